/*
 * Binds the item_video_list_new layout: a LinearLayout root with sixteen child views, including
 * text fields, a platform RatingBar, a ProgressBar, two AppCompat image views and an AppCompat
 * text view. The flow matches the other bindings here: inflate builds the tree, bind finds every
 * view and the private constructor stores them. Several ids repeat those of item_video_list, such
 * as created_at, title and video_thumbnail, but this class holds different types for the rating
 * and some image views. Code written against one binding does not carry over unchanged to the
 * other.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class ItemVideoListNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView createdAt;

    @NonNull
    public final TextView description;

    /**
     * icDelete, ivPauseResume and tvProgress are AppCompat widget types. The inflated elements
     * must be instances of these classes, otherwise the assignment in bind throws
     * ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final AppCompatImageView icDelete;

    @NonNull
    public final RelativeLayout imageLogo;

    @NonNull
    public final AppCompatImageView ivPauseResume;

    /**
     * llParent is a child found by id, distinct from rootView, which only getRoot returns.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LinearLayout llProgress;

    /**
     * myRatingBar is the platform RatingBar, unlike the ScaleRatingBar held by
     * ItemVideoListBinding. Calls made on one binding's rating view may not compile against the
     * other.
     */
    @NonNull
    public final RatingBar myRatingBar;

    @NonNull
    public final ProgressBar progressDownload;

    @NonNull
    public final TextView ratings;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView totalNoRatings;

    @NonNull
    public final AppCompatTextView tvProgress;

    @NonNull
    public final TextView txtVideoDuration;

    @NonNull
    public final TextView txtView;

    @NonNull
    public final ImageView videoThumbnail;

    /**
     * Private, so instances come only from bind, which has already checked each of the sixteen
     * children for null.
     */
    private ItemVideoListNewBinding(@NonNull LinearLayout rootView, @NonNull TextView createdAt,
            @NonNull TextView description, @NonNull AppCompatImageView icDelete,
            @NonNull RelativeLayout imageLogo, @NonNull AppCompatImageView ivPauseResume,
            @NonNull LinearLayout llParent, @NonNull LinearLayout llProgress,
            @NonNull RatingBar myRatingBar, @NonNull ProgressBar progressDownload,
            @NonNull TextView ratings, @NonNull TextView title, @NonNull TextView totalNoRatings,
            @NonNull AppCompatTextView tvProgress, @NonNull TextView txtVideoDuration,
            @NonNull TextView txtView, @NonNull ImageView videoThumbnail) {
        this.rootView = rootView;
        this.createdAt = createdAt;
        this.description = description;
        this.icDelete = icDelete;
        this.imageLogo = imageLogo;
        this.ivPauseResume = ivPauseResume;
        this.llParent = llParent;
        this.llProgress = llProgress;
        this.myRatingBar = myRatingBar;
        this.progressDownload = progressDownload;
        this.ratings = ratings;
        this.title = title;
        this.totalNoRatings = totalNoRatings;
        this.tvProgress = tvProgress;
        this.txtVideoDuration = txtVideoDuration;
        this.txtView = txtView;
        this.videoThumbnail = videoThumbnail;
    }

    /**
     * Returns the root passed to bind. After the three-argument inflate with attachToParent true,
     * this is the view already added to parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a container and is
     * not attached.
     */
    @NonNull
    public static ItemVideoListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent when attachToParent is true, after inflation but before bind. If
     * bind then throws, the root stays attached to parent even though no binding is returned.
     */
    @NonNull
    public static ItemVideoListNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_list_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoListNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Sixteen lookups in declaration order, and each null breaks out with id still set. For
        // example, if llProgress and tvProgress are both absent, the message names only
        // R.id.llProgress, since tvProgress is never searched.
        missingId: {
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

            id = R.id.icDelete;
            AppCompatImageView icDelete = ViewBindings.findChildViewById(rootView, id);
            if (icDelete == null) {
                break missingId;
            }

            id = R.id.imageLogo;
            RelativeLayout imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.ivPauseResume;
            AppCompatImageView ivPauseResume = ViewBindings.findChildViewById(rootView, id);
            if (ivPauseResume == null) {
                break missingId;
            }

            id = R.id.llParent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.llProgress;
            LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.myRatingBar;
            RatingBar myRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (myRatingBar == null) {
                break missingId;
            }

            id = R.id.progressDownload;
            ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
            if (progressDownload == null) {
                break missingId;
            }

            id = R.id.ratings;
            TextView ratings = ViewBindings.findChildViewById(rootView, id);
            if (ratings == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.totalNoRatings;
            TextView totalNoRatings = ViewBindings.findChildViewById(rootView, id);
            if (totalNoRatings == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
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

            // Seventeen positional arguments, counting the root. Many adjacent parameters share
            // the TextView type, so the compiler cannot catch two of them swapped. The order here
            // must match the constructor exactly.
            return new ItemVideoListNewBinding((LinearLayout) rootView, createdAt, description,
                    icDelete, imageLogo, ivPauseResume, llParent, llProgress, myRatingBar,
                    progressDownload, ratings, title, totalNoRatings, tvProgress, txtVideoDuration,
                    txtView, videoThumbnail);
        }
        // Only reached after a break. It builds the message from the full resource name of the
        // failed id and throws NullPointerException rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
