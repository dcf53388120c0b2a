/*
 * Lists faculty members with a round photo, name, subject and up to two certificate labels.
 * Tapping the whole row reports the full list and the row's position to the OnItemClickListener
 * given at construction, while tapping the "view more" label opens a faculty detail screen through
 * the context, which must be a DashBoardActivity. updateList swaps in a new list and redraws every
 * row. Holders receive their views from ButterKnife binding in their constructor.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.fragment.FacultyDetailFrag;
import com.altanix.RanKplus.model.FacultiesResponse;

import java.util.ArrayList;

public class FacultiesAdapter extends RecyclerView.Adapter<FacultiesAdapter.MyViewHolder> {

    private ArrayList<FacultiesResponse> moviesList;
    Context context;
    public OnItemClickListener listener;


    public FacultiesAdapter(Context context, ArrayList<FacultiesResponse> moviesList, OnItemClickListener listener) {

        this.moviesList = moviesList;
        this.context = context;
        this.listener = listener;


    }

    /**
     * Its six view fields are filled by ButterKnife.bind in the constructor, so they are null
     * until that call returns.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_user)
        ImageView img_user;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.txt_subject)
        TextView txt_subject;
        @BindView(R.id.txt_certi_1)
        TextView txt_certi_1;
        @BindView(R.id.txt_certi_2)
        TextView txt_certi_2;

        @BindView(R.id.txt_view_more)
        TextView txt_view_more;



        public MyViewHolder(View view) {
            super(view);


            ButterKnife.bind(this, view);


        }

        /**
         * Sets a fresh row listener on each bind, capturing this position and list; it keeps
         * reporting the list it was given here even after updateList, until the row is bound
         * again.
         */
        public void bind(final int pos, final ArrayList<FacultiesResponse> datalist) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onItemClick(datalist, pos);
                }
            });
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_faculties, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView will not return it to the pool for
        // reuse at another position.
        holder.setIsRecyclable(false);

        FacultiesResponse item = moviesList.get(position);

        holder.bind(position, moviesList);

        // When the thumbnail cannot be loaded, the profile_photo drawable is shown instead.
        Glide.with(context).load(item.getThumbnail()).circleCrop().error(R.drawable.profile_photo).into(holder.img_user);

        holder.title.setText(item.getFacultyName());
        holder.txt_subject.setText(item.getSubject());

        // Three cases: an empty string hides both labels; text without a comma goes whole into the
        // first label; text with a comma is split. INVISIBLE keeps the labels' space in the
        // layout.
        if (item.getCertificates().isEmpty()){
            holder.txt_certi_1.setVisibility(View.INVISIBLE);
            holder.txt_certi_2.setVisibility(View.INVISIBLE);
        }
        else if (!item.getCertificates().contains(",")){
            holder.txt_certi_1.setVisibility(View.VISIBLE);
            holder.txt_certi_2.setVisibility(View.INVISIBLE);
            holder.txt_certi_1.setText(item.getCertificates());
        }else {
            // The -1 limit keeps trailing empty parts, and a comma guarantees at least two parts,
            // so str[1] exists; "BSc,MSc,PhD" shows "BSc" and "MSc", while "BSc," shows "BSc" and
            // an empty second label.
            String[]str = item.getCertificates().split(",", -1);
            holder.txt_certi_1.setVisibility(View.VISIBLE);
            holder.txt_certi_2.setVisibility(View.VISIBLE);
            holder.txt_certi_1.setText(str[0]);
            holder.txt_certi_2.setText(str[1]);
        }






holder.txt_view_more.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {


        // The listener captures this bind's item, so the detail screen opens for the id bound
        // here.
        FacultyDetailFrag facultyDetailFrag = new FacultyDetailFrag(item.getId());
        ((DashBoardActivity)context).showFragmentFull(facultyDetailFrag,"FacultyDetailFrag");

    }
});
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }


    /**
     * Replaces the reference rather than copying its contents, then redraws all rows.
     */
    public void updateList(ArrayList<FacultiesResponse> list) {
        moviesList = list;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(ArrayList<FacultiesResponse> datalist, int position);
    }
}
