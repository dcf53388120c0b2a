/*
 * Binds the live test result layout. It has a LinearLayout root holding 27 required children: 17
 * TextViews, 4 ImageViews, 2 RelativeLayouts, 2 LinearLayouts, a LineChart from the MPAndroidChart
 * library and one plain View. inflate builds the layout and passes its root to bind. bind looks up
 * every child in a fixed order and returns a binding only when all are present; otherwise it
 * throws with the resource name of the first absent id. The binding holds references only and sets
 * no text, images or chart data.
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

/**
 * @noinspection ALL
 */
public final class LiveTestResultFragmentBinding implements ViewBinding {
    /**
     * The root the layout is inflated into; bind casts it to LinearLayout only after all 27
     * lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout appBar;

    @NonNull
    public final ImageView imgFirstRankProfile;

    @NonNull
    public final ImageView imgSecondRankProfile;

    @NonNull
    public final ImageView imgThirdRankProfile;

    @NonNull
    public final LinearLayout linFirstProfile;

    @NonNull
    public final LinearLayout linFirstRank;

    /**
     * A chart view from the MPAndroidChart library; the binding only holds it, so entries, axes
     * and styling are left to the code that uses the binding.
     */
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final ImageView onBack;

    @NonNull
    public final RelativeLayout relFirstRankView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txtAccuracy;

    @NonNull
    public final TextView txtAttemptQuestion;

    @NonNull
    public final TextView txtAvgSpeed;

    /**
     * Declared as a plain View, not a TextView, so callers get no text methods on it without a
     * cast.
     */
    @NonNull
    public final View txtCenterView;

    @NonNull
    public final TextView txtCorrectAnswerQuestion;

    @NonNull
    public final TextView txtCorrectMark;

    @NonNull
    public final TextView txtFirstRankUser;

    @NonNull
    public final TextView txtMyScore;

    @NonNull
    public final TextView txtSecondRankUser;

    @NonNull
    public final TextView txtSkippedQuestion;

