/*
 * Shows a fixed list of courses, each as a card with an icon, a name, a subject count and a "new"
 * badge, and opens a course detail screen when a card is tapped. The list given to the constructor
 * is used directly, with no method here to add to it or replace it. The context must be a
 * DashBoardActivity, because the click handler casts it to show the detail fragment in full.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.custom.TextViewCustom;
import com.altanix.RanKplus.fragment.courses.CourseDetailFragment;
import com.altanix.RanKplus.model.CourseResponse;

import java.util.ArrayList;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.MyViewHolder> {

    private ArrayList<CourseResponse> moviesList;
    Context context;


    public CourseAdapter(Context context, ArrayList<CourseResponse> moviesList) {

        this.moviesList = moviesList;
        this.context = context;


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextViewCustom title1, date,txt_new_course;
        SimpleDraweeView video_thumbnail;
        CardView cardview1;

        public MyViewHolder(View view) {
            super(view);

            video_thumbnail = (SimpleDraweeView) view.findViewById(R.id.video_thumbnail);
            title1 = (TextViewCustom) view.findViewById(R.id.title1);
            date = (TextViewCustom) view.findViewById(R.id.date);
            cardview1 = (CardView) view.findViewById(R.id.cardview1);
            txt_new_course=view.findViewById(R.id.txt_new_course);

        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        CourseResponse item = moviesList.get(position);

        try {
            // A null or empty icon string falls back to the bundled demo drawable; otherwise the
            // string is parsed as a URI and handed to the Fresco view to load. Any exception in
            // this block is swallowed, leaving the image as it was.
            if (item.getCourseIcon() != null && !item.getCourseIcon().equals("")) {

                Uri imageUri = Uri.parse(item.getCourseIcon());
                holder.video_thumbnail.setImageURI(imageUri);
            }else {
                holder.video_thumbnail.setImageResource(R.drawable.ic_course_demo);

            }
        } catch (Exception e) {

        }
        // Only the exact string "1" shows the badge; any other value, such as "0", hides it with
        // GONE so it takes no space in the card.
        if (item.getIsNew().equals("1")){
                holder.txt_new_course.setVisibility(View.VISIBLE);
        }else {
            holder.txt_new_course.setVisibility(View.GONE);
        }

        holder.title1.setText(item.getName());
        // The label is built by concatenation, so a subject count of 5 reads "5 Subjects".
        holder.date.setText(item.getSubjectCount()+" Subjects");

        holder.cardview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener captures this bind's item, so a tap opens the course that was bound
                // at that time; the null and -1 arguments are passed as they stand.
                CourseDetailFragment homeNotesFragment = new CourseDetailFragment(item.getId(),item.getTest_package_id(),null,-1);
                ((DashBoardActivity)context).showFragmentFull(homeNotesFragment,"CourseDetailFragment");

            }
        });


    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
