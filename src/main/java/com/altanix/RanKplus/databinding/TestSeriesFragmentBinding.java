/*
 * Holds the single RecyclerView of the test_series_fragment layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the tree and then pass its root to bind, which
 * finds rec_test_list under that root. bind returns the binding, or throws with the resource name
 * when the list is absent.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class TestSeriesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recTestList;

  private TestSeriesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recTestList) {
    this.rootView = rootView;
    this.recTestList = recTestList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here, and attaching is done separately
    // so that the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.test_series_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSeriesFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rec_test_list;
      RecyclerView recTestList = ViewBindings.findChildViewById(rootView, id);
      if (recTestList == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws after the lookup has already
      // succeeded.
      return new TestSeriesFragmentBinding((ConstraintLayout) rootView, recTestList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
