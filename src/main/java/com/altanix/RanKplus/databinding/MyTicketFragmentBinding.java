/*
 * Binds an inflated my_ticket_fragment tree rooted at a LinearLayout and exposes a RelativeLayout,
 * an ImageView and a RecyclerView. Both inflate overloads create the tree and pass it to bind,
 * which finds the children by id in a set order. bind either returns a fully populated binding or
 * throws with the resource name of the first id not found.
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
 * The Binding for the my_ticket_fragment.xml.
 *
 */
public final class MyTicketFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final RecyclerView recTickets;

  private MyTicketFragmentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appBar,
      @NonNull ImageView onBack, @NonNull RecyclerView recTickets) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.onBack = onBack;
    this.recTickets = recTickets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTicketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTicketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the layout's own root. The parent only
    // supplies layout params, and attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.my_ticket_fragment, parent, false);
    // A true attachToParent with a null parent fails at the unchecked addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTicketFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The id is written before each lookup so it survives the break. For example, if rec_tickets
    // is absent, app_bar and onBack are found, id becomes R.id.rec_tickets, and that resource name
    // goes into the exception.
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

      id = R.id.rec_tickets;
      RecyclerView recTickets = ViewBindings.findChildViewById(rootView, id);
      if (recTickets == null) {
        break missingId;
      }

      // Reached only after every lookup returns non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MyTicketFragmentBinding((LinearLayout) rootView, appBar, onBack, recTickets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
