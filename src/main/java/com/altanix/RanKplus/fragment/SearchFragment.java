/*
 * Runs a search screen that sends the query to the search API with the stored token, from either
 * the keyboard's search action or the search icon. The results list is a field shared with the
 * inner SearchAdapter, which reads it on every count and bind. callSearchAPI empties the list,
 * then replaces it from the response and installs a fresh adapter when results arrive. Tapping a
 * row opens a test package, book or course detail screen, chosen by the row's type, and a 401
 * response logs the user out.
 */
package com.altanix.RanKplus.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.fragment.books.BookDetailFragment;
import com.altanix.RanKplus.fragment.courses.CourseDetailFragment;
import com.altanix.RanKplus.fragment.tests.TestDetailFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.ResultModel;
import com.altanix.RanKplus.model.SearchResponse;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFragment extends BaseFragment {

    @BindView(R.id.edtSearch)
    EditText edtSearch;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SearchAdapter searchAdapter;

    /**
     * SearchAdapter reads this field directly, so replacing the reference changes what the list
     * shows once the adapter is notified or reset.
     */
    List<ResultModel> list_search_result;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * The list is created before the adapter is attached, so the first layout pass counts zero
     * rows instead of reading a null list.
     */
    private void initView() {
        list_search_result = new ArrayList<>();

        // Forces the soft keyboard open and focuses the search field, so the user can type
        // straight away.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        edtSearch.requestFocus();

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        searchAdapter = new SearchAdapter();
        recyclerView.setAdapter(searchAdapter);

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is consumed by returning true; any other action
                // returns false and goes to the default handling. The keyboard is hidden even for
                // a blank query, and a blank query starts no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyBoard();
                    if (!edtSearch.getText().toString().trim().isEmpty()) {
                        callSearchAPI();
                    }

                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Hides the keyboard before popping this fragment, so it does not stay open over the previous
     * screen.
     */
    @OnClick(R.id.onBack)
    void onBackPress() {
        hideKeyBoard();
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.imgSearch)
    void onSearchClick() {
        // The list is hidden before the blank check, so tapping search with an empty query leaves
        // it hidden; unlike the keyboard action, this path does not hide the keyboard.
        recyclerView.setVisibility(View.GONE);
        if (!edtSearch.getText().toString().trim().isEmpty()) {
            callSearchAPI();
        }
    }

    private void callSearchAPI() {
        // Clearing the list and notifying first makes the old rows disappear while the request
        // runs.
        list_search_result = new ArrayList<>();
        searchAdapter.notifyDataSetChanged();
        showProgressDialog();
        // Sends the stored token value, which LoginFragment saves as "Bearer " plus the token,
        // together with the trimmed query.
        apiService
                .search(SecurePreferences.getStringPreference(activity, "token"),
                        edtSearch.getText().toString().trim())
                .enqueue(new Callback<SearchResponse>() {
                    @Override
                    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                        hideProgressDialog();
                        if (response.isSuccessful()) {
                            // A false status leaves the cleared list and the RecyclerView's
                            // current visibility as they are.
                            if (response.body().getStatus()) {
                                SearchResponse.Data data = response.body().getData();
                                // The response carries a token that replaces the stored one before
                                // the results are shown.
                                Constant.replaceToken(data.getToken(), activity);
                                list_search_result = data.getSearchResultList();
                                if (list_search_result != null && list_search_result.size() > 0) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    // A new adapter is set instead of notifying the old one, so
                                    // the RecyclerView rebinds everything from the new list.
                                    searchAdapter = new SearchAdapter();
                                    recyclerView.setAdapter(searchAdapter);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A 401 Unauthorized status runs the dashboard's logout; other error
                            // codes change nothing here.
                            if (response.code() == 401) {
                                ((DashBoardActivity) activity).logout();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchResponse> call, Throwable t) {
                        // On a network failure only the progress dialog is closed; the cleared
                        // list stays empty.
                        call.cancel();
                        hideProgressDialog();
                    }
                });
    }

    /**
     * An inner, non-static class, so it reads the fragment's activity and list_search_result
     * directly.
     */
    class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> {

        @NonNull
        @NotNull
        @Override
        public SearchHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(activity).inflate(R.layout.row_item_search, parent, false);
            return new SearchHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull SearchHolder holder, int position) {
            ResultModel resultModel = (list_search_result.get(position));

            holder.txtTitle.setText(resultModel.getName());
            try {
                // Descriptions are rendered as HTML, and a null or empty one shows "-". An
                // exception here is only logged, and the title set above stays.
                if (resultModel.getDescription() != null && !resultModel.getDescription().isEmpty()) {
                    holder.txtDescription.setText(Html.fromHtml(resultModel.getDescription()));
                } else {
                    holder.txtDescription.setText("-");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A listener is set on every bind, so a recycled row opens the item it currently
            // shows. Type is matched ignoring case: "test_package" opens TestDetailFragment with
            // name and id, "book" opens BookDetailFragment with id, and "course" opens
            // CourseDetailFragment with id and test package id. Each also gets null and -1 as its
            // last arguments; any other type does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resultModel.getType().equalsIgnoreCase("test_package")) {
                        TestDetailFragment fragment = new TestDetailFragment(resultModel.getName(),
                                resultModel.getId(), null, -1);
                        ((DashBoardActivity) activity)
                                .showFragmentFull(fragment, "TestDetailFragment");
                    } else if (resultModel.getType().equalsIgnoreCase("book")) {
                        BookDetailFragment fragment = new BookDetailFragment(resultModel.getId(),
                                null, -1);
                        ((DashBoardActivity) activity)
                                .showFragmentFull(fragment, "BookDetailFragment");
                    } else if (resultModel.getType().equalsIgnoreCase("course")) {
                        CourseDetailFragment fragment = new CourseDetailFragment(resultModel.getId(),
                                resultModel.getTest_package_id(), null, -1);
                        ((DashBoardActivity) activity)
                                .showFragmentFull(fragment, "CourseDetailFragment");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the shared field at call time, so it follows whichever list callSearchAPI
            // last stored.
            return list_search_result.size();
        }

        public class SearchHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtDescription)
            TextView txtDescription;

            @BindView(R.id.txtTitle)
            TextView txtTitle;

            public SearchHolder(@NonNull @NotNull View itemView) {
                super(itemView);
                // Fills txtTitle and txtDescription through the holder's binding class, which
                // throws if either id is missing from the row layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
