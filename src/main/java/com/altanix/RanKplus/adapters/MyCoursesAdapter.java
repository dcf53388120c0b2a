/*
 * Lists courses as cards showing icon, name, HTML description, dates, validity and rating, and
 * opens a course detail screen in DashBoardActivity when a card is tapped. Binding the last row
 * posts a MyCourseApiEvent on the default EventBus. addData appends the next batch to the same
 * list and redraws, so the list grows as the user reaches its end. Each holder hides the explore,
 * buy-now and price views.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.MyCourseApiEvent;
import com.altanix.RanKplus.fragment.courses.CourseDetailFragment;
import com.altanix.RanKplus.model.CourseModel;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCoursesAdapter extends RecyclerView.Adapter<MyCoursesAdapter.MyViewHolder> {

    /**
     * Holds the list given to the constructor by reference, so addData also grows the caller's
     * list.
     */
    private List<CourseModel> moviesList;
    Context context;

    public MyCoursesAdapter(Context context, List<CourseModel> moviesList) {
        this.moviesList = moviesList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_courses, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Fires each time the last row binds, rebinds included, so one batch can post the event
        // more than once. With 10 courses it fires when position 9 binds.
        if (position == moviesList.size() - 1) {
            EventBus.getDefault().post(new MyCourseApiEvent());
        }

        final CourseModel courseModel = moviesList.get(position);

        // The icon gets rounded corners of the 17sdp dimension converted to pixels.
        Glide.with(context).load(courseModel.getCourseIcon())
                .apply(Constant.getRoundedCorner(context.getResources().getDimension(com.intuit.sdp.R.dimen._17sdp)))
                .into(holder.video_thumbnail);
        holder.title1.setText(courseModel.getName());


        // Description rendering errors are logged and the description is cleared. The remaining fields still bind.
        try {
            holder.description.setText(Html.fromHtml(courseModel.getDescription()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.description.setText("");
        }


        holder.duration.setText(courseModel.getDuration());
        // Labels are added in code: a value X shows as "Starts X", "End on X" and "Validity: X",
        // and a total rating of 120 shows as "(120)".
        holder.starts_on.setText("Starts " + courseModel.getStartsOn());
        holder.txt_expire_on.setText("End on " + courseModel.getEndsOn());
        holder.ends_on.setText("Validity: " + courseModel.getValidity());
        holder.txt_rating.setText(courseModel.getRating());
        holder.txt_total_rating.setText("(" + courseModel.getTotalRating() + ")");
        // The rating string is parsed with Float.valueOf: "4.5" fills four and a half stars, while
        // an empty or non-numeric value throws NumberFormatException and stops the bind.
        holder.myRatingBar.setRating(Float.valueOf(courseModel.getRating()));
        holder.lin_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast needs context to be a DashBoardActivity, or it throws
                // ClassCastException. The course id and test package id are passed on, with null
                // and -1 for the other two arguments.
                CourseDetailFragment courseDetailFragment = new CourseDetailFragment(courseModel.getId(), courseModel.getTest_package_id(), null, -1);
                ((DashBoardActivity) context).showFragmentFull(courseDetailFragment, "CourseDetailFragment");
            }
        });


    }


    @Override
    public int getItemCount() {
        return moviesList.size();
    }


    /**
     * Appends rather than replaces; an empty batch leaves the list as it was but still redraws
     * every row.
     */
    public void addData(List<CourseModel> courseModels) {
        moviesList.addAll(courseModels);
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView video_thumbnail;
        TextView title1, description, duration, starts_on, ends_on, txt_expire_on, txt_rating, txt_total_rating, explore, txt_buyNow;
        LinearLayout lin_row, lin_price_section;
        ScaleRatingBar myRatingBar;

        public MyViewHolder(View view) {
            super(view);
            video_thumbnail = (ImageView) view.findViewById(R.id.video_thumbnail);
            title1 = (TextView) view.findViewById(R.id.title);
            description = (TextView) view.findViewById(R.id.description);
            duration = (TextView) view.findViewById(R.id.duration);
            starts_on = (TextView) view.findViewById(R.id.starts_on);
            ends_on = (TextView) view.findViewById(R.id.ends_on);
            lin_row = (LinearLayout) view.findViewById(R.id.lin_row);
            txt_expire_on = (TextView) view.findViewById(R.id.txt_expire_on);
            txt_rating = (TextView) view.findViewById(R.id.txt_rating);
            txt_total_rating = (TextView) view.findViewById(R.id.txt_total_rating);
            myRatingBar = (ScaleRatingBar) view.findViewById(R.id.myRatingBar);
            // The rating bar is display-only: consume all touches
            myRatingBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent e) {
                    return true;
                }
            });
            // Not focusable, so key navigation skips the bar as well.
            myRatingBar.setFocusable(false);
            explore = (TextView) view.findViewById(R.id.explore);
            // The item layout has these three views, but this list hides them on every row.
            explore.setVisibility(View.GONE);
            txt_buyNow = (TextView) view.findViewById(R.id.txt_buyNow);
            txt_buyNow.setVisibility(View.GONE);
            lin_price_section = (LinearLayout) view.findViewById(R.id.lin_price_section);
            lin_price_section.setVisibility(View.GONE);

        }

    }


}
