/*
 * Gives typed access to the views of the choose_offer_frag layout, whose root is a RelativeLayout
 * holding an app bar, a back image, a RecyclerView and an apply coupon button. inflate builds the
 * layout and passes its root to bind, and bind can also wrap a view inflated elsewhere. bind finds
 * the four children by id in order and throws at the first one absent, so a returned binding never
 * holds a null view.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class ChooseOfferFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id as a child; unlike the root-alias fields in the chat item bindings, this is a
   * separate view from the root.
   */
  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final AppCompatButton txtApplyCoupon;

  /**
   * Private, so only bind creates instances, after every view is found.
   */
  private ChooseOfferFragBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appBar,
      @NonNull ImageView onBack, @NonNull RecyclerView recylerview,
      @NonNull AppCompatButton txtApplyCoupon) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.onBack = onBack;
    this.recylerview = recylerview;
    this.txtApplyCoupon = txtApplyCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseOfferFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseOfferFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given with attach false so layout attributes resolve against it; attaching happens
    // only in the addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.choose_offer_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseOfferFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If recylerview and txt_apply_coupon were both absent, recylerview is reported, since it is
    // checked first.
    missingId: {
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView onBack = ViewBindings.findChildViewById(rootView, id);
      if (onBack == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = ViewBindings.findChildViewById(rootView, id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.txt_apply_coupon;
      AppCompatButton txtApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyCoupon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ChooseOfferFragBinding((RelativeLayout) rootView, appBar, onBack, recylerview,
          txtApplyCoupon);
    }
    // Converts the id to a name such as package:id/onBack for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
