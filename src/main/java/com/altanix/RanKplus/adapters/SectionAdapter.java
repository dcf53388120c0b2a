/*
 * Shows shortcut tiles, each with a name from a MoretoGoResponse and an icon chosen by its
 * position. Taps go to an OnItemClickListener along with the whole list and the tapped index.
 * Holders are marked as not recyclable, so a row's icon and listener are never carried over to
 * another position. updateList swaps in a new list and redraws all tiles.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.custom.TextViewCustom;
import com.altanix.RanKplus.model.MoretoGoResponse;

import java.util.ArrayList;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.MyViewHolder> {
    private ArrayList<MoretoGoResponse> moviesList;
    Context context;
    /**
     * Receives each tile tap and is called without a null check, so it must be set before any tile
     * is tapped.
     */
    public SectionAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ArrayList<MoretoGoResponse> list, int pos);
    }

    public SectionAdapter(Context context, ArrayList<MoretoGoResponse> moviesList, OnItemClickListener listener) {
        this.moviesList = moviesList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SectionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moretogo, parent, false);

        return new SectionAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SectionAdapter.MyViewHolder holder, final int position) {
        // Once recycling is off, a holder that scrolls away is not reused for another position.
        holder.setIsRecyclable(false);
        final MoretoGoResponse response = moviesList.get(position);
        // The click handler gets the list and position as they were at bind time; after updateList
        // the rows are bound again with the new list.
        holder.bind(position, moviesList);

        holder.title1.setText(response.getName());


        // The icon depends only on position, not on the item: 0 book, 1 note, 2 test, 3 offer, 4
        // practice test, 5 result. A position past 5 loads no icon, so the list order must follow
        // this mapping.
        switch (position){
            case 0:
                Glide.with(context).load(Constant.BOOK_ICON).into(holder.video_thumbnail);
                break;
            case 1:
                Glide.with(context).load(Constant.NOTE_ICON).into(holder.video_thumbnail);
                break;
            case 2:
                Glide.with(context).load(Constant.TEST_ICON).into(holder.video_thumbnail);
                break;
            case 3:
                Glide.with(context).load(Constant.OFFER_ICON).into(holder.video_thumbnail);
                break;
            case 4:
                Glide.with(context).load(Constant.PRACTICE_TEST_ICON).into(holder.video_thumbnail);
                break;
            case 5:
                Glide.with(context).load(Constant.RESULT_ICON).into(holder.video_thumbnail);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView video_thumbnail;
        RelativeLayout main;
        TextViewCustom title1;

        public MyViewHolder(View view) {
            super(view);
            video_thumbnail = view.findViewById(R.id.video_thumbnail);
            title1 = view.findViewById(R.id.title1);
        }

        /**
         * Makes the whole row the tap target, replacing any listener set by an earlier bind.
         */
        public void bind(final int pos, final ArrayList<MoretoGoResponse> datalist) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tell the listener how to handle the click event.
                    listener.onItemClick(datalist, pos);
                }
            });
        }
    }

    public void updateList(ArrayList<MoretoGoResponse> list) {
        // Keeps the given list itself rather than a copy, so later changes the caller makes to it
        // show up at the next redraw.
        moviesList = list;
        notifyDataSetChanged();
    }
}
