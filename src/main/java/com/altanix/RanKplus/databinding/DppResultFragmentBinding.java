/*
 * Holds typed references to the seventeen views of the dpp_result_fragment layout under its
 * LinearLayout root: an app bar, a back ImageView, a LineChart and fourteen TextViews. inflate
 * builds the view tree and calls bind. bind checks each id in a fixed sequence and constructs the
 * holder only if all seventeen are found, so no public field of a returned instance is null. The
 * holder only exposes views; it sets no text and configures nothing on the chart, so values must
 * be written through the fields.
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

import com.github.mikephil.charting.charts.LineChart;
import com.altanix.RanKplus.R;

public final class DppResultFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  /**
   * A chart view from the MPAndroidChart library. This holder only fetches it, so callers apply
   * data and styling.
   */
  @NonNull
  public final LineChart lineChart1;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAccuracy;

  @NonNull
  public final TextView txtAttemptQuestion;

  @NonNull
  public final TextView txtAvgSpeed;

  @NonNull
  public final TextView txtCorrectAnswerQuestion;

  @NonNull
  public final TextView txtCorrectMark;

  @NonNull
  public final TextView txtMyScore;

  @NonNull
  public final TextView txtSkippedQuestion;

  @NonNull
  public final TextView txtTotalMark;

  @NonNull
  public final TextView txtTotalParticipants;

  @NonNull
  public final TextView txtTotalQuestion;

  @NonNull
  public final TextView txtViewSolution;

  @NonNull
  public final TextView txtWrongMark;

  @NonNull
  public final TextView txtWrongQuestion;

  /**
   * Parameter order matches the order of lookups in bind, and each argument is stored unchanged.
   * Adding a view means extending this list, the field set and bind together.
   */
  private DppResultFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull LineChart lineChart1, @NonNull ImageView onBack,
      @NonNull TextView title, @NonNull TextView txtAccuracy, @NonNull TextView txtAttemptQuestion,
      @NonNull TextView txtAvgSpeed, @NonNull TextView txtCorrectAnswerQuestion,
      @NonNull TextView txtCorrectMark, @NonNull TextView txtMyScore,
      @NonNull TextView txtSkippedQuestion, @NonNull TextView txtTotalMark,
      @NonNull TextView txtTotalParticipants, @NonNull TextView txtTotalQuestion,
      @NonNull TextView txtViewSolution, @NonNull TextView txtWrongMark,
      @NonNull TextView txtWrongQuestion) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.lineChart1 = lineChart1;
    this.onBack = onBack;
    this.title = title;
    this.txtAccuracy = txtAccuracy;
    this.txtAttemptQuestion = txtAttemptQuestion;
    this.txtAvgSpeed = txtAvgSpeed;
    this.txtCorrectAnswerQuestion = txtCorrectAnswerQuestion;
    this.txtCorrectMark = txtCorrectMark;
    this.txtMyScore = txtMyScore;
    this.txtSkippedQuestion = txtSkippedQuestion;
    this.txtTotalMark = txtTotalMark;
    this.txtTotalParticipants = txtTotalParticipants;
    this.txtTotalQuestion = txtTotalQuestion;
    this.txtViewSolution = txtViewSolution;
    this.txtWrongMark = txtWrongMark;
    this.txtWrongQuestion = txtWrongQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DppResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DppResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater never attaches. The addView below attaches when requested
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dpp_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DppResultFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run in the order shown, which is alphabetical by field name. A layout missing both
    // txtAvgSpeed and txtWrongMark reports only id/txtAvgSpeed, because the first break skips
    // every later lookup.
    missingId: {
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.lineChart1;
      // The type comes from the assignment target. An element with this id that is not a LineChart
      // makes the cast fail here instead of returning null.
      LineChart lineChart1 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart1 == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView onBack = ViewBindings.findChildViewById(rootView, id);
      if (onBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtAccuracy;
      TextView txtAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (txtAccuracy == null) {
        break missingId;
      }

      id = R.id.txtAttemptQuestion;
      TextView txtAttemptQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtAttemptQuestion == null) {
        break missingId;
      }

      id = R.id.txtAvgSpeed;
      TextView txtAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgSpeed == null) {
        break missingId;
      }

      id = R.id.txtCorrectAnswerQuestion;
      TextView txtCorrectAnswerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectAnswerQuestion == null) {
        break missingId;
      }

      id = R.id.txtCorrectMark;
      TextView txtCorrectMark = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectMark == null) {
        break missingId;
      }

      id = R.id.txtMyScore;
      TextView txtMyScore = ViewBindings.findChildViewById(rootView, id);
      if (txtMyScore == null) {
        break missingId;
      }

      id = R.id.txtSkippedQuestion;
      TextView txtSkippedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtSkippedQuestion == null) {
        break missingId;
      }

      id = R.id.txtTotalMark;
      TextView txtTotalMark = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMark == null) {
        break missingId;
      }

      id = R.id.txtTotalParticipants;
      TextView txtTotalParticipants = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalParticipants == null) {
        break missingId;
      }

      id = R.id.txtTotalQuestion;
      TextView txtTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQuestion == null) {
        break missingId;
      }

      // This id is txt_view_solution, spelled with underscores unlike the camel-case ids around
      // it. The field name txtViewSolution does not match the id text, so search by the id when
      // tracing this view in the layout.
      id = R.id.txt_view_solution;
      TextView txtViewSolution = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSolution == null) {
        break missingId;
      }

      id = R.id.txtWrongMark;
      TextView txtWrongMark = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongMark == null) {
        break missingId;
      }

      id = R.id.txtWrongQuestion;
      TextView txtWrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongQuestion == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last; a root of any other class throws
      // ClassCastException after all seventeen lookups succeed.
      return new DppResultFragmentBinding((LinearLayout) rootView, appBar, lineChart1, onBack,
          title, txtAccuracy, txtAttemptQuestion, txtAvgSpeed, txtCorrectAnswerQuestion,
          txtCorrectMark, txtMyScore, txtSkippedQuestion, txtTotalMark, txtTotalParticipants,
          txtTotalQuestion, txtViewSolution, txtWrongMark, txtWrongQuestion);
    }
    // Reached only through a break, with id holding the first view not found. getResourceName
    // turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
