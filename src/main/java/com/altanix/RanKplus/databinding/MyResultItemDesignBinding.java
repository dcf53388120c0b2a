/*
 * Gives typed, non-null access to the children of an inflated my_result_item_design tree whose
 * root is a ConstraintLayout: one image, two linear layouts and eight text views. The inflate
 * overloads create the tree and pass it to bind. bind resolves the eleven children by id in
 * declaration order and either builds the binding or throws with the name of the first id it could
 * not find. The private constructor is reached only from bind, so an existing instance never has a
 * null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class MyResultItemDesignBinding implements ViewBinding {
  /**
   * The root after bind's cast; getRoot exposes it as a ConstraintLayout rather than the plain
   * View declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLessMore;

  @NonNull
  public final LinearLayout linExpand;

  @NonNull
  public final LinearLayout linViewMore;

  @NonNull
  public final TextView txtCorrectAns;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTimeTaken;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalMark;

  @NonNull
  public final TextView txtViewMoreLess;

  @NonNull
  public final TextView txtViewResult;

  @NonNull
  public final TextView txtWrongAns;

  /**
   * Called only after bind has found every child, which is what lets each parameter be marked
   * non-null.
   */
  private MyResultItemDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLessMore, @NonNull LinearLayout linExpand,
      @NonNull LinearLayout linViewMore, @NonNull TextView txtCorrectAns,
      @NonNull TextView txtDescription, @NonNull TextView txtTimeTaken, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalMark, @NonNull TextView txtViewMoreLess,
      @NonNull TextView txtViewResult, @NonNull TextView txtWrongAns) {
    this.rootView = rootView;
    this.imgLessMore = imgLessMore;
    this.linExpand = linExpand;
    this.linViewMore = linViewMore;
    this.txtCorrectAns = txtCorrectAns;
    this.txtDescription = txtDescription;
    this.txtTimeTaken = txtTimeTaken;
    this.txtTitle = txtTitle;
    this.txtTotalMark = txtTotalMark;
    this.txtViewMoreLess = txtViewMoreLess;
    this.txtViewResult = txtViewResult;
    this.txtWrongAns = txtWrongAns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyResultItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyResultItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the returned view is the layout's own root
    // even when a parent is supplied. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.my_result_item_design, parent, false);
    // Attaching is done by hand here. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup happens after any attach, so if a child is missing, the exception comes with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static MyResultItemDesignBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before every search, so after a break it still holds the failing id. For
    // example, if lin_view_more is absent, img_less_more and lin_expand are found, id is set to
    // R.id.lin_view_more, and that is the name reported.
    missingId: {
      id = R.id.img_less_more;
      ImageView imgLessMore = ViewBindings.findChildViewById(rootView, id);
      if (imgLessMore == null) {
        break missingId;
      }

      id = R.id.lin_expand;
      LinearLayout linExpand = ViewBindings.findChildViewById(rootView, id);
      if (linExpand == null) {
        break missingId;
      }

      id = R.id.lin_view_more;
      LinearLayout linViewMore = ViewBindings.findChildViewById(rootView, id);
      if (linViewMore == null) {
        break missingId;
      }

      id = R.id.txt_correct_ans;
      TextView txtCorrectAns = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectAns == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_time_taken;
      TextView txtTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTaken == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_mark;
      TextView txtTotalMark = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMark == null) {
        break missingId;
      }

      id = R.id.txt_view_more_less;
      TextView txtViewMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMoreLess == null) {
        break missingId;
      }

      id = R.id.txt_view_result;
      TextView txtViewResult = ViewBindings.findChildViewById(rootView, id);
      if (txtViewResult == null) {
        break missingId;
      }

      id = R.id.txt_wrong_ans;
      TextView txtWrongAns = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongAns == null) {
        break missingId;
      }

      // Only reached when all eleven children were found. A root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new MyResultItemDesignBinding((ConstraintLayout) rootView, imgLessMore, linExpand,
          linViewMore, txtCorrectAns, txtDescription, txtTimeTaken, txtTitle, txtTotalMark,
          txtViewMoreLess, txtViewResult, txtWrongAns);
    }
    // Resolves the id left by the break into its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