    @NonNull
    public final TextView txtThirdRankUser;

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
     * Arguments arrive in the same order as the lookups in bind. Since 17 of them share the
     * TextView type, swapping two of them here or in bind's call would still compile but bind the
     * wrong views to the fields.
     */
    private LiveTestResultFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout appBar, @NonNull ImageView imgFirstRankProfile,
            @NonNull ImageView imgSecondRankProfile, @NonNull ImageView imgThirdRankProfile,
            @NonNull LinearLayout linFirstProfile, @NonNull LinearLayout linFirstRank,
            @NonNull LineChart lineChart, @NonNull ImageView onBack,
            @NonNull RelativeLayout relFirstRankView, @NonNull TextView title,
            @NonNull TextView txtAccuracy, @NonNull TextView txtAttemptQuestion,
            @NonNull TextView txtAvgSpeed, @NonNull View txtCenterView,
            @NonNull TextView txtCorrectAnswerQuestion, @NonNull TextView txtCorrectMark,
            @NonNull TextView txtFirstRankUser, @NonNull TextView txtMyScore,
            @NonNull TextView txtSecondRankUser, @NonNull TextView txtSkippedQuestion,
            @NonNull TextView txtThirdRankUser, @NonNull TextView txtTotalMark,
            @NonNull TextView txtTotalParticipants, @NonNull TextView txtTotalQuestion,
            @NonNull TextView txtViewSolution, @NonNull TextView txtWrongMark,
            @NonNull TextView txtWrongQuestion) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.imgFirstRankProfile = imgFirstRankProfile;
        this.imgSecondRankProfile = imgSecondRankProfile;
        this.imgThirdRankProfile = imgThirdRankProfile;
        this.linFirstProfile = linFirstProfile;
        this.linFirstRank = linFirstRank;
        this.lineChart = lineChart;
        this.onBack = onBack;
        this.relFirstRankView = relFirstRankView;
        this.title = title;
        this.txtAccuracy = txtAccuracy;
        this.txtAttemptQuestion = txtAttemptQuestion;
        this.txtAvgSpeed = txtAvgSpeed;
        this.txtCenterView = txtCenterView;
        this.txtCorrectAnswerQuestion = txtCorrectAnswerQuestion;
        this.txtCorrectMark = txtCorrectMark;
        this.txtFirstRankUser = txtFirstRankUser;
        this.txtMyScore = txtMyScore;
        this.txtSecondRankUser = txtSecondRankUser;
        this.txtSkippedQuestion = txtSkippedQuestion;
        this.txtThirdRankUser = txtThirdRankUser;
        this.txtTotalMark = txtTotalMark;
        this.txtTotalParticipants = txtTotalParticipants;
        this.txtTotalQuestion = txtTotalQuestion;
        this.txtViewSolution = txtViewSolution;
        this.txtWrongMark = txtWrongMark;
        this.txtWrongQuestion = txtWrongQuestion;
    }

    /**
     * Returns the same LinearLayout on every call; this is the view to attach to or return to the
     * host.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveTestResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() in a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveTestResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself, which
        // is what bind casts and searches. With true it would return the parent instead.
        View root = inflater.inflate(R.layout.live_test_result_fragment, parent, false);
        // A true flag with a null parent fails on addView, so callers passing true must supply a
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout lacking any of the 27 ids shows up as the NullPointerException thrown by bind,
        // not as an error during inflation.
        return bind(root);
    }

    @NonNull
    public static LiveTestResultFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor's parameters, so the reported id is
            // the earliest absent one in that order. For example, a layout missing both onBack and
            // txtMyScore reports onBack.
            id = R.id.app_bar;
            RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.imgFirstRankProfile;
            ImageView imgFirstRankProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgFirstRankProfile == null) {
                break missingId;
            }

            id = R.id.imgSecondRankProfile;
            ImageView imgSecondRankProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgSecondRankProfile == null) {
                break missingId;
            }

            id = R.id.imgThirdRankProfile;
            ImageView imgThirdRankProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgThirdRankProfile == null) {
                break missingId;
            }

            id = R.id.linFirstProfile;
            LinearLayout linFirstProfile = ViewBindings.findChildViewById(rootView, id);
            if (linFirstProfile == null) {
                break missingId;
            }

            id = R.id.linFirstRank;
            LinearLayout linFirstRank = ViewBindings.findChildViewById(rootView, id);
            if (linFirstRank == null) {
                break missingId;
            }

            id = R.id.lineChart;
            // The result is cast to LineChart on assignment, so a view carrying this id but of
            // another class throws ClassCastException here instead of the missing-view error.
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.onBack;
            ImageView onBack = ViewBindings.findChildViewById(rootView, id);
            if (onBack == null) {
                break missingId;
            }

            id = R.id.relFirstRankView;
            RelativeLayout relFirstRankView = ViewBindings.findChildViewById(rootView, id);
            if (relFirstRankView == null) {
                break missingId;
            }

            // Only this root's descendants are searched, so a view with id title elsewhere in the
            // window is never picked up.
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

            id = R.id.txtCenterView;
            // Any View subclass is accepted for this id, so unlike the TextView lookups this one
            // cannot fail on type.
            View txtCenterView = ViewBindings.findChildViewById(rootView, id);
            if (txtCenterView == null) {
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

            id = R.id.txtFirstRankUser;
            TextView txtFirstRankUser = ViewBindings.findChildViewById(rootView, id);
            if (txtFirstRankUser == null) {
                break missingId;
            }

            id = R.id.txtMyScore;
            TextView txtMyScore = ViewBindings.findChildViewById(rootView, id);
            if (txtMyScore == null) {
                break missingId;
            }

            id = R.id.txtSecondRankUser;
            TextView txtSecondRankUser = ViewBindings.findChildViewById(rootView, id);
            if (txtSecondRankUser == null) {
                break missingId;
            }

            id = R.id.txtSkippedQuestion;
            TextView txtSkippedQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtSkippedQuestion == null) {
                break missingId;
            }

            id = R.id.txtThirdRankUser;
            TextView txtThirdRankUser = ViewBindings.findChildViewById(rootView, id);
            if (txtThirdRankUser == null) {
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

            // The resource id here is txt_view_solution with underscores while the field is
            // txtViewSolution; renaming the id in the layout without changing this line makes bind
            // throw.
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

            // Reached only when every lookup returned non-null, which is what lets each field
            // carry NonNull. The LinearLayout cast is the last check and throws ClassCastException
            // for a root of another type.
            return new LiveTestResultFragmentBinding((LinearLayout) rootView, appBar,
                    imgFirstRankProfile, imgSecondRankProfile, imgThirdRankProfile, linFirstProfile,
                    linFirstRank, lineChart, onBack, relFirstRankView, title, txtAccuracy,
                    txtAttemptQuestion, txtAvgSpeed, txtCenterView, txtCorrectAnswerQuestion,
                    txtCorrectMark, txtFirstRankUser, txtMyScore, txtSecondRankUser,
                    txtSkippedQuestion, txtThirdRankUser, txtTotalMark, txtTotalParticipants,
                    txtTotalQuestion, txtViewSolution, txtWrongMark, txtWrongQuestion);
        }
        // getResourceName turns the int into package:type/name form, for example
        // com.altanix.RanKplus:id/txtWrongQuestion.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws no checked or custom exception for a missing view, so code that wants to
        // recover from a mismatched layout has to catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
