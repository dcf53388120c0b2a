/*
 * Binds one wallet transaction row. inflate builds the row layout, and bind finds its ImageView
 * and three TextViews by id and keeps them in final fields, so callers can set them without
 * further lookups. Both inflate overloads end in bind. bind fails fast with the resource name of
 * the first view it cannot find, so any binding it returns has every field set.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

/**
 * @noinspection ALL
 */
public final class ItemWalletTransactionBinding implements ViewBinding {
    /**
     * Root of the row, checked as a LinearLayout by the cast in bind; getRoot hands it back with
     * that narrower type rather than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so bind is the only caller, and bind reaches this only after every lookup returned
     * non-null.
     */
    private ItemWalletTransactionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageLogo, @NonNull TextView txtAmount,
            @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imageLogo = imageLogo;
        this.txtAmount = txtAmount;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build the root's layout params from, and the
        // row is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attaching is done
        // separately below, so the inflater returns the row's own root for bind rather than the
        // parent. A true attachToParent needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.item_wallet_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletTransactionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        missingId: {
            id = R.id.imageLogo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.txt_amount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txt_description;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all four lookups succeed, so a root of another
            // type throws ClassCastException here and not the missing-view error.
            return new ItemWalletTransactionBinding((LinearLayout) rootView, imageLogo, txtAmount,
                    txtDescription, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
