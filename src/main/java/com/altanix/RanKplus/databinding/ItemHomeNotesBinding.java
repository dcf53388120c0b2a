/*
 * Binds a notes row to four descendant views: two cards, a title text and a thumbnail image.
 * Unlike the other rows, its root is a RelativeLayout. inflate builds the row from
 * R.layout.item_home_notes and passes it to bind. bind looks up each view by id and throws on the
 * first one it cannot find, so a binding is only ever returned complete.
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
 * A view binding class for the layout file "item_home_notes.xml".
 */
public final class ItemHomeNotesBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot and the cast in bind both depend on the layout root being
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final TextView title1;

  @NonNull
  public final ImageView videoThumbnail;

  private ItemHomeNotesBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull CardView cardview1, @NonNull TextView title1, @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardview1 = cardview1;
    this.title1 = title1;
    this.videoThumbnail = videoThumbnail;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row rather than parent; addView below attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.item_home_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNotesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // With cardview found but cardview1 absent, id is left as R.id.cardview1, the exception names
    // it, and title1 and video_thumbnail are never searched for.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardview1;
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is a LinearLayout or any type other than
      // RelativeLayout.
      return new ItemHomeNotesBinding((RelativeLayout) rootView, cardview, cardview1, title1,
          videoThumbnail);
    }
    // Only the first id that was not found is named in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
