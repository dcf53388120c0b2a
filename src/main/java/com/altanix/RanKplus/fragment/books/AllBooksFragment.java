/*
 * Shows the books list in a RecyclerView and loads it page by page, ten items per request. Each
 * AllBookApiEvent received while the fragment is started asks for the next page. page_no counts
 * the pages already loaded and becomes -1 once an empty page arrives, and requested_page blocks a
 * second request for the same page while one is pending. The first page creates the
 * BookTabAdapter, later pages are appended to it, and onItemPurchased removes a purchased row.
 */
package com.altanix.RanKplus.fragment.books;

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
import com.altanix.RanKplus.adapters.BookTabAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.AllBookApiEvent;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.model.BookListResponse;
import com.altanix.RanKplus.model.BookModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllBooksFragment extends BaseFragment implements ItemPurchasedListener {

    @BindView(R.id.rec_common)
    RecyclerView rec_common;

    BookTabAdapter bookTabAdapter;
    /**
     * Next page to request: 0 before any load, raised by one after each non-empty page, and -1
     * when the list is exhausted.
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
        rec_common.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter outlives the view, so a view built again for the same fragment gets the rows
        // already loaded instead of an empty list.
        if (bookTabAdapter != null) {
            rec_common.setAdapter(bookTabAdapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so events reach this fragment only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallApi(AllBookApiEvent object) {
        callBookApi(false);
    }

    /**
     * Example: with page_no 0 and no pending request, page 0 is sent. A second call before the
     * reply sees requested_page 0 and returns. A reply with books moves page_no to 1 and creates
     * the adapter. The loader flag only chooses whether the progress dialog is shown.
     */
    public void callBookApi(boolean loader) {
        if (page_no == -1 || page_no == requested_page) {
            return;
        }
        requested_page = page_no;
        if (loader)
            showProgressDialog();

        apiService.AllBooksApi(SecurePreferences.getStringPreference(activity, "token"), "10", page_no + "")
                .enqueue(new Callback<BookListResponse>() {
                    @Override
                    public void onResponse(Call<BookListResponse> call, Response<BookListResponse> response) {
                        // Cleared before anything else, so even a reply with status false or an
                        // error code lets the same page be asked for again.
                        requested_page = -1;
                        hideProgressDialog();
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                BookListResponse.Data resultData = response.body().getData();
                                Constant.replaceToken(resultData.getToken(), activity);
                                if (resultData.getBooks().size() > 0) {
                                    page_no = page_no + 1;
                                    if (page_no == 1) {
                                        setAdapter(resultData.getBooks());
                                    } else {
                                        bookTabAdapter.addData(resultData.getBooks());
                                    }
                                } else {
                                    // An empty page marks the end, and every later call returns at
                                    // the guard.
                                    page_no = -1;
                                }
                            }
                        } else if (response.code() == 401) {
                            ((DashBoardActivity) activity).logout();
                        }
                    }

                    @Override
                    public void onFailure(Call<BookListResponse> call, Throwable t) {
                        // On failure page_no is left as it was, so the next call retries the same
                        // page.
                        requested_page = -1;
                        call.cancel();
                        hideProgressDialog();
                    }
                });

    }

    private void setAdapter(ArrayList<BookModel> courseModels) {
        bookTabAdapter = new BookTabAdapter("all", activity, courseModels, AllBooksFragment.this);
        rec_common.setAdapter(bookTabAdapter);
    }

    @Override
    public void onItemPurchased(int position) {
        bookTabAdapter.removeItem(position);
    }

}
