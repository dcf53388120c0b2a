/*
 * Gives typed access to the views of the chat_item_white_left layout, rooted at a RelativeLayout.
 * Its views match those of the purple right chat item, with an extra sender image. inflate builds
 * the layout and passes the root to bind; bind can also be called directly on an inflated view.
 * bind resolves seven children by id in a set order and throws at the first missing one, so each
 * field of a returned binding is non-null, and getRoot hands back the root.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.custom.TextViewCustom;

public final class ChatItemWhiteLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView imgAttechment;

  @NonNull
  public final RelativeLayout linChating;

  @NonNull
  public final LinearLayout linShowMsg;

  /**
   * The one view this binding requires beyond those of the purple right chat item; a layout
   * without profile_senderimage cannot be bound here.
   */
  @NonNull
  public final ImageView profileSenderimage;

  @NonNull
  public final TextViewCustom showMessage;

  @NonNull
  public final TextViewCustom txtName;

  @NonNull
  public final TextViewCustom txtTime;

  /**
   * Private; bind is the only path to an instance, and it calls this only after every lookup has
   * succeeded.
   */
  private ChatItemWhiteLeftBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImage,
      @NonNull ImageView imgAttechment, @NonNull RelativeLayout linChating,
      @NonNull LinearLayout linShowMsg, @NonNull ImageView profileSenderimage,
      @NonNull TextViewCustom showMessage, @NonNull TextViewCustom txtName,
      @NonNull TextViewCustom txtTime) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imgAttechment = imgAttechment;
    this.linChating = linChating;
    this.linShowMsg = linShowMsg;
    this.profileSenderimage = profileSenderimage;
    this.showMessage = showMessage;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemWhiteLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no container layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemWhiteLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent, and the
    // explicit addView below does the attaching; a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.chat_item_white_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemWhiteLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks below decides which id is reported: a layout missing both
    // profile_senderimage and txt_name reports profile_senderimage.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.img_attechment;
      ImageView imgAttechment = ViewBindings.findChildViewById(rootView, id);
      if (imgAttechment == null) {
        break missingId;
      }

      // Not a child lookup: the root itself fills this field, and a root of another type throws
      // ClassCastException.
      RelativeLayout linChating = (RelativeLayout) rootView;

      id = R.id.lin_show_msg;
      LinearLayout linShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (linShowMsg == null) {
        break missingId;
      }

      id = R.id.profile_senderimage;
      ImageView profileSenderimage = ViewBindings.findChildViewById(rootView, id);
      if (profileSenderimage == null) {
        break missingId;
      }

      id = R.id.show_message;
      TextViewCustom showMessage = ViewBindings.findChildViewById(rootView, id);
      if (showMessage == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextViewCustom txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextViewCustom txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ChatItemWhiteLeftBinding((RelativeLayout) rootView, cardImage, imgAttechment,
          linChating, linShowMsg, profileSenderimage, showMessage, txtName, txtTime);
    }
    // getResourceName yields a name of the form package:id/name, giving a readable message instead
    // of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
