/*
 * Shows a paged list of notifications for one type and id, fetched from the notification API ten
 * at a time into a RecyclerView whose rows expand on tap. getAnnouncements asks for the page held
 * in page_no. A non-empty successful reply advances page_no and either builds the adapter (first
 * page) or appends to it, while an empty reply sets page_no to -1 so no further request goes out.
 * The adapter calls getAnnouncements(false) when it binds the last row, which gives endless
 * scrolling, and requested_page blocks a repeat request for a page already in flight. The hosting
 * pager resets page_no to 0 and calls getAnnouncements(true) when this page is selected; the view
 * must exist by then, since the first reply writes to binding.
 */
package com.altanix.RanKplus.fragment.detailsviews;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.databinding.AnnoucementItemDesignBinding;
import com.altanix.RanKplus.databinding.FragmentAnnoucementBinding;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.NotificationModel;
import com.altanix.RanKplus.model.NotificationResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnouncementFragment extends BaseFragment {

    FragmentAnnoucementBinding binding;
    AnnouncementAdapter announcementAdapter;
    /**
     * Sent as the filter of every notification request; onSaveInstanceState keeps both across
     * re-creation.
     */
    String type, id;
    /**
     * Next page to fetch, starting at 0; -1 means the last reply was empty and paging has ended.
     * When the host sets it back to 0, the next reply builds a fresh adapter instead of appending.
     */
    public int page_no = 0;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;

    public AnnouncementFragment() {
    }

    public AnnouncementFragment(String type, String id) {
        this.type = type;
        this.id = id;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type");
            id = savedInstanceState.getString("id");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
        outState.putString("id", id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAnnoucementBinding.inflate(inflater, container, false);
        // Only the layout manager is set here; the adapter is attached when the first page
        // arrives.
        binding.recNotification.setLayoutManager(new LinearLayoutManager(activity));
        return binding.getRoot();
    }

    public void getAnnouncements(boolean is_show) {
        // Example: page 2 is pending, so requested_page is 2; if the last row is bound again
        // before the reply, page_no is still 2 and the call returns at once.
        if (page_no == -1 || page_no == requested_page) return;
        requested_page = page_no;
        if (is_show) showProgressDialog();
        // The page size is fixed at "10", and the page number is sent as a string.
        apiService.notificationApi(SecurePreferences.getStringPreference(activity, "token"), type, id, "10", "" + page_no)
                .enqueue(new Callback<NotificationResponse>() {
                    @Override
                    public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                        // Cleared first, so a later bind of the last row can ask again even when
                        // the reply is rejected or its status is false.
                        requested_page = -1;
                        hideProgressDialog();
                        // A 401 reply sends the user to logout through DashBoardActivity, so the
                        // host activity must be that class.
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                // Once the fragment is detached, the reply is dropped without
                                // touching views or the activity.
                                if (!isAdded()) return;
                                NotificationResponse.Data data = response.body().getData();
                                // Every successful reply carries a token, and it is handed to
                                // Constant.replaceToken before the list is used.
                                Constant.replaceToken(data.getToken(), activity);
                                if (data.getNotifications().size() > 0) {
                                    // page_no is raised before the check, so page_no == 1 means
                                    // this reply was for page 0 and a new adapter replaces any old
                                    // one.
                                    page_no++;
                                    if (page_no == 1) {
                                        announcementAdapter = new AnnouncementAdapter(data.getNotifications());
                                        binding.recNotification.setAdapter(announcementAdapter);
                                    } else {
                                        announcementAdapter.addData(data.getNotifications());
                                    }
                                } else {
                                    // Example: page 3 comes back empty, so page_no becomes -1 and
                                    // the guard at the top stops all later calls until the host
                                    // resets it.
                                    page_no = -1;
                                }
                            }
                        } else if (response.code() == 401) {
                            ((DashBoardActivity) activity).logout();
                        }
                    }

                    @Override
                    public void onFailure(Call<NotificationResponse> call, Throwable t) {
                        requested_page = -1;
                        // requested_page is reset, so the same page is asked for again the next
                        // time the last row is bound.
                        call.cancel();
                        hideProgressDialog();
                    }
                });
    }

    class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.AnnouncementViewHolder> {

        ArrayList<NotificationModel> list_announcement;
        /**
         * Index of the single expanded row, or -1 when every row is collapsed.
         */
        int selected_pos = -1;

        AnnouncementAdapter(ArrayList<NotificationModel> list_announcement) {
            this.list_announcement = list_announcement;
        }

        @NonNull
        @Override
        public AnnouncementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AnnouncementViewHolder(AnnoucementItemDesignBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AnnouncementViewHolder holder, int position) {
            // Binding the last row starts the next page load; the guards in getAnnouncements skip
            // it when paging has ended or that page is already pending.
            if (position == list_announcement.size() - 1) {
                getAnnouncements(false);
            }
            NotificationModel model = list_announcement.get(position);
            AnnoucementItemDesignBinding row = holder.row;
            row.txtTitle.setText(model.getTitle());
            row.txtDate.setText(Constant.getUTCtoLocal(model.getCreatedAt()));
            try {
                // The message is treated as HTML; if parsing throws, the row shows an empty
                // message rather than failing the bind.
                row.txtMessage.setText(Html.fromHtml(model.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                row.txtMessage.setText("");
            }
            // Holders are reused, so the image is hidden explicitly whenever this row has no
            // attachment.
            if (model.getAttachment() != null && !model.getAttachment().isEmpty()) {
                Glide.with(activity).load(model.getAttachment()).into(row.imgAttachment);
                row.imgAttachment.setVisibility(View.VISIBLE);
            } else {
                row.imgAttachment.setVisibility(View.GONE);
            }
            // The expanded state is set again on every bind because a recycled holder keeps the
            // visibility of the row it showed before.
            if (selected_pos == position) {
                row.linDetailView.setVisibility(View.VISIBLE);
                row.imgUpDown.setImageResource(R.drawable.ic_arrow_up);
            } else {
                row.linDetailView.setVisibility(View.GONE);
                row.imgUpDown.setImageResource(R.drawable.ic_arrow_down);
            }
            row.linRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The live binding position is read at click time, not the captured one.
                    // Example: row 2 is open and row 5 is tapped, so selected_pos becomes 5 and
                    // both rows redraw; tapping 5 again sets -1 and redraws only 5.
                    int last_pos = selected_pos;
                    int pos = holder.getBindingAdapterPosition();
                    selected_pos = (last_pos == pos) ? -1 : pos;
                    notifyItemChanged(pos);
                    if (last_pos != -1 && last_pos != pos) notifyItemChanged(last_pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_announcement.size();
        }

        public void addData(ArrayList<NotificationModel> list) {
            list_announcement.addAll(list);
            // New items go after the old ones, so selected_pos still points at the same row.
            notifyDataSetChanged();
        }

        class AnnouncementViewHolder extends RecyclerView.ViewHolder {
            AnnoucementItemDesignBinding row;

            AnnouncementViewHolder(AnnoucementItemDesignBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
