/*
 * Gives typed access to the faculty detail layout: a root LinearLayout plus twelve children,
 * namely one RelativeLayout, three ImageViews and eight TextViews. inflate loads the layout and
 * passes it to bind. bind looks up each child by its app R id in a fixed order and builds the
 * binding only when all are present. Otherwise it throws, naming the first missing id. Because
 * bind casts the root to LinearLayout, the layout's top element must be one.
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

public final class FacultyDetailFragBinding implements ViewBinding {
  /**
   * Returned by getRoot for use as the fragment's content; its type is only checked by the cast in
   * bind, which runs after all twelve child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView imgFaculty;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final TextView txtCerti1;

  @NonNull
  public final TextView txtCerti2;

  @NonNull
  public final TextView txtFacultyName;

  @NonNull
  public final TextView txtIntroduction;

  @NonNull
  public final TextView txtQuote;

  @NonNull
  public final TextView txtQuoteBy;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtSubjectName;

  /**
   * Called only from bind with views it has already checked for null, so no field of a built
   * binding is ever null.
   */
  private FacultyDetailFragBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appBar,
      @NonNull ImageView imgFaculty, @NonNull ImageView imgShare, @NonNull ImageView onBack,
      @NonNull TextView txtCerti1, @NonNull TextView txtCerti2, @NonNull TextView txtFacultyName,
      @NonNull TextView txtIntroduction, @NonNull TextView txtQuote, @NonNull TextView txtQuoteBy,
      @NonNull TextView txtSubject, @NonNull TextView txtSubjectName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgFaculty = imgFaculty;
    this.imgShare = imgShare;
    this.onBack = onBack;
    this.txtCerti1 = txtCerti1;
    this.txtCerti2 = txtCerti2;
    this.txtFacultyName = txtFacultyName;
    this.txtIntroduction = txtIntroduction;
    this.txtQuote = txtQuote;
    this.txtQuoteBy = txtQuoteBy;
    this.txtSubject = txtSubject;
    this.txtSubjectName = txtSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacultyDetailFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacultyDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // attaching happens below as a separate step.
    View root = inflater.inflate(R.layout.faculty_detail_frag, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacultyDetailFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so when any lookup returns null the break lands after
    // this block with that id ready for the error message; later ids are never searched once one
    // is missing.
    missingId: {
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_faculty;
      ImageView imgFaculty = ViewBindings.findChildViewById(rootView, id);
      if (imgFaculty == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView onBack = ViewBindings.findChildViewById(rootView, id);
      if (onBack == null) {
        break missingId;
      }

      id = R.id.txt_certi_1;
      TextView txtCerti1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCerti1 == null) {
        break missingId;
      }

      id = R.id.txt_certi_2;
      TextView txtCerti2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCerti2 == null) {
        break missingId;
      }

      id = R.id.txt_faculty_name;
      TextView txtFacultyName = ViewBindings.findChildViewById(rootView, id);
      if (txtFacultyName == null) {
        break missingId;
      }

      id = R.id.txt_introduction;
      TextView txtIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroduction == null) {
        break missingId;
      }

      id = R.id.txt_quote;
      TextView txtQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtQuote == null) {
        break missingId;
      }

      id = R.id.txt_quote_by;
      TextView txtQuoteBy = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteBy == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_subject_name;
      TextView txtSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName == null) {
        break missingId;
      }

      // The cast must come after the lookups, and a root other than LinearLayout throws
      // ClassCastException even when every child was found.
      return new FacultyDetailFragBinding((LinearLayout) rootView, appBar, imgFaculty, imgShare,
          onBack, txtCerti1, txtCerti2, txtFacultyName, txtIntroduction, txtQuote, txtQuoteBy,
          txtSubject, txtSubjectName);
    }
    // Converts the failing numeric id into its resource name so the NullPointerException names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
