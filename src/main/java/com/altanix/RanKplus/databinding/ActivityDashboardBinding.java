/*
 * Holds direct references to the views of the activity_dashboard layout, whose root is a
 * RelativeLayout. inflate builds the view tree from that layout and passes the root to bind. bind
 * casts the root, then searches below it for each required child by id in a fixed order. When
 * every view is found, it passes them all to the private constructor. The first absent id ends the
 * search and becomes the text of a NullPointerException. Every public field is therefore non-null
 * once a binding exists, and each field points into the same tree that getRoot returns.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.altanix.RanKplus.R;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot with its narrowed RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a child lookup, so
   * code may use either field for the root.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardTab;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerfull;

  @NonNull
  public final ImageView imgNotification;

  /**
   * Each imgTab field and each linTab field is a separate view with its own id, and bind requires
   * every one of them, so removing any of them from the layout makes binding fail.
   */
  @NonNull
  public final ImageView imgTabBooks;

  @NonNull
  public final ImageView imgTabCourse;

  @NonNull
  public final ImageView imgTabHome;

  @NonNull
  public final ImageView imgTabLibrary;

  @NonNull
  public final ImageView imgTabTest;

  @NonNull
  public final LinearLayout linTabBooks;

  @NonNull
  public final LinearLayout linTabCourses;

  @NonNull
  public final LinearLayout linTabHome;

  @NonNull
  public final LinearLayout linTabLibrary;

  @NonNull
  public final LinearLayout linTabTests;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances are created only through bind, which has already checked every
   * argument for null.
   */
  private ActivityDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull LottieAnimationView animationView,
      @NonNull AppBarLayout appBar, @NonNull CardView cardTab, @NonNull FrameLayout container,
      @NonNull FrameLayout containerfull, @NonNull ImageView imgNotification,
      @NonNull ImageView imgTabBooks, @NonNull ImageView imgTabCourse,
      @NonNull ImageView imgTabHome, @NonNull ImageView imgTabLibrary,
      @NonNull ImageView imgTabTest, @NonNull LinearLayout linTabBooks,
      @NonNull LinearLayout linTabCourses, @NonNull LinearLayout linTabHome,
      @NonNull LinearLayout linTabLibrary, @NonNull LinearLayout linTabTests,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.animationView = animationView;
    this.appBar = appBar;
    this.cardTab = cardTab;
    this.container = container;
    this.containerfull = containerfull;
    this.imgNotification = imgNotification;
    this.imgTabBooks = imgTabBooks;
    this.imgTabCourse = imgTabCourse;
    this.imgTabHome = imgTabHome;
    this.imgTabLibrary = imgTabLibrary;
    this.imgTabTest = imgTabTest;
    this.linTabBooks = linTabBooks;
    this.linTabCourses = linTabCourses;
    this.linTabHome = linTabHome;
    this.linTabLibrary = linTabLibrary;
    this.linTabTests = linTabTests;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters derived from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing the parent only shapes the root's layout parameters,
    // and the explicit addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Leaving this labelled block early skips the constructor call, and id still holds the value
    // that failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing view could be reported.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // The order of these lookups decides what is reported: if both card_tab and toolbar are
      // absent, card_tab is named and toolbar is never searched.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_tab;
      CardView cardTab = ViewBindings.findChildViewById(rootView, id);
      if (cardTab == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerfull;
      FrameLayout containerfull = ViewBindings.findChildViewById(rootView, id);
      if (containerfull == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_tab_books;
      ImageView imgTabBooks = ViewBindings.findChildViewById(rootView, id);
      if (imgTabBooks == null) {
        break missingId;
      }

      id = R.id.img_tab_course;
      ImageView imgTabCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgTabCourse == null) {
        break missingId;
      }

      id = R.id.img_tab_home;
      ImageView imgTabHome = ViewBindings.findChildViewById(rootView, id);
      if (imgTabHome == null) {
        break missingId;
      }

      id = R.id.img_tab_library;
      ImageView imgTabLibrary = ViewBindings.findChildViewById(rootView, id);
      if (imgTabLibrary == null) {
        break missingId;
      }

      id = R.id.img_tab_test;
      ImageView imgTabTest = ViewBindings.findChildViewById(rootView, id);
      if (imgTabTest == null) {
        break missingId;
      }

      id = R.id.lin_tabBooks;
      LinearLayout linTabBooks = ViewBindings.findChildViewById(rootView, id);
      if (linTabBooks == null) {
        break missingId;
      }

      id = R.id.lin_tabCourses;
      LinearLayout linTabCourses = ViewBindings.findChildViewById(rootView, id);
      if (linTabCourses == null) {
        break missingId;
      }

      id = R.id.lin_tabHome;
      LinearLayout linTabHome = ViewBindings.findChildViewById(rootView, id);
      if (linTabHome == null) {
        break missingId;
      }

      id = R.id.lin_tabLibrary;
      LinearLayout linTabLibrary = ViewBindings.findChildViewById(rootView, id);
      if (linTabLibrary == null) {
        break missingId;
      }

      id = R.id.lin_tabTests;
      LinearLayout linTabTests = ViewBindings.findChildViewById(rootView, id);
      if (linTabTests == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and activityMain receive the same object, once cast for the private root and once
      // for the public field.
      return new ActivityDashboardBinding((RelativeLayout) rootView, activityMain, animationView,
          appBar, cardTab, container, containerfull, imgNotification, imgTabBooks, imgTabCourse,
          imgTabHome, imgTabLibrary, imgTabTest, linTabBooks, linTabCourses, linTabHome,
          linTabLibrary, linTabTests, toolbar);
    }
    // getResourceName gives the package:type/entry name of the failing id, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
