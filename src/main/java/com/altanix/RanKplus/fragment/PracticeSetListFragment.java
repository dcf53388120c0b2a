/*
 * Lists the tests of one package and type, loaded ten per page from the API into a
 * TestSeriesAdapter. The package id, name and type come from the constructor or from saved state.
 * onCreateView binds the views, and initView sets the title and requests page 0 with a loader.
 * Further pages are requested on TestSeriesApi events received between onStart and onStop, and
 * page_no with requested_page keeps one request per page and stops at -1. The fragment acts as the
 * adapter's TestCompleteListener, and onTestsubmit passes the position back to the adapter's
 * completeTest.
 */
package com.altanix.RanKplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.adapters.TestSeriesAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.TestSeriesApi;
import com.altanix.RanKplus.helper.SecurePreferences;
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

public class PracticeSetListFragment extends BaseFragment implements TestCompleteListener {
    /**
     * Null until the first non-empty page arrives.
     */
    TestSeriesAdapter testSeriesAdapter;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.rec_test_list)
    RecyclerView rec_test_list;
    /**
     * Starts at 0 as an int default. Each non-empty page increments it, and any empty page sets it
     * to -1.
     */
    public int page_no;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;
    /**
     * Read only from the first page's response, before the adapter is built.
     */
    private boolean is_package_purchased;
    String test_package_id, test_name, test_type;

    public PracticeSetListFragment() {
    }

    /**
     * These values are kept as plain fields and the saved state, not arguments. A fragment created
     * through the no-argument constructor has all three null until its saved state restores them.
     */
    public PracticeSetListFragment(String test_package_id, String test_name, String test_type) {
        this.test_package_id = test_package_id;
        this.test_type = test_type;
        this.test_name = test_name;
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
            test_name = savedInstanceState.getString("test_name");
            test_type = savedInstanceState.getString("test_type");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same keys that onCreate reads back.
        outState.putString("test_package_id", test_package_id);
        outState.putString("test_name", test_name);
        outState.putString("test_type", test_type);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_practice_set_list, viewGroup, false);
        ButterKnife.bind(this, view);
        // initView also starts the first page load.
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TestSeriesApi event) {
        getPracticeTest(false);
    }

    @OnClick(R.id.onBack)
    void onBackPress() {
        getParentFragmentManager().popBackStack();
    }

    public void getPracticeTest(boolean showLoader) {
        // Returns when paging has ended or when this page is already pending. The loader is shown
        // only after this check passes.
        if (page_no == -1 || page_no == requested_page) {
            return;

        } else {
            if (showLoader)
                showProgressDialog();
        }
        // The page is marked pending before the request is sent, so events that arrive meanwhile
        // return early.
        requested_page = page_no;
        apiService.getPracticeTest(SecurePreferences.getStringPreference(activity, "token"), test_type, test_package_id, "10", "" + page_no).enqueue(new Callback<TestPracticeResponse>() {
            @Override
            public void onResponse(@NonNull Call<TestPracticeResponse> call, @NonNull Response<TestPracticeResponse> response) {
                requested_page = -1;
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // A successful response is assumed to have a body. A false status changes
                    // neither the page nor the list.
                    if (response.body().isStatus()) {
                        TestPracticeResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(), activity);
                        if (data.getTests().size() > 0) {
                            page_no++;
                            if (page_no == 1) {
                                // The purchase flag must be set before setAdapter, which passes it
                                // to the adapter.
                                is_package_purchased = data.isIs_package_purchased();
                                setAdapter(data.getTests());
                            } else {
                                testSeriesAdapter.addData(data.getTests());
                            }
                        } else {
                            // Any empty page, the first included, ends paging. After an empty
                            // first page no adapter exists.
                            page_no = -1;
                        }
                    }
                } else {
                    // A 401 logs the user out through the dashboard activity; other error codes
                    // are ignored.
                    if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestPracticeResponse> call, @NonNull Throwable t) {
                // A failure leaves page_no as it was, so the next event retries the same page.
                requested_page = -1;
                call.cancel();
                hideProgressDialog();

            }
        });

    }

    private void setAdapter(ArrayList<TestPracticeModel> tests) {
        // The adapter receives this fragment as its completion listener, along with the test type,
        // the purchase flag and the package id.
        testSeriesAdapter = new TestSeriesAdapter(activity, tests, this, test_type, is_package_purchased, null, -1, test_package_id);
        rec_test_list.setAdapter(testSeriesAdapter);


    }

    private void initView() {
        // The title is null when neither the constructor nor saved state provided a name.
        txtTitle.setText(test_name);
        rec_test_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        getPracticeTest(true);

    }

    /**
     * Forwards the submitted test's adapter position to the adapter.
     */
    @Override
    public void onTestsubmit(int adapterPoistion) {
        testSeriesAdapter.completeTest(adapterPoistion);

    }
}
