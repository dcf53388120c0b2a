/*
 * Binds the fragment_my_wallet layout. Under a LinearLayout root sit an app bar with back image, a
 * CardView, a description TextView, two ImageViews (imageLogo and logo1), the RecyclerView
 * recWallet and the TextView txtWalletTotal. inflate creates the tree and calls bind, which
 * resolves all eight children by id in a fixed order before calling the private constructor. The
 * first child not found ends binding with a NullPointerException carrying its resource name, so
 * every public field of a returned instance is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class FragmentMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  /**
   * CardView comes from androidx.cardview. The view with id card_share_referral must be one for
   * the lookup's implicit cast to succeed.
   */
  @NonNull
  public final CardView cardShareReferral;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final RecyclerView recWallet;

  @NonNull
  public final TextView txtWalletTotal;

  private FragmentMyWalletBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appBar,
      @NonNull CardView cardShareReferral, @NonNull TextView description,
      @NonNull ImageView imageLogo, @NonNull ImageView logo1, @NonNull ImageView onBack,
      @NonNull RecyclerView recWallet, @NonNull TextView txtWalletTotal) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardShareReferral = cardShareReferral;
    this.description = description;
    this.imageLogo = imageLogo;
    this.logo1 = logo1;
    this.onBack = onBack;
    this.recWallet = recWallet;
    this.txtWalletTotal = txtWalletTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind. addView attaches it only
    // when attachToParent is true, needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // Eight lookups run in this order. If card_share_referral and rec_wallet are both missing,
      // the exception names only card_share_referral, since the block is left at the second check.
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_share_referral;
      CardView cardShareReferral = ViewBindings.findChildViewById(rootView, id);
      if (cardShareReferral == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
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

      id = R.id.rec_wallet;
      RecyclerView recWallet = ViewBindings.findChildViewById(rootView, id);
      if (recWallet == null) {
        break missingId;
      }

      id = R.id.txt_wallet_total;
      TextView txtWalletTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Argument order must match the parameter list, because
      // several arguments share a type (three ImageViews, two TextViews) and a swap would still
      // compile.
      return new FragmentMyWalletBinding((LinearLayout) rootView, appBar, cardShareReferral,
          description, imageLogo, logo1, onBack, recWallet, txtWalletTotal);
    }
    // Turns the int id left by the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
