/*
 * Connects a LiveTestResultFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches click listeners that call the
 * fragment's back and view-solution methods. unbind reverses this by clearing the fragment's
 * fields and both listeners, and may run only once per binding. Between construction and unbind,
 * the fragment's bound fields hold the layout's views.
 */
package com.altanix.RanKplus.fragment.tests;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.altanix.RanKplus.R;

public class LiveTestResultFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind clears it and uses the null to detect a second
   * call.
   */
  private LiveTestResultFragment target;

  /**
   * The back view is kept so unbind can remove its listener.
   */
  private View view2131362584;

  /**
   * The view-solution view is kept for the same reason.
   */
  private View view2131363035;

  @UiThread
  public LiveTestResultFragment_ViewBinding(final LiveTestResultFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted text names the field in that message.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txtMyScore = Utils.findRequiredViewAsType(source, R.id.txtMyScore, "field 'txtMyScore'", TextView.class);
    target.txtTotalParticipants = Utils.findRequiredViewAsType(source, R.id.txtTotalParticipants, "field 'txtTotalParticipants'", TextView.class);
    target.imgFirstRankProfile = Utils.findRequiredViewAsType(source, R.id.imgFirstRankProfile, "field 'imgFirstRankProfile'", ImageView.class);
    target.txtFirstRankUser = Utils.findRequiredViewAsType(source, R.id.txtFirstRankUser, "field 'txtFirstRankUser'", TextView.class);
    target.imgSecondRankProfile = Utils.findRequiredViewAsType(source, R.id.imgSecondRankProfile, "field 'imgSecondRankProfile'", ImageView.class);
    target.txtSecondRankUser = Utils.findRequiredViewAsType(source, R.id.txtSecondRankUser, "field 'txtSecondRankUser'", TextView.class);
    target.imgThirdRankProfile = Utils.findRequiredViewAsType(source, R.id.imgThirdRankProfile, "field 'imgThirdRankProfile'", ImageView.class);
    target.txtThirdRankUser = Utils.findRequiredViewAsType(source, R.id.txtThirdRankUser, "field 'txtThirdRankUser'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBack'");
    view2131362584 = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts after a
    // previous click, so a quick double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_view_solution, "method 'onViewSolutionClick'");
    view2131363035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSolutionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTestResultFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.title = null;
    target.txtMyScore = null;
    target.txtTotalParticipants = null;
    target.imgFirstRankProfile = null;
    target.txtFirstRankUser = null;
    target.imgSecondRankProfile = null;
    target.txtSecondRankUser = null;
    target.imgThirdRankProfile = null;
    target.txtThirdRankUser = null;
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

    // Removing the listeners drops the views' references to the fragment, which each listener
    // holds through target.
    view2131362584.setOnClickListener(null);
    view2131362584 = null;
    view2131363035.setOnClickListener(null);
    view2131363035 = null;
  }
}
