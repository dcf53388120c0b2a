/*
 * Holds references to the views of one inflated book_item_design tree: the root LinearLayout plus
 * eight required children looked up by ID. inflate turns the layout into views and passes the root
 * to bind. bind checks each ID in a fixed order and either builds the binding or throws
 * NullPointerException naming the first ID it could not find.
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
import com.altanix.RanKplus.custom.TextViewCustom;

public final class BookItemDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom bestSeller;

  @NonNull
  public final LinearLayout linRow;

  @NonNull
  public final TextViewCustom price;

  @NonNull
  public final TextViewCustom realPrize;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextViewCustom txtBuy;

  @NonNull
  public final TextView txtEdition;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * Private, so instances come only from bind, and every field has already been checked as
   * non-null there.
   */
  private BookItemDesignBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom bestSeller, @NonNull LinearLayout linRow, @NonNull TextViewCustom price,
      @NonNull TextViewCustom realPrize, @NonNull TextView title1,
      @NonNull TextViewCustom txtBuy, @NonNull TextView txtEdition,
      @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.bestSeller = bestSeller;
    this.linRow = linRow;
    this.price = price;
    this.realPrize = realPrize;
    this.title1 = title1;
    this.txtBuy = txtBuy;
    this.txtEdition = txtEdition;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so bind always receives the
    // inflated root itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.book_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the failing ID; for
    // example, if bestSeller is found but lin_row is not, id is R.id.lin_row and the message names
    // lin_row, and no later lookups run.
    missingId: {
      id = R.id.bestSeller;
      TextViewCustom bestSeller = ViewBindings.findChildViewById(rootView, id);
      if (bestSeller == null) {
        break missingId;
      }

      id = R.id.lin_row;
      LinearLayout linRow = ViewBindings.findChildViewById(rootView, id);
      if (linRow == null) {
        break missingId;
      }

      id = R.id.price;
      TextViewCustom price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.realPrize;
      TextViewCustom realPrize = ViewBindings.findChildViewById(rootView, id);
      if (realPrize == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      TextViewCustom txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txt_edition;
      TextView txtEdition = ViewBindings.findChildViewById(rootView, id);
      if (txtEdition == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error.
      return new BookItemDesignBinding((LinearLayout) rootView, bestSeller, linRow, price,
          realPrize, title1, txtBuy, txtEdition, videoThumbnail);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
