/*
 * Collects the twelve id-bearing child views of the bottom_sheet_profile layout and its
 * LinearLayout root into one holder. Both inflate overloads inflate that layout and end in bind,
 * and bind can also wrap a root inflated elsewhere. bind searches for each child in declaration
 * order and throws a NullPointerException naming the first one absent, so any returned instance
 * has every field set.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class BottomSheetProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edit;

  /**
   * email is an AppCompatEditText here and mobileNumber a TextView, the reverse of
   * BottomSheetProfile2Binding, where email is TextViewCustom and mobileNumber is editable.
   */
  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final RelativeLayout emailMain;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final RelativeLayout nameMain;

  @NonNull
  public final RelativeLayout phoneMain;

  @NonNull
  public final TextView txt1;

  /**
   * Private; bind is the only way to build an instance, and it rejects any missing child first.
   */
  private BottomSheetProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView edit,
      @NonNull AppCompatEditText email, @NonNull RelativeLayout emailMain,
      @NonNull ProgressBar idPBLoading, @NonNull View line1, @NonNull TextView login,
      @NonNull LinearLayout mainLayout, @NonNull TextView mobileNumber,
      @NonNull AppCompatEditText name, @NonNull RelativeLayout nameMain,
      @NonNull RelativeLayout phoneMain, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.edit = edit;
    this.email = email;
    this.emailMain = emailMain;
    this.idPBLoading = idPBLoading;
    this.line1 = line1;
    this.login = login;
    this.mainLayout = mainLayout;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.nameMain = nameMain;
    this.phoneMain = phoneMain;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it; attaching depends on
    // attachToParent below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProfileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Example: if login is absent, id is R.id.login when the check breaks out, so the message
    // names login even if later views such as txt1 are also absent.
    missingId: {
      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailMain;
      RelativeLayout emailMain = ViewBindings.findChildViewById(rootView, id);
      if (emailMain == null) {
        break missingId;
      }

      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameMain;
      RelativeLayout nameMain = ViewBindings.findChildViewById(rootView, id);
      if (nameMain == null) {
        break missingId;
      }

      id = R.id.phoneMain;
      RelativeLayout phoneMain = ViewBindings.findChildViewById(rootView, id);
      if (phoneMain == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The LinearLayout cast of rootView comes after all twelve checks; a root of any other type
      // throws ClassCastException here.
      return new BottomSheetProfileBinding((LinearLayout) rootView, edit, email, emailMain,
          idPBLoading, line1, login, mainLayout, mobileNumber, name, nameMain, phoneMain, txt1);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
