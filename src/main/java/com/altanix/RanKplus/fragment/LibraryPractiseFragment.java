/*
 * Shows practice test sets in a two-column grid, fetched from the API ten at a time. page_no is
 * the next page to ask for, and -1 means an empty page came back. LibraryFragment sets page_no to
 * 0 and calls getLibPractice(true). The adapter then calls getLibPractice(false) whenever the last
 * card is bound. The loading flag holds back those scroll-driven calls while a request is out, but
 * a call with the progress dialog still goes through. Tapping a card opens PracticeSetListFragment
 * full-screen through DashBoardActivity.
 */
package com.altanix.RanKplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.LibraryTestMainResponse;
import com.altanix.RanKplus.model.LibraryTestResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryPractiseFragment extends BaseFragment {
    private static final String EXTRA_TEXT = "text";
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    public int page_no = 0;
    private LibraryTestAdapter adapter;
    private Unbinder unbinder;
    /**
     * True from sending a request until its response or failure arrives.
     */
    private boolean loading;

    public static LibraryPractiseFragment createFor(String text) {
        LibraryPractiseFragment fragment = new LibraryPractiseFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TEXT, text);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_lib_practice, container, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound view field.
        unbinder = ButterKnife.bind(this, rootview);
        recylerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        return rootview;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws, so the field is nulled after the first unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void getLibPractice(boolean showProgress) {
        // Stops when no pages are left. It also stops a dialog-less call while one is loading; for
        // example, binding the last card twice in a row sends one request.
        if (page_no == -1 || (!showProgress && loading)) {
            return;
        }
        loading = true;
        if (showProgress)
            showProgressDialog();

        String auth_token = SecurePreferences.getStringPreference(activity, "token");
        Call<LibraryTestMainResponse> call = apiService.LibarryTestsApi(auth_token, "10", "" + page_no);
        call.enqueue(new Callback<LibraryTestMainResponse>() {
            @Override
            public void onResponse(@NonNull Call<LibraryTestMainResponse> call, @NonNull Response<LibraryTestMainResponse> response) {
                // Cleared before the status checks, so a failed status still lets the next call
                // through.
                loading = false;
                hideProgressDialog();

                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {

                        LibraryTestMainResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(), activity);
                        if (data.getTests().size() > 0) {
                            page_no = page_no + 1;
                            // A reply for page 0 builds a new adapter, which replaces the earlier
                            // rows.
                            if (page_no == 1) {
                                adapter = new LibraryTestAdapter(data.getTests());
                                // After onDestroyView has unbound the view, recylerview is null,
                                // so the new adapter is kept but not attached.
                                if (recylerview != null) {
                                    recylerview.setAdapter(adapter);
                                }
                            } else {
                                // Later pages are appended to the existing adapter's list.
                                adapter.addData(data.getTests());

                            }
                        } else {
                            // An empty page stops loading until page_no is set back to 0.
                            page_no = -1;
                        }
                    }
                } else {
                    // A 401 status logs the user out through DashBoardActivity.
                    if (response.code() == 401) {
                           ((DashBoardActivity)activity).logout();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<LibraryTestMainResponse> call, @NonNull Throwable t) {
                // page_no is unchanged, so binding the last card again asks for the same page.
                call.cancel();
                loading = false;
                hideProgressDialog();
            }
        });
    }


    class LibraryTestAdapter extends RecyclerView.Adapter<LibraryTestAdapter.MyViewHolder> {

        List<LibraryTestResponse> practice_list;

        public LibraryTestAdapter(List<LibraryTestResponse> practice_list) {
            this.practice_list = practice_list;
        }

        @NonNull
        @Override
        public LibraryTestAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_practice_list, parent, false);
            return new LibraryTestAdapter.MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull LibraryTestAdapter.MyViewHolder holder, int position) {
            // Binding the last card asks for the next page without the progress dialog.
            if (position == practice_list.size() - 1) {
                getLibPractice(false);
            }
            LibraryTestResponse item = practice_list.get(position);
            holder.title.setText(item.getName());
            // Adds the word "test" to the count: a count of 5 shows "5 test".
            holder.counter.setText(item.getDpp_test_count() + " test");
            holder.cardMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the set's test list, passing its id, its name and the type "DPP".
                    PracticeSetListFragment fragment = new PracticeSetListFragment(item.getId(), item.getName(), "DPP");
                    ((DashBoardActivity) activity).showFragmentFull(fragment, "PracticeSetListFragment");
                }
            });

        }

        @Override
        public int getItemCount() {
            return practice_list.size();
        }

        /**
         * Appends the tests and redraws the whole grid.
         */
        public void addData(List<LibraryTestResponse> tests) {
            practice_list.addAll(tests);
            notifyDataSetChanged();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.counter)
            TextView counter;
            @BindView(R.id.cardMain)
            CardView cardMain;

            public MyViewHolder(@NonNull View view) {
                super(view);
                // Fills the three fields through the generated binding for this holder.
                ButterKnife.bind(this, view);
            }
        }

    }
}
