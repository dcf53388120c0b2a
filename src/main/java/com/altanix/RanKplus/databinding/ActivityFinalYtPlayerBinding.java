/*
 * Wraps the views of the activity_final_yt_player layout in one object so callers reach each view
 * through a typed final field instead of repeated id lookups. Both inflate overloads inflate the
 * layout and pass it to bind. bind looks up every required child by id in a fixed order, wraps the
 * clOptions subtree in its own LayoutPlayerOptionsBinding, and calls the private constructor only
 * when every lookup succeeds. The first id that cannot be found stops binding with a
 * NullPointerException naming that resource, so a returned instance never holds a null view.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.core.player.views.YouTubePlayerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ActivityFinalYtPlayerBinding implements ViewBinding {
  /**
   * The layout's outermost RelativeLayout, kept private and exposed only through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView actvTitle;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ConstraintLayout clDetailLayout;

  /**
   * Holds a nested binding rather than a raw view, so views inside the options subtree are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutPlayerOptionsBinding clOptions;

  @NonNull
  public final FrameLayout containerfull;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ProgressBar progressBarPhotos;

  @NonNull
  public final RecyclerView rvSuggestedList;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so instances come only from bind, which has already found every argument to be
   * non-null.
   */
  private ActivityFinalYtPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView actvTitle, @NonNull MaterialButton btnRetry,
      @NonNull CircularProgressBar circularProgressBar,
      @NonNull ConstraintLayout clDetailLayout, @NonNull LayoutPlayerOptionsBinding clOptions,
      @NonNull FrameLayout containerfull, @NonNull AppCompatImageView ivArrow,
      @NonNull ImageView ivDownload, @NonNull ProgressBar progressBarPhotos,
      @NonNull RecyclerView rvSuggestedList, @NonNull AppCompatTextView tvDescription,
      @NonNull TextView tvEmpty, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.actvTitle = actvTitle;
    this.btnRetry = btnRetry;
    this.circularProgressBar = circularProgressBar;
    this.clDetailLayout = clDetailLayout;
    this.clOptions = clOptions;
    this.containerfull = containerfull;
    this.ivArrow = ivArrow;
    this.ivDownload = ivDownload;
    this.progressBarPhotos = progressBarPhotos;
    this.rvSuggestedList = rvSuggestedList;
    this.tvDescription = tvDescription;
    this.tvEmpty = tvEmpty;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalYtPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalYtPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // but still return the layout's own root, which bind needs. Attaching happens on the next
    // lines, and attachToParent true needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_final_yt_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalYtPlayerBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only after such a break. Lookups run in field order, so if both btnRetry and
    // tvEmpty are absent, only btnRetry is reported.
    missingId: {
      id = R.id.actvTitle;
      // findChildViewById returns a generic type, so a view with this id that is not an
      // AppCompatTextView fails with ClassCastException at this assignment instead of yielding
      // null.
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
      // Looked up as a plain View because it is only handed to the nested binding's bind, which
      // resolves the options layout's own children.
      View clOptions = ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }
      LayoutPlayerOptionsBinding binding_clOptions = LayoutPlayerOptionsBinding.bind(clOptions);

      id = R.id.containerfull;
      FrameLayout containerfull = ViewBindings.findChildViewById(rootView, id);
      if (containerfull == null) {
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

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFinalYtPlayerBinding((RelativeLayout) rootView, actvTitle, btnRetry,
          circularProgressBar, clDetailLayout, binding_clOptions, containerfull, ivArrow, ivDownload,
          progressBarPhotos, rvSuggestedList, tvDescription, tvEmpty, youtubePlayerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tvEmpty
    // gives a message ending in id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
