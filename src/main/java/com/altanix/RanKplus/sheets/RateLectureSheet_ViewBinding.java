/*
 * Connects the lecture rating sheet to its layout: the constructor looks up the required rating
 * bar and wires the back and submit views to the sheet's handlers. unbind releases all of it once
 * and throws on a second call.
 */
package com.altanix.RanKplus.sheets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;
import com.willy.ratingbar.ScaleRatingBar;

public class RateLectureSheet_ViewBinding implements Unbinder {
  private RateLectureSheet target;

  private View view7f0a020c;

  private View view7f0a04be;

  @UiThread
  public RateLectureSheet_ViewBinding(final RateLectureSheet target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has another type.
    target.ratting_bar = Utils.findRequiredViewAsType(source, R.id.ratting_bar, "field 'ratting_bar'", ScaleRatingBar.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackClick'");
    view7f0a020c = view;
    // The listener holds the sheet through the captured target parameter until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit_ratting, "method 'onRattingSubmitClick'");
    view7f0a04be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRattingSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateLectureSheet target = this.target;
    // A null target means the bindings were already cleared, so a second call fails before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratting_bar = null;

    // Detaching each listener drops its reference to the sheet.
    view7f0a020c.setOnClickListener(null);
    view7f0a020c = null;
    view7f0a04be.setOnClickListener(null);
    view7f0a04be = null;
  }
}
