/*
 * Lists notes with a thumbnail and a title, and reports a row tap to the OnItemClickListener given
 * at construction together with the bound list and the row's position. updateList replaces the
 * backing list and redraws every row.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.model.HomeNoesResponse;

import java.util.ArrayList;

public class HomeNotesAdapter extends RecyclerView.Adapter<HomeNotesAdapter.MyViewHolder> {

    private ArrayList<HomeNoesResponse> moviesList;
    Context context;
    public OnItemClickListener listener;


    public HomeNotesAdapter(Context context, ArrayList<HomeNoesResponse> moviesList, OnItemClickListener listener) {

        this.moviesList = moviesList;
        this.context = context;
        this.listener = listener;


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title1;
        ImageView video_thumbnail;

        public MyViewHolder(View view) {
            super(view);

            video_thumbnail = (ImageView) view.findViewById(R.id.video_thumbnail);
            title1 = (TextView) view.findViewById(R.id.title1);

        }

        /**
         * Each bind installs a new row listener capturing that bind's position and list.
         */
        public void bind(final int pos, final ArrayList<HomeNoesResponse> datalist) {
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
                .inflate(R.layout.item_home_notes, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView will not put it in the pool for
        // reuse at another position.
        holder.setIsRecyclable(false);

        HomeNoesResponse item = moviesList.get(position);

        holder.bind(position, moviesList);

        // If the thumbnail fails to load, Glide runs a second request for Constant.NOTE_ICON with
        // rounded corners sized by the _17sdp dimension; that rounding is applied only to this
        // fallback request, not to the primary thumbnail.
        Glide.with(context).load(item.getThumbnail()).error(Glide.with(context)
                .load(Constant.NOTE_ICON).apply(Constant.getRoundedCorner(context.getResources().getDimension(com.intuit.sdp.R.dimen._17sdp)))).into(holder.video_thumbnail);

        holder.title1.setText(item.getTitle());


    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }


    /**
     * Swaps the reference, not the contents; listeners already set keep the list they captured
     * until their row is bound again.
     */
    public void updateList(ArrayList<HomeNoesResponse> list) {
        moviesList = list;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(ArrayList<HomeNoesResponse> datalist, int position);
    }
}
