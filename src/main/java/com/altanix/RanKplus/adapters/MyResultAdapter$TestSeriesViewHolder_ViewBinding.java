/*
 * Connects each view field of a MyResultAdapter.TestSeriesViewHolder to the view with the matching
 * id in the row layout, and clears the fields again on unbind. ButterKnife.bind in the holder's
 * constructor creates this class, the constructor does every lookup at once, and unbind may run
 * only once per instance.
 */
package com.altanix.RanKplus.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

/**
 * Binds the fields of a TestSeriesViewHolder to the views of its item layout.
 */
public class MyResultAdapter$TestSeriesViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the same holder; it becomes null once unbind has run, which marks
     * the binding as released.
     */
    private MyResultAdapter.TestSeriesViewHolder target;

    public MyResultAdapter$TestSeriesViewHolder_ViewBinding(MyResultAdapter.TestSeriesViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class, and the quoted field text names the field in that error.
        target.txt_view_result = Utils.findRequiredViewAsType(source, R.id.txt_view_result, "field 'txt_view_result'", TextView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.txt_correct_ans = Utils.findRequiredViewAsType(source, R.id.txt_correct_ans, "field 'txt_correct_ans'", TextView.class);
        target.txt_wrong_ans = Utils.findRequiredViewAsType(source, R.id.txt_wrong_ans, "field 'txt_wrong_ans'", TextView.class);
        target.txt_total_mark = Utils.findRequiredViewAsType(source, R.id.txt_total_mark, "field 'txt_total_mark'", TextView.class);
        target.txt_time_taken = Utils.findRequiredViewAsType(source, R.id.txt_time_taken, "field 'txt_time_taken'", TextView.class);
        target.lin_expand = Utils.findRequiredViewAsType(source, R.id.lin_expand, "field 'lin_expand'", LinearLayout.class);
        target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
        target.lin_view_more = Utils.findRequiredViewAsType(source, R.id.lin_view_more, "field 'lin_view_more'", LinearLayout.class);
        target.txt_view_more_less = Utils.findRequiredViewAsType(source, R.id.txt_view_more_less, "field 'txt_view_more_less'", TextView.class);
        target.img_less_more = Utils.findRequiredViewAsType(source, R.id.img_less_more, "field 'img_less_more'", ImageView.class);
    }


    @Override
    public void unbind() {
        MyResultAdapter.TestSeriesViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row views.
        target.txt_view_result = null;
        target.txt_title = null;
        target.txt_correct_ans = null;
        target.txt_wrong_ans = null;
        target.txt_total_mark = null;
        target.txt_time_taken = null;
        target.lin_expand = null;
        target.txt_description = null;
        target.lin_view_more = null;
        target.txt_view_more_less = null;
        target.img_less_more = null;
    }
}
