/*
 * Shows the user's library videos as a paged list, ten per request, and opens a player when a row
 * is tapped. callAPIVideoList asks for the page numbered page_no. The first non-empty answer
 * creates the adapter and later ones append to it. An empty answer sets page_no to -1 so no
 * further requests go out. The adapter drives paging itself: binding the last row starts the next
 * request unless isPageRequestPending shows one is still open. A 401 answer logs the user out
 * through the dashboard activity.
 */
package com.altanix.RanKplus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.activities.FinalExoPlayerActivity;
import com.altanix.RanKplus.activities.FinalYtPlayerActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.LibraryResponse;
import com.altanix.RanKplus.model.VideoModel;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryVideosFragment extends BaseFragment {

    /**
     * Key under which createFor stores its text argument.
     */
    private static final String EXTRA_TEXT = "text";
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    private LibraryVideosAdapter videosAdapter;
    /**
     * Next page to request, which also counts the pages already loaded; for example, after two
     * non-empty pages it is 2. The value -1 means paging has ended.
     */
    public int page_no = 0;
    // True while a page request has not yet answered
    private boolean isPageRequestPending = false;


    /**
     * The text goes into the arguments bundle, which Android keeps with the fragment when it is
     * recreated.
     */
    public static LibraryVideosFragment createFor(String text) {
        LibraryVideosFragment fragment = new LibraryVideosFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TEXT, text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_lib_videos, container, false);
        // Must run before the next line, because binding is what fills recylerview.
        ButterKnife.bind(this, view);
        recylerview.setLayoutManager(new LinearLayoutManager(activity));
        return view;
    }

    /**
     * isLoading only decides whether a progress dialog is shown; the paging call from the adapter
     * passes false.
     */
    public void callAPIVideoList(boolean isLoading) {
        // -1 marks that the last page has already been loaded
        if (page_no == -1) {
            return;
        }

        if (isLoading)
            showProgressDialog();


        Call<LibraryResponse> call_api = apiService.LibarryVideosApi(SecurePreferences.getStringPreference(activity, "token"),
                "10",
                "" + page_no);
        // Set before enqueueing so that binding the last row during the request does not start a
        // duplicate.
        isPageRequestPending = true;
        call_api.enqueue(new Callback<LibraryResponse>() {
            @Override
            public void onResponse(Call<LibraryResponse> call, Response<LibraryResponse> response) {
                isPageRequestPending = false;
                hideProgressDialog();

                if (response.isSuccessful()) {
                    // A false status leaves page_no unchanged, so the next bind of the last row
                    // asks for the same page again.
                    if (response.body().getStatus()) {
                        LibraryResponse.Data data = response.body().getData();
                        // Replace Token
                        Constant.replaceToken(data.getToken(), activity);
                        if (data.getVideos().size() > 0) {
                            // Incremented before the test, so the first page (sent as 0) makes
                            // page_no 1, and page_no == 1 marks the answer that must create the
                            // adapter.
                            page_no++;

                            if (page_no == 1) {
                                videosAdapter = new LibraryVideosAdapter(data.getVideos());
                                recylerview.setAdapter(videosAdapter);
                            } else {
                                videosAdapter.addData(data.getVideos());
                            }
                        } else {
                            // If the very first page is empty, no adapter is ever set and the list
                            // stays blank.
                            page_no = -1;
                        }
                    }
                } else {
                    // Other unsuccessful codes are ignored apart from clearing the flag and dialog
                    // above.
                    if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }
            }

            @Override
            public void onFailure(Call<LibraryResponse> call, Throwable t) {
                isPageRequestPending = false;
                hideProgressDialog();
                call.cancel();
            }
        });


    }

    /**
     * Binds VideoModel rows and starts the next page load from onBindViewHolder.
     */
    class LibraryVideosAdapter extends RecyclerView.Adapter<LibraryVideosAdapter.MyViewHolder> {
        List<VideoModel> video_list;


        public LibraryVideosAdapter(List<VideoModel> popularCoursesList) {
            // Keeps the given list object itself, and addData appends into that same list.
            this.video_list = popularCoursesList;
        }

        public void addData(List<VideoModel> additional_list) {
            video_list.addAll(additional_list);
            // Redraws every row, not only the appended range.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_video_list, parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

            // Reaching the last item loads the next page
            if (position == video_list.size() - 1 && !isPageRequestPending) {
                callAPIVideoList(false);
            }

            VideoModel item = video_list.get(position);

            //Setting values to layout
            holder.title.setText(item.getTitle());
            // The description is HTML; if rendering throws, the row shows an empty description
            // instead of failing the bind.
            try {
                String html = item.getDescription();
                holder.description.setText(Html.fromHtml(html));
            } catch (Exception e) {
                e.printStackTrace();
                holder.description.setText("");
            }

            holder.created_at.setText(Constant.getUTCtoLocal(item.getCreatedAt()));

            holder.txt_video_duration.setText(item.getVideoLength());

            // Loads the thumbnail with corners rounded by the _9sdp dimension.
            // DiskCacheStrategy.ALL caches both the original and the transformed image on disk.
            Glide.with(activity).load(item.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(Constant.getRoundedCorner(activity.getResources().getDimension(com.intuit.sdp.R.dimen._9sdp))).into(holder.video_thumbnail);
            // The rating string is parsed for the bar and shown unchanged as text; a non-numeric
            // rating makes parseFloat throw.
            holder.ratting_bar.setRating(Float.parseFloat(item.getRating()));
            holder.txt_rating.setText(item.getRating());
            // Total count in parentheses, e.g. 25 becomes "(25)".
            holder.txt_total_rating.setText("("+item.getTotal_rating()+")");
            holder.card_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A video_type of exactly "YouTube" opens the YouTube player; any other value
                    // opens the ExoPlayer activity. Both receive the model and hide_note set to
                    // true.
                    if (item.getVideo_type().equals("YouTube")){
                        getContext().startActivity(new Intent(getContext(), FinalYtPlayerActivity.class).putExtra("videoModel",item).putExtra("hide_note",true));
                    }else {
                        getContext().startActivity(new Intent(getContext(), FinalExoPlayerActivity.class).putExtra("videoModel",item).putExtra("hide_note",true));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return video_list.size();
        }
        /**
         * The five annotated fields are filled by the binding class; the thumbnail, title and
         * description are looked up by hand below.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView video_thumbnail;
            TextView title, description;
            @BindView(R.id.created_at)
            TextView created_at;
            @BindView(R.id.txt_video_duration)
            TextView txt_video_duration;
            @BindView(R.id.ratting_bar)
            ScaleRatingBar ratting_bar;
            @BindView(R.id.txt_rating)
            TextView txt_rating;
            @BindView(R.id.txt_total_rating)
            TextView txt_total_rating;
            @BindView(R.id.card_row)
            CardView card_row;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                // Must come before ratting_bar is used below, since binding is what assigns it.
                ButterKnife.bind(this, itemView);

                video_thumbnail = itemView.findViewById(R.id.video_thumbnail);

                title = itemView.findViewById(R.id.title);
                description = itemView.findViewById(R.id.description);

                // The rating bar is display-only
                ratting_bar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        // Consuming every touch keeps the user from changing the stars.
                        return true;
                    }
                });
                // Not focusable, so the rating cannot be changed by key or d-pad input either.
                ratting_bar.setFocusable(false);


            }
        }
    }
}
