/*
 * Binds the subject-name label, tab layout and view pager of a CourseLectureFrag and sends clicks
 * on the back view to onBackClick; unbind() clears those fields and the listener, and throws if
 * called a second time.
 */
package com.altanix.RanKplus.fragment.detailsviews;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.altanix.RanKplus.R;

public class CourseLectureFrag_ViewBinding implements Unbinder {
  private CourseLectureFrag target;

  private View onBackView;

  public CourseLectureFrag_ViewBinding(final CourseLectureFrag target, View source) {
    this.target = target;

    View view;
    target.txt_subject_name = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txt_subject_name'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
    onBackView = view;
    // Repeat taps are debounced, so a quick double tap pops the back stack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CourseLectureFrag target = this.target;
    // A null target means unbind() already ran; it is cleared before the views, so a repeat call
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_subject_name = null;
    target.tabLayout = null;
    target.viewPager = null;

    onBackView.setOnClickListener(null);
    onBackView = null;
  }
}
