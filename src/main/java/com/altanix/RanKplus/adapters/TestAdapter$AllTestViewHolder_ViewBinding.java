/*
 * Wires the views of a TestAdapter.AllTestViewHolder to its fields in the ButterKnife style. The
 * constructor looks up each id under the given root view and assigns the result to the matching
 * holder field. unbind later sets every one of those fields back to null. The binding is one-shot:
 * after unbind the target is gone, and a second unbind throws.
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
import com.willy.ratingbar.ScaleRatingBar;

public class TestAdapter$AllTestViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a repeated call.
   */
  private TestAdapter.AllTestViewHolder target;

  /**
   * Runs on the UI thread. Each required lookup throws if the id is absent under source or the
   * view is not of the given class, and the quoted field text goes into that error message.
   */
  @UiThread
  public TestAdapter$AllTestViewHolder_ViewBinding(TestAdapter.AllTestViewHolder target,
      View source) {
    this.target = target;

    target.img_test = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'img_test'", ImageView.class);
    target.txt_test_title = Utils.findRequiredViewAsType(source, R.id.txt_test_title, "field 'txt_test_title'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    // The rating bar is looked up as ScaleRatingBar, so the layout must use that widget class for
    // this id.
    target.ratting_bar = Utils.findRequiredViewAsType(source, R.id.ratting_bar, "field 'ratting_bar'", ScaleRatingBar.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.txt_total_rating = Utils.findRequiredViewAsType(source, R.id.txt_total_rating, "field 'txt_total_rating'", TextView.class);
    target.txt_test_count = Utils.findRequiredViewAsType(source, R.id.txt_test_count, "field 'txt_test_count'", TextView.class);
    target.txt_start_on = Utils.findRequiredViewAsType(source, R.id.txt_start_on, "field 'txt_start_on'", TextView.class);
    target.txt_end_on = Utils.findRequiredViewAsType(source, R.id.txt_end_on, "field 'txt_end_on'", TextView.class);
    target.txt_validity = Utils.findRequiredViewAsType(source, R.id.txt_validity, "field 'txt_validity'", TextView.class);
    target.txt_offer_price = Utils.findRequiredViewAsType(source, R.id.txt_offer_price, "field 'txt_offer_price'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
    target.txt_view = Utils.findRequiredViewAsType(source, R.id.txt_view, "field 'txt_view'", TextView.class);
    target.txt_isPaid = Utils.findRequiredViewAsType(source, R.id.txt_isPaid, "field 'txt_isPaid'", TextView.class);
    target.txt_explore = Utils.findRequiredViewAsType(source, R.id.txt_explore, "field 'txt_explore'", TextView.class);
    target.txt_buyNow = Utils.findRequiredViewAsType(source, R.id.txt_buyNow, "field 'txt_buyNow'", TextView.class);
    target.lin_price_section = Utils.findRequiredViewAsType(source, R.id.lin_price_section, "field 'lin_price_section'", LinearLayout.class);
    target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAdapter.AllTestViewHolder target = this.target;
    // A second unbind reaches this check with a null target and throws IllegalStateException
    // instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the binding no longer points at the holder once
    // unbind returns.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder no
    // longer keeps the inflated layout reachable.
    target.img_test = null;
    target.txt_test_title = null;
    target.txt_description = null;
    target.ratting_bar = null;
    target.txt_rating = null;
    target.txt_total_rating = null;
    target.txt_test_count = null;
    target.txt_start_on = null;
    target.txt_end_on = null;
    target.txt_validity = null;
    target.txt_offer_price = null;
    target.txt_price = null;
    target.txt_discount = null;
    target.txt_view = null;
    target.txt_isPaid = null;
    target.txt_explore = null;
    target.txt_buyNow = null;
    target.lin_price_section = null;
    target.lin_row = null;
  }
}
