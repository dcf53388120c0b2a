/*
 * Binds the player options layout, a ConstraintLayout root holding four LinearLayouts, two
 * AppCompatImageViews, two text views and a CircularProgressBar. inflate builds the layout and
 * passes its root to bind. bind looks up nine children in a fixed order and either returns a
 * binding with all fields set or throws naming the first absent id. clOptions is never looked up:
 * it is the root itself, so clOptions and getRoot() return the same object.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * @noinspection ALL
 */
public final class LayoutPlayerOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view, the same object as rootView, not a separate child; changes made
     * through either reference affect the one view.
     */
    @NonNull
    public final ConstraintLayout clOptions;

    @NonNull
    public final CircularProgressBar cpCircularProgressBar;

    @NonNull
    public final AppCompatImageView imgRatting;

    @NonNull
    public final AppCompatImageView ivDownloaded;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llDownload;

    @NonNull
    public final LinearLayout llRate;

    @NonNull
    public final LinearLayout llWatch;

    @NonNull
    public final AppCompatTextView tvDownloadProgress;

    @NonNull
    public final TextView txtMyRatting;

    /**
     * Private, so bind is the only way to build one, and bind passes the root twice, as rootView
     * and as clOptions.
     */
    private LayoutPlayerOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clOptions,
            @NonNull CircularProgressBar cpCircularProgressBar,
            @NonNull AppCompatImageView imgRatting, @NonNull AppCompatImageView ivDownloaded,
            @NonNull LinearLayout llComment, @NonNull LinearLayout llDownload,
            @NonNull LinearLayout llRate, @NonNull LinearLayout llWatch,
            @NonNull AppCompatTextView tvDownloadProgress, @NonNull TextView txtMyRatting) {
        this.rootView = rootView;
        this.clOptions = clOptions;
        this.cpCircularProgressBar = cpCircularProgressBar;
        this.imgRatting = imgRatting;
        this.ivDownloaded = ivDownloaded;
        this.llComment = llComment;
        this.llDownload = llDownload;
        this.llRate = llRate;
        this.llWatch = llWatch;
        this.tvDownloadProgress = tvDownloadProgress;
        this.txtMyRatting = txtMyRatting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form never attaches, and with no parent the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params without
        // attaching it. The returned view is the ConstraintLayout that bind expects.
        View root = inflater.inflate(R.layout.layout_player_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlayerOptionsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        missingId: {
            // The root is cast up front and reused as clOptions, so a root that is not a
            // ConstraintLayout fails with ClassCastException before any child lookup is tried.
            ConstraintLayout clOptions = (ConstraintLayout) rootView;

            id = R.id.cpCircularProgressBar;
            // Each lookup's result is cast to its declared type on assignment. A view with the
            // right id but a different class throws ClassCastException here rather than the
            // missing-view exception.
            CircularProgressBar cpCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (cpCircularProgressBar == null) {
                break missingId;
            }

            id = R.id.img_ratting;
            AppCompatImageView imgRatting = ViewBindings.findChildViewById(rootView, id);
            if (imgRatting == null) {
                break missingId;
            }

            id = R.id.ivDownloaded;
            AppCompatImageView ivDownloaded = ViewBindings.findChildViewById(rootView, id);
            if (ivDownloaded == null) {
                break missingId;
            }

            id = R.id.llComment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.llDownload;
            LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
            if (llDownload == null) {
                break missingId;
            }

            id = R.id.llRate;
            LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
            if (llRate == null) {
                break missingId;
            }

            id = R.id.llWatch;
            LinearLayout llWatch = ViewBindings.findChildViewById(rootView, id);
            if (llWatch == null) {
                break missingId;
            }

            id = R.id.tvDownloadProgress;
            AppCompatTextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadProgress == null) {
                break missingId;
            }

            id = R.id.txtMyRatting;
            TextView txtMyRatting = ViewBindings.findChildViewById(rootView, id);
            if (txtMyRatting == null) {
                break missingId;
            }

            // rootView is cast again here and is the same object as clOptions, so the first two
            // constructor arguments are one view.
            return new LayoutPlayerOptionsBinding((ConstraintLayout) rootView, clOptions,
                    cpCircularProgressBar, imgRatting, ivDownloaded, llComment, llDownload, llRate,
                    llWatch, tvDownloadProgress, txtMyRatting);
        }
        // id still holds the value set just before the failing lookup. For example, if
        // ivDownloaded is missing, the first two lookups succeed, and id is R.id.ivDownloaded when
        // control reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
