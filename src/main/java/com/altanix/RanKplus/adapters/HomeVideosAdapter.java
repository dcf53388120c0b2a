/*
 * Shows video entries as cards with a rounded thumbnail, a title and an HTML description, and
 * opens a player screen when a card is tapped. The card's click chooses the player activity from
 * the video type and passes the whole VideoModel in the intent. The row's root view reports the
 * list and position to the OnItemClickListener given to the constructor. updateList swaps the
 * backing list and redraws every row.
 */
package com.altanix.RanKplus.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.FinalExoPlayerActivity;
import com.altanix.RanKplus.activities.FinalYtPlayerActivity;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.model.VideoModel;

import java.util.ArrayList;

public class HomeVideosAdapter extends RecyclerView.Adapter<HomeVideosAdapter.MyViewHolder> {

    private ArrayList<VideoModel> moviesList;
    Context context;
    public OnItemClickListener listener;

    public HomeVideosAdapter(Context context, ArrayList<VideoModel> moviesList, OnItemClickListener listener) {
        this.moviesList = moviesList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_videos, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A holder marked non-recyclable is not reused for another position after it scrolls away,
        // so RecyclerView inflates fresh rows instead.
        holder.setIsRecyclable(false);
        final VideoModel videoModel = moviesList.get(position);
        holder.bind(position, moviesList);

        // Glide keeps both the source and the transformed image on disk, and the corner radius is
        // the 12sdp dimension converted to pixels for this device.
        Glide.with(context).load(videoModel.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(Constant.getRoundedCorner(context.getResources().getDimension(com.intuit.sdp.R.dimen._12sdp)))
                .into(holder.video_thumbnail);
        holder.title1.setText(videoModel.getTitle());


        // If parsing or setting the description HTML throws, the trace is logged and the
        // description is left empty, so the rest of the row still shows.
        try {
            holder.txt_edition.setText(Html.fromHtml(videoModel.getDescription()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.txt_edition.setText("");
        }


        holder.cardview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // The test is case-sensitive: only exactly "YouTube" goes to the YouTube player;
                // "youtube" or any other value opens the ExoPlayer activity.
                if (videoModel.getVideo_type().equals("YouTube")) {
                    intent = new Intent(context, FinalYtPlayerActivity.class);
                } else {
                    intent = new Intent(context, FinalExoPlayerActivity.class);
                }
                // The player activities must read the model under this same "videoModel" key.
                intent.putExtra("videoModel", videoModel);
                context.startActivity(intent);
            }
        });


    }


    @Override
    public int getItemCount() {
        return moviesList.size();
    }

    /**
     * Stores the given list reference instead of copying it, and notifyDataSetChanged rebinds
     * every visible row.
     */
    public void updateList(ArrayList<VideoModel> updateList) {
        moviesList = updateList;
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView video_thumbnail;
        TextView title1, txt_edition;
        CardView cardview1;


        public MyViewHolder(View view) {
            super(view);
            video_thumbnail = (ImageView) view.findViewById(R.id.video_thumbnail);
            title1 = (TextView) view.findViewById(R.id.title1);
            txt_edition = (TextView) view.findViewById(R.id.txt_edition);
            cardview1 = (CardView) view.findViewById(R.id.cardview1);

        }

        public void bind(final int pos, final ArrayList<VideoModel> datalist) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos and datalist are the values captured when the row was bound, so they
                    // change only when the row is bound again.
                    listener.onItemClick(datalist, pos);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ArrayList<VideoModel> datalist, int pos);
    }

}
