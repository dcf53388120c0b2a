/*
 * Finds each view that the offer row holder uses in the row layout by id and stores it in the
 * holder's fields, then clears those fields again on unbind. The constructor fills all nine fields
 * in one pass. unbind nulls the same fields and may run only once per binding.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class OffersFragment$OfferAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private OffersFragment.OfferAdapter.MyViewHolder target;

  @UiThread
  public OffersFragment$OfferAdapter$MyViewHolder_ViewBinding(
      OffersFragment.OfferAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
    // from the row or the view has another type, so the layout must contain all nine ids with
    // matching widget types.
    target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
    target.txt_per_rupees = Utils.findRequiredViewAsType(source, R.id.txt_per_rupees, "field 'txt_per_rupees'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.txt_offer_code = Utils.findRequiredViewAsType(source, R.id.txt_offer_code, "field 'txt_offer_code'", TextView.class);
    target.lin_click_copy = Utils.findRequiredViewAsType(source, R.id.lin_click_copy, "field 'lin_click_copy'", LinearLayout.class);
    target.lin_view_more = Utils.findRequiredViewAsType(source, R.id.lin_view_more, "field 'lin_view_more'", LinearLayout.class);
    target.txt_view_more_less = Utils.findRequiredViewAsType(source, R.id.txt_view_more_less, "field 'txt_view_more_less'", TextView.class);
    target.img_less_more = Utils.findRequiredViewAsType(source, R.id.img_less_more, "field 'img_less_more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffersFragment.OfferAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer references the
    // row's views.
    target.txt_discount = null;
    target.txt_per_rupees = null;
    target.txt_title = null;
    target.txt_description = null;
    target.txt_offer_code = null;
    target.lin_click_copy = null;
    target.lin_view_more = null;
    target.txt_view_more_less = null;
    target.img_less_more = null;
  }
}
