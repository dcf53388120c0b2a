/*
 * Lists test groups with a thumbnail, a name and a test count, and passes a row tap to the
 * OnItemClickListener supplied at construction together with the bound list and position.
 * Thumbnails are loaded by a Fresco view from a URI string. updateList replaces the list and
 * redraws all rows.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.model.HomeTestResponse;

import java.util.ArrayList;

public class HomeTestAdapter extends RecyclerView.Adapter<HomeTestAdapter.MyViewHolder> {

    private ArrayList<HomeTestResponse> moviesList;
    Context context;
    public OnItemClickListener listener;


    public HomeTestAdapter(Context context, ArrayList<HomeTestResponse> moviesList, OnItemClickListener listener) {

        this.moviesList = moviesList;
        this.context = context;
        this.listener = listener;


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title1, counter;
        SimpleDraweeView video_thumbnail;

        RelativeLayout main;

        public MyViewHolder(View view) {
            super(view);


            video_thumbnail = (SimpleDraweeView) view.findViewById(R.id.video_thumbnail);
            title1 = (TextView) view.findViewById(R.id.title1);
            counter = (TextView) view.findViewById(R.id.counter);

        }

        /**
         * Each bind installs a new row listener capturing that bind's position and list.
         */
        public void bind(final int pos, final ArrayList<HomeTestResponse> datalist) {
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
                .inflate(R.layout.item_home_test, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView will not put it in the pool for
        // reuse at another position.
        holder.setIsRecyclable(false);

        HomeTestResponse item = moviesList.get(position);

        holder.bind(position, moviesList);


        // A null or empty thumbnail is skipped entirely, leaving the view as the layout or an
        // earlier bind left it; any exception while parsing or setting the URI is swallowed.
        try {
            if (item.getThumbnail() != null && !item.getThumbnail().equals("")) {

                Uri imageUri = Uri.parse(item.getThumbnail());
                holder.video_thumbnail.setImageURI(imageUri);
            }
        } catch (Exception e) {

        }

        holder.title1.setText(item.getName());
        // The label is built by concatenation, so a count of 3 reads "3 test"; the word stays
        // "test" for any count.
        holder.counter.setText(item.getTest_count() + " test");


    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }


    /**
     * Swaps the reference, not the contents; listeners already set keep the list they captured
     * until their row is bound again.
     */
    public void updateList(ArrayList<HomeTestResponse> list) {
        moviesList = list;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(ArrayList<HomeTestResponse> datalist, int position);
    }
}
