/*
 * Binds the item_testimonial layout, whose LinearLayout root holds a card, a relative layout, an
 * image and four TextViewCustom fields. inflate builds the tree, and bind resolves the seven ids
 * in field order. bind then passes the views positionally to the private constructor. Because
 * datetime, description, title and title2 share one type, swapping two of them in that call still
 * compiles but wires the wrong view to a field.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.custom.TextViewCustom;

public final class ItemTestimonialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardview1;

    @NonNull
    public final TextViewCustom datetime;

    @NonNull
    public final TextViewCustom description;

    /**
     * imageLogo1 is typed as a RelativeLayout, not an image view. Image content goes through
     * imageView.
     */
    @NonNull
    public final RelativeLayout imageLogo1;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextViewCustom title;

    @NonNull
    public final TextViewCustom title2;

    /**
     * Private, so instances come only from bind, which has already confirmed every argument is
     * non-null.
     */
    private ItemTestimonialBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview1,
            @NonNull TextViewCustom datetime, @NonNull TextViewCustom description,
            @NonNull RelativeLayout imageLogo1, @NonNull ImageView imageView,
            @NonNull TextViewCustom title, @NonNull TextViewCustom title2) {
        this.rootView = rootView;
        this.cardview1 = cardview1;
        this.datetime = datetime;
        this.description = description;
        this.imageLogo1 = imageLogo1;
        this.imageView = imageView;
        this.title = title;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params only. The view is attached with addView only when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ItemTestimonialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_testimonial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTestimonialBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Seven lookups in field order. The first null leaves id at that lookup and jumps past the
        // return. For example, a missing title2 after six successes reports R.id.title2.
        missingId: {
            id = R.id.cardview1;
            CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
            if (cardview1 == null) {
                break missingId;
            }

            id = R.id.datetime;
            TextViewCustom datetime = ViewBindings.findChildViewById(rootView, id);
            if (datetime == null) {
                break missingId;
            }

            id = R.id.description;
            TextViewCustom description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.imageLogo1;
            RelativeLayout imageLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo1 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title;
            TextViewCustom title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title2;
            TextViewCustom title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // The cast makes a root other than a LinearLayout fail with ClassCastException, even
            // after every child is found.
            return new ItemTestimonialBinding((LinearLayout) rootView, cardview1, datetime,
                    description, imageLogo1, imageView, title, title2);
        }
        // getResourceName gives the full package:type/name form of the id, which is concatenated
        // into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
