/*
 * Holds references to the five descendant views of a classroom course row whose root is a
 * LinearLayout. inflate builds the row from R.layout.item_course_classroom and passes it to bind.
 * bind finds each view by id in a fixed order and throws on the first one that is absent, so a
 * constructed binding never has a null field.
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
import com.altanix.RanKplus.custom.TextViewCustom;

/**
 * A view binding class for the layout file "item_course_classroom.xml".
 */
public final class ItemCourseClassroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRow;

  @NonNull
  public final TextView title;

  /**
   * TextViewCustom comes from the app's custom package; bind looks it up with that static type, so
   * the view under txt_new_subject has to be that class.
   */
  @NonNull
  public final TextViewCustom txtNewSubject;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final ImageView videoThumbnail;

  private ItemCourseClassroomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRow,
      @NonNull TextView title, @NonNull TextViewCustom txtNewSubject, @NonNull TextView txtView,
      @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.linRow = linRow;
    this.title = title;
    this.txtNewSubject = txtNewSubject;
    this.txtView = txtView;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ItemCourseClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row itself rather than the parent, which lets bind cast it
    // to LinearLayout.
    View root = inflater.inflate(R.layout.item_course_classroom, parent, false);
    // A null parent combined with attachToParent true fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseClassroomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // The order of lookups decides which id is reported when several are absent: with both title
    // and videoThumbnail gone, only the name of title appears in the exception.
    missingId: {
      id = R.id.lin_row;
      LinearLayout linRow = ViewBindings.findChildViewById(rootView, id);
      if (linRow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_new_subject;
      TextViewCustom txtNewSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtNewSubject == null) {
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

      // Assumes the row root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ItemCourseClassroomBinding((LinearLayout) rootView, linRow, title, txtNewSubject,
          txtView, videoThumbnail);
    }
    // Converts the failing id into its resource name so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
