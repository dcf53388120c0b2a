/*
 * Binds the item_video_list layout: a LinearLayout root with thirteen child views covering card
 * and row containers, text fields, two images and a ScaleRatingBar from the com.willy.ratingbar
 * library. Creation always flows from inflate to bind to the private constructor. bind resolves
 * each id once, so code holding the binding needs no further findViewById calls. Any absent view
 * aborts the whole bind, so a partly filled binding never exists.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemVideoListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardRow;

    @NonNull
    public final TextView createdAt;

    /**
     * description, title and txt_view ids also appear in other layouts bound in this package.
     * Lookups only search below this binding's own root, so identical ids elsewhere do not
     * collide.
     */
    @NonNull
    public final TextView description;

    @NonNull
    public final RelativeLayout imageLogo;

    @NonNull
    public final ImageView imgVideoLock;

    @NonNull
    public final LinearLayout linRow;

    /**
     * Typed as ScaleRatingBar rather than the platform RatingBar. The layout element must be that
     * library class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final ScaleRatingBar rattingBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txtRating;

    @NonNull
    public final TextView txtTotalRating;

    @NonNull
    public final TextView txtVideoDuration;

    @NonNull
    public final TextView txtView;

    @NonNull
    public final ImageView videoThumbnail;

    private ItemVideoListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardRow,
            @NonNull TextView createdAt, @NonNull TextView description,
            @NonNull RelativeLayout imageLogo, @NonNull ImageView imgVideoLock,
            @NonNull LinearLayout linRow, @NonNull ScaleRatingBar rattingBar,
            @NonNull TextView title, @NonNull TextView txtRating, @NonNull TextView txtTotalRating,
            @NonNull TextView txtVideoDuration, @NonNull TextView txtView,
            @NonNull ImageView videoThumbnail) {
        this.rootView = rootView;
        this.cardRow = cardRow;
        this.createdAt = createdAt;
        this.description = description;
        this.imageLogo = imageLogo;
        this.imgVideoLock = imgVideoLock;
        this.linRow = linRow;
        this.rattingBar = rattingBar;
        this.title = title;
        this.txtRating = txtRating;
        this.txtTotalRating = txtTotalRating;
        this.txtVideoDuration = txtVideoDuration;
        this.txtView = txtView;
        this.videoThumbnail = videoThumbnail;
    }

    /**
     * Returns the LinearLayout handed to bind, which is the object the inflater produced. This is
     * the view to place in a container or list.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so nothing is attached.
     */
    @NonNull
    public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params without attaching, then adds the view itself when
     * asked. A true attachToParent with a null parent fails at addView before any lookup.
     */
    @NonNull
    public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Thirteen lookups in the order the fields are declared, and the labelled block is left by
        // break at the first null. For example, a layout missing both lin_row and video_thumbnail
        // reports only R.id.lin_row, the earlier one, because video_thumbnail is never searched.
        missingId: {
            id = R.id.card_row;
            CardView cardRow = ViewBindings.findChildViewById(rootView, id);
            if (cardRow == null) {
                break missingId;
            }

            id = R.id.created_at;
            TextView createdAt = ViewBindings.findChildViewById(rootView, id);
            if (createdAt == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.imageLogo;
            RelativeLayout imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.img_video_lock;
            ImageView imgVideoLock = ViewBindings.findChildViewById(rootView, id);
            if (imgVideoLock == null) {
                break missingId;
            }

            id = R.id.lin_row;
            LinearLayout linRow = ViewBindings.findChildViewById(rootView, id);
            if (linRow == null) {
                break missingId;
            }

            id = R.id.ratting_bar;
            ScaleRatingBar rattingBar = ViewBindings.findChildViewById(rootView, id);
            if (rattingBar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txt_rating;
            TextView txtRating = ViewBindings.findChildViewById(rootView, id);
            if (txtRating == null) {
                break missingId;
            }

            id = R.id.txt_total_rating;
            TextView txtTotalRating = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalRating == null) {
                break missingId;
            }

            id = R.id.txt_video_duration;
            TextView txtVideoDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtVideoDuration == null) {
                break missingId;
            }

            id = R.id.txt_view;
            TextView txtView = ViewBindings.findChildViewById(rootView, id);
            if (txtView == null) {
                break missingId;
            }

            id = R.id.video_thumbnail;
            ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (videoThumbnail == null) {
                break missingId;
            }

            // Fourteen arguments are passed positionally. Several are plain TextView, so an
            // argument out of order compiles yet binds the wrong view to a field.
            return new ItemVideoListBinding((LinearLayout) rootView, cardRow, createdAt,
                    description, imageLogo, imgVideoLock, linRow, rattingBar, title, txtRating,
                    txtTotalRating, txtVideoDuration, txtView, videoThumbnail);
        }
        // Reached only after a break. id still holds the failed lookup, which is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
