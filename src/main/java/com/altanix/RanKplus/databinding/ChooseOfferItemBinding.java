/*
 * Gives typed access to the views of the choose_offer_item layout, rooted at a LinearLayout, with
 * three TextViews and a RadioButton. inflate builds the layout and passes the root to bind, and
 * bind can also wrap an already inflated view. bind finds the four children by id in a fixed order
 * and throws at the first one absent, so every field of a returned binding is set.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class ChooseOfferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RadioButton radioOffer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtOfferCode;

  /**
   * Private; instances are built only by bind once every view has been found.
   */
  private ChooseOfferItemBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull RadioButton radioOffer, @NonNull TextView title, @NonNull TextView txtOfferCode) {
    this.rootView = rootView;
    this.description = description;
    this.radioOffer = radioOffer;
    this.title = title;
    this.txtOfferCode = txtOfferCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the root's layout params come from it; attachToParent
    // true also needs a non-null parent, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.choose_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseOfferItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With both title and txt_offer_code absent, the check order makes title the reported id.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.radio_offer;
      RadioButton radioOffer = ViewBindings.findChildViewById(rootView, id);
      if (radioOffer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_offer_code;
      TextView txtOfferCode = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all
      // lookups have passed.
      return new ChooseOfferItemBinding((LinearLayout) rootView, description, radioOffer, title,
          txtOfferCode);
    }
    // Gives the resource name of the first missing id, e.g. package:id/radio_offer, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
