/*
 * Wraps the cart_book_item_design layout, whose ConstraintLayout root holds the text views
 * txt_book_name and txt_book_price. inflate builds that layout and passes it to bind. bind looks
 * up both views and throws a NullPointerException naming the first one it cannot find; otherwise
 * it returns a holder whose fields never change.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class CartBookItemDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtBookPrice;

  private CartBookItemDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtBookName, @NonNull TextView txtBookPrice) {
    this.rootView = rootView;
    this.txtBookName = txtBookName;
    this.txtBookPrice = txtBookPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBookItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartBookItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView below is called on it directly.
    View root = inflater.inflate(R.layout.cart_book_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartBookItemDesignBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Example: if txt_book_name exists but txt_book_price does not, id is R.id.txt_book_price at
    // the break and that name appears in the message.
    missingId: {
      id = R.id.txt_book_name;
      TextView txtBookName = ViewBindings.findChildViewById(rootView, id);
      if (txtBookName == null) {
        break missingId;
      }

      id = R.id.txt_book_price;
      TextView txtBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBookPrice == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after both
      // children were found.
      return new CartBookItemDesignBinding((ConstraintLayout) rootView, txtBookName, txtBookPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
