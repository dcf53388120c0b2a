/*
 * Binds the three views of the item_lectures_load_state_footer layout, a MaterialButton, a
 * ProgressBar and a TextView, under a ConstraintLayout root. inflate creates the layout and hands
 * it to bind, which resolves the children by ID in order and throws on the first one absent. The
 * resulting holder exposes them as final fields and returns the root from getRoot.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.altanix.RanKplus.R;

public final class ItemLecturesLoadStateFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPhotosRetry;

  @NonNull
  public final ProgressBar progressPhotosLoadMore;

  @NonNull
  public final TextView tvPhotosErrorDescription;

  /**
   * Private; bind is the single path that creates instances, after all three lookups succeed.
   */
  private ItemLecturesLoadStateFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPhotosRetry, @NonNull ProgressBar progressPhotosLoadMore,
      @NonNull TextView tvPhotosErrorDescription) {
    this.rootView = rootView;
    this.btnPhotosRetry = btnPhotosRetry;
    this.progressPhotosLoadMore = progressPhotosLoadMore;
    this.tvPhotosErrorDescription = tvPhotosErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecturesLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecturesLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent shape the root's layout params without
    // adding it; the addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_lectures_load_state_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecturesLoadStateFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run btnPhotosRetry, then progressPhotosLoadMore, then tvPhotosErrorDescription; if
    // the first two exist but the third does not, id holds R.id.tvPhotosErrorDescription when the
    // block is left.
    missingId: {
      id = R.id.btnPhotosRetry;
      MaterialButton btnPhotosRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotosRetry == null) {
        break missingId;
      }

      id = R.id.progressPhotosLoadMore;
      ProgressBar progressPhotosLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressPhotosLoadMore == null) {
        break missingId;
      }

      id = R.id.tvPhotosErrorDescription;
      TextView tvPhotosErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotosErrorDescription == null) {
        break missingId;
      }

      // A top element other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemLecturesLoadStateFooterBinding((ConstraintLayout) rootView, btnPhotosRetry,
          progressPhotosLoadMore, tvPhotosErrorDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
