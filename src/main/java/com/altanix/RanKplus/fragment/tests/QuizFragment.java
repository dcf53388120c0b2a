/*
 * Runs a timed multiple-choice test screen in two modes: taking a test when no earlier answers are
 * passed in, and reviewing a finished one when they are. getQuiz loads the questions for the
 * chosen language, setData shows the question at current_position, and the QuestionNoAdapter strip
 * of numbers lets the user jump between them, all sharing list_quiz and current_position. While a
 * test is taken, each option tap stores "option1" to "option4" in the question's user_answer, a
 * per-question Timer adds seconds to its time_spend, and a whole-test CountDownTimer calls
 * callsubmitApi when it runs out. callsubmitApi scores the answers, posts them with the elapsed
 * time and opens a result screen.
 */
package com.altanix.RanKplus.fragment.tests;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.listener.TestCompleteListener;
import com.altanix.RanKplus.model.QuizModel;
import com.altanix.RanKplus.model.QuizResponse;
import com.altanix.RanKplus.model.SubmitModel;
import com.altanix.RanKplus.model.TestPracticeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The views below are filled in by ButterKnife.bind in onCreateView, so every method that touches
 * them depends on that call having run.
 */
public class QuizFragment extends BaseFragment {

    @BindView(R.id.txt_positive)
    TextView txt_positive;
    @BindView(R.id.txt_nagative)
    TextView txt_nagative;
    @BindView(R.id.rec_questions)
    RecyclerView rec_questions;
    @BindView(R.id.txt_question)
    TextView txt_question;
    @BindView(R.id.txt_option_1)
    TextView txt_option_1;
    @BindView(R.id.txt_option_2)
    TextView txt_option_2;
    @BindView(R.id.txt_option_3)
    TextView txt_option_3;
    @BindView(R.id.txt_option_4)
    TextView txt_option_4;

    @BindView(R.id.lin_ques1)
    LinearLayout lin_ques1;
    @BindView(R.id.lin_ques2)
    LinearLayout lin_ques2;
    @BindView(R.id.lin_ques3)
    LinearLayout lin_ques3;
    @BindView(R.id.lin_ques4)
    LinearLayout lin_ques4;

    @BindView(R.id.txt_op1)
    TextView txt_op1;
    @BindView(R.id.txt_op2)
    TextView txt_op2;
    @BindView(R.id.txt_op3)
    TextView txt_op3;
    @BindView(R.id.txt_op4)
    TextView txt_op4;

    @BindView(R.id.txt_time_sped)
    TextView txt_time_sped;

    @BindView(R.id.card_image)
    CardView card_image;
    @BindView(R.id.img_attachment)
    ImageView img_attachment;

    @BindView(R.id.txt_next)
    TextView txt_next;
    @BindView(R.id.txt_previous)
    TextView txt_previous;

