/*
 * Lists the user's support tickets. onCreateView binds the views, gives the list a vertical layout
 * manager, then requests the tickets with the stored token. On a successful response with a true
 * status, the callback hands the returned token to Constant.replaceToken and installs an adapter
 * only when at least one ticket came back. Each row shows the ticket id and an active or pending
 * label, and tapping an active row opens its chat screen through DashBoardActivity; a 401 reply
 * logs the user out.
 */
package com.altanix.RanKplus.frag_more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.TicketListResponse;
import com.altanix.RanKplus.model.TicketModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTicketFrag extends BaseFragment {

    @BindView(R.id.rec_tickets)
    RecyclerView rec_tickets;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = LayoutInflater.from(activity).inflate(R.layout.my_ticket_fragment, container, false);
        ButterKnife.bind(this, view);

        initView();

        // The request is asynchronous, and the adapter is set later from the callback, so the list
        // stays empty until the reply arrives.
        getPreviousTickets();

        return view;
    }

    private void initView() {

        // RecyclerView lays out no rows without a layout manager, so it is set here before any
        // adapter is attached.
        rec_tickets.setLayoutManager(new LinearLayoutManager(activity));
    }

    @OnClick(R.id.onBack)
    public void onBackClick() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * The progress dialog shown here is hidden on every callback path, because onResponse and
     * onFailure both start by hiding it.
     */
    private void getPreviousTickets() {
        showProgressDialog();
        apiService.getTickets(SecurePreferences.getStringPreference(activity, "token")).enqueue(new Callback<TicketListResponse>() {
            @Override
            public void onResponse(Call<TicketListResponse> call, Response<TicketListResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // When the status is false, handling ends with no list and no message.
                    if (response.body().getStatus()) {
                        TicketListResponse.Data data = response.body().getData();
                        // The token from the response goes to Constant.replaceToken before the
                        // list is built.
                        Constant.replaceToken(data.getToken(),activity);
                        // Example: zero tickets shows the "No Tickets Found" toast and sets no
                        // adapter; three tickets build one adapter with three rows.
                        if (data.getList_tickets().size() > 0) {
                            TicketAdapter adapter = new TicketAdapter(data.getList_tickets());
                            rec_tickets.setAdapter(adapter);
                        } else {
                            Toast.makeText(activity, "No Tickets Found", Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    // Among error codes only 401 is acted on; any other unsuccessful code leaves
                    // the screen unchanged.
                    if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }

            }

            @Override
            public void onFailure(Call<TicketListResponse> call, Throwable t) {
                // A failed call is cancelled, the dialog is hidden and a generic toast is shown.
                call.cancel();
                hideProgressDialog();
                Toast.makeText(activity, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * The adapter is an inner class so it can use the fragment's activity for inflating rows and
     * reading resources. It keeps the list it is given as is.
     */
    class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.TicketViewHolder> {

        ArrayList<TicketModel> list_tickets;

        public TicketAdapter(ArrayList<TicketModel> list_tickets) {
            this.list_tickets = list_tickets;
        }

        @NonNull
        @Override
        public TicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(activity).inflate(R.layout.ticket_item_design, parent, false);

            return new TicketViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TicketViewHolder holder, int position) {
            holder.txt_ticket_name.setText(list_tickets.get(position).getTicketId());
            // An is_active value of 1 shows the active label in green; any other value, for
            // example 0, shows pending in yellow.
            if (list_tickets.get(position).isIs_active() == 1){
                holder.txt_active_pending.setText(activity.getResources().getString(R.string.active));
                holder.txt_active_pending.setTextColor(activity.getResources().getColor(R.color.green));
            }else {
                holder.txt_active_pending.setText(activity.getResources().getString(R.string.pending));
                holder.txt_active_pending.setTextColor(activity.getResources().getColor(R.color.yellow));
            }

            holder.lin_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the row is clicked rather than captured at bind
                    // time, so a row that has moved still opens the ticket now shown in it.
                    if (list_tickets.get(holder.getBindingAdapterPosition()).isIs_active() == 1){
                        // Only an active ticket opens SupportChatFrag with that ticket; a pending
                        // one just shows a waiting toast.
                        SupportChatFrag frag = new SupportChatFrag(list_tickets.get(holder.getBindingAdapterPosition()));
                        ((DashBoardActivity) activity).showFragmentFull(frag, "SupportChatFrag");
                    }else {
                        Toast.makeText(activity, "Please wait for admin response", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return list_tickets.size();
        }

        public class TicketViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_ticket_name)
            TextView txt_ticket_name;

            @BindView(R.id.txt_active_pending)
            TextView txt_active_pending;

            @BindView(R.id.lin_row)
            LinearLayout lin_row;

            public TicketViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }
}
