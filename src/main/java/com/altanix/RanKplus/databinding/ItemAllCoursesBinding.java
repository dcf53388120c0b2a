/*
 * Wraps one course-list row whose root is a LinearLayout and holds direct references to its
 * twenty-one descendant views, so callers can fill in text, prices, ratings and thumbnails without
 * repeated lookups. Both inflate overloads build the row from R.layout.item_all_courses and hand
 * its root to bind; bind can also be called directly on a row inflated elsewhere. bind resolves
 * every view by id in a fixed order and throws on the first one it cannot find, so any instance
 * that exists has every field set. All fields are final, so a binding keeps pointing at the same
 * views for its whole life.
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

/**
 * A view binding class for the layout file "item_all_courses.xml".
 */
public final class ItemAllCoursesBinding implements ViewBinding {
  /**
   * The inflated row itself; it stays private and is reached only through getRoot, which returns
   * it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView endsOn;

  @NonNull
  public final TextView explore;

  @NonNull
  public final RelativeLayout imageLogo;

  @NonNull
  public final LinearLayout linDiscount;

  @NonNull
  public final LinearLayout linPriceSection;

  @NonNull
  public final LinearLayout linRow;

  /**
   * Rating widget from the com.willy.ratingbar library; bind requires it to be present, like every
   * other field.
   */
  @NonNull
  public final ScaleRatingBar myRatingBar;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView realPrize;

  @NonNull
  public final TextView startsOn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBuyNow;

  @NonNull
  public final TextView txtExpireOn;

  @NonNull
  public final TextView txtIsPaid;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtTotalRating;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * Private, so bind is the only way to build an instance, which means every argument has already
   * been checked for null before it is assigned.
   */
  private ItemAllCoursesBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView discount, @NonNull TextView duration, @NonNull TextView endsOn,
      @NonNull TextView explore, @NonNull RelativeLayout imageLogo,
      @NonNull LinearLayout linDiscount, @NonNull LinearLayout linPriceSection,
      @NonNull LinearLayout linRow, @NonNull ScaleRatingBar myRatingBar, @NonNull TextView price,
      @NonNull TextView realPrize, @NonNull TextView startsOn, @NonNull TextView title,
      @NonNull TextView txtBuyNow, @NonNull TextView txtExpireOn, @NonNull TextView txtIsPaid,
      @NonNull TextView txtRating, @NonNull TextView txtTotalRating, @NonNull TextView txtView,
      @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.description = description;
    this.discount = discount;
    this.duration = duration;
    this.endsOn = endsOn;
    this.explore = explore;
    this.imageLogo = imageLogo;
    this.linDiscount = linDiscount;
    this.linPriceSection = linPriceSection;
    this.linRow = linRow;
    this.myRatingBar = myRatingBar;
    this.price = price;
    this.realPrize = realPrize;
    this.startsOn = startsOn;
    this.title = title;
    this.txtBuyNow = txtBuyNow;
    this.txtExpireOn = txtExpireOn;
    this.txtIsPaid = txtIsPaid;
    this.txtRating = txtRating;
    this.txtTotalRating = txtTotalRating;
    this.txtView = txtView;
    this.videoThumbnail = videoThumbnail;
  }

  /**
   * Returns the same root view that bind cast and stored; callers attach or display this view, not
   * any of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there is no parent to turn the root's layout_* attributes into
   * LayoutParams, and the row is left detached.
   */
  @NonNull
  public static ItemAllCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ItemAllCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated row rather than the parent, so bind
    // always receives the row root; the parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.item_all_courses, parent, false);
    if (attachToParent) {
      // Adding the row here gives the same attachment as attaching during inflate, while the value
      // handed to bind stays the row.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere; it must be a LinearLayout that contains all twenty-one ids,
   * or bind throws.
   */
  @NonNull
  public static ItemAllCoursesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Each step sets id before it searches, so at a break id names the view that failed. For
    // example, if description and discount are found but duration is not, id equals R.id.duration,
    // the exception reports that name, and the ids after it are never checked.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.ends_on;
      TextView endsOn = ViewBindings.findChildViewById(rootView, id);
      if (endsOn == null) {
        break missingId;
      }

      id = R.id.explore;
      TextView explore = ViewBindings.findChildViewById(rootView, id);
      if (explore == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      RelativeLayout imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.lin_discount;
      LinearLayout linDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linDiscount == null) {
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

      id = R.id.myRatingBar;
      ScaleRatingBar myRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (myRatingBar == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.realPrize;
      TextView realPrize = ViewBindings.findChildViewById(rootView, id);
      if (realPrize == null) {
        break missingId;
      }

      id = R.id.starts_on;
      TextView startsOn = ViewBindings.findChildViewById(rootView, id);
      if (startsOn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_buyNow;
      TextView txtBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNow == null) {
        break missingId;
      }

      id = R.id.txt_expire_on;
      TextView txtExpireOn = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireOn == null) {
        break missingId;
      }

      id = R.id.txt_isPaid;
      TextView txtIsPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtIsPaid == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_total_rating;
      TextView txtTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRating == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView has any other type, even when every child
      // was found.
      return new ItemAllCoursesBinding((LinearLayout) rootView, description, discount, duration,
          endsOn, explore, imageLogo, linDiscount, linPriceSection, linRow, myRatingBar, price,
          realPrize, startsOn, title, txtBuyNow, txtExpireOn, txtIsPaid, txtRating, txtTotalRating,
          txtView, videoThumbnail);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException and nothing is returned, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
