/*
 * Binds the name and price text views of a cart-book row to its view holder's fields by id; unbind
 * nulls the target and both fields, and a second call throws IllegalStateException.
 */
package com.altanix.RanKplus.fragment.cart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class MyCartFragment$CartBookAdapter$CartViewHolder_ViewBinding implements Unbinder {
  private MyCartFragment.CartBookAdapter.CartViewHolder target;

  @UiThread
  public MyCartFragment$CartBookAdapter$CartViewHolder_ViewBinding(
      MyCartFragment.CartBookAdapter.CartViewHolder target, View source) {
    this.target = target;

    target.txt_book_name = Utils.findRequiredViewAsType(source, R.id.txt_book_name, "field 'txt_book_name'", TextView.class);
    target.txt_book_price = Utils.findRequiredViewAsType(source, R.id.txt_book_price, "field 'txt_book_price'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCartFragment.CartBookAdapter.CartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used, so the null check above
    // rejects any later call.
    this.target = null;

    target.txt_book_name = null;
    target.txt_book_price = null;
  }
}
