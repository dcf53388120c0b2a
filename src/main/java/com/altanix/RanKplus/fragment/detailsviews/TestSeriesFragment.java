/*
 * Lists the practice tests of one package, fetched ten at a time with the same page_no and
 * requested_page guards the solution list uses. Later pages are asked for when a TestSeriesApi
 * event arrives on the EventBus, and the fragment only receives those between onStart and onStop.
 * Each non-empty page either builds a TestSeriesAdapter, handing it the purchase flag, listener,
 * position and package id, or is appended to the existing adapter. A submitted test comes back
 * through onTestsubmit, which marks that position complete in the adapter.
 */
package com.altanix.RanKplus.fragment.detailsviews;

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
import com.altanix.RanKplus.adapters.TestSeriesAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.TestSeriesApi;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.listener.TestCompleteListener;
import com.altanix.RanKplus.model.TestPracticeModel;
import com.altanix.RanKplus.model.TestPracticeResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestSeriesFragment extends BaseFragment implements TestCompleteListener {
    TestSeriesAdapter testSeriesAdapter;
    /**
     * Only the four-argument constructor sets this; onCreate restores the other three values from
     * saved state but not this one.
     */
    ItemPurchasedListener itemPurchasedListener;
    @BindView(R.id.rec_test_list)
    RecyclerView rec_test_list;

    String test_package_id;
    int adapter_position;
    String test_type;
    private boolean is_package_purchased;
    // -1 means there are no more pages to load
    public int page_no;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;

    public TestSeriesFragment() {
    }

    public TestSeriesFragment(String test_package_id, String test_type, ItemPurchasedListener itemPurchasedListener, int adapter_position) {
        this.test_package_id = test_package_id;
        this.test_type = test_type;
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
            test_package_id = savedInstanceState.getString("test_package_id");
            test_type = savedInstanceState.getString("test_type");
            // getInt returns 0 when the key is absent.
            adapter_position = savedInstanceState.getInt("adapter_position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("test_package_id", test_package_id);
        outState.putString("test_type", test_type);
        outState.putInt("adapter_position", adapter_position);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.test_series_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events sent while stopped never ask for a page.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TestSeriesApi testSeriesApi) {
        // The event's contents are ignored; any TestSeriesApi event asks for the next page without
        // a dialog, and the guard drops it if paging has ended or a page is pending.
        getPracticeTest(false);
    }

    public void getPracticeTest(boolean showProgress) {
        // Same guard as the solution list: with page_no 1 pending as requested_page 1, another
        // event does nothing.
        if (page_no == -1 || page_no == requested_page) return;
        requested_page = page_no;

        if (showProgress) {
            showProgressDialog();
        }
        apiService.getPracticeTest(SecurePreferences.getStringPreference(activity, "token"), test_type, test_package_id, "10", page_no+"").enqueue(new Callback<TestPracticeResponse>() {
            @Override
            public void onResponse(Call<TestPracticeResponse> call, Response<TestPracticeResponse> response) {
                requested_page = -1;
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // If the fragment is no longer attached, the body is dropped after
                        // requested_page and the dialog are reset; page_no stays, so the same page
                        // is asked for again later.
                        if (!isAdded()) return;
                        TestPracticeResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(), activity);
                        if (data.getTests().size() > 0) {
                            page_no++;
                            if (page_no == 1) {
                                // The purchase flag is taken only from the first page and is fixed
                                // into the adapter when it is built.
                                is_package_purchased = data.isIs_package_purchased();
                                setAdapter(data.getTests());
                            } else {
                                testSeriesAdapter.addData(data.getTests());
                            }
                        } else {
                            // An empty page ends paging, so later events are ignored.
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
            public void onFailure(Call<TestPracticeResponse> call, Throwable t) {
                requested_page = -1;
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    private void setAdapter(ArrayList<TestPracticeModel> list_testSeries) {
        // Passes this fragment as the TestCompleteListener, so submitted tests call back into
        // onTestsubmit.
        testSeriesAdapter = new TestSeriesAdapter(activity, list_testSeries, this, test_type, is_package_purchased, itemPurchasedListener, adapter_position, test_package_id);
        rec_test_list.setAdapter(testSeriesAdapter);
    }

    private void initView() {
        rec_test_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onTestsubmit(int position) {
        // testSeriesAdapter is null until the first non-empty page arrives.
        testSeriesAdapter.completeTest(position);
    }
}
