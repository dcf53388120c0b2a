/*
 * Binds MyTestFragment's RecyclerView field from the inflated view and nulls it on unbind. The
 * first unbind clears the target reference, so a second unbind throws IllegalStateException
 * instead of touching the fragment again.
 */
package com.altanix.RanKplus.fragment.tests;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class MyTestFragment_ViewBinding implements Unbinder {
  private MyTestFragment target;

  @UiThread
  public MyTestFragment_ViewBinding(MyTestFragment target, View source) {
    this.target = target;

    // Throws with a message naming this field if the layout lacks the id or the view is not a
    // RecyclerView.
    target.rec_common = Utils.findRequiredViewAsType(source, R.id.rec_common, "field 'rec_common'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_common = null;
  }
}
