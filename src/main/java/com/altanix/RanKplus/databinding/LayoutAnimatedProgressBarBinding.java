/*
 * Binds the animated progress layout, whose one required child is a SpinKitView with id spin_kit.
 * inflate builds the layout and hands its root to bind, which returns a binding holding the root
 * and that spinner, or throws naming the missing id.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.altanix.RanKplus.R;

/**
 * @noinspection ALL
 */
public final class LayoutAnimatedProgressBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SpinKitView spinKit;

    private LayoutAnimatedProgressBarBinding(@NonNull LinearLayout rootView,
            @NonNull SpinKitView spinKit) {
        this.rootView = rootView;
        this.spinKit = spinKit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnimatedProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAnimatedProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, not the parent. The
        // manual addView then attaches it, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_animated_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnimatedProgressBarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        missingId: {
            id = R.id.spin_kit;
            // The result is cast to SpinKitView on assignment, so a view with this id but of
            // another class throws ClassCastException.
            SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout, for example when
            // bind is handed the root of a different layout.
            return new LayoutAnimatedProgressBarBinding((LinearLayout) rootView, spinKit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
