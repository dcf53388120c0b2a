/*
 * Binds a faculty row whose root is a LinearLayout to its six descendant views: one user image and
 * five text views. inflate creates the row from R.layout.item_faculties and passes it to bind.
 * bind looks up each view by id, stops at the first one it cannot find and reports its resource
 * name. Only a fully resolved binding is ever returned.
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

/**
 * A view binding class for the layout file "item_faculties.xml".
 */
public final class ItemFacultiesBinding implements ViewBinding {
  /**
   * Root row kept private and returned by getRoot; the other fields all live inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCerti1;

  @NonNull
  public final TextView txtCerti2;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtViewMore;

  private ItemFacultiesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUser,
      @NonNull TextView title, @NonNull TextView txtCerti1, @NonNull TextView txtCerti2,
      @NonNull TextView txtSubject, @NonNull TextView txtViewMore) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.title = title;
    this.txtCerti1 = txtCerti1;
    this.txtCerti2 = txtCerti2;
    this.txtSubject = txtSubject;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the row without a parent and detached; the caller attaches getRoot later.
   */
  @NonNull
  public static ItemFacultiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacultiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the row itself, which bind needs; parent
    // only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.item_faculties, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, provided it is a LinearLayout holding every listed id.
   */
  @NonNull
  public static ItemFacultiesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // For example, if imgUser, title and txtCerti1 are found but txtCerti2 is not, id is left as
    // R.id.txt_certi_2, and txtSubject and txtViewMore are never searched for.
    missingId: {
      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_certi_1;
      TextView txtCerti1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCerti1 == null) {
        break missingId;
      }

      id = R.id.txt_certi_2;
      TextView txtCerti2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCerti2 == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_view_more;
      TextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException when the root has another type.
      return new ItemFacultiesBinding((LinearLayout) rootView, imgUser, title, txtCerti1, txtCerti2,
          txtSubject, txtViewMore);
    }
    // The message carries the readable resource name of the first id that was not found, not every
    // absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
