/*
 * Shows the user's orders, loaded from the API ten per page into an OrderAdapter. onCreateView
 * binds the views and requests page 0 with a progress dialog. Later pages are requested when an
 * OrderLoadMoreEvent arrives on the main thread, which happens only between onStart and onStop.
 * requested_page blocks a repeat request for a page still pending. page_no increments on each
 * non-empty page and becomes -1 after an empty later page, which ends loading.
 */
package com.altanix.RanKplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.adapters.OrderAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.OrderLoadMoreEvent;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.OrderResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrdersFragment extends BaseFragment {
    private static final String EXTRA_TEXT = "text";
    @BindView(R.id.rec_orders)
    RecyclerView rec_orders;
    /**
     * Next page to request: 0 at start, -1 once paging has ended.
     */
    int page_no = 0;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;
    OrderAdapter orderAdapter;

    public static OrdersFragment createFor(String text) {
        OrdersFragment fragment = new OrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TEXT, text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_orders, viewGroup, false);
        ButterKnife.bind(this, view);
        initView();
        callOrderApi(true);
        return view;
    }

    private void initView() {
        rec_orders.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @OnClick(R.id.onBack)
    public void onBackClick() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Load-more events are received only while the fragment is started; events posted while it
        // is stopped are missed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMore(OrderLoadMoreEvent data) {
        callOrderApi(false);
    }

    private void callOrderApi(boolean show_loading) {
        // page_no changes only when a response arrives, so while page 2 is pending requested_page
        // is 2 and a second event returns here. A request can run again once the response resets
        // requested_page to -1.
        if (page_no != -1 && page_no != requested_page) {
            requested_page = page_no;
            if (show_loading) {
                showProgressDialog();
            }
            apiService.myOrderApi(SecurePreferences.getStringPreference(activity, "token"), "10", "" + page_no).enqueue(new Callback<OrderResponse>() {
                @Override
                public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                    // Reset first, so the next event can request again whatever the outcome.
                    requested_page = -1;
                    hideProgressDialog();
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            OrderResponse.Data data = response.body().getData();
                            Constant.replaceToken(data.getToken(), activity);
                            if (data.getOrders().size() > 0) {
                                page_no++;
                                // The first non-empty page creates the adapter, and later pages
                                // are appended to it.
                                if (page_no == 1) {
                                    orderAdapter = new OrderAdapter(activity, data.getOrders());
                                    rec_orders.setAdapter(orderAdapter);
                                } else {
                                    orderAdapter.addData(data.getOrders());
                                }
                            } else {
                                // An empty first page only shows a toast and leaves page_no at 0.
                                // An empty later page ends paging.
                                if (page_no == 0)
                                    Toast.makeText(activity, "No Order Found", Toast.LENGTH_SHORT).show();
                                else
                                    page_no = -1;
                            }
                        }
                    } else {
                        // A 401 logs the user out through the dashboard activity; other error
                        // codes are ignored.
                        if (response.code() == 401) {
                            ((DashBoardActivity) activity).logout();
                        }
                    }

                }

                @Override
                public void onFailure(Call<OrderResponse> call, Throwable t) {
                    // A failure leaves page_no as it was, so the next event retries the same page.
                    requested_page = -1;
                    call.cancel();
                    hideProgressDialog();

                }
            });
        }
    }
}
