/*
 * Connects DPPResultFragment to its inflated layout. The constructor looks up the chart and
 * thirteen text views by id and stores them in the fragment's fields. It then attaches click
 * listeners on onBack and txt_view_solution that call onBackClick and onViewSolutionClick. Every
 * lookup is required, so a layout missing any of these ids throws during construction. unbind
 * clears the fields and detaches both listeners, and it works only once.
 */
package com.altanix.RanKplus.fragment.tests;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.altanix.RanKplus.R;

public class DPPResultFragment_ViewBinding implements Unbinder {
  private DPPResultFragment target;

  private View view2131362584;

  private View view2131363035;

  /**
   * The fragment parameter is final so that the anonymous listeners below can call back into it.
   */
  public DPPResultFragment_ViewBinding(final DPPResultFragment target, View source) {
    this.target = target;

    View view;
    target.lineChart1 = Utils.findRequiredViewAsType(source, R.id.lineChart1, "field 'lineChart1'", LineChart.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txtMyScore = Utils.findRequiredViewAsType(source, R.id.txtMyScore, "field 'txtMyScore'", TextView.class);
    target.txtTotalParticipants = Utils.findRequiredViewAsType(source, R.id.txtTotalParticipants, "field 'txtTotalParticipants'", TextView.class);
    target.txtCorrectAnswerQuestion = Utils.findRequiredViewAsType(source, R.id.txtCorrectAnswerQuestion, "field 'txtCorrectAnswerQuestion'", TextView.class);
    target.txtWrongQuestion = Utils.findRequiredViewAsType(source, R.id.txtWrongQuestion, "field 'txtWrongQuestion'", TextView.class);
    target.txtTotalQuestion = Utils.findRequiredViewAsType(source, R.id.txtTotalQuestion, "field 'txtTotalQuestion'", TextView.class);
    target.txtCorrectMark = Utils.findRequiredViewAsType(source, R.id.txtCorrectMark, "field 'txtCorrectMark'", TextView.class);
    target.txtWrongMark = Utils.findRequiredViewAsType(source, R.id.txtWrongMark, "field 'txtWrongMark'", TextView.class);
    target.txtTotalMark = Utils.findRequiredViewAsType(source, R.id.txtTotalMark, "field 'txtTotalMark'", TextView.class);
    target.txtAttemptQuestion = Utils.findRequiredViewAsType(source, R.id.txtAttemptQuestion, "field 'txtAttemptQuestion'", TextView.class);
    target.txtSkippedQuestion = Utils.findRequiredViewAsType(source, R.id.txtSkippedQuestion, "field 'txtSkippedQuestion'", TextView.class);
    target.txtAccuracy = Utils.findRequiredViewAsType(source, R.id.txtAccuracy, "field 'txtAccuracy'", TextView.class);
    target.txtAvgSpeed = Utils.findRequiredViewAsType(source, R.id.txtAvgSpeed, "field 'txtAvgSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
    // The clicked view is kept in its own field because the fragment has no field for it, and
    // unbind needs it to remove the listener.
    view2131362584 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls onBackClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_view_solution, "method 'onViewSolutionClick'");
    view2131363035 = view;
    // Quick repeat taps on the solution button are likewise reduced to a single
    // onViewSolutionClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSolutionClick();
      }
    });
  }

  @Override
  public void unbind() {
    DPPResultFragment target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart1 = null;
    target.title = null;
    target.txtMyScore = null;
    target.txtTotalParticipants = null;
    target.txtCorrectAnswerQuestion = null;
    target.txtWrongQuestion = null;
    target.txtTotalQuestion = null;
    target.txtCorrectMark = null;
    target.txtWrongMark = null;
    target.txtTotalMark = null;
    target.txtAttemptQuestion = null;
    target.txtSkippedQuestion = null;
    target.txtAccuracy = null;
    target.txtAvgSpeed = null;

    // Detaching the listeners stops these views from calling into the fragment after it has been
    // unbound.
    view2131362584.setOnClickListener(null);
    view2131362584 = null;
    view2131363035.setOnClickListener(null);
    view2131363035 = null;
  }
}
