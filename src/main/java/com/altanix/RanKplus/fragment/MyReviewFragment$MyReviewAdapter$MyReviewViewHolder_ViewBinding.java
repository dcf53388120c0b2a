/*
 * Finds the review text and the edit and delete icons in one review row and stores them in the
 * view holder's fields, throwing if any id is absent or has the wrong type. unbind clears those
 * fields and throws if it is called a second time.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class MyReviewFragment$MyReviewAdapter$MyReviewViewHolder_ViewBinding implements Unbinder {
  private MyReviewFragment.MyReviewAdapter.MyReviewViewHolder target;

  @UiThread
  public MyReviewFragment$MyReviewAdapter$MyReviewViewHolder_ViewBinding(
      MyReviewFragment.MyReviewAdapter.MyReviewViewHolder target, View source) {
    this.target = target;

    target.txt_review = Utils.findRequiredViewAsType(source, R.id.txt_review, "field 'txt_review'", TextView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReviewFragment.MyReviewAdapter.MyReviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what lets a second unbind call be
    // detected.
    this.target = null;

    target.txt_review = null;
    target.img_edit = null;
    target.img_delete = null;
  }
}
