/*
 * Binds the fragment_offline_player layout: a ConstraintLayout root holding an AppCompatTextView
 * title and an ExoPlayer StyledPlayerView. inflate builds the tree and calls bind. bind resolves
 * the title first and then the player, throwing a NullPointerException that names the first
 * missing id. Callers reach the player view through customPlayer and the content view through
 * getRoot.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.altanix.RanKplus.R;

public final class FragmentOfflinePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actvTitle;

  /**
   * StyledPlayerView shows playback only for a player set on it; this binding sets none.
   */
  @NonNull
  public final StyledPlayerView customPlayer;

  private FragmentOfflinePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actvTitle, @NonNull StyledPlayerView customPlayer) {
    this.rootView = rootView;
    this.actvTitle = actvTitle;
    this.customPlayer = customPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the layout root is what bind receives; addView attaches it only on
    // request.
    View root = inflater.inflate(R.layout.fragment_offline_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflinePlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // If actvTitle is missing, the player lookup is skipped and the message names actvTitle.
      id = R.id.actvTitle;
      AppCompatTextView actvTitle = ViewBindings.findChildViewById(rootView, id);
      if (actvTitle == null) {
        break missingId;
      }

      id = R.id.customPlayer;
      StyledPlayerView customPlayer = ViewBindings.findChildViewById(rootView, id);
      if (customPlayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentOfflinePlayerBinding((ConstraintLayout) rootView, actvTitle, customPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
