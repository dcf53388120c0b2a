/*
 * Fetches one test's result for testPackageId and fills a score screen and a line chart with it.
 * onCreateView binds the views and starts the request. The response callback writes every text
 * field, keeps the raw submitted-result and graph strings in submittedResult and graphdata, and
 * then calls Chart, which turns graphdata into one chart point per entry. The solution button
 * reads submittedResult, so it does nothing until a successful response has arrived. After that it
 * opens a QuizFragment with the submitted answers.
 */
package com.altanix.RanKplus.fragment.tests;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.LiveTestResultResponse;
import com.altanix.RanKplus.model.SubmitModel;
import com.altanix.RanKplus.model.TestPracticeModel;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DPPResultFragment extends BaseFragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txtMyScore)
    TextView txtMyScore;
    @BindView(R.id.txtTotalParticipants)
    TextView txtTotalParticipants;
    @BindView(R.id.txtCorrectAnswerQuestion)
    TextView txtCorrectAnswerQuestion;
    @BindView(R.id.txtWrongQuestion)
    TextView txtWrongQuestion;
    @BindView(R.id.txtTotalQuestion)
    TextView txtTotalQuestion;
    @BindView(R.id.txtCorrectMark)
    TextView txtCorrectMark;
    @BindView(R.id.txtWrongMark)
    TextView txtWrongMark;
    @BindView(R.id.txtTotalMark)
    TextView txtTotalMark;
    @BindView(R.id.txtAttemptQuestion)
    TextView txtAttemptQuestion;
    @BindView(R.id.txtSkippedQuestion)
    TextView txtSkippedQuestion;
    @BindView(R.id.txtAccuracy)
    TextView txtAccuracy;
    @BindView(R.id.txtAvgSpeed)
    TextView txtAvgSpeed;


    @BindView(R.id.lineChart1)
    LineChart lineChart1;
    /**
     * submittedResult and graphdata stay null until a successful result response arrives. Only
     * onViewSolutionClick and Chart read them.
     */
    String testPackageId, submittedResult;
    String graphdata;
    protected Typeface tfRegular;


    public DPPResultFragment() {
    }

    /**
     * Only this constructor, or the saved state of a re-created fragment, sets testPackageId,
     * which both the result request and the solution view send.
     */
    public DPPResultFragment(String testPackageId) {
        this.testPackageId = testPackageId;

    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            testPackageId = savedInstanceState.getString("testPackageId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("testPackageId", testPackageId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = LayoutInflater.from(activity).inflate(R.layout.dpp_result_fragment, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        // The request is sent every time onCreateView runs, so each new view of this fragment
        // fetches the result again.
        getLiveTestResultApi();
        return rootView;
    }

    private void initView() {

    }

    @OnClick(R.id.onBack)
    public void onBackClick() {
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.txt_view_solution)
    public void onViewSolutionClick() {

        // Before the result response arrives, submittedResult is null and the click is ignored.
        if (submittedResult != null) {
            try {

                JSONObject result = new JSONObject(submittedResult);
                JSONArray jsonArray = result.optJSONArray("submitted_data");

                // Use GSON to convert JSON array to List<SubmitModel>
                Type listType = new TypeToken<List<SubmitModel>>() {
                }.getType();
                // Gson maps each object in the submitted_data array to a SubmitModel. The
                // TestPracticeModel passed along carries only the id and the title currently shown
                // on screen.
                List<SubmitModel> submitModelArrayList = new Gson().fromJson(jsonArray.toString(), listType);

                TestPracticeModel testPracticeModel = new TestPracticeModel();
                testPracticeModel.setId(testPackageId);
                testPracticeModel.setTitle(title.getText().toString());
                QuizFragment fragment = new QuizFragment(testPracticeModel,  submitModelArrayList);
                ((DashBoardActivity) activity).showFragmentFull(fragment, "QuizFragment");
            } catch (Exception e) {
                // Any failure lands here, including a missing submitted_data key that leaves
                // jsonArray null. The stack trace is printed and no fragment opens.
                e.printStackTrace();
            }

        }
    }

    private void getLiveTestResultApi() {
        showProgressDialog();

        apiService.getLiveTestResult(SecurePreferences.getStringPreference(activity, "token"), testPackageId).enqueue(new Callback<LiveTestResultResponse>() {
            @Override
            public void onResponse(Call<LiveTestResultResponse> call, Response<LiveTestResultResponse> response) {
                // The dialog is hidden before the body is checked. A false status therefore leaves
                // the fields at their layout defaults, and among unsuccessful responses only a 401
                // triggers logout.
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        LiveTestResultResponse.Data dataModel = response.body().getData();
                        Constant.replaceToken(dataModel.getToken(), activity);

                        submittedResult = dataModel.getResult().getSubmitted_result();
                        graphdata = dataModel.getResult().getGraphDetails();

                        title.setText(dataModel.getResult().getTestTitle());
                        // txtMyScore shows the rank value from the result, not a mark.
                        txtMyScore.setText(dataModel.getResult().getMyRank());
                        txtTotalParticipants.setText(activity.getString(R.string.total_test_participants) + " " + dataModel.getResult().getParticipants());

                        String correctAnswerStr = dataModel.getResult().getCorrectAnswer();
                        String wrongAnswerStr = dataModel.getResult().getWrongAnswer();

                        double correctAnswer = 0;
                        double wrongAnswer = 0;

                        // A null or empty count falls back to 0 so the sum below still works. For
                        // example, "7" and "" give 7.0.
                        if (correctAnswerStr != null && !correctAnswerStr.isEmpty()) {
                            correctAnswer = Double.parseDouble(correctAnswerStr);
                        }
                        if (wrongAnswerStr != null && !wrongAnswerStr.isEmpty()) {
                            wrongAnswer = Double.parseDouble(wrongAnswerStr);
                        }
                        txtCorrectAnswerQuestion.setText(dataModel.getResult().getCorrectAnswer());
                        txtWrongQuestion.setText(dataModel.getResult().getWrongAnswer());
                        // The sum is a double, so the total prints with a decimal point: "7" and
                        // "3" show as "10.0".
                        txtTotalQuestion.setText(String.valueOf(correctAnswer + wrongAnswer));

                        // Positive marks get a sign prefix, so 4 shows "+4" and a wrong-answer
                        // mark of 1 shows "-1". Zero or negative values show "0".
                        txtCorrectMark.setText(dataModel.getResult().getCorrectAnswerMarks() > 0 ? "+" + dataModel.getResult().getCorrectAnswerMarks() : "0");
                        txtWrongMark.setText(dataModel.getResult().getWrongAnswerMarks() > 0 ? "-" + dataModel.getResult().getWrongAnswerMarks() : "0");
                        txtTotalMark.setText(dataModel.getResult().getMarks());

                        txtAttemptQuestion.setText(dataModel.getResult().getAttemptQuestion());
                        txtSkippedQuestion.setText(dataModel.getResult().getSkipQuestion());

                        // These are the same strings shown just above, and here they must be whole
                        // numbers, because Long.valueOf throws on anything else.
                        long attemptQuestion = Long.valueOf(dataModel.getResult().getAttemptQuestion());
                        long skipQuestion = Long.valueOf(dataModel.getResult().getSkipQuestion());
                        // The value is the share of attempted questions out of attempted plus
                        // skipped. For example, 8 attempted and 2 skipped give "80.00%".
                        double accu = (attemptQuestion * 100.0) / (attemptQuestion + skipQuestion);
                        txtAccuracy.setText(String.format("%.2f", accu) + "%");
                        // Parse the time String into hours, minutes, and seconds
                        String timeTaken = dataModel.getResult().getTime_taken();
                        // time_taken must have three numeric parts separated by colons, as in
                        // "00:12:30", which becomes 750000 ms.
                        String[] timeParts = timeTaken.split(":");
                        long hours = Integer.valueOf(timeParts[0]);
                        long minutes = Integer.valueOf(timeParts[1]);
                        long seconds = Integer.valueOf(timeParts[2]);

                        long totalMillis = TimeUnit.HOURS.toMillis(hours) +
                                TimeUnit.MINUTES.toMillis(minutes) +
                                TimeUnit.SECONDS.toMillis(seconds);

                        // Convert milliseconds to minutes
                        long totalMinutes = TimeUnit.MILLISECONDS.toMinutes(totalMillis);
                        // Anything under a full minute counts as one minute, so the division below
                        // never divides by zero.
                        if (totalMinutes == 0) {
                            totalMinutes = 1;

                        }
                        // The result is questions per minute. For example, 8 attempted over 12
                        // minutes shows "0.67 Q./Min".
                        double avgTimePerQuestion = (attemptQuestion * 1.0) / (double) totalMinutes;
                        txtAvgSpeed.setText(String.format("%.2f", avgTimePerQuestion) + " Q./Min");

                        // Chart runs only here, after graphdata has been set from this response.
                        Chart();


                    }
                } else {

                    if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }
            }


            @Override
            public void onFailure(Call<LiveTestResultResponse> call, Throwable t) {
                call.cancel();
                // On a network failure only the dialog is hidden, and the screen keeps its layout
                // defaults.
                hideProgressDialog();

            }
        });

    }

    /**
     * Plots marks against submission order, with each point labelled by the month and day it was
     * submitted.
     */
    private void Chart() {
        List<SubmitModel> rew = new ArrayList<>();


        try {
            // A JSONException stops the loop and keeps the points parsed before the bad entry. A
            // malformed graphdata leaves rew empty.
            JSONArray jsonArray = new JSONArray(graphdata);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                SubmitModel submitModel = new SubmitModel();

                // Each graph point has the keys "marks" and "submitted_at"
                submitModel.setAnswer(jsonObject.getString("marks"));
                submitModel.setTime(jsonObject.getString("submitted_at"));

                rew.add(submitModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        List<String> quesrews = new ArrayList<>();
        List<Float> time = new ArrayList<>();
        for (int i = 0; i < rew.size(); i++) {
            // Each marks string becomes a y value and must parse as a float.
            time.add(Float.valueOf(rew.get(i).getAnswer()));
            // Each submitted_at is read as "yyyy-MM-dd HH:mm:ss" and relabelled "MM/dd". A
            // ParseException adds no label for that point.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en", "IN"));

            try {
                Date date = inputFormat.parse(rew.get(i).getTime());
                SimpleDateFormat outputMonthFormat = new SimpleDateFormat("MM", new Locale("en", "IN"));
                SimpleDateFormat outputDayFormat = new SimpleDateFormat("dd", new Locale("en", "IN"));

                String monthDate = outputMonthFormat.format(date);
                String dayDate = outputDayFormat.format(date);

                System.out.println("Month: " + monthDate);
                System.out.println("Day: " + dayDate);
                quesrews.add(monthDate+"/"+dayDate);
            } catch (ParseException e) {
            e.printStackTrace();
            }
         }


        List<Entry> entries = new ArrayList<>();

        // Points take the label's position as x, so x runs 0, 1, 2 and so on, and each x matches
        // one label in QuestionAxisValueFormatter.
        for (int i = 0; i < quesrews.size(); i++) {
            entries.add(new Entry(i, time.get(i)));
        }


        // Create a dataset with the entries
        LineDataSet dataSet = new LineDataSet(entries, "");
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);


        // Customize the dataset appearance

        dataSet.setDrawCircles(false);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setLineWidth(2);
        dataSet.setColor(activity.getResources().getColor(R.color.color_purple)); // Set the color for the line and circles
        dataSet.setFillAlpha(255); // Fully opaque fill
        // The area under the line is filled with the chartback drawable at full alpha, instead of
        // with a flat color.
        dataSet.setDrawFilled(true);
        dataSet.setDrawValues(false);
        dataSet.setFillDrawable(activity.getResources().getDrawable(R.drawable.chartback));




        // Create the line chart data
        LineData lineData = new LineData(dataSets);

        // Set the data for the chart
        lineChart1.setData(lineData);


// Set chart description
        Description description = new Description();
        description.setText("Question vs Second Chart");
        lineChart1.setDescription(description);

// Disable the description
        lineChart1.getDescription().setEnabled(false);

// Disable chart background grid
        lineChart1.setDrawGridBackground(false);

// Enable touch gestures
        lineChart1.setDragEnabled(true);
        lineChart1.setScaleEnabled(true);
        // Dragging and horizontal scaling stay on, while vertical scaling is off, so the Y range
        // set below is what the user sees.
        lineChart1.setScaleYEnabled(false);

// Disable pinch-zoom
        lineChart1.setPinchZoom(false);
        // Fixing the visible X range at 5 shows five points at a time, and the rest are reached by
        // dragging.
        lineChart1.setVisibleXRange(5f, 5f);
        lineChart1.getLegend().setEnabled(false);

        lineChart1.moveViewToX(1 - 5);




        // Get the X-axis
        XAxis xAxis = lineChart1.getXAxis();

        // Set the X-axis position
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Disable grid lines on the X-axis
        xAxis.setDrawGridLines(false);

// Show only 6 labels on the X-axis
        xAxis.setLabelCount(6, true);

        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        // Granularity 1 between 0 and the last index keeps x labels on whole indexes that the
        // formatter can map.
        xAxis.setAxisMaximum(quesrews.size() - 1);


        // Get the Y-axis
        YAxis yAxis = lineChart1.getAxisLeft();

        // The top of the Y axis is the largest mark rounded up to a multiple of 10. For example,
        // 37 gives 40, and 40 stays 40.
        yAxis.setAxisMaximum((float) Math.ceil(dataSet.getYMax() / 10) * 10);
// Set the number of labels on the Y-axis
        yAxis.setLabelCount(5, false);

// Disable grid lines on the Y-axis
        yAxis.setDrawGridLines(false);

        yAxis.setGranularity(5f);

        yAxis.setStartAtZero(false);

        // Disable the right Y-axis
        lineChart1.getAxisRight().setEnabled(false);

        // Set the X-axis value formatter
        lineChart1.getXAxis().setValueFormatter(new QuestionAxisValueFormatter(quesrews));


        // Refresh the chart
        lineChart1.invalidate();


    }


    /**
     * Maps an x position on the chart to the "MM/dd" label that Chart built for that index.
     */
    private class QuestionAxisValueFormatter extends ValueFormatter {

        private final List<String> dates;

        public QuestionAxisValueFormatter(List<String> dates) {
            this.dates = dates;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // Convert float value to integer index
            int index = (int) value;
            // The float is truncated, so 2.0 and 2.7 both show the third label. Positions outside
            // the list get an empty label.
            if (index >= 0 && index < dates.size()) {
                return dates.get(index);
            }
            return "";
        }
    }

}
