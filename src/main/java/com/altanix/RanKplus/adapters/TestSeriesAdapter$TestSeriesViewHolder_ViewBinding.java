/*
 * Fills the view fields of a TestSeriesAdapter row holder from its inflated layout and clears them
 * again. The constructor looks up each view by ID under the given root and stores it on the
 * holder. unbind later nulls the same fields and may run only once per binding.
 */
package com.altanix.RanKplus.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class TestSeriesAdapter$TestSeriesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which also marks that the bindings
   * were cleared.
   */
  private TestSeriesAdapter.TestSeriesViewHolder target;

  @UiThread
  public TestSeriesAdapter$TestSeriesViewHolder_ViewBinding(TestSeriesAdapter.TestSeriesViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the ID and checks the view's class. A missing view or a
    // wrong type throws, with the quoted field name in the message, so a layout lacking any of
    // these sixteen IDs fails here rather than at first use.
    target.txt_start = Utils.findRequiredViewAsType(source, R.id.txt_start, "field 'txt_start'", TextView.class);
    target.lin_time_view = Utils.findRequiredViewAsType(source, R.id.lin_time_view, "field 'lin_time_view'", LinearLayout.class);
    target.txt_test_title = Utils.findRequiredViewAsType(source, R.id.txt_test_title, "field 'txt_test_title'", TextView.class);
    target.txt_ques_count = Utils.findRequiredViewAsType(source, R.id.txt_ques_count, "field 'txt_ques_count'", TextView.class);
    target.txt_time_total = Utils.findRequiredViewAsType(source, R.id.txt_time_total, "field 'txt_time_total'", TextView.class);
    target.txt_total_mark = Utils.findRequiredViewAsType(source, R.id.txt_total_mark, "field 'txt_total_mark'", TextView.class);
    target.lin_expand = Utils.findRequiredViewAsType(source, R.id.lin_expand, "field 'lin_expand'", LinearLayout.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.txt_languages = Utils.findRequiredViewAsType(source, R.id.txt_languages, "field 'txt_languages'", TextView.class);
    target.lin_view_more = Utils.findRequiredViewAsType(source, R.id.lin_view_more, "field 'lin_view_more'", LinearLayout.class);
    target.txt_view_more_less = Utils.findRequiredViewAsType(source, R.id.txt_view_more_less, "field 'txt_view_more_less'", TextView.class);
    target.img_less_more = Utils.findRequiredViewAsType(source, R.id.img_less_more, "field 'img_less_more'", ImageView.class);
    target.txt_days = Utils.findRequiredViewAsType(source, R.id.txt_days, "field 'txt_days'", TextView.class);
    target.txt_hours = Utils.findRequiredViewAsType(source, R.id.txt_hours, "field 'txt_hours'", TextView.class);
    target.txt_minute = Utils.findRequiredViewAsType(source, R.id.txt_minute, "field 'txt_minute'", TextView.class);
    target.txt_sec = Utils.findRequiredViewAsType(source, R.id.txt_sec, "field 'txt_sec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSeriesAdapter.TestSeriesViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. The set matches the
    // sixteen fields assigned in the constructor.
    target.txt_start = null;
    target.lin_time_view = null;
    target.txt_test_title = null;
    target.txt_ques_count = null;
    target.txt_time_total = null;
    target.txt_total_mark = null;
    target.lin_expand = null;
    target.txt_description = null;
    target.txt_languages = null;
    target.lin_view_more = null;
    target.txt_view_more_less = null;
    target.img_less_more = null;
    target.txt_days = null;
    target.txt_hours = null;
    target.txt_minute = null;
    target.txt_sec = null;
  }
}
