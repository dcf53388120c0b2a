/*
 * Binds the item_moretogo layout, whose top element is a CardView, to typed references for that
 * card, a TextViewCustom and an ImageView. bind treats the root itself as cardview1, looks up only
 * the other two by ID, and throws on the first absent one. inflate creates the layout and defers
 * to bind, and getRoot returns the card.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.custom.TextViewCustom;

public final class ItemMoretogoBinding implements ViewBinding {
  /**
   * Same object as cardview1; bind sets both from the one root view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final TextViewCustom title1;

  @NonNull
  public final ImageView videoThumbnail;

  private ItemMoretogoBinding(@NonNull CardView rootView, @NonNull CardView cardview1,
      @NonNull TextViewCustom title1, @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.title1 = title1;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoretogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoretogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moretogo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoretogoBinding bind(@NonNull View rootView) {
    // The root card itself is cardview1; the other children are looked up and the first missing
    // one is reported by its resource name.
    int id;
    missingId: {
      // A non-CardView root throws ClassCastException here, before any lookup.
      CardView cardview1 = (CardView) rootView;

      id = R.id.title1;
      TextViewCustom title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Reached only when title1 was found; if this lookup fails, the message ends in
      // id/video_thumbnail.
      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      return new ItemMoretogoBinding((CardView) rootView, cardview1, title1, videoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
