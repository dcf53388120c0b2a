/*
 * Connects the view fields of BookTabAdapter.BookViewHolder to the views inside one row, and later
 * disconnects them. The constructor looks up each field's view by id in the given source view and
 * stores it on the target holder. unbind clears the same fields. ButterKnife.bind in the holder's
 * constructor reaches this class by its name. Every id here must therefore exist in the row layout
 * with the listed view type.
 */
package com.altanix.RanKplus.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;
import com.willy.ratingbar.ScaleRatingBar;

public class BookTabAdapter$BookViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Once it is null, the bindings count as cleared.
   */
  private BookTabAdapter.BookViewHolder target;

  public BookTabAdapter$BookViewHolder_ViewBinding(BookTabAdapter.BookViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.img_book = Utils.findRequiredViewAsType(source, R.id.img_book, "field 'img_book'", ImageView.class);
    target.txt_book_title = Utils.findRequiredViewAsType(source, R.id.txt_book_title, "field 'txt_book_title'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.ratting_bar = Utils.findRequiredViewAsType(source, R.id.ratting_bar, "field 'ratting_bar'", ScaleRatingBar.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.txt_total_rating = Utils.findRequiredViewAsType(source, R.id.txt_total_rating, "field 'txt_total_rating'", TextView.class);
    target.txt_category_name = Utils.findRequiredViewAsType(source, R.id.txt_category_name, "field 'txt_category_name'", TextView.class);
    target.txt_validity = Utils.findRequiredViewAsType(source, R.id.txt_validity, "field 'txt_validity'", TextView.class);
    target.txt_offer_price = Utils.findRequiredViewAsType(source, R.id.txt_offer_price, "field 'txt_offer_price'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
    target.txt_view = Utils.findRequiredViewAsType(source, R.id.txt_view, "field 'txt_view'", TextView.class);
    target.txt_isPaid = Utils.findRequiredViewAsType(source, R.id.txt_isPaid, "field 'txt_isPaid'", TextView.class);
    target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
    target.txt_explore = Utils.findRequiredViewAsType(source, R.id.txt_explore, "field 'txt_explore'", TextView.class);
    target.txt_buyNow = Utils.findRequiredViewAsType(source, R.id.txt_buyNow, "field 'txt_buyNow'", TextView.class);
    target.lin_price_section = Utils.findRequiredViewAsType(source, R.id.lin_price_section, "field 'lin_price_section'", LinearLayout.class);
    target.lin_discount = Utils.findRequiredViewAsType(source, R.id.lin_discount, "field 'lin_discount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is nulled first. A second unbind call
    // therefore fails with IllegalStateException instead of clearing twice.
    BookTabAdapter.BookViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the holder from referencing the row's views.
    target.img_book = null;
    target.txt_book_title = null;
    target.txt_description = null;
    target.ratting_bar = null;
    target.txt_rating = null;
    target.txt_total_rating = null;
    target.txt_category_name = null;
    target.txt_validity = null;
    target.txt_offer_price = null;
    target.txt_price = null;
    target.txt_discount = null;
    target.txt_view = null;
    target.txt_isPaid = null;
    target.lin_row = null;
    target.txt_explore = null;
    target.txt_buyNow = null;
    target.lin_price_section = null;
    target.lin_discount = null;
  }
}
