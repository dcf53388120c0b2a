/*
 * Binds the course description screen: it inflates the fragment_course_description layout, finds
 * 28 child views by id, and holds them as public final fields beside a private RelativeLayout
 * root. Both inflate overloads end in bind, which is the only path to the private constructor. So
 * every instance holds a non-null reference for each field. The lookups run in a fixed order, and
 * the first id that cannot be found stops binding with an exception naming that id. The class
 * keeps no other state, and a binding never changes which views it refers to.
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

public final class FragmentCourseDescriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The layout's top element must be a
   * RelativeLayout, because bind casts the root to that type.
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
  public final TextView dppCount;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView endOn;

  @NonNull
  public final TextView handNotesCount;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView lectureCount;

  @NonNull
  public final LinearLayout linDiscount;

  /**
   * Declared as a RelativeLayout, while linUnpaidView is a LinearLayout. The field's type is the
   * type the lookup result is cast to in bind, so the layout must use this class under
   * lin_paid_view.
   */
  @NonNull
  public final RelativeLayout linPaidView;

  @NonNull
  public final LinearLayout linUnpaidView;

  @NonNull
  public final ImageView logo1;

  /**
   * The layout element under ratting_bar must be a ScaleRatingBar or a subclass of it, for the
   * same casting reason.
   */
  @NonNull
  public final ScaleRatingBar rattingBar;

  @NonNull
  public final RecyclerView recFaculty;

  @NonNull
  public final RecyclerView recFaq;

  @NonNull
  public final RecyclerView recSchedule;

  @NonNull
  public final TextView startOn;

  @NonNull
  public final TextView testCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtOfferPrice;

  @NonNull
  public final TextView txtPaidPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSubmitRatting;

  @NonNull
  public final TextView txtValidity;

  @NonNull
  public final TextView txtViewClass;

  /**
   * Private, and called only from bind once all 28 lookups have returned non-null. Because the
   * fields are final, binding a different view tree needs a new instance.
   */
  private FragmentCourseDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnBuy, @NonNull CardView cardFooter,
      @NonNull CardView cardShareReferral, @NonNull TextViewCustom description,
      @NonNull TextView dppCount, @NonNull TextView duration, @NonNull TextView endOn,
      @NonNull TextView handNotesCount, @NonNull ImageView imgBanner,
      @NonNull TextView lectureCount, @NonNull LinearLayout linDiscount,
      @NonNull RelativeLayout linPaidView, @NonNull LinearLayout linUnpaidView,
      @NonNull ImageView logo1, @NonNull ScaleRatingBar rattingBar,
      @NonNull RecyclerView recFaculty, @NonNull RecyclerView recFaq,
      @NonNull RecyclerView recSchedule, @NonNull TextView startOn, @NonNull TextView testCount,
      @NonNull TextView title, @NonNull TextView txtDiscount, @NonNull TextView txtOfferPrice,
      @NonNull TextView txtPaidPrice, @NonNull TextView txtPrice,
      @NonNull TextView txtSubmitRatting, @NonNull TextView txtValidity,
      @NonNull TextView txtViewClass) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cardFooter = cardFooter;
    this.cardShareReferral = cardShareReferral;
    this.description = description;
    this.dppCount = dppCount;
    this.duration = duration;
    this.endOn = endOn;
    this.handNotesCount = handNotesCount;
    this.imgBanner = imgBanner;
    this.lectureCount = lectureCount;
    this.linDiscount = linDiscount;
    this.linPaidView = linPaidView;
    this.linUnpaidView = linUnpaidView;
    this.logo1 = logo1;
    this.rattingBar = rattingBar;
    this.recFaculty = recFaculty;
    this.recFaq = recFaq;
    this.recSchedule = recSchedule;
    this.startOn = startOn;
    this.testCount = testCount;
    this.title = title;
    this.txtDiscount = txtDiscount;
    this.txtOfferPrice = txtOfferPrice;
    this.txtPaidPrice = txtPaidPrice;
    this.txtPrice = txtPrice;
    this.txtSubmitRatting = txtSubmitRatting;
    this.txtValidity = txtValidity;
    this.txtViewClass = txtViewClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCourseDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent build layout params from the
    // root's XML attributes. Attaching is done separately below, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.fragment_course_description, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView. If bind throws, the parent already holds the root.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in the order listed. It returns a binding only when
   * all are found, and otherwise throws a NullPointerException for the first missing id.
   */
  @NonNull
  public static FragmentCourseDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break jumps to the lines after this block with id still set to the lookup that failed. A
    // full pass returns from inside the block, so the error lines are reached only through a
    // break.
    missingId: {
      id = R.id.btn_buy;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id. The cast to the declared type happens at this assignment, so a view with the right id
      // but the wrong class throws ClassCastException rather than breaking.
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // Example: if btn_buy is found and card_footer is not, id now holds R.id.card_footer and the
      // break reports card_footer. The remaining 26 ids are never looked up.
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

      id = R.id.dpp_count;
      TextView dppCount = ViewBindings.findChildViewById(rootView, id);
      if (dppCount == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.end_on;
      TextView endOn = ViewBindings.findChildViewById(rootView, id);
      if (endOn == null) {
        break missingId;
      }

      id = R.id.hand_notes_count;
      TextView handNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (handNotesCount == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.lecture_count;
      TextView lectureCount = ViewBindings.findChildViewById(rootView, id);
      if (lectureCount == null) {
        break missingId;
      }

      id = R.id.lin_discount;
      LinearLayout linDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linDiscount == null) {
        break missingId;
      }

      id = R.id.lin_paid_view;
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

      id = R.id.ratting_bar;
      ScaleRatingBar rattingBar = ViewBindings.findChildViewById(rootView, id);
      if (rattingBar == null) {
        break missingId;
      }

      id = R.id.rec_faculty;
      RecyclerView recFaculty = ViewBindings.findChildViewById(rootView, id);
      if (recFaculty == null) {
        break missingId;
      }

      id = R.id.rec_faq;
      RecyclerView recFaq = ViewBindings.findChildViewById(rootView, id);
      if (recFaq == null) {
        break missingId;
      }

      id = R.id.rec_schedule;
      RecyclerView recSchedule = ViewBindings.findChildViewById(rootView, id);
      if (recSchedule == null) {
        break missingId;
      }

      id = R.id.start_on;
      TextView startOn = ViewBindings.findChildViewById(rootView, id);
      if (startOn == null) {
        break missingId;
      }

      id = R.id.test_count;
      TextView testCount = ViewBindings.findChildViewById(rootView, id);
      if (testCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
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

      id = R.id.txt_submit_ratting;
      TextView txtSubmitRatting = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitRatting == null) {
        break missingId;
      }

      id = R.id.txt_validity;
      TextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.txt_view_class;
      TextView txtViewClass = ViewBindings.findChildViewById(rootView, id);
      if (txtViewClass == null) {
        break missingId;
      }

      // The cast is reached only after every lookup has succeeded. A root of another class throws
      // ClassCastException here, not the missing-view exception.
      return new FragmentCourseDescriptionBinding((RelativeLayout) rootView, btnBuy, cardFooter,
          cardShareReferral, description, dppCount, duration, endOn, handNotesCount, imgBanner,
          lectureCount, linDiscount, linPaidView, linUnpaidView, logo1, rattingBar, recFaculty,
          recFaq, recSchedule, startOn, testCount, title, txtDiscount, txtOfferPrice, txtPaidPrice,
          txtPrice, txtSubmitRatting, txtValidity, txtViewClass);
    }
    // Converts the numeric id to its full package:type/entry name, so the message ends in
    // something like id/card_footer. An id unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
