/*
 * Binds MyResultFragment's views with ButterKnife: the constructor finds the required RecyclerView
 * and the onBack view and routes a debounced click on onBack to onBackPress. unbind drops both
 * references and the listener, and it may run only once, since a second call throws
 * IllegalStateException.
 */
package com.altanix.RanKplus.fragment.tests;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class MyResultFragment_ViewBinding implements Unbinder {
  private MyResultFragment target;

  /**
   * Kept so unbind can take the click listener off the view.
   */
  private View onBackView;

  @UiThread
  public MyResultFragment_ViewBinding(final MyResultFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackPress'");
    onBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    onBackView.setOnClickListener(null);
    onBackView = null;
  }
}
