/*
 * Binds the edit_name_sheet layout. inflate builds it, and bind fetches the save button, name
 * field, back ImageView and title TextView by id under a RelativeLayout root. relativeParent is
 * not looked up; it is the root itself, so it and getRoot return the same view. bind returns a
 * holder only when all four lookups succeed, and otherwise throws, naming the first missing id.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class EditNameSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView imgBack;

  /**
   * Refers to the same object as rootView; it is assigned from the cast in bind rather than found
   * by id.
   */
  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final TextView txtTitle;

  private EditNameSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull EditText edtName, @NonNull ImageView imgBack,
      @NonNull RelativeLayout relativeParent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtName = edtName;
    this.imgBack = imgBack;
    this.relativeParent = relativeParent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNameSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNameSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate. Attachment, if asked, is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.edit_name_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNameSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // No lookup is made for relativeParent; the root itself is used. This cast throws
      // ClassCastException if the root is not a RelativeLayout, before txt_title is even checked.
      RelativeLayout relativeParent = (RelativeLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held as relativeParent.
      return new EditNameSheetBinding((RelativeLayout) rootView, btnSave, edtName, imgBack,
          relativeParent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
