/*
 * Shows one test-package result for the signed-in user. When the view is created it requests the
 * result with the stored token and the package id, then fills the score, top-three,
 * question-count, marks, rate and speed views. The response also leaves two JSON strings in
 * fields: submittedResult feeds the solution screen opened by the view-solution click, and
 * graphdata feeds chart(), which draws seconds spent per question. chart() runs only after both
 * fields are set, in the same callback. The package id survives re-creation through the
 * saved-state bundle.
 */
package com.altanix.RanKplus.fragment.tests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveTestResultFragment extends BaseFragment {


    /**
     * Package id sent with the result request and set as the id of the model handed to
     * QuizFragment; restored from saved state under the key "testPackageId".
     */
    String testPackageId;

    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txtMyScore)
    TextView txtMyScore;
    @BindView(R.id.txtTotalParticipants)
    TextView txtTotalParticipants;
    @BindView(R.id.imgFirstRankProfile)
    ImageView imgFirstRankProfile;
    @BindView(R.id.txtFirstRankUser)
    TextView txtFirstRankUser;
    @BindView(R.id.imgSecondRankProfile)
    ImageView imgSecondRankProfile;
    @BindView(R.id.txtSecondRankUser)
    TextView txtSecondRankUser;
    @BindView(R.id.imgThirdRankProfile)
    ImageView imgThirdRankProfile;
    @BindView(R.id.txtThirdRankUser)
    TextView txtThirdRankUser;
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

    public LiveTestResultFragment() {

    }

    /**
     * Used when the caller has a package id; onSaveInstanceState writes the value out so the
     * empty-constructor path can recover it.
     */
    public LiveTestResultFragment(String test_package_id) {
        this.testPackageId = test_package_id;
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
        // The key must match the one read back in onCreate.
        outState.putString("testPackageId", testPackageId);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(activity).inflate(R.layout.live_test_result_fragment, container, false);
        // Binding must happen before initView, because the request callback writes into the bound
        // views.
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    private void initView() {
        // The request starts each time onCreateView runs, so a view rebuilt from the back stack
        // reloads the result.
        getLiveTestResultApi();
    }

    @OnClick(R.id.onBack)
    void onBack() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Raw JSON kept from the result response. It stays null until a successful response arrives,
     * and until then the view-solution click does nothing.
     */
    String submittedResult;
    /**
     * Raw JSON for the per-question time chart, read by chart() right after the callback sets it.
     */
    String graphdata;

    /**
     * Rebuilds the answer list from the "submitted_data" array of submittedResult with Gson. It
     * then opens QuizFragment full screen with a model carrying the package id and the displayed
     * title. If the array is missing or parsing throws, the exception is printed and no screen
     * opens.
     */
    @OnClick(R.id.txt_view_solution)
    public void onViewSolutionClick() {
        if (submittedResult != null) {
            try {
                JSONObject jsonObject = new JSONObject(submittedResult);
                JSONArray jsonArray = jsonObject.optJSONArray("submitted_data");
                Type listType = new TypeToken<List<SubmitModel>>() {

                }.getType();
                List<SubmitModel> data = new Gson().fromJson(jsonArray.toString(), listType);
                TestPracticeModel testPracticeModel = new TestPracticeModel();
                testPracticeModel.setId(testPackageId);
                // The title is taken from the view text, so it is whatever the result response set
                // there.
                testPracticeModel.setTitle(title.getText().toString());
                QuizFragment quizFragment = new QuizFragment(testPracticeModel, data);
                ((DashBoardActivity) activity).showFragmentFull(quizFragment, "QuizFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getLiveTestResultApi() {
        showProgressDialog();
        // The token is read from SecurePreferences on every call.
        Call<LiveTestResultResponse> call = apiService.getLiveTestResult(SecurePreferences.getStringPreference(activity, "token"), testPackageId);
        call.enqueue(new Callback<LiveTestResultResponse>() {
            @Override
            public void onResponse(Call<LiveTestResultResponse> call, Response<LiveTestResultResponse> response) {
                // The dialog is hidden before any check, so it closes on every response, including
                // non-success codes and a false status.
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // A false status leaves every view at its layout default and both JSON fields
                    // null.
                    if (response.body().isStatus()) {
                        LiveTestResultResponse.Data data = response.body().getData();
                        // The response token goes to Constant.replaceToken before any view is
                        // filled.
                        Constant.replaceToken(data.getToken(), activity);
                        {
                            submittedResult = data.getResult().getSubmitted_result();
                            graphdata = data.getResult().getGraphDetails();
                            title.setText(data.getResult().getTestTitle());
                            txtMyScore.setText(data.getResult().getMyRank());
                            txtTotalParticipants.setText(activity.getString(R.string.total_test_participants)+" "+ data.getResult().getParticipants());

                            txtFirstRankUser.setText(data.getResult().getFirstRankUser());
                            Glide.with(activity).load(data.getResult().getFirstRankProfile()).circleCrop().placeholder(R.drawable.ic_profile).into(imgFirstRankProfile);
                            txtSecondRankUser.setText(data.getResult().getSecondRankUser());
                            Glide.with(activity).load(data.getResult().getSecondRankProfile()).circleCrop().placeholder(R.drawable.ic_profile).into(imgSecondRankProfile);
                            txtThirdRankUser.setText(data.getResult().getThirdRankUser());
                            Glide.with(activity).load(data.getResult().getThirdRankProfile()).circleCrop().placeholder(R.drawable.ic_profile).into(imgThirdRankProfile);

                            // A null or empty count becomes 0 so the total below can still be
                            // summed; the count views still show the raw strings.
                            double correctAnswer;
                            String correctAnswerStr = data.getResult().getCorrectAnswer();
                            if (correctAnswerStr != null && !correctAnswerStr.isEmpty()) {
                                correctAnswer = Double.parseDouble(correctAnswerStr);
                            } else {
                                correctAnswer = 0;
                            }
                            double wrongAnswer;
                            String wrongAnswerStr = data.getResult().getWrongAnswer();
                            if (wrongAnswerStr != null && !wrongAnswerStr.isEmpty()) {
                                wrongAnswer = Double.parseDouble(wrongAnswerStr);
                            } else {
                                wrongAnswer = 0;
                            }
                            txtCorrectAnswerQuestion.setText(data.getResult().getCorrectAnswer());
                            txtWrongQuestion.setText(data.getResult().getWrongAnswer());
                            // Two doubles are summed and turned into text, so 7 correct and 3
                            // wrong shows "10.0".
                            txtTotalQuestion.setText((correctAnswer + wrongAnswer) + "");
                            // A positive mark per correct answer gets a leading plus and a
                            // positive mark per wrong answer gets a leading minus; zero or below
                            // shows "0".
                            txtCorrectMark.setText(data.getResult().getCorrectAnswerMarks() > 0 ? "+" + data.getResult().getCorrectAnswerMarks() : "0");
                            txtWrongMark.setText(data.getResult().getWrongAnswerMarks() > 0 ? "-" + data.getResult().getWrongAnswerMarks() : "0");
                            txtTotalMark.setText(data.getResult().getMarks());
                            txtAttemptQuestion.setText(data.getResult().getAttemptQuestion());
                            txtSkippedQuestion.setText(data.getResult().getSkipQuestion());
                            // The attempted and skipped strings are parsed as whole numbers here,
                            // while their views show the raw strings.
                            long attemptQuestionLong = Long.valueOf(data.getResult().getAttemptQuestion());
                            long skipQuestionLong = Long.valueOf(data.getResult().getSkipQuestion());

                            // This is the share of attempted questions among attempted plus
                            // skipped; for example, 8 attempted and 2 skipped gives 100 * 8 / 10 =
                            // 80.00%.
                            double accuracy = (100.0 * (double) attemptQuestionLong) / (attemptQuestionLong + skipQuestionLong);
                            txtAccuracy.setText(String
                                    .format("%.2f", accuracy) + "%");
                            // time_taken is read as "h:m:s"; for example, "1:05:30" sums to
                            // 3,600,000 + 300,000 + 30,000 = 3,930,000 ms.
                            String[] time_taken = data.getResult().getTime_taken().split(":");
                            long totalMiliSecond = TimeUnit.HOURS.toMillis(Integer.valueOf(time_taken[0])) +
                                    TimeUnit.MINUTES.toMillis(Integer.valueOf(time_taken[1])) +
                                    TimeUnit.SECONDS.toMillis(Integer.valueOf(time_taken[2]));

                            // Minutes are truncated: 3,930,000 ms gives 65, and anything under a
                            // minute gives 0.
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(totalMiliSecond);
                            // Raising 0 to 1 keeps the speed division defined; a 45-second test
                            // with 8 attempted shows 8.00 Q./Min.
                            if (minutes == 0) {
                                minutes = 1;
                            }
                            // For example, 40 attempted over 65 minutes gives 0.62 Q./Min.
                            double averageSpeed = (double) attemptQuestionLong / (double) (minutes * 1.0);
                            txtAvgSpeed.setText(String
                                    .format("%.2f", averageSpeed) + " Q./Min");
                            // Runs last, once graphdata has been set above.
                            chart();
                        }
                    }
                } else if (response.code() == 401) {
                    ((DashBoardActivity) activity).logout();
                }
            }

            @Override
            public void onFailure(Call<LiveTestResultResponse> call, Throwable t) {
                // On failure only the dialog closes; no field or view changes, so submittedResult
                // stays null.
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    /**
     * Maps an x position on the chart to a question label. Entries start at x = 0 and labels at
     * "1", so x = 2 shows "3".
     */
    private class QuestionAxisValueFormatter extends ValueFormatter {
        private final List<String> questions; // List of question labels

        public QuestionAxisValueFormatter(List<String> questions) {
            this.questions = questions;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // The cast truncates, so 2.7 also maps to index 2.
            int index = (int) value; // Get the index from float value
            if (index >= 0 && index < questions.size()) {
                return questions.get(index); // Return the label corresponding to the index
            } else {
                return ""; // Return empty string if index is out of bounds
            }
        }
    }

    /**
     * Parses graphdata into one model per question, turns each time into seconds, and plots
     * seconds against question position. The chart shows a draggable window of ten points.
     */
    private void chart() {
        List<SubmitModel> submitModels = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(graphdata);
            // getJSONArray throws when the key is missing. The catch then leaves the list empty or
            // partial, and the chart is still drawn from whatever was read.
            JSONArray jsonArray = jsonObject.getJSONArray("submitted_data");


            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                SubmitModel submitModel = new SubmitModel();
                // Labels are 1-based positions in the array, not ids taken from the JSON.
                submitModel.setQuestion_id("" + (i + 1));
                submitModel.setAnswer(jsonObject1.getString("answer"));
                submitModel.setTime(jsonObject1.getString("time"));
                submitModels.add(submitModel);

            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }


        List<String> questions = new ArrayList<>();
        List<Integer> times = new ArrayList<>();
        for (int i = 0; i < submitModels.size(); i++) {
            questions.add(submitModels.get(i).getQuestion_id());
            String time = submitModels.get(i).getTime();
            // Each per-question time is read as "m:s"; for example, "1:15" gives 60,000 + 15,000
            // ms, stored as 75 seconds.
            String[] time_taken_Array = time.split(":");
            long totalMiliSecond = TimeUnit.MINUTES.toMillis(Integer.valueOf(time_taken_Array[0])) +
                    TimeUnit.SECONDS.toMillis(Integer.valueOf(time_taken_Array[1]));
            long seconds = TimeUnit.MILLISECONDS.toSeconds(totalMiliSecond);
            times.add((int) seconds);
        }
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            // The x value is the list index, which QuestionAxisValueFormatter maps back to the
            // question label.
            entries.add(new Entry(i, times.get(i)));
        }
        LineDataSet dataSet = new LineDataSet(entries, "");
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(dataSet);

        dataSet.setDrawCircles(false); // Do not draw circles at each data point
        dataSet.setMode(LineDataSet.Mode.LINEAR); // Use linear mode for lines

        dataSet.setLineWidth(2f);
        dataSet.setColor(activity.getResources().getColor(R.color.color_purple)); // Line color
        dataSet.setFillAlpha(255);
        dataSet.setDrawFilled(true); // Enable fill below the line
        dataSet.setDrawValues(false); // Do not draw values on data points
        dataSet.setFillDrawable(activity.getResources().getDrawable(R.drawable.chartback));
        // Create LineData object with the dataset
        LineData lineData = new LineData(iLineDataSets);
        lineChart.setData(lineData);
        Description description = new Description();
        description.setText("Question vs Second Chart");
        lineChart.setDescription(description);
        lineChart.getDescription().setEnabled(false); // Description hidden

        lineChart.setDrawGridBackground(false);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        // Horizontal drag and zoom stay on while vertical scaling is off, so the seconds axis
        // keeps its range.
        lineChart.setScaleYEnabled(false);
        lineChart.setPinchZoom(false);
        // With both bounds at 9, the window spans 9 x units, so ten points (for example x = 0 to
        // 9) show at once and the rest are reached by dragging.
        lineChart.setVisibleXRange(9, 9);

        // Legends
        lineChart.getLegend().setEnabled(false);
        lineChart.moveViewToX(1 - 9);


        // X-axis
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Ten labels are forced evenly across the axis, which runs from 0 to questions.size() - 1.
        xAxis.setLabelCount(10, true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        // The axis ends at the last index, matching the 0-based entry positions.
        xAxis.setAxisMaximum(questions.size() - 1);

        // Y-axis
        YAxis leftAxis = lineChart.getAxisLeft();
        // For example, a longest time of 37 s gives ceil(3.7) * 10 = 40.
        leftAxis.setAxisMaximum((float) Math.ceil(dataSet.getYMax() / 10f) * 10f); // Round the Y-axis maximum up to a multiple of 10

        leftAxis.setLabelCount(5, false); // Up to 5 labels, not forced
        leftAxis.setDrawGridLines(false); // Disable grid lines
        leftAxis.setGranularity(5f); // Labels at intervals of at least 5
        leftAxis.setAxisMinimum(0f);

        lineChart.getAxisRight().setEnabled(false);

        // The formatter gets the same list the entries were built from, so labels stay aligned
        // with x positions.
        lineChart.getXAxis().setValueFormatter(new QuestionAxisValueFormatter(questions));

        lineChart.invalidate(); // Refresh the chart

    }
}
