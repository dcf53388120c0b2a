/*
 * Binds the menu_left_drawer layout, whose top view is a RelativeLayout, to typed fields for its
 * icons, list, logout row and text views. The inflate methods create the tree and pass its root to
 * bind. bind resolves each child by id in order and builds the binding through the private
 * constructor only if none is missing.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class MenuLeftDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and non-null, taken from a lookup in bind that succeeded.
   */
  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final RelativeLayout relativeLogout;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtRateUs;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView viewProfile;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private MenuLeftDrawerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconClose,
      @NonNull ImageView imgProfilePic, @NonNull RecyclerView recycleList,
      @NonNull RelativeLayout relativeLogout, @NonNull TextView txtAppVersion,
      @NonNull TextView txtRateUs, @NonNull TextView txtUserName, @NonNull TextView viewProfile) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.imgProfilePic = imgProfilePic;
    this.recycleList = recycleList;
    this.relativeLogout = relativeLogout;
    this.txtAppVersion = txtAppVersion;
    this.txtRateUs = txtRateUs;
    this.txtUserName = txtUserName;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the drawer view gets no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the drawer view rather than parent, which only
    // supplies layout params. attachToParent true needs a non-null parent, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.menu_left_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLeftDrawerBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A miss breaks out with id still set. For example, with txt_rate_us absent the block exits
    // after that lookup, and the later txt_user_name and viewProfile lookups never run.
    missingId: {
      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.img_profile_pic;
      ImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.recycleList;
      // The result is cast to RecyclerView on assignment, so a different view class under
      // recycleList throws ClassCastException here.
      RecyclerView recycleList = ViewBindings.findChildViewById(rootView, id);
      if (recycleList == null) {
        break missingId;
      }

      id = R.id.relativeLogout;
      RelativeLayout relativeLogout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLogout == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txt_rate_us;
      TextView txtRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txtRateUs == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.viewProfile;
      TextView viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new MenuLeftDrawerBinding((RelativeLayout) rootView, iconClose, imgProfilePic,
          recycleList, relativeLogout, txtAppVersion, txtRateUs, txtUserName, viewProfile);
    }
    // Turns the leftover numeric id into its resource name so the exception message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
