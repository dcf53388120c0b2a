/*
 * Binds the referral_fragment layout, which has a RelativeLayout root, to eight typed fields
 * covering the app bar, invite button, share card, copy row, referral code text and three images.
 * Callers either inflate the layout through one of the two inflate overloads or hand an existing
 * tree to bind. Both paths reach bind, which checks every child id in declaration order. It stops
 * at the first absent one and throws with that resource's name, so all eight fields are non-null
 * in any returned binding.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

/**
 * All fields are final and assigned once by the private constructor, which only bind calls, so a
 * binding cannot be rewired to another view tree.
 */
public final class ReferralFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final CardView cardShareReferral;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final LinearLayout linCopyReferral;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final TextView txtReferralCode;

  private ReferralFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appBar,
      @NonNull AppCompatButton btnInvite, @NonNull CardView cardShareReferral,
      @NonNull ImageView imgBottom, @NonNull LinearLayout linCopyReferral,
      @NonNull ImageView logo1, @NonNull ImageView onBack, @NonNull TextView txtReferralCode) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnInvite = btnInvite;
    this.cardShareReferral = cardShareReferral;
    this.imgBottom = imgBottom;
    this.linCopyReferral = linCopyReferral;
    this.logo1 = logo1;
    this.onBack = onBack;
    this.txtReferralCode = txtReferralCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps only what the layout file itself declares and is left
    // detached; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be generated for the root; the root is
    // attached by hand below, and only on request. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.referral_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // Each lookup goes through ViewBindings.findChildViewById, which searches the views beneath
      // rootView; a null result jumps straight to the error with id set to the current resource.
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      AppCompatButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.card_share_referral;
      CardView cardShareReferral = ViewBindings.findChildViewById(rootView, id);
      if (cardShareReferral == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.lin_copy_referral;
      LinearLayout linCopyReferral = ViewBindings.findChildViewById(rootView, id);
      if (linCopyReferral == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView onBack = ViewBindings.findChildViewById(rootView, id);
      if (onBack == null) {
        break missingId;
      }

      id = R.id.txt_referral_code;
      TextView txtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralCode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast runs only after all eight lookups succeed, so
      // a missing child is reported before a wrong root type would be.
      return new ReferralFragmentBinding((RelativeLayout) rootView, appBar, btnInvite,
          cardShareReferral, imgBottom, linCopyReferral, logo1, onBack, txtReferralCode);
    }
    // If, say, app_bar through lin_copy_referral are all found but logo1 is not, id is R.id.logo1
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