    @BindView(R.id.img_done)
    ImageView img_done;
    @BindView(R.id.txt_hint)
    TextView txt_hint;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_main_timer)
    TextView txt_main_timer;
    @BindView(R.id.lin_main_timer)
    LinearLayout lin_main_timer;
    @BindView(R.id.lin_ques_timer)
    LinearLayout lin_ques_timer;
    @BindView(R.id.lin_change_language)
    LinearLayout lin_change_language;

    /**
     * Test metadata: its id goes to both API calls, its duration in minutes drives the main timer,
     * and its positive and negative marks are used in scoring.
     */
    TestPracticeModel model;
    /**
     * Questions in display order; filled on first load and kept across language reloads, since
     * answers and times live on these objects.
     */
    ArrayList<QuizModel> list_quiz;
    /**
     * Index into list_quiz of the question on screen; the adapter reads it to highlight the
     * current number and writes it when a number is tapped.
     */
    int current_position = 0;
    QuestionNoAdapter questionNoAdapter;
    /**
     * Set to the list_quiz element at current_position by setData and setLanguageData; option taps
     * and the per-question timer write into it.
     */
    QuizModel question_model;
    /**
     * Sent as the language argument of the quiz request and toggled between "en" and "hi".
     */
    String language = "en";
    /**
     * Handed to testCompleteListener after a non-DPP test is submitted.
     */
    int testPosition;
    TestCompleteListener testCompleteListener;
    /**
     * Compared with "DPP" after submit to choose the listener call and the result screen.
     */
    String test_type;

    /**
     * Constructor for taking a test: submitted_list stays null, which the rest of the class treats
     * as attempt mode.
     */
    public QuizFragment(TestPracticeModel model, int testPosition, TestCompleteListener testCompleteListener, String test_type) {
        this.model = model;
        this.testPosition = testPosition;
        this.testCompleteListener = testCompleteListener;
        this.test_type = test_type;
    }

    /**
     * Non-null only in review mode; holds the earlier answers, matched to questions by question id
     * in getQuiz.
     */
    List<SubmitModel> submitted_list;

    /**
     * Constructor for reviewing a submitted test; testPosition, the listener and test_type are
     * left unset.
     */
    public QuizFragment(TestPracticeModel model, List<SubmitModel> submitted_list) {
        this.model = model;
        this.submitted_list = submitted_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(activity).inflate(R.layout.quiz_fragment, container, false);
        // Binding has to come before initView and getQuiz, which both write to the bound views.
        ButterKnife.bind(this, view);

        initView();
        getQuiz();

        return view;
    }

    /**
     * Toggles between "en" and "hi" and reloads the quiz; the flag makes the response swap texts
     * in place instead of rebuilding the list.
     */
    @OnClick(R.id.lin_change_language)
    public void onLanguageChange() {

        if (language.equals("en")) {
            language = "hi";
        } else {
            language = "en";
        }
        is_language_change = true;

        getQuiz();

    }

    /**
     * Set only by onLanguageChange and cleared at the end of either getQuiz callback, so it
     * applies to a single request.
     */
    boolean is_language_change;

    /**
     * Fetches the questions for the test id in the current language, with a progress dialog around
     * the request; both the first load and every language switch go through this one request.
     */
    private void getQuiz() {

        showProgressDialog();

        String token = SecurePreferences.getStringPreference(activity, "token");
        apiService.getQuiz(token, model.getId(), language).enqueue(new Callback<QuizResponse>() {
            @Override
            public void onResponse(Call<QuizResponse> call, Response<QuizResponse> response) {
                if (response.isSuccessful()) {
                    hideProgressDialog();

                    if (response.body().isStatus()) {

                        QuizResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(), activity);

                        if (data.getQuiz_list().size() > 0) {

                            // On a language change the existing list, answers and timers are kept;
                            // only the texts are swapped in.
                            if (is_language_change) {
                                setLanguageData(data.getQuiz_list());

                            } else {
                                // First load: the server list becomes list_quiz and the number
                                // strip is built over it.
                                list_quiz = data.getQuiz_list();
                                questionNoAdapter = new QuestionNoAdapter();
                                rec_questions.setAdapter(questionNoAdapter);

                                // The main timer only runs in attempt mode; in review mode the
                                // earlier answers are copied onto the questions instead.
                                if (submitted_list == null) {
                                    setMainTimer();
                                } else {
                                    // For each question the first submitted entry with the same
                                    // question id supplies user_answer; questions with no entry
                                    // keep the user_answer they came with.
                                    for (int i = 0; i < list_quiz.size(); i++) {
                                        for (int j = 0; j < submitted_list.size(); j++) {
                                            if (submitted_list.get(j).getQuestion_id().equals(list_quiz.get(i).getId())) {
                                                list_quiz.get(i).user_answer = submitted_list.get(j).getAnswer();
                                                break;
                                            }
                                        }
                                    }
                                }

                                // Shows the question at current_position, which is 0 on first
                                // load.
                                setData();
                            }
                        } else {
                            Toast.makeText(requireActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    hideProgressDialog();
                    // Only a 401 leads to logout; other error codes just close the progress
                    // dialog.
                    if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }
                // Reset after every response, successful or not, so a later load counts as a first
                // load unless the language is toggled again.
                is_language_change = false;
            }

            @Override
            public void onFailure(Call<QuizResponse> call, Throwable t) {
                // A failed request only closes the dialog and resets the flag; the screen keeps
                // whatever it already showed.
                call.cancel();
                hideProgressDialog();
                is_language_change = false;
            }
        });
    }

    /**
     * Copies the question, option and hint texts of the reloaded list onto list_quiz element by
     * element, so index i of the new list must be the same question as index i of the old one;
     * user_answer and time_spend are untouched. It then redraws the current question much like
     * setData, but leaves the attachment, the navigation buttons and the per-question timer as
     * they were.
     */
    private void setLanguageData(ArrayList<QuizModel> new_quiz_list) {

        for (int i = 0; i < new_quiz_list.size(); i++) {
            list_quiz.get(i).setQuestion(new_quiz_list.get(i).getQuestion());
            list_quiz.get(i).setOption1(new_quiz_list.get(i).getOption1());
            list_quiz.get(i).setOption2(new_quiz_list.get(i).getOption2());
            list_quiz.get(i).setOption3(new_quiz_list.get(i).getOption3());
            list_quiz.get(i).setOption4(new_quiz_list.get(i).getOption4());
            list_quiz.get(i).setHint(new_quiz_list.get(i).getHint());
        }

        question_model = list_quiz.get(current_position);

        String question_no = "Q " + (current_position + 1) + ". ";
        txt_question.setText(question_no + question_model.getQuestion());

        txt_option_1.setText(question_model.getOption1());
        txt_option_2.setText(question_model.getOption2());
        txt_option_3.setText(question_model.getOption3());
        txt_option_4.setText(question_model.getOption4());

        txt_hint.setText(question_model.getHint());

        rec_questions.scrollToPosition(current_position);
        questionNoAdapter.notifyDataSetChanged();

        // Highlights are cleared first so nothing from an earlier paint remains before the stored
        // answer is painted; the branches below follow the same rules as in setData.
        clearSelection();

        if (submitted_list == null) {

            if (question_model.user_answer.isEmpty()) {
                notSelect();
            } else {
                if (question_model.user_answer.equals("option1")) {
                    selectOption("option1");
                } else if (question_model.user_answer.equals("option2")) {
                    selectOption("option2");
                } else if (question_model.user_answer.equals("option3")) {
                    selectOption("option3");
                } else if (question_model.user_answer.equals("option4")) {
                    selectOption("option4");
                }
            }
        } else {

            if (question_model.user_answer.equals("option1")) {
                selectUserAnswer("option1");
            } else if (question_model.user_answer.equals("option2")) {
                selectUserAnswer("option2");
            } else if (question_model.user_answer.equals("option3")) {
                selectUserAnswer("option3");
            } else if (question_model.user_answer.equals("option4")) {
                selectUserAnswer("option4");
            }

            if (question_model.getAnswer().equals("option1")) {
                selectOption("option1");
            } else if (question_model.getAnswer().equals("option2")) {
                selectOption("option2");
            } else if (question_model.getAnswer().equals("option3")) {
                selectOption("option3");
            } else if (question_model.getAnswer().equals("option4")) {
                selectOption("option4");
            }
        }
    }

    /**
     * Starts the whole-test countdown from the duration, read as minutes, writing the remaining
     * time into txt_main_timer each second; when it reaches zero the test is submitted without any
     * confirmation.
     */
    private void setMainTimer() {

        try {

            // If the duration is not a whole number, Long.valueOf throws, the exception is printed
            // and no timer starts, so txt_main_timer keeps its previous text.
            long time = Long.valueOf(model.getDuration());
            long miliseconds = TimeUnit.MINUTES.toMillis(time);

            mainTimer = new CountDownTimer(miliseconds, 1000) {
                @Override
                public void onTick(long millis) {

                    long days = TimeUnit.MILLISECONDS.toDays(millis);
                    millis -= TimeUnit.DAYS.toMillis(days);

                    long hours = TimeUnit.MILLISECONDS.toHours(millis);
                    millis -= TimeUnit.HOURS.toMillis(hours);

                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
                    millis -= TimeUnit.MINUTES.toMillis(minutes);

                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);

                    // The H:M:S layout matters, because callsubmitApi parses this text back by
                    // splitting on ':' into three integers.
                    String main_time = String.format(Locale.getDefault(), "%02d", hours) + ":" +
                            String.format(Locale.getDefault(), "%02d", minutes) + ":" +
                            String.format(Locale.getDefault(), "%02d", seconds);

                    txt_main_timer.setText(main_time);
                }

                @Override
                public void onFinish() {
                    // Running out of time submits directly, with no confirmation dialog.
                    callsubmitApi();
                }
            }.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the question at current_position: navigation buttons, marks, text, optional image,
     * options and hint, then restores the selection and, in attempt mode, restarts the
     * per-question timer. Called on first load and after every move between questions.
     */
    private void setData() {

        txt_previous.setVisibility(View.VISIBLE);
        txt_next.setVisibility(View.VISIBLE);

        // Previous is hidden on the first question; on the last one Next reads as Submit, and in
        // review mode it is hidden.
        if (current_position == 0) {
            txt_previous.setVisibility(View.GONE);
        }

        if (current_position == list_quiz.size() - 1) {
            txt_next.setText(activity.getResources().getString(R.string.submit));

            if (submitted_list != null) {
                txt_next.setVisibility(View.GONE);
            }

        } else {
            txt_next.setText(activity.getResources().getString(R.string.next));
        }

        question_model = list_quiz.get(current_position);

        // Mark labels are only set in attempt mode; initView hides both views in review mode.
        if (submitted_list == null) {
            txt_nagative.setText("PS +" + "" + model.getPositive());
            txt_positive.setText("NE -" + "" + model.getNegative());
        }

        String question_no = "Q " + (current_position + 1) + ". ";
        txt_question.setText(question_no + question_model.getQuestion());

        // An empty attachment hides the image card; otherwise Glide loads it into img_attachment.
        if (question_model.getAttachment().isEmpty()) {
            card_image.setVisibility(View.GONE);
        } else {
            card_image.setVisibility(View.VISIBLE);
            Glide.with(activity).load(question_model.getAttachment()).into(img_attachment);
        }

        txt_option_1.setText(question_model.getOption1());
        txt_option_2.setText(question_model.getOption2());
        txt_option_3.setText(question_model.getOption3());
        txt_option_4.setText(question_model.getOption4());

        txt_hint.setText(question_model.getHint());

        // Scrolls the number strip to the current question and rebinds every item so the highlight
        // moves.
        rec_questions.scrollToPosition(current_position);
        questionNoAdapter.notifyDataSetChanged();

        clearSelection();

        // Attempt mode: an empty user_answer goes through notSelect; otherwise the stored choice
        // gets the selection style.
        if (submitted_list == null) {
            if (question_model.user_answer.isEmpty()) {
                notSelect();
            } else {
                if (question_model.user_answer.equals("option1")) {
                    selectOption("option1");
                } else if (question_model.user_answer.equals("option2")) {
                    selectOption("option2");
                } else if (question_model.user_answer.equals("option3")) {
                    selectOption("option3");
                } else if (question_model.user_answer.equals("option4")) {
                    selectOption("option4");
                }
            }

            // Only one per-question Timer runs at a time: the old one is cancelled before a new
            // one starts for the question now shown, so each second is added to one question only.
            if (timer != null) {
                timer.cancel();
            }

            timer = new Timer();
            // Runs on the Timer's background thread every second, starting at once: it increments
            // time_spend on question_model and formats it, so 75 s gives min 1 and sec 15, shown
            // as "01:15". The text goes through mHandler because the TextView has to be changed on
            // the main thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    question_model.time_spend++;

                    long min = question_model.time_spend / 60;
                    long sec = question_model.time_spend - (60 * min);

                    minSec = String.format("%02d", min) + ":" + String.format("%02d", sec);
                    mHandler.obtainMessage(1).sendToTarget();

                }
            }, 0, 1000);
        } else {

            // Review mode: the user's answer is painted with the be5353 style, then the correct
            // answer with the 1ccadc style; when both are the same option the second call
            // overwrites the first, so a right answer shows only the 1ccadc style.
            if (question_model.user_answer.equals("option1")) {
                selectUserAnswer("option1");
            } else if (question_model.user_answer.equals("option2")) {
                selectUserAnswer("option2");
            } else if (question_model.user_answer.equals("option3")) {
                selectUserAnswer("option3");
            } else if (question_model.user_answer.equals("option4")) {
                selectUserAnswer("option4");
            }

            if (question_model.getAnswer().equals("option1")) {
                selectOption("option1");
            } else if (question_model.getAnswer().equals("option2")) {
                selectOption("option2");
            } else if (question_model.getAnswer().equals("option3")) {
                selectOption("option3");
            } else if (question_model.getAnswer().equals("option4")) {
                selectOption("option4");
            }

        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; each message from the
     * per-question timer copies minSec into txt_time_sped on that thread.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            txt_time_sped.setText(minSec);
        }
    };

    /**
     * Handoff between the timer thread that writes it and mHandler that displays it.
     */
    String minSec = "00:00";

    Timer timer;

    CountDownTimer mainTimer;

    /**
     * Stops both timers and drops queued messages so no tick writes to the views after they are
     * torn down; an uncancelled main timer would also reach onFinish and submit the test after the
     * screen is gone.
     */
    @Override
    public void onDestroyView() {
        if (mainTimer != null) {
            mainTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }


    /**
     * Resets all four option rows to no background and the special_text color; unlike notSelect it
     * leaves user_answer alone.
     */
    private void clearSelection() {

        lin_ques1.setBackground(null);
        lin_ques2.setBackground(null);
        lin_ques3.setBackground(null);
        lin_ques4.setBackground(null);

        txt_op1.setTextColor(activity.getResources().getColor(R.color.special_text));
        txt_option_1.setTextColor(activity.getResources().getColor(R.color.special_text));
        txt_op2.setTextColor(activity.getResources().getColor(R.color.special_text));
        txt_option_2.setTextColor(activity.getResources().getColor(R.color.special_text));
        txt_op3.setTextColor(activity.getResources().getColor(R.color.special_text));
        txt_option_3.setTextColor(activity.getResources().getColor(R.color.special_text));
        txt_op4.setTextColor(activity.getResources().getColor(R.color.special_text));
        txt_option_4.setTextColor(activity.getResources().getColor(R.color.special_text));
    }

    /**
     * Applies the 1ccadc color and background to the option whose key matches; any other string
     * changes nothing. Used for the user's current choice while a test is taken and for the
     * correct answer in review mode.
     */
    private void selectOption(String option) {

        if (option.equals("option1")) {

            txt_op1.setTextColor(activity.getResources().getColor(R.color.color_1ccadc));
            txt_option_1.setTextColor(activity.getResources().getColor(R.color.color_1ccadc));
            lin_ques1.setBackground(activity.getResources().getDrawable(R.drawable.rounded_1ccadc_13));

        } else if (option.equals("option2")) {
            txt_op2.setTextColor(activity.getResources().getColor(R.color.color_1ccadc));
            txt_option_2.setTextColor(activity.getResources().getColor(R.color.color_1ccadc));
            lin_ques2.setBackground(activity.getResources().getDrawable(R.drawable.rounded_1ccadc_13));

        } else if (option.equals("option3")) {
            txt_op3.setTextColor(activity.getResources().getColor(R.color.color_1ccadc));
            txt_option_3.setTextColor(activity.getResources().getColor(R.color.color_1ccadc));
            lin_ques3.setBackground(activity.getResources().getDrawable(R.drawable.rounded_1ccadc_13));

        } else if (option.equals("option4")) {
            txt_op4.setTextColor(activity.getResources().getColor(R.color.color_1ccadc));
            txt_option_4.setTextColor(activity.getResources().getColor(R.color.color_1ccadc));
            lin_ques4.setBackground(activity.getResources().getDrawable(R.drawable.rounded_1ccadc_13));

        }

    }

    /**
     * Applies the be5353 style to the given option; called only in review mode, to mark the user's
     * earlier answer.
     */
    private void selectUserAnswer(String option) {

        if (option.equals("option1")) {

            txt_op1.setTextColor(activity.getResources().getColor(R.color.be5353));
            txt_option_1.setTextColor(activity.getResources().getColor(R.color.be5353));
            lin_ques1.setBackground(activity.getResources().getDrawable(R.drawable.rounded_be5353_13));

        } else if (option.equals("option2")) {
            txt_op2.setTextColor(activity.getResources().getColor(R.color.be5353));
            txt_option_2.setTextColor(activity.getResources().getColor(R.color.be5353));
            lin_ques2.setBackground(activity.getResources().getDrawable(R.drawable.rounded_be5353_13));

        } else if (option.equals("option3")) {
            txt_op3.setTextColor(activity.getResources().getColor(R.color.be5353));
            txt_option_3.setTextColor(activity.getResources().getColor(R.color.be5353));
            lin_ques3.setBackground(activity.getResources().getDrawable(R.drawable.rounded_be5353_13));

        } else if (option.equals("option4")) {
            txt_op4.setTextColor(activity.getResources().getColor(R.color.be5353));
            txt_option_4.setTextColor(activity.getResources().getColor(R.color.be5353));
            lin_ques4.setBackground(activity.getResources().getDrawable(R.drawable.rounded_be5353_13));

        }

    }

    /**
     * Empties user_answer on the current question as well as clearing every highlight, so the
     * question counts as skipped at submit and shows as unanswered in the number strip.
     */
    public void notSelect() {

        question_model.user_answer = "";

        lin_ques1.setBackground(null);
        lin_ques2.setBackground(null);
        lin_ques3.setBackground(null);
        lin_ques4.setBackground(null);

        txt_op1.setTextColor(activity.getResources().getColor(R.color.special_text));
        txt_option_1.setTextColor(activity.getResources().getColor(R.color.special_text));
        txt_op2.setTextColor(activity.getResources().getColor(R.color.special_text));
        txt_option_2.setTextColor(activity.getResources().getColor(R.color.special_text));
        txt_op3.setTextColor(activity.getResources().getColor(R.color.special_text));
        txt_option_3.setTextColor(activity.getResources().getColor(R.color.special_text));
        txt_op4.setTextColor(activity.getResources().getColor(R.color.special_text));
        txt_option_4.setTextColor(activity.getResources().getColor(R.color.special_text));

    }

    /**
     * Each option tap clears the rows, stores the option key on the current question and
     * highlights it; the key is compared with getAnswer() at submit. The number strip only shows
     * the question as answered on the next setData call, which rebinds the adapter.
     */
    @OnClick(R.id.lin_ques1)
    public void op1() {
        clearSelection();
        question_model.user_answer = "option1";
        selectOption("option1");
    }

    @OnClick(R.id.lin_ques2)
    public void op2() {
        clearSelection();
        question_model.user_answer = "option2";
        selectOption("option2");
    }

    @OnClick(R.id.lin_ques3)
    public void op3() {
        clearSelection();
        question_model.user_answer = "option3";
        selectOption("option3");
    }

    @OnClick(R.id.lin_ques4)
    public void op4() {
        clearSelection();
        question_model.user_answer = "option4";
        selectOption("option4");
    }

    /**
     * Sets the title and the horizontal number strip; in review mode it also hides the timers,
     * marks and done icon and makes the option rows unclickable.
     */
    private void initView() {

        txt_title.setText(model.getTitle());

        rec_questions.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        if (submitted_list != null) {
            lin_main_timer.setVisibility(View.INVISIBLE);
            img_done.setVisibility(View.INVISIBLE);
            lin_ques_timer.setVisibility(View.INVISIBLE);
            txt_positive.setVisibility(View.INVISIBLE);
            txt_nagative.setVisibility(View.INVISIBLE);
            lin_change_language.setVisibility(View.GONE);

            lin_ques1.setClickable(false);
            lin_ques2.setClickable(false);
            lin_ques3.setClickable(false);
            lin_ques4.setClickable(false);
        }

        // Runs after the review-mode block, so it decides the language toggle's final visibility
        // in both modes: the toggle is shown only when the test's languages text contains "hindi"
        // in any letter case.
        if (model.getLanguages().toLowerCase().contains("hindi")) {
            lin_change_language.setVisibility(View.VISIBLE);
        } else {
            lin_change_language.setVisibility(View.GONE);
        }
    }

    /**
     * In attempt mode leaving goes through the quit dialog; in review mode it simply pops the back
     * stack.
     */
    @OnClick(R.id.onBack)
    public void onBackClick() {

        if (submitted_list == null) {
            handleBack();
        } else {
            getParentFragmentManager().popBackStack();
        }

    }

    /**
     * Asks before quitting: Submit sends the answers and Cancel only closes the dialog, which
     * cannot be dismissed by tapping outside or pressing back.
     */
    public void handleBack() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getResources().getString(R.string.areyousuretoquit)).setCancelable(false)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        callsubmitApi();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        // Button colors are set in onShow because the dialog's buttons are only available once it
        // is shown.
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.special_text));
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.special_text));
            }
        });
        alert.show();
    }

    /**
     * Same confirmation as handleBack with a different message; reached from the done icon and
     * from Next on the last question.
     */
    @OnClick(R.id.img_done)
    public void onQuizSubmitClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getResources().getString(R.string.areyousureyouwant)).setCancelable(false)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        callsubmitApi();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();

        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.special_text));
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.special_text));
            }
        });
        alert.show();
    }

    /**
     * Score counters, reset and recomputed on every submit; attempt and skipped are also passed to
     * TestCompleteFrag.
     */
    int attempt = 0;
    int skipped = 0;
    int correct_answer = 0;
    int wrong_answer = 0;
    float total_marks = 0;

    /**
     * Scores every question, builds the submission JSON, works out the elapsed time from the main
     * timer text and posts everything; on success it pops this screen and opens a result screen.
     * Any exception while building the request, such as timer text that does not split into three
     * numbers, is printed and nothing is sent.
     */
    private void callsubmitApi() {

        attempt = 0;
        skipped = 0;
        correct_answer = 0;
        wrong_answer = 0;
        total_marks = 0f;

        try {

            JSONArray quiz_arr = new JSONArray();

            for (int i = 0; i < list_quiz.size(); i++) {

                // Inside the loop the local model is the question, while this.model is the test
                // that holds the marks.
                QuizModel model = list_quiz.get(i);

                // An empty user_answer counts as skipped and scores nothing; a match with
                // getAnswer() adds the positive marks, anything else subtracts the negative marks.
                // With positive 4 and negative 1, 6 right, 2 wrong and 2 skipped give 24 - 2 = 22.
                if (model.user_answer.isEmpty()) {
                    skipped++;
                } else {
                    attempt++;
                    if (model.getAnswer().equals(model.user_answer)) {
                        correct_answer++;
                        total_marks = total_marks + this.model.getPositive();
                    } else {
                        wrong_answer++;
                        total_marks = total_marks - this.model.getNegative();
                    }
                }

                // One entry per question, skipped ones included, carrying the answer key (possibly
                // empty) and the question's time as MM:SS, so a time_spend of 130 is sent as
                // "02:10".
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("question_id", model.getId());
                jsonObject.put("answer", model.user_answer);

                long min = model.time_spend / 60;
                long sec = model.time_spend - (60 * min);
                jsonObject.put("time", String.format("%02d", min) + ":" + String.format("%02d", sec));

                quiz_arr.put(jsonObject);
            }

            JSONObject all_submitObj = new JSONObject();
            all_submitObj.put("submitted_data", quiz_arr);

            // the main timer shows the remaining time; the difference to the duration is the time used
            String time_spend_arr[] = txt_main_timer.getText().toString().split(":");
            long hour_milisecond = TimeUnit.HOURS.toMillis(Integer.valueOf(time_spend_arr[0]));
            long min_millisecond = TimeUnit.MINUTES.toMillis(Integer.valueOf(time_spend_arr[1]));
            long second_millisecond = TimeUnit.SECONDS.toMillis(Integer.valueOf(time_spend_arr[2]));
            long time_spend_by_user_in_millisecond = hour_milisecond + min_millisecond + second_millisecond;

            long time = Long.valueOf(model.getDuration());
            long miliseconds = TimeUnit.MINUTES.toMillis(time);

            // With "01:02:05" left on a 90-minute test, 3,725,000 ms remain out of 5,400,000 ms,
            // so left_time_in_millisecond is 1,675,000 ms and left_time becomes "00:27:55", the
            // time used.
            long left_time_in_millisecond = miliseconds - time_spend_by_user_in_millisecond;

            long days = TimeUnit.MILLISECONDS.toDays(left_time_in_millisecond);
            left_time_in_millisecond -= TimeUnit.DAYS.toMillis(days);

            long hours = TimeUnit.MILLISECONDS.toHours(left_time_in_millisecond);
            left_time_in_millisecond -= TimeUnit.HOURS.toMillis(hours);

            long minutes = TimeUnit.MILLISECONDS.toMinutes(left_time_in_millisecond);
            left_time_in_millisecond -= TimeUnit.MINUTES.toMillis(minutes);

            long seconds = TimeUnit.MILLISECONDS.toSeconds(left_time_in_millisecond);

            String left_time = String.format("%02d", hours) + ":" +
                    String.format("%02d", minutes) + ":" +
                    String.format("%02d", seconds);

            showProgressDialog();
            String token = SecurePreferences.getStringPreference(activity, "token");
            apiService.submitResult(token,
                    model.getId(),
                    correct_answer,
                    wrong_answer,
                    skipped,
                    total_marks,
                    all_submitObj.toString(),
                    left_time).enqueue(new Callback<QuizResponse>() {
                @Override
                public void onResponse(Call<QuizResponse> call, Response<QuizResponse> response) {
                    if (response.isSuccessful()) {
                        hideProgressDialog();
                        if (response.body().isStatus()) {
                            // isAdded guards the fragment-manager and activity calls when the
                            // reply arrives after the fragment was detached; in that case no
                            // result screen is shown.
                            if (isAdded()) {
                                QuizResponse.Data data = response.body().getData();
                                Constant.replaceToken(data.getToken(), activity);

                                // Each non-DPP test reports its testPosition to the listener
                                // before navigation.
                                if (!test_type.equals("DPP")) {
                                    testCompleteListener.onTestsubmit(testPosition);
                                }

                                // This screen is popped first, then a result screen is shown full
                                // screen: DPP tests go to DPPResultFragment, other tests to
                                // LiveTestResultFragment when getIs_result_announced() is 1, and
                                // to TestCompleteFrag with the attempt and skip counts otherwise.
                                getParentFragmentManager().popBackStack();

                                if (test_type.equals("DPP")) {
                                    DPPResultFragment dppResultFragment = new DPPResultFragment(model.getId());
                                    ((DashBoardActivity) activity).showFragmentFull(dppResultFragment, "DPPResultFragment");
                                } else {
                                    if (model.getIs_result_announced() == 1) {
                                        LiveTestResultFragment liveTestResultFragment = new LiveTestResultFragment(model.getId());
                                        ((DashBoardActivity) activity).showFragmentFull(liveTestResultFragment, "LiveTestResultFragment");
                                    } else {
                                        TestCompleteFrag test = new TestCompleteFrag(attempt, skipped, list_quiz.size(), model.getResult_published_at());
                                        ((DashBoardActivity) activity).showFragmentFull(test, "TestCompleteFrag");
                                    }
                                }
                            }
                        }
                    } else {
                        hideProgressDialog();
                        if (response.code() == 401) {
                            ((DashBoardActivity) activity).logout();
                        }
                    }
                }

                @Override
                public void onFailure(Call<QuizResponse> call, Throwable t) {
                    // A network failure only closes the progress dialog; the user stays on this
                    // screen.
                    call.cancel();
                    hideProgressDialog();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Moves back one question and does nothing on the first.
     */
    @OnClick(R.id.txt_previous)
    public void onPreviousClick() {

        if (current_position > 0) {
            current_position--;
            setData();
        }

    }

    /**
     * On the last question Next opens the submit confirmation instead of moving; otherwise it
     * moves forward one question.
     */
    @OnClick(R.id.txt_next)
    public void onNextClick() {

        if (current_position == list_quiz.size() - 1) {
            onQuizSubmitClick();
        } else if (current_position < list_quiz.size() - 1) {
            current_position++;
            setData();
        }
    }

    /**
     * Number strip over list_quiz; it holds no data of its own and is refreshed by
     * notifyDataSetChanged from setData and setLanguageData.
     */
    class QuestionNoAdapter extends RecyclerView.Adapter<QuestionNoAdapter.QuestionViewHolder> {

        @NonNull
        @Override
        public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.ques_no_item, parent, false);
            return new QuestionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionNoAdapter.QuestionViewHolder holder, int position) {

            // Numbers are shown 1-based.
            holder.txt_ques_no.setText("" + (position + 1));

            // The current question gets chip_selection and the others white; any answered question
            // is then repainted green, so an answered current question shows green rather than
            // chip_selection.
            if (current_position == position) {
                holder.card_ques.setCardBackgroundColor(activity.getResources().getColor(R.color.chip_selection));
                holder.txt_ques_no.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                holder.card_ques.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
                holder.txt_ques_no.setTextColor(activity.getResources().getColor(R.color.special_text));
            }

            if (!list_quiz.get(position).user_answer.isEmpty()) {
                holder.card_ques.setCardBackgroundColor(activity.getResources().getColor(R.color.green));
                holder.txt_ques_no.setTextColor(activity.getResources().getColor(R.color.white));
            }

            holder.card_ques.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getBindingAdapterPosition is read at click time, so it gives the item's
                    // position as bound now rather than the position captured during this bind.
                    current_position = holder.getBindingAdapterPosition();
                    setData();
                }
            });

        }

        @Override
        public int getItemCount() {
            return list_quiz.size();
        }

        /**
         * Holder for one number item; its two views are filled through ButterKnife.bind.
         */
        public class QuestionViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_ques_no)
            TextView txt_ques_no;
            @BindView(R.id.card_ques)
            CardView card_ques;

            public QuestionViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
