/*
 * Connects an offer row's holder to the row's views. The constructor looks up the title,
 * description, offer-code text and radio button in the row view and stores them on the holder, and
 * unbind later sets those fields back to null. Each lookup is required, so a row layout that lacks
 * any of these ids fails at bind time instead of leaving a null field.
 */
package com.altanix.RanKplus.fragment.cart;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class ChooseOfferFrag$OfferAdapter$OfferViewHolder_ViewBinding implements Unbinder {
    private ChooseOfferFrag.OfferAdapter.OfferViewHolder target;

    @UiThread
    public ChooseOfferFrag$OfferAdapter$OfferViewHolder_ViewBinding(ChooseOfferFrag.OfferAdapter.OfferViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.txt_offer_code = Utils.findRequiredViewAsType(source, R.id.txt_offer_code, "field 'txt_offer_code'", TextView.class);
        target.radio_offer = Utils.findRequiredViewAsType(source, R.id.radio_offer, "field 'radio_offer'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseOfferFrag.OfferAdapter.OfferViewHolder target = this.target;
        // A second unbind call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.description = null;
        target.txt_offer_code = null;
        target.radio_offer = null;
    }
}
