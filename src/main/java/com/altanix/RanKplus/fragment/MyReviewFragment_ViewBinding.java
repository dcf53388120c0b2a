/*
 * Connects a MyReviewFragment to its inflated layout: the constructor looks up the list view and
 * the back button in source, stores the list on the fragment and routes back clicks to onBack().
 * unbind() undoes both, and the target field doubles as the flag that a binding is still active,
 * so unbind works only once.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class MyReviewFragment_ViewBinding implements Unbinder {
  private MyReviewFragment target;

  private View onBackView;

  @UiThread
  public MyReviewFragment_ViewBinding(final MyReviewFragment target, View source) {
    this.target = target;

    View view;
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBack'");
    onBackView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread, so a quick double tap reaches onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;

    onBackView.setOnClickListener(null);
    onBackView = null;
  }
}
