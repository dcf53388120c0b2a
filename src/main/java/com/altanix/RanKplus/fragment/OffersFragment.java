/*
 * Shows a paged list of offers fetched from the API ten at a time, and lets the user copy an offer
 * code or expand an offer's description. onCreateView binds the views and requests page 0. Each
 * successful non-empty page increments page_no; the first creates the adapter and later ones are
 * appended to it. The adapter asks for the next page when it binds its last row, and is_loading
 * lets only one request run at a time. An empty page after the first sets page_no to -1, which
 * stops loading, and a 401 response logs the user out through the dashboard activity.
 */
package com.altanix.RanKplus.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.altanix.RanKplus.model.OfferModel;
import com.altanix.RanKplus.model.OfferResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OffersFragment extends BaseFragment {
    /**
     * Argument key under which createFor stores its text.
     */
    private static final String EXTRA_TEXT = "text";
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    /**
     * Index of the next page to request. It stays 0 until the first non-empty page arrives and is
     * -1 once a later page comes back empty.
     */
    int page_no = 0;
    /**
     * True from the moment a request starts until its response or failure arrives.
     */
    private boolean is_loading = false;
    /**
     * Null until the first non-empty page creates it.
     */
    private OfferAdapter adapter;

    public static OffersFragment createFor(String text) {
        OffersFragment fragment = new OffersFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TEXT, text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_offers, viewGroup, false);
        // Binding must come before initView, which reads recylerview.
        ButterKnife.bind(this, view);
        initView();
        // The first page is loaded with the progress dialog shown.
        callOrderApi(true);
        return view;
    }

    @OnClick(R.id.onBack)
    void onBack() {
        getParentFragmentManager().popBackStack();
    }

    private void initView() {
        recylerview.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Does nothing once paging has ended or while a request is pending. Otherwise it sends the
     * stored token, a page size of "10" and page_no as strings.
     */
    private void callOrderApi(boolean show_loading) {
        if (page_no != -1 && !is_loading) {
            is_loading = true;
            if (show_loading) {
                showProgressDialog();
            }
            apiService.allOfferApi(SecurePreferences.getStringPreference(activity, "token"), "10", "" + page_no).enqueue(new Callback<OfferResponse>() {
                @Override
                public void onResponse(Call<OfferResponse> call, Response<OfferResponse> response) {
                    // Cleared first, so that the next bind of the last row can start another
                    // request.
                    is_loading = false;
                    hideProgressDialog();
                    if (response.isSuccessful()) {
                        // A successful response is assumed to have a body. A false status leaves
                        // page_no and the list unchanged.
                        if (response.body().isStatus()) {
                            OfferResponse.Data data = response.body().getData();
                            // Each successful response carries a token, which is handed to
                            // Constant.replaceToken before the offers are used.
                            Constant.replaceToken(data.getToken(), activity);
                            if (data.getOffers().size() > 0) {
                                // Example: page 0 returns 10 offers, so page_no becomes 1 and the
                                // adapter is created. Page 1 returns 4 offers, so page_no becomes
                                // 2 and they are appended. Page 2 returns none, so page_no becomes
                                // -1.
                                page_no++;
                                if (page_no == 1) {
                                    adapter = new OfferAdapter(data.getOffers());
                                    recylerview.setAdapter(adapter);
                                } else {
                                    adapter.addData(data.getOffers());
                                }
                            } else {
                                // An empty first page only shows a toast and leaves page_no at 0.
                                // No adapter exists then, so no row bind asks again.
                                if (page_no == 0)
                                    Toast.makeText(activity, "No Offers Found", Toast.LENGTH_SHORT).show();
                                else
                                    page_no = -1;
                            }
                        }
                    } else {
                        // Any other unsuccessful code is ignored.
                        if (response.code() == 401) {
                            ((DashBoardActivity) activity).logout();
                        }
                    }

                }

                @Override
                public void onFailure(Call<OfferResponse> call, Throwable t) {
                    is_loading = false;
                    // page_no is unchanged on failure, so the next call asks for the same page
                    // again.
                    call.cancel();
                    hideProgressDialog();

                }
            });
        }
    }

    /**
     * Adapter over the fetched offers. Binding its last row triggers the fragment's next page
     * load, and rows toggle their own expanded state.
     */
    class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.MyViewHolder> {
        /**
         * The adapter keeps the list it is given, and addData appends to that same list.
         */
        ArrayList<OfferModel> list_offers;

        public OfferAdapter(ArrayList<OfferModel> list_offers) {
            this.list_offers = list_offers;

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_offers, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // With 10 rows, binding position 9 requests the next page without a loader. Repeat
            // binds of that row are absorbed by the guards in callOrderApi.
            if (position == list_offers.size() - 1) {
                callOrderApi(false);
            }

            OfferModel offerModel = list_offers.get(position);
            holder.txt_title.setText(offerModel.getTitle());
            try {
                // Markup that fails to parse leaves the description empty instead of breaking the
                // bind.
                holder.txt_description.setText(Html.fromHtml(offerModel.getDescription()));
            } catch (Exception e) {
                e.printStackTrace();
                holder.txt_description.setText("");
            }
            // This text is replaced by the discount branch just below.
            holder.txt_discount.setText(offerModel.getOfferDiscount());
            holder.txt_offer_code.setText(offerModel.getCode());
            // A non-zero percent discount wins. Otherwise a non-zero flat amount is shown with the
            // rupee sign. When both are "0", txt_per_rupees is cleared.
            if (!offerModel.getOfferDiscount().equals("0")) {
                holder.txt_discount.setText(offerModel.getOfferDiscount());
                holder.txt_per_rupees.setText("%");
            } else if (!offerModel.getFlat_discount_amount().equals("0")) {
                holder.txt_discount.setText(offerModel.getFlat_discount_amount());
                holder.txt_per_rupees.setText("₹");
            } else {
                holder.txt_per_rupees.setText("");
            }

            // The expanded flag lives on the model, so each row keeps its state when views are
            // recycled. Expanded rows show every line; collapsed rows show two lines ending in an
            // ellipsis.
            if (offerModel.is_expanded) {
                holder.txt_view_more_less.setText(activity.getResources().getString(R.string.view_less));
                holder.img_less_more.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_arrow_up));
                holder.txt_description.setMaxLines(Integer.MAX_VALUE);
                // Removing the ellipsis is needed as well as the line limit, or the text would
                // still be cut at the end.
                holder.txt_description.setEllipsize(null);
                try {
                    // The description is set again after the line settings change.
                    holder.txt_description.setText(Html.fromHtml(offerModel.getDescription()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder.txt_view_more_less.setText(activity.getResources().getString(R.string.view_more));
                holder.img_less_more.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_arrow_down));
                holder.txt_description.setMaxLines(2);
                holder.txt_description.setEllipsize(TextUtils.TruncateAt.END);
                try {
                    holder.txt_description.setText(Html.fromHtml(offerModel.getDescription()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            holder.lin_click_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Puts the offer code on the primary clipboard with the label "Code Copied"
                    // and confirms this with a toast.
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("Code Copied", offerModel.getCode());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(activity, "Code Copied", Toast.LENGTH_SHORT).show();
                }
            });

            holder.lin_view_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the model's flag. notifyItemChanged then rebinds this row, so
                    // onBindViewHolder applies the new layout and arrow.
                    if (offerModel.is_expanded) {
                        offerModel.is_expanded = false;
                    } else {
                        offerModel.is_expanded = true;
                    }
                    // The position is read at click time because the row may have moved since the
                    // listener was attached.
                    notifyItemChanged(holder.getBindingAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_offers.size();
        }

        /**
         * Appends a page and redraws every row.
         */
        public void addData(ArrayList<OfferModel> offers) {
            this.list_offers.addAll(offers);
            notifyDataSetChanged();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_discount)
            TextView txt_discount;
            @BindView(R.id.txt_per_rupees)
            TextView txt_per_rupees;
            @BindView(R.id.txt_title)
            TextView txt_title;
            @BindView(R.id.txt_description)
            TextView txt_description;
            @BindView(R.id.txt_offer_code)
            TextView txt_offer_code;
            @BindView(R.id.lin_click_copy)
            LinearLayout lin_click_copy;
            @BindView(R.id.lin_view_more)
            LinearLayout lin_view_more;
            @BindView(R.id.txt_view_more_less)
            TextView txt_view_more_less;
            @BindView(R.id.img_less_more)
            ImageView img_less_more;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the annotated fields from the row view through the matching binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
