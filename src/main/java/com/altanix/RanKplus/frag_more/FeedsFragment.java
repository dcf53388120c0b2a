/*
 * Shows a paged list of feed posts, each with a description, an optional image or video thumbnail,
 * and like and share counters. getFeed requests pages of ten using page_no and the loadingPage
 * flag, and OfferAdapter calls it when the last row is bound, so scrolling drives loading. The
 * first non-empty page replaces feed_list and installs a fresh adapter, later pages are appended,
 * and an empty page sets page_no to -1 to stop. Like and share taps call the server and, on
 * success, add one to that row's counter locally instead of reloading.
 */
package com.altanix.RanKplus.frag_more;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.FeedModel;
import com.altanix.RanKplus.model.FeedResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedsFragment extends BaseFragment {

    /**
     * Backing list read by OfferAdapter by position; the first loaded page replaces it and later
     * pages are appended to it.
     */
    List<FeedModel> feed_list;
    /**
     * Index of the next page to request, 0 by default; each non-empty reply advances it by one, so
     * page 0 is fetched first.
     */
    public int page_no;
    /**
     * True while a getFeed request is in flight, blocking overlapping requests; both callbacks
     * reset it.
     */
    private boolean loadingPage;
    private OfferAdapter adapter;
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    private static final String EXTRA_TEXT = "text";
    /**
     * Builds the fragment with the given text stored in its arguments under the "text" key.
     */
    public static FeedsFragment createFor(String text) {
        FeedsFragment fragment = new FeedsFragment();

        Bundle args = new Bundle();
        args.putString(EXTRA_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_feeds, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @OnClick(R.id.onBack)
    void onBack() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Retrofit delivers the reply on the main thread after this method returns, so the adapter is
     * already set when the callback uses it.
     */
    private void initView(){
        feed_list = new ArrayList<>();
        recylerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recylerview.setNestedScrollingEnabled(false);
        getFeed(true);
        adapter = new OfferAdapter();
        recylerview.setAdapter(adapter);
    }

    class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_feed, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Binding the last row loads the next page without the dialog; e.g. with 10 rows,
            // binding position 9 calls getFeed(false), which returns at once if a load is running
            // or page_no is -1.
            FeedModel model = feed_list.get(position);
            if (position == feed_list.size() - 1){
                getFeed(false);
            }
            try {
                // An empty description is cleared explicitly so a recycled row does not keep an
                // earlier post's text; HTML markup is rendered through Html.fromHtml.
                if (model.getDescription() != null && !model.getDescription().isEmpty()) {
                    holder.txtDescription.setText(Html.fromHtml(model.getDescription()));
                } else {
                    holder.txtDescription.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Counts are held as strings and passed straight to setText.
            holder.txtLikeCount.setText(model.getLikes());
            holder.txtShareCount.setText(model.getShares());

            // An image URL takes precedence over a video URL; a video shows the play overlay on a
            // thumbnail URL that Constant builds from the video URL, and with neither the whole
            // thumbnail area is hidden.
            if (model.getBlogimgUrl() != null && !model.getBlogimgUrl().isEmpty()) {
                holder.relativeThumbView.setVisibility(View.VISIBLE);
                holder.imgPlay.setVisibility(View.GONE);
                Glide.with(activity).load(model.getBlogimgUrl()).into(holder.imgThumb);
            } else if (model.getBlogVideoUrl() != null && !model.getBlogVideoUrl().isEmpty()) {
                holder.relativeThumbView.setVisibility(View.VISIBLE);
                holder.imgPlay.setVisibility(View.VISIBLE);
                Glide.with(activity).load(Constant.getYoutubeThumbnailUrlFromVideoUrl(model.getBlogVideoUrl())).into(holder.imgThumb);
            } else {
                holder.relativeThumbView.setVisibility(View.GONE);
                holder.imgPlay.setVisibility(View.GONE);
            }

            // The handlers capture this model's id and the bind-time position; the position
            // indexes feed_list when the counter is updated.
            holder.linLikeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedLike(model.getId(), position);
                }
            });

            holder.linShareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedShare(model.getId(), position);
                }
            });
        }

        /**
         * Parses the like count as a long, adds one and stores it back as text, e.g. "41" becomes
         * "42"; a non-numeric count throws NumberFormatException. notifyItemChanged rebinds only
         * that row.
         */
        void addLikeCounter(int pos) {
            FeedModel model = feed_list.get(pos);
            model.setLikes("" + (Long.parseLong(model.getLikes()) + 1));
            feed_list.set(pos, model);
            notifyItemChanged(pos);
        }

        /**
         * Same increment for the share count, e.g. "0" becomes "1".
         */
        void addShareCounter(int pos) {
            FeedModel model = feed_list.get(pos);
            model.setShares("" + (Long.parseLong(model.getShares()) + 1));
            feed_list.set(pos, model);
            notifyItemChanged(pos);
        }

        @Override
        public int getItemCount() {
            return feed_list.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.relativeThumbView)
            RelativeLayout relativeThumbView;
            @BindView(R.id.imgPlay)
            ImageView imgPlay;
            @BindView(R.id.imgThumb)
            ImageView imgThumb;
            @BindView(R.id.txtDescription)
            TextView txtDescription;
            @BindView(R.id.imgLike)
            ImageView imgLike;
            @BindView(R.id.linLikeView)
            LinearLayout linLikeView;
            @BindView(R.id.txtLikeCount)
            TextView txtLikeCount;
            @BindView(R.id.linShareView)
            LinearLayout linShareView;
            @BindView(R.id.txtShareCount)
            TextView txtShareCount;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Loads the page at page_no; show decides whether the progress dialog appears, true for the
     * first load and false for loads triggered by binding the last row.
     */
    public void getFeed(boolean show) {

        // page_no of -1 means no more pages are left
        if (page_no == -1 || loadingPage)return;
        // Set before the call so a second bind of the last row cannot start a duplicate request.
        loadingPage = true;
        if(show) showProgressDialog();
        // Sends the stored token, the page size "10" and page_no, both as strings.
        apiService.getFeeds(SecurePreferences.getStringPreference(activity, "token"),
                "10",
                page_no + ""
        ).enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                // Cleared before any checks so every reply, successful or not, allows the next
                // load.
                loadingPage = false;
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // With status false nothing else changes, so the same page is requested again
                    // the next time the last row binds.
                    if (response.body().isStatus()) {
                        FeedResponse.Data data = response.body().getData();
                        if (data != null) {
                            // The stored token is refreshed whenever data is present, even if the
                            // page is empty.
                            Constant.replaceToken(data.getToken(), activity);
                        }

                        // Example: a first reply with 10 posts moves page_no from 0 to 1 and takes
                        // the first-page branch; the next reply moves it from 1 to 2 and appends.
                        if (data != null && data.getBlogList().size() > 0) {
                            page_no = page_no + 1;
                            // page_no of 1 means the page just loaded was page 0, so the server's
                            // list becomes feed_list and a new adapter is installed to show it.
                            if (page_no == 1) {
                                feed_list = data.getBlogList();
                                adapter = new OfferAdapter();
                                recylerview.setAdapter(adapter);
                            } else {
                                feed_list.addAll(data.getBlogList());
                                // notifyDataSetChanged rebinds all rows after an append.
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty or missing list ends paging; later calls to getFeed return
                            // immediately.
                            page_no = -1;
                        }
                    }

                }
                else {
                    // A 401 logs the user out; other error codes leave page_no unchanged so the
                    // same page can be requested again.
                    if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {
                // A failure keeps page_no, so the next bind of the last row retries the same page.
                loadingPage = false;
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    /**
     * Sends a like for the post id and, on success, refreshes the token and bumps the count at
     * clickPos locally.
     */
    private void feedLike(String id, int clickPos) {
        showProgressDialog();
        apiService.feedLike(SecurePreferences.getStringPreference(activity, "token"), id).enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Constant.replaceToken(response.body().getData().getToken(), activity);
                        adapter.addLikeCounter(clickPos);
                    }
                }
                else {
                    if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    /**
     * Follows the same flow as feedLike against the feedShared endpoint, bumping the share count
     * instead.
     */
    private void feedShare(String id, int clickPos) {
        showProgressDialog();
        apiService.feedShared(SecurePreferences.getStringPreference(activity, "token"), id).enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                hideProgressDialog();

                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Constant.replaceToken(response.body().getData().getToken(), activity);
                        adapter.addShareCounter(clickPos);
                    }
                }
                else {
                    if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {
                call.cancel();
                hideProgressDialog();
            }
        });
    }


}
