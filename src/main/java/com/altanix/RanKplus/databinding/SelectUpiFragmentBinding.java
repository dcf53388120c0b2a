/*
 * Gives typed access to the select_upi_fragment layout, a RelativeLayout root holding an app bar,
 * a back image, a RecyclerView named recylerview and a button named txtSelectApp. inflate builds
 * the view tree and hands its root to bind. bind resolves each child id in order and throws on the
 * first one it cannot find, so every returned binding has all four views.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

/**
 * The private constructor is reached only from bind, and all fields are final.
 */
public final class SelectUpiFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final AppCompatButton txtSelectApp;

  private SelectUpiFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull ImageView onBack,
      @NonNull RecyclerView recylerview, @NonNull AppCompatButton txtSelectApp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.onBack = onBack;
    this.recylerview = recylerview;
    this.txtSelectApp = txtSelectApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUpiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without parent-derived layout parameters, because no parent is
    // passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUpiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so the layout root, not the parent, is returned; addView then
    // attaches it only when requested, and fails if parent is null.
    View root = inflater.inflate(R.layout.select_upi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUpiFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // Lookups run as app_bar, onBack, recylerview, txt_select_app; a null result leaves id on
      // the failing resource and jumps to the throw.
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

      id = R.id.txt_select_app;
      AppCompatButton txtSelectApp = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectApp == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type,
      // after all four children are found.
      return new SelectUpiFragmentBinding((RelativeLayout) rootView, appBar, onBack, recylerview,
          txtSelectApp);
    }
    // For a missing txt_select_app, for instance, the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
