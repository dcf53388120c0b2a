/*
 * Connects a ProfileInfoFragment to its inflated layout. The constructor looks up eleven views by
 * id and stores them in the fragment's fields, then wires the back view to onBackClick and the
 * continue button to onContinueClick. unbind reverses each step, nulling the fields and removing
 * both click listeners, and may be called only once per binding.
 */
package com.altanix.RanKplus.fragment.authfragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class ProfileInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ProfileInfoFragment target;

  /**
   * Back view kept only so unbind can remove the click listener set on it; view27ae does the same
   * for the continue button.
   */
  private View view27fc;

  private View view27ae;

  @UiThread
  public ProfileInfoFragment_ViewBinding(final ProfileInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the id is absent from source or the view
    // is not of the given class.
    target.txt_page_title = Utils.findRequiredViewAsType(source, R.id.txt_page_title, "field 'txt_page_title'", TextView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.lin_email_layout = Utils.findRequiredViewAsType(source, R.id.lin_email_layout, "field 'lin_email_layout'", LinearLayout.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.lin_mobile_layout = Utils.findRequiredViewAsType(source, R.id.lin_mobile_layout, "field 'lin_mobile_layout'", LinearLayout.class);
    target.edt_mobileno = Utils.findRequiredViewAsType(source, R.id.edt_mobileno, "field 'edt_mobileno'", EditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    target.spinner_country = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'spinner_country'", Spinner.class);
    target.spinner_state = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'spinner_state'", Spinner.class);
    target.spinner_city = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinner_city'", Spinner.class);
    target.edt_zipcode = Utils.findRequiredViewAsType(source, R.id.edt_zipcode, "field 'edt_zipcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
    view27fc = view;
    // DebouncingOnClickListener ignores repeat taps until the first one has been handled, so a
    // fast double tap does not call onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinueClick'");
    view27ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  /**
   * Runs once per binding. The target is read and nulled first, so a repeat call throws before
   * touching any view.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_page_title = null;
    target.edt_name = null;
    target.lin_email_layout = null;
    target.edt_email = null;
    target.lin_mobile_layout = null;
    target.edt_mobileno = null;
    target.edt_address = null;
    target.spinner_country = null;
    target.spinner_state = null;
    target.spinner_city = null;
    target.edt_zipcode = null;

    // Removing the listeners ends their hold on the fragment, since each anonymous listener
    // captures target.
    view27fc.setOnClickListener(null);
    view27fc = null;
    view27ae.setOnClickListener(null);
    view27ae = null;
  }
}
