/*
 * Binds the profile_info_fragment layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up sixteen child views by id and passes them,
 * with the root cast to LinearLayout, to the private constructor. Every lookup must succeed before
 * an instance exists, so a holder of this object can use each field without a null check. Lookups
 * run in a fixed order, and the first id not found ends the search and is named in a
 * NullPointerException.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

/**
 * Final and with a private constructor, so bind is the only route to an instance; the class holds
 * view references and no listeners or data.
 */
public final class ProfileInfoFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot as the ViewBinding
     * interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout appBar;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final AppCompatEditText edtAddress;

    @NonNull
    public final AppCompatEditText edtEmail;

    @NonNull
    public final AppCompatEditText edtMobileno;

    @NonNull
    public final AppCompatEditText edtName;

    @NonNull
    public final AppCompatEditText edtZipcode;

    @NonNull
    public final LinearLayout linEmailLayout;

    @NonNull
    public final LinearLayout linMobileLayout;

    @NonNull
    public final LinearLayout linMobilenoBg;

    @NonNull
    public final ImageView onBack;

    @NonNull
    public final Spinner spinnerCity;

    @NonNull
    public final Spinner spinnerCountry;

    @NonNull
    public final Spinner spinnerState;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txtPageTitle;

    /**
     * Stores references only and does no checks, so the non-null guarantee rests on bind having
     * found every view first. Argument order must match bind's return statement: five parameters
     * are AppCompatEditText and three are Spinner, so a swap would still compile but put views in
     * the wrong fields.
     */
    private ProfileInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appBar,
            @NonNull AppCompatButton btnContinue, @NonNull AppCompatEditText edtAddress,
            @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtMobileno,
            @NonNull AppCompatEditText edtName, @NonNull AppCompatEditText edtZipcode,
            @NonNull LinearLayout linEmailLayout, @NonNull LinearLayout linMobileLayout,
            @NonNull LinearLayout linMobilenoBg, @NonNull ImageView onBack, @NonNull Spinner spinnerCity,
            @NonNull Spinner spinnerCountry, @NonNull Spinner spinnerState, @NonNull TextView txt1,
            @NonNull TextView txtPageTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnContinue = btnContinue;
        this.edtAddress = edtAddress;
        this.edtEmail = edtEmail;
        this.edtMobileno = edtMobileno;
        this.edtName = edtName;
        this.edtZipcode = edtZipcode;
        this.linEmailLayout = linEmailLayout;
        this.linMobileLayout = linMobileLayout;
        this.linMobilenoBg = linMobilenoBg;
        this.onBack = onBack;
        this.spinnerCity = spinnerCity;
        this.spinnerCountry = spinnerCountry;
        this.spinnerState = spinnerState;
        this.txt1 = txt1;
        this.txtPageTitle = txtPageTitle;
    }

    /**
     * Returns the same LinearLayout that bind received, so adding it to a parent or window moves
     * the very tree the public fields point into.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root gets no layout params from a container and is not attached, so
     * the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static ProfileInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root; false
        // stops the inflater from attaching, because it would then return the parent instead of
        // the inflated root and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.profile_info_fragment, parent, false);
        // Attaching is done here by hand instead, which needs a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout holding all sixteen ids; another root
     * type passes the lookups and then fails with ClassCastException at the constructor call.
     */
    @NonNull
    public static ProfileInfoFragmentBinding bind(@NonNull View rootView) {
        // Leaves the labeled block with the id of the first view that is not found.
        int id;
        // Each step sets id before its lookup, so on a break id still names the missing view;
        // later views are never looked up, so only the first gap is reported.
        missingId: {
            id = R.id.app_bar;
            RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.edt_address;
            AppCompatEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtAddress == null) {
                break missingId;
            }

            id = R.id.edt_email;
            AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edt_mobileno;
            AppCompatEditText edtMobileno = ViewBindings.findChildViewById(rootView, id);
            if (edtMobileno == null) {
                break missingId;
            }

            id = R.id.edt_name;
            AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.edt_zipcode;
            AppCompatEditText edtZipcode = ViewBindings.findChildViewById(rootView, id);
            if (edtZipcode == null) {
                break missingId;
            }

            id = R.id.lin_email_layout;
            LinearLayout linEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (linEmailLayout == null) {
                break missingId;
            }

            id = R.id.lin_mobile_layout;
            LinearLayout linMobileLayout = ViewBindings.findChildViewById(rootView, id);
            if (linMobileLayout == null) {
                break missingId;
            }

            id = R.id.lin_mobileno_bg;
            LinearLayout linMobilenoBg = ViewBindings.findChildViewById(rootView, id);
            if (linMobilenoBg == null) {
                break missingId;
            }

            id = R.id.onBack;
            ImageView onBack = ViewBindings.findChildViewById(rootView, id);
            if (onBack == null) {
                break missingId;
            }

            id = R.id.spinner_city;
            Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCity == null) {
                break missingId;
            }

            id = R.id.spinner_country;
            Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCountry == null) {
                break missingId;
            }

            id = R.id.spinner_state;
            Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
            if (spinnerState == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt_page_title;
            TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPageTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null.
            return new ProfileInfoFragmentBinding((LinearLayout) rootView, appBar, btnContinue,
                    edtAddress, edtEmail, edtMobileno, edtName, edtZipcode, linEmailLayout,
                    linMobileLayout, linMobilenoBg, onBack, spinnerCity, spinnerCountry, spinnerState,
                    txt1, txtPageTitle);
        }
        // Turns the numeric id into its resource name for the message; a missing btn_continue, for
        // example, gives "Missing required view with ID: com.altanix.RanKplus:id/btn_continue".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
