/*
 * Wraps the item_offers layout so callers reach its nine child views through typed, non-null
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and then pass
 * its root to bind, the only path to the private constructor. Callers that already hold an
 * inflated item_offers tree can call bind directly. A binding is returned only with every field
 * filled, so no field needs a null check.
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

public final class ItemOffersBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is kept private and exposed through getRoot, whose return type
     * is narrowed to LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is set once from bind. Its declared class must match the view in the
     * layout: findChildViewById returns whatever type the assignment asks for, so a mismatch fails
     * with ClassCastException, not the missing-view message.
     */
    @NonNull
    public final ImageView imgLessMore;

    @NonNull
    public final LinearLayout linClickCopy;

    @NonNull
    public final LinearLayout linViewMore;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtDiscount;

    @NonNull
    public final TextView txtOfferCode;

    @NonNull
    public final TextView txtPerRupees;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtViewMoreLess;

    private ItemOffersBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLessMore,
            @NonNull LinearLayout linClickCopy, @NonNull LinearLayout linViewMore,
            @NonNull TextView txtDescription, @NonNull TextView txtDiscount,
            @NonNull TextView txtOfferCode, @NonNull TextView txtPerRupees,
            @NonNull TextView txtTitle, @NonNull TextView txtViewMoreLess) {
        this.rootView = rootView;
        this.imgLessMore = imgLessMore;
        this.linClickCopy = linClickCopy;
        this.linViewMore = linViewMore;
        this.txtDescription = txtDescription;
        this.txtDiscount = txtDiscount;
        this.txtOfferCode = txtOfferCode;
        this.txtPerRupees = txtPerRupees;
        this.txtTitle = txtTitle;
        this.txtViewMoreLess = txtViewMoreLess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false. With no parent, the root's layout_ attributes have
     * no container to be resolved against.
     */
    @NonNull
    public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only so layout params are built for it, and attachment is
     * done here by addView. When attachToParent is true, parent must be non-null, or addView
     * throws before bind runs.
     */
    @NonNull
    public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the nine ids in a fixed order inside the labelled block. The first lookup that
     * returns null breaks out past the return, so only that id reaches the throw. For example, if
     * img_less_more is found but lin_click_copy is not, id still holds R.id.lin_click_copy, the
     * exception names it, and the later views are never searched.
     */
    @NonNull
    public static ItemOffersBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.img_less_more;
            ImageView imgLessMore = ViewBindings.findChildViewById(rootView, id);
            if (imgLessMore == null) {
                break missingId;
            }

            id = R.id.lin_click_copy;
            LinearLayout linClickCopy = ViewBindings.findChildViewById(rootView, id);
            if (linClickCopy == null) {
                break missingId;
            }

            id = R.id.lin_view_more;
            LinearLayout linViewMore = ViewBindings.findChildViewById(rootView, id);
            if (linViewMore == null) {
                break missingId;
            }

            id = R.id.txt_description;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_discount;
            TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscount == null) {
                break missingId;
            }

            id = R.id.txt_offer_code;
            TextView txtOfferCode = ViewBindings.findChildViewById(rootView, id);
            if (txtOfferCode == null) {
                break missingId;
            }

            id = R.id.txt_per_rupees;
            TextView txtPerRupees = ViewBindings.findChildViewById(rootView, id);
            if (txtPerRupees == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_view_more_less;
            TextView txtViewMoreLess = ViewBindings.findChildViewById(rootView, id);
            if (txtViewMoreLess == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The cast is the last check: a root that
            // is not a LinearLayout fails here with ClassCastException.
            return new ItemOffersBinding((LinearLayout) rootView, imgLessMore, linClickCopy,
                    linViewMore, txtDescription, txtDiscount, txtOfferCode, txtPerRupees, txtTitle,
                    txtViewMoreLess);
        }
        // Reached only through a break. It turns the numeric id into its full resource name so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
