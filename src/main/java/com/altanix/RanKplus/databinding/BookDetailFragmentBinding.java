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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.custom.TextViewCustom;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding for the book_detail_fragment layout.
 * 
 * rootView                Stores the root view of the binding.
 * 
 * appBar                  Stores the RelativeLayout with the ID app_bar.
 * 
 * btnBuy                  Stores the AppCompatButton with the ID btn_buy.
 * 
 * cardShareReferral       Stores the CardView with the ID card_share_referral.
 * 
 * footer                  Stores the CardView with the ID footer.
 * 
 * imgBookBanner           Stores the ImageView with the ID img_book_banner.
 * 
 * imgDownload             Stores the ImageView with the ID img_download.
 * 
 * imgShare                Stores the ImageView with the ID img_share.
 * 
 * linDiscount             Stores the LinearLayout with the ID lin_discount.
 * 
 * linPaidView             Stores the RelativeLayout with the ID lin_paid_view.
 * 
 * linUnpaidView           Stores the LinearLayout with the ID lin_unpaid_view.
 * 
 * logo1                   Stores the ImageView with the ID logo1.
 * 
 * onBack                  Stores the ImageView with the ID onBack.
 * 
 * rattingBar              Stores the ScaleRatingBar with the ID ratting_bar.
 * 
 * recFaq                  Stores the RecyclerView with the ID rec_faq.
 * 
 * recSyllabus             Stores the RecyclerView with the ID rec_syllabus.
 * 
 * txtCategoryName         Stores the TextView with the ID txt_category_name.
 * 
 * txtDescription          Stores the TextViewCustom with the ID txt_description.
 * 
 * txtDiscount             Stores the TextView with the ID txt_discount.
 * 
 * txtEdition              Stores the TextView with the ID txt_edition.
 * 
 * txtOfferPrice           Stores the TextView with the ID txt_offer_price.
 * 
 * txtPageTitle            Stores the TextView with the ID txt_page_title.
 * 
 * txtPaidPrice            Stores the TextView with the ID txt_paid_price.
 * 
 * txtPrice                Stores the TextView with the ID txt_price.
 * 
 * txtSubmitRatting        Stores the TextView with the ID txt_submit_ratting.
 * 
 * txtValidity             Stores the TextView with the ID txt_validity.
 * 
 * txtViewBook             Stores the TextView with the ID txt_view_book.
 */
