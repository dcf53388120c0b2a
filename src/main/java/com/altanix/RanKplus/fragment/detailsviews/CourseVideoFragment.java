/*
 * Shows a course subject's video lectures as a paged list fetched ten at a time, and sends a
 * tapped row to a video player or, when the latest response marks the content locked, to a
 * purchase prompt. getCourseLecture requests the page in video_page_no; the first non-empty page
 * builds the adapter, later ones are appended, and binding the last row asks for the next page
 * while is_loading is false. The prompt's buy button fetches the course description and opens
 * MyCartFragment with the listener and adapter_position. subject_id, course_id and
 * adapter_position survive re-creation through the saved-state bundle.
 */
package com.altanix.RanKplus.fragment.detailsviews;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.altanix.RanKplus.api.ApiClient;
import com.altanix.RanKplus.api.ServiceApi;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.fragment.cart.MyCartFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.model.CourseDescriptionData;
import com.altanix.RanKplus.model.CourseDescriptionResponse;
import com.altanix.RanKplus.model.LecturesResponse;
import com.altanix.RanKplus.model.VideoModel;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseVideoFragment extends BaseFragment {
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    /**
     * Null until the first page with videos arrives; later pages are added to this same adapter.
     */
    VideoLectureAdapter videoLectureAdapter;
    /**
     * Page index sent to the API; it counts non-empty pages received, so 0 means nothing loaded
     * yet, and -1 means an empty page came back after data and no further requests are sent.
     */
    int video_page_no = 0;
    String subject_id = "";
    String course_id = "";
    /**
     * Taken from the latest lectures response and applied to every row: it shows the lock icon and
     * makes a tap open the purchase alert.
     */
    private boolean is_locked;
    /**
     * True while a lectures request is in flight; onBindViewHolder checks it so reaching the last
     * row does not start a second request for the same page.
     */
    private boolean is_loading;
    ItemPurchasedListener itemPurchasedListener;
    /**
     * Not used for display here; it is only handed on to MyCartFragment together with the
     * listener.
     */
    int adapter_position;

    /**
     * Android recreates fragments through a public no-argument constructor; the ids and
     * adapter_position then come back from the saved state and the listener stays null.
     */
    public CourseVideoFragment() {
    }

    /**
     * These values are not put into the arguments bundle; onSaveInstanceState keeps all but the
     * listener.
     */
    public CourseVideoFragment(String subject_id, String course_id, ItemPurchasedListener itemPurchasedListener, int adapter_position) {
        this.subject_id = subject_id;
        this.course_id = course_id;
        this.itemPurchasedListener = itemPurchasedListener;
        this.adapter_position = adapter_position;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            subject_id = savedInstanceState.getString("subject_id");
            course_id = savedInstanceState.getString("course_id");
            adapter_position = savedInstanceState.getInt("adapter_position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must stay the same as the ones onCreate reads back.
        outState.putString("subject_id", subject_id);
        outState.putString("course_id", course_id);
        outState.putInt("adapter_position", adapter_position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_video_note_frag, container, false);
        // Binding must come before initView, since recylerview stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    private void initView() {
        // Only the layout manager is set here; the adapter is attached when the first page of
        // videos arrives, so the list stays empty until getCourseLecture succeeds.
        recylerview.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Loads one page of lectures for subject_id and creates, extends or clears the list. Trace: a
     * page 0 reply with videos sets video_page_no to 1 and builds the adapter; the next call sends
     * "1", appends and sets 2; an empty reply then sets -1, after which calls return at once. The
     * dialog is shown only when isProgressAvailable is true but hidden on every outcome.
     */
    public void getCourseLecture(boolean isProgressAvailable) {
        if (video_page_no == -1) {
            return;
        }
        if (isProgressAvailable) {
            showProgressDialog();
        }
        // The token comes from SecurePreferences; page size is fixed at "10", and both size and
        // page number go as strings.
        Call<LecturesResponse> call = apiService.courseLecturesApi(SecurePreferences.getStringPreference(activity, "token"),
                subject_id,"10",""+video_page_no);
        // Set before enqueue so a bind of the last row during the request does not trigger another
        // one; both callbacks clear it.
        is_loading = true;
        call.enqueue(new Callback<LecturesResponse>() {
            @Override
            public void onResponse(Call<LecturesResponse> call, Response<LecturesResponse> response) {
                hideProgressDialog();
                is_loading = false;
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        LecturesResponse.Data data = response.body().getData();
                        // The token in each successful response is handed to Constant.replaceToken
                        // before the data is used.
                        Constant.replaceToken(data.getToken(), activity);
                        is_locked = data.isIs_locked();

                        if (data.getVideos().size() > 0) {
                            video_page_no++;
                            // After the increment, 1 means this reply was page 0, so a fresh
                            // adapter is built; any higher value appends to the existing one.
                            if (video_page_no == 1) {
                                videoLectureAdapter = new VideoLectureAdapter(activity, data.getVideos());
                                recylerview.setAdapter(videoLectureAdapter);
                            } else {
                                videoLectureAdapter.addData(data.getVideos());
                            }
                        } else {
                            // An empty first page clears the list and tells the user; an empty
                            // later page only marks the end of paging.
                            if (video_page_no == 0) {
                                recylerview.setAdapter(null);
                                Toast.makeText(activity, "No Records Found", Toast.LENGTH_SHORT).show();
                            } else {
                                video_page_no = -1;
                            }
                        }
                    }
                } else {
                    // A 401 logs the user out through the host activity, which must be a
                    // DashBoardActivity or the cast throws ClassCastException; other error codes
                    // do nothing further.
                    if (response.code() == 401) {
                        DashBoardActivity dashBoardActivity = (DashBoardActivity) activity;
                        dashBoardActivity.logout();
                    }
                }
            }

            @Override
            public void onFailure(Call<LecturesResponse> call, Throwable t) {
                hideProgressDialog();
                is_loading = false;
                // Failure leaves video_page_no unchanged, so the same page is requested again the
                // next time the last row is bound.
                call.cancel();
            }
        });
    }

    /**
     * Asks the user to buy the course; only the positive button goes on to getCourseCart, while
     * cancel just closes the dialog.
     */
    private void showPurchaseAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(getResources().getString(R.string.you_need_to_purchase_course));
        builder.setPositiveButton(getResources().getString(R.string.buy_now), (dialog, id) -> {
            dialog.dismiss();
            getCourseCart();
        });
        builder.setNegativeButton(getResources().getString(R.string.action_cancel), (dialog, id) -> dialog.dismiss());

        AlertDialog alert = builder.create();
        // Button colours are set in the show listener because AlertDialog.getButton returns the
        // buttons only once the dialog has been shown.
        alert.setOnShowListener(arg0 -> {
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.special_text));
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.special_text));
        });
        alert.show();
    }

    /**
     * Fetches the course description for course_id and opens MyCartFragment with its first details
     * entry, passing the listener and adapter_position along.
     */
    public void getCourseCart() {
        // This request uses its own ServiceApi built from ApiClient rather than the inherited
        // apiService, and shows no progress dialog.
        ServiceApi apiService = ApiClient.getClient().create(ServiceApi.class);
        Call<CourseDescriptionResponse> call = apiService.CourseDescriptionApi(SecurePreferences.getStringPreference(activity, "token"),
                course_id + "");
        call.enqueue(new Callback<CourseDescriptionResponse>() {
            @Override
            public void onResponse(Call<CourseDescriptionResponse> call, Response<CourseDescriptionResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        CourseDescriptionResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(), activity);

                        // An empty details list or a failed cast lands in this catch, which only
                        // prints the stack trace, so no cart is shown.
                        try {
                            CourseDescriptionData courseDescriptionData = data.getDetails().get(0);
                            MyCartFragment myCartFragment = new MyCartFragment(courseDescriptionData, "course", itemPurchasedListener, adapter_position);

                            DashBoardActivity dashBoardActivity = (DashBoardActivity) activity;
                            dashBoardActivity.showFragmentFull(myCartFragment, "MyCartFragment");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Same 401 handling as the lectures request.
                    if (response.code() == 401) {
                        DashBoardActivity dashBoardActivity = (DashBoardActivity) activity;
                        dashBoardActivity.logout();
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseDescriptionResponse> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Adapter over a list of VideoModel that it keeps by reference: addData appends to the very
     * list passed in, so that list must be mutable.
     */
    class VideoLectureAdapter extends RecyclerView.Adapter<VideoLectureAdapter.VideoViewHolder> {
        List<VideoModel> video_list;

        public VideoLectureAdapter(Context activity, List<VideoModel> videoModels) {
            video_list = videoModels;
        }

        @NonNull
        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the fragment's activity field, not the parent's context.
            View v = LayoutInflater.from(activity).inflate(R.layout.item_video_list, parent, false);
            return new VideoViewHolder(v);
        }

        @SuppressLint("ResourceType")
        @Override
        public void onBindViewHolder(VideoViewHolder holder, int position) {
            // Reaching the last row loads the next page
            if (position == video_list.size() - 1 && !is_loading) {
                // Fires on binds of the last row while no page request is in flight. Nothing is
                // requested once video_page_no is -1.
                getCourseLecture(false);
            }
            final VideoModel item = video_list.get(position);
            holder.title.setText(item.getTitle());
            try {
                // Descriptions are HTML; if parsing throws, the row shows an empty description
                // instead of failing the bind.
                holder.description.setText(Html.fromHtml(item.getDescription()));
            } catch (Exception e) {
                e.printStackTrace();
                holder.description.setText("");
            }
            // The creation time is turned from UTC into local time by Constant.getUTCtoLocal.
            holder.created_at.setText(Constant.getUTCtoLocal(item.getCreatedAt()));
            holder.txt_video_duration.setText(item.getVideoLength());
            // Glide caches thumbnails on disk and draws them with corners rounded by the _9sdp
            // dimension.
            Glide.with(activity).load(item.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(Constant.getRoundedCorner(activity.getResources().getDimension(R.dimen._9sdp))).into(holder.video_thumbnail);

            // The rating string feeds both the bar and the label: "4.5" gives four and a half
            // stars and the text 4.5, and the count shows in brackets, e.g. (12). The string must
            // parse as a float.
            holder.ratting_bar.setRating(Float.parseFloat(item.getRating()));
            holder.txt_rating.setText(item.getRating());
            holder.txt_total_rating.setText("(" + item.getTotal_rating() + ")");

            // The click handler captures this row's item, so a recycled holder gets the handler
            // for its new item on every bind.
            holder.lin_row.setOnClickListener(v -> redirectToVideo(item));

            // Both branches set visibility because holders are recycled; setting only VISIBLE
            // would leave a stale lock icon on reused rows.
            if (is_locked) {
                holder.img_video_lock.setVisibility(View.VISIBLE);
            } else {
                holder.img_video_lock.setVisibility(View.GONE);
            }
        }

        /**
         * The lock check is repeated at tap time with the current is_locked, so a row bound
         * earlier still follows the latest response.
         */
        private void redirectToVideo(VideoModel videoModel) {
            if (is_locked) {
                showPurchaseAlert();
            } else {
                Intent videoActivityIntent;
                // Only the exact string "YouTube" picks the YouTube player; every other type,
                // including other spellings, goes to the ExoPlayer activity.
                if (videoModel.getVideo_type().equals("YouTube")) {
                    videoActivityIntent = new Intent(getContext(), FinalYtPlayerActivity.class);
                } else {
                    videoActivityIntent = new Intent(getContext(), FinalExoPlayerActivity.class);
                }

                // The whole VideoModel travels as the "videoModel" extra, so it must be
                // Serializable or Parcelable for putExtra to accept it.
                videoActivityIntent.putExtra("videoModel", videoModel);
                getContext().startActivity(videoActivityIntent);
            }
        }

        @Override
        public int getItemCount() {
            return video_list.size();
        }

        public void addData(List<VideoModel> item) {
            video_list.addAll(item);
            // notifyDataSetChanged redraws every row even though only new ones were added.
            notifyDataSetChanged();
        }

        /**
         * Five views are found by findViewById and seven are filled by ButterKnife's generated
         * binding class.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            ImageView video_thumbnail;
            TextView title;
            TextView description;
            TextView txt_view;
            RelativeLayout imageLogo;
            @BindView(R.id.created_at)
            TextView created_at;
            @BindView(R.id.txt_video_duration)
            TextView txt_video_duration;
            @BindView(R.id.lin_row)
            LinearLayout lin_row;
            @BindView(R.id.ratting_bar)
            ScaleRatingBar ratting_bar;
            @BindView(R.id.txt_rating)
            TextView txt_rating;
            @BindView(R.id.txt_total_rating)
            TextView txt_total_rating;
            @BindView(R.id.img_video_lock)
            ImageView img_video_lock;

            public VideoViewHolder(View itemView) {
                super(itemView);
                // bind must run before the rating bar setup below, since ratting_bar is null until
                // this call fills it.
                ButterKnife.bind(this, itemView);
                video_thumbnail = itemView.findViewById(R.id.video_thumbnail);
                title = itemView.findViewById(R.id.title);
                description = itemView.findViewById(R.id.description);
                txt_view = itemView.findViewById(R.id.txt_view);
                imageLogo = itemView.findViewById(R.id.imageLogo);

                // Rating bar is display-only: swallow touches
                ratting_bar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                // Removing focusability keeps keyboard or directional navigation from landing on
                // the bar as well.
                ratting_bar.setFocusable(false);
            }
        }
    }

}
