/*
 * Binds the announcement layout, exposing its root LinearLayout and one RecyclerView. inflate
 * loads the layout and hands it to bind. bind either returns a binding holding both views or
 * throws when rec_notification is not in the tree.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class FragmentAnnoucementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recNotification;

  private FragmentAnnoucementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recNotification) {
    this.rootView = rootView;
    this.recNotification = recNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnoucementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout parameters and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnoucementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_annoucement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnoucementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is stored before the search so that, if the lookup returns null, the code after the
      // block can name rec_notification in the exception.
      id = R.id.rec_notification;
      RecyclerView recNotification = ViewBindings.findChildViewById(rootView, id);
      if (recNotification == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or this line throws
      // ClassCastException.
      return new FragmentAnnoucementBinding((LinearLayout) rootView, recNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
