/*
 * Maps the test_description_fragment layout onto 22 typed view fields under a RelativeLayout root,
 * covering price text, paid and unpaid containers, a FAQ list, a rating bar and a buy button. The
 * inflate overloads create the tree from that layout resource and delegate to bind. bind looks up
 * each child by ID, in alphabetical order of the ID names, and builds the object through the
 * private constructor only once all of them were found. A missing child stops the lookups and
 * raises a NullPointerException naming that ID.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.custom.TextViewCustom;
import com.willy.ratingbar.ScaleRatingBar;

public final class TestDescriptionFragmentBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final CardView cardFooter;

  @NonNull
  public final CardView cardShareReferral;

  @NonNull
  public final TextViewCustom description;

  @NonNull
  public final ImageView imgTestBanner;

  @NonNull
  public final LinearLayout linDiscount;

  /**
   * Despite its name, this is typed as RelativeLayout, and the view carrying lin_paid_view must
   * really be one.
   */
  @NonNull
  public final RelativeLayout linPaidView;

  @NonNull
  public final LinearLayout linUnpaidView;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final RecyclerView recFaq;

  @NonNull
  public final ScaleRatingBar testRattting;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDppCount;

  @NonNull
  public final TextView txtEndOn;

  @NonNull
  public final TextView txtOfferPrice;

  @NonNull
  public final TextView txtPaidPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStartOn;

  @NonNull
  public final TextView txtSubmitRatting;

  @NonNull
  public final TextView txtTestCount;

  @NonNull
  public final TextView txtValidity;

  @NonNull
  public final TextView txtViewTest;

  /**
   * Arguments are positional and many share the TextView type, so swapping two of them still
   * compiles but wires the wrong views; the order must match the call at the end of bind.
   */
  private TestDescriptionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnBuy, @NonNull CardView cardFooter,
      @NonNull CardView cardShareReferral, @NonNull TextViewCustom description,
      @NonNull ImageView imgTestBanner, @NonNull LinearLayout linDiscount,
      @NonNull RelativeLayout linPaidView, @NonNull LinearLayout linUnpaidView,
      @NonNull ImageView logo1, @NonNull RecyclerView recFaq,
      @NonNull ScaleRatingBar testRattting, @NonNull TextView txtDiscount,
      @NonNull TextView txtDppCount, @NonNull TextView txtEndOn, @NonNull TextView txtOfferPrice,
      @NonNull TextView txtPaidPrice, @NonNull TextView txtPrice, @NonNull TextView txtStartOn,
      @NonNull TextView txtSubmitRatting, @NonNull TextView txtTestCount,
      @NonNull TextView txtValidity, @NonNull TextView txtViewTest) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cardFooter = cardFooter;
    this.cardShareReferral = cardShareReferral;
    this.description = description;
    this.imgTestBanner = imgTestBanner;
    this.linDiscount = linDiscount;
    this.linPaidView = linPaidView;
    this.linUnpaidView = linUnpaidView;
    this.logo1 = logo1;
    this.recFaq = recFaq;
    this.testRattting = testRattting;
    this.txtDiscount = txtDiscount;
    this.txtDppCount = txtDppCount;
    this.txtEndOn = txtEndOn;
    this.txtOfferPrice = txtOfferPrice;
    this.txtPaidPrice = txtPaidPrice;
    this.txtPrice = txtPrice;
    this.txtStartOn = txtStartOn;
    this.txtSubmitRatting = txtSubmitRatting;
    this.txtTestCount = txtTestCount;
    this.txtValidity = txtValidity;
    this.txtViewTest = txtViewTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the inflated root as the returned view; attaching is done separately
    // below, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.test_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestDescriptionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // Only the first absent view in this order is reported; for example, if both txt_price and
    // txt_validity are missing, the break happens at txt_price and txt_validity is never checked.
    missingId: {
      id = R.id.btn_buy;
      // The lookup result is cast to the declared type at assignment, so a view with this ID but a
      // different class causes a ClassCastException, not the NullPointerException below.
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.card_footer;
      CardView cardFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardFooter == null) {
        break missingId;
      }

      id = R.id.card_share_referral;
      CardView cardShareReferral = ViewBindings.findChildViewById(rootView, id);
      if (cardShareReferral == null) {
        break missingId;
      }

      id = R.id.description;
      TextViewCustom description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img_test_banner;
      ImageView imgTestBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgTestBanner == null) {
        break missingId;
      }

      id = R.id.lin_discount;
      LinearLayout linDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linDiscount == null) {
        break missingId;
      }

      id = R.id.lin_paid_view;
      // Fails on a missing ID only; a view of the wrong class fails on the cast at assignment
      // instead.
      RelativeLayout linPaidView = ViewBindings.findChildViewById(rootView, id);
      if (linPaidView == null) {
        break missingId;
      }

      id = R.id.lin_unpaid_view;
      LinearLayout linUnpaidView = ViewBindings.findChildViewById(rootView, id);
      if (linUnpaidView == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.rec_faq;
      RecyclerView recFaq = ViewBindings.findChildViewById(rootView, id);
      if (recFaq == null) {
        break missingId;
      }

      id = R.id.testRattting;
      ScaleRatingBar testRattting = ViewBindings.findChildViewById(rootView, id);
      if (testRattting == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_dpp_count;
      TextView txtDppCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDppCount == null) {
        break missingId;
      }

      id = R.id.txt_end_on;
      TextView txtEndOn = ViewBindings.findChildViewById(rootView, id);
      if (txtEndOn == null) {
        break missingId;
      }

      id = R.id.txt_offer_price;
      TextView txtOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPrice == null) {
        break missingId;
      }

      id = R.id.txt_paid_price;
      TextView txtPaidPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidPrice == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_start_on;
      TextView txtStartOn = ViewBindings.findChildViewById(rootView, id);
      if (txtStartOn == null) {
        break missingId;
      }

      id = R.id.txt_submit_ratting;
      TextView txtSubmitRatting = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitRatting == null) {
        break missingId;
      }

      id = R.id.txt_test_count;
      TextView txtTestCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTestCount == null) {
        break missingId;
      }

      id = R.id.txt_validity;
      TextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.txt_view_test;
      TextView txtViewTest = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTest == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new TestDescriptionFragmentBinding((RelativeLayout) rootView, btnBuy, cardFooter,
          cardShareReferral, description, imgTestBanner, linDiscount, linPaidView, linUnpaidView,
          logo1, recFaq, testRattting, txtDiscount, txtDppCount, txtEndOn, txtOfferPrice,
          txtPaidPrice, txtPrice, txtStartOn, txtSubmitRatting, txtTestCount, txtValidity,
          txtViewTest);
    }
    // id still holds the ID whose lookup returned null, and its resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
