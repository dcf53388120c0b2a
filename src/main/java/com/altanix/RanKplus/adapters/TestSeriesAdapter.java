/*
 * Shows a list of tests as expandable RecyclerView rows, each with a start button whose label and
 * action depend on the test type, the lock and purchase state and the submission status. For LIVE
 * tests that have not started, each row runs a CountDownTimer held on its view holder. Timers are
 * cancelled when a holder is rebound or recycled and when the RecyclerView leaves the window, and
 * rows are rebound to restart them when it returns. Tapping a gated test opens a purchase dialog
 * whose buy action fetches package details and opens the cart screen.
 */
package com.altanix.RanKplus.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.api.ApiClient;
import com.altanix.RanKplus.api.ServiceApi;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.TestSeriesApi;
import com.altanix.RanKplus.fragment.cart.MyCartFragment;
import com.altanix.RanKplus.fragment.tests.LiveTestResultFragment;
import com.altanix.RanKplus.fragment.tests.QuizFragment;
import com.altanix.RanKplus.fragment.tests.TestCompleteFrag;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.listener.TestCompleteListener;
import com.altanix.RanKplus.model.TestDetailResponse;
import com.altanix.RanKplus.model.TestModel;
import com.altanix.RanKplus.model.TestPracticeModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestSeriesAdapter extends RecyclerView.Adapter<TestSeriesAdapter.TestSeriesViewHolder> {

    Context context;
    /**
     * Backing list, kept by reference: addData and completeTest change the caller's list in place.
     */
    ArrayList<TestPracticeModel> tests;
    TestCompleteListener testCompleteListener;
    /**
     * Gates every non-DPP start action, and only locked tests for DPP.
     */
    boolean is_package_purchased;
    ItemPurchasedListener itemPurchasedListener;
    /**
     * Not used for binding rows; it is passed on to the cart screen together with
     * itemPurchasedListener.
     */
    int adapter_position;
    /**
     * Compared with LIVE and DPP, ignoring case, when binding. Other values leave the timer row
     * and start button visibility as the layout or an earlier bind set them.
     */
    String test_type = "";
    String test_package_id = "";
    /**
     * Set when timers were cancelled on detach, so that reattaching rebinds once rather than on
     * every attach.
     */
    boolean timers_stopped = false;

    /**
     * Registered on the RecyclerView itself in onAttachedToRecyclerView, which is what makes the
     * cast in the detach callback valid.
     */
    private final View.OnAttachStateChangeListener timer_attach_listener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            // Rebinding every row runs onBindViewHolder again, which recomputes the remaining time
            // and starts fresh timers for upcoming LIVE tests.
            if (timers_stopped) {
                timers_stopped = false;
                notifyDataSetChanged();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            RecyclerView recyclerView = (RecyclerView) view;
            // Only holders currently laid out as children are reached here. Holders already
            // recycled had their timer cancelled in onViewRecycled.
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                TestSeriesViewHolder holder = (TestSeriesViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                if (holder.timer != null) {
                    holder.timer.cancel();
                }
            }
            timers_stopped = true;
        }
    };

    public TestSeriesAdapter(Context context,
                             ArrayList<TestPracticeModel> tests,
                             TestCompleteListener testCompleteListener,
                             String test_type,
                             boolean is_package_purchased,
                             ItemPurchasedListener itemPurchasedListener,
                             int adapter_position,
                             String test_package_id) {
        this.context = context;
        this.tests = tests;
        this.testCompleteListener = testCompleteListener;
        this.test_type = test_type;
        this.is_package_purchased = is_package_purchased;
        this.itemPurchasedListener = itemPurchasedListener;
        this.adapter_position = adapter_position;
        this.test_package_id = test_package_id;
    }

    @NonNull
    @Override
    public TestSeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.test_series_item_design, parent, false);
        return new TestSeriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestSeriesViewHolder holder, int position) {

        // Posts a TestSeriesApi event on the default EventBus each time the last row is bound,
        // rebinds of that row included, not only the first time.
        if (position == tests.size() - 1) {
            EventBus.getDefault().post(new TestSeriesApi());
        }
        TestPracticeModel model = tests.get(position);
        holder.txt_test_title.setText(model.getTitle());
        holder.txt_ques_count.setText(model.getQuestionCount());
        holder.txt_time_total.setText(model.getDuration());
        holder.txt_total_mark.setText(model.getMarks());
        // Any exception while converting the HTML description leaves the field empty rather than
        // failing the bind.
        try {
            holder.txt_description.setText(Html.fromHtml(model.getDescription()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.txt_description.setText("");
        }
        holder.txt_languages.setText(model.getLanguages());

        // Expansion is kept on the model, not the holder, so it follows the item when holders are
        // reused.
        if (model.is_expanded) {
            holder.lin_expand.setVisibility(View.VISIBLE);
            holder.txt_view_more_less.setText(context.getResources().getString(R.string.view_less));
            holder.img_less_more.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up));
        } else {
            holder.lin_expand.setVisibility(View.GONE);
            holder.txt_view_more_less.setText(context.getResources().getString(R.string.view_more));
            holder.img_less_more.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down));
        }

        // A reused holder may still carry the timer of the item it showed before. Without
        // cancelling it, that timer would keep writing another test's countdown into this row.
        if (holder.timer != null) {
            holder.timer.cancel();
        }

        if (test_type.equalsIgnoreCase("LIVE")) {

            holder.lin_time_view.setVisibility(View.VISIBLE);
            // The button is hidden here and shown again only by the branches below, once it is
            // known whether a countdown runs.
            holder.txt_start.setVisibility(View.GONE);

            //show unlock button and hide timer for a test outside a purchased package
            if (model.getIsLocked() == 0 && !is_package_purchased) {
                // Hiding the timer row here also skips the countdown block below, so the final
                // else shows the button.
                holder.lin_time_view.setVisibility(View.GONE);
                holder.txt_start.setText(context.getResources().getString(R.string.unlock));
            } else if (model.getIs_result_announced() == 1 &&
                    model.getIs_submitted() == 1) {
                holder.txt_start.setText(context.getResources().getString(R.string.view_result));
            } else if (model.getIs_submitted() == 1) {
                holder.txt_start.setText(context.getResources().getString(R.string.view));
            } else {
                holder.txt_start.setText(context.getResources().getString(R.string.start));
            }

            //set timer if test is in upcoming
            if (holder.lin_time_view.getVisibility() == View.VISIBLE) {

                try {
                    // The start time is converted from UTC to local time in the same text pattern,
                    // then parsed in the device's default zone. A parse failure lands in the
                    // catch, leaving the timer row visible and the button hidden.
                    String starting_time = Constant.getUTCtoLocSameFormat(model.getStartsAt());

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date starting_date = sdf.parse(starting_time);
                    Date now_date = new Date();

                    // Positive only while the test is still upcoming; a start time now or in the
                    // past shows the button instead.
                    long milli_left_time = starting_date.getTime() - now_date.getTime();

                    if (milli_left_time > 0) {

                        holder.lin_time_view.setVisibility(View.VISIBLE);
                        holder.txt_start.setVisibility(View.GONE);

                        // Counts down the remaining milliseconds with a one-second tick. The
                        // holder keeps the timer so that rebinding, recycling and detaching can
                        // cancel it.
                        holder.timer = new CountDownTimer(milli_left_time, 1000) {
                            @Override
                            public void onTick(long l) {
                                // Splits the remaining time unit by unit, subtracting each whole
                                // part before the next. For example, 90,061,000 ms gives 1 day, 1
                                // hour, 1 minute and 1 second, shown as 01, 01, 01, 01. Days above
                                // 99 print with more digits, because %02d only sets a minimum
                                // width.
                                long days = TimeUnit.MILLISECONDS.toDays(l);
                                l -= TimeUnit.DAYS.toMillis(days);

                                long hours = TimeUnit.MILLISECONDS.toHours(l);
                                l -= TimeUnit.HOURS.toMillis(hours);

                                long minutes = TimeUnit.MILLISECONDS.toMinutes(l);
                                l -= TimeUnit.MINUTES.toMillis(minutes);

                                long seconds = TimeUnit.MILLISECONDS.toSeconds(l);

                                holder.txt_days.setText(String.format(Locale.getDefault(), "%02d", days));
                                holder.txt_hours.setText(String.format(Locale.getDefault(), "%02d", hours));
                                holder.txt_minute.setText(String.format(Locale.getDefault(), "%02d", minutes));
                                holder.txt_sec.setText(String.format(Locale.getDefault(), "%02d", seconds));
                            }

                            // On finish the countdown is hidden and the start button is shown.
                            @Override
                            public void onFinish() {
                                holder.lin_time_view.setVisibility(View.GONE);
                                holder.txt_start.setVisibility(View.VISIBLE);
                            }
                        };
                        holder.timer.start();
                    } else {
                        holder.lin_time_view.setVisibility(View.GONE);
                        holder.txt_start.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder.txt_start.setVisibility(View.VISIBLE);
            }
        } else if (test_type.equalsIgnoreCase("DPP")) {
            // DPP rows never show a countdown; only locked tests outside a purchased package get
            // the unlock label.
            holder.lin_time_view.setVisibility(View.GONE);
            holder.txt_start.setVisibility(View.VISIBLE);

            if (model.getIsLocked() == 1 && !is_package_purchased) {
                holder.txt_start.setText(context.getResources().getString(R.string.unlock));
            } else {
                holder.txt_start.setText(context.getResources().getString(R.string.start));
            }
        }

        // The click flips the model flag and rebinds the row at its current adapter position,
        // which redraws the expanded section and the arrow.
        holder.lin_view_more.setOnClickListener(view -> {

            if (model.is_expanded) {
                model.is_expanded = false;
            } else {
                model.is_expanded = true;
            }
            notifyItemChanged(holder.getBindingAdapterPosition());
        });

        holder.txt_start.setOnClickListener(v -> {

            // Exact, case-sensitive match; any other type, LIVE included, takes the purchase-gated
            // path below.
            if (test_type.equals("DPP")) {

                if (model.getIsLocked() == 1 && !is_package_purchased) {

                    showPurchaseAlert();
                } else {

                    // The row's current position goes to the quiz along with testCompleteListener.
                    // Opening any screen here requires context to be a DashBoardActivity, or the
                    // cast throws.
                    QuizFragment quizFrag = new QuizFragment(model, holder.getBindingAdapterPosition(),
                            testCompleteListener, test_type);
                    ((DashBoardActivity) context).showFragmentFull(quizFrag, "QuizFragment");
                }
            } else {

                // Outside DPP, a purchased package is required for every action whatever the row's
                // lock flag; otherwise the purchase alert opens.
                if (is_package_purchased) {

                    if (model.getIs_result_announced() == 1 &&
                            model.getIs_submitted() == 1) {

                        LiveTestResultFragment resultFrag = new LiveTestResultFragment(model.getId());
                        ((DashBoardActivity) context).showFragmentFull(resultFrag, "LiveTestResultFragment");
                    } else if (model.getIs_submitted() == 1) {

                        // Attempted plus skipped: 12 attempted and 3 skipped pass 15 as the third
                        // argument.
                        int total_attempted = model.getTotal_attempt() + model.getTotal_skipped();
                        TestCompleteFrag timeout = new TestCompleteFrag(model.getTotal_attempt(), model.getTotal_skipped(),
                                total_attempted, model.getResult_published_at());
                        ((DashBoardActivity) context).showFragmentFull(timeout, "TestCompleteFrag");
                    } else {

                        QuizFragment quizFrag = new QuizFragment(model, holder.getBindingAdapterPosition(),
                                testCompleteListener, test_type);
                        ((DashBoardActivity) context).showFragmentFull(quizFrag, "QuizFragment");
                    }
                } else {

                    showPurchaseAlert();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tests.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Lets the adapter react when the list itself leaves or rejoins the window. The listener
        // is removed on detach, so a RecyclerView the adapter no longer serves stops calling it.
        recyclerView.addOnAttachStateChangeListener(timer_attach_listener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(timer_attach_listener);
    }

    @Override
    public void onViewRecycled(@NonNull TestSeriesViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the countdown of a holder going back to the pool, so it does not keep ticking on
        // an unseen view.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
    }

    public class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_start)
        TextView txt_start;
        @BindView(R.id.lin_time_view)
        LinearLayout lin_time_view;
        @BindView(R.id.txt_days)
        TextView txt_days;
        @BindView(R.id.txt_hours)
        TextView txt_hours;
        @BindView(R.id.txt_minute)
        TextView txt_minute;
        @BindView(R.id.txt_sec)
        TextView txt_sec;
        @BindView(R.id.txt_test_title)
        TextView txt_test_title;
        @BindView(R.id.txt_ques_count)
        TextView txt_ques_count;
        @BindView(R.id.txt_time_total)
        TextView txt_time_total;
        @BindView(R.id.txt_total_mark)
        TextView txt_total_mark;
        @BindView(R.id.lin_expand)
        LinearLayout lin_expand;
        @BindView(R.id.txt_description)
        TextView txt_description;
        @BindView(R.id.txt_languages)
        TextView txt_languages;
        @BindView(R.id.lin_view_more)
        LinearLayout lin_view_more;
        @BindView(R.id.txt_view_more_less)
        TextView txt_view_more_less;
        @BindView(R.id.img_less_more)
        ImageView img_less_more;
        /**
         * Countdown for the bound LIVE row, or null if none was ever started on this holder. A
         * cancelled timer stays referenced until it is replaced.
         */
        CountDownTimer timer;

        public TestSeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated view fields from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Appends the rows and redraws all of them, which also rebinds and restarts every visible
     * timer.
     */
    public void addData(ArrayList<TestPracticeModel> new_test) {
        tests.addAll(new_test);
        notifyDataSetChanged();
    }

    /**
     * The position must be a valid index. Rebinding the row switches its LIVE label to view or
     * view result.
     */
    public void completeTest(int position) {
        tests.get(position).setIs_submitted(1);
        notifyItemChanged(position);
    }

    private void showPurchaseAlert() {

        AlertDialog.Builder alert_dialog = new AlertDialog.Builder(context);
        alert_dialog.setMessage(context.getResources().getString(R.string.you_need_purchase_test));
        alert_dialog.setPositiveButton(context.getResources().getString(R.string.buy_now),
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();

                    // Dismisses first, then fetches package details asynchronously to open the
                    // cart.
                    getTestCart();
                });

        alert_dialog.setNegativeButton(context.getResources().getString(R.string.action_cancel),
                (dialogInterface, i) -> dialogInterface.dismiss());

        AlertDialog alert = alert_dialog.create();

        // Buttons can be recoloured only once the dialog exists and shows, hence the show
        // listener.
        alert.setOnShowListener(dialogInterface -> {

            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.special_text));
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.special_text));
        });
        alert.show();
    }

    //getting package details
    public void getTestCart() {

        // Authorised with the stored token and the package this adapter was built for.
        Call<TestDetailResponse> call = ApiClient.getClient().create(ServiceApi.class)
                .TestDetailApi(SecurePreferences.getStringPreference(context, "token"),
                        test_package_id);
        call.enqueue(new Callback<TestDetailResponse>() {
            @Override
            public void onResponse(@NonNull Call<TestDetailResponse> call, @NonNull Response<TestDetailResponse> response) {

                if (response.isSuccessful()) {

                    if (response.body().getStatus()) {

                        TestDetailResponse.Data data = response.body().getData();
                        // The response carries a token that replaces the stored one before the
                        // cart opens.
                        Constant.replaceToken(data.getToken(), context);

                        try {
                            List<TestModel> test_details = data.getTest_details();
                            // Only the first test detail is used. An empty list throws here and is
                            // caught, leaving the user on the current screen.
                            TestModel course_model = test_details.get(0);
                            MyCartFragment cartFragment = new MyCartFragment(course_model, "test_package",
                                    itemPurchasedListener, adapter_position);

                            ((DashBoardActivity) context).showFragmentFull(cartFragment, "MyCartFragment");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // Only an unauthorised status logs the user out. Other failed statuses, and a
                    // false status flag, end without any action.
                    if (response.code() == 401) {
                        ((DashBoardActivity) context).logout();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestDetailResponse> call, @NonNull Throwable t) {
                // Network failures only cancel the call; nothing is shown to the user.
                call.cancel();
            }
        });
    }
}
