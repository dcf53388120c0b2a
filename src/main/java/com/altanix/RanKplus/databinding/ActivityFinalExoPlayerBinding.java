/*
 * Holds direct references to the views of the activity_final_exo_player layout, whose root is a
 * ConstraintLayout. inflate builds the view tree from that layout and passes the root to bind.
 * bind searches below the root for each required view by id, in a fixed order. One of these views,
 * clOptions, is not stored as found: it is wrapped in its own LayoutPlayerOptionsBinding. When
 * every lookup succeeds, the private constructor receives all views plus that nested binding. The
 * first missing id ends the process with a NullPointerException naming it.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.altanix.RanKplus.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ActivityFinalExoPlayerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actvTitle;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  /**
   * A ConstraintLayout below the root, found by its own id and distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clDetailLayout;

  /**
   * Holds a nested binding, not a view: bind builds it from the view found under the clOptions id,
   * so the inner views of that subtree are reached through this object.
   */
  @NonNull
  public final LayoutPlayerOptionsBinding clOptions;

  @NonNull
  public final FrameLayout containerfull;

  @NonNull
  public final StyledPlayerView customPlayer;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageView ivDownload;

  /**
   * pbPlayer and progressBarPhotos are two different ProgressBar views, each with its own required
   * id.
   */
  @NonNull
  public final ProgressBar pbPlayer;

  @NonNull
  public final ProgressBar progressBarPhotos;

  @NonNull
  public final RecyclerView rvSuggestedList;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private so that only bind creates instances, after checking every view argument for null.
   */
  private ActivityFinalExoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actvTitle, @NonNull MaterialButton btnRetry,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ConstraintLayout clDetailLayout,
      @NonNull LayoutPlayerOptionsBinding clOptions, @NonNull FrameLayout containerfull,
      @NonNull StyledPlayerView customPlayer, @NonNull AppCompatImageView ivArrow,
      @NonNull ImageView ivDownload, @NonNull ProgressBar pbPlayer,
      @NonNull ProgressBar progressBarPhotos, @NonNull RecyclerView rvSuggestedList,
      @NonNull AppCompatTextView tvDescription, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.actvTitle = actvTitle;
    this.btnRetry = btnRetry;
    this.circularProgressBar = circularProgressBar;
    this.clDetailLayout = clDetailLayout;
    this.clOptions = clOptions;
    this.containerfull = containerfull;
    this.customPlayer = customPlayer;
    this.ivArrow = ivArrow;
    this.ivDownload = ivDownload;
    this.pbPlayer = pbPlayer;
    this.progressBarPhotos = progressBarPhotos;
    this.rvSuggestedList = rvSuggestedList;
    this.tvDescription = tvDescription;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done during inflation; the parent only shapes layout parameters, and the
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_final_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalExoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Breaking out of this labelled block skips construction and leaves id set to the first lookup
    // that failed.
    missingId: {
      id = R.id.actvTitle;
      AppCompatTextView actvTitle = ViewBindings.findChildViewById(rootView, id);
      if (actvTitle == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.clDetailLayout;
      ConstraintLayout clDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDetailLayout == null) {
        break missingId;
      }

      id = R.id.clOptions;
      // Found as a plain View because only the nested binding needs its concrete type.
      View clOptions = ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups run, so it takes part in
      // the same fixed order as the other views.
      LayoutPlayerOptionsBinding binding_clOptions = LayoutPlayerOptionsBinding.bind(clOptions);

      id = R.id.containerfull;
      FrameLayout containerfull = ViewBindings.findChildViewById(rootView, id);
      if (containerfull == null) {
        break missingId;
      }

      id = R.id.customPlayer;
      StyledPlayerView customPlayer = ViewBindings.findChildViewById(rootView, id);
      if (customPlayer == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.pbPlayer;
      ProgressBar pbPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pbPlayer == null) {
        break missingId;
      }

      id = R.id.progressBarPhotos;
      ProgressBar progressBarPhotos = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPhotos == null) {
        break missingId;
      }

      id = R.id.rvSuggestedList;
      RecyclerView rvSuggestedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestedList == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // tvEmpty is the last lookup: if it alone is absent, every earlier view, including the
      // nested binding, has already been found before the error is raised.
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a root that is not a ConstraintLayout
      // fails with ClassCastException instead of the missing-view message.
      return new ActivityFinalExoPlayerBinding((ConstraintLayout) rootView, actvTitle, btnRetry,
          circularProgressBar, clDetailLayout, binding_clOptions, containerfull, customPlayer,
          ivArrow, ivDownload, pbPlayer, progressBarPhotos, rvSuggestedList, tvDescription,
          tvEmpty);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
