/*
 * Builds the app's home dashboard screen and fills it from one dashboard request. onCreateView
 * inflates the layout, sets a greeting by hour, and wires a three-tab pager, three lists, two
 * auto-cycling banner sliders, a testimonial card stack and a question box, then calls
 * callDashboardAPI. That callback refills the lists the adapters share, updates the banners,
 * pushes videos, notes and tests into the tab fragments through their static getInstance methods,
 * and may raise an update dialog. Both requests send the stored token, hand a returned token to
 * Constant.replaceToken on a success status, and call logout on a 401.
 */
package com.altanix.RanKplus.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.adapters.BooksAdapter;
import com.altanix.RanKplus.adapters.CardAdapter;
import com.altanix.RanKplus.adapters.CourseAdapter;
import com.altanix.RanKplus.adapters.HomeTabAdapter;
import com.altanix.RanKplus.adapters.SectionAdapter;
import com.altanix.RanKplus.adapters.SlideAdapterExample;
import com.altanix.RanKplus.adapters.SlideAdapterExample1;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.fragment.tests.MyResultFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.BookModel;
import com.altanix.RanKplus.model.CourseResponse;
import com.altanix.RanKplus.model.DashboardResponse;
import com.altanix.RanKplus.model.DoubtResponse;
import com.altanix.RanKplus.model.MoretoGoResponse;
import com.altanix.RanKplus.model.TestimonialResponse;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {

    CardStackView cardStackView;

    private RecyclerView recyclerView;
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;

    GridLayoutManager layoutManager;
    GridLayoutManager layoutManager1;
    private static final String EXTRA_TEXT = "text";

    SliderView sliderView,sliderView1;

    CardView card_offer_banner;

    private SlideAdapterExample1 flash_banner_adapter;

    private SlideAdapterExample offer_banner_adapter;

    /**
     * The adapters built in onCreateView hold these same list objects, so the dashboard callback
     * changes them in place; assigning a new list to one of these fields would leave its adapter
     * drawing the old one.
     */
    ArrayList<CourseResponse> courseList = new ArrayList<>();
    private CourseAdapter adapter1;

    ArrayList<MoretoGoResponse> sectionList = new ArrayList<>();
    private SectionAdapter adapter2;

    ArrayList<BookModel> bookList = new ArrayList<>();
    private BooksAdapter adapter3;

    ArrayList<TestimonialResponse> testimonialList = new ArrayList<>();
    CardAdapter testimonialAdapter = new CardAdapter();

    TextView message;
    AppCompatEditText name;

    RelativeLayout submit;

    TextView txt_view_review;

    TabLayout tabLayout;
    ViewPager viewPager;


    /**
     * Stores the given text in the arguments bundle under EXTRA_TEXT before the fragment is
     * attached.
     */
    public static HomeFragment createFor(String text) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every view and adapter is set up before the dashboard request starts, because the response
     * callback writes straight into them. The casts to DashBoardActivity throughout need this
     * fragment to be hosted by that activity, or they throw a ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);

        sliderView = view.findViewById(R.id.slider);
        card_offer_banner =  view.findViewById(R.id.card_offer_banner);
        sliderView1 = view.findViewById(R.id.slider1);

        // The greeting comes from the device's local hour, 0 to 23, and the four ranges cover
        // every hour: 0 to 11 morning, 12 to 15 afternoon, 16 to 20 evening, 21 to 23 night. For
        // example, at 15:40 the hour is 15 and the text is "Good afternoon!".
        Calendar c = Calendar.getInstance();
        int timeOfDay = c.get(Calendar.HOUR_OF_DAY);

        message =  view.findViewById(R.id.message);
        if (timeOfDay >= 0 && timeOfDay < 12) {
            message.setText("Good morning!");
        } else if (timeOfDay >= 12 && timeOfDay < 16) {
            message.setText("Good afternoon!");
        } else if (timeOfDay >= 16 && timeOfDay < 21) {
            message.setText("Good evening!");
        } else if (timeOfDay >= 21 && timeOfDay < 24) {
            message.setText("Good night!");
        }

        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);

        viewPager = (ViewPager) view.findViewById(R.id.viewPager);

        // Tabs are added in page order, and HomeTabAdapter gets the tab count, three, so tab
        // position N and pager page N refer to the same content.
        tabLayout.addTab(tabLayout.newTab().setText("VIDEOS"));
        tabLayout.addTab(tabLayout.newTab().setText("NOTES"));
        tabLayout.addTab(tabLayout.newTab().setText("PRACTICE SET"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final HomeTabAdapter adapter = new HomeTabAdapter(getContext(), getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // With three pages, keeping two pages on each side of the current one lets the pager
        // create and keep all three tab fragments, so each one's onCreate sets the static instance
        // that callDashboardAPI later uses.
        viewPager.setOffscreenPageLimit(2);

        // This listener and the tab listener below keep the tab strip and the pager in step both
        // ways: swiping a page moves the tab indicator, and tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Three-column grid for courses; nested scrolling is turned off here, as it is for every
        // list and the card stack on this screen.
        layoutManager = new GridLayoutManager(getContext(),3);
        recyclerView =  view.findViewById(R.id.recylerview);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter1 = new CourseAdapter(getContext(), courseList);
        recyclerView.setAdapter(adapter1);


        layoutManager1 = new GridLayoutManager(getContext(),3);
        recyclerView1 =  view.findViewById(R.id.recylerview1);
        recyclerView1.setLayoutManager(layoutManager1);
        recyclerView1.setNestedScrollingEnabled(false);
        // Section taps are routed by position, not by the item's content: 0 books, 1 notes
        // library, 2 my tests, 3 offers, 4 practice in the library, 5 results. If the server's
        // section order changes, each tile leads somewhere else.
        adapter2 = new SectionAdapter(getContext(), sectionList, new SectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ArrayList<MoretoGoResponse> datalist, int postion) {
                MoretoGoResponse list = datalist.get(postion);
                // The Constant flag is set before the activity switches sections; positions 1 and
                // 4 both call onLibrarySelect and differ only in which flag they set first.
                if(postion==0){
                    Constant.SELECT_BOOK=true;
                    ((DashBoardActivity)requireActivity()).onBooksSelect();
                }
                else if(postion==1){
                    Constant.SELECT_NOTE=true;
                    ((DashBoardActivity)requireActivity()).onLibrarySelect();
                }
                else if(postion==2){
                    Constant.SELECT_MY_TEST=true;
                    ((DashBoardActivity)requireActivity()).onTestSelect();
                }
                else if(postion==3){
                    // Position 3 opens the offers screen full-size through showFragmentFull
                    // instead of switching a dashboard section.
                    final OffersFragment offersFragment = OffersFragment.createFor("");
                    ((DashBoardActivity)getActivity()).showFragmentFull(offersFragment, "OffersFragment");
                }
                else if(postion==4){
                    Constant.SELECT_PRACTICE=true;
                    ((DashBoardActivity)requireActivity()).onLibrarySelect();
                }
                else if(postion==5){
                    // Position 5 likewise opens the results screen full-size.
                    final MyResultFragment moreFragment = new MyResultFragment();
                    ((DashBoardActivity)activity).showFragmentFull(moreFragment, "MyResultFragment");
                }
            }
        });
        recyclerView1.setAdapter(adapter2);

        recyclerView2 =  view.findViewById(R.id.recylerview3);
        // Books scroll sideways in one row; the adapter shares bookList with the dashboard
        // callback.
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView2.setNestedScrollingEnabled(false);
        adapter3 = new BooksAdapter(getContext(), bookList);
        recyclerView2.setAdapter(adapter3);



        // The flash banner starts empty and is filled by callDashboardAPI through renewItems. It
        // auto-cycles every three seconds with white and gray indicator dots.
        flash_banner_adapter = new SlideAdapterExample1(getContext());

        sliderView.setSliderAdapter(flash_banner_adapter);
        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(2);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        sliderView.setScrollTimeInSec(3);
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();
        sliderView.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {

            }
        });


        // The offer banner uses the same timing, but its indicator colors are transparent and the
        // indicator is then disabled, so no dots show. Its card's visibility is set by the
        // dashboard response according to the offer count.
        offer_banner_adapter = new SlideAdapterExample(getContext());

        sliderView1.setSliderAdapter(offer_banner_adapter);
        sliderView1.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation
        sliderView1.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView1.setAutoCycleDirection(2);
        sliderView1.setIndicatorSelectedColor(Color.TRANSPARENT);
        sliderView1.setIndicatorUnselectedColor(Color.TRANSPARENT);
        sliderView1.setScrollTimeInSec(3);
        sliderView1.setAutoCycle(true);
        sliderView1.startAutoCycle();
        sliderView1.setIndicatorEnabled(false);
        sliderView1.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {

            }
        });


        cardStackView =  view.findViewById(R.id.card_stack_view);

        // The testimonial stack shows three cards stacked from the bottom, with a translation
        // interval of 8, a scale interval of 0.95 and a maximum tilt of 20 degrees.
        final CardStackLayoutManager manager = new CardStackLayoutManager(getActivity());
        manager.setStackFrom(StackFrom.Bottom);
        manager.setVisibleCount(3);
        manager.setTranslationInterval(8.0f);
        manager.setScaleInterval(0.95f);
        manager.setSwipeThreshold(0.0f);
        manager.setMaxDegree(20.0f);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(true);
        manager.setSwipeableMethod(SwipeableMethod.Automatic);
        // Programmatic swipes animate to the right at the library's normal duration.
        manager.setSwipeAnimationSetting(new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(Duration.Normal.duration)
                .build()
        );
        cardStackView.setLayoutManager(manager);
        cardStackView.setNestedScrollingEnabled(false);
        testimonialAdapter = new CardAdapter();
        cardStackView.setAdapter(testimonialAdapter);

        // The request starts only after all adapters and sliders exist, because its callback
        // writes into them directly.
        callDashboardAPI();

        view.findViewById(R.id.previousPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Previous re-applies the stack settings and moves back one card; at the first
                // card, top position 0, it does nothing.
                manager.setStackFrom(StackFrom.Bottom);
                manager.setVisibleCount(3);
                if (manager.getTopPosition() > 0) {
                    manager.scrollToPosition(manager.getTopPosition() - 1);
                }
            }
        });

        view.findViewById(R.id.nextPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manager.setStackFrom(StackFrom.Bottom);
                manager.setVisibleCount(3);
                // Next stops at the last card. With 5 testimonials the last index is 4, so from
                // top position 4 the check 4 < 4 fails and the stack stays put.
                if (manager.getTopPosition() < testimonialAdapter.getItemCount()-1) {
                    manager.scrollToPosition(manager.getTopPosition() + 1);
                }
            }
        });

        name =  view.findViewById(R.id.name);
        submit =  view.findViewById(R.id.submit);
        txt_view_review =  view.findViewById(R.id.txt_view_review);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed before the empty check and before sending, so text of only
                // spaces is refused with a toast, and leading or trailing spaces never reach the
                // request.
                if (TextUtils.isEmpty(name.getText().toString().trim())) {
                    Toast.makeText(getContext(), "Please write a some text...", Toast.LENGTH_LONG).show();
                    return;
                }
                else {
                    // The button is hidden while the request runs so the same text cannot be sent
                    // twice. It shows again when the request ends.
                    submit.setVisibility(View.GONE);
                    callDoubtApi(name.getText().toString().trim());
                }
            }
        });

        txt_view_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MyReviewFragment moreFragment = new MyReviewFragment();
                ((DashBoardActivity)getActivity()).showFragmentFull(moreFragment, "MyReviewFragment");
            }
        });

        // The three arrow links switch the activity to its courses, books and library sections.
        view.findViewById(R.id.arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DashBoardActivity)getActivity()).onCourseSelect();
            }
        });

        view.findViewById(R.id.arrow3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DashBoardActivity)getActivity()).onBooksSelect();
            }
        });

        view.findViewById(R.id.arrow4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DashBoardActivity)getActivity()).onLibrarySelect();
            }
        });

        // A click on the search field opens SearchFragment full-size.
        view.findViewById(R.id.edtSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchFragment searchFragment = new SearchFragment();
                ((DashBoardActivity)activity).showFragmentFull(searchFragment, "SearchFragment");
            }
        });


        return view;
    }

    /**
     * Loads every dashboard section in one request. The progress dialog shown here is hidden first
     * in both callbacks. A network failure, or a non-success code other than 401, leaves the
     * screen as it was, and a body whose status is false changes nothing.
     */
    private void callDashboardAPI() {
        showProgressDialog();
        apiService.DashboardAPi(SecurePreferences.getStringPreference(activity, "token")).enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // Everything below runs only for a success status; the new token is handed to
                    // Constant.replaceToken before any other part of the body is used.
                    if (response.body().getStatus()) {
                        DashboardResponse.Data data = response.body().getData();

                        Constant.replaceToken(data.getToken(),activity);

                        // The server's version string is compared with the installed version,
                        // which may open the update dialog on top of the dashboard.
                        checkForUpdate(data.getAndroid_app_version());

                        // The offers card is shown only when at least one offer came back; with
                        // none it is hidden, so an empty slider never shows.
                        if(data.getOffers().size()>0) {
                            offer_banner_adapter.renewItems(data.getOffers());
                            card_offer_banner.setVisibility(View.VISIBLE);
                        }
                        else
                            card_offer_banner.setVisibility(View.GONE);

                        // Flash banners are replaced through renewItems whatever their count.
                        flash_banner_adapter.renewItems(data.getFlash());

                        // The lists the adapters already hold are cleared and refilled.
                        // notifyDataSetChanged then redraws each list.
                        courseList.clear();
                        courseList.addAll(data.getCourses());
                        adapter1.notifyDataSetChanged();

                        sectionList.clear();
                        sectionList.addAll(data.getSections());
                        adapter2.notifyDataSetChanged();

                        bookList.clear();
                        bookList.addAll(data.getBooks());
                        adapter3.notifyDataSetChanged();

                        // The tab fragments get their data through static instances. If one has
                        // not been created yet, its getInstance returns null and the call throws;
                        // the catch prints the error. The three calls share one try, so a throw at
                        // videos also skips notes and tests. The testimonials below are outside
                        // the block and still load.
                        try {
                            HomeVideosFragment.getInstance().updateData(data.getVideos());
                            HomeNotesFragment.getInstance().updateData(data.getNotes());
                            HomeTestFragment.getInstance().updateData(data.getTests());

                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }

                        // Testimonials go to the card stack's adapter through addData.
                        testimonialAdapter.addData(data.getTestimonials());
                    }


                } else if(response.code() == 401) {
                    ((DashBoardActivity)activity).logout();
                }
            }

            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                // On failure the call is cancelled and the dialog hidden; nothing else on the
                // screen changes.
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    /**
     * Parses the installed versionName and the server's version string as doubles, and asks the
     * user to update when the installed one is lower.
     */
    private void checkForUpdate(String android_app_version){
        try {
            // NewVersionCode holds the installed app's versionName; currentVersionCode holds the
            // value from the dashboard.
            double NewVersionCode = Double.parseDouble(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
            double currentVersionCode = Double.parseDouble(android_app_version);

            // For example, installed "2.3" and server "2.4" give 2.3 < 2.4, so the dialog opens;
            // equal values or a higher installed version show nothing. A string that does not
            // parse as a double, or a null one, throws into the catch below and no dialog appears.
            if (NewVersionCode < currentVersionCode) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(getResources().getString(R.string.versionupdate));
                builder.setMessage(getResources().getString(R.string.new_version_msg));
                builder.setPositiveButton(getResources().getString(R.string.update), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The store app's market link is tried first; if no activity can
                            // handle it, the web store page opens instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                        }
                        // The hosting activity is finished after either launch, so choosing Update
                        // closes the current screen.
                        requireActivity().finish();
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                // Button colors are set in the show listener because the dialog's buttons are only
                // available once it is shown.
                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor( activity.getResources().getColor( R.color.special_text ) );
                        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor( activity.getResources().getColor( R.color.special_text ) );
                    }
                });
                alert.show();
            }
        }
        catch (Exception e){
            // Any error in parsing or in building the dialog is printed, and the update check is
            // skipped.
            e.printStackTrace();
        }
    }

    /**
     * Sends the user's question. The submit button returns when the request ends. On a success
     * status the token is replaced and the input is cleared. A 401 logs the user out.
     */
    private void callDoubtApi(String msg) {

        // The progress dialog is hidden in both callbacks, which also bring the submit button
        // back.
        showProgressDialog();
        apiService.SubmitDoubtApi(SecurePreferences.getStringPreference(activity, "token"), msg, "submit").enqueue(new Callback<DoubtResponse>() {
            @Override
            public void onResponse(Call<DoubtResponse> call, Response<DoubtResponse> response) {
                hideProgressDialog();
                // The button comes back before the status is checked, so a 401, an error code or a
                // false status all restore it.
                submit.setVisibility(View.VISIBLE);
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        Constant.replaceToken(response.body().getData().getToken(),activity);
                        // The input is cleared only on a success status, so after any other
                        // outcome the user's text stays in the box to resend.
                        name.setText("");
                        Toast.makeText(getContext(), "Message Sent Successfully...", Toast.LENGTH_SHORT).show();
                    }
                } else if(response.code() == 401) {
                    ((DashBoardActivity)activity).logout();
                }
            }

            @Override
            public void onFailure(Call<DoubtResponse> call, Throwable t) {
                // A network failure restores the button but leaves the typed text in place.
                call.cancel();
                hideProgressDialog();
                submit.setVisibility(View.VISIBLE);
            }
        });

    }

}
