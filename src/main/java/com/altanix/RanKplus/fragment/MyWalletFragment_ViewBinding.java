/*
 * Binds the fragment's RecyclerView and total TextView by id, and attaches click listeners that
 * call onReferralShare on the referral card and onBack on the back button. The two clicked views
 * are kept in fields so that unbind can detach their listeners after clearing the fragment's
 * fields.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class MyWalletFragment_ViewBinding implements Unbinder {
  private MyWalletFragment target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View cardShareReferralView;

  private View onBackView;

  public MyWalletFragment_ViewBinding(final MyWalletFragment target, View source) {
    this.target = target;

    target.rec_wallet = Utils.findRequiredViewAsType(source, R.id.rec_wallet, "field 'rec_wallet'", RecyclerView.class);
    target.txt_wallet_total = Utils.findRequiredViewAsType(source, R.id.txt_wallet_total, "field 'txt_wallet_total'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.card_share_referral, "method 'onReferralShare'");
    cardShareReferralView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a double tap does not share twice or pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReferralShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBack'");
    onBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_wallet = null;
    target.txt_wallet_total = null;

    cardShareReferralView.setOnClickListener(null);
    cardShareReferralView = null;
    onBackView.setOnClickListener(null);
    onBackView = null;
  }
}
