/*
 * Wraps the views of the test_item_design layout so callers can reach each one through a typed
 * final field instead of looking them up by ID. Either inflate overload builds the view tree, and
 * both hand the root to bind. bind finds all twenty required children under that root and passes
 * them, with the root cast to LinearLayout, to the private constructor. Once an instance exists,
 * every field refers to a live view in that tree. If any child is absent, no instance is made and
 * bind throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class TestItemDesignBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageLogo;

  @NonNull
  public final ImageView imgTest;

  @NonNull
  public final LinearLayout linPriceSection;

  @NonNull
  public final LinearLayout linRow;

  /**
   * A view of the external ScaleRatingBar type from com.willy.ratingbar rather than a platform
   * rating bar, so the view with ID ratting_bar must be of that type or the assignment in bind
   * fails its cast.
   */
  @NonNull
  public final ScaleRatingBar rattingBar;

  @NonNull
  public final TextView txtBuyNow;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtEndOn;

  @NonNull
  public final TextView txtExplore;

  @NonNull
  public final TextView txtIsPaid;

  @NonNull
  public final TextView txtOfferPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtStartOn;

  @NonNull
  public final TextView txtTestCount;

  @NonNull
  public final TextView txtTestTitle;

  @NonNull
  public final TextView txtTotalRating;

  @NonNull
  public final TextView txtValidity;

  @NonNull
  public final TextView txtView;

  /**
   * Private, so bind is the only way to build an instance; it calls this only after every lookup
   * has returned non-null, which is what makes the NonNull marks on the fields hold.
   */
  private TestItemDesignBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imageLogo,
      @NonNull ImageView imgTest, @NonNull LinearLayout linPriceSection,
      @NonNull LinearLayout linRow, @NonNull ScaleRatingBar rattingBar,
      @NonNull TextView txtBuyNow, @NonNull TextView txtDescription, @NonNull TextView txtDiscount,
      @NonNull TextView txtEndOn, @NonNull TextView txtExplore, @NonNull TextView txtIsPaid,
      @NonNull TextView txtOfferPrice, @NonNull TextView txtPrice, @NonNull TextView txtRating,
      @NonNull TextView txtStartOn, @NonNull TextView txtTestCount, @NonNull TextView txtTestTitle,
      @NonNull TextView txtTotalRating, @NonNull TextView txtValidity, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.imgTest = imgTest;
    this.linPriceSection = linPriceSection;
    this.linRow = linRow;
    this.rattingBar = rattingBar;
    this.txtBuyNow = txtBuyNow;
    this.txtDescription = txtDescription;
    this.txtDiscount = txtDiscount;
    this.txtEndOn = txtEndOn;
    this.txtExplore = txtExplore;
    this.txtIsPaid = txtIsPaid;
    this.txtOfferPrice = txtOfferPrice;
    this.txtPrice = txtPrice;
    this.txtRating = txtRating;
    this.txtStartOn = txtStartOn;
    this.txtTestCount = txtTestCount;
    this.txtTestTitle = txtTestTitle;
    this.txtTotalRating = txtTotalRating;
    this.txtValidity = txtValidity;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML are not resolved against any
   * container, and the returned tree is not attached anywhere.
   */
  @NonNull
  public static TestItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout parameters are built for that container, but
    // attachToRoot is false so LayoutInflater returns the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.test_item_design, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemDesignBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Every success path returns from inside this labeled block, so control only reaches the code
    // after it through a break, and at that point id still holds the ID whose lookup just returned
    // null.
    missingId: {
      // The lookup order decides which ID is reported when several are absent: if both imageLogo
      // and txt_view are missing, the break happens here and imageLogo is named.
      id = R.id.imageLogo;
      RelativeLayout imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.img_test;
      ImageView imgTest = ViewBindings.findChildViewById(rootView, id);
      if (imgTest == null) {
        break missingId;
      }

      id = R.id.lin_price_section;
      LinearLayout linPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (linPriceSection == null) {
        break missingId;
      }

      id = R.id.lin_row;
      LinearLayout linRow = ViewBindings.findChildViewById(rootView, id);
      if (linRow == null) {
        break missingId;
      }

      id = R.id.ratting_bar;
      ScaleRatingBar rattingBar = ViewBindings.findChildViewById(rootView, id);
      if (rattingBar == null) {
        break missingId;
      }

      id = R.id.txt_buyNow;
      TextView txtBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNow == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_end_on;
      TextView txtEndOn = ViewBindings.findChildViewById(rootView, id);
      if (txtEndOn == null) {
        break missingId;
      }

      id = R.id.txt_explore;
      TextView txtExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtExplore == null) {
        break missingId;
      }

      id = R.id.txt_isPaid;
      TextView txtIsPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtIsPaid == null) {
        break missingId;
      }

      id = R.id.txt_offer_price;
      TextView txtOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPrice == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_start_on;
      TextView txtStartOn = ViewBindings.findChildViewById(rootView, id);
      if (txtStartOn == null) {
        break missingId;
      }

      id = R.id.txt_test_count;
      TextView txtTestCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTestCount == null) {
        break missingId;
      }

      id = R.id.txt_test_title;
      TextView txtTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTestTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_rating;
      TextView txtTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRating == null) {
        break missingId;
      }

      id = R.id.txt_validity;
      TextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // The cast of rootView happens only after all twenty lookups succeed, so a root that is not
      // a LinearLayout fails with ClassCastException rather than the missing-view error.
      return new TestItemDesignBinding((LinearLayout) rootView, imageLogo, imgTest,
          linPriceSection, linRow, rattingBar, txtBuyNow, txtDescription, txtDiscount, txtEndOn,
          txtExplore, txtIsPaid, txtOfferPrice, txtPrice, txtRating, txtStartOn, txtTestCount,
          txtTestTitle, txtTotalRating, txtValidity, txtView);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so a caller that does not catch it stops at
    // this point instead of getting a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
