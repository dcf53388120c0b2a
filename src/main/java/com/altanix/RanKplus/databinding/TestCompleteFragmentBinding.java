/*
 * Holds typed references to the eight child views of the test_complete_fragment layout, which has
 * a LinearLayout at its root. Inflating goes through the three-argument inflate, which then calls
 * bind. bind looks each child up by ID and returns a binding only when all eight are present; if
 * one is absent, it throws with that view's resource name. No other state is kept.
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

public final class TestCompleteFragmentBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAttempt;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtResultDate;

  @NonNull
  public final TextView txtSkipped;

  @NonNull
  public final TextView txtTotal;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private TestCompleteFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull ImageView onBack, @NonNull TextView title,
      @NonNull TextView txtAttempt, @NonNull TextView txtDone, @NonNull TextView txtResultDate,
      @NonNull TextView txtSkipped, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.onBack = onBack;
    this.title = title;
    this.txtAttempt = txtAttempt;
    this.txtDone = txtDone;
    this.txtResultDate = txtResultDate;
    this.txtSkipped = txtSkipped;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated layout, not the parent, as the value passed to bind; it is
    // attached afterwards only when asked.
    View root = inflater.inflate(R.layout.test_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCompleteFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // Because id is reassigned before each lookup, a missing txt_done leaves id equal to
    // R.id.txt_done at the break, and the error names txt_done even if later views are also
    // absent.
    missingId: {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_attempt;
      TextView txtAttempt = ViewBindings.findChildViewById(rootView, id);
      if (txtAttempt == null) {
        break missingId;
      }

      id = R.id.txt_done;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txt_result_date;
      TextView txtResultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtResultDate == null) {
        break missingId;
      }

      id = R.id.txt_skipped;
      TextView txtSkipped = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipped == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new TestCompleteFragmentBinding((LinearLayout) rootView, appBar, onBack, title,
          txtAttempt, txtDone, txtResultDate, txtSkipped, txtTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
