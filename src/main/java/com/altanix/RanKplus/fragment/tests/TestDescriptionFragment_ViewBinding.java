/*
 * Binds TestDescriptionFragment's annotated fields and click methods to the views of its inflated
 * layout. The constructor looks up each required view by id, casts it into the matching fragment
 * field, and gives five views debounced listeners that call the fragment's @OnClick methods. Those
 * views are kept so unbind can remove their listeners. unbind then sets every bound field to null,
 * and a second call throws.
 */
package com.altanix.RanKplus.fragment.tests;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;
import com.willy.ratingbar.ScaleRatingBar;

public class TestDescriptionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private TestDescriptionFragment target;

  /**
   * These view references are kept only so unbind can detach their click listeners.
   */
  private View cardShareReferralView;

  private View linRowView;

  private View btnBuyView;

  private View txtViewTestView;

  private View txtSubmitRattingView;

  public TestDescriptionFragment_ViewBinding(final TestDescriptionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.img_test_banner = Utils.findRequiredViewAsType(source, R.id.img_test_banner, "field 'img_test_banner'", ImageView.class);
    target.txt_start_on = Utils.findRequiredViewAsType(source, R.id.txt_start_on, "field 'txt_start_on'", TextView.class);
    target.txt_end_on = Utils.findRequiredViewAsType(source, R.id.txt_end_on, "field 'txt_end_on'", TextView.class);
    target.txt_validity = Utils.findRequiredViewAsType(source, R.id.txt_validity, "field 'txt_validity'", TextView.class);
    target.txt_test_count = Utils.findRequiredViewAsType(source, R.id.txt_test_count, "field 'txt_test_count'", TextView.class);
    target.txt_dpp_count = Utils.findRequiredViewAsType(source, R.id.txt_dpp_count, "field 'txt_dpp_count'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.txt_offer_price = Utils.findRequiredViewAsType(source, R.id.txt_offer_price, "field 'txt_offer_price'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.lin_discount = Utils.findRequiredViewAsType(source, R.id.lin_discount, "field 'lin_discount'", LinearLayout.class);
    target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
    target.img_thumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'img_thumb'", ImageView.class);
    target.txt_book_title = Utils.findRequiredViewAsType(source, R.id.txt_book_title, "field 'txt_book_title'", TextView.class);
    target.testRattting = Utils.findRequiredViewAsType(source, R.id.testRattting, "field 'testRattting'", ScaleRatingBar.class);
    target.rec_faq = Utils.findRequiredViewAsType(source, R.id.rec_faq, "field 'rec_faq'", RecyclerView.class);
    target.lin_unpaid_view = Utils.findRequiredViewAsType(source, R.id.lin_unpaid_view, "field 'lin_unpaid_view'", LinearLayout.class);
    target.lin_paid_view = Utils.findRequiredViewAsType(source, R.id.lin_paid_view, "field 'lin_paid_view'", RelativeLayout.class);
    target.txt_paid_price = Utils.findRequiredViewAsType(source, R.id.txt_paid_price, "field 'txt_paid_price'", TextView.class);
    // One local variable is reused for each of the five clickable views.
    View view;
    view = Utils.findRequiredView(source, R.id.card_share_referral, "method 'onReferralShare'");
    cardShareReferralView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so quick taps run onReferralShare only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReferralShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_row, "method 'onLinSyllabusClick'");
    linRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinSyllabusClick();
      }
    });
    // The buy button goes to onBuyNowClick, which opens the cart.
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onBuyNowClick'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyNowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_view_test, "method 'onViewTestClick'");
    txtViewTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTestClick();
      }
    });
    // Submitting a rating goes to onRattingSubmitClick, which checks that a rating was chosen.
    view = Utils.findRequiredView(source, R.id.txt_submit_ratting, "method 'onRattingSubmitClick'");
    txtSubmitRattingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRattingSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the field resets below can
    // still reach the fragment.
    TestDescriptionFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_test_banner = null;
    target.txt_start_on = null;
    target.txt_end_on = null;
    target.txt_validity = null;
    target.txt_test_count = null;
    target.txt_dpp_count = null;
    target.description = null;
    target.txt_offer_price = null;
    target.txt_price = null;
    target.lin_discount = null;
    target.txt_discount = null;
    target.img_thumb = null;
    target.txt_book_title = null;
    target.testRattting = null;
    target.rec_faq = null;
    target.lin_unpaid_view = null;
    target.lin_paid_view = null;
    target.txt_paid_price = null;

    // Each anonymous listener holds the fragment, so listeners are removed before the view
    // references are dropped.
    cardShareReferralView.setOnClickListener(null);
    cardShareReferralView = null;
    linRowView.setOnClickListener(null);
    linRowView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    txtViewTestView.setOnClickListener(null);
    txtViewTestView = null;
    txtSubmitRattingView.setOnClickListener(null);
    txtSubmitRattingView = null;
  }
}
