/*
 * Exposes the views of the schedule_item_design layout, a RelativeLayout root with a thumbnail
 * image, a row container, a second image named logo123 and a title text. Both inflate overloads
 * funnel into bind. bind looks up the four children by id in a fixed order and throws, naming the
 * first missing id, rather than returning a binding with null fields.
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
 * Fields are final and filled only through bind, so each instance stays bound to the single tree
 * it was built from.
 */
public final class ScheduleItemDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout linRow;

  @NonNull
  public final ImageView logo123;

  @NonNull
  public final TextView txtBookTitle;

  private ScheduleItemDesignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgThumb,
      @NonNull LinearLayout linRow, @NonNull ImageView logo123, @NonNull TextView txtBookTitle) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.linRow = linRow;
    this.logo123 = logo123;
    this.txtBookTitle = txtBookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this point; attachment follows
    // separately, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.schedule_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleItemDesignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // Order is img_thumb, lin_row, logo123, txt_book_title; the error names whichever is missing
      // first in this sequence.
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.lin_row;
      LinearLayout linRow = ViewBindings.findChildViewById(rootView, id);
      if (linRow == null) {
        break missingId;
      }

      id = R.id.logo123;
      ImageView logo123 = ViewBindings.findChildViewById(rootView, id);
      if (logo123 == null) {
        break missingId;
      }

      id = R.id.txt_book_title;
      TextView txtBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBookTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast fails with ClassCastException otherwise, after
      // every child has been found.
      return new ScheduleItemDesignBinding((RelativeLayout) rootView, imgThumb, linRow, logo123,
          txtBookTitle);
    }
    // E.g. with img_thumb and lin_row present but logo123 missing, id is R.id.logo123 and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
