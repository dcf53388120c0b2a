/*
 * Shows a course's subjects as a list that grows one page of ten at a time from the classroom API,
 * and opens a lecture screen for a tapped subject. getClassRooms sends the request for page_no,
 * and its callback either builds the adapter for the first page or appends to it. The adapter
 * calls getClassRooms again when it binds its last row, so scrolling to the end drives the paging.
 * page_no and requested_page are shared by the fragment and its adapter, keep at most one request
 * in flight, and stop paging once a later page comes back empty.
 */
package com.altanix.RanKplus.fragment.detailsviews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.model.CourseClassroomMainResponse;
import com.altanix.RanKplus.model.CourseClassroomResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassroomFragment extends BaseFragment {

    private RecyclerView recylerview;

    /**
     * Course id sent with every classroom request and passed on to each lecture screen; it stays
     * empty unless the three-argument constructor or the saved state sets it.
     */
    String item_id = "";
    /**
     * Next page to request, counted from 0; it goes up by one after each non-empty page and
     * becomes -1 when a later page is empty, which ends all further requests.
     */
    public int page_no = 0;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;
    /**
     * Handed to each lecture screen together with adapter_position; it is not put in the saved
     * state, so a fragment re-created through the empty constructor holds null here.
     */
    ItemPurchasedListener itemPurchasedListener;
    private CourseClassroomAdapter adapter;
    int adapter_position;

    public ClassroomFragment() {
    }

    public ClassroomFragment(String course_id, ItemPurchasedListener itemPurchasedListener, int adapter_position) {
        this.item_id = course_id;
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
            item_id = savedInstanceState.getString("item_id");
            adapter_position = savedInstanceState.getInt("adapter_position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("item_id", item_id);
        outState.putInt("adapter_position", adapter_position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_classroom, container, false);
        recylerview = view.findViewById(R.id.recylerview);
        recylerview.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }


    // Loads the next page of subjects; page_no == -1 means all pages are loaded
    public void getClassRooms(boolean showloader) {
        // page_no only changes when a response arrives, so while a request is pending page_no
        // equals requested_page and every further call returns here; repeated binds of the last
        // row therefore send one request.
        if (page_no == -1 || page_no == requested_page) return;
        requested_page = page_no;
        if (showloader) showProgressDialog();
        // Asks for ten subjects per page, with the page number sent as text, e.g. page_no 2 sends
        // "2".
        apiService.CourseClassroomApi(SecurePreferences.getStringPreference(activity, "token"), item_id, "10", page_no + "")
                .enqueue(new Callback<CourseClassroomMainResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CourseClassroomMainResponse> call, @NonNull Response<CourseClassroomMainResponse> response) {
                        // Cleared first so that, whatever the outcome, a later call is no longer
                        // blocked by the guard.
                        requested_page = -1;
                        hideProgressDialog();
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                CourseClassroomMainResponse.Data data = response.body().getData();
                                Constant.replaceToken(data.getToken(), activity);
                                List<CourseClassroomResponse> daily_test_list = data.getSubjects();
                                if (daily_test_list.size() > 0) {
                                    // page_no is advanced before this check, so page_no == 1 means
                                    // page 0 has just arrived and the adapter must be created; any
                                    // later page is appended instead.
                                    page_no += 1;
                                    if (page_no == 1) {
                                        adapter = new CourseClassroomAdapter(activity, data.getSubjects());
                                        recylerview.setAdapter(adapter);
                                    } else {
                                        adapter.addData(data.getSubjects());
                                    }
                                } else {
                                    // An empty page 0 leaves page_no at 0, so a later call asks
                                    // for page 0 again; an empty later page ends paging. Example:
                                    // pages 0 and 1 full and page 2 empty give page_no 2, then -1.
                                    if (page_no != 0) page_no = -1;
                                }
                            }
                        } else {
                            // A 401 logs the user out through the dashboard activity; other error
                            // codes change nothing.
                            if (response.code() == 401) {
                                ((DashBoardActivity) activity).logout();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CourseClassroomMainResponse> call, @NonNull Throwable t) {
                        // page_no is not advanced on failure, so the next call retries the same
                        // page.
                        requested_page = -1;
                        hideProgressDialog();
                        call.cancel();
                    }
                });

    }

    /**
     * Keeps a reference to the list it was built with, so addData grows that same list.
     */
    class CourseClassroomAdapter extends RecyclerView.Adapter<CourseClassroomAdapter.MyViewHolder> {

        private List<CourseClassroomResponse> moviesList;
        Context context;

        public CourseClassroomAdapter(Context context, List<CourseClassroomResponse> moviesList) {
            this.moviesList = moviesList;
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_course_classroom, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Reaching the last item triggers loading of the next page
            if (position == moviesList.size() - 1) {
                // Called without the loader; the guards in getClassRooms reduce repeated calls for
                // the same page to one request.
                getClassRooms(false);
            }
            CourseClassroomResponse item = moviesList.get(position);
            // Loads the thumbnail with corners rounded by the 12sdp dimension; if that load fails,
            // Constant.SUBJECT_ICON is loaded with the same rounding.
            Glide.with(activity).load(item.getThumbnail()).apply(Constant.getRoundedCorner(activity.getResources().getDimension(com.intuit.sdp.R.dimen._12sdp))).error(Glide.with(activity).load(Constant.SUBJECT_ICON).apply(Constant.getRoundedCorner(activity.getResources().getDimension(com.intuit.sdp.R.dimen._12sdp)))).into(holder.video_thumbnail);
            holder.title.setText(item.getName());
            holder.lin_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the item captured for this bind, so a recycled holder opens the subject
                    // it was last bound to.
                    CourseLectureFrag courseLectureFrag = CourseLectureFrag.newInstance(item.getId(), item.getName(), item_id, itemPurchasedListener, adapter_position);
                    ((DashBoardActivity) context).showFragmentFull(courseLectureFrag, "CourseLectureFrag");
                }
            });
            // Visibility is set in both branches because holders are reused, so a recycled row
            // cannot keep a badge from an earlier subject.
            if (item.getIs_new() == 1) {
                holder.txt_new_subject.setVisibility(View.VISIBLE);
            } else {
                holder.txt_new_subject.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return moviesList.size();
        }

        public void addData(List<CourseClassroomResponse> subjects) {
            // notifyDataSetChanged rebinds every row, not only the appended ones.
            moviesList.addAll(subjects);
            notifyDataSetChanged();
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView video_thumbnail;
            TextView title, txt_view, txt_new_subject;
            LinearLayout lin_row;

            public MyViewHolder(View view) {
                super(view);
                video_thumbnail = view.findViewById(R.id.video_thumbnail);
                title = view.findViewById(R.id.title);
                txt_view = view.findViewById(R.id.txt_view);
                lin_row = view.findViewById(R.id.lin_row);
                txt_new_subject = view.findViewById(R.id.txt_new_subject);
            }
        }

    }
}
