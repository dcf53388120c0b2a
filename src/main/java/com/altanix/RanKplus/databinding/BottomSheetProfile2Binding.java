/*
 * Binds the fifteen id-bearing child views of the bottom_sheet_profile2 layout and its
 * LinearLayout root into one holder. Control enters through inflate, which inflates that layout
 * and can attach it, or directly through bind on an existing root. bind looks up each child in
 * turn and either throws, naming the first absent id, or passes every view to the private
 * constructor. The holder keeps no other state, and its fields never change after construction.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.custom.TextViewCustom;

public final class BottomSheetProfile2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextViewCustom from the custom package; bind assigns the view with R.id.edit to this
   * type, so the layout must declare that class or a ClassCastException is thrown.
   */
  @NonNull
  public final TextViewCustom edit;

  @NonNull
  public final TextViewCustom email;

  @NonNull
  public final RelativeLayout emailMain;

  @NonNull
  public final ProgressBar idPBLoading;

  /**
   * Declared as plain View, so a widget of any type with id line1 satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * mobileNumber, mobileOTP and name are AppCompatEditText here, whereas BottomSheetProfileBinding
   * types mobileNumber as TextView, so code shared between the two bindings must not assume one
   * type.
   */
  @NonNull
  public final AppCompatEditText mobileNumber;

  @NonNull
  public final AppCompatEditText mobileOTP;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final RelativeLayout nameMain;

  @NonNull
  public final LinearLayout otpMain;

  @NonNull
  public final RelativeLayout phoneMain;

  @NonNull
  public final TextViewCustom sendContinue3;

  @NonNull
  public final TextViewCustom sendOTP;

  @NonNull
  public final TextViewCustom txt1;

  /**
   * Only bind calls this, and only after every argument has been checked against null.
   */
  private BottomSheetProfile2Binding(@NonNull LinearLayout rootView, @NonNull TextViewCustom edit,
      @NonNull TextViewCustom email, @NonNull RelativeLayout emailMain,
      @NonNull ProgressBar idPBLoading, @NonNull View line1, @NonNull LinearLayout mainLayout,
      @NonNull AppCompatEditText mobileNumber, @NonNull AppCompatEditText mobileOTP,
      @NonNull AppCompatEditText name, @NonNull RelativeLayout nameMain,
      @NonNull LinearLayout otpMain, @NonNull RelativeLayout phoneMain,
      @NonNull TextViewCustom sendContinue3, @NonNull TextViewCustom sendOTP,
      @NonNull TextViewCustom txt1) {
    this.rootView = rootView;
    this.edit = edit;
    this.email = email;
    this.emailMain = emailMain;
    this.idPBLoading = idPBLoading;
    this.line1 = line1;
    this.mainLayout = mainLayout;
    this.mobileNumber = mobileNumber;
    this.mobileOTP = mobileOTP;
    this.name = name;
    this.nameMain = nameMain;
    this.otpMain = otpMain;
    this.phoneMain = phoneMain;
    this.sendContinue3 = sendContinue3;
    this.sendOTP = sendOTP;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below through addView, and
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.bottom_sheet_profile2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even when the root was already added to parent above.
    return bind(root);
  }

  @NonNull
  public static BottomSheetProfile2Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Example: with every view present except otpMain, the lookups up to nameMain succeed, id
    // becomes R.id.otpMain, the check breaks out and the message names otpMain; phoneMain and
    // later views are never searched.
    missingId: {
      id = R.id.edit;
      TextViewCustom edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.email;
      TextViewCustom email = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      AppCompatEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobileOTP;
      AppCompatEditText mobileOTP = ViewBindings.findChildViewById(rootView, id);
      if (mobileOTP == null) {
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

      id = R.id.otpMain;
      LinearLayout otpMain = ViewBindings.findChildViewById(rootView, id);
      if (otpMain == null) {
        break missingId;
      }

      id = R.id.phoneMain;
      RelativeLayout phoneMain = ViewBindings.findChildViewById(rootView, id);
      if (phoneMain == null) {
        break missingId;
      }

      id = R.id.sendContinue3;
      TextViewCustom sendContinue3 = ViewBindings.findChildViewById(rootView, id);
      if (sendContinue3 == null) {
        break missingId;
      }

      id = R.id.sendOTP;
      TextViewCustom sendOTP = ViewBindings.findChildViewById(rootView, id);
      if (sendOTP == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextViewCustom txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all fifteen lookups succeed, so a missing
      // child is reported ahead of a root of the wrong type.
      return new BottomSheetProfile2Binding((LinearLayout) rootView, edit, email, emailMain,
          idPBLoading, line1, mainLayout, mobileNumber, mobileOTP, name, nameMain, otpMain,
          phoneMain, sendContinue3, sendOTP, txt1);
    }
    // Converts the saved integer id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
