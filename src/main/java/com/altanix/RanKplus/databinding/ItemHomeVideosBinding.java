/*
 * Gives callers the item_home_videos layout as an immutable set of typed view references. The two
 * inflate overloads create the layout and pass its root to bind. bind looks up the five children
 * in a fixed order and throws at the first absent one. Otherwise it wraps them with the root,
 * which getRoot returns for adding to a container.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

/**
 * Home videos card: thumbnail + edition + title
 */
public final class ItemHomeVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final RelativeLayout relImage;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView txtEdition;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * Only bind calls this, so each field is set once to a view that was found.
   */
  private ItemHomeVideosBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview1,
      @NonNull RelativeLayout relImage, @NonNull TextView title1, @NonNull TextView txtEdition,
      @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.relImage = relImage;
    this.title1 = title1;
    this.txtEdition = txtEdition;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here rather than by the inflater, so the root comes back either way;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_home_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideosBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The block runs top to bottom, and a break skips the return and lands at the throw with id
    // naming the view just looked up; for example, a missing txt_edition gives a name ending in
    // id/txt_edition.
    missingId: {
      id = R.id.cardview1;
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.rel_image;
      RelativeLayout relImage = ViewBindings.findChildViewById(rootView, id);
      if (relImage == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.txt_edition;
      TextView txtEdition = ViewBindings.findChildViewById(rootView, id);
      if (txtEdition == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; relImage is a separate
      // child RelativeLayout found by ID.
      return new ItemHomeVideosBinding((RelativeLayout) rootView, cardview1, relImage, title1,
          txtEdition, videoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
