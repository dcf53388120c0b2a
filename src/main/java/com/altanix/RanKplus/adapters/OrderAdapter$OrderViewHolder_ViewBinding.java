/*
 * Attaches the twelve views of an order row to the fields of an OrderAdapter.OrderViewHolder and
 * later releases them. The constructor looks up each view by id inside the row's root view and
 * stores it on the holder. unbind clears the stored holder first and then nulls every field, so
 * the holder stops referring to views, and a second unbind call throws.
 */
package com.altanix.RanKplus.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class OrderAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which marks the bindings as cleared.
   */
  private OrderAdapter.OrderViewHolder target;

  @UiThread
  public OrderAdapter$OrderViewHolder_ViewBinding(OrderAdapter.OrderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_duration_count = Utils.findRequiredViewAsType(source, R.id.txt_duration_count, "field 'txt_duration_count'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.lin_time_testcount = Utils.findRequiredViewAsType(source, R.id.lin_time_testcount, "field 'lin_time_testcount'", LinearLayout.class);
    target.txt_purchase_date = Utils.findRequiredViewAsType(source, R.id.txt_purchase_date, "field 'txt_purchase_date'", TextView.class);
    target.txt_days = Utils.findRequiredViewAsType(source, R.id.txt_days, "field 'txt_days'", TextView.class);
    target.txt_hours = Utils.findRequiredViewAsType(source, R.id.txt_hours, "field 'txt_hours'", TextView.class);
    target.txt_minute = Utils.findRequiredViewAsType(source, R.id.txt_minute, "field 'txt_minute'", TextView.class);
    target.txt_sec = Utils.findRequiredViewAsType(source, R.id.txt_sec, "field 'txt_sec'", TextView.class);
    target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.lin_download_invoice = Utils.findRequiredViewAsType(source, R.id.lin_download_invoice, "field 'lin_download_invoice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.OrderViewHolder target = this.target;
    // A second unbind call gets here with a null target and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_name = null;
    target.txt_duration_count = null;
    target.img_icon = null;
    target.lin_time_testcount = null;
    target.txt_purchase_date = null;
    target.txt_days = null;
    target.txt_hours = null;
    target.txt_minute = null;
    target.txt_sec = null;
    target.lin_row = null;
    target.img_logo = null;
    target.lin_download_invoice = null;
  }
}
