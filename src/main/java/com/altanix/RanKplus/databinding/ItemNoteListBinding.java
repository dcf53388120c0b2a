/*
 * Collects the six child views of the item_note_list layout, including a LinearLayout row, two
 * ImageViews and two TextViews, as typed fields over a LinearLayout root. inflate creates the
 * layout and passes its root to bind. bind finds each child by ID in a fixed order and either
 * builds the holder with the cast root or throws for the first ID not found. getRoot returns the
 * root for use in a container.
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
 * Note list item: logo + download icon + title
 */
public final class ItemNoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageLogo;

  @NonNull
  public final ImageView imgDownloadNote;

  /**
   * A child LinearLayout found by ID, distinct from the private rootView.
   */
  @NonNull
  public final LinearLayout linRow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * Only bind calls this, after all six lookups succeed.
   */
  private ItemNoteListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imageLogo,
      @NonNull ImageView imgDownloadNote, @NonNull LinearLayout linRow, @NonNull TextView title,
      @NonNull TextView txtView, @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.imgDownloadNote = imgDownloadNote;
    this.linRow = linRow;
    this.title = title;
    this.txtView = txtView;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only contributes layout params; addView below attaches
    // on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // After a break, id still holds the ID just looked up; for example, with img_download_note
    // absent, lookups stop there and the message ends in id/img_download_note, even if later views
    // are also absent.
    missingId: {
      id = R.id.imageLogo;
      RelativeLayout imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.img_download_note;
      ImageView imgDownloadNote = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadNote == null) {
        break missingId;
      }

      id = R.id.lin_row;
      LinearLayout linRow = ViewBindings.findChildViewById(rootView, id);
      if (linRow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemNoteListBinding((LinearLayout) rootView, imageLogo, imgDownloadNote, linRow,
          title, txtView, videoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
