/*
 * Gives typed access to the chat screen's views so callers don't look each one up by hand. Callers
 * either use an inflate overload, which builds the view tree from the support_chat_frag layout and
 * passes it to bind, or call bind on a tree they already have. bind resolves nine child views by
 * resource ID in a fixed order and builds an instance only when every one of them was found;
 * otherwise it throws. The instance keeps only those final references, which stay tied to that
 * single tree.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class SupportChatFragBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final ImageView imgAttached;

  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final RecyclerView recChat;

  @NonNull
  public final TextView txtTicketTitle;

  /**
   * Private, so instances come only from bind, after each reference has been checked against null.
   */
  private SupportChatFragBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appBar,
      @NonNull EditText edtMessage, @NonNull ImageView imgAttached, @NonNull ImageView imgAttachment,
      @NonNull ImageView imgSend, @NonNull LinearLayout linBottom, @NonNull ImageView onBack,
      @NonNull RecyclerView recChat, @NonNull TextView txtTicketTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.edtMessage = edtMessage;
    this.imgAttached = imgAttached;
    this.imgAttachment = imgAttachment;
    this.imgSend = imgSend;
    this.linBottom = linBottom;
    this.onBack = onBack;
    this.recChat = recChat;
    this.txtTicketTitle = txtTicketTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportChatFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the inflater creates no
    // parent-based layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportChatFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand makes the returned view the inflated layout itself rather
    // than the parent, while a non-null parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.support_chat_frag, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportChatFragBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // id is set before each lookup, so after a break it still holds the failing one; for example,
    // if img_attached is absent, img_attachment and the later views are never looked up and the
    // message names img_attached.
    missingId: {
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.img_attached;
      ImageView imgAttached = ViewBindings.findChildViewById(rootView, id);
      if (imgAttached == null) {
        break missingId;
      }

      id = R.id.img_attachment;
      ImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachment == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView onBack = ViewBindings.findChildViewById(rootView, id);
      if (onBack == null) {
        break missingId;
      }

      id = R.id.rec_chat;
      RecyclerView recChat = ViewBindings.findChildViewById(rootView, id);
      if (recChat == null) {
        break missingId;
      }

      id = R.id.txt_ticket_title;
      TextView txtTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketTitle == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a RelativeLayout; any other root type ends in a
      // ClassCastException here.
      return new SupportChatFragBinding((RelativeLayout) rootView, appBar, edtMessage, imgAttached,
          imgAttachment, imgSend, linBottom, onBack, recChat, txtTicketTitle);
    }
    // Converts the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
