/*
 * Binds the fragment_my_profile layout, whose RelativeLayout root holds nine required children.
 * These are an app bar with back image, a user logo, a RecyclerView, two RelativeLayout areas, two
 * TextViewCustom fields and a plain TextView. The inflate overloads create the tree and pass its
 * root to bind. bind resolves each child by id in a fixed order and calls the private constructor
 * only when every lookup succeeds. getRoot returns RelativeLayout here, so callers get that type
 * without a cast.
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
import com.altanix.RanKplus.custom.TextViewCustom;

public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Root of the layout, typed RelativeLayout, which the cast in bind relies on.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView imgUserLogo;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final RecyclerView recProfilePackage;

  @NonNull
  public final RelativeLayout relChangeImg;

  @NonNull
  public final RelativeLayout relEditProfile;

  /**
   * TextViewCustom comes from the app's custom package. The lookup below assigns to that type, so
   * the view with this id must be that class or a subclass.
   */
  @NonNull
  public final TextViewCustom txtEmail;

  @NonNull
  public final TextViewCustom txtMobileNo;

  @NonNull
  public final TextView txtUserName;

  private FragmentMyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull ImageView imgUserLogo, @NonNull ImageView onBack,
      @NonNull RecyclerView recProfilePackage, @NonNull RelativeLayout relChangeImg,
      @NonNull RelativeLayout relEditProfile, @NonNull TextViewCustom txtEmail,
      @NonNull TextViewCustom txtMobileNo, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgUserLogo = imgUserLogo;
    this.onBack = onBack;
    this.recProfilePackage = recProfilePackage;
    this.relChangeImg = relChangeImg;
    this.relEditProfile = relEditProfile;
    this.txtEmail = txtEmail;
    this.txtMobileNo = txtMobileNo;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Layout params come from parent when one is given, and
    // addView attaches the root afterward only on request, so bind sees the layout root.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // Each step stores its id first, so a break leaves the failing id behind. With nine lookups,
      // a missing txt_user_name is only found after the other eight pass.
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_user_logo;
      ImageView imgUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLogo == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView onBack = ViewBindings.findChildViewById(rootView, id);
      if (onBack == null) {
        break missingId;
      }

      id = R.id.rec_profile_package;
      RecyclerView recProfilePackage = ViewBindings.findChildViewById(rootView, id);
      if (recProfilePackage == null) {
        break missingId;
      }

      id = R.id.rel_change_img;
      RelativeLayout relChangeImg = ViewBindings.findChildViewById(rootView, id);
      if (relChangeImg == null) {
        break missingId;
      }

      id = R.id.rel_edit_profile;
      RelativeLayout relEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (relEditProfile == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextViewCustom txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_mobile_no;
      TextViewCustom txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast to RelativeLayout must match the layout's root element; otherwise it throws
      // ClassCastException.
      return new FragmentMyProfileBinding((RelativeLayout) rootView, appBar, imgUserLogo, onBack,
          recProfilePackage, relChangeImg, relEditProfile, txtEmail, txtMobileNo, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
