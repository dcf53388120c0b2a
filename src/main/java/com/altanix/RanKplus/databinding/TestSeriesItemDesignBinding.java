/*
 * Binds the sixteen required child views of the test_series_item_design layout, whose root is a
 * ConstraintLayout, into public final fields. Both inflate overloads build the tree and hand its
 * root to bind. bind checks each ID in a fixed order and builds the instance only when all of them
 * are found. The first ID that yields null stops the search, and its resource name goes into the
 * thrown error. IDs such as txt_description and txt_test_title also occur in test_item_design, but
 * the search is limited to the subtree of the given root, so the two layouts do not clash.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class TestSeriesItemDesignBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLessMore;

  @NonNull
  public final LinearLayout linExpand;

  @NonNull
  public final LinearLayout linTimeView;

  @NonNull
  public final LinearLayout linViewMore;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtLanguages;

  @NonNull
  public final TextView txtMinute;

  @NonNull
  public final TextView txtQuesCount;

  @NonNull
  public final TextView txtSec;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtTestTitle;

  @NonNull
  public final TextView txtTimeTotal;

  @NonNull
  public final TextView txtTotalMark;

  @NonNull
  public final TextView txtViewMoreLess;

  /**
   * Reachable only from bind, after every child lookup has returned non-null, so no field of a
   * built instance is ever null.
   */
  private TestSeriesItemDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLessMore, @NonNull LinearLayout linExpand,
      @NonNull LinearLayout linTimeView, @NonNull LinearLayout linViewMore,
      @NonNull TextView txtDays, @NonNull TextView txtDescription, @NonNull TextView txtHours,
      @NonNull TextView txtLanguages, @NonNull TextView txtMinute, @NonNull TextView txtQuesCount,
      @NonNull TextView txtSec, @NonNull TextView txtStart, @NonNull TextView txtTestTitle,
      @NonNull TextView txtTimeTotal, @NonNull TextView txtTotalMark,
      @NonNull TextView txtViewMoreLess) {
    this.rootView = rootView;
    this.imgLessMore = imgLessMore;
    this.linExpand = linExpand;
    this.linTimeView = linTimeView;
    this.linViewMore = linViewMore;
    this.txtDays = txtDays;
    this.txtDescription = txtDescription;
    this.txtHours = txtHours;
    this.txtLanguages = txtLanguages;
    this.txtMinute = txtMinute;
    this.txtQuesCount = txtQuesCount;
    this.txtSec = txtSec;
    this.txtStart = txtStart;
    this.txtTestTitle = txtTestTitle;
    this.txtTimeTotal = txtTimeTotal;
    this.txtTotalMark = txtTotalMark;
    this.txtViewMoreLess = txtViewMoreLess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSeriesItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attaching, so the root gets no parent-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSeriesItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root; adding it to
    // parent afterwards has the same end result as attaching during inflation.
    View root = inflater.inflate(R.layout.test_series_item_design, parent, false);
    // A true flag with a null parent makes addView fail, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSeriesItemDesignBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Leaving this block by break skips the return, so the code that follows runs only for a
    // failed lookup, with id naming that lookup.
    missingId: {
      // The first check to fail wins: if img_less_more and txt_sec are both absent, only
      // img_less_more is reported.
      id = R.id.img_less_more;
      ImageView imgLessMore = ViewBindings.findChildViewById(rootView, id);
      if (imgLessMore == null) {
        break missingId;
      }

      id = R.id.lin_expand;
      LinearLayout linExpand = ViewBindings.findChildViewById(rootView, id);
      if (linExpand == null) {
        break missingId;
      }

      id = R.id.lin_time_view;
      LinearLayout linTimeView = ViewBindings.findChildViewById(rootView, id);
      if (linTimeView == null) {
        break missingId;
      }

      id = R.id.lin_view_more;
      LinearLayout linViewMore = ViewBindings.findChildViewById(rootView, id);
      if (linViewMore == null) {
        break missingId;
      }

      // The time parts (days, hours, minute, sec) are separate required views, so removing any one
      // of them from the layout makes every bind call throw.
      id = R.id.txt_days;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_hours;
      TextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txt_languages;
      TextView txtLanguages = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguages == null) {
        break missingId;
      }

      id = R.id.txt_minute;
      TextView txtMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtMinute == null) {
        break missingId;
      }

      id = R.id.txt_ques_count;
      TextView txtQuesCount = ViewBindings.findChildViewById(rootView, id);
      if (txtQuesCount == null) {
        break missingId;
      }

      id = R.id.txt_sec;
      TextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txt_test_title;
      TextView txtTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTestTitle == null) {
        break missingId;
      }

      id = R.id.txt_time_total;
      TextView txtTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_mark;
      TextView txtTotalMark = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMark == null) {
        break missingId;
      }

      id = R.id.txt_view_more_less;
      TextView txtViewMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMoreLess == null) {
        break missingId;
      }

      // The root is cast only after all sixteen children are found, so a root of another type
      // surfaces as ClassCastException, not as a missing-view error.
      return new TestSeriesItemDesignBinding((ConstraintLayout) rootView, imgLessMore, linExpand,
          linTimeView, linViewMore, txtDays, txtDescription, txtHours, txtLanguages, txtMinute,
          txtQuesCount, txtSec, txtStart, txtTestTitle, txtTimeTotal, txtTotalMark, txtViewMoreLess);
    }
    // id is the last value assigned before the break, and getResourceName converts it to a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
