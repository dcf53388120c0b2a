/*
 * Shows one book's details, selected by book_id, with a paged FAQ list, rating submission and buy,
 * view, download and share actions. Creating the view starts two independent requests.
 * getBookDetail fills the screen from the first returned book and keeps it in bookModel, which the
 * view, download and buy handlers read. getFaq loads FAQ pages ten at a time, guarded by page_no
 * and requested_page. Each FaqApiEvent received between onStart and onStop asks for the next FAQ
 * page, and a 401 reply to any request logs the user out through DashBoardActivity.
 */
package com.altanix.RanKplus.fragment.books;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.adapters.FaqAdapter;
import com.altanix.RanKplus.adapters.ScheduleAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.FaqApiEvent;
import com.altanix.RanKplus.fragment.cart.MyCartFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.model.BookDetailResponse;
import com.altanix.RanKplus.model.BookModel;
import com.altanix.RanKplus.model.FAQResponse;
import com.altanix.RanKplus.model.ScheduleModel;
import com.altanix.RanKplus.model.TestDetailResponse;
import com.altanix.RanKplus.sheets.ViewNoteSheet;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookDetailFragment extends BaseFragment {

    @BindView(R.id.txt_page_title)
    TextView txt_page_title;

    @BindView(R.id.img_book_banner)
    ImageView img_book_banner;

    @BindView(R.id.txt_category_name)
    TextView txt_category_name;

    @BindView(R.id.txt_price)
    TextView txt_price;

    @BindView(R.id.txt_offer_price)
    TextView txt_offer_price;

    @BindView(R.id.txt_edition)
    TextView txt_edition;

    @BindView(R.id.txt_validity)
    TextView txt_validity;

    @BindView(R.id.txt_discount)
    TextView txt_discount;

    @BindView(R.id.txt_description)
    TextView txt_description;

    @BindView(R.id.lin_discount)
    LinearLayout lin_discount;

    @BindView(R.id.rec_syllabus)
    RecyclerView rec_syllabus;

    @BindView(R.id.lin_unpaid_view)
    LinearLayout lin_unpaid_view;

    @BindView(R.id.lin_paid_view)
    RelativeLayout lin_paid_view;

    @BindView(R.id.rec_faq)
    RecyclerView rec_faq;

    @BindView(R.id.ratting_bar)
    ScaleRatingBar ratting_bar;

    @BindView(R.id.txt_paid_price)
    TextView txt_paid_price;

    @BindView(R.id.img_download)
    ImageView img_download;

    FaqAdapter faqAdapter;
    /**
     * Id sent with the detail, FAQ and rating requests; onCreate restores it from saved state.
     */
    String book_id;
    /**
     * Book from the detail reply; null until that reply has been handled.
     */
    BookModel bookModel;
    /**
     * FAQ page to request next: 0 at first, raised by one after each non-empty page, and -1 once
     * an empty page arrives.
     */
    int page_no = 0;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;
    /**
     * Listener and list position from the caller, handed unchanged to MyCartFragment when the user
     * buys.
     */
    ItemPurchasedListener itemPurchasedListener;
    int adapter_position;

    public BookDetailFragment() {
    }

    /**
     * book_id must be set before the view is created, since onCreateView requests the detail and
     * FAQs straight away.
     */
    public BookDetailFragment(String book_id, ItemPurchasedListener itemPurchasedListener, int adapter_position) {
        this.book_id = book_id;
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
            book_id = savedInstanceState.getString("book_id");
            adapter_position = savedInstanceState.getInt("adapter_position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The keys here must match the ones read back in onCreate.
        super.onSaveInstanceState(outState);
        outState.putString("book_id", book_id);
        outState.putInt("adapter_position", adapter_position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.book_detail_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        // Both requests start on every view creation and complete independently, in either order.
        getBookDetail();
        getFaq();
        return view;
    }

    private void initView() {
        // Syllabus items are laid out in one horizontal row.
        rec_syllabus.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rec_faq.setLayoutManager(new LinearLayoutManager(activity));
        rec_faq.setNestedScrollingEnabled(false);
    }

    /**
     * Bound to two views; both share the stored referral code through Constant.shareApp.
     */
    @OnClick({R.id.img_share, R.id.card_share_referral})
    public void onShareClick() {
        Constant.shareApp(activity, SecurePreferences.getStringPreference(activity, "user_referral_code"));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so FaqApiEvent is delivered on the main thread and
        // only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FaqApiEvent event) {
        getFaq();
    }

    @OnClick(R.id.onBack)
    public void onBackClick() {
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.txt_view_book)
    public void onBookShowClick() {
        // Does nothing until the detail reply has set bookModel.
        if (bookModel == null)
            return;

        ViewNoteSheet dialog = new ViewNoteSheet(bookModel.getName(), bookModel.getBook_pdf(), false);
        dialog.show(getParentFragmentManager(), "ViewNoteSheet");
    }

    /**
     * Builds the file name from the book name plus its id with spaces turned into underscores, and
     * escapes spaces in the PDF URL as %20. Only the id is changed, so name Maths and id A 1 give
     * Maths_A_1.
     */
    @OnClick(R.id.img_download)
    public void onBookDownloadClick() {
        ((DashBoardActivity) activity).onDownload(bookModel.getName() + "_" + bookModel.getId().replace(" ", "_"), bookModel.getBook_pdf().replace(" ", "%20"));
    }


    private void getBookDetail() {
        showProgressDialog();
        // The progress dialog shown above is hidden on both reply and failure.
        apiService.BookDetailApi(SecurePreferences.getStringPreference(activity, "token"), book_id).enqueue(new Callback<BookDetailResponse>() {
            @Override
            public void onResponse(Call<BookDetailResponse> call, Response<BookDetailResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        BookDetailResponse.Data resultData = response.body().getData();
                        Constant.replaceToken(resultData.getToken(), activity);

                        // Any exception while filling the screen, such as an empty book_details
                        // list at get(0), is printed and leaves the remaining views as they were.
                        try {
                            bookModel = resultData.getBook_details().get(0);

                            // The syllabus list always holds exactly one entry, built from the
                            // book's own syllabus title, icon and URL.
                            ArrayList<ScheduleModel> attachments = new ArrayList<>();
                            ScheduleModel scheduleModel = new ScheduleModel();
                            scheduleModel.setTitle(bookModel.getSyllabus_title());
                            scheduleModel.setThumbnail(bookModel.getSyllabus_icon());
                            scheduleModel.setAttachment(bookModel.getSyllabus_url());
                            attachments.add(scheduleModel);
                            rec_syllabus.setAdapter(new ScheduleAdapter(activity, attachments, getParentFragmentManager()));

                            // An is_purchased value of 0 shows the buy section; any other value
                            // shows the paid section and the download icon.
                            if (bookModel.getIs_purchased() == 0) {
                                lin_unpaid_view.setVisibility(View.VISIBLE);
                            } else {
                                lin_paid_view.setVisibility(View.VISIBLE);
                                img_download.setVisibility(View.VISIBLE);
                            }

                            Glide.with(activity).load(bookModel.getBanner_url()).into(img_book_banner);
                            txt_category_name.setText(bookModel.getCategory());
                            txt_validity.setText("Validity: " + bookModel.getValidity());
                            txt_edition.setText("Edition: " + bookModel.getEdition());
                            // Kept in its own try, so a description that fails to parse does not
                            // stop the prices and rating below from being set.
                            try {
                                txt_description.setText(Html.fromHtml(bookModel.getDescription()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            txt_page_title.setText(bookModel.getName());
                            txt_offer_price.setText(activity.getResources().getString(R.string.rupees_symbol) + bookModel.getOfferPrice());
                            txt_price.setText(activity.getResources().getString(R.string.rupees_symbol) + bookModel.getPrice());
                            // Adds strike-through to the original price while keeping the view's
                            // other paint flags.
                            txt_price.setPaintFlags(txt_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            // An offer price of the string 0 means no offer. Example: price 500,
                            // offer 400 and discount 20 show 400 beside a struck-out 500 and FLAT
                            // 20% OFF. With offer 0 the discount row and struck price are hidden,
                            // and the offer field shows 500.
                            if (!bookModel.getOfferPrice().equals("0")) {
                                lin_discount.setVisibility(View.VISIBLE);
                                txt_discount.setText("FLAT " + bookModel.getOfferDiscount() + "% OFF");
                            } else {
                                lin_discount.setVisibility(View.GONE);
                                txt_price.setVisibility(View.GONE);
                                txt_discount.setVisibility(View.GONE);
                                txt_offer_price.setText(activity.getResources().getString(R.string.rupees_symbol) + bookModel.getPrice());
                            }
                            // The paid section repeats whichever price the offer field ended up
                            // showing.
                            txt_paid_price.setText(txt_offer_price.getText());
                            ratting_bar.setRating(Float.valueOf(bookModel.getMy_rating()));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else if (response.code() == 401) {
                    ((DashBoardActivity) activity).logout();
                }

            }

            @Override
            public void onFailure(Call<BookDetailResponse> call, Throwable t) {
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    @OnClick(R.id.btn_buy)
    public void onBuyNowClick() {
        // Opens the cart for this book with type book, passing on the listener and list position
        // received in the constructor; bookModel is read as getBookDetail loaded it.
        MyCartFragment fragment = new MyCartFragment(bookModel, "book", itemPurchasedListener, adapter_position);
        ((DashBoardActivity) getActivity()).showFragmentFull(fragment, "MyCartFragment");
    }

    private void getFaq() {
        // Same paging rule as the books list: returns when the FAQ list is exhausted or the
        // current page is already in flight.
        if (page_no == -1 || page_no == requested_page) {
            return;
        }
        requested_page = page_no;
        // Requests FAQs of type book for book_id, ten per page.
        apiService.getFaqs(SecurePreferences.getStringPreference(activity, "token"), "book",
                book_id, "10", page_no + "").enqueue(new Callback<FAQResponse>() {
            @Override
            public void onResponse(Call<FAQResponse> call, Response<FAQResponse> response) {
                // Cleared first, so any reply, including an error code or status false, allows the
                // page to be requested again.
                requested_page = -1;
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        FAQResponse.Data resultData = response.body().getData();
                        // The token is replaced through the stored activity reference, as in the
                        // other callbacks.
                        Constant.replaceToken(resultData.getToken(), activity);
                        if (resultData.getFaq_list().size() > 0) {
                            page_no = page_no + 1;
                            if (page_no == 1) {
                                // The first page creates the adapter; later pages are appended, so
                                // earlier FAQs stay in place.
                                faqAdapter = new FaqAdapter(activity, resultData.getFaq_list());
                                rec_faq.setAdapter(faqAdapter);
                            } else {
                                faqAdapter.addData(resultData.getFaq_list());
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
                // page_no is unchanged on failure, so the next FaqApiEvent retries the same page.
                requested_page = -1;
                call.cancel();
            }
        });
    }

    @OnClick(R.id.txt_submit_ratting)
    public void onRattingSubmitClick() {
        // A rating of 0 means nothing was selected, so the request is sent only for a positive
        // value. The float is sent as text, so 4 stars goes as 4.0.
        if (ratting_bar.getRating() > 0) {
            showProgressDialog();
            apiService.submitRatingApi(SecurePreferences.getStringPreference(activity, "token"), "book",
                    book_id, String.valueOf(ratting_bar.getRating())).enqueue(new Callback<TestDetailResponse>() {
                @Override
                public void onResponse(Call<TestDetailResponse> call, Response<TestDetailResponse> response) {
                    hideProgressDialog();
                    if (response.isSuccessful()) {
                        Constant.replaceToken(response.body().getData().getToken(), activity);
                        // Any successful HTTP reply shows the server's message without checking
                        // its status flag.
                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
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
