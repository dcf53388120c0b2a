/*
 * Lists the user's courses page by page, ten per request, in a RecyclerView fed by
 * MyCoursesAdapter. A MyCourseApiEvent on the main thread triggers a request, and such events
 * arrive only between onStart and onStop while the fragment is registered on the default EventBus.
 * requested_page holds the page being fetched, so repeated events for that page are dropped.
 * page_no advances on each non-empty answer and becomes -1 after an empty page other than the
 * first. A 401 answer logs the user out through the dashboard activity.
 */
package com.altanix.RanKplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.adapters.MyCoursesAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.MyCourseApiEvent;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.AllCoursesMainResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCoursesFragment extends BaseFragment {

    private static final String EXTRA_TEXT = "text";
    private MyCoursesAdapter adapter;
    private RecyclerView recylerview;
    /**
     * Next page to request; -1 stops all further requests.
     */
    int page_no = 0;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;


    public static MyCoursesFragment createFor(String text) {
        MyCoursesFragment fragment = new MyCoursesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TEXT, text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_courses, container, false);

        recylerview = (RecyclerView) view.findViewById(R.id.recylerview);
        recylerview.setLayoutManager(new LinearLayoutManager(activity));
        // When only the view is recreated, the existing adapter is reattached so loaded rows
        // reappear and paging continues from page_no.
        if (adapter != null) {
            recylerview.setAdapter(adapter);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Must stay paired with the unregister in onStop; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallApi(MyCourseApiEvent event) {
        callMyCourseAPI(false);

    }

    public void callMyCourseAPI(boolean show_loading) {
        // -1 marks that the last page has already been loaded
        if (page_no == -1 || page_no == requested_page) {
            return;
        }

        if(show_loading)
        showProgressDialog();

        Call<AllCoursesMainResponse> call_api = apiService.MyCourseApi(SecurePreferences.getStringPreference(activity, "token"),
                "10",
                ""+page_no);
        requested_page = page_no;
        call_api.enqueue(new Callback<AllCoursesMainResponse>() {
            @Override
            public void onResponse(Call<AllCoursesMainResponse> call, Response<AllCoursesMainResponse> response) {
  hideProgressDialog();
                // Cleared before the answer is checked, so a failed status lets the same page be
                // requested again.
                requested_page = -1;
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        AllCoursesMainResponse.Data data = response.body().getData();

                        // Replace Token
                        Constant.replaceToken(data.getToken(),activity);

                        if (data.getCourses().size() > 0) {
                            page_no++;

                            // page_no becomes 1 only after the first non-empty page, which is when
                            // the adapter is created.
                            if (page_no == 1) {
                                adapter = new MyCoursesAdapter(activity, data.getCourses());
                                recylerview.setAdapter(adapter);
                            } else {
                                adapter.addData(data.getCourses());
                            }
                        }else {
                            // An empty first page leaves page_no at 0, so a later event asks for
                            // page 0 again; only an empty later page ends paging.
                            if (page_no != 0)
                            page_no = -1;
                        }
                    }
                }else {
                    if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }


            }

            @Override
            public void onFailure(Call<AllCoursesMainResponse> call, Throwable t) {
                call.cancel();
hideProgressDialog();
                // Clearing it lets the next event retry the same page.
                requested_page = -1;
            }
        });


    }

}
