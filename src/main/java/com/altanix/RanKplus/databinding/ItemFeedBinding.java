/*
 * Binds a feed row whose root is a LinearLayout to nine descendant views: three images, like and
 * share containers, a thumbnail container, and the description and count texts. inflate builds the
 * row from R.layout.item_feed and passes it to bind. bind resolves every view by id in declaration
 * order and throws a NullPointerException naming the first one it cannot find. Because the
 * constructor is private and only bind calls it, every field of a live instance refers to a real
 * view inside the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

/**
 * A view binding class for the layout file "item_feed.xml".
 */
public final class ItemFeedBinding implements ViewBinding {
  /**
   * The row view itself; every other field is found by searching its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout linLikeView;

  @NonNull
  public final LinearLayout linShareView;

  @NonNull
  public final RelativeLayout relativeThumbView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtShareCount;

  /**
   * Reached only from bind, after all nine lookups succeeded.
   */
  private ItemFeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLike,
      @NonNull ImageView imgPlay, @NonNull ImageView imgThumb, @NonNull LinearLayout linLikeView,
      @NonNull LinearLayout linShareView, @NonNull RelativeLayout relativeThumbView,
      @NonNull TextView txtDescription, @NonNull TextView txtLikeCount,
      @NonNull TextView txtShareCount) {
    this.rootView = rootView;
    this.imgLike = imgLike;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.linLikeView = linLikeView;
    this.linShareView = linShareView;
    this.relativeThumbView = relativeThumbView;
    this.txtDescription = txtDescription;
    this.txtLikeCount = txtLikeCount;
    this.txtShareCount = txtShareCount;
  }

  /**
   * Returns the stored root, typed as LinearLayout so callers can use that type's API without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the row gets no parent LayoutParams and is not
   * attached.
   */
  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the row instead of parent, so bind always receives the
    // row root.
    View root = inflater.inflate(R.layout.item_feed, parent, false);
    // When true, parent must be non-null; the row is added only after it has been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout containing every id below, or an exception is
   * thrown.
   */
  @NonNull
  public static ItemFeedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // id always holds the id currently being searched for. For example, with imgLike, imgPlay and
    // imgThumb present but linLikeView absent, the block exits with id equal to R.id.linLikeView
    // and the six later ids are never checked.
    missingId: {
      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.linLikeView;
      LinearLayout linLikeView = ViewBindings.findChildViewById(rootView, id);
      if (linLikeView == null) {
        break missingId;
      }

      id = R.id.linShareView;
      LinearLayout linShareView = ViewBindings.findChildViewById(rootView, id);
      if (linShareView == null) {
        break missingId;
      }

      id = R.id.relativeThumbView;
      RelativeLayout relativeThumbView = ViewBindings.findChildViewById(rootView, id);
      if (relativeThumbView == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txtShareCount;
      TextView txtShareCount = ViewBindings.findChildViewById(rootView, id);
      if (txtShareCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemFeedBinding((LinearLayout) rootView, imgLike, imgPlay, imgThumb, linLikeView,
          linShareView, relativeThumbView, txtDescription, txtLikeCount, txtShareCount);
    }
    // Turns the failing numeric id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
