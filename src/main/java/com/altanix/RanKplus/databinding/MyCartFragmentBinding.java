/*
 * Binds the my_cart_fragment layout, whose top view is a ConstraintLayout, to typed fields for its
 * app bar, pay button, wallet checkbox, code entry fields, two lists and the price and total
 * labels. Either inflate method builds the tree and passes its root to bind. bind resolves each
 * child by id in a fixed order and calls the private constructor only after all of them are found;
 * otherwise it throws, naming the first missing id. The fields are final, so a binding keeps
 * pointing at the tree it was built from; inflating again yields a new binding with new views.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class MyCartFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null, because bind passes in only views it found, so code
   * using the binding needs no null checks on them.
   */
  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final AppCompatButton btnPayNow;

  @NonNull
  public final CheckBox checkboxWallet;

  @NonNull
  public final EditText editOfferCode;

  @NonNull
  public final EditText edtReferralCode;

  @NonNull
  public final CardView footer;

  /**
   * Declared as RelativeLayout, and bind casts the view under image_logo's id to that class. The
   * layout entry must therefore stay a RelativeLayout or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout imageLogo;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout linDiscount;

  @NonNull
  public final LinearLayout linSuggestionArea;

  @NonNull
  public final ImageView onBack;

  /**
   * recCartBook and recSuggestBooks are separate RecyclerViews found under their own ids; the
   * binding only exposes them and sets nothing on either.
   */
  @NonNull
  public final RecyclerView recCartBook;

  @NonNull
  public final RecyclerView recSuggestBooks;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtApplyPromo;

  @NonNull
  public final TextView txtApplyReferal;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtGstLable;

  @NonNull
  public final TextView txtGstTotal;

  @NonNull
  public final TextView txtHavePromo;

  @NonNull
  public final TextView txtItemTitle;

  @NonNull
  public final TextView txtItemTitleCart;

  @NonNull
  public final TextView txtItemTotal;

  @NonNull
  public final TextView txtLablegst2;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSellPrice;

  @NonNull
  public final TextView txtTotalPayable;

  @NonNull
  public final TextView txtViewPromo;

  @NonNull
  public final TextView txtWalletTotal;

  /**
   * Private and reached only from bind. Many parameters share the type TextView, so the argument
   * order in bind must match this parameter order exactly; swapping two would still compile and
   * bind each field to the other's view.
   */
  private MyCartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull AppCompatButton btnPayNow,
      @NonNull CheckBox checkboxWallet, @NonNull EditText editOfferCode,
      @NonNull EditText edtReferralCode, @NonNull CardView footer,
      @NonNull RelativeLayout imageLogo, @NonNull ImageView imgThumb,
      @NonNull LinearLayout linDiscount, @NonNull LinearLayout linSuggestionArea,
      @NonNull ImageView onBack, @NonNull RecyclerView recCartBook,
      @NonNull RecyclerView recSuggestBooks, @NonNull TextView title,
      @NonNull TextView txtApplyPromo, @NonNull TextView txtApplyReferal,
      @NonNull TextView txtDiscount, @NonNull TextView txtGstLable, @NonNull TextView txtGstTotal,
      @NonNull TextView txtHavePromo, @NonNull TextView txtItemTitle,
      @NonNull TextView txtItemTitleCart, @NonNull TextView txtItemTotal,
      @NonNull TextView txtLablegst2, @NonNull TextView txtPrice, @NonNull TextView txtSellPrice,
      @NonNull TextView txtTotalPayable, @NonNull TextView txtViewPromo,
      @NonNull TextView txtWalletTotal) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnPayNow = btnPayNow;
    this.checkboxWallet = checkboxWallet;
    this.editOfferCode = editOfferCode;
    this.edtReferralCode = edtReferralCode;
    this.footer = footer;
    this.imageLogo = imageLogo;
    this.imgThumb = imgThumb;
    this.linDiscount = linDiscount;
    this.linSuggestionArea = linSuggestionArea;
    this.onBack = onBack;
    this.recCartBook = recCartBook;
    this.recSuggestBooks = recSuggestBooks;
    this.title = title;
    this.txtApplyPromo = txtApplyPromo;
    this.txtApplyReferal = txtApplyReferal;
    this.txtDiscount = txtDiscount;
    this.txtGstLable = txtGstLable;
    this.txtGstTotal = txtGstTotal;
    this.txtHavePromo = txtHavePromo;
    this.txtItemTitle = txtItemTitle;
    this.txtItemTitleCart = txtItemTitleCart;
    this.txtItemTotal = txtItemTotal;
    this.txtLablegst2 = txtLablegst2;
    this.txtPrice = txtPrice;
    this.txtSellPrice = txtSellPrice;
    this.txtTotalPayable = txtTotalPayable;
    this.txtViewPromo = txtViewPromo;
    this.txtWalletTotal = txtWalletTotal;
  }

  /**
   * Returns the ConstraintLayout itself rather than a plain View, so callers get the layout's
   * class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static MyCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent, while bind
    // needs the inflated ConstraintLayout; parent still supplies layout params.
    View root = inflater.inflate(R.layout.my_cart_fragment, parent, false);
    // Attaching by hand keeps root as the inflated view. A null parent with attachToParent true
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCartFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out past the return with id holding the missing id. If footer and
    // title are both absent, footer is reported, because it is checked earlier and the block exits
    // before title is searched.
    missingId: {
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_pay_now;
      // The assignment casts the found view to AppCompatButton, so a view of another class under
      // btn_pay_now throws ClassCastException here instead of the missing-view exception.
      AppCompatButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.checkbox_wallet;
      CheckBox checkboxWallet = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWallet == null) {
        break missingId;
      }

      id = R.id.edit_offer_code;
      EditText editOfferCode = ViewBindings.findChildViewById(rootView, id);
      if (editOfferCode == null) {
        break missingId;
      }

      id = R.id.edt_referral_code;
      EditText edtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (edtReferralCode == null) {
        break missingId;
      }

      id = R.id.footer;
      CardView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      RelativeLayout imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.lin_discount;
      LinearLayout linDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linDiscount == null) {
        break missingId;
      }

      id = R.id.lin_suggestion_area;
      LinearLayout linSuggestionArea = ViewBindings.findChildViewById(rootView, id);
      if (linSuggestionArea == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView onBack = ViewBindings.findChildViewById(rootView, id);
      if (onBack == null) {
        break missingId;
      }

      id = R.id.rec_cart_book;
      RecyclerView recCartBook = ViewBindings.findChildViewById(rootView, id);
      if (recCartBook == null) {
        break missingId;
      }

      id = R.id.rec_suggest_books;
      RecyclerView recSuggestBooks = ViewBindings.findChildViewById(rootView, id);
      if (recSuggestBooks == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_apply_promo;
      TextView txtApplyPromo = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyPromo == null) {
        break missingId;
      }

      id = R.id.txt_apply_referal;
      TextView txtApplyReferal = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyReferal == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_gst_lable;
      TextView txtGstLable = ViewBindings.findChildViewById(rootView, id);
      if (txtGstLable == null) {
        break missingId;
      }

      id = R.id.txt_gst_total;
      TextView txtGstTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtGstTotal == null) {
        break missingId;
      }

      id = R.id.txt_have_promo;
      TextView txtHavePromo = ViewBindings.findChildViewById(rootView, id);
      if (txtHavePromo == null) {
        break missingId;
      }

      id = R.id.txt_item_title;
      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      id = R.id.txt_item_title_cart;
      TextView txtItemTitleCart = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitleCart == null) {
        break missingId;
      }

      id = R.id.txt_item_total;
      TextView txtItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTotal == null) {
        break missingId;
      }

      id = R.id.txt_lablegst2;
      TextView txtLablegst2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLablegst2 == null) {
        break missingId;
      }

      id = R.id.txt_price;
      // Lookups after a miss never run, so adding one missing id to the layout can expose the next
      // on the following run. For example, a layout lacking both rec_suggest_books and txt_price
      // first reports rec_suggest_books, then txt_price.
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_sell_price;
      TextView txtSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSellPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_payable;
      TextView txtTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayable == null) {
        break missingId;
      }

      id = R.id.txt_view_promo;
      TextView txtViewPromo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPromo == null) {
        break missingId;
      }

      id = R.id.txt_wallet_total;
      TextView txtWalletTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletTotal == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast requires a ConstraintLayout, and
      // the arguments must stay in the constructor's parameter order.
      return new MyCartFragmentBinding((ConstraintLayout) rootView, appBar, btnPayNow,
          checkboxWallet, editOfferCode, edtReferralCode, footer, imageLogo, imgThumb, linDiscount,
          linSuggestionArea, onBack, recCartBook, recSuggestBooks, title, txtApplyPromo,
          txtApplyReferal, txtDiscount, txtGstLable, txtGstTotal, txtHavePromo, txtItemTitle,
          txtItemTitleCart, txtItemTotal, txtLablegst2, txtPrice, txtSellPrice, txtTotalPayable,
          txtViewPromo, txtWalletTotal);
    }
    // Converts the leftover numeric id to a name such as package:id/footer when footer was the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true for every binding it
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
