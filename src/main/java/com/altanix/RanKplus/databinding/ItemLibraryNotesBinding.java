/*
 * Wraps the item_library_notes layout, whose root is a LinearLayout, in a holder of typed view
 * references. The inflate overloads create the layout and pass its root to bind, and the holder's
 * getRoot gives back that root. bind finds the five children by ID, two of them TextViewCustom and
 * one a SimpleDraweeView. Any absent child stops binding with an exception naming that child's
 * resource.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.custom.TextViewCustom;

/**
 * Library notes card: logo + thumbnail + title
 */
public final class ItemLibraryNotesBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so that accessor is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RelativeLayout imageLogo1;

  @NonNull
  public final TextViewCustom title2;

  @NonNull
  public final SimpleDraweeView videoThumbnail;

  @NonNull
  public final TextViewCustom view1;

  /**
   * Called only from bind once every lookup has returned a view.
   */
  private ItemLibraryNotesBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull RelativeLayout imageLogo1, @NonNull TextViewCustom title2,
      @NonNull SimpleDraweeView videoThumbnail, @NonNull TextViewCustom view1) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageLogo1 = imageLogo1;
    this.title2 = title2;
    this.videoThumbnail = videoThumbnail;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params while the inflater leaves the view detached;
    // attachToParent true then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_library_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryNotesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each break carries the current id to the throw below; for example, with cardview, imageLogo
    // and title2 found but no video_thumbnail, the message ends in id/video_thumbnail.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imageLogo1;
      RelativeLayout imageLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextViewCustom title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      SimpleDraweeView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.view1;
      TextViewCustom view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's top element is another
      // type.
      return new ItemLibraryNotesBinding((LinearLayout) rootView, cardview, imageLogo1, title2,
          videoThumbnail, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
