/*
 * Gives typed access to the views of the comment_item_design layout, whose root is a LinearLayout.
 * The layout carries images, five TextViews and a RecyclerView named recReply nested inside it.
 * inflate builds the layout and passes the root to bind; bind may also be called directly on an
 * inflated view. bind looks up nine children by id in a fixed order, throwing at the first one
 * absent, so a returned binding has every field non-null.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class CommentItemDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAttached;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgUserThumb;

  /**
   * A RecyclerView inside this layout; any adapter or layout manager it needs is not set here.
   */
  @NonNull
  public final RecyclerView recReply;

  @NonNull
  public final TextView txtCommentText;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtTimeAgo;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtViewReply;

  /**
   * Private, so the only way to get an instance is through bind, which calls this after all nine
   * lookups succeed.
   */
  private CommentItemDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAttached,
      @NonNull ImageView imgMore, @NonNull ImageView imgUserThumb,
      @NonNull RecyclerView recReply, @NonNull TextView txtCommentText,
      @NonNull TextView txtReply, @NonNull TextView txtTimeAgo, @NonNull TextView txtUserName,
      @NonNull TextView txtViewReply) {
    this.rootView = rootView;
    this.imgAttached = imgAttached;
    this.imgMore = imgMore;
    this.imgUserThumb = imgUserThumb;
    this.recReply = recReply;
    this.txtCommentText = txtCommentText;
    this.txtReply = txtReply;
    this.txtTimeAgo = txtTimeAgo;
    this.txtUserName = txtUserName;
    this.txtViewReply = txtViewReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach false lets it build layout params for the root
    // from that parent; attaching is done by addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.comment_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first failed check in this order decides the message: if img_more and txt_reply are both
    // missing, img_more is named.
    missingId: {
      id = R.id.img_attached;
      ImageView imgAttached = ViewBindings.findChildViewById(rootView, id);
      if (imgAttached == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_user_thumb;
      ImageView imgUserThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgUserThumb == null) {
        break missingId;
      }

      id = R.id.rec_reply;
      // Found as a child of the root, like every other field here; this binding has no field that
      // aliases the root.
      RecyclerView recReply = ViewBindings.findChildViewById(rootView, id);
      if (recReply == null) {
        break missingId;
      }

      id = R.id.txt_comment_text;
      TextView txtCommentText = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentText == null) {
        break missingId;
      }

      id = R.id.txt_reply;
      TextView txtReply = ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.txt_time_ago;
      TextView txtTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeAgo == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_view_reply;
      TextView txtViewReply = ViewBindings.findChildViewById(rootView, id);
      if (txtViewReply == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups pass, so a wrong root type
      // throws ClassCastException here rather than the missing-view error.
      return new CommentItemDesignBinding((LinearLayout) rootView, imgAttached, imgMore,
          imgUserThumb, recReply, txtCommentText, txtReply, txtTimeAgo, txtUserName, txtViewReply);
    }
    // Maps the id to a name like package:id/txt_view_reply so the exception names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
