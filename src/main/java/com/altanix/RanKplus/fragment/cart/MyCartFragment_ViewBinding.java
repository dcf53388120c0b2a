/*
 * Links the cart fragment to its layout. The constructor finds the promo-code and referral-code
 * inputs, the thumbnail, price and total texts, the discount and suggestion areas, both lists and
 * the wallet checkbox, and stores them on the fragment. It also attaches debouncing click
 * listeners that call applyManually, onPlaceOrderClick, onBackClick and onApplyPromo on the
 * fragment. unbind undoes both parts: it nulls every view field, detaches every listener, and
 * throws if the bindings were already cleared.
 */
package com.altanix.RanKplus.fragment.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class MyCartFragment_ViewBinding implements Unbinder {

    private MyCartFragment target;

    private View view7f0a0459;
    private View view7f0a00d9;
    private View view7f0a0318;
    private View view7f0a04d7;

    @UiThread
    public MyCartFragment_ViewBinding(final MyCartFragment target, View source) {
        this.target = target;

        target.edit_offer_code = Utils.findRequiredViewAsType(source, R.id.edit_offer_code, "field 'edit_offer_code'", EditText.class);
        // txt_apply_promo is both a field and a click target. It is looked up untyped once, kept
        // for unbind, then cast to TextView for the field.
        view7f0a0459 = Utils.findRequiredView(source, R.id.txt_apply_promo, "field 'txt_apply_promo' and method 'applyManually'");
        target.txt_apply_promo = Utils.castView(view7f0a0459, R.id.txt_apply_promo, "field 'txt_apply_promo'", TextView.class);
        // The debouncing listener drops a click that comes too soon after the previous one, so a
        // quick double tap triggers applyManually once.
        view7f0a0459.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applyManually();
            }
        });
        // Every lookup is required: if the layout lacks any of these ids, binding fails at once
        // with a message naming the field.
        target.edt_referral_code = Utils.findRequiredViewAsType(source, R.id.edt_referral_code, "field 'edt_referral_code'", EditText.class);
        target.img_thumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'img_thumb'", ImageView.class);
        target.txt_item_title = Utils.findRequiredViewAsType(source, R.id.txt_item_title, "field 'txt_item_title'", TextView.class);
        target.txt_sell_price = Utils.findRequiredViewAsType(source, R.id.txt_sell_price, "field 'txt_sell_price'", TextView.class);
        target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
        target.lin_discount = Utils.findRequiredViewAsType(source, R.id.lin_discount, "field 'lin_discount'", LinearLayout.class);
        target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
        target.lin_suggestion_area = Utils.findRequiredViewAsType(source, R.id.lin_suggestion_area, "field 'lin_suggestion_area'", LinearLayout.class);
        target.rec_suggest_books = Utils.findRequiredViewAsType(source, R.id.rec_suggest_books, "field 'rec_suggest_books'", RecyclerView.class);
        target.rec_cart_book = Utils.findRequiredViewAsType(source, R.id.rec_cart_book, "field 'rec_cart_book'", RecyclerView.class);
        target.txt_item_title_cart = Utils.findRequiredViewAsType(source, R.id.txt_item_title_cart, "field 'txt_item_title_cart'", TextView.class);
        target.txt_item_total = Utils.findRequiredViewAsType(source, R.id.txt_item_total, "field 'txt_item_total'", TextView.class);
        target.txt_gst_lable = Utils.findRequiredViewAsType(source, R.id.txt_gst_lable, "field 'txt_gst_lable'", TextView.class);
        target.txt_gst_total = Utils.findRequiredViewAsType(source, R.id.txt_gst_total, "field 'txt_gst_total'", TextView.class);
        target.txt_wallet_total = Utils.findRequiredViewAsType(source, R.id.txt_wallet_total, "field 'txt_wallet_total'", TextView.class);
        target.txt_total_payable = Utils.findRequiredViewAsType(source, R.id.txt_total_payable, "field 'txt_total_payable'", TextView.class);
        target.checkbox_wallet = Utils.findRequiredViewAsType(source, R.id.checkbox_wallet, "field 'checkbox_wallet'", CheckBox.class);
        // The pay, back and view-promo views are only click targets. They are kept in the view
        // fields for unbind and are not stored on the fragment.
        view7f0a00d9 = Utils.findRequiredView(source, R.id.btn_pay_now, "method 'onPlaceOrderClick'");
        view7f0a00d9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlaceOrderClick();
            }
        });
        view7f0a0318 = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
        view7f0a0318.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        // The view-promo tap calls onApplyPromo, a separate handler from applyManually on
        // txt_apply_promo.
        view7f0a04d7 = Utils.findRequiredView(source, R.id.txt_view_promo, "method 'onApplyPromo'");
        view7f0a04d7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApplyPromo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local before the field is cleared, so the nulling below still
        // reaches the fragment.
        MyCartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields keeps the fragment from holding views of a layout that is being
        // discarded.
        target.edit_offer_code = null;
        target.txt_apply_promo = null;
        target.edt_referral_code = null;
        target.img_thumb = null;
        target.txt_item_title = null;
        target.txt_sell_price = null;
        target.txt_price = null;
        target.lin_discount = null;
        target.txt_discount = null;
        target.lin_suggestion_area = null;
        target.rec_suggest_books = null;
        target.rec_cart_book = null;
        target.txt_item_title_cart = null;
        target.txt_item_total = null;
        target.txt_gst_lable = null;
        target.txt_gst_total = null;
        target.txt_wallet_total = null;
        target.txt_total_payable = null;
        target.checkbox_wallet = null;

        // Each listener is removed before its field is dropped. The listeners refer to target and
        // would otherwise keep the fragment reachable from the views.
        view7f0a0459.setOnClickListener(null);
        view7f0a0459 = null;
        view7f0a00d9.setOnClickListener(null);
        view7f0a00d9 = null;
        view7f0a0318.setOnClickListener(null);
        view7f0a0318 = null;
        view7f0a04d7.setOnClickListener(null);
        view7f0a04d7 = null;
    }
}
