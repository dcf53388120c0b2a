/*
 * Gives typed access to the views of the chat_item_purple_right layout, whose root is a
 * RelativeLayout. An instance comes from inflate, which builds the layout and hands its root to
 * bind, or from bind alone on a view that is already inflated. bind looks up six child views by id
 * in a fixed order and throws at the first one absent, so a returned binding has every field set.
 * getRoot returns the root view for placing into a hierarchy.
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

public final class ChatItemPurpleRightBinding implements ViewBinding {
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

  @NonNull
  public final TextViewCustom showMessage;

  @NonNull
  public final TextViewCustom txtName;

  @NonNull
  public final TextViewCustom txtTime;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ChatItemPurpleRightBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImage,
      @NonNull ImageView imgAttechment, @NonNull RelativeLayout linChating,
      @NonNull LinearLayout linShowMsg, @NonNull TextViewCustom showMessage,
      @NonNull TextViewCustom txtName, @NonNull TextViewCustom txtTime) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imgAttechment = imgAttechment;
    this.linChating = linChating;
    this.linShowMsg = linShowMsg;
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
  public static ChatItemPurpleRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is not attached;
    // the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemPurpleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false so the root's layout attributes are
    // resolved against that parent, while attaching is left to the addView below; attachToParent
    // true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.chat_item_purple_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemPurpleRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order, so if both show_message and txt_time are absent the exception
    // names show_message.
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

      // Taken from the root itself rather than found by id, so it needs no null check; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout linChating = (RelativeLayout) rootView;

      id = R.id.lin_show_msg;
      LinearLayout linShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (linShowMsg == null) {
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

      return new ChatItemPurpleRightBinding((RelativeLayout) rootView, cardImage, imgAttechment,
          linChating, linShowMsg, showMessage, txtName, txtTime);
    }
    // Turns the numeric id into its full resource name, of the form package:id/txt_time, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
