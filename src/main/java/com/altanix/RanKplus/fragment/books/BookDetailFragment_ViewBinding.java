/*
 * Connects a BookDetailFragment to its inflated layout. The constructor first stores sixteen
 * required views on the fragment, then wires seven clickable views to the fragment's click
 * methods. img_download is both stored and clicked, while img_share and card_share_referral share
 * onShareClick. unbind() clears the stored views and then removes every listener. The target field
 * marks whether a binding is active: it is set in the constructor and nulled by the first unbind.
 */
package com.altanix.RanKplus.fragment.books;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;
import com.willy.ratingbar.ScaleRatingBar;

public class BookDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to detect a repeated call.
   */
  private BookDetailFragment target;

  /**
   * Each of these fields keeps the view that got a click listener, so unbind can detach it later
   * without looking it up again.
   */
  private View imgShareView;

  private View cardShareReferralView;

  private View onBackView;

  private View txtViewBookView;

  private View imgDownloadView;

  private View btnBuyView;

  private View txtSubmitRattingView;

  @UiThread
  public BookDetailFragment_ViewBinding(final BookDetailFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view of another type throws, so the layout
    // must contain all sixteen ids with these types.
    target.txt_page_title = Utils.findRequiredViewAsType(source, R.id.txt_page_title, "field 'txt_page_title'", TextView.class);
    target.img_book_banner = Utils.findRequiredViewAsType(source, R.id.img_book_banner, "field 'img_book_banner'", ImageView.class);
    target.txt_category_name = Utils.findRequiredViewAsType(source, R.id.txt_category_name, "field 'txt_category_name'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_offer_price = Utils.findRequiredViewAsType(source, R.id.txt_offer_price, "field 'txt_offer_price'", TextView.class);
    target.txt_edition = Utils.findRequiredViewAsType(source, R.id.txt_edition, "field 'txt_edition'", TextView.class);
    target.txt_validity = Utils.findRequiredViewAsType(source, R.id.txt_validity, "field 'txt_validity'", TextView.class);
    target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.lin_discount = Utils.findRequiredViewAsType(source, R.id.lin_discount, "field 'lin_discount'", LinearLayout.class);
    target.rec_syllabus = Utils.findRequiredViewAsType(source, R.id.rec_syllabus, "field 'rec_syllabus'", RecyclerView.class);
    target.lin_unpaid_view = Utils.findRequiredViewAsType(source, R.id.lin_unpaid_view, "field 'lin_unpaid_view'", LinearLayout.class);
    target.lin_paid_view = Utils.findRequiredViewAsType(source, R.id.lin_paid_view, "field 'lin_paid_view'", RelativeLayout.class);
    target.rec_faq = Utils.findRequiredViewAsType(source, R.id.rec_faq, "field 'rec_faq'", RecyclerView.class);
    target.ratting_bar = Utils.findRequiredViewAsType(source, R.id.ratting_bar, "field 'ratting_bar'", ScaleRatingBar.class);
    target.txt_paid_price = Utils.findRequiredViewAsType(source, R.id.txt_paid_price, "field 'txt_paid_price'", TextView.class);
    // One lookup serves both uses: the view is found once, cast to ImageView for the field and
    // then given the click listener.
    view = Utils.findRequiredView(source, R.id.img_download, "field 'img_download' and method 'onBookDownloadClick'");
    target.img_download = Utils.castView(view, R.id.img_download, "field 'img_download'", ImageView.class);
    imgDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookDownloadClick();
      }
    });
    // The share icon and the referral card both call onShareClick, so either view starts the same
    // share action.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onShareClick'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_share_referral, "method 'onShareClick'");
    cardShareReferralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    // Taps on the back view go to onBackClick.
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
    onBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // Taps on this text call onBookShowClick.
    view = Utils.findRequiredView(source, R.id.txt_view_book, "method 'onBookShowClick'");
    txtViewBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookShowClick();
      }
    });
    // Buy and rating-submit taps each go to their own fragment method.
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onBuyNowClick'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyNowClick();
      }
    });
    // Each listener is debounced, so a quick double tap on submit calls onRattingSubmitClick once.
    view = Utils.findRequiredView(source, R.id.txt_submit_ratting, "method 'onRattingSubmitClick'");
    txtSubmitRattingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRattingSubmitClick();
      }
    });
  }

  /**
   * Must be called at most once per binding; the check below throws on a second call.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference the constructor stored, so the fragment holds no views of a
    // layout it no longer shows.
    target.txt_page_title = null;
    target.img_book_banner = null;
    target.txt_category_name = null;
    target.txt_price = null;
    target.txt_offer_price = null;
    target.txt_edition = null;
    target.txt_validity = null;
    target.txt_discount = null;
    target.txt_description = null;
    target.lin_discount = null;
    target.rec_syllabus = null;
    target.lin_unpaid_view = null;
    target.lin_paid_view = null;
    target.rec_faq = null;
    target.ratting_bar = null;
    target.txt_paid_price = null;
    target.img_download = null;

    // The anonymous listeners hold the fragment, so each one is removed before its view reference
    // is dropped.
    imgDownloadView.setOnClickListener(null);
    imgDownloadView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    cardShareReferralView.setOnClickListener(null);
    cardShareReferralView = null;
    onBackView.setOnClickListener(null);
    onBackView = null;
    txtViewBookView.setOnClickListener(null);
    txtViewBookView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    txtSubmitRattingView.setOnClickListener(null);
    txtSubmitRattingView = null;
  }
}
