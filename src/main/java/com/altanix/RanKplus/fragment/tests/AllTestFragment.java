/*
 * Shows a paged list of tests in a RecyclerView and fetches the pages one at a time from the tests
 * API. Each AllTestApiEvent asks callTestApi for the next page, and events arrive only between
 * onStart and onStop. page_no holds the next page to fetch and becomes -1 once the server returns
 * an empty page. requested_page blocks a second request for a page that is already in flight. The
 * first page creates the TestAdapter, later pages append to it, and a purchased item is removed
 * from the adapter through the ItemPurchasedListener callback.
 */
package com.altanix.RanKplus.fragment.tests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.adapters.TestAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.AllTestApiEvent;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.model.TestListResponse;
import com.altanix.RanKplus.model.TestModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllTestFragment extends BaseFragment implements ItemPurchasedListener {

    @BindView(R.id.rec_common)
    RecyclerView rec_common;
    TestAdapter testAdapter;

    int page_no = 0;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;

    public AllTestFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_all_courses, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    private void initView() {
        rec_common.setLayoutManager(new LinearLayoutManager(getActivity()));
        // testAdapter outlives a re-created view, so reattaching it keeps the pages already loaded
        // without fetching them again.
        if (testAdapter != null)
            rec_common.setAdapter(testAdapter);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events posted while the
        // fragment is stopped trigger no request.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    // Loads the next page when an AllTestApiEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallApi(AllTestApiEvent allTestApiEvent) {
        callTestApi(false);
    }


    public void callTestApi(boolean showLoading) {

        // Skips the call when paging has ended or when this page is already pending. For example,
        // two events that arrive while page 2 loads send only one request.
        if (page_no != -1 && page_no != requested_page) {
            requested_page = page_no;
            if (showLoading) {
                showProgressDialog();
            }


            // The session token from SecurePreferences goes first, then the literal "10" and the
            // page number, both as strings.
            apiService.AllTestsApi(SecurePreferences.getStringPreference(activity, "token"),"10", page_no + "").enqueue(new Callback<TestListResponse>() {
                @Override
                public void onResponse(Call<TestListResponse> call, Response<TestListResponse> response) {
                    // The pending marker is cleared before the body is checked, so if the body
                    // reports a false status, a later event retries the same page.
                    requested_page = -1;
                    hideProgressDialog();
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            TestListResponse.Data dataModel = response.body().getData();
                            Constant.replaceToken(dataModel.getToken(),activity);
                            if (dataModel.getTests().size() > 0) {
                                page_no = page_no + 1;
                                // page_no was just incremented, so a value of 1 means page 0
                                // arrived and the adapter must be built. Later pages go to
                                // addData.
                                if (page_no == 1) {
                                    setAdapter(dataModel.getTests());
                                } else {
                                    testAdapter.addData(dataModel.getTests());
                                }

                            } else {
                                // An empty page ends paging for good, because callTestApi ignores
                                // every call while page_no is -1.
                                page_no = -1;
                            }


                        }
                    } else {

                        if (response.code() == 401) {
                            ((DashBoardActivity) activity).logout();
                        }
                    }

                }


                @Override
                public void onFailure(Call<TestListResponse> call, Throwable t) {
                    // Resetting the marker on a network failure lets the next event request the
                    // same page again.
                    requested_page = -1;
                    call.cancel();
                    hideProgressDialog();

                }
            });

        }
    }

    private void setAdapter(ArrayList<TestModel> list) {
        testAdapter = new TestAdapter("all", activity, list, this);
        rec_common.setAdapter(testAdapter);
    }

    @Override
    public void onItemPurchased(int pos) {
        testAdapter.removeItem(pos);
    }
}
