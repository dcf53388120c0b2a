/*
 * Binds an inflated notification_fragment tree rooted at a LinearLayout and gives non-null access
 * to a RelativeLayout, an ImageView and a RecyclerView. The inflate overloads build the tree and
 * hand it to bind, which finds each child by id in a fixed order. If any child is absent, bind
 * throws with that child's resource name instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

/**
 * 
 * The Binding for the notification_fragment.xml.
 *
 */
public final class NotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final RecyclerView recNotification;

  private NotificationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull ImageView onBack,
      @NonNull RecyclerView recNotification) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.onBack = onBack;
    this.recNotification = recNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the layout root is returned. The parent only
    // supplies layout params, and attaching happens afterwards when requested.
    View root = inflater.inflate(R.layout.notification_fragment, parent, false);
    // If attachToParent is true, the parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it holds the missing one. If rec_notification
    // is absent, app_bar and onBack pass, id is R.id.rec_notification, and that resource is named.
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

      id = R.id.rec_notification;
      RecyclerView recNotification = ViewBindings.findChildViewById(rootView, id);
      if (recNotification == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new NotificationFragmentBinding((LinearLayout) rootView, appBar, onBack,
          recNotification);
    }
    // Looks up the resource name of the id left by the break so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
