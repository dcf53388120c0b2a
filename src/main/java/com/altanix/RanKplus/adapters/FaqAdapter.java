/*
 * Shows FAQ entries as rows whose answers expand and collapse, with at most one row open at a
 * time, tracked by selected_pos. Binding the last row posts a FaqApiEvent on the default EventBus
 * so a subscriber can fetch more entries, which addData then appends. Question and answer strings
 * are rendered as HTML.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.events.FaqApiEvent;
import com.altanix.RanKplus.model.FAQModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    ArrayList<FAQModel> faq_list;
    Context context;
    /**
     * Index of the expanded row, or -1 when none is open; the constructor replaces this initial 0
     * with -1, so every row starts collapsed.
     */
    int selected_pos = 0;


    public FaqAdapter(Context context, ArrayList<FAQModel> faq_list) {
        this.context = context;
        this.faq_list = faq_list;
        selected_pos = -1;

    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.faq_item_design, parent, false);
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        // Fires on every bind of the last row, so returning to the end of the list can post again;
        // with 10 entries it fires whenever position 9 is bound.
        if (position == faq_list.size() - 1) {
            // load more api hit
            EventBus.getDefault().post(new FaqApiEvent());
        }
        // If HTML parsing fails, the error is logged and that view is cleared.
        try {
            holder.txt_faq_question.setText(Html.fromHtml(faq_list.get(position).getQuestion()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.txt_faq_question.setText("");
        }
        try {
            holder.txt_faq_ans.setText(Html.fromHtml(faq_list.get(position).getAnswer()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.txt_faq_ans.setText("");
        }
        // The open row shows its answer and the close icon; every other row hides the answer with
        // GONE and shows the plus icon.
        if (position == selected_pos) {
            holder.txt_faq_ans.setVisibility(View.VISIBLE);
            holder.img_expand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_close));
        } else {
            holder.txt_faq_ans.setVisibility(View.GONE);
            holder.img_expand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus));
        }
        holder.lin_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the open row collapses it and redraws all rows. Tapping another row
                // moves the selection and refreshes only the new and old positions; going from 2
                // to 5 rebinds rows 5 and 2. The position is read from the holder at tap time, not
                // taken from the bind.
                if (holder.getBindingAdapterPosition() == selected_pos) {
                    selected_pos = -1;
                    notifyDataSetChanged();
                } else {

                    int last_pos = selected_pos;
                    selected_pos = holder.getBindingAdapterPosition();
                    notifyItemChanged(selected_pos);
                    notifyItemChanged(last_pos);

                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return faq_list.size();
    }

    /**
     * Appends to the same list passed into the constructor, so the caller's list grows too, then
     * redraws all rows; selected_pos is kept, so an open row stays open.
     */
    public void addData(ArrayList<FAQModel> Cdata) {
        faq_list.addAll(Cdata);
        notifyDataSetChanged();
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_faq_question)
        TextView txt_faq_question;
        @BindView(R.id.txt_faq_ans)
        TextView txt_faq_ans;
        @BindView(R.id.img_expand)
        ImageView img_expand;
        @BindView(R.id.lin_row)
        LinearLayout lin_row;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
