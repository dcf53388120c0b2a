/*
 * Shows the wallet balance and a paged list of wallet transactions. onCreateView binds the views,
 * sets a vertical layout manager, resets page_no and requests page 0 with a progress dialog. Each
 * successful response updates the balance. A non-empty list advances page_no and either creates
 * the adapter (first page) or appends to it, while an empty list sets page_no to -1 so no more
 * pages are requested. The adapter asks for the next page when it binds the last row, and
 * requested_page stops a second request for a page that is still pending.
 */
package com.altanix.RanKplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.altanix.RanKplus.model.WalletModel;
import com.altanix.RanKplus.model.WalletResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWalletFragment extends BaseFragment {

    private static final String EXTRA_TEXT = "text";
    @BindView(R.id.rec_wallet)
    RecyclerView rec_wallet;
    @BindView(R.id.txt_wallet_total)
    TextView txt_wallet_total;


    /**
     * Builds the fragment with the given text stored under the "text" key of its arguments bundle.
     */
    public static MyWalletFragment createFor(String text) {
        MyWalletFragment fragment = new MyWalletFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TEXT, text);
        fragment.setArguments((args));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_wallet, container, false);
        ButterKnife.bind(this, view);
        initView();
        // Starting from page 0 makes the first successful response create a new adapter instead of
        // appending to an old one.
        page_no = 0;
        getWalletHistory(true);
        return view;
    }

    @OnClick(R.id.card_share_referral)
    public void onReferralShare() {
        Constant.shareApp(activity, SecurePreferences.getStringPreference(activity, "user_referral_code"));
    }

    private WalletAdapter adapter;
    // -1 means the last page has been loaded
    int page_no = 0;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;

    /**
     * The pro flag only controls the progress dialog, which is shown for the first load and not
     * for loads triggered by scrolling.
     */
    private void getWalletHistory(boolean pro) {
        // Binding the last row can happen several times while one request is pending, and this
        // check drops those repeats. It also stops all requests once the last page has been
        // reached.
        if (page_no == -1 || page_no == requested_page)
            return;
        requested_page = page_no;

        if (pro) showProgressDialog();
        // Page size 10 and the page number are sent as strings, together with the stored token.
        apiService.getWalletHistory(SecurePreferences.getStringPreference(activity, "token"), "10", page_no + "")
                .enqueue(new Callback<WalletResponse>() {
                    @Override
                    public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                        hideProgressDialog();
                        // Cleared before the body is checked, so a failed or unsuccessful reply
                        // still lets the same page be requested again.
                        requested_page = -1;
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                WalletResponse.Data data = response.body().getData();

                                // The response carries a token that replaces the stored one, which
                                // later requests send.
                                Constant.replaceToken(data.getToken(), activity);

                                txt_wallet_total.setText(data.getWallet_balance());
                                if (data.getWallet_list().size() > 0) {
                                    // Example: page 0 returns 10 rows, so page_no becomes 1 and a
                                    // new adapter is set. Page 1 returns 4 rows, so page_no
                                    // becomes 2 and the rows are appended. Page 2 returns none, so
                                    // page_no becomes -1.
                                    page_no++;

                                    if (page_no == 1) {
                                        adapter = new WalletAdapter(data.getWallet_list());
                                        rec_wallet.setAdapter(adapter);
                                    } else
                                        adapter.addData(data.getWallet_list());

                                } else
                                    page_no = -1;

                            }
                        } else {
                            // A 401 reply logs the user out, which requires the host activity to
                            // be a DashBoardActivity.
                            if (response.code() == 401)
                                ((DashBoardActivity) activity).logout();
                        }
                    }

                    @Override
                    public void onFailure(Call<WalletResponse> call, Throwable t) {
                        call.cancel();
                        hideProgressDialog();
                        // Clearing the pending page lets the next bind of the last row retry the
                        // same page.
                        requested_page = -1;
                    }
                });
    }

    private void initView() {
        rec_wallet.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @OnClick(R.id.onBack)
    void onBack() {
        getParentFragmentManager().popBackStack();
    }

    class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.MyViewHolder> {

        ArrayList<WalletModel> wallet_list;

        public WalletAdapter(ArrayList<WalletModel> wallet_list) {
            this.wallet_list = wallet_list;
        }

        /**
         * New rows are appended to the list the adapter was built with, and the whole list is then
         * redrawn.
         */
        public void addData(ArrayList<WalletModel> wallet_list) {
            this.wallet_list.addAll(wallet_list);
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_wallet_transaction, parent, false);
            return new MyViewHolder(view1);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            // load the next page once the last item is shown
            if (position == wallet_list.size() - 1) {
                // Because of the checks in getWalletHistory, this call sends no request if the
                // page is already pending or no pages remain.
                getWalletHistory(false);
            }

            WalletModel model = wallet_list.get(position);
            holder.txt_title.setText(model.getTitle());
            holder.txt_description.setText(model.getDescription());

            // Any action other than "CREDIT" is shown as a deduction, with a minus sign and the
            // deduct colors.
            if (model.getAction().equals("CREDIT")) {
                holder.txt_amount.setText("+" + model.getAmount());
                holder.txt_amount.setBackground(activity.getResources().getDrawable(R.drawable.bg_round_coin));
                holder.txt_amount.setTextColor(activity.getResources().getColor(R.color.added_text_color));
            } else {
                holder.txt_amount.setText("-" + model.getAmount());
                holder.txt_amount.setBackground(activity.getResources().getDrawable(R.drawable.bg_round_coin_deduct));
                holder.txt_amount.setTextColor(activity.getResources().getColor(R.color.deducted_text_color));
            }
        }

        @Override
        public int getItemCount() {
            return wallet_list.size();
        }

        /**
         * The three text views are bound by id from the row layout in the constructor.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_title)
            TextView txt_title;
            @BindView(R.id.txt_description)
            TextView txt_description;
            @BindView(R.id.txt_amount)
            TextView txt_amount;


            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
