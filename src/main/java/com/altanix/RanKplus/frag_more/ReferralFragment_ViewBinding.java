/*
 * Binds ReferralFragment's code text view and its four clickable views, and undoes the binding on
 * unbind. The text view is looked up with a class check. The copy row, invite button, share card
 * and back control each get a debouncing listener that calls the fragment's method, and both
 * btn_invite and card_share_referral call onShareClick. unbind nulls the fragment's field and
 * every listener, and it may run only once.
 */
package com.altanix.RanKplus.frag_more;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class ReferralFragment_ViewBinding implements Unbinder {
  private ReferralFragment target;

  private View view7f0a025c;

  private View view7f0a00d8;

  private View view7f0a00f1;

  private View view7f0a0318;

  @UiThread
  public ReferralFragment_ViewBinding(final ReferralFragment target, View source) {
    this.target = target;

    View view;
    // This lookup throws if txt_referral_code is missing or is not a TextView, so a mismatched
    // layout fails when binding.
    target.txt_referral_code = Utils.findRequiredViewAsType(source, R.id.txt_referral_code, "field 'txt_referral_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_copy_referral, "method 'onCopyCodeClick'");
    view7f0a025c = view;
    // The debouncing listener drops a rapid second tap, so one tap copies the code once and shows
    // one toast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'onShareClick'");
    view7f0a00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    // This second view bound to onShareClick keeps its own field so unbind can clear its listener
    // separately.
    view = Utils.findRequiredView(source, R.id.card_share_referral, "method 'onShareClick'");
    view7f0a00f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
    view7f0a0318 = view;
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
    ReferralFragment target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view field is cleared too, so the fragment no longer holds the text view
    // after unbind.
    target.txt_referral_code = null;

    view7f0a025c.setOnClickListener(null);
    view7f0a025c = null;
    view7f0a00d8.setOnClickListener(null);
    view7f0a00d8 = null;
    view7f0a00f1.setOnClickListener(null);
    view7f0a00f1 = null;
    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
  }
}
