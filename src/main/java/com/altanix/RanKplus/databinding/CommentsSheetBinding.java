/*
 * Gives typed access to the views of the comments_sheet layout, rooted at a RelativeLayout. The
 * layout has a comment list, a text entry with send button, attachment and back images, and a
 * reply view. inflate builds the layout and passes the root to bind, and bind can also wrap an
 * already inflated view. bind looks up eleven children by id in a fixed order and throws at the
 * first one absent. relativeParent is not looked up but is the root itself, so a returned binding
 * has twelve non-null view fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class CommentsSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final EditText edtComment;

  /**
   * A separate view from imgAttachment; both ids, img_attached and img_attachment, must be present
   * for bind to succeed.
   */
  @NonNull
  public final ImageView imgAttached;

  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgUserThumb;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linReplyView;

  @NonNull
  public final RecyclerView recComments;

  /**
   * Points at the root view, not a child; getRoot and this field return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtReplyUserName;

  /**
   * Private, so instances come only from bind once every view is found.
   */
  private CommentsSheetBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSend,
      @NonNull EditText edtComment, @NonNull ImageView imgAttached, @NonNull ImageView imgAttachment,
      @NonNull ImageView imgBack, @NonNull ImageView imgUserThumb, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linReplyView, @NonNull RecyclerView recComments,
      @NonNull RelativeLayout relativeParent, @NonNull TextView txtCommentCount,
      @NonNull TextView txtReplyUserName) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtComment = edtComment;
    this.imgAttached = imgAttached;
    this.imgAttachment = imgAttachment;
    this.imgBack = imgBack;
    this.imgUserThumb = imgUserThumb;
    this.linBottom = linBottom;
    this.linReplyView = linReplyView;
    this.recComments = recComments;
    this.relativeParent = relativeParent;
    this.txtCommentCount = txtCommentCount;
    this.txtReplyUserName = txtReplyUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the sheet's root comes back detached, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes to the inflater with attach false so the root's layout attributes resolve
    // against it; the addView below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.comments_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in this order, so a layout lacking both img_back and txt_comment_count reports
    // img_back.
    missingId: {
      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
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

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_user_thumb;
      ImageView imgUserThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgUserThumb == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_reply_view;
      LinearLayout linReplyView = ViewBindings.findChildViewById(rootView, id);
      if (linReplyView == null) {
        break missingId;
      }

      id = R.id.rec_comments;
      RecyclerView recComments = ViewBindings.findChildViewById(rootView, id);
      if (recComments == null) {
        break missingId;
      }

      // Filled from the root rather than an id lookup, so it has no null check; a root that is not
      // a RelativeLayout throws ClassCastException here, before the last two lookups run.
      RelativeLayout relativeParent = (RelativeLayout) rootView;

      id = R.id.txt_comment_count;
      TextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      // The id txt_reply_userName keeps its mixed case; it is looked up exactly as written, with
      // no conversion.
      id = R.id.txt_reply_userName;
      TextView txtReplyUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtReplyUserName == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the root and once through relativeParent, so both
      // fields refer to the same view.
      return new CommentsSheetBinding((RelativeLayout) rootView, btnSend, edtComment, imgAttached,
          imgAttachment, imgBack, imgUserThumb, linBottom, linReplyView, recComments,
          relativeParent, txtCommentCount, txtReplyUserName);
    }
    // Resolves the id to its resource name, of the form package:id/btn_send, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
