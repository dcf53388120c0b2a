/*
 * Exposes the seven child views of the item_library_videos layout, including a RatingBar and three
 * TextViewCustom fields, as final typed references beside a LinearLayout root. inflate builds the
 * layout and hands its root to bind, which looks up the children by ID one after another. If all
 * are present, they go with the cast root to the private constructor, and getRoot returns that
 * root. If any is absent, bind throws and no holder exists.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
 * Library videos card: thumbnail + logo + rating + title + description
 */
public final class ItemLibraryVideosBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts it to LinearLayout, so the layout's root must be of that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextViewCustom description;

  @NonNull
  public final RelativeLayout imageLogo;

  @NonNull
  public final RatingBar myRatingBar1;

  @NonNull
  public final TextViewCustom title1;

  @NonNull
  public final SimpleDraweeView videoThumbnail;

  @NonNull
  public final TextViewCustom view1;

  /**
   * Private; instances come only from bind, so each final field holds a view found under the root.
   */
  private ItemLibraryVideosBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull TextViewCustom description, @NonNull RelativeLayout imageLogo,
      @NonNull RatingBar myRatingBar1, @NonNull TextViewCustom title1,
      @NonNull SimpleDraweeView videoThumbnail, @NonNull TextViewCustom view1) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.description = description;
    this.imageLogo = imageLogo;
    this.myRatingBar1 = myRatingBar1;
    this.title1 = title1;
    this.videoThumbnail = videoThumbnail;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the same root is returned whether or not it is
    // added; with attachToParent true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_library_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryVideosBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it names the missing view; if
    // myRatingBar1 is absent, the first three lookups succeeded and the message ends in
    // id/myRatingBar1.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.description;
      TextViewCustom description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      RelativeLayout imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.myRatingBar1;
      RatingBar myRatingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (myRatingBar1 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextViewCustom title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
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

      return new ItemLibraryVideosBinding((LinearLayout) rootView, cardview, description, imageLogo,
          myRatingBar1, title1, videoThumbnail, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
