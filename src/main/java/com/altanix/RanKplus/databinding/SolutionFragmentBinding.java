/*
 * Wraps the solution_fragment layout, a ConstraintLayout root containing one RecyclerView, in a
 * typed binding. Both inflate overloads end in bind, which finds rec_solutions by id. If that view
 * is absent, bind throws with its resource name. A returned binding therefore always has a
 * non-null recSolutions.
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

public final class SolutionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recSolutions;

  private SolutionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recSolutions) {
    this.rootView = rootView;
    this.recSolutions = recSolutions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only on request; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.solution_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // rec_solutions is the only required child, so the error path can only ever name this one
      // id.
      id = R.id.rec_solutions;
      RecyclerView recSolutions = ViewBindings.findChildViewById(rootView, id);
      if (recSolutions == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException here
      // instead of the missing-view error.
      return new SolutionFragmentBinding((ConstraintLayout) rootView, recSolutions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
