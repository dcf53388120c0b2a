/*
 * Lists the user's results in a RecyclerView, loading ten per request in pages counted from 0.
 * View setup resets paging and loads the first page with a progress dialog. Later pages load when
 * a MyResultApi event arrives on the main thread. That happens only while the fragment is started,
 * since it registers with EventBus in onStart and unregisters in onStop. page_no and
 * requested_page together allow one request per page and stop requests once a page comes back
 * empty; the first page creates the adapter and later pages are appended to it.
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
import butterknife.OnClick;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.adapters.MyResultAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.MyResultApi;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.MyResultResponse;
import com.altanix.RanKplus.model.ResultModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyResultFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    String test_package_id;

    public MyResultFragment() {

    }

    public MyResultFragment(String test_package_id) {
        this.test_package_id = test_package_id;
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
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("test_package_id", test_package_id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_result, container, false);
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The reset makes a re-created view start again from the first page and build a new
        // adapter for the new RecyclerView.
        page_no = 0;
        getMyResult(true);
    }

    @OnClick(R.id.onBack)
    void onBackPress(){
        getParentFragmentManager().popBackStack();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration follows start and stop, so events posted while the fragment is stopped are
        // not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyResultApi myResultApi) {
        // Loads the next page without the dialog. The guard in getMyResult drops the call when all
        // pages are loaded or the same page is still pending.
        getMyResult(false);
    }

    // -1 means all pages have been loaded
    public int page_no;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;
    /**
     * Created when the first page arrives; later pages call addData on it.
     */
    MyResultAdapter myResultAdapter;

    public void getMyResult(boolean isShowProgress) {
        // For example, while page 2 is pending, a second event finds page_no == requested_page ==
        // 2 and returns.
        if (page_no == -1 || page_no == requested_page) {
            return;
        }
        requested_page = page_no;
        if (isShowProgress) showProgressDialog();
        Call<MyResultResponse> call = apiService.getMyResult(SecurePreferences
                .getStringPreference(activity, "token"), "10", page_no + "");
        call.enqueue(new Callback<MyResultResponse>() {
            @Override
            public void onResponse(Call<MyResultResponse> call, Response<MyResultResponse> response) {
                // Cleared first so the next page can be requested whatever this response contains.
                requested_page = -1;
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        MyResultResponse.Data data = response.body().getData();
                        if (data != null) Constant.replaceToken(data.getToken(), activity);
                        if (data != null && data.getResultList().size() > 0) {
                            // page_no is incremented before the branch, so a value of 1 marks the
                            // first page and builds a new adapter; after that, rows are appended.
                            page_no = page_no + 1;
                            if (page_no == 1) {
                                setAdapter(data.getResultList());
                            } else {
                                myResultAdapter.addData(data.getResultList());
                            }
                        } else {
                            // Null data or an empty list sets -1, and every later call returns at
                            // the guard.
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
            public void onFailure(Call<MyResultResponse> call, Throwable t) {
                // Only the pending marker is cleared and page_no is kept, so the next event
                // retries the same page.
                requested_page = -1;
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    private void setAdapter(ArrayList<ResultModel> resultModels) {
        myResultAdapter = new MyResultAdapter(activity, resultModels);
        recyclerView.setAdapter(myResultAdapter);
    }

}
