/*
 * Holds typed references to every view with an id in the book list item layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes a root it already has straight to bind.
 * bind resolves each required child in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it builds one instance whose public final fields and getRoot
 * stay fixed for its lifetime.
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
import com.willy.ratingbar.ScaleRatingBar;

public final class BooksListItemDesignBinding implements ViewBinding {
  /**
   * Root of the item layout; bind casts the view it receives to LinearLayout before storing it
   * here, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageLogo;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final LinearLayout linDiscount;

  @NonNull
  public final LinearLayout linPriceSection;

  @NonNull
  public final LinearLayout linRow;

  /**
   * Typed as the third-party ScaleRatingBar, so the layout must declare that class under
   * ratting_bar or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar rattingBar;

  @NonNull
  public final TextView txtBookTitle;

  @NonNull
  public final TextView txtBuyNow;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtExplore;

  @NonNull
  public final TextView txtIsPaid;

  @NonNull
  public final TextView txtOfferPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtTotalRating;

  @NonNull
  public final TextView txtValidity;

  @NonNull
  public final TextView txtView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor only stores the references.
   */
  private BooksListItemDesignBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imageLogo, @NonNull ImageView imgBook,
      @NonNull LinearLayout linDiscount, @NonNull LinearLayout linPriceSection,
      @NonNull LinearLayout linRow, @NonNull ScaleRatingBar rattingBar,
      @NonNull TextView txtBookTitle, @NonNull TextView txtBuyNow, @NonNull TextView txtCategoryName,
      @NonNull TextView txtDescription, @NonNull TextView txtDiscount, @NonNull TextView txtExplore,
      @NonNull TextView txtIsPaid, @NonNull TextView txtOfferPrice, @NonNull TextView txtPrice,
      @NonNull TextView txtRating, @NonNull TextView txtTotalRating, @NonNull TextView txtValidity,
      @NonNull TextView txtView) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.imgBook = imgBook;
    this.linDiscount = linDiscount;
    this.linPriceSection = linPriceSection;
    this.linRow = linRow;
    this.rattingBar = rattingBar;
    this.txtBookTitle = txtBookTitle;
    this.txtBuyNow = txtBuyNow;
    this.txtCategoryName = txtCategoryName;
    this.txtDescription = txtDescription;
    this.txtDiscount = txtDiscount;
    this.txtExplore = txtExplore;
    this.txtIsPaid = txtIsPaid;
    this.txtOfferPrice = txtOfferPrice;
    this.txtPrice = txtPrice;
    this.txtRating = txtRating;
    this.txtTotalRating = txtTotalRating;
    this.txtValidity = txtValidity;
    this.txtView = txtView;
  }

  /**
   * Returns the same LinearLayout bind was given, which is the view a caller attaches to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the layout file are not applied, and
   * the caller must attach the root itself.
   */
  @NonNull
  public static BooksListItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksListItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while this method decides on attaching; attachToParent true with a null parent
    // reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.books_list_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static BooksListItemDesignBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so when a check breaks out, id still holds the
    // failing id for the message below; views are checked in declaration order.
    missingId: {
      id = R.id.imageLogo;
      RelativeLayout imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.img_book;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      // Example: if imageLogo and img_book resolve but lin_discount does not, the break here
      // leaves id equal to R.id.lin_discount and the exception names that entry, even if later
      // views are also missing.
      id = R.id.lin_discount;
      LinearLayout linDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linDiscount == null) {
        break missingId;
      }

      id = R.id.lin_price_section;
      LinearLayout linPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (linPriceSection == null) {
        break missingId;
      }

      id = R.id.lin_row;
      LinearLayout linRow = ViewBindings.findChildViewById(rootView, id);
      if (linRow == null) {
        break missingId;
      }

      id = R.id.ratting_bar;
      ScaleRatingBar rattingBar = ViewBindings.findChildViewById(rootView, id);
      if (rattingBar == null) {
        break missingId;
      }

      id = R.id.txt_book_title;
      TextView txtBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBookTitle == null) {
        break missingId;
      }

      id = R.id.txt_buyNow;
      TextView txtBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNow == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_explore;
      TextView txtExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtExplore == null) {
        break missingId;
      }

      id = R.id.txt_isPaid;
      TextView txtIsPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtIsPaid == null) {
        break missingId;
      }

      id = R.id.txt_offer_price;
      TextView txtOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPrice == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_total_rating;
      TextView txtTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRating == null) {
        break missingId;
      }

      id = R.id.txt_validity;
      TextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups returned non-null; the root cast comes last,
      // so a missing child is reported ahead of a wrong root type.
      return new BooksListItemDesignBinding((LinearLayout) rootView, imageLogo, imgBook,
          linDiscount, linPriceSection, linRow, rattingBar, txtBookTitle, txtBuyNow,
          txtCategoryName, txtDescription, txtDiscount, txtExplore, txtIsPaid, txtOfferPrice,
          txtPrice, txtRating, txtTotalRating, txtValidity, txtView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
