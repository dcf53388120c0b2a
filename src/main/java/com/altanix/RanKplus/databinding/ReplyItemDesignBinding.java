/*
 * Wraps the reply_item_design layout, whose root is a LinearLayout, in an object exposing its
 * three images and three texts as typed fields. inflate builds the tree and hands it to bind,
 * while bind alone can wrap a tree made elsewhere. bind resolves six ids in a fixed order and
 * fails fast on the first one it cannot find. Every field in a returned instance therefore refers
 * to a view inside the same root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

/**
 * Immutable once built: the six view fields and the root are final and come only from bind via the
 * private constructor.
 */
public final class ReplyItemDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAttached;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgUserThumb;

  @NonNull
  public final TextView txtCommentText;

  @NonNull
  public final TextView txtTimeAgo;

  @NonNull
  public final TextView txtUserName;

  private ReplyItemDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAttached,
      @NonNull ImageView imgMore, @NonNull ImageView imgUserThumb,
      @NonNull TextView txtCommentText, @NonNull TextView txtTimeAgo,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgAttached = imgAttached;
    this.imgMore = imgMore;
    this.imgUserThumb = imgUserThumb;
    this.txtCommentText = txtCommentText;
    this.txtTimeAgo = txtTimeAgo;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the returned root is detached
    // and carries no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the returned View is the layout's root; attachment
    // happens separately below. A true flag with a null parent ends in a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.reply_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyItemDesignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The lookups run in this order: img_attached, img_more, img_user_thumb, txt_comment_text,
      // txt_time_ago, txt_user_name. The first null result decides which id the error reports.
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

      id = R.id.txt_comment_text;
      TextView txtCommentText = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentText == null) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new ReplyItemDesignBinding((LinearLayout) rootView, imgAttached, imgMore, imgUserThumb,
          txtCommentText, txtTimeAgo, txtUserName);
    }
    // getResourceName turns the int id into its full resource name, e.g. for a missing
    // txt_time_ago the message names id/txt_time_ago under the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
