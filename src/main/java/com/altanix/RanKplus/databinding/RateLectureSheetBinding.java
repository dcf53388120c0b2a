/*
 * Holds typed references to the views of the rate_lecture_sheet layout: a back image, a
 * ScaleRatingBar and a submit text, with the RelativeLayout root doubling as relativeParent. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. It then either
 * builds the binding or throws, naming the first id it could not find, so a binding only exists
 * when every required view is present.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RateLectureSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ScaleRatingBar rattingBar;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final TextView txtSubmitRatting;

  private RateLectureSheetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ScaleRatingBar rattingBar, @NonNull RelativeLayout relativeParent,
      @NonNull TextView txtSubmitRatting) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rattingBar = rattingBar;
    this.relativeParent = relativeParent;
    this.txtSubmitRatting = txtSubmitRatting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateLectureSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout parameters and is
    // never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateLectureSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent, while the parent still shapes its layout parameters; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.rate_lecture_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateLectureSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ratting_bar;
      ScaleRatingBar rattingBar = ViewBindings.findChildViewById(rootView, id);
      if (rattingBar == null) {
        break missingId;
      }

      // The root itself is relativeParent, so no lookup is done; a root that is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view message.
      RelativeLayout relativeParent = (RelativeLayout) rootView;

      id = R.id.txt_submit_ratting;
      TextView txtSubmitRatting = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitRatting == null) {
        break missingId;
      }

      return new RateLectureSheetBinding((RelativeLayout) rootView, imgBack, rattingBar,
          relativeParent, txtSubmitRatting);
    }
    // For example, if img_back is found but ratting_bar is not, id still holds R.id.ratting_bar,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
