/*
 * Binds a home-screen row whose root is a LinearLayout to six descendant views: a card, a header
 * layout, three custom text views and an image view from com.facebook.drawee. inflate creates the
 * row from R.layout.item_home and passes it to bind. bind finds each view by id in a fixed order
 * and throws on the first one that is absent. A returned binding therefore always has every field
 * set.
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
 * A view binding class for the layout file "item_home.xml".
 */
public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Card container found inside the row; bind requires it like every other field.
   */
  @NonNull
  public final CardView cardview1;

  /**
   * date, title1 and txtNewCourse are all TextViewCustom, so the views under those ids have to be
   * of that class.
   */
  @NonNull
  public final TextViewCustom date;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final TextViewCustom title1;

  @NonNull
  public final TextViewCustom txtNewCourse;

  /**
   * Unlike the plain ImageView thumbnails in other rows, this one is a com.facebook.drawee
   * SimpleDraweeView, so the id must point to that type.
   */
  @NonNull
  public final SimpleDraweeView videoThumbnail;

  private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview1,
      @NonNull TextViewCustom date, @NonNull RelativeLayout relHeader,
      @NonNull TextViewCustom title1, @NonNull TextViewCustom txtNewCourse,
      @NonNull SimpleDraweeView videoThumbnail) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.date = date;
    this.relHeader = relHeader;
    this.title1 = title1;
    this.txtNewCourse = txtNewCourse;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent can be null only when attachToParent is false, because addView is called on parent when
   * the flag is true.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps root as the row, which is what bind casts and stores.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // The lookup order fixes which id is reported: if both rel_header and video_thumbnail are
    // absent, the exception names rel_header.
    missingId: {
      id = R.id.cardview1;
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.date;
      TextViewCustom date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.rel_header;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.title1;
      TextViewCustom title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.txt_new_course;
      TextViewCustom txtNewCourse = ViewBindings.findChildViewById(rootView, id);
      if (txtNewCourse == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      SimpleDraweeView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the row root has that type; anything else throws
      // ClassCastException.
      return new ItemHomeBinding((LinearLayout) rootView, cardview1, date, relHeader, title1,
          txtNewCourse, videoThumbnail);
    }
    // Reports only the first id that was not found, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
