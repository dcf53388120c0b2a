/*
 * Shows a paged list of tests in a RecyclerView, fetching one page per API call with a page size
 * of 10. callTestApi requests the page held in page_no. A non-empty reply advances page_no, builds
 * the adapter from the first page and appends each later page. An empty reply sets page_no to -1
 * so no more pages are asked for. requested_page stops a second request for the same page while
 * one is pending, and each MyTestApiEvent received while the fragment is started loads the next
 * page without a progress dialog.
 */
package com.altanix.RanKplus.fragment.tests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.adapters.TestAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.MyTestApiEvent;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.TestListResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTestFragment extends BaseFragment {

    @BindView(R.id.rec_common)
    RecyclerView rec_common;

    /**
     * Kept across view re-creation; initView attaches it again so rows already loaded reappear
     * without a new request.
     */
    TestAdapter testAdapter;
    /**
     * Next page to request, starting at 0; -1 means an empty page came back and paging has ended.
     */
    int page_no = 0;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_courses, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        rec_common.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (testAdapter != null)
            rec_common.setAdapter(testAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallApi(MyTestApiEvent myTestApiEvent) {
        callTestApi(false);
    }

    public void callTestApi(boolean show_loading) {
        // Skips the call when paging has ended or when this page is already in flight, for example
        // page_no 2 with requested_page 2.
        if (page_no != -1 && page_no != requested_page) {
            requested_page = page_no;

            if (show_loading)
                showProgressDialog();

            apiService.MyTestApi(SecurePreferences.getStringPreference(activity, "token"), "10", page_no + "").enqueue(new Callback<TestListResponse>() {
                @Override
                public void onResponse(Call<TestListResponse> call, Response<TestListResponse> response) {
                    // Cleared before anything else so the next call is not blocked by this
                    // finished request.
                    requested_page = -1;
                    hideProgressDialog();
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            TestListResponse.Data data = response.body().getData();
                            Constant.replaceToken(data.getToken(), activity);
                            if (data.getTests().size() > 0) {
                                page_no++;
                                // page_no is already incremented here, so 1 means page 0 just
                                // arrived and a fresh adapter is set; page 1 arriving gives 2 and
                                // its tests are appended instead.
                                if (page_no == 1) {
                                    testAdapter = new TestAdapter("my", activity, data.getTests(), null);
                                    rec_common.setAdapter(testAdapter);
                                } else {
                                    testAdapter.addData(data.getTests());
                                }
                            } else {
                                page_no = -1;
                            }
                        }
                    } else if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }

                @Override
                public void onFailure(Call<TestListResponse> call, Throwable t) {
                    // page_no is unchanged and the marker is cleared, so the same page can be
                    // asked for again.
                    requested_page = -1;
                    call.cancel();
                    hideProgressDialog();
                }
            });
        }
    }

}
