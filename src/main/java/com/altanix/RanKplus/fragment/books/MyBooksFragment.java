/*
 * Shows the signed-in user's books as a list that grows one page of 10 at a time. callBookApi is
 * the single loader: a parent screen calls it with page_no reset to 0 and the loader shown, and a
 * MyBookApiEvent calls it again without the loader to fetch the next page. page_no holds the next
 * page to ask for, or -1 once a page came back empty. requested_page holds the page still in
 * flight, and together they stop repeat or pointless requests. The first page builds a new
 * BookTabAdapter, and later pages are appended to it.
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

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.adapters.BookTabAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.MyBookApiEvent;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.BookListResponse;
import com.altanix.RanKplus.model.BookModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBooksFragment extends BaseFragment {

    RecyclerView rec_common;

    /**
     * Kept across view re-creation, so a new view can reuse the rows already loaded.
     */
    BookTabAdapter bookTabAdapter;
    /**
     * Next page to fetch, counting from 0; -1 means the list is complete.
     */
    int page_no = 0;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_courses, container, false);
        rec_common = view.findViewById(R.id.rec_common);
        rec_common.setLayoutManager(new LinearLayoutManager(activity));
        // A re-created view gets the existing adapter back instead of an empty list.
        if (bookTabAdapter != null) {
            rec_common.setAdapter(bookTabAdapter);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so MyBookApiEvent reaches this fragment only
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallApi(MyBookApiEvent object) {
        callBookApi(false);
    }

    public void callBookApi(boolean loader) {
        // Skips the call when the list is complete or when this same page is already being
        // fetched. For example, two events for page 2 send one request.
        if (page_no == -1 || page_no == requested_page) {
            return;
        }
        // Marks the page as in flight before the request goes out, so a second call made meanwhile
        // is dropped.
        requested_page = page_no;
        if (loader)
            showProgressDialog();

        // Sends the stored token, a page size of "10" and the page number as text.
        apiService.MyBooksApi(SecurePreferences.getStringPreference(activity, "token"), "10", page_no + "")
                .enqueue(new Callback<BookListResponse>() {
                    @Override
                    public void onResponse(Call<BookListResponse> call, Response<BookListResponse> response) {
                        // Clears the in-flight mark on any answer, so the next call can proceed
                        // even if this page was not accepted.
                        requested_page = -1;
                        hideProgressDialog();
                        if (response.isSuccessful()) {
                            // A response that reports a false status leaves page_no unchanged, so
                            // the same page is asked for again next time.
                            if (response.body().isStatus()) {
                                BookListResponse.Data resultData = response.body().getData();
                                // Each page answer carries a token, which is handed to
                                // Constant.replaceToken.
                                Constant.replaceToken(resultData.getToken(), activity);
                                // Example: page_no 0 returns 10 books, so page_no becomes 1 and a
                                // new adapter is set. Page 1 returns 4 books, so page_no becomes 2
                                // and the books are appended. Page 2 returns none, so page_no
                                // becomes -1 and later calls stop.
                                if (resultData.getBooks().size() > 0) {
                                    page_no = page_no + 1;
                                    if (page_no == 1) {
                                        setAdapter(resultData.getBooks());
                                    } else {
                                        bookTabAdapter.addData(resultData.getBooks());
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
                    public void onFailure(Call<BookListResponse> call, Throwable t) {
                        // A failed request releases its page, so the same page_no can be requested
                        // again.
                        requested_page = -1;
                        call.cancel();
                        hideProgressDialog();
                    }
                });
    }

    private void setAdapter(ArrayList<BookModel> bookModels) {
        // Replaces any earlier adapter, so a reload from page 0 starts the list over.
        bookTabAdapter = new BookTabAdapter("my", activity, bookModels, null);
        rec_common.setAdapter(bookTabAdapter);
    }
}
