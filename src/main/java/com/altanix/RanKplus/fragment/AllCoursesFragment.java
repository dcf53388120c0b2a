/*
 * Shows a paged list of courses from the API, asking for the next page each time an
 * AllCourseApiEvent arrives while the fragment is started. page_no and requested_page together
 * decide which page to ask for and block a second request for a page that is still pending. The
 * first non-empty page builds the adapter and later pages are appended to it. An empty page after
 * the first sets page_no to -1, which stops paging, and onItemPurchased removes a row from the
 * adapter.
 */
package com.altanix.RanKplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.adapters.AllCoursesAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.AllCourseApiEvent;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.model.AllCoursesMainResponse;
import com.altanix.RanKplus.model.CourseModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllCoursesFragment extends BaseFragment implements ItemPurchasedListener {


    private static final String EXTRA_TEXT = "text";
    private RecyclerView rec_common;
    private AllCoursesAdapter adapter;
    /**
     * The next page to request, starting at 0; -1 means the pages have run out and no more
     * requests are sent.
     */
    int page_no = 0;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;

    public static AllCoursesFragment createFor(String text) {
        AllCoursesFragment fragment = new AllCoursesFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_courses, container, false);
        rec_common = (RecyclerView) view.findViewById(R.id.rec_common);
        rec_common.setLayoutManager(new LinearLayoutManager(activity));
        // When the view is re-created, for example on return from the back stack, the existing
        // adapter is attached again, so pages already loaded stay without a new request.
        if (adapter != null) {
            rec_common.setAdapter(adapter);
        }
        return view;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the fragment is
        // stopped never reach onCallApi.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallApi(AllCourseApiEvent event) {
        callAllCourseAPI(false);
    }

    public void callAllCourseAPI(boolean is_show_progress) {
        // Example: while page 0 is pending, requested_page is 0, so a second event before the
        // reply returns here instead of asking for page 0 twice.
        if (page_no == -1 || page_no == requested_page) {
            return;
        }
        requested_page = page_no;
        if (is_show_progress) {
            showProgressDialog();
        }
        // The token comes from SecurePreferences, and the fixed value "10" and the page number are
        // both sent as strings.
        apiService.AllCourseApi(SecurePreferences.getStringPreference(activity, "token"), "10", "" + page_no).enqueue(new Callback<AllCoursesMainResponse>() {
            @Override
            public void onResponse(Call<AllCoursesMainResponse> call, Response<AllCoursesMainResponse> response) {
                // Cleared first in both callbacks, so a later event can request again, including a
                // retry of the same page after a failure.
                requested_page = -1;
                hideProgressDialog();
                // A 401 reply logs out through the host, which must be a DashBoardActivity or the
                // cast throws; other failed codes are ignored.
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        AllCoursesMainResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(), activity);
                        if (data.getCourses().size() > 0) {
                            page_no++;
                            if (page_no == 1) {
                                setAdapter(data.getCourses());
                            } else {
                                adapter.addData(data.getCourses());
                            }
                        } else {
                            // An empty first page leaves page_no at 0, so the next event asks for
                            // page 0 again; an empty later page ends paging.
                            if (page_no == 0) {
                                Toast.makeText(activity, "No Records Found", Toast.LENGTH_SHORT).show();
                            } else {
                                page_no = -1;
                            }
                        }

                    }
                } else if (response.code() == 401) {
                    ((DashBoardActivity) activity).logout();
                }
            }

            @Override
            public void onFailure(Call<AllCoursesMainResponse> call, Throwable t) {
                requested_page = -1;
                call.cancel();
                hideProgressDialog();
            }
        });

    }

    private void setAdapter(List<CourseModel> courses) {
        adapter = new AllCoursesAdapter(activity, courses, this);
        rec_common.setAdapter(adapter);
    }

    @Override
    public void onItemPurchased(int position) {
        // adapter is non-null only after the first non-empty page has loaded.
        adapter.removeItem(position);
    }
}
