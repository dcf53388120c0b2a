/*
 * Links the offer-list fragment to its layout. It stores the list view in recylerview and routes
 * clicks on the apply-coupon and back views to onApplyPromoClick and onBackClick. Both click
 * listeners are debouncing ones, which drop a click that follows another too quickly. unbind may
 * be called only once; it clears the field and detaches both listeners so the views no longer
 * refer to the fragment.
 */
package com.altanix.RanKplus.fragment.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class ChooseOfferFrag_ViewBinding implements Unbinder {
    private ChooseOfferFrag target;

    private View view7f0a0458;
    private View view7f0a0318;

    @UiThread
    public ChooseOfferFrag_ViewBinding(final ChooseOfferFrag target, View source) {
        this.target = target;

        target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
        view7f0a0458 = Utils.findRequiredView(source, R.id.txt_apply_coupon, "method 'onApplyPromoClick'");
        view7f0a0458.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApplyPromoClick();
            }
        });
        view7f0a0318 = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
        view7f0a0318.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseOfferFrag target = this.target;
        // Guards against a second unbind, since target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recylerview = null;

        view7f0a0458.setOnClickListener(null);
        view7f0a0458 = null;
        view7f0a0318.setOnClickListener(null);
        view7f0a0318 = null;
    }
}
