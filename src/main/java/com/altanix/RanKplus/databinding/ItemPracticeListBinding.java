/*
 * Binds the item_practice_list layout: a LinearLayout root with a card and three text views, held
 * in public final fields. The two inflate overloads only create the tree and pass it to bind. bind
 * is the only path to the private constructor and either yields a binding with all four views or
 * throws.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class ItemPracticeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * cardMain is an androidx CardView. The layout element must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CardView cardMain;

    @NonNull
    public final TextView counter;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txtView;

    private ItemPracticeListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardMain,
            @NonNull TextView counter, @NonNull TextView title, @NonNull TextView txtView) {
        this.rootView = rootView;
        this.cardMain = cardMain;
        this.counter = counter;
        this.title = title;
        this.txtView = txtView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), so the root's layout_ attributes are not
     * applied against any container.
     */
    @NonNull
    public static ItemPracticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added with addView only when attachToParent is true, which then requires a
     * non-null parent.
     */
    @NonNull
    public static ItemPracticeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_practice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPracticeListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Lookups run in the order cardMain, counter, title, txt_view. A null at any step breaks
        // out with id still set to that step. For example, a layout lacking only counter reports
        // R.id.counter, and title and txt_view are never checked.
        missingId: {
            id = R.id.cardMain;
            CardView cardMain = ViewBindings.findChildViewById(rootView, id);
            if (cardMain == null) {
                break missingId;
            }

            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txt_view;
            TextView txtView = ViewBindings.findChildViewById(rootView, id);
            if (txtView == null) {
                break missingId;
            }

            // Only reached when all four lookups succeed. The cast requires the root to be a
            // LinearLayout.
            return new ItemPracticeListBinding((LinearLayout) rootView, cardMain, counter, title,
                    txtView);
        }
        // Builds the message from the failed id's full resource name and throws
        // NullPointerException rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
