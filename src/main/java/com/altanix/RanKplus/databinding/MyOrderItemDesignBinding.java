/*
 * Wraps an inflated my_order_item_design view tree whose root is a CardView and gives callers
 * typed, non-null handles to its thirteen required children: two images, three linear layouts and
 * eight text views. Both inflate overloads build the tree and pass it to bind. bind looks up each
 * child by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Only bind calls the private constructor, so every instance holds all thirteen
 * children plus the root. Fields are final and set once, and the class keeps no other state.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

/**
 * 
 * The Binding for the my_order_item_design.xml.
 *
 */
public final class MyOrderItemDesignBinding implements ViewBinding {
  /**
   * Holds the root that bind cast to CardView; getRoot returns it with that narrower type instead
   * of the plain View that ViewBinding declares.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linDownloadInvoice;

  @NonNull
  public final LinearLayout linRow;

  @NonNull
  public final LinearLayout linTimeTestcount;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtDurationCount;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtIsPaid;

  @NonNull
  public final TextView txtMinute;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPurchaseDate;

  @NonNull
  public final TextView txtSec;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private MyOrderItemDesignBinding(@NonNull CardView rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgLogo, @NonNull LinearLayout linDownloadInvoice,
      @NonNull LinearLayout linRow, @NonNull LinearLayout linTimeTestcount,
      @NonNull TextView txtDays, @NonNull TextView txtDurationCount, @NonNull TextView txtHours,
      @NonNull TextView txtIsPaid, @NonNull TextView txtMinute, @NonNull TextView txtName,
      @NonNull TextView txtPurchaseDate, @NonNull TextView txtSec) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgLogo = imgLogo;
    this.linDownloadInvoice = linDownloadInvoice;
    this.linRow = linRow;
    this.linTimeTestcount = linTimeTestcount;
    this.txtDays = txtDays;
    this.txtDurationCount = txtDurationCount;
    this.txtHours = txtHours;
    this.txtIsPaid = txtIsPaid;
    this.txtMinute = txtMinute;
    this.txtName = txtName;
    this.txtPurchaseDate = txtPurchaseDate;
    this.txtSec = txtSec;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout_ attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true, so the parent only
    // supplies layout params. With true, LayoutInflater would return the parent instead of the
    // layout's own root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.my_order_item_design, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child throws only after the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static MyOrderItemDesignBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, if txt_hours is absent, txt_days and txt_duration_count pass, id
    // becomes R.id.txt_hours, the break fires, and the message names that resource.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lin_download_invoice;
      LinearLayout linDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (linDownloadInvoice == null) {
        break missingId;
      }

      id = R.id.lin_row;
      LinearLayout linRow = ViewBindings.findChildViewById(rootView, id);
      if (linRow == null) {
        break missingId;
      }

      id = R.id.lin_time_testcount;
      LinearLayout linTimeTestcount = ViewBindings.findChildViewById(rootView, id);
      if (linTimeTestcount == null) {
        break missingId;
      }

      id = R.id.txt_days;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txt_duration_count;
      TextView txtDurationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationCount == null) {
        break missingId;
      }

      id = R.id.txt_hours;
      TextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txt_isPaid;
      TextView txtIsPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtIsPaid == null) {
        break missingId;
      }

      id = R.id.txt_minute;
      TextView txtMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtMinute == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_purchase_date;
      TextView txtPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDate == null) {
        break missingId;
      }

      id = R.id.txt_sec;
      TextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a CardView.
      return new MyOrderItemDesignBinding((CardView) rootView, imgIcon, imgLogo,
          linDownloadInvoice, linRow, linTimeTestcount, txtDays, txtDurationCount, txtHours,
          txtIsPaid, txtMinute, txtName, txtPurchaseDate, txtSec);
    }
    // Converts the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
