/*
 * Builds a checkout screen for one course, test or book passed to a constructor, lets the user add
 * suggested books, a wallet deduction and an offer code, and then places the order. onCreateView
 * fills the header from whichever model is set, then getCartInfo fetches the GST rate, wallet
 * balance and suggested books and calls calculateGst to work out the payable total. The wallet
 * checkbox, the offer apply and remove paths and the book add and remove buttons all change the
 * shared total_amount in place, tracking what they took off in use_wallet_balance and
 * apply_offer_amount. A positive total starts an online order shown in a web view, whose result
 * reaches callPlaceOrderAPi through CheckPaymentSuccessFail or paymentSuccess; a total of zero or
 * less places the order at once as PAID.
 */
package com.altanix.RanKplus.fragment.cart;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.fragment.courses.CourseDetailFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.model.ApplyOfferResponse;
import com.altanix.RanKplus.model.BookModel;
import com.altanix.RanKplus.model.CartResponse;
import com.altanix.RanKplus.model.CourseDescriptionData;
import com.altanix.RanKplus.model.CrateOrderResponse;
import com.altanix.RanKplus.model.OfferModel;
import com.altanix.RanKplus.model.OrderPlaceResponse;
import com.altanix.RanKplus.model.PhonePOrderStatusResponse;
import com.altanix.RanKplus.model.TestModel;
import com.altanix.RanKplus.model.TokenCreateResponse;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCartFragment extends BaseFragment {

    @BindView(R.id.img_thumb)
    ImageView img_thumb;

    @BindView(R.id.txt_item_title)
    TextView txt_item_title;

    @BindView(R.id.txt_sell_price)
    TextView txt_sell_price;

    @BindView(R.id.txt_price)
    TextView txt_price;

    @BindView(R.id.rec_suggest_books)
    RecyclerView rec_suggest_books;

    @BindView(R.id.txt_discount)
    TextView txt_discount;

    @BindView(R.id.rec_cart_book)
    RecyclerView rec_cart_book;

    @BindView(R.id.lin_suggestion_area)
    LinearLayout lin_suggestion_area;

    @BindView(R.id.txt_item_total)
    TextView txt_item_total;

    @BindView(R.id.txt_gst_total)
    TextView txt_gst_total;

    @BindView(R.id.txt_wallet_total)
    TextView txt_wallet_total;

    @BindView(R.id.txt_total_payable)
    TextView txt_total_payable;

    @BindView(R.id.txt_gst_lable)
    TextView txt_gst_lable;

    @BindView(R.id.lin_discount)
    LinearLayout lin_discount;

    @BindView(R.id.checkbox_wallet)
    CheckBox checkbox_wallet;

    @BindView(R.id.edit_offer_code)
    EditText edit_offer_code;

    @BindView(R.id.txt_apply_promo)
    TextView txt_apply_promo;

    @BindView(R.id.edt_referral_code)
    EditText edt_referral_code;

    @BindView(R.id.txt_item_title_cart)
    TextView txt_item_title_cart;

    /**
     * type is passed unchanged to the cart, offer, chooser and order requests; item_id is filled
     * by setMainData from the chosen model and names the main item in each of them.
     */
    String type = "";
    String item_id = "";
    /**
     * Set from the create-order response in callAPIOnlinePay and read by CheckPaymentSuccessFail,
     * so a status check only refers to a real order after an online order has been created.
     */
    String merchantId="";
    /**
     * Only the course branch of setMainData fills this; for tests and books it stays empty and is
     * sent empty to placeOrder.
     */
    String test_package_id = "";

    /**
     * Amounts in rupees. item_price is the main item's GST-inclusive price, final_item_price and
     * final_book_price are prices without GST, and total_amount is the current payable sum after
     * any wallet and offer amounts, which are kept in use_wallet_balance and apply_offer_amount so
     * they can be added back.
     */
    float item_price = 0,total_amount=0,final_item_price=0,final_book_price=0,
            gst_percentage=0,total_gst=0,wallet_balance=0,apply_offer_amount=0,use_wallet_balance=0;

    /**
     * Filled only by generateToken after an error-free response, and read by launchRazorPay for
     * the order id, key, currency and amount.
     */
    TokenCreateResponse tokenModel;
    /**
     * Each constructor sets only one of these three models; setMainData checks them in the order
     * course, test, book.
     */
    CourseDescriptionData courseModel;
    BookModel bookModel;
    TestModel testModel;

    /**
     * list_book holds the server's suggested books with their is_selected flags; temp_book is
     * rebuilt by calculateGst with only the selected ones and supplies the book ids and prices to
     * callPlaceOrderAPi.
     */
    ArrayList<BookModel> list_book;
    ArrayList<BookModel> temp_book=new ArrayList<>();

    /**
     * Told the adapter_position it was given once an order is placed, so the caller can update
     * that row.
     */
    ItemPurchasedListener itemPurchasedListener;
    int adapter_position;

    /**
     * Each constructor stores one model plus the type, listener and adapter position; nothing is
     * read until onCreateView.
     */
    public MyCartFragment(BookModel bookModel, String type, ItemPurchasedListener itemPurchasedListener, int adapter_position) {
        super();
        this.bookModel = bookModel;
        this.type = type;
        this.itemPurchasedListener = itemPurchasedListener;
        this.adapter_position = adapter_position;
    }

    public MyCartFragment(CourseDescriptionData courseModel, String type,ItemPurchasedListener itemPurchasedListener,int adapter_position) {
        super();
        this.courseModel = courseModel;
        this.type = type;
        this.itemPurchasedListener = itemPurchasedListener;
        this.adapter_position = adapter_position;
    }
    public MyCartFragment(TestModel testModel, String type,ItemPurchasedListener itemPurchasedListener,int adapter_position) {
        super();
        this.testModel = testModel;
        this.type = type;
        this.itemPurchasedListener = itemPurchasedListener;
        this.adapter_position = adapter_position;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(activity).inflate(R.layout.my_cart_fragment, container, false);
        ButterKnife.bind(this, view);

        // setMainData must run first because it sets item_id, which getCartInfo sends in its
        // request.
        setMainData();
        getCartInfo();
        return view;
    }

    private void setMainData() {
        // Suggestions scroll horizontally; the cart list is vertical with nested scrolling off so
        // it moves with the page around it.
        rec_suggest_books.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rec_cart_book.setLayoutManager(new LinearLayoutManager(activity));
        rec_cart_book.setNestedScrollingEnabled(false);
        if (courseModel != null) {
            item_id = courseModel.getId();
            Glide.with(activity).load(courseModel.getCourseIcon()).error(R.drawable.ic_courses).apply(Constant.getRoundedCorner(activity.getResources().getDimension(com.intuit.sdp.R.dimen._17sdp))).into(img_thumb);
            txt_item_title.setText(courseModel.getName());
            txt_item_title_cart.setText(courseModel.getName());
            txt_sell_price.setText(activity.getResources().getString(R.string.rupees_symbol) + courseModel.getOfferPrice());
            txt_price.setText(activity.getResources().getString(R.string.rupees_symbol) + courseModel.getPrice());
            txt_price.setPaintFlags(txt_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Float.valueOf throws NumberFormatException for a non-numeric price string, and
            // nothing here catches it.
            item_price = Float.valueOf(courseModel.getOfferPrice());
            // An offer price of exactly "0" means no offer: the struck-through price and discount
            // badge are hidden and the full price is charged. With price "500" and offer "0",
            // item_price is 500; with offer "400" the header shows ₹400 over a struck ₹500 and
            // item_price is 400.
            if (!courseModel.getOfferPrice().equals("0")) {
                lin_discount.setVisibility(View.VISIBLE);
                txt_discount.setText("FLAT " + courseModel.getOfferDiscount() + "% OFF");
            } else {
                txt_price.setVisibility(View.GONE);
                lin_discount.setVisibility(View.GONE);
                txt_sell_price.setText(activity.getResources().getString(R.string.rupees_symbol) + courseModel.getPrice());
                item_price = Float.valueOf(courseModel.getPrice());
            }

            // Kept so callPlaceOrderAPi can send the course's linked test package with the order.
            test_package_id = courseModel.getTest_package_id();
        }  else if (testModel != null) {
            item_id = testModel.getId();
            Glide.with(activity).load(testModel.getThumbnail()).error(R.drawable.ic_courses).apply(Constant.getRoundedCorner(activity.getResources().getDimension(com.intuit.sdp.R.dimen._17sdp))).into(img_thumb);
            txt_item_title.setText(testModel.getName());
            txt_item_title_cart.setText(testModel.getName());
            txt_sell_price.setText(activity.getResources().getString(R.string.rupees_symbol) + testModel.getOfferPrice());
            txt_price.setText(activity.getResources().getString(R.string.rupees_symbol) + testModel.getPrice());
            txt_price.setPaintFlags(txt_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            item_price = Float.valueOf(testModel.getOfferPrice());
            if (!testModel.getOfferPrice().equals("0")) {
                lin_discount.setVisibility(View.VISIBLE);
                txt_discount.setText("FLAT " + testModel.getOfferDiscount() + "% OFF");
            } else {
                txt_price.setVisibility(View.GONE);
                lin_discount.setVisibility(View.GONE);
                txt_sell_price.setText(activity.getResources().getString(R.string.rupees_symbol) + testModel.getPrice());
                item_price = Float.valueOf(testModel.getPrice());
            }
        }
        else if (bookModel != null) {
            item_id = bookModel.getId();
            Glide.with(activity).load(bookModel.getThumbnail()).error(R.drawable.ic_courses).apply(Constant.getRoundedCorner(activity.getResources().getDimension(com.intuit.sdp.R.dimen._17sdp))).into(img_thumb);
            txt_item_title.setText(bookModel.getName());
            txt_item_title_cart.setText(bookModel.getName());
            txt_sell_price.setText(activity.getResources().getString(R.string.rupees_symbol) + bookModel.getOfferPrice());
            txt_price.setText(activity.getResources().getString(R.string.rupees_symbol) + bookModel.getPrice());
            txt_price.setPaintFlags(txt_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            item_price = Float.valueOf(bookModel.getOfferPrice());


            if (!bookModel.getOfferPrice().equals("0")) {
                lin_discount.setVisibility(View.VISIBLE);
                txt_discount.setText("FLAT " + bookModel.getOfferDiscount() + "% OFF");
            } else {
                txt_price.setVisibility(View.GONE);
                lin_discount.setVisibility(View.GONE);
                txt_sell_price.setText(activity.getResources().getString(R.string.rupees_symbol) + bookModel.getPrice());
                item_price = Float.valueOf(bookModel.getPrice());
            }
        }

        // The listener is attached after the header is filled, and until getCartInfo answers
        // wallet_balance is 0, so ticking the box before then changes nothing.
        checkbox_wallet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Takes at most the current total from the wallet: with wallet 300 and total
                    // 250, use_wallet_balance becomes 250 and the total 0; with wallet 100 and
                    // total 250, 100 is used and the total becomes 150.
                    if (wallet_balance > 0) {
                        if (wallet_balance > total_amount) {
                            use_wallet_balance = total_amount;
                        } else {
                            use_wallet_balance = wallet_balance;
                        }

                        total_amount = total_amount - use_wallet_balance;
                        txt_total_payable.setText(activity.getResources().getString(R.string.rupees_symbol) + String.format("%.2f", total_amount));
                    }
                } else {
                    // Unticking adds back exactly the amount taken and resets it to 0, so a tick
                    // followed by an untick restores the earlier total.
                    if (wallet_balance > 0) {
                        total_amount = total_amount + use_wallet_balance;
                        use_wallet_balance = 0;
                        txt_total_payable.setText(activity.getResources().getString(R.string.rupees_symbol) + String.format("%.2f", total_amount));
                    }
                }
            }
        });
    }

    private void getCartInfo() {
        showProgressDialog();
        // The stored login token, type and item_id select the cart; the response carries the GST
        // rate, wallet balance, suggested books and a new token.
        apiService.getCartInfo(SecurePreferences.getStringPreference(activity, "token"), type, item_id).enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        CartResponse.Data data = response.body().getData();
                        // Saves the new token returned with the response for later requests.
                        Constant.replaceToken(data.getToken(), activity);

                        gst_percentage = Float.valueOf(data.getGst());
                        wallet_balance = Float.valueOf(data.getWalletBalance());

                        list_book = data.getSuggestedBooks();

                        // The suggestion area is shown only when at least one book is suggested;
                        // otherwise it keeps the visibility set in the layout.
                        if (list_book.size() > 0) {
                            lin_suggestion_area.setVisibility(View.VISIBLE);
                            BookAdapter bookAdapter = new BookAdapter();
                            rec_suggest_books.setAdapter(bookAdapter);
                        }
                        // Runs whether or not there are suggestions, so the item price, GST and
                        // payable total are always shown after a good response.
                        calculateGst();
                    }
                } else {
                    // A 401 logs the user out; any other error code, and a body whose status is
                    // false, leave the screen unchanged without a message.
                    if (response.code() == 401) {
                        ((DashBoardActivity) activity).logout();
                    }
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                // On a network failure the call is cancelled and the dialog closed, with no
                // message to the user.
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    // Prices include GST: split each into its base price and the GST part
    private void calculateGst() {
        // Book totals and temp_book start again from zero on every call, so adding or removing a
        // book recomputes everything rather than adjusting the old sums.
        final_book_price = 0;
        // With item_price 118 and GST 18, final_item_price is 11800 / 118 = 100 and total_gst is
        // 18; a selected book priced 236 adds a base of 200 and GST of 36.
        final_item_price = (item_price * 100) / (100 + gst_percentage);
        total_gst = (final_item_price * gst_percentage) / 100;

        temp_book = new ArrayList<>();

        // Only books with is_selected set count; price_without_gst is stored on the book itself so
        // the cart rows and the order payload show the same value.
        for (int i = 0; i < list_book.size(); i++)
            if (list_book.get(i).is_selected) {
                list_book.get(i).price_without_gst = (Float.valueOf(list_book.get(i).getPrice()) * 100) / (100 + gst_percentage);
                float gst_total = list_book.get(i).price_without_gst * gst_percentage / 100;

                final_book_price = final_book_price + list_book.get(i).price_without_gst;

                total_gst = total_gst + gst_total;
                temp_book.add(list_book.get(i));
            }

        // A null adapter clears the cart rows when no book is selected.
        if (temp_book.size() > 0) {
            CartBookAdapter cartBookAdapter = new CartBookAdapter(temp_book);
            rec_cart_book.setAdapter(cartBookAdapter);
        } else {
            rec_cart_book.setAdapter(null);
        }

        txt_item_total.setText(activity.getResources().getString(R.string.rupees_symbol)
                + String.format("%.2f", final_item_price));
        // gst_percentage is a float, so the label shows one decimal, such as "(18.0%)".
        txt_gst_lable.setText("(" + gst_percentage + "%)");
        txt_gst_total.setText(activity.getResources().getString(R.string.rupees_symbol)
                + String.format("%.2f", total_gst));
        txt_wallet_total.setText(activity.getResources().getString(R.string.rupees_symbol)
                + String.format("%.2f", wallet_balance));

        // total_amount is assigned afresh from the base prices and GST, so any wallet or offer
        // amount taken off earlier is not in this value, while use_wallet_balance and
        // apply_offer_amount keep theirs. In the example above it is 100 + 200 + 54 = 354.
        total_amount = final_item_price + final_book_price + total_gst;

        txt_total_payable.setText(activity.getResources().getString(R.string.rupees_symbol)
                + String.format("%.2f", total_amount));
    }

    @OnClick(R.id.btn_pay_now)
    public void onPlaceOrderClick() {
        // A positive total goes through online payment; zero or less places the order at once with
        // an empty transaction id and status PAID.
        if (total_amount > 0){
            callAPIOnlinePay();
        }

        else {
            callPlaceOrderAPi("","PAID");
        }
    }

    private void callAPIOnlinePay(){
        showProgressDialog();
        // The amount is rounded to whole rupees before sending: 354.49 becomes "354" and 354.5
        // becomes "355".
        apiService.createOrder1(SecurePreferences.getStringPreference(activity, "token"),true,"" + Math.round(total_amount))
                .enqueue(new Callback<CrateOrderResponse>() {
                    @Override
                    public void onResponse(Call<CrateOrderResponse> call, Response<CrateOrderResponse> response) {
                        hideProgressDialog();
                        if (response.isSuccessful()) {
                            CrateOrderResponse.Data res_payment_detail = response.body().getData();
                            // merchantId is saved before the payment page opens so
                            // CheckPaymentSuccessFail can look this order up afterwards.
                            merchantId = res_payment_detail.getMerchantTransactionId();
                            // Only an exact 200 opens the payment page; any other successful code
                            // closes the dialog and does nothing more.
                            if (response.code()==200){
                                WebViewPaymentFrag webViewPaymentFrag = new WebViewPaymentFrag(res_payment_detail.getInstrumentResponse().getRedirectInfo().getUrl());
                                ((DashBoardActivity)activity).showFragmentFull(webViewPaymentFrag,"WebViewPaymentFrag");
                            }
                        } else {
                            // A 401 logs out; a 400 shows the server's message and pops this
                            // screen off the back stack; other codes do nothing.
                            if (response.code() == 401) {
                                ((DashBoardActivity)activity).logout();
                            }else if (response.code()==400){
                                Toast.makeText(activity,response.message(),Toast.LENGTH_LONG).show();
                                getFragmentManager().popBackStack();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<CrateOrderResponse> call, Throwable t) {
                        call.cancel();
                        hideProgressDialog();
                    }
                });
    }



    private void generateToken() {
        showProgressDialog();
        // Asks the server for a payment token for the total formatted to two decimals, and goes on
        // to launchRazorPay only when the response has no error model.
        apiService.createToken(SecurePreferences.getStringPreference(activity, "token"),true,String.format("%.2f", total_amount))
                .enqueue(new Callback<TokenCreateResponse>() {
            @Override
            public void onResponse(Call<TokenCreateResponse> call, Response<TokenCreateResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        TokenCreateResponse tokenCreateResponse = response.body();
                        if (tokenCreateResponse.getErrorModel() == null) {
                            tokenModel = tokenCreateResponse;
                            launchRazorPay();
                        } else
                            Toast.makeText(activity, tokenCreateResponse.getErrorModel().getDescription(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A 401 logs out; any other error code shows a generic message.
                    if (response.code() == 401) {
                        ((DashBoardActivity)activity).logout();
                    } else {
                        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<TokenCreateResponse> call, Throwable t) {
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    private void launchRazorPay() {
        // Checkout opens only when a token with a non-empty id exists; otherwise the method
        // returns without any message.
        if (tokenModel != null)
            if (tokenModel.getId() != null && !tokenModel.getId().isEmpty()) {

                Checkout checkout = new Checkout();

                checkout.setKeyID(tokenModel.getRazorPayKey());
                /*
                 * Set your logo here
                 */
                checkout.setImage(R.mipmap.ic_launcher_round);


                try {
                    JSONObject options = new JSONObject();

                    options.put("name", getResources().getString(R.string.app_name));

                    options.put("description", "Purchase Item on RankPlus");
                    options.put("image", "https://rzp-mobile.s3.amazonaws.com/images/rzp.png");

                    // order_id, currency and amount come from the server's token, not from
                    // total_amount, so the amount charged is the one the server returned.
                    options.put("order_id", tokenModel.getId());

                    options.put("currency", tokenModel.getCurrency());

                    options.put("amount", tokenModel.getAmount());


                    /*
                     * Pre-filling the dynamic fields like phone number & email
                     */
                    JSONObject prefill = new JSONObject();
                    // Email and phone are read from saved preferences to fill in the checkout
                    // form.
                    prefill.put("email", SecurePreferences.getStringPreference(activity,"user_email"));
                    prefill.put("contact", SecurePreferences.getStringPreference(activity,"user_mobile"));

                    options.put("prefill", prefill);


                    // Under options.checkout.method, netbanking and card are set to "1" and upi
                    // and wallet to "0".
                    JSONObject netbanking = new JSONObject();
                    netbanking.put("netbanking","1");
                    netbanking.put("card","1");
                    netbanking.put("upi","0");
                    netbanking.put("wallet","0");
                    JSONObject method = new JSONObject();
                    method.put("method",netbanking);
                    JSONObject options_contain = new JSONObject();
                    options_contain.put("checkout",method);
                    options.put("options",options_contain);
                    checkout.open(getActivity(), options);
                } catch (Exception e) {
                    Toast.makeText(getContext(), getString(R.string.error_in_payment) + " " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

    }

    private void callPlaceOrderAPi(String transaction_id,String order_status) {
        try {
            JSONObject object = new JSONObject();
            // The breakdown is keyed by display name: main item title to its base price, then each
            // selected book's name to its base price. JSONObject.put replaces an existing key, so
            // a book with the same name as an earlier entry overwrites it.
            object.put(txt_item_title_cart.getText().toString(), "" + final_item_price);
            String temp_book_ids = "";

            for (int i = 0; i < temp_book.size(); i++) {
                object.put(temp_book.get(i).getName(), "" + temp_book.get(i).price_without_gst);
                // Ids are joined with commas and the trailing comma is removed: books 7 and 9 give
                // "7,9", and no books give an empty string.
                temp_book_ids = temp_book_ids + temp_book.get(i).getId() + ",";
            }

            if (temp_book_ids.endsWith(",")) {
                temp_book_ids = temp_book_ids.substring(0, temp_book_ids.length() - 1);
            }

            object.put("gst_percentage", "" + gst_percentage);
            object.put("gst_rate", String.format("%.2f", total_gst));
            // Sent with a leading minus: 50 off gives "-50.0", and no offer gives "-0.0".
            object.put("offer_discount", "-" + apply_offer_amount);

            // Adds the wallet and offer amounts back to the payable total: total 204, wallet 100
            // and offer 50 give "354.00".
            String amount_before_deductions = String.format("%.2f", total_amount + use_wallet_balance + apply_offer_amount);

            showProgressDialog();
            // Sends the offer and referral codes trimmed from their fields, the wallet amount used
            // and the final payable total, each amount as a two-decimal string.
            apiService.placeOrder(SecurePreferences.getStringPreference(activity, "token"), type, item_id, temp_book_ids, object.toString(), String.format("%.2f", use_wallet_balance), edit_offer_code.getText().toString().trim(), edt_referral_code.getText().toString().trim(), amount_before_deductions, order_status, transaction_id, String.format("%.2f", total_amount),test_package_id).enqueue(new Callback<OrderPlaceResponse>() {
                @Override
                public void onResponse(Call<OrderPlaceResponse> call, Response<OrderPlaceResponse> response) {
                    hideProgressDialog();
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            // On success the new token is saved, the server's message shown and
                            // the listener told which row was bought.
                            Constant.replaceToken(response.body().getData().getToken(), activity);
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            if (itemPurchasedListener != null) {
                                itemPurchasedListener.onItemPurchased(adapter_position);
                            }

                            // When a CourseLectureFrag is in the parent's manager, three entries
                            // are popped and the course detail screen opened again; this branch
                            // reads courseModel, so it needs the fragment to have been built with
                            // the course constructor.
                            if (getParentFragmentManager().findFragmentByTag("CourseLectureFrag") != null) {
                                getParentFragmentManager().popBackStack();
                                getParentFragmentManager().popBackStack();
                                getParentFragmentManager().popBackStack();

                                CourseDetailFragment courseDetailFragment = new CourseDetailFragment(courseModel.getId(), courseModel.getTest_package_id(),null, -1);
                                ((DashBoardActivity) activity).showFragmentFull(courseDetailFragment, "CourseDetailFragment");
                            } else {
                                // Otherwise two entries are popped, closing this cart and the
                                // screen beneath it.
                                getParentFragmentManager().popBackStack();
                                getParentFragmentManager().popBackStack();
                            }
                        }
                    } else {
                        if (response.code() == 401) {
                            ((DashBoardActivity)activity).logout();
                        }
                    }
                }

                @Override
                public void onFailure(Call<OrderPlaceResponse> call, Throwable t) {
                    call.cancel();
                    hideProgressDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @OnClick(R.id.img_back)
    public void onBackClick() {
        getParentFragmentManager().popBackStack();
    }


    @OnClick(R.id.txt_view_promo)
    public void onApplyPromo() {
        // The chooser gets the same item_id and type used in the cart request.
        ChooseOfferFrag chooseOfferFrag = new ChooseOfferFrag(item_id, type);
        ((DashBoardActivity) activity).showFragmentFull(chooseOfferFrag, "ChooseOfferFrag");
    }

    @OnClick(R.id.txt_apply_promo)
    public void applyManually() {
        // The button's label doubles as state: when it reads the remove text, case ignored, an
        // offer is applied and this branch undoes it by adding apply_offer_amount back, zeroing
        // it, clearing and re-enabling the code field and relabelling the button.
        if (txt_apply_promo.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.remove))) {
            total_amount = total_amount + apply_offer_amount;

            apply_offer_amount = 0;

            txt_total_payable.setText(activity.getResources().getString(R.string.rupees_symbol)
                    + String.format("%.2f", total_amount));
            edit_offer_code.setText("");
            edit_offer_code.setEnabled(true);
            txt_apply_promo.setText(activity.getResources().getString(R.string.apply));
        } else {
            // A blank code sends no request.
            if (!edit_offer_code.getText().toString().trim().isEmpty()) {
                applyOffercode();
            }
        }
    }

    public void directApply(OfferModel offerModel) {
        // The code is put into the field first because applyOffercode reads the code from that
        // field.
        edit_offer_code.setText(offerModel.getCode());
        applyOffercode();
    }

    private void applyOffercode() {
        showProgressDialog();
        // The offer is checked on the server for this code, type and item before any amount
        // changes here.
        apiService.applyOffer(SecurePreferences.getStringPreference(activity, "token"), edit_offer_code.getText().toString().trim(), type, item_id).enqueue(new Callback<ApplyOfferResponse>() {
            @Override
            public void onResponse(Call<ApplyOfferResponse> call, Response<ApplyOfferResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        ApplyOfferResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(), activity);
                        if (data.isValid()) {
                            try {
                                OfferModel offer_details = data.getOffer_details();

                                // Undo any previously applied offer before applying the new one
                                total_amount = total_amount + apply_offer_amount;

                                // The percentage is taken from the total after the earlier offer
                                // is added back, so applying a new code never stacks on an old
                                // one.
                                float disscount_perc_amount = (total_amount * Float.parseFloat(offer_details.getOfferDiscount())) / 100;

                                // A flat amount above 1 wins; otherwise the percentage is capped
                                // at the maximum. With total 1000 and 10%, the cut is 100, or 80
                                // when the maximum is 80; a flat amount of "150" gives 150, while
                                // "1" or "0" falls through to the percentage.
                                if (Float.parseFloat(offer_details.getFlat_discount_amount()) > 1) {
                                    apply_offer_amount = Float.parseFloat(offer_details.getFlat_discount_amount());
                                } else if (disscount_perc_amount > Float.parseFloat(offer_details.getMax_limit_amount())) {
                                    apply_offer_amount = Float.parseFloat(offer_details.getMax_limit_amount());
                                } else {
                                    apply_offer_amount = disscount_perc_amount;
                                }

                                total_amount = total_amount - apply_offer_amount;

                                txt_total_payable.setText(activity.getResources().getString(R.string.rupees_symbol) + String.format("%.2f", total_amount));
                                // Locking the field and relabelling the button means the next tap
                                // takes the remove branch of applyManually.
                                edit_offer_code.setEnabled(false);
                                txt_apply_promo.setText(activity.getResources().getString(R.string.remove));
                            } catch (Exception e) {
                                // A non-numeric offer field throws NumberFormatException, which is
                                // caught here and only printed.
                                e.printStackTrace();
                            }
                        } else
                            Toast.makeText(activity, "Sorry!!,Code not valid", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (response.code() == 401) {
                        ((DashBoardActivity)activity).logout();
                    }
                }
            }

            @Override
            public void onFailure(Call<ApplyOfferResponse> call, Throwable t) {
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    public void paymentSuccess(PaymentData paymentData) {
        // The payment id from the checkout result becomes the order's transaction id, with status
        // PAID.
        callPlaceOrderAPi(paymentData.getPaymentId(),"PAID");
    }

    public void CheckPaymentSuccessFail(){
        showProgressDialog();
        // Asks for the status of the order saved in merchantId; a success code places the order as
        // PAID and a pending code as PENDING, both with the returned transaction id.
        apiService.phonepayStatus(SecurePreferences.getStringPreference(activity,"token"),merchantId,true).enqueue(new Callback<PhonePOrderStatusResponse>() {
            @Override
            public void onResponse(Call<PhonePOrderStatusResponse> call, Response<PhonePOrderStatusResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.code()==200){
                        if (response.body().getCode().equalsIgnoreCase("PAYMENT_SUCCESS")) {
                            PhonePOrderStatusResponse.Data res_payment_detail = response.body().getData();
                            String transactionId = res_payment_detail.getTransactionId();
                            callPlaceOrderAPi(transactionId,"PAID");
                        }else if (response.body().getCode().equalsIgnoreCase("PAYMENT_PENDING")) {
                            PhonePOrderStatusResponse.Data res_payment_detail = response.body().getData();
                            String transactionId = res_payment_detail.getTransactionId();
                            callPlaceOrderAPi(transactionId, "PENDING");
                        }else {
                            Toast.makeText(activity,response.body().getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }else if (response.code()==400){
                        Toast.makeText(activity,response.message(),Toast.LENGTH_LONG).show();
                        getFragmentManager().popBackStack();
                    }

                } else {
                    if (response.code() == 401) {
                        ((DashBoardActivity)activity).logout();
                    }
                }

            }

            @Override
            public void onFailure(Call<PhonePOrderStatusResponse> call, Throwable t) {
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    /**
     * Shows list_book directly, so is_selected changes made here are the ones calculateGst reads;
     * it is created only after list_book is assigned.
     */
    class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookViewHolder> {
        @NonNull
        @Override
        public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.suggest_book_item_design, parent, false);
            return new BookViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final BookViewHolder holder, int position) {
            final BookModel bookModel = list_book.get(position);

            Glide.with(activity).load(bookModel.getThumbnail()).into(holder.img_book);
            holder.txt_book_title.setText(bookModel.getName());

            // Exactly one of the add and remove buttons is visible, matching the book's
            // is_selected flag.
            if (bookModel.is_selected) {
                holder.lin_remove.setVisibility(View.VISIBLE);
                holder.lin_add.setVisibility(View.GONE);
            } else {
                holder.lin_remove.setVisibility(View.GONE);
                holder.lin_add.setVisibility(View.VISIBLE);
            }

            holder.lin_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the flag, redraws only this row and recomputes all totals;
                    // getBindingAdapterPosition gives the row's position at click time rather than
                    // at bind time.
                    bookModel.is_selected = true;
                    notifyItemChanged(holder.getBindingAdapterPosition());
                    calculateGst();
                }
            });

            holder.lin_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the flag drops the book from temp_book on the next calculateGst,
                    // which also rebuilds the cart list.
                    bookModel.is_selected = false;
                    notifyItemChanged(holder.getBindingAdapterPosition());
                    calculateGst();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_book.size();
        }

        public class BookViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img_book)
            ImageView img_book;

            @BindView(R.id.txt_book_title)
            TextView txt_book_title;

            @BindView(R.id.lin_add)
            LinearLayout lin_add;

            @BindView(R.id.lin_remove)
            LinearLayout lin_remove;

            public BookViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Lists the selected books that calculateGst passes in; each new calculation makes a new
     * adapter instead of changing this one.
     */
    class CartBookAdapter extends RecyclerView.Adapter<CartBookAdapter.CartViewHolder> {

        ArrayList<BookModel> list_cart_book;

        public CartBookAdapter(ArrayList<BookModel> list_cart_book) {
            this.list_cart_book = list_cart_book;
        }

        @NonNull
        @Override
        public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.cart_book_item_design, parent, false);
            return new CartViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
            holder.txt_book_name.setText(list_cart_book.get(position).getName());
            // price_without_gst is filled by calculateGst before this adapter is made, so the row
            // shows the base price without GST to two decimals.
            holder.txt_book_price.setText(activity.getResources().getString(R.string.rupees_symbol) + String.format("%.2f", list_cart_book.get(position).price_without_gst));
        }

        @Override
        public int getItemCount() {
            return list_cart_book.size();
        }

        public class CartViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_book_name)
            TextView txt_book_name;

            @BindView(R.id.txt_book_price)
            TextView txt_book_price;

            public CartViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
