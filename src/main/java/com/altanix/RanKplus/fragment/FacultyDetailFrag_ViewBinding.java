/*
 * Connects FacultyDetailFrag's annotated view fields and its back-button handler to the views of
 * an inflated layout, and undoes that on unbind. The constructor looks up each view by id in
 * source and assigns it to the matching field. unbind clears those fields and the click listener,
 * so the fragment no longer holds the views.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class FacultyDetailFrag_ViewBinding implements Unbinder {
  private FacultyDetailFrag target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View view7f0a0318;

  public FacultyDetailFrag_ViewBinding(final FacultyDetailFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of another type; the
    // quoted string names the field in that error.
    target.txt_subject_name = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txt_subject_name'", TextView.class);
    target.img_faculty = Utils.findRequiredViewAsType(source, R.id.img_faculty, "field 'img_faculty'", ImageView.class);
    target.txt_faculty_name = Utils.findRequiredViewAsType(source, R.id.txt_faculty_name, "field 'txt_faculty_name'", TextView.class);
    target.txt_subject = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'txt_subject'", TextView.class);
    target.txt_certi_1 = Utils.findRequiredViewAsType(source, R.id.txt_certi_1, "field 'txt_certi_1'", TextView.class);
    target.txt_certi_2 = Utils.findRequiredViewAsType(source, R.id.txt_certi_2, "field 'txt_certi_2'", TextView.class);
    target.txt_quote = Utils.findRequiredViewAsType(source, R.id.txt_quote, "field 'txt_quote'", TextView.class);
    target.txt_quote_by = Utils.findRequiredViewAsType(source, R.id.txt_quote_by, "field 'txt_quote_by'", TextView.class);
    target.txt_introduction = Utils.findRequiredViewAsType(source, R.id.txt_introduction, "field 'txt_introduction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
    view7f0a0318 = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it has already handled,
    // so a quick double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    FacultyDetailFrag target = this.target;
    // Unbinding works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_subject_name = null;
    target.img_faculty = null;
    target.txt_faculty_name = null;
    target.txt_subject = null;
    target.txt_certi_1 = null;
    target.txt_certi_2 = null;
    target.txt_quote = null;
    target.txt_quote_by = null;
    target.txt_introduction = null;

    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
  }
}
