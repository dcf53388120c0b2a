/*
 * Binds the fragment's title and list fields by id and routes clicks on the back view to
 * onBackPress through a debouncing listener. unbind clears the fields and removes that listener,
 * and it may run only once.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class PracticeSetListFragment_ViewBinding implements Unbinder {
  private PracticeSetListFragment target;

  /**
   * Keeps the back view so that unbind can remove its listener.
   */
  private View view7f0a0318;

  @UiThread
  public PracticeSetListFragment_ViewBinding(final PracticeSetListFragment target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.rec_test_list = Utils.findRequiredViewAsType(source, R.id.rec_test_list, "field 'rec_test_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackPress'");
    view7f0a0318 = view;
    // The debouncing listener drops clicks that follow another too quickly, so one tap pops the
    // back stack only once.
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
    PracticeSetListFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.rec_test_list = null;

    // Removing the listener drops the view's reference to the fragment.
    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
  }
}
