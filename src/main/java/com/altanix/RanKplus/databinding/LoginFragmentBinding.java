/*
 * Holds typed references to the views of the login_fragment layout so callers reach each one
 * without their own id lookups. Both inflate methods build the view tree and pass its top view to
 * bind. bind finds each child by id and calls the private constructor only when every lookup
 * succeeds; otherwise it throws, naming the id that was not found. getRoot hands back the top view
 * for the caller to place on screen, and because all fields are final, one binding stays tied to
 * one inflated tree.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * The top view that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below are final and filled once from a successful lookup in bind,
   * so they are non-null and point into the same inflated tree for the life of the binding.
   */
  @NonNull
  public final CardView cardGoogleLogin;

  @NonNull
  public final CheckBox checkTermsCondition;

  @NonNull
  public final AppCompatEditText edtMobileno;

  @NonNull
  public final AppCompatEditText edtOtp;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final LinearLayout linMobilenoBg;

  @NonNull
  public final LinearLayout linOtpLayout;

  @NonNull
  public final LinearLayout linResendLayout;

  @NonNull
  public final RelativeLayout main2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtBtnContinue;

  @NonNull
  public final TextView txtEditMobileNo;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtResendBtn;

  @NonNull
  public final TextView txtSendOTP;

  @NonNull
  public final TextView txtTermsCondition;

  /**
   * Private so that bind is the only path to an instance; it stores the views unchecked and relies
   * on bind to have rejected any null first.
   */
  private LoginFragmentBinding(@NonNull LinearLayout rootView, @NonNull CardView cardGoogleLogin,
      @NonNull CheckBox checkTermsCondition, @NonNull AppCompatEditText edtMobileno,
      @NonNull AppCompatEditText edtOtp, @NonNull ProgressBar idPBLoading,
      @NonNull LinearLayout linMobilenoBg, @NonNull LinearLayout linOtpLayout,
      @NonNull LinearLayout linResendLayout, @NonNull RelativeLayout main2, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView txt1, @NonNull TextView txtBtnContinue,
      @NonNull TextView txtEditMobileNo, @NonNull TextView txtResend, @NonNull TextView txtResendBtn,
      @NonNull TextView txtSendOTP, @NonNull TextView txtTermsCondition) {
    this.rootView = rootView;
    this.cardGoogleLogin = cardGoogleLogin;
    this.checkTermsCondition = checkTermsCondition;
    this.edtMobileno = edtMobileno;
    this.edtOtp = edtOtp;
    this.idPBLoading = idPBLoading;
    this.linMobilenoBg = linMobilenoBg;
    this.linOtpLayout = linOtpLayout;
    this.linResendLayout = linResendLayout;
    this.main2 = main2;
    this.text1 = text1;
    this.text2 = text2;
    this.txt1 = txt1;
    this.txtBtnContinue = txtBtnContinue;
    this.txtEditMobileNo = txtEditMobileNo;
    this.txtResend = txtResend;
    this.txtResendBtn = txtResendBtn;
    this.txtSendOTP = txtSendOTP;
    this.txtTermsCondition = txtTermsCondition;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, the class bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated view, and bind needs the inflated view itself; passing parent still lets the
    // inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    // Attaching by hand keeps root pointing at the inflated view. Asking to attach with a null
    // parent throws NullPointerException at addView, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and leaving id set to the
    // id that was not found. Lookups run in a fixed order and stop at the first miss: if both
    // edt_mobileno and txt_resend are absent, only edt_mobileno is reported.
    missingId: {
      id = R.id.card_google_login;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // variable's type. A view under this id with another class therefore throws
      // ClassCastException here rather than the missing-view error.
      CardView cardGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardGoogleLogin == null) {
        break missingId;
      }

      id = R.id.check_terms_condition;
      CheckBox checkTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (checkTermsCondition == null) {
        break missingId;
      }

      id = R.id.edt_mobileno;
      AppCompatEditText edtMobileno = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileno == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      AppCompatEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.lin_mobileno_bg;
      LinearLayout linMobilenoBg = ViewBindings.findChildViewById(rootView, id);
      if (linMobilenoBg == null) {
        break missingId;
      }

      id = R.id.lin_otp_layout;
      LinearLayout linOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (linOtpLayout == null) {
        break missingId;
      }

      id = R.id.lin_resend_layout;
      LinearLayout linResendLayout = ViewBindings.findChildViewById(rootView, id);
      if (linResendLayout == null) {
        break missingId;
      }

      id = R.id.main2;
      RelativeLayout main2 = ViewBindings.findChildViewById(rootView, id);
      if (main2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_btn_continue;
      TextView txtBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnContinue == null) {
        break missingId;
      }

      id = R.id.txt_edit_mobile_no;
      TextView txtEditMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtEditMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_resend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txt_resend_btn;
      TextView txtResendBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtResendBtn == null) {
        break missingId;
      }

      id = R.id.txt_sendOTP;
      TextView txtSendOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtSendOTP == null) {
        break missingId;
      }

      id = R.id.txt_terms_condition;
      TextView txtTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsCondition == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new LoginFragmentBinding((LinearLayout) rootView, cardGoogleLogin, checkTermsCondition,
          edtMobileno, edtOtp, idPBLoading, linMobilenoBg, linOtpLayout, linResendLayout, main2,
          text1, text2, txt1, txtBtnContinue, txtEditMobileNo, txtResend, txtResendBtn, txtSendOTP,
          txtTermsCondition);
    }
    // With edt_otp missing, id still holds its value and the name comes back in the form
    // package:id/edt_otp.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every binding it
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
