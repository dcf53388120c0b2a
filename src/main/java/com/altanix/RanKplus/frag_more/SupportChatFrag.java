/*
 * Shows the messages of one support ticket and lets the user reply to it. onCreateView inflates
 * and binds the layout, gives the list a vertical layout manager, then getSupportChat fetches the
 * ticket's chats with the stored token. A non-empty list becomes a new MessageAdapter, whose
 * constructor copies the first message's receiver id into rec_id. onSend posts the trimmed text
 * with that rec_id and, on a true status, clears the input and reloads the whole chat. Both
 * requests close the progress dialog on every outcome, store the token the server returns and log
 * out through the dashboard activity on HTTP 401.
 */
package com.altanix.RanKplus.frag_more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
import com.altanix.RanKplus.model.MyChatListResponse;
import com.altanix.RanKplus.model.MyChatModel;
import com.altanix.RanKplus.model.ReplyChatResponse;
import com.altanix.RanKplus.model.TicketModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportChatFrag extends BaseFragment {

    @BindView(R.id.rec_chat)
    RecyclerView rec_chat;
    @BindView(R.id.edt_message)
    EditText edt_message;
    @BindView(R.id.txt_ticket_title)
    TextView txt_ticket_title;

    /**
     * The only source of the ticket id for both the load and the reply request; it is kept across
     * re-creation through the saved state.
     */
    TicketModel ticketModel;
    /**
     * Stays null until a non-empty chat list has arrived, and is passed unchanged to every reply.
     */
    String rec_id;

    /**
     * Leaves ticketModel null, but getSupportChat dereferences it from onCreateView, so a working
     * instance needs the TicketModel constructor or, after a re-creation, the saved state.
     */
    public SupportChatFrag() {

    }

    public SupportChatFrag(TicketModel ticketModel) {
        this.ticketModel = ticketModel;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ticketModel = (TicketModel) savedInstanceState.getSerializable("ticketModel");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate.
        outState.putSerializable("ticketModel", ticketModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's activity rather than the inflater argument. Passing false
        // leaves attaching the view to the fragment manager.
        View view = LayoutInflater.from(activity).inflate(R.layout.support_chat_frag, container, false);
        ButterKnife.bind(this, view);
        // initView runs first so the list already has its layout manager when an adapter arrives
        // from the network callback.
        initView();
        getSupportChat();
        return view;
    }

    private void initView() {
        txt_ticket_title.setText(getString(R.string.chat));
        rec_chat.setLayoutManager(new LinearLayoutManager(activity));
    }


    private void getSupportChat() {
        showProgressDialog();
        // The request carries the token saved under "token" and the id of the ticket this fragment
        // was opened for.
        Call<MyChatListResponse> responseCall = apiService.getChats(SecurePreferences.getStringPreference(activity, "token"), ticketModel.getId());
        responseCall.enqueue(new Callback<MyChatListResponse>() {
            @Override
            public void onResponse(Call<MyChatListResponse> call, Response<MyChatListResponse> response) {
                // The dialog is closed before any check, so it goes away for success, error codes
                // and false status alike.
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // A false status leaves the list as it was and shows no message.
                    if (response.body().getStatus()) {
                        MyChatListResponse.Data data = response.body().getData();
                        // The server returns a fresh token with each reply, and replaceToken keeps
                        // it for the next request. Here this happens only when status is true.
                        Constant.replaceToken(data.getToken(), activity);
                        // An empty list only shows a toast. After a reply-triggered reload, any
                        // earlier adapter and its messages stay on screen.
                        if (data.getList_chats().size() > 0) {
                            // Each reload builds a new adapter, so the list is redrawn from
                            // scratch and rec_id is taken again from the newest first message.
                            MessageAdapter messageAdapter = new MessageAdapter(data.getList_chats());
                            rec_chat.setAdapter(messageAdapter);
                        } else {
                            Toast.makeText(activity, "No Chat Found", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    // Only 401 is handled. The cast needs the host activity to be
                    // DashBoardActivity. Other error codes pass silently.
                    if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }
            }

            @Override
            public void onFailure(Call<MyChatListResponse> call, Throwable t) {
                // Network or parsing failures only close the dialog and show nothing to the user.
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    @OnClick(R.id.img_send)
    void onSend() {
        // Blank or whitespace-only input sends nothing and shows no dialog. The text is trimmed
        // again for the request, so " hi " is sent as "hi".
        if (!edt_message.getText().toString().trim().isEmpty()) {
            showProgressDialog();
            // The message goes out as type "reply" to the receiver taken from the loaded chat.
            Call<ReplyChatResponse> responseCall = apiService.sendChat(SecurePreferences.getStringPreference(activity, "token"), ticketModel.getId(), edt_message.getText().toString().trim(), "reply", rec_id);
            responseCall.enqueue(new Callback<ReplyChatResponse>() {
                @Override
                public void onResponse(Call<ReplyChatResponse> call, Response<ReplyChatResponse> response) {
                    hideProgressDialog();
                    if (response.isSuccessful()) {
                        // Unlike getSupportChat, the token is stored before the status check, so
                        // it is replaced even when status is false.
                        Constant.replaceToken(response.body().getData().getToken(), activity);
                        if (response.body().getStatus()) {
                            // The input is cleared and the chat reloaded only on a true status. On
                            // false, the typed text stays so it can be sent again.
                            edt_message.setText("");
                            getSupportChat();
                        }

                    } else {
                        if (response.code() == 401) {
                            ((DashBoardActivity) activity).logout();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ReplyChatResponse> call, Throwable t) {
                    call.cancel();
                    hideProgressDialog();
                }
            });
        }
    }

    @OnClick(R.id.onBack)
    public void onBackClick() {
        // Pops the top entry of the parent fragment manager's back stack and returns to the screen
        // beneath.
        getParentFragmentManager().popBackStack();
    }

    /**
     * Any exception returns "": null input, a time part shorter than 8 characters, or input
     * without "T". Without "T" the time stays empty and the "HH:mm" parse fails. From
     * "…T13:45:10.000Z" it keeps "13:45:10". The parse ignores the trailing ":10", and the final
     * "hh:mm a" pattern yields "01:45 PM" in an English locale.
     */
    public static String dateToTime(String sdate) {
        String time = "";
        try {

            if (sdate.contains("T")) {
                time = sdate.split("T")[1].trim();
                time = time.substring(0, 8);
                sdate = sdate.split("T")[0].trim();
            }
            sdate = sdate + " " + time;
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            Date date = inputFormat.parse(sdate);
            inputFormat.setTimeZone(TimeZone.getDefault());
            String strTime = inputFormat.format(date);
            Date dateS = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).parse(strTime);
            return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(dateS);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * An inner class, so its constructor can write the fragment's rec_id and getItemViewType can
     * read the fragment's activity.
     */
    class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

        /**
         * RIGHT marks messages the logged-in user sent, and LEFT marks everything else.
         * getItemViewType picks between them and onCreateViewHolder reads the choice.
         */
        public static final int MSG_TYPE_LEFT = 0;
        public static final int MSG_TYPE_RIGHT = 1;
        ArrayList<MyChatModel> list_chats;

        public MessageAdapter(ArrayList<MyChatModel> list_chats) {
            this.list_chats = list_chats;
            // get(0) throws on an empty list. getSupportChat only builds an adapter after checking
            // that the size is above zero.
            rec_id = list_chats.get(0).getReceiverId();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both row layouts go through the same ViewHolder, so each must contain all five ids
            // it binds.
            if (viewType == MSG_TYPE_RIGHT) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.chat_item_purple_right, parent, false);
                return new ViewHolder(view);
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.chat_item_white_left, parent, false);
                return new ViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MyChatModel model = list_chats.get(position);
            // Holders are recycled, so visibility is reset on every bind. The attachment card is
            // hidden for every row here.
            holder.show_message.setVisibility(View.VISIBLE);
            holder.card_image.setVisibility(View.GONE);
            holder.txt_name.setText(model.getSender());
            holder.show_message.setText(model.getMessage());
            // A null or blank time skips formatting, and txt_time is cleared on that bind.
            if (model.getTime() != null && !model.getTime().trim().equals("")) {
                holder.txt_time.setText(Constant.getTimeAgo(model.getTime()));
            } else {
                holder.txt_time.setText("");
            }

        }

        @Override
        public int getItemCount() {
            return list_chats.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A message counts as the user's own only when its sender id equals the stored
            // "user_id" string exactly. Any other value puts the row on the left.
            if (list_chats.get(position).getSenderId().equals(SecurePreferences.getStringPreference(activity, "user_id"))) {
                return MSG_TYPE_RIGHT;
            } else {
                return MSG_TYPE_LEFT;
            }
        }

        /**
         * Binds its five fields from the row view through ButterKnife as soon as it is
         * constructed.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_time)
            TextView txt_time;
            @BindView(R.id.show_message)
            TextView show_message;
            @BindView(R.id.txt_name)
            TextView txt_name;
            @BindView(R.id.card_image)
            CardView card_image;
            @BindView(R.id.img_attechment)
            ImageView img_attechment;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
