/*
 * Wires a CourseDescriptionFragment to its inflated layout: the constructor looks up eleven views
 * by id in the source view and stores them in the fragment's fields, then attaches click listeners
 * to four more views that forward to the fragment's share, buy, view-class and rating-submit
 * handlers. unbind() undoes both steps and may run only once per binding. Each lookup goes through
 * ButterKnife's Utils, which throws if a view with that id is missing or has the wrong type, so
 * the layout must contain every id listed here.
 */
package com.altanix.RanKplus.fragment.detailsviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;
import com.willy.ratingbar.ScaleRatingBar;

public class CourseDescriptionFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind() sets it to null, which is how a second unbind() call is detected.
   */
  private CourseDescriptionFragment target;

  /**
   * Views that carry click listeners are kept in fields so unbind() can detach those listeners
   * later.
   */
  private View cardShareReferralView;

  private View btnBuyView;

  private View txtViewClassView;

  private View txtSubmitRattingView;

  public CourseDescriptionFragment_ViewBinding(final CourseDescriptionFragment target, View source) {
    this.target = target;

    View view;
    target.rec_schedule = Utils.findRequiredViewAsType(source, R.id.rec_schedule, "field 'rec_schedule'", RecyclerView.class);
    target.rec_faq = Utils.findRequiredViewAsType(source, R.id.rec_faq, "field 'rec_faq'", RecyclerView.class);
    target.txt_offer_price = Utils.findRequiredViewAsType(source, R.id.txt_offer_price, "field 'txt_offer_price'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
    target.lin_discount = Utils.findRequiredViewAsType(source, R.id.lin_discount, "field 'lin_discount'", LinearLayout.class);
    target.txt_validity = Utils.findRequiredViewAsType(source, R.id.txt_validity, "field 'txt_validity'", TextView.class);
    target.ratting_bar = Utils.findRequiredViewAsType(source, R.id.ratting_bar, "field 'ratting_bar'", ScaleRatingBar.class);
    target.lin_unpaid_view = Utils.findRequiredViewAsType(source, R.id.lin_unpaid_view, "field 'lin_unpaid_view'", LinearLayout.class);
    target.lin_paid_view = Utils.findRequiredViewAsType(source, R.id.lin_paid_view, "field 'lin_paid_view'", RelativeLayout.class);
    target.txt_paid_price = Utils.findRequiredViewAsType(source, R.id.txt_paid_price, "field 'txt_paid_price'", TextView.class);
    // The description string only names the handler in the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.card_share_referral, "method 'onShareClick'");
    cardShareReferralView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable step it posts on the
    // first click has run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onBuyNowClick'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyNowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_view_class, "method 'onViewClassClick'");
    txtViewClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClassClick();
      }
    });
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
    CourseDescriptionFragment target = this.target;
    // A second unbind() stops here instead of reaching the listener views, which were nulled the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_schedule = null;
    target.rec_faq = null;
    target.txt_offer_price = null;
    target.txt_price = null;
    target.txt_discount = null;
    target.lin_discount = null;
    target.txt_validity = null;
    target.ratting_bar = null;
    target.lin_unpaid_view = null;
    target.lin_paid_view = null;
    target.txt_paid_price = null;

    // The anonymous listeners capture the fragment, so clearing them stops these views from
    // keeping it reachable after unbind.
    cardShareReferralView.setOnClickListener(null);
    cardShareReferralView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    txtViewClassView.setOnClickListener(null);
    txtViewClassView = null;
    txtSubmitRattingView.setOnClickListener(null);
    txtSubmitRattingView = null;
  }
}
