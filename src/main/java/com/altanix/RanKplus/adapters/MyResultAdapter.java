/*
 * Shows test results as expandable cards with title, correct and wrong answer counts, marks, time
 * taken and an HTML description. Each row's expanded state is kept in its ResultModel, so tapping
 * the view-more area flips that flag and rebinds only that row, which then draws the open or
 * closed state. Binding the last row posts a MyResultApi event on the default EventBus, and
 * addData appends the next batch. Tapping view result opens LiveTestResultFragment for that test
 * inside DashBoardActivity.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.events.MyResultApi;
import com.altanix.RanKplus.fragment.tests.LiveTestResultFragment;
import com.altanix.RanKplus.model.ResultModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyResultAdapter extends RecyclerView.Adapter<MyResultAdapter.TestSeriesViewHolder> {

    Context context;
    ArrayList<ResultModel> tests;

    public MyResultAdapter(Context context, ArrayList<ResultModel> tests) {
        this.context = context;
        this.tests = tests;
    }


    @Override
    public TestSeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.my_result_item_design, parent, false);
        return new TestSeriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TestSeriesViewHolder holder, final int position) {


        // Posted each time the last row binds, including the rebind after expanding or collapsing
        // it, so the same event can go out several times.
        if (position == tests.size() - 1) {
            EventBus.getDefault().post(new MyResultApi());
        }

        ResultModel resultModel = tests.get(position);
        holder.txt_title.setText(resultModel.getTitle());
        holder.txt_correct_ans.setText(resultModel.getCorrectAnswer());
        holder.txt_wrong_ans.setText(resultModel.getWrongAnswer());
        holder.txt_total_mark.setText(resultModel.getMarks());
        holder.txt_description.setText(Html.fromHtml(resultModel.getDescription()));
        holder.txt_time_taken.setText(resultModel.getTimeTaken());
        // Both branches set visibility, label and arrow, because a reused holder may still show
        // another row's state.
        if (resultModel.is_expanded) {
            holder.lin_expand.setVisibility(View.VISIBLE);
            holder.txt_view_more_less.setText(context.getResources().getString(R.string.view_less));
            holder.img_less_more.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up));

        } else {
            holder.lin_expand.setVisibility(View.GONE);
            holder.txt_view_more_less.setText(context.getResources().getString(R.string.view_more));
            holder.img_less_more.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down));
        }

        holder.lin_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resultModel.is_expanded) {
                    resultModel.is_expanded = false;
                } else {
                    resultModel.is_expanded = true;
                }
                // Uses the holder's current binding position, not the captured one, so the right
                // row refreshes even if items shifted since binding.
                notifyItemChanged(holder.getBindingAdapterPosition());

            }
        });

        holder.txt_view_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires context to be a DashBoardActivity; only the test id is passed to the
                // result screen.
                LiveTestResultFragment liveTestResultFragment = new LiveTestResultFragment(resultModel.getTestId());
                ((DashBoardActivity) context).showFragmentFull(liveTestResultFragment, "LiveTestResultFragment");

            }
        });


    }

    @Override
    public int getItemCount() {
        return tests.size();
    }


    /**
     * The parameter shadows the field, so this.tests is the stored list that grows, and the given
     * list is only read.
     */
    public void addData(ArrayList<ResultModel> tests) {
        this.tests.addAll(tests);
        notifyDataSetChanged();
    }

    public class TestSeriesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_view_result)
        TextView txt_view_result;
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.txt_correct_ans)
        TextView txt_correct_ans;
        @BindView(R.id.txt_wrong_ans)
        TextView txt_wrong_ans;
        @BindView(R.id.txt_total_mark)
        TextView txt_total_mark;
        @BindView(R.id.txt_time_taken)
        TextView txt_time_taken;
        @BindView(R.id.lin_expand)
        LinearLayout lin_expand;
        @BindView(R.id.txt_description)
        TextView txt_description;
        @BindView(R.id.lin_view_more)
        LinearLayout lin_view_more;
        @BindView(R.id.txt_view_more_less)
        TextView txt_view_more_less;
        @BindView(R.id.img_less_more)
        ImageView img_less_more;



        public TestSeriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
