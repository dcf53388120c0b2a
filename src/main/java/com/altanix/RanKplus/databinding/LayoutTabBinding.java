/*
 * Binds a tab layout whose LinearLayout root holds a RelativeLayout, an ImageView and a TextView.
 * inflate builds the layout and defers to bind. bind finds the three children in order and returns
 * a binding, or throws with the resource name of the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

/**
 * @noinspection ALL
 */
public final class LayoutTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id among the root's descendants, so it is a separate view from rootView even though
     * both are layouts.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TextView tabTitle;

    private LayoutTabBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mainLayout,
            @NonNull ImageView tabIcon, @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the tab root the parent's layout params
        // without attaching it. Attaching afterwards keeps the returned view as the tab's own
        // LinearLayout, which bind requires.
        View root = inflater.inflate(R.layout.layout_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        missingId: {
            // Lookups run in declaration order, so a layout missing both tab_icon and tab_title
            // reports tab_icon.
            id = R.id.mainLayout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.tab_icon;
            ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three lookups succeed, so a root of the
            // wrong type that also lacks a child reports the missing child first.
            return new LayoutTabBinding((LinearLayout) rootView, mainLayout, tabIcon, tabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
