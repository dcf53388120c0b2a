/*
 * Binds the annoucement_item_design layout: a LinearLayout root holding three images, two nested
 * LinearLayouts and date, message and title texts, each exposed as a final field. Callers create
 * it with inflate, or with bind on an already inflated view. bind checks the eight child ids one
 * after another and throws a NullPointerException naming the first missing one; otherwise all
 * eight fields are non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class AnnoucementItemDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLogo1;

  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final ImageView imgUpDown;

  @NonNull
  public final LinearLayout linDetailView;

  @NonNull
  public final LinearLayout linRow;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views as given; bind is its only caller and has already ruled out null for each.
   */
  private AnnoucementItemDesignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLogo1, @NonNull ImageView imgAttachment,
      @NonNull ImageView imgUpDown, @NonNull LinearLayout linDetailView,
      @NonNull LinearLayout linRow, @NonNull TextView txtDate, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageLogo1 = imageLogo1;
    this.imgAttachment = imgAttachment;
    this.imgUpDown = imgUpDown;
    this.linDetailView = linDetailView;
    this.linRow = linRow;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnoucementItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root is created detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnoucementItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes layout params; if attachToParent is true but parent is
    // null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.annoucement_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnoucementItemDesignBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps past the return to the error path with id still set to the
    // failing lookup. For example, a missing lin_row view leaves id at R.id.lin_row, and the
    // message ends in id/lin_row.
    missingId: {
      id = R.id.imageLogo1;
      ImageView imageLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo1 == null) {
        break missingId;
      }

      id = R.id.img_attachment;
      ImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachment == null) {
        break missingId;
      }

      id = R.id.img_up_down;
      ImageView imgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDown == null) {
        break missingId;
      }

      id = R.id.lin_detailView;
      LinearLayout linDetailView = ViewBindings.findChildViewById(rootView, id);
      if (linDetailView == null) {
        break missingId;
      }

      id = R.id.lin_row;
      LinearLayout linRow = ViewBindings.findChildViewById(rootView, id);
      if (linRow == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AnnoucementItemDesignBinding((LinearLayout) rootView, imageLogo1, imgAttachment,
          imgUpDown, linDetailView, linRow, txtDate, txtMessage, txtTitle);
    }
    // getResourceName gives the full resource name in the message rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