public final class BookDetailFragmentBinding implements ViewBinding {
  /**
   * The layout root must be a RelativeLayout, because bind casts the given view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final CardView cardShareReferral;

  @NonNull
  public final CardView footer;

  @NonNull
  public final ImageView imgBookBanner;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linDiscount;

  @NonNull
  public final RelativeLayout linPaidView;

  @NonNull
  public final LinearLayout linUnpaidView;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final ScaleRatingBar rattingBar;

  @NonNull
  public final RecyclerView recFaq;

  @NonNull
  public final RecyclerView recSyllabus;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextViewCustom txtDescription;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtEdition;

  @NonNull
  public final TextView txtOfferPrice;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtPaidPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSubmitRatting;

  @NonNull
  public final TextView txtValidity;

  @NonNull
  public final TextView txtViewBook;

  /**
   * Private, so every instance comes from bind, which has found all 26 child views before calling
   * this.
   */
  private BookDetailFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appBar,
      @NonNull AppCompatButton btnBuy, @NonNull CardView cardShareReferral, @NonNull CardView footer,
      @NonNull ImageView imgBookBanner, @NonNull ImageView imgDownload, @NonNull ImageView imgShare,
      @NonNull LinearLayout linDiscount, @NonNull RelativeLayout linPaidView,
      @NonNull LinearLayout linUnpaidView, @NonNull ImageView logo1, @NonNull ImageView onBack,
      @NonNull ScaleRatingBar rattingBar, @NonNull RecyclerView recFaq,
      @NonNull RecyclerView recSyllabus, @NonNull TextView txtCategoryName,
      @NonNull TextViewCustom txtDescription, @NonNull TextView txtDiscount,
      @NonNull TextView txtEdition, @NonNull TextView txtOfferPrice, @NonNull TextView txtPageTitle,
      @NonNull TextView txtPaidPrice, @NonNull TextView txtPrice, @NonNull TextView txtSubmitRatting,
      @NonNull TextView txtValidity, @NonNull TextView txtViewBook) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBuy = btnBuy;
    this.cardShareReferral = cardShareReferral;
    this.footer = footer;
    this.imgBookBanner = imgBookBanner;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.linDiscount = linDiscount;
    this.linPaidView = linPaidView;
    this.linUnpaidView = linUnpaidView;
    this.logo1 = logo1;
    this.onBack = onBack;
    this.rattingBar = rattingBar;
    this.recFaq = recFaq;
    this.recSyllabus = recSyllabus;
    this.txtCategoryName = txtCategoryName;
    this.txtDescription = txtDescription;
    this.txtDiscount = txtDiscount;
    this.txtEdition = txtEdition;
    this.txtOfferPrice = txtOfferPrice;
    this.txtPageTitle = txtPageTitle;
    this.txtPaidPrice = txtPaidPrice;
    this.txtPrice = txtPrice;
    this.txtSubmitRatting = txtSubmitRatting;
    this.txtValidity = txtValidity;
    this.txtViewBook = txtViewBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout root have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true, inflate would return
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.book_detail_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This method takes the View parameter as an argument and attempts to find a RelativeLayout with the ID app_bar,
   * The bind method first finds the RelativeLayout with the ID app_bar by calling the findChildViewById() method
   * of the ViewBindings class and passing the root view and the ID of the RelativeLayout as parameters.
   * If the RelativeLayout is found, then the method continues to find other views with their respective IDs. If any view is not found, a NullPointerException is thrown with a message indicating the missing view's ID.
   * 
   * The parameter for this method is of type View.
   */
  @NonNull
  public static BookDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. Views
    // later in the order are not searched. If several are missing, only the first in this field
    // order is reported, so fixing one may expose the next.
    missingId: {
      id = R.id.app_bar;
      // The result type follows the variable. A view with this ID but another class throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.card_share_referral;
      CardView cardShareReferral = ViewBindings.findChildViewById(rootView, id);
      if (cardShareReferral == null) {
        break missingId;
      }

      id = R.id.footer;
      CardView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img_book_banner;
      ImageView imgBookBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBookBanner == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.lin_discount;
      LinearLayout linDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linDiscount == null) {
        break missingId;
      }

      id = R.id.lin_paid_view;
      RelativeLayout linPaidView = ViewBindings.findChildViewById(rootView, id);
      if (linPaidView == null) {
        break missingId;
      }

      id = R.id.lin_unpaid_view;
      LinearLayout linUnpaidView = ViewBindings.findChildViewById(rootView, id);
      if (linUnpaidView == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView onBack = ViewBindings.findChildViewById(rootView, id);
      if (onBack == null) {
        break missingId;
      }

      id = R.id.ratting_bar;
      // The layout must declare ScaleRatingBar for ratting_bar; a different rating bar class fails
      // the cast.
      ScaleRatingBar rattingBar = ViewBindings.findChildViewById(rootView, id);
      if (rattingBar == null) {
        break missingId;
      }

      id = R.id.rec_faq;
      RecyclerView recFaq = ViewBindings.findChildViewById(rootView, id);
      if (recFaq == null) {
        break missingId;
      }

      id = R.id.rec_syllabus;
      RecyclerView recSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (recSyllabus == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txt_description;
      // The layout must declare TextViewCustom for txt_description; a plain TextView with this ID
      // fails the cast.
      TextViewCustom txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_edition;
      TextView txtEdition = ViewBindings.findChildViewById(rootView, id);
      if (txtEdition == null) {
        break missingId;
      }

      id = R.id.txt_offer_price;
      TextView txtOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPrice == null) {
        break missingId;
      }

      id = R.id.txt_page_title;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txt_paid_price;
      TextView txtPaidPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidPrice == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_submit_ratting;
      TextView txtSubmitRatting = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitRatting == null) {
        break missingId;
      }

      id = R.id.txt_validity;
      TextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.txt_view_book;
      TextView txtViewBook = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBook == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast still requires the root itself to be a
      // RelativeLayout.
      return new BookDetailFragmentBinding((RelativeLayout) rootView, appBar, btnBuy,
          cardShareReferral, footer, imgBookBanner, imgDownload, imgShare, linDiscount, linPaidView,
          linUnpaidView, logo1, onBack, rattingBar, recFaq, recSyllabus, txtCategoryName,
          txtDescription, txtDiscount, txtEdition, txtOfferPrice, txtPageTitle, txtPaidPrice,
          txtPrice, txtSubmitRatting, txtValidity, txtViewBook);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which ID the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is reported as NullPointerException, so code that catches only other
    // exception types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
