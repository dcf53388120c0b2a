/*
 * Binds the RecyclerView with id recylerview from an inflated layout into a CourseNoteFragment's
 * field, and unbind clears that field again. The binding holds the fragment until unbind, and a
 * second unbind throws IllegalStateException because target is already null.
 */
package com.altanix.RanKplus.fragment.detailsviews;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class CourseNoteFragment_ViewBinding implements Unbinder {
  private CourseNoteFragment target;

  @UiThread
  public CourseNoteFragment_ViewBinding(CourseNoteFragment target, View source) {
    this.target = target;

    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseNoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
  }
}
