/*
 * Shows one test package's details and pages through its FAQs. getTestDetail sends the saved token
 * and test_id to TestDetailApi, fills the banner, dates, counts, prices, rating and syllabus from
 * the first returned test, and shows either the paid or the unpaid view; it then starts FAQ
 * loading. getFaq and its callback share page_no and requested_page, so a FaqApiEvent received
 * between onStart and onStop fetches only the next page, and never one that is already pending.
 * Click handlers share a referral code, open the syllabus sheet, open the cart, switch the parent
 * to live tests, or submit a rating. Successful responses hand their token to
 * Constant.replaceToken, and a 401 logs out through DashBoardActivity.
 */
package com.altanix.RanKplus.fragment.tests;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.adapters.FaqAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.FaqApiEvent;
import com.altanix.RanKplus.events.TestNameEvent;
import com.altanix.RanKplus.fragment.cart.MyCartFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.model.FAQResponse;
import com.altanix.RanKplus.model.TestDetailResponse;
import com.altanix.RanKplus.model.TestModel;
import com.altanix.RanKplus.sheets.ViewNoteSheet;
import com.willy.ratingbar.ScaleRatingBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestDescriptionFragment extends BaseFragment {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreateView and set back to null by
     * the binding's unbind.
     */
    @BindView(R.id.img_test_banner)
    ImageView img_test_banner;
    @BindView(R.id.txt_start_on)
    TextView txt_start_on;
    @BindView(R.id.txt_end_on)
    TextView txt_end_on;
    @BindView(R.id.txt_validity)
    TextView txt_validity;
    @BindView(R.id.txt_test_count)
    TextView txt_test_count;
    @BindView(R.id.txt_dpp_count)
    TextView txt_dpp_count;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.txt_offer_price)
    TextView txt_offer_price;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.lin_discount)
    LinearLayout lin_discount;
    @BindView(R.id.txt_discount)
    TextView txt_discount;
    @BindView(R.id.img_thumb)
    ImageView img_thumb;
    @BindView(R.id.txt_book_title)
    TextView txt_book_title;
    @BindView(R.id.testRattting)
    ScaleRatingBar testRattting;
    @BindView(R.id.rec_faq)
    RecyclerView rec_faq;
    @BindView(R.id.lin_unpaid_view)
    LinearLayout lin_unpaid_view;
    @BindView(R.id.lin_paid_view)
    RelativeLayout lin_paid_view;
    @BindView(R.id.txt_paid_price)
    TextView txt_paid_price;
    /**
     * Stays null until a detail response fills it, which is why onLinSyllabusClick checks it
     * first.
     */
    TestModel testModel;
    /**
     * Created when the first non-empty FAQ page arrives; later pages are appended to it.
     */
    FaqAdapter faqAdapter;
    /**
     * Index of the next FAQ page to request: it starts at 0, goes up by one after each non-empty
     * page, and is -1 once an empty page comes back.
     */
    int page_no = 0;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;
    /**
     * Sent with the detail, FAQ and rating requests.
     */
    String test_id;
    /**
     * Only passed on to MyCartFragment together with adapter_position.
     */
    ItemPurchasedListener itemPurchasedListener;
    int adapter_position;


    /**
     * The system uses this constructor when it re-creates the fragment, so test_id and
     * adapter_position come from the Bundle in onCreate.
     */
    public TestDescriptionFragment() {
    }

    /**
     * Used to open the fragment for a given test.
     */
    public TestDescriptionFragment(String test_id, ItemPurchasedListener itemPurchasedListener, int adapter_position) {
        this.test_id = test_id;
        this.itemPurchasedListener = itemPurchasedListener;
        this.adapter_position = adapter_position;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // These keys match the ones written in onSaveInstanceState.
            test_id = savedInstanceState.getString("test_id");
            adapter_position = savedInstanceState.getInt("adapter_position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("test_id", test_id);
        outState.putInt("adapter_position", adapter_position);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = LayoutInflater.from(activity).inflate(R.layout.test_description_fragment, container, false);
        // Binding has to happen before initView, because initView uses rec_faq.
        ButterKnife.bind(this, view);
        initView();
        // A new view starts FAQ paging from page 0, so the first page that arrives builds a fresh
        // adapter for the new RecyclerView.
        page_no = 0;
        return view;
    }

    @OnClick(R.id.card_share_referral)
    public void onReferralShare() {
        // Shares the app together with the referral code read from SecurePreferences.
        Constant.shareApp(activity, SecurePreferences.getStringPreference(activity, "user_referral_code"));
    }

    private void initView() {
        rec_faq.setLayoutManager(new LinearLayoutManager(activity));
        // Turns off nested scrolling for the FAQ list, so it does not scroll on its own inside its
        // scrolling parent.
        rec_faq.setNestedScrollingEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The registration lasts only from onStart to onStop, so FaqApiEvent is handled only while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FaqApiEvent event) {
        // Each event asks for the next page. getFaq drops the request if paging has ended or that
        // page is already pending.
        getFaq();
    }

    /**
     * Shows progress, then fetches the test. On HTTP success it fills the views from the first
     * test_details entry and then calls getFaq. A 401 logs out, and a failure only hides the
     * progress.
     */
    public void getTestDetail() {
        showProgressDialog();
        apiService.TestDetailApi(SecurePreferences.getStringPreference(activity, "token"), test_id).enqueue(new Callback<TestDetailResponse>() {
            @Override
            public void onResponse(Call<TestDetailResponse> call, Response<TestDetailResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    TestDetailResponse liveTestCommonModel = response.body();
                    // When the status is false, no view is filled, but getFaq below still runs.
                    if (liveTestCommonModel.getStatus()) {
                        TestDetailResponse.Data data = liveTestCommonModel.getData();
                        Constant.replaceToken(data.getToken(), activity);

                        try {

                            // Only the first entry is used. An empty list throws here, the catch
                            // below takes it, and none of the views change.
                            testModel = data.getTest_details().get(0);
                            EventBus.getDefault().post(new TestNameEvent(testModel.getName()));
                            // 0 means not purchased; any other value shows the paid view. Neither
                            // view is hidden here, so the other one keeps its layout visibility.
                            if (testModel.getIs_purchased() == 0) {
                                lin_unpaid_view.setVisibility(View.VISIBLE);
                            } else {
                                lin_paid_view.setVisibility(View.VISIBLE);
                            }
                            Glide.with(activity).load(testModel.getBanner_url()).into(img_test_banner);
                            txt_start_on.setText("Starts on " + testModel.getStartsOn());
                            txt_end_on.setText("Ends on " + testModel.getEndsOn());
                            txt_validity.setText("Validity: " + testModel.getValidity());

                            // If the HTML cannot be parsed, only the description is left unset;
                            // the code after it still runs.
                            try {
                                description.setText(Html.fromHtml(testModel.getDescription()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            txt_test_count.setText(testModel.getTestCount() + "+");
                            txt_dpp_count.setText(testModel.getDpp_test_count() + "+");
                            txt_offer_price.setText(activity.getResources().getString(R.string.rupees_symbol) + testModel.getOfferPrice());
                            txt_price.setText(activity.getResources().getString(R.string.rupees_symbol) + testModel.getPrice());
                            // Strikes through the list price, so it reads as the price before the
                            // offer.
                            txt_price.setPaintFlags(txt_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            // The offer price is compared as the string "0". For example, "499"
                            // shows the discount row as "FLAT 20% OFF" when getOfferDiscount
                            // returns 20. With "0", the struck-through price and the discount are
                            // hidden, and the offer field shows the list price instead.
                            if (!testModel.getOfferPrice().equals("0")) {
                                lin_discount.setVisibility(View.VISIBLE);
                                txt_discount.setText("FLAT " + testModel.getOfferDiscount() + "% OFF");
                            } else {
                                txt_price.setVisibility(View.GONE);
                                txt_discount.setVisibility(View.GONE);
                                txt_offer_price.setText(activity.getResources().getString(R.string.rupees_symbol) + testModel.getPrice());
                            }
                            // Copies whatever text the offer field ended up with. With offer "0"
                            // and price "999", the paid view shows the prefixed "999".
                            txt_paid_price.setText(txt_offer_price.getText());
                            testRattting.setRating(Float.valueOf(testModel.getMy_rating()));
                            txt_book_title.setText(testModel.getSyllabus_title());
                            // ic_book1 is shown if the syllabus icon fails to load.
                            Glide.with(activity).load(testModel.getSyllabus_icon())
                                    .error(R.drawable.ic_book1).into(img_thumb);

                        } catch (Exception e) {
                            // An exception anywhere in this block skips the views after it; the
                            // views already set keep their new values.
                            e.printStackTrace();
                        }

                    }
                    // FAQ loading starts only after an HTTP-successful detail response, whatever
                    // its status.
                    getFaq();

                } else if (response.code() == 401) {
                    ((DashBoardActivity) activity).logout();
                }
            }

            @Override
            public void onFailure(Call<TestDetailResponse> call, Throwable t) {
                // A failed detail request is not retried and does not start FAQ loading.
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    @OnClick(R.id.lin_row)
    public void onLinSyllabusClick() {
        if (testModel != null) {
            ViewNoteSheet viewNoteSheet = new ViewNoteSheet(testModel.getName(), testModel.getSyllabus_url(), false);
            viewNoteSheet.show(getParentFragmentManager(), "ViewNoteSheet");
        }
    }

    @OnClick(R.id.btn_buy)
    public void onBuyNowClick() {
        // Opens the cart with the type "test_package", the same type string used for the FAQ and
        // rating calls.
        MyCartFragment myCartFragment = new MyCartFragment(testModel, "test_package", itemPurchasedListener, adapter_position);
        ((DashBoardActivity) getActivity()).showFragmentFull(myCartFragment, "MyCartFragment");
    }

    @OnClick(R.id.txt_view_test)
    public void onViewTestClick() {
        // This only acts when the fragment sits inside a TestDetailFragment; otherwise the click
        // does nothing.
        Fragment fragment = getParentFragment();
        if (fragment instanceof TestDetailFragment) {
            ((TestDetailFragment) fragment).selectLiveTest();
        }
    }

    /**
     * Requests page page_no, 10 FAQs at a time. For example, while page 0 is pending,
     * requested_page is 0, so a second event returns early. The response then resets
     * requested_page to -1 and page_no to 1, and the next event fetches page 1.
     */
    private void getFaq() {
        // page_no of -1 means every FAQ page has been loaded
        if (page_no == -1 || page_no == requested_page)
            return;
        // This is set before enqueueing, so events that arrive before the reply do not send the
        // same page again.
        requested_page = page_no;
        apiService.getFaqs(SecurePreferences.getStringPreference(activity, "token"), "test_package",
                test_id, "10", page_no + "").enqueue(new Callback<FAQResponse>() {
            @Override
            public void onResponse(Call<FAQResponse> call, Response<FAQResponse> response) {
                // Cleared on every reply, even a non-successful one or a false status, so the next
                // event can ask for the same page again.
                requested_page = -1;
                if (response.isSuccessful()) {
                    FAQResponse faqResponseResponse = response.body();
                    if (faqResponseResponse.isStatus()) {
                        FAQResponse.Data data = faqResponseResponse.getData();
                        Constant.replaceToken(data.getToken(), activity);
                        // A non-empty page moves paging forward; an empty page sets page_no to -1
                        // and ends paging.
                        if (data.getFaq_list().size() > 0) {
                            page_no++;
                            // page_no equal to 1 means page 0 has just arrived, so a new adapter
                            // is attached; any later page is appended.
                            if (page_no == 1) {
                                faqAdapter = new FaqAdapter(activity, data.getFaq_list());
                                rec_faq.setAdapter(faqAdapter);
                            } else {
                                faqAdapter.addData(data.getFaq_list());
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
            public void onFailure(Call<FAQResponse> call, Throwable t) {
                // page_no is left as it is, so the next event retries the same page.
                requested_page = -1;
                call.cancel();
            }
        });
    }

    @OnClick(R.id.txt_submit_ratting)
    public void onRattingSubmitClick() {
        // A rating of 0 means nothing was selected, so only the toast below is shown.
        if (testRattting.getRating() > 0) {
            showProgressDialog();
            // The float rating is sent as text; for example, 4 stars becomes "4.0".
            apiService.submitRatingApi(SecurePreferences.getStringPreference(activity, "token"),
                    "test_package", test_id,
                    String.valueOf(testRattting.getRating())).enqueue(new Callback<TestDetailResponse>() {
                @Override
                public void onResponse(Call<TestDetailResponse> call, Response<TestDetailResponse> response) {
                    hideProgressDialog();
                    if (response.isSuccessful()) {
                        TestDetailResponse liveTestCommonModel = response.body();
                        // The token from the response replaces the stored one, and the server
                        // message is shown in a toast.
                        Constant.replaceToken(liveTestCommonModel.getData().getToken(), activity);
                        Toast.makeText(activity, liveTestCommonModel.getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }

                @Override
                public void onFailure(Call<TestDetailResponse> call, Throwable t) {
                    call.cancel();
                    hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(activity, "Select Ratting", Toast.LENGTH_SHORT).show();
        }

    }

}
