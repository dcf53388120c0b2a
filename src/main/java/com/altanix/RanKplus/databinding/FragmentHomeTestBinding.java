/*
 * Wraps the fragment_home_test layout: a LinearLayout root holding a single required RecyclerView,
 * recylerview3. Either inflate overload inflates that layout and delegates to bind, which either
 * returns a binding with the list set or throws naming the missing id.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class FragmentHomeTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recylerview3;

  private FragmentHomeTestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recylerview3) {
    this.rootView = rootView;
    this.recylerview3 = recylerview3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the caller must attach the returned root and it has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root stays the layout's top view; parent only informs layout
    // params.
    View root = inflater.inflate(R.layout.fragment_home_test, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recylerview3;
      RecyclerView recylerview3 = ViewBindings.findChildViewById(rootView, id);
      if (recylerview3 == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if bind gets a root that is not a LinearLayout.
      return new FragmentHomeTestBinding((LinearLayout) rootView, recylerview3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
