/*
 * Shows one course's details, including its banner, dates, counts, description, prices and rating,
 * and lets the user buy it, rate it, share a referral code or switch to the classroom tab.
 * getCourseDetail starts a chain of requests: the course details, then the faculty list on any
 * successful HTTP response, then the first FAQ page when the faculty response succeeds. Later FAQ
 * pages load whenever a FaqApiEvent arrives while the fragment is started. Views come partly from
 * ButterKnife bindings and partly from findViewById in onCreateView. course_model, filled by the
 * details response, is what the buy button hands to the cart screen.
 */
package com.altanix.RanKplus.fragment.detailsviews;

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
import com.altanix.RanKplus.adapters.FacultiesAdapter;
import com.altanix.RanKplus.adapters.FaqAdapter;
import com.altanix.RanKplus.adapters.ScheduleAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.CourseNameEvent;
import com.altanix.RanKplus.events.FaqApiEvent;
import com.altanix.RanKplus.fragment.cart.MyCartFragment;
import com.altanix.RanKplus.fragment.courses.CourseDetailFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.listener.ItemPurchasedListener;
import com.altanix.RanKplus.model.CourseDescriptionData;
import com.altanix.RanKplus.model.CourseDescriptionResponse;
import com.altanix.RanKplus.model.FAQModel;
import com.altanix.RanKplus.model.FAQResponse;
import com.altanix.RanKplus.model.FacultiesMainResponse;
import com.altanix.RanKplus.model.FacultiesResponse;
import com.altanix.RanKplus.model.TestDetailResponse;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseDescriptionFragment extends BaseFragment {

    ImageView img_banner;
    TextView duration,start_on,end_on,lecture_count,hand_notes_count,dpp_count,test_count,description;
    @BindView(R.id.txt_offer_price)
    TextView txt_offer_price;
    @BindView(R.id.txt_discount)
    TextView txt_discount;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.ratting_bar)
    ScaleRatingBar ratting_bar;
    private RecyclerView rec_faculty;
    private FacultiesAdapter faculty_adapter;
    @BindView(R.id.rec_schedule)
    RecyclerView rec_schedule;
    @BindView(R.id.rec_faq)
    RecyclerView  rec_faq;

    @BindView(R.id.txt_paid_price)
    TextView  txt_paid_price;
    @BindView(R.id.lin_unpaid_view)
    LinearLayout lin_unpaid_view;
    @BindView(R.id.lin_paid_view)
    RelativeLayout lin_paid_view;

    @BindView(R.id.lin_discount)
    LinearLayout lin_discount;
    @BindView(R.id.txt_validity)
    TextView txt_validity;


    /**
     * Set only from the first entry of the details response; until that arrives it is null.
     */
    CourseDescriptionData course_model;

    /**
     * The same list object the faculty adapter was built with, so filling it and notifying the
     * adapter updates the row.
     */
    ArrayList<FacultiesResponse> faculty_list = new ArrayList<>();
    ArrayList<FAQModel>  faq_list = new ArrayList<>();
    String item_id = "";
    /**
     * Next FAQ page to request, from 0; it becomes -1 after an empty page, which stops further FAQ
     * requests.
     */
    int page_no=0;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;
    /**
     * Passed to the cart screen along with adapter_position; it is not restored after re-creation
     * through the empty constructor.
     */
    ItemPurchasedListener itemPurchasedListener;
    int adapter_position;

    FaqAdapter faqAdapter;

    public CourseDescriptionFragment() {
    }

    public CourseDescriptionFragment(String course_id, ItemPurchasedListener itemPurchasedListener, int adapter_position) {
        this.item_id = course_id;
        this.itemPurchasedListener=itemPurchasedListener;
        this.adapter_position=adapter_position;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            item_id = savedInstanceState.getString("item_id");
            adapter_position = savedInstanceState.getInt("adapter_position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("item_id", item_id);
        outState.putInt("adapter_position", adapter_position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_course_description, container, false);
        ButterKnife.bind(this,view);
        // Strikes through the original price, which is shown next to the offer price.
        txt_price.setPaintFlags(txt_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        img_banner=view.findViewById( R.id.img_banner);
        duration=view.findViewById(R.id.duration);
        start_on=view.findViewById(R.id.start_on);
        end_on=view.findViewById(R.id.end_on);
        lecture_count=view.findViewById(R.id.lecture_count);
        hand_notes_count=view.findViewById(R.id.hand_notes_count);
        dpp_count=view.findViewById(R.id.dpp_count);
        test_count=view.findViewById(R.id.test_count);
        description=view.findViewById(R.id.description);
        rec_faculty=view.findViewById(R.id.rec_faculty);
        // Faculties scroll sideways, with nested scrolling turned off for this list.
        rec_faculty.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rec_faculty.setNestedScrollingEnabled(false);
        faculty_adapter = new FacultiesAdapter(getContext(), faculty_list, new FacultiesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ArrayList<FacultiesResponse> datalist, int postion) {
                FacultiesResponse item = datalist.get(postion);
            }
        });
        rec_faculty.setAdapter(faculty_adapter);
        // Only the layout manager is set here; the schedule adapter is attached when the details
        // response arrives.
        rec_schedule.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rec_faq.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }
    @OnClick(R.id.card_share_referral)
    public void onShareClick()
    {
        // Shares the app with the referral code read from secure preferences.
        Constant.shareApp(activity,SecurePreferences.getStringPreference(activity,"user_referral_code"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a FaqApiEvent posted while the fragment
        // is stopped is not received and requests no page.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FaqApiEvent event) {
        // Each event asks for the next FAQ page; the guards in getFaq drop it while a page is
        // pending or once all pages are loaded.
        getFaq();
    }
    @OnClick(R.id.btn_buy)
    public void onBuyNowClick()
    {
        // Hands over course_model as it currently stands, which is null if the details response
        // has not been handled yet.
        MyCartFragment myCartFragment = new MyCartFragment(course_model, "course",itemPurchasedListener, adapter_position);
        ((DashBoardActivity) getActivity()).showFragmentFull(myCartFragment, "MyCartFragment");
    }

    public void getCourseDetail() {
        // The dialog is hidden in both the response and the failure callback.
        showProgressDialog();
        apiService.CourseDescriptionApi(SecurePreferences.getStringPreference(activity,"token"), item_id)
                .enqueue(new Callback<CourseDescriptionResponse>() {
                    @Override
                    public void onResponse(Call<CourseDescriptionResponse> call, Response<CourseDescriptionResponse> response) {
                        hideProgressDialog();
                        if(response.isSuccessful()){
                            if (response.body().getStatus()) {
                                CourseDescriptionResponse.Data data = response.body().getData();
                                Constant.replaceToken(data.getToken(), activity);
                                try{
                                    // Only the first details entry is used; an empty list throws
                                    // inside this try, which skips every view update below but
                                    // still lets the faculty request after the try run.
                                    course_model = data.getDetails().get(0);
                                    rec_schedule.setAdapter(new ScheduleAdapter(activity, data.getSchedules(), getParentFragmentManager()));
                                    // is_purchased 0 shows the unpaid price block and any other
                                    // value shows the paid block; neither block is hidden here, so
                                    // the layout decides the other one's visibility.
                                    if (course_model.getIs_purchased() == 0) {
                                        lin_unpaid_view.setVisibility(View.VISIBLE);
                                    }else{
                                        lin_paid_view.setVisibility(View.VISIBLE);
                                    }
                                    Glide.with(activity).load(course_model.getCourseBanner()).into(img_banner);
                                    duration.setText(course_model.getDuration());
                                    start_on.setText("Start on "+course_model.getStartsOn());
                                    end_on.setText("Ends on "+course_model.getEndsOn());
                                    txt_validity.setText("Validity: "+course_model.getValidity());
                                    // Counts get a plus sign appended, e.g. 25 is shown as "25+".
                                    lecture_count.setText(course_model.getLectureCount()+"+");
                                    hand_notes_count.setText(course_model.getNoteCount()+"+");
                                    dpp_count.setText(course_model.getDppCount()+"+");
                                    test_count.setText(course_model.getTestCount()+"+");
                                    // A description that fails to parse is caught here, so the
                                    // prices and rating below are still set.
                                    try {
                                        description.setText(Html.fromHtml(course_model.getDescription()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    txt_offer_price.setText(activity.getResources().getString(R.string.rupees_symbol) + course_model.getOfferPrice());
                                    txt_price.setText(activity.getResources().getString(R.string.rupees_symbol) + course_model.getPrice());
                                    txt_price.setPaintFlags(txt_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    // A plain string compare, so only the exact text "0" counts as
                                    // no offer. Any other value shows the discount row, e.g. "FLAT
                                    // 20% OFF". "0" hides the struck-through price and the
                                    // discount and shows the regular price in the offer field.
                                    if (!course_model.getOfferPrice().equals("0")) {
                                        lin_discount.setVisibility(View.VISIBLE);
                                        txt_discount.setText("FLAT " + course_model.getOfferDiscount() + "% OFF");
                                    }else {
                                        txt_price.setVisibility(View.GONE);
                                        txt_discount.setVisibility(View.GONE);
                                        txt_offer_price.setText(activity.getResources().getString(R.string.rupees_symbol) + course_model.getPrice());
                                    }

                                    // Copies whichever price ended up in txt_offer_price, so the
                                    // paid view matches the branch taken above.
                                    txt_paid_price.setText(txt_offer_price.getText());

                                    // Float.valueOf throws on text that is not a number; the outer
                                    // catch then skips the CourseNameEvent below.
                                    ratting_bar.setRating(Float.valueOf(course_model.getMy_rating()));
                                    // Posted only after every field above has been set without an
                                    // exception.
                                    EventBus.getDefault().post(new CourseNameEvent(course_model.getName()));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }
                            // Runs on any successful HTTP response, even when status is false or
                            // the view updates threw.
                            getFacultyDetail(item_id);
                        }else{
                            // A 401 logs the user out; other error codes end the chain here.
                            if (response.code()==401){
                                ((DashBoardActivity)activity).logout();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<CourseDescriptionResponse> call, Throwable t) {
                        call.cancel();
                        hideProgressDialog();
                    }
                });

    }

    private void getFacultyDetail(String item_id) {

        // Cleared before the request so a repeated call does not append the same faculties twice.
        faculty_list.clear();
        // A single request with "20" and "0" in the places where getFaq sends page size and page
        // number; faculties are not paged further.
        apiService.CourseFacultiesApi(SecurePreferences.getStringPreference(activity,"token"), item_id, "20","0")
                .enqueue(new Callback<FacultiesMainResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<FacultiesMainResponse> call, @NonNull Response<FacultiesMainResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                FacultiesMainResponse.Data data = response.body().getData();
                                Constant.replaceToken(data.getToken(), activity);
                                faculty_list.addAll(data.getFaculties());
                                faculty_adapter.notifyDataSetChanged();

                            }
                            // FAQ loading starts only after a successful HTTP response for
                            // faculties, whatever its status flag.
                            getFaq();
                        } else {
                            if (response.code() == 401) {
                                ((DashBoardActivity) activity).logout();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FacultiesMainResponse> call, @NonNull Throwable t) {
                        // No FAQ request is made when this call fails, but a later FaqApiEvent can
                        // still start one.
                        call.cancel();
                    }
                });

    }

    // Loads the next page of FAQs; page_no == -1 means all pages are loaded
    private void getFaq() {
        // page_no only changes when a response arrives, so while a request is pending this returns
        // early; after an empty page it always returns early.
        if (page_no==-1 || page_no==requested_page)return;
        requested_page = page_no;
        apiService.getFaqs(SecurePreferences.getStringPreference(activity,"token"), "course", item_id, "10", page_no + "")
                .enqueue(new Callback<FAQResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<FAQResponse> call, @NonNull Response<FAQResponse> response) {
                        // Cleared first so a later event can request again, whatever the outcome.
                        requested_page = -1;

                        if (response.isSuccessful()) {
                            // Skipped once the fragment is no longer added, so a late response
                            // leaves the views and adapter untouched.
                            if (response.body().isStatus() && isAdded()) {
                                FAQResponse.Data data = response.body().getData();

                                Constant.replaceToken(data.getToken(), activity);

                                // This local list, not the faq_list field, is the one the page
                                // check below reads.
                                List<FAQModel> faq_list = data.getFaq_list();
                                if (faq_list.size() > 0) {
                                    page_no += 1;
                                    // page_no has already been advanced, so 1 means page 0 just
                                    // arrived and the adapter is created; later pages are
                                    // appended.
                                    if (page_no == 1) {
                                        faqAdapter = new FaqAdapter(activity, data.getFaq_list());
                                        rec_faq.setAdapter(faqAdapter);
                                    } else {
                                        faqAdapter.addData(data.getFaq_list());
                                    }
                                } else {
                                    // An empty page sets -1 even for page 0, so a course with no
                                    // FAQs makes no further FAQ requests.
                                    page_no = -1;
                                }
                            }
                        } else {
                            if (response.code() == 401) {
                                ((DashBoardActivity) activity).logout();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FAQResponse> call, @NonNull Throwable t) {
                        // page_no is left unchanged, so the next event retries the same page.
                        requested_page = -1;
                        call.cancel();
                    }
                });
    }


    @OnClick(R.id.txt_view_class)
    public void onViewClassClick()
    {
        // Switches tabs only when the parent is a CourseDetailFragment; otherwise the click does
        // nothing.
        Fragment parentFrag = getParentFragment();
        if (parentFrag instanceof CourseDetailFragment){
            ((CourseDetailFragment)parentFrag).selectClassRooms();
        }
    }

    @OnClick(R.id.txt_submit_ratting)
    public void onRattingSubmitClick(){
        // A rating of 0 means nothing was chosen, so only a prompt is shown.
        if (ratting_bar.getRating()>0){
            showProgressDialog();
            // The float rating is sent as text under the type "course", e.g. 4.0f becomes "4.0".
            apiService.submitRatingApi(SecurePreferences.getStringPreference(activity,"token"),"course",item_id,String.valueOf(ratting_bar.getRating()))
                    .enqueue(new Callback<TestDetailResponse>() {
                        @Override
                        public void onResponse(Call<TestDetailResponse> call, Response<TestDetailResponse> response) {
                            hideProgressDialog();
                            if(response.isSuccessful()){
                                Constant.replaceToken(response.body().getData().getToken(),activity);
                                Toast.makeText(activity,response.body().getMessage(),Toast.LENGTH_SHORT).show();
                            }else {
                                if (response.code()==401){
                                    ((DashBoardActivity)activity).logout();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TestDetailResponse> call, Throwable t) {
                            call.cancel();
                            hideProgressDialog();
                        }
                    });
        }else {
            Toast.makeText(activity,"Select Ratting",Toast.LENGTH_SHORT).show();
        }
    }

}
