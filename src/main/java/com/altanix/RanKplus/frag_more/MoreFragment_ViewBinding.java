/*
 * Connects the four menu rows in MoreFragment's layout to its click methods, and later disconnects
 * them. The constructor looks up each row by id, keeps it in a field and gives it a listener that
 * calls the matching method on the target. unbind clears the target and every listener so the rows
 * no longer reach the fragment, and it may run only once per binding.
 */
package com.altanix.RanKplus.frag_more;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  private View view7f0a0262;

  private View view7f0a025b;

  private View view7f0a0255;

  private View view7f0a027a;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view, and the quoted text names
    // the method that needed it. A layout missing a row therefore fails when binding rather than
    // on a later click.
    view = Utils.findRequiredView(source, R.id.lin_feeds, "method 'onFeedFragment'");
    view7f0a0262 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap opens one fragment
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_contact_us, "method 'onContactUs'");
    view7f0a025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_about_us, "method 'onLinAboutUsClick'");
    view7f0a0255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinAboutUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_terms_condition, "method 'ontermsConditionClick'");
    view7f0a027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontermsConditionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener removes the view's reference to the target, and nulling the field
    // releases the view itself.
    view7f0a0262.setOnClickListener(null);
    view7f0a0262 = null;
    view7f0a025b.setOnClickListener(null);
    view7f0a025b = null;
    view7f0a0255.setOnClickListener(null);
    view7f0a0255 = null;
    view7f0a027a.setOnClickListener(null);
    view7f0a027a = null;
  }
}
