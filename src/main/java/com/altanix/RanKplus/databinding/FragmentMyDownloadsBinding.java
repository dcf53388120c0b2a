/*
 * Gives typed access to the fragment_my_downloads layout: under a LinearLayout root sit an app bar
 * with a back image, a RecyclerView, and two TextViews, txtNotes and txtVideos. inflate creates
 * the view tree and defers to bind, which checks the five children in declaration order and builds
 * the instance only when all are found. A missing child yields a NullPointerException carrying its
 * resource name, so an instance never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class FragmentMyDownloadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtVideos;

  private FragmentMyDownloadsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull ImageView onBack, @NonNull RecyclerView recylerview,
      @NonNull TextView txtNotes, @NonNull TextView txtVideos) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.onBack = onBack;
    this.recylerview = recylerview;
    this.txtNotes = txtNotes;
    this.txtVideos = txtVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: nothing is attached and inflation runs without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns the layout root for bind; attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.fragment_my_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDownloadsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // Lookup order sets which id the error reports. If both onBack and txt_videos are missing,
      // only onBack is named, because the block is left at its check.
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView onBack = ViewBindings.findChildViewById(rootView, id);
      if (onBack == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = ViewBindings.findChildViewById(rootView, id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.txt_notes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txt_videos;
      TextView txtVideos = ViewBindings.findChildViewById(rootView, id);
      if (txtVideos == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type fails with ClassCastException
      // after all lookups succeed.
      return new FragmentMyDownloadsBinding((LinearLayout) rootView, appBar, onBack, recylerview,
          txtNotes, txtVideos);
    }
    // Reached only through a break, where id still holds the last value assigned: the one whose
    // view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
