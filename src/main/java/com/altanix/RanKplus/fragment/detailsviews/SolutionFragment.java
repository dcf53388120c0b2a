/*
 * Shows a paged list of solutions for one test and lets the user open a PDF attachment in a sheet
 * or download it. getSolution asks for one page of ten with the stored token. Its callback stores
 * the purchase flag, builds the adapter from the first non-empty page and appends later pages. The
 * adapter calls getSolution again each time its last row is bound, so scrolling drives paging. The
 * first page must come from an outside call to getSolution, because the adapter that asks for
 * later pages is only created from that response.
 */
package com.altanix.RanKplus.fragment.detailsviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.SolutionModel;
import com.altanix.RanKplus.model.SolutionResponse;
import com.altanix.RanKplus.sheets.ViewNoteSheet;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SolutionFragment extends BaseFragment {
    /**
     * Stays null until the first non-empty page arrives.
     */
    SolutionAdapter solutionAdapter;

    @BindView(R.id.rec_solutions)
    RecyclerView rec_solutions;

    String test_id;
    /**
     * Refreshed on every successful page and read again whenever a row is bound or clicked, so the
     * latest response decides locks and clicks.
     */
    private boolean is_package_purchased;
    // -1 means there are no more pages to load
    public int page_no;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;

    public SolutionFragment() {
    }

    public SolutionFragment(String test_id) {
        this.test_id = test_id;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only test_id is saved; page_no and the list start over after re-creation.
            test_id = savedInstanceState.getString("test_id");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("test_id", test_id);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.solution_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        rec_solutions.setLayoutManager(new LinearLayoutManager(activity));
    }

    public void getSolution(boolean showProgress) {
        // Skips the call when paging has ended or this page is already in flight. For example,
        // with page_no 2 and requested_page 2, binding the last row again does nothing until the
        // response clears requested_page.
        if (page_no == -1 || page_no == requested_page) return;
        requested_page = page_no;

        if (showProgress) {
            showProgressDialog();
        }
        // Sends the page size as the string "10" and the zero-based page number as a string, so
        // the first request is page "0".
        apiService.getSolutions(SecurePreferences.getStringPreference(activity, "token"), test_id, "10", page_no+"").enqueue(new Callback<SolutionResponse>() {
            @Override
            public void onResponse(Call<SolutionResponse> call, Response<SolutionResponse> response) {
                // Cleared first on every response, so the next page can be asked for whatever the
                // body holds.
                requested_page = -1;
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // A false status changes nothing, so page_no stays and the same page is asked
                    // for again the next time the last row is bound.
                    if (response.body().isStatus()) {
                        SolutionResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(), activity);
                        is_package_purchased = data.isIs_package_purchased();

                        if (data.getList_solutions().size() > 0) {
                            // page_no is the next page to fetch. Starting at 0, a non-empty reply
                            // moves it to 1 and builds the adapter; the next moves it to 2 and
                            // appends; an empty reply sets it to -1 and ends paging.
                            page_no++;
                            if (page_no == 1) {
                                solutionAdapter = new SolutionAdapter(data.getList_solutions());
                                rec_solutions.setAdapter(solutionAdapter);
                            } else {
                                solutionAdapter.addData(data.getList_solutions());
                            }
                        } else {
                            page_no = -1;
                        }
                    }
                } else {
                    // A 401 logs the user out through the host, which is cast to
                    // DashBoardActivity.
                    if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }
            }

            @Override
            public void onFailure(Call<SolutionResponse> call, Throwable t) {
                requested_page = -1;
                // Only the progress dialog and requested_page are reset, so a later bind of the
                // last row retries the same page.
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    /**
     * An inner class, so rows can read is_package_purchased and call getSolution on the fragment.
     */
    class SolutionAdapter extends RecyclerView.Adapter<SolutionAdapter.SolutionViewHolder> {

        /**
         * The list from the first response is kept itself, and addData appends into it.
         */
        ArrayList<SolutionModel> list_solution;

        public SolutionAdapter(ArrayList<SolutionModel> list_solution) {
            this.list_solution = list_solution;
        }

        @NonNull
        @Override
        public SolutionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_list, parent, false);
            SolutionViewHolder videoViewHolder = new SolutionViewHolder(view);
            return videoViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull SolutionViewHolder holder, int position) {
            // Request the next page once the last item is shown
            if (position == list_solution.size() - 1) {
                // No progress dialog here; the guard in getSolution stops repeats while a page is
                // loading.
                getSolution(false);
            }

            SolutionModel solutionModel = list_solution.get(position);

            holder.title.setText(solutionModel.getTitle());

            // Every row shows the same PDF icon with rounded corners, not a per-item image.
            Glide.with(activity).load(Constant.PDF_ICON).apply(Constant.getRoundedCorner(activity.getResources().getDimension(R.dimen._16sdp))).into(holder.video_thumbnail);

            if (!is_package_purchased) {
                holder.img_download_note.setImageResource(R.drawable.ic_lock);
            } else {
                holder.img_download_note.setImageResource(R.drawable.ic_download);
            }

            // Listeners are set again on each bind because holders are reused, and each captures
            // the current row's model.
            holder.lin_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (is_package_purchased) {
                        // An attachment whose text has no ".pdf" opens nothing.
                        if (!solutionModel.getAttachment().isEmpty()) {
                            if (solutionModel.getAttachment().contains(".pdf")) {
                                new ViewNoteSheet(solutionModel.getTitle(), solutionModel.getAttachment(), false).show(getParentFragmentManager(), "ViewNoteSheet");
                            }
                        }
                    } else {
                        Toast.makeText(activity, getResources().getString(R.string.to_view_solution), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            holder.img_download_note.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (is_package_purchased) {
                        // Builds the file name from the title, "_" and the id with spaces turned
                        // into underscores, and encodes spaces in the URL as %20. For example,
                        // title "Set A" and id "12 3" give "Set A_12_3".
                        if (!solutionModel.getAttachment().isEmpty()) {
                            ((DashBoardActivity) activity).onDownload(solutionModel.getTitle() + "_" + solutionModel.getId().replace(" ", "_"), solutionModel.getAttachment().replace(" " ,"%20"));
                        }
                    } else {
                        Toast.makeText(activity, getResources().getString(R.string.to_view_solution), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_solution.size();
        }

        public void addData(ArrayList<SolutionModel> list_solutions) {
            list_solution.addAll(list_solutions);
            // Rebinds every row, which also binds the last row again and can trigger the next page
            // request.
            notifyDataSetChanged();
        }

        public class SolutionViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.video_thumbnail)
            ImageView video_thumbnail;

            @BindView(R.id.title)
            TextView title;

            @BindView(R.id.img_download_note)
            ImageView img_download_note;

            @BindView(R.id.lin_row)
            LinearLayout lin_row;

            public SolutionViewHolder(@NonNull View item_view) {
                super(item_view);
                ButterKnife.bind(this, item_view);
            }
        }
    }
}
