/*
 * Collects the four TextViews of the custom_dialog layout under its LinearLayout root. inflate
 * turns the layout into views and calls bind. bind finds each TextView by id in the order details,
 * msg, no, yes, and returns a holder only when all four exist. Otherwise it throws with the
 * resource name of the first absent one.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDialogDetails;

  @NonNull
  public final TextView txtDialogMsg;

  @NonNull
  public final TextView txtDialogNo;

  @NonNull
  public final TextView txtDialogYes;

  /**
   * Private, so bind is the only way to get an instance, and the four fields are never null.
   */
  private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDialogDetails,
      @NonNull TextView txtDialogMsg, @NonNull TextView txtDialogNo, @NonNull TextView txtDialogYes) {
    this.rootView = rootView;
    this.txtDialogDetails = txtDialogDetails;
    this.txtDialogMsg = txtDialogMsg;
    this.txtDialogNo = txtDialogNo;
    this.txtDialogYes = txtDialogYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: a layout that has txt_dialog_msg but lacks txt_dialog_details fails on the first
    // check. id stays R.id.txt_dialog_details, and msg is never looked up.
    missingId: {
      id = R.id.txt_dialog_details;
      TextView txtDialogDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogDetails == null) {
        break missingId;
      }

      id = R.id.txt_dialog_msg;
      TextView txtDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMsg == null) {
        break missingId;
      }

      id = R.id.txt_dialog_no;
      TextView txtDialogNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogNo == null) {
        break missingId;
      }

      id = R.id.txt_dialog_yes;
      TextView txtDialogYes = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogYes == null) {
        break missingId;
      }

      return new CustomDialogBinding((LinearLayout) rootView, txtDialogDetails, txtDialogMsg,
          txtDialogNo, txtDialogYes);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/txt_dialog_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
