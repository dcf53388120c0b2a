/*
 * Binds the update_comment_sheet layout, whose root is a RelativeLayout, to typed fields for its
 * text input, back image and submit text. Both inflate overloads build the tree and call bind.
 * bind looks up three children by ID and reuses the root itself as relativeParent. It builds the
 * instance or throws with the name of the first missing ID.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class UpdateCommentSheetBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout; it is the same object as relativeParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AppCompatEditText, so the view with ID edt_review must be of that type or the assignment in
   * bind fails its cast.
   */
  @NonNull
  public final AppCompatEditText edtReview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final TextView txtSubmitRatting;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as relativeParent.
   */
  private UpdateCommentSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtReview, @NonNull ImageView imgBack,
      @NonNull RelativeLayout relativeParent, @NonNull TextView txtSubmitRatting) {
    this.rootView = rootView;
    this.edtReview = edtReview;
    this.imgBack = imgBack;
    this.relativeParent = relativeParent;
    this.txtSubmitRatting = txtSubmitRatting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateCommentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateCommentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back, even when a parent is
    // supplied for its layout parameters.
    View root = inflater.inflate(R.layout.update_comment_sheet, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateCommentSheetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The statements after this block run only after a break, with id holding the ID that was not
    // found.
    missingId: {
      id = R.id.edt_review;
      AppCompatEditText edtReview = ViewBindings.findChildViewById(rootView, id);
      if (edtReview == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // relativeParent is the root, not a looked-up child, so it needs no null check and does not
      // change id; a root that is not a RelativeLayout throws ClassCastException here, before
      // txt_submit_ratting is checked.
      RelativeLayout relativeParent = (RelativeLayout) rootView;

      id = R.id.txt_submit_ratting;
      TextView txtSubmitRatting = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitRatting == null) {
        break missingId;
      }

      return new UpdateCommentSheetBinding((RelativeLayout) rootView, edtReview, imgBack,
          relativeParent, txtSubmitRatting);
    }
    // getResourceName turns the failing integer ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
