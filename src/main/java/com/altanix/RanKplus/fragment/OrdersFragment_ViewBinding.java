/*
 * Connects an OrdersFragment to its inflated layout: rec_orders is looked up in source and stored
 * on the fragment, and the back view's clicks call onBackClick(). unbind() drops both references,
 * and the nulled target makes a repeated unbind fail.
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

public class OrdersFragment_ViewBinding implements Unbinder {
  private OrdersFragment target;

  private View onBackView;

  @UiThread
  public OrdersFragment_ViewBinding(final OrdersFragment target, View source) {
    this.target = target;

    View view;
    target.rec_orders = Utils.findRequiredViewAsType(source, R.id.rec_orders, "field 'rec_orders'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
    onBackView = view;
    // The anonymous listener holds the fragment, which is why unbind removes it from the view
    // again.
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
    OrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_orders = null;

    onBackView.setOnClickListener(null);
    onBackView = null;
  }
}
