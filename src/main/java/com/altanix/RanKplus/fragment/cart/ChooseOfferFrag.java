/*
 * Shows a paged list of offers for one course and type, and lets the user pick one to send back to
 * the cart screen. onCreateView binds the views and requests page 0. Each non-empty page advances
 * page_no: the first page fills a new adapter, later pages are appended, and binding the last row
 * asks for the next page. selected_pos is shared by the adapter's rows and the apply button. A
 * radio tap sets it, and apply hands the offer at that index to the fragment tagged MyCartFragment
 * before leaving the screen.
 */
package com.altanix.RanKplus.fragment.cart;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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

public class ChooseOfferFrag extends BaseFragment {

    String course_id;
    String type = "";
    /**
     * Next page to request, starting at 0. The value -1 means an empty later page was received,
     * and no more requests are made after that.
     */
    int page_no = 0;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    OfferAdapter offerAdapter;
    /**
     * Index in offerAdapter.offers of the chosen offer, or -1 while nothing is chosen; the apply
     * button does nothing until it is set.
     */
    int selected_pos = -1;

    public ChooseOfferFrag() {
    }

    public ChooseOfferFrag(String course_id, String type) {
        this.course_id = course_id;
        this.type = type;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            course_id = savedInstanceState.getString("course_id");
            type = savedInstanceState.getString("type");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("course_id", course_id);
        outState.putString("type", type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.choose_offer_frag, container, false);
        ButterKnife.bind(ChooseOfferFrag.this, view);

        initView();
        // Resetting here lets a re-created view start again from the first page and build a fresh
        // adapter.
        page_no = 0;
        callApi(true);
        return view;
    }

    @OnClick(R.id.onBack)
    public void onBackClick() {
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.txt_apply_coupon)
    public void onApplyPromoClick() {
        // Apply only works after a radio was tapped. If no fragment is registered under the cart
        // tag, the click is ignored and the screen stays open.
        if (selected_pos > -1) {

            Fragment frg = getParentFragmentManager().findFragmentByTag("MyCartFragment");
            if (frg != null) {
                ((MyCartFragment) frg).directApply(offerAdapter.offers.get(selected_pos));

                getParentFragmentManager().popBackStack();
            }

        }
    }

    /**
     * is_loading only controls whether a progress dialog is shown: the first page passes true, and
     * pages fetched while scrolling pass false.
     */
    private void callApi(boolean is_loading) {
        // page_no is -1 once the last page has been loaded
        if (page_no == -1 || page_no == requested_page)
            return;
        // Marks this page as in flight, so repeated binds of the last row before the reply arrives
        // do not send the same page twice. For example, while page 2 is pending, requested_page is
        // 2 and another call returns at once.
        requested_page = page_no;
        if (is_loading)
            showProgressDialog();

        // The stored token, course_id, type and page_no, sent as text, form the request.
        apiService.getCourseOfferApi(SecurePreferences.getStringPreference(activity, "token"), course_id, type, "10", page_no + "")
                .enqueue(new Callback<OfferResponse>() {
                    @Override
                    public void onResponse(Call<OfferResponse> call, Response<OfferResponse> response) {
                        // Cleared on every reply so that the next page can be requested later.
                        requested_page = -1;
                        hideProgressDialog();

                        if (response.isSuccessful()) {

                            if (response.body().isStatus()) {

                                OfferResponse.Data data = response.body().getData();
                                // The token in the reply is passed to replaceToken before the
                                // offers are handled.
                                Constant.replaceToken(data.getToken(), activity);
                                if (data.getOffers().size() > 0) {


                                    // Example: the first non-empty reply moves page_no from 0 to
                                    // 1, which selects the branch that creates the adapter. A
                                    // reply for page 1 moves it to 2 and appends instead.
                                    page_no++;

                                    if (page_no == 1) {
                                        offerAdapter = new OfferAdapter(data.getOffers());
                                        recylerview.setAdapter(offerAdapter);
                                    } else {
                                        offerAdapter.addData(data.getOffers());
                                    }

                                } else {
                                    // An empty first page means there are no offers at all. An
                                    // empty later page ends paging by setting page_no to -1, which
                                    // callApi checks before sending.
                                    if (page_no == 0) {


                                        Toast.makeText(activity, "No Offers Found", Toast.LENGTH_SHORT).show();


                                    } else {

                                        page_no = -1;

                                    }

                                }

                            }


                        }else if (response.code()==401){

                            ((DashBoardActivity)activity).logout();

                        }

                    }

                    @Override
                    public void onFailure(Call<OfferResponse> call, Throwable t) {
                        // Clearing requested_page lets the same page be requested again, for
                        // instance when the last row is bound again.
                        requested_page = -1;
                        call.cancel();
                        hideProgressDialog();
                    }
                });
    }

    private void initView() {
        recylerview.setLayoutManager(new LinearLayoutManager(activity));
    }

    class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {

        ArrayList<OfferModel> offers;

        public OfferAdapter(ArrayList<OfferModel> offers) {
            this.offers = offers;
        }

        public class OfferViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.description)
            TextView description;
            @BindView(R.id.txt_offer_code)
            TextView txt_offer_code;
            @BindView(R.id.radio_offer)
            RadioButton radio_offer;


            public OfferViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(OfferViewHolder.this, itemView);

            }
        }

        @NonNull
        @Override
        public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.choose_offer_item, parent, false);
            return new OfferViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {

            // load the next page when the last item is shown
            if (position == offers.size() - 1) {
                // callApi's own checks send nothing while this page is pending or after paging has
                // ended.
                callApi(false);
            }

            OfferModel model = offers.get(position);
            holder.title.setText(model.getTitle());

            try {

                // The description is HTML. If parsing throws, the error is logged and the row
                // shows no description.
                holder.description.setText(Html.fromHtml(model.getDescription()));


            } catch (Exception e) {
                e.printStackTrace();
                holder.description.setText("");
            }

            holder.txt_offer_code.setText(model.getCode());

            // Checked state comes only from selected_pos, so a recycled holder never keeps a check
            // left over from another row.
            if (selected_pos == position)
                holder.radio_offer.setChecked(true);
            else
                holder.radio_offer.setChecked(false);

            holder.radio_offer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int old_pos = selected_pos;
                    // The holder's current adapter position is read at click time, because the
                    // position captured at bind time can be outdated once the list changes.
                    selected_pos = holder.getBindingAdapterPosition();


                    // Rebinding both the old and the new row lets onBindViewHolder uncheck the
                    // previous choice and check the new one.
                    notifyItemChanged(old_pos);
                    notifyItemChanged(selected_pos);
                }
            });

        }

        @Override
        public int getItemCount() {
            return offers.size();
        }

        @SuppressLint("NotifyDataSetChanged")
        public void addData(ArrayList<OfferModel> list) {

            // New rows go to the end of the same list the adapter was built with, so earlier
            // indices, including selected_pos, still point at the same offers.
            offers.addAll(list);
            notifyDataSetChanged();

        }
    }
}
