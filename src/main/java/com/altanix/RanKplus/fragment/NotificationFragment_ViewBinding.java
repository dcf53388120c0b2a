/*
 * Connects a NotificationFragment to its inflated layout: rec_notification is looked up in source
 * and stored on the fragment, and taps on the back view go to onBackClick(). unbind() clears the
 * field and the listener, and it may run only once because it nulls target as it goes.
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

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  private View onBackView;

  @UiThread
  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    target.rec_notification = Utils.findRequiredViewAsType(source, R.id.rec_notification, "field 'rec_notification'", RecyclerView.class);
    // The text names the bound method and is used only in the exception raised when the layout
    // lacks R.id.onBack.
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
    onBackView = view;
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
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_notification = null;

    onBackView.setOnClickListener(null);
    onBackView = null;
  }
}
