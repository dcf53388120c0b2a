/*
 * Gives typed access to the five required children of the ticket_item_design layout, whose root is
 * a LinearLayout. Both inflate overloads build that layout and defer to bind. bind resolves each
 * ID under the root and either returns the filled binding or throws, naming the first ID it could
 * not find.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class TicketItemDesignBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLogo1;

  @NonNull
  public final ImageView imgUpDown;

  @NonNull
  public final LinearLayout linRow;

  @NonNull
  public final TextView txtActivePending;

  @NonNull
  public final TextView txtTicketName;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private TicketItemDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLogo1,
      @NonNull ImageView imgUpDown, @NonNull LinearLayout linRow,
      @NonNull TextView txtActivePending, @NonNull TextView txtTicketName) {
    this.rootView = rootView;
    this.imageLogo1 = imageLogo1;
    this.imgUpDown = imgUpDown;
    this.linRow = linRow;
    this.txtActivePending = txtActivePending;
    this.txtTicketName = txtTicketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root
    // and still lets the parent shape its layout parameters.
    View root = inflater.inflate(R.layout.ticket_item_design, parent, false);
    // parent must not be null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemDesignBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Falling out of this block happens only through a break, with id set to the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.imageLogo1;
      ImageView imageLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo1 == null) {
        break missingId;
      }

      id = R.id.img_up_down;
      ImageView imgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDown == null) {
        break missingId;
      }

      // lin_row is also used in test_item_design; the search is limited to this root's subtree, so
      // the view found belongs to this layout.
      id = R.id.lin_row;
      LinearLayout linRow = ViewBindings.findChildViewById(rootView, id);
      if (linRow == null) {
        break missingId;
      }

      id = R.id.txt_active_pending;
      TextView txtActivePending = ViewBindings.findChildViewById(rootView, id);
      if (txtActivePending == null) {
        break missingId;
      }

      id = R.id.txt_ticket_name;
      TextView txtTicketName = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though
      // every child was found.
      return new TicketItemDesignBinding((LinearLayout) rootView, imageLogo1, imgUpDown, linRow,
          txtActivePending, txtTicketName);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
