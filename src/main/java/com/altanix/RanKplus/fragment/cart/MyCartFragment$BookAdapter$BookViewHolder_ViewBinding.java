/*
 * Binds the four views of a suggested-book row to the fields of its view holder, and clears them
 * again later. The constructor finds each view by id under the row's root view and casts it to the
 * field's type. unbind nulls the stored target and every field, and may run only once.
 */
package com.altanix.RanKplus.fragment.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class MyCartFragment$BookAdapter$BookViewHolder_ViewBinding implements Unbinder {
  private MyCartFragment.BookAdapter.BookViewHolder target;

  @UiThread
  public MyCartFragment$BookAdapter$BookViewHolder_ViewBinding(
      MyCartFragment.BookAdapter.BookViewHolder target, View source) {
    this.target = target;

    // The quoted field name is the text used in the error raised when the id is missing from the
    // row layout or the view has a different type.
    target.img_book = Utils.findRequiredViewAsType(source, R.id.img_book, "field 'img_book'", ImageView.class);
    target.txt_book_title = Utils.findRequiredViewAsType(source, R.id.txt_book_title, "field 'txt_book_title'", TextView.class);
    target.lin_add = Utils.findRequiredViewAsType(source, R.id.lin_add, "field 'lin_add'", LinearLayout.class);
    target.lin_remove = Utils.findRequiredViewAsType(source, R.id.lin_remove, "field 'lin_remove'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCartFragment.BookAdapter.BookViewHolder target = this.target;
    // A second unbind finds target already null and throws here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_book = null;
    target.txt_book_title = null;
    target.lin_add = null;
    target.lin_remove = null;
  }
}
