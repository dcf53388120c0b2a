/*
 * Lists schedule entries with a thumbnail and a title, and opens a ViewNoteSheet for an entry's
 * attachment when its row is tapped. The sheet is shown through the FragmentManager given to the
 * constructor rather than one taken from the context, so the caller chooses which fragment hosts
 * it.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.model.ScheduleModel;
import com.altanix.RanKplus.sheets.ViewNoteSheet;

import java.util.ArrayList;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {

    Context context;
    ArrayList<ScheduleModel> list_schedule;
    /**
     * Used only by row taps, to show the note sheet.
     */
    FragmentManager parentFragmentManager;

    public ScheduleAdapter(Context context, ArrayList<ScheduleModel> list_schedule, FragmentManager parentFragmentManager) {
        this.context = context;
        this.list_schedule = list_schedule;
        this.parentFragmentManager = parentFragmentManager;
    }

    @NonNull
    @Override
    public ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.schedule_item_design, parent, false);
        return new ScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleViewHolder holder, final int position) {
        // Kept final so the click listener opens the entry this row was bound with; rebinding the
        // holder installs a new listener for its new entry.
        final ScheduleModel scheduleModel = list_schedule.get(position);


        // Glide is tied to the adapter's context and loads the entry's thumbnail into the row
        // image.
        Glide.with(context)
                .load(scheduleModel.getThumbnail())
                .into(holder.img_thumb);

        holder.txt_book_title.setText(scheduleModel.getTitle());

        holder.lin_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and attachment come from the entry captured at bind time, and the sheet is
                // added to the manager under the tag "ViewNoteSheet".
                ViewNoteSheet viewNoteSheet = new ViewNoteSheet(scheduleModel.getTitle(), scheduleModel.getAttachment(), false);
                viewNoteSheet.show(parentFragmentManager, "ViewNoteSheet");
            }
        });

    }


    @Override
    public int getItemCount() {
        return list_schedule.size();
    }

    public class ScheduleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_thumb)
        ImageView img_thumb;

        @BindView(R.id.txt_book_title)
        TextView txt_book_title;

        @BindView(R.id.lin_row)
        LinearLayout lin_row;


        public ScheduleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
