/*
 * Connects the views of the login layout to a LoginFragment and routes their clicks to its handler
 * methods, using ButterKnife. The constructor looks up each view by id under the given root,
 * stores it in the fragment's fields and attaches click listeners that call the fragment. unbind()
 * must be called exactly once after construction, typically when the fragment's views are torn
 * down: it clears those fields and detaches every listener.
 */
package com.altanix.RanKplus.fragment.authfragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

/**
 * Holds the bound fragment together with the clickable views, so that unbind() can reach both
 * after binding.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * The six private View fields are kept only so that unbind() can remove the click listeners
   * later; no other code reads them.
   */
  private View txtEditMobileNoView;

  private View txtSendOtpView;

  private View txtBtnContinueView;

  private View txtResendBtnView;

  private View txtTermsConditionView;

  private View cardGoogleLoginView;

  /**
   * Each required view is looked up under source. If an id is absent, ButterKnife's lookup throws,
   * and the description string names the field or method that needed it. Binding therefore fails
   * on the first missing view, and the fields assigned before it stay set.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once as a plain View, then cast, so
    // the same reference serves for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.txt_edit_mobile_no, "field 'txt_edit_mobile_no' and method 'onEditMobileNoClick'");
    target.txt_edit_mobile_no = Utils.castView(view, R.id.txt_edit_mobile_no, "field 'txt_edit_mobile_no'", TextView.class);
    txtEditMobileNoView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so onEditMobileNoClick is not run
    // several times for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditMobileNoClick();
      }
    });
    // These views are only assigned to fields; the fragment wires up any behaviour of its own for
    // them.
    target.lin_mobileno_bg = Utils.findRequiredViewAsType(source, R.id.lin_mobileno_bg, "field 'lin_mobileno_bg'", LinearLayout.class);
    target.edt_mobileno = Utils.findRequiredViewAsType(source, R.id.edt_mobileno, "field 'edt_mobileno'", AppCompatEditText.class);
    target.lin_otp_layout = Utils.findRequiredViewAsType(source, R.id.lin_otp_layout, "field 'lin_otp_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_sendOTP, "field 'txt_sendOTP' and method 'onSendOtpClick'");
    target.txt_sendOTP = Utils.castView(view, R.id.txt_sendOTP, "field 'txt_sendOTP'", TextView.class);
    txtSendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendOtpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_btn_continue, "field 'txt_btn_continue' and method 'onBtnContinueClick'");
    target.txt_btn_continue = Utils.castView(view, R.id.txt_btn_continue, "field 'txt_btn_continue'", TextView.class);
    txtBtnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnContinueClick();
      }
    });
    target.edt_otp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edt_otp'", AppCompatEditText.class);
    target.idPBLoading = Utils.findRequiredViewAsType(source, R.id.idPBLoading, "field 'idPBLoading'", ProgressBar.class);
    target.lin_resend_layout = Utils.findRequiredViewAsType(source, R.id.lin_resend_layout, "field 'lin_resend_layout'", LinearLayout.class);
    target.txt_resend = Utils.findRequiredViewAsType(source, R.id.txt_resend, "field 'txt_resend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_resend_btn, "field 'txt_resend_btn' and method 'onResendClick'");
    target.txt_resend_btn = Utils.castView(view, R.id.txt_resend_btn, "field 'txt_resend_btn'", TextView.class);
    txtResendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendClick();
      }
    });
    target.check_terms_condition = Utils.findRequiredViewAsType(source, R.id.check_terms_condition, "field 'check_terms_condition'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_terms_condition, "field 'txt_terms_condition' and method 'onTermsConditionClick'");
    target.txt_terms_condition = Utils.castView(view, R.id.txt_terms_condition, "field 'txt_terms_condition'", TextView.class);
    txtTermsConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsConditionClick();
      }
    });
    // The Google login card gets a click handler but no field in the fragment, so unbind() only
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.card_google_login, "method 'onGoogleLoginClick'");
    cardGoogleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind() call sees target already null and throws rather than silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to a view hierarchy that may already
    // be destroyed.
    target.txt_edit_mobile_no = null;
    target.lin_mobileno_bg = null;
    target.edt_mobileno = null;
    target.lin_otp_layout = null;
    target.txt_sendOTP = null;
    target.txt_btn_continue = null;
    target.edt_otp = null;
    target.idPBLoading = null;
    target.lin_resend_layout = null;
    target.txt_resend = null;
    target.txt_resend_btn = null;
    target.check_terms_condition = null;
    target.txt_terms_condition = null;

    // Each listener is an inner class that holds the fragment. Removing it stops the views from
    // keeping the fragment reachable after unbinding.
    txtEditMobileNoView.setOnClickListener(null);
    txtEditMobileNoView = null;
    txtSendOtpView.setOnClickListener(null);
    txtSendOtpView = null;
    txtBtnContinueView.setOnClickListener(null);
    txtBtnContinueView = null;
    txtResendBtnView.setOnClickListener(null);
    txtResendBtnView = null;
    txtTermsConditionView.setOnClickListener(null);
    txtTermsConditionView = null;
    cardGoogleLoginView.setOnClickListener(null);
    cardGoogleLoginView = null;
  }
}
