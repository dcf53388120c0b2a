/*
 * Holds typed references to the views of the fragment_more layout: a LinearLayout root plus an app
 * bar, four LinearLayout rows and a back image. Both inflate overloads build the layout and hand
 * its root to bind. bind looks up every required child by id and only then calls the private
 * constructor, so any instance has all six children set. A missing child stops binding with a
 * NullPointerException naming that child's resource. Callers use getRoot for the content view and
 * the public fields for listeners.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final LinearLayout linAboutUs;

  @NonNull
  public final LinearLayout linContactUs;

  @NonNull
  public final LinearLayout linFeeds;

  @NonNull
  public final LinearLayout linTermsCondition;

  @NonNull
  public final ImageView onBack;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appBar,
      @NonNull LinearLayout linAboutUs, @NonNull LinearLayout linContactUs,
      @NonNull LinearLayout linFeeds, @NonNull LinearLayout linTermsCondition,
      @NonNull ImageView onBack) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.linAboutUs = linAboutUs;
    this.linContactUs = linContactUs;
    this.linFeeds = linFeeds;
    this.linTermsCondition = linTermsCondition;
    this.onBack = onBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. Attaching, when asked, is done separately with addView, so bind always receives that
    // root.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the id that was not found.
      // For example, if lin_about_us is absent, app_bar passes, the block exits at the second
      // check and the later ids are never checked.
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.lin_about_us;
      LinearLayout linAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (linAboutUs == null) {
        break missingId;
      }

      id = R.id.lin_contact_us;
      LinearLayout linContactUs = ViewBindings.findChildViewById(rootView, id);
      if (linContactUs == null) {
        break missingId;
      }

      id = R.id.lin_feeds;
      LinearLayout linFeeds = ViewBindings.findChildViewById(rootView, id);
      if (linFeeds == null) {
        break missingId;
      }

      id = R.id.lin_terms_condition;
      LinearLayout linTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (linTermsCondition == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView onBack = ViewBindings.findChildViewById(rootView, id);
      if (onBack == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMoreBinding((LinearLayout) rootView, appBar, linAboutUs, linContactUs,
          linFeeds, linTermsCondition, onBack);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
