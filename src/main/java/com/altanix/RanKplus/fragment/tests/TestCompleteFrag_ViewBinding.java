/*
 * Binds TestCompleteFrag's four result TextViews and routes clicks on onBack and txt_done to its
 * onBackClick, then clears both on unbind. The two clickable views get no fragment fields, so
 * their View references are kept here only for removing the listeners later.
 */
package com.altanix.RanKplus.fragment.tests;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class TestCompleteFrag_ViewBinding implements Unbinder {
  private TestCompleteFrag target;

  private View on_back_view;
  private View txt_done_view;

  @UiThread
  public TestCompleteFrag_ViewBinding(final TestCompleteFrag target, View source) {
    this.target = target;

    target.txt_attempt = Utils.findRequiredViewAsType(source, R.id.txt_attempt, "field 'txt_attempt'", TextView.class);
    target.txt_skipped = Utils.findRequiredViewAsType(source, R.id.txt_skipped, "field 'txt_skipped'", TextView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_result_date = Utils.findRequiredViewAsType(source, R.id.txt_result_date, "field 'txt_result_date'", TextView.class);
    View view;
    // Two ids map to the same method, each with its own debounced listener and stored view.
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
    on_back_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_done, "method 'onBackClick'");
    txt_done_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCompleteFrag target = this.target;
    // The target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_attempt = null;
    target.txt_skipped = null;
    target.txt_total = null;
    target.txt_result_date = null;

    // Dropping the listeners stops either view from calling onBackClick on the fragment after
    // unbinding.
    on_back_view.setOnClickListener(null);
    on_back_view = null;
    txt_done_view.setOnClickListener(null);
    txt_done_view = null;
  }
}
