/*
 * Runs the app's main screen: a sliding left menu, a bottom tab bar, and two fragment containers.
 * One container swaps between the five tab screens and the other stacks full-screen pages on a
 * back stack. onCreate builds the menu from title and icon arrays indexed by the POS_ constants,
 * sends the push token and loads shared icon addresses, then routes any launch extras to a page.
 * Each Retrofit call sends the stored session token, passes the returned token to
 * Constant.replaceToken, and logs out on a 401. It also takes payment results, profile-edit events
 * and PDF or image downloads.
 */
package com.altanix.RanKplus.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.api.ApiClient;
import com.altanix.RanKplus.api.ServiceApi;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.EditProfileEvent;
import com.altanix.RanKplus.frag_more.FeedsFragment;
import com.altanix.RanKplus.frag_more.MoreFragment;
import com.altanix.RanKplus.frag_more.ReferralFragment;
import com.altanix.RanKplus.fragment.CoursesFragment;
import com.altanix.RanKplus.fragment.HomeFragment;
import com.altanix.RanKplus.fragment.LibraryFragment;
import com.altanix.RanKplus.fragment.MyProfileFragment;
import com.altanix.RanKplus.fragment.MyWalletFragment;
import com.altanix.RanKplus.fragment.NotificationFragment;
import com.altanix.RanKplus.fragment.OffersFragment;
import com.altanix.RanKplus.fragment.OrdersFragment;
import com.altanix.RanKplus.fragment.books.BookDetailFragment;
import com.altanix.RanKplus.fragment.books.BooksFragment;
import com.altanix.RanKplus.fragment.cart.MyCartFragment;
import com.altanix.RanKplus.fragment.cart.WebViewPaymentFrag;
import com.altanix.RanKplus.fragment.courses.CourseDetailFragment;
import com.altanix.RanKplus.fragment.offline.OfflinePlayerFragment;
import com.altanix.RanKplus.fragment.offline.list.DownloadsFragment;
import com.altanix.RanKplus.fragment.tests.MyResultFragment;
import com.altanix.RanKplus.fragment.tests.QuizFragment;
import com.altanix.RanKplus.fragment.tests.TestDetailFragment;
import com.altanix.RanKplus.fragment.tests.TestTabFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.menu.DrawerAdapter;
import com.altanix.RanKplus.menu.DrawerItem;
import com.altanix.RanKplus.menu.SimpleItem;
import com.altanix.RanKplus.model.BookDetailResponse;
import com.altanix.RanKplus.model.BookModel;
import com.altanix.RanKplus.model.CourseDescriptionData;
import com.altanix.RanKplus.model.CourseDescriptionResponse;
import com.altanix.RanKplus.model.DefaultImagesResponse;
import com.altanix.RanKplus.model.LectureResponse;
import com.altanix.RanKplus.model.LoginResponse;
import com.altanix.RanKplus.model.TestDetailResponse;
import com.altanix.RanKplus.model.TestModel;
import com.altanix.RanKplus.model.VideoModel;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the menu adapter's selection listener and as the Razorpay checkout result listener, so
 * both menu taps and payment outcomes arrive here instead of in the fragments.
 */
public class DashBoardActivity extends AppCompatActivity implements DrawerAdapter.OnItemSelectedListener, PaymentResultWithDataListener {
    /**
     * Each value is used as an index into screenTitles and screenIcons and is compared with the
     * position onItemSelected receives. The adapter list in onCreate must keep the same order,
     * which is why MY_ORDER (6) is listed before MY_DOWNLOAD (7).
     */
    private static final int POS_HOME = 0, POS_COURSES = 1, POS_TEST_SERIES = 2, POS_BOOKS = 3, POS_LIBRARY = 4, POS_MY_WALLET = 5,
            POS_MY_DOWNLOAD = 7,POS_MY_ORDER = 6, POS_NOTIFICATIONS = 8, POS_OFFERS = 9, POS_YOUTUBE = 10, POS_MORE = 11;
    Toolbar toolbar;
    TextView txt_user_name,viewProfile,txt_app_version,txt_rate_us;
    RelativeLayout relativeLogout;
    ImageView iconClose,img_notification,img_profile_pic;
    @BindView(R.id.img_tab_home)
    ImageView img_tab_home;
    @BindView(R.id.img_tab_course)
    ImageView img_tab_course;
    @BindView(R.id.img_tab_test)
    ImageView img_tab_test;
    @BindView(R.id.img_tab_books)
    ImageView img_tab_books;
    @BindView(R.id.img_tab_library)
    ImageView img_tab_library;
    @BindView(R.id.lin_tabHome)
    LinearLayout lin_tabHome;
    @BindView(R.id.lin_tabCourses)
    LinearLayout lin_tabCourses;
    @BindView(R.id.lin_tabTests)
    LinearLayout lin_tabTests;
    @BindView(R.id.lin_tabBooks)
    LinearLayout lin_tabBooks;
    @BindView(R.id.lin_tabLibrary)
    LinearLayout lin_tabLibrary;
    private SlidingRootNav slidingRootNav;
    private String[] screenTitles;
    private Drawable[] screenIcons;
    LottieAnimationView animation_view;
    /**
     * Shared between handleDownload, which picks the destination path, and DownloadAsync, which
     * writes the bytes there and deletes the file when the copy fails.
     */
    private File file = null;
    /**
     * Holds the lecture-lookup loading dialog; the callbacks dismiss it and set it back to null so
     * the next lookup creates a new one.
     */
    Dialog animated_progressDialog = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The course and test rows show their pictures in Fresco's SimpleDraweeView.
        Fresco.initialize(this);
        setContentView(R.layout.activity_dashboard);
        // Must follow setContentView, because ButterKnife looks up the @BindView tab views and
        // @OnClick targets in the layout that is already set.
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        img_notification = findViewById(R.id.img_notification);
        animation_view = findViewById(R.id.animation_view);
        // The builder injects the menu layout around the content. The menu starts closed, the
        // content ignores taps while the menu is open, and the open or closed state is restored
        // from savedInstanceState. Menu views are later found through slidingRootNav.getLayout()
        // because they live in that injected layout, not in activity_dashboard.
        slidingRootNav = new SlidingRootNavBuilder(this)
                .withToolbarMenuToggle(toolbar)
                .withMenuOpened(false)
                .withContentClickableWhenMenuOpened(false)
                .withSavedState(savedInstanceState)
                .withMenuLayout(R.layout.menu_left_drawer)
                .inject();
        // Sets the app's own menu drawable as the toolbar navigation icon once the toggle has been
        // attached to the toolbar.
        toolbar.setNavigationIcon(R.drawable.menu);
        // Both arrays must be loaded before createItemFor runs, since it reads
        // screenIcons[position] and screenTitles[position].
        screenIcons = loadScreenIcons();
        screenTitles = loadScreenTitles();
        // Builds one menu row per POS_ constant in the order 0 through 11, so a row's list
        // position equals its constant.
        DrawerAdapter adapter = new DrawerAdapter(Arrays.asList(
                createItemFor(POS_HOME),
                createItemFor(POS_COURSES),
                createItemFor(POS_TEST_SERIES),
                createItemFor(POS_BOOKS),
                createItemFor(POS_LIBRARY),
                createItemFor(POS_MY_WALLET),
                createItemFor(POS_MY_ORDER),
                createItemFor(POS_MY_DOWNLOAD),
                createItemFor(POS_NOTIFICATIONS),
                createItemFor(POS_OFFERS),
                createItemFor(POS_YOUTUBE),
                createItemFor(POS_MORE)));
        adapter.setListener(this);
        relativeLogout = (RelativeLayout)slidingRootNav.getLayout().findViewById(R.id.relativeLogout);
        iconClose = (ImageView)slidingRootNav.getLayout().findViewById(R.id.iconClose);
        txt_user_name = (TextView)slidingRootNav.getLayout().findViewById(R.id.txt_user_name);
        img_profile_pic = (ImageView) slidingRootNav.getLayout().findViewById(R.id.img_profile_pic);
        txt_user_name.setText(SecurePreferences.getStringPreference(this,"user_name"));
        // Disk and memory caching are both turned off, so the picture is fetched again each time
        // and a new image stored under the same address is shown. If loading fails, the avtar2
        // drawable is used instead, and the image is cropped to a circle.
        Glide.with(this).load(SecurePreferences.getStringPreference(this,"user_image")).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.avtar2).circleCrop().into(img_profile_pic);
        viewProfile = (TextView)slidingRootNav.getLayout().findViewById(R.id.viewProfile);
        // Tapping the name link or the picture (the listener below) closes the menu and stacks the
        // profile page over the current tab.
        viewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingRootNav.closeMenu();
                MyProfileFragment myProfileFragment = new MyProfileFragment();
                showFragmentFull(myProfileFragment,"MyProfileFragment");
            }
        });
        txt_app_version = (TextView)slidingRootNav.getLayout().findViewById(R.id.txt_app_version);
        txt_rate_us = (TextView)slidingRootNav.getLayout().findViewById(R.id.txt_rate_us);
        // The version label is a fixed string; it is not read from the installed package.
        txt_app_version.setText("App Version 3.8");
        txt_rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store's details page for this app's own package name through a market:
                // URI.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="+getPackageName())));
            }
        });
        img_profile_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingRootNav.closeMenu();
                MyProfileFragment myProfileFragment = new MyProfileFragment();
                showFragmentFull(myProfileFragment,"MyProfileFragment");
            }
        });
        RecyclerView list = (RecyclerView) slidingRootNav.getLayout().findViewById(R.id.recycleList);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The listener was attached first, so if the adapter reports this selection,
        // onItemSelected(POS_HOME) switches to the home tab.
        adapter.setSelected(POS_HOME);
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingRootNav.closeMenu();
            }
        });
        relativeLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging out from the menu goes through the same logout() used for 401 responses.
                logout();
            }
        });
        img_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNotification();
            }
        });
        animation_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReferralFragment referralFragment = new ReferralFragment();
                showFragmentFull(referralFragment,"ReferralFragment");
            }
        });
        // Gets the device's push token asynchronously; a failed task is ignored, and a token is
        // sent to the server through updateToken.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                return;
            }
            String token = task.getResult();
            updateToken(token);
        });
        // Loads shared icon addresses into Constant; this runs on every creation, whatever the
        // launch extras.
        getDefaultImages();
        // Routing runs only when the intent has extras. Both redirect strings are compared without
        // regard to case, and the first matching branch wins, so exact category-and-type pairs
        // come first, then the cart check, then category-only and type-only fallbacks. For
        // example, category "course" with type "cart" skips the four course pairs and calls
        // getCourseCart(redirect_id), while category "course" with type "list" falls through to
        // onCourseSelect.
        if(getIntent().getExtras() != null) {
            if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("course") && getIntent().getStringExtra("redirect_type").equalsIgnoreCase("detail")) {
                openCourseDetail();
            }else if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("course") && getIntent().getStringExtra("redirect_type").equalsIgnoreCase("announcement")) {
                // The selection flag is set in the static Constant before the detail page is
                // created. The course branches all open the same page and differ only in which
                // flag they set.
                Constant.SELECT_ANNOUNCEMENTS = true;
                openCourseDetail();
            }else if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("course") && getIntent().getStringExtra("redirect_type").equalsIgnoreCase("subject")) {
                Constant.SELECT_CLASSROOMS = true;
                openCourseDetail();
            }else if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("course") && getIntent().getStringExtra("redirect_type").equalsIgnoreCase("test")) {
                Constant.SELECT_TESTS = true;
                openCourseDetail();
            }else if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("test_package") && getIntent().getStringExtra("redirect_type").equalsIgnoreCase("detail")) {
                openTestDetail();
            }else if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("test_package") && getIntent().getStringExtra("redirect_type").equalsIgnoreCase("announcement")) {
                Constant.SELECT_ANNOUNCEMENTS = true;
                openTestDetail();
            }else if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("test_package") && getIntent().getStringExtra("redirect_type").equalsIgnoreCase("test")) {
                Constant.SELECT_TESTS = true;
                openTestDetail();
            }else if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("book") && getIntent().getStringExtra("redirect_type").equalsIgnoreCase("detail")) {
                // The int redirect_id becomes a string by concatenation, so a missing extra yields
                // "0"; the null and -1 arguments match the other detail constructors used here.
                BookDetailFragment bookDetailFragment = new BookDetailFragment(""+getIntent().getIntExtra("redirect_id",0),null,-1);
                showFragmentFull(bookDetailFragment,"BookDetailFragment");
            }else if(getIntent().getStringExtra("redirect_type").equalsIgnoreCase("cart")) {
                if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("course")) {
                    // Cart redirects first fetch the item's details from the server, and the cart
                    // page opens only when that call returns at least one entry.
                    getCourseCart(getIntent().getIntExtra("redirect_id",0));
                }else if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("test_package")) {
                    getTestCart(getIntent().getIntExtra("redirect_id",0));
                }else if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("book")) {
                    getBookCart(getIntent().getIntExtra("redirect_id",0));
                }
            }else if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("course")) {
                onCourseSelect();
            }else if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("test_package")) {
                onTestSelect();
            }else if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("book")) {
                onBooksSelect();
            }else if(getIntent().getStringExtra("redirect_category").equalsIgnoreCase("video") && getIntent().getStringExtra("redirect_type").equalsIgnoreCase("lecture")) {
                // A lecture redirect carries two ids: redirect_id selects the lecture and
                // subject_id is attached to the video before the player starts.
                getLectureDetail(getIntent().getIntExtra("redirect_id",0),getIntent().getIntExtra("subject_id",0));
            }else if(getIntent().getStringExtra("redirect_type").equalsIgnoreCase("feeds")) {
                FeedsFragment feedsFragment = new FeedsFragment();
                showFragmentFull(feedsFragment,"FeedsFragment");
            }else if(getIntent().getStringExtra("redirect_type").equalsIgnoreCase("offer")) {
                OffersFragment offersFragment = new OffersFragment();
                showFragmentFull(offersFragment,"OffersFragment");
            }else if(getIntent().getStringExtra("redirect_type").equalsIgnoreCase("referral")) {
                ReferralFragment referralFragment = new ReferralFragment();
                showFragmentFull(referralFragment,"ReferralFragment");
            }else if(getIntent().getStringExtra("redirect_type").equalsIgnoreCase("wallet")) {
                // The wallet page is created with an empty title here, whereas the menu path
                // passes screenTitles[POS_MY_WALLET].
                MyWalletFragment myWalletFragment = MyWalletFragment.createFor("");
                showFragmentFull(myWalletFragment,"MyWalletFragment");
            }else if(getIntent().getStringExtra("redirect_type").equalsIgnoreCase("result")) {
                MyResultFragment myResultFragment = new MyResultFragment();
                showFragmentFull(myResultFragment,"MyResultFragment");
            }
        }
    }

    /**
     * Passing true sets FLAG_SECURE on the window, which blocks screenshots and screen recording
     * of its content; false clears the flag.
     */
    public  void disableScreenShot(boolean isSecure){
        if(isSecure)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public void getLectureDetail(int lecture_id, int subject_id) {
        // A new dialog is built only when none is showing, so repeated calls share one loading
        // dialog. show() is called before the transparent background and custom layout are
        // applied.
        if (animated_progressDialog == null || !animated_progressDialog.isShowing()) {
            animated_progressDialog = new Dialog(this, R.style.Theme_AppCompat_Dialog);
            animated_progressDialog.setCancelable(false);
            animated_progressDialog.setCanceledOnTouchOutside(false);
            animated_progressDialog.show();
            animated_progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            animated_progressDialog.setContentView(R.layout.layout_animated_progress_bar);
        }
        ServiceApi api = ApiClient.getClient().create(ServiceApi.class);
        // The lecture id is sent as a string; the response's first lecture is the one played.
        Call<LectureResponse> call = api.getLectureDetailsNotification(SecurePreferences.getStringPreference(this, "token"), ""+lecture_id);
        call.enqueue(new Callback<LectureResponse>() {
            @Override
            public void onResponse(Call<LectureResponse> call, Response<LectureResponse> response) {
                if (animated_progressDialog != null && animated_progressDialog.isShowing()) {
                    animated_progressDialog.dismiss();
                    animated_progressDialog = null;
                }
                if(response.isSuccessful()) {
                    if(response.body().isStatus()) {
                        LectureResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(),DashBoardActivity.this);
                        // An empty lecture list leaves the dialog dismissed and opens nothing.
                        if(data.getDetails().getLecture().size() > 0) {
                            VideoModel videoModel = data.getDetails().getLecture().get(0);
                            videoModel.setSubjectId(""+subject_id);
                            Intent i;
                            // The match is exact and case-sensitive: only "YouTube" opens
                            // FinalYtPlayerActivity, and any other type uses
                            // FinalExoPlayerActivity. The video model travels as the "videoModel"
                            // extra.
                            if(videoModel.getVideo_type().equals("YouTube")) {
                                i = new Intent(DashBoardActivity.this, FinalYtPlayerActivity.class);
                            }else{
                                i = new Intent(DashBoardActivity.this, FinalExoPlayerActivity.class);
                            }
                            i.putExtra("videoModel",videoModel);
                            startActivity(i);
                        }
                    }
                }else if(response.code() == 401) {
                    logout();
                }
            }
            @Override
            public void onFailure(Call<LectureResponse> call, Throwable t) {
                call.cancel();
                // Network failure closes the loading dialog the same way a response does, so the
                // screen does not stay blocked by the non-cancelable dialog.
                if (animated_progressDialog != null && animated_progressDialog.isShowing()) {
                    animated_progressDialog.dismiss();
                    animated_progressDialog = null;
                }
            }
        });
    }

    /**
     * Clears all secure preferences, including the session token, and closes this activity
     * together with the activities below it in the task before the login screen starts.
     */
    public void logout() {
        SecurePreferences.clearSecurepreference(this);
        finishAffinity();
        Intent loginIntent = new Intent(this, LoginActivity.class);
        startActivity(loginIntent);
    }

    private void openTestDetail() {
        // Reads the package id from the test_package_id extra rather than redirect_id, and passes
        // an empty first argument.
        TestDetailFragment testDetailFragment = new TestDetailFragment("",""+getIntent().getIntExtra("test_package_id",0),null,-1);
        showFragmentFull(testDetailFragment,"TestDetailFragment");
    }

    private void openCourseDetail() {
        // Passes redirect_id as the course id alongside the test_package_id extra; each is "0"
        // when absent.
        CourseDetailFragment courseDetailFragment = new CourseDetailFragment(""+getIntent().getIntExtra("redirect_id",0),""+getIntent().getIntExtra("test_package_id",0),null,-1);
        showFragmentFull(courseDetailFragment,"CourseDetailFragment");
    }

    /**
     * Loads a test package's details and opens the cart for its first entry with type
     * "test_package". The cart is tagged "MyCartFragment", which is the tag onPaymentSuccess looks
     * up.
     */
    public void getTestCart(int redirect_id) {
        ServiceApi api = ApiClient.getClient().create(ServiceApi.class);
        Call<TestDetailResponse> call = api.TestDetailApi(SecurePreferences.getStringPreference(this, "token"),""+redirect_id);
        call.enqueue(new Callback<TestDetailResponse>() {
            @Override
            public void onResponse(Call<TestDetailResponse> call, Response<TestDetailResponse> response) {
                if(response.isSuccessful()) {
                    if(response.body().getStatus()) {
                        TestDetailResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(),DashBoardActivity.this);
                        // get(0) on an empty or missing list throws inside this try, so the
                        // exception is printed and no cart opens.
                        try {
                            TestModel testModel = data.getTest_details().get(0);
                            MyCartFragment myCartFragment = new MyCartFragment(testModel,"test_package",null,-1);
                            showFragmentFull(myCartFragment,"MyCartFragment");
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else if(response.code() == 401) {
                    logout();
                }
            }

            @Override
            public void onFailure(Call<TestDetailResponse> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Same flow as getTestCart, using the course description endpoint and cart type "course".
     */
    public void getCourseCart(int redirect_id) {
        ServiceApi api = ApiClient.getClient().create(ServiceApi.class);
        Call<CourseDescriptionResponse> call = api.CourseDescriptionApi(SecurePreferences.getStringPreference(this, "token"),""+redirect_id);
        call.enqueue(new Callback<CourseDescriptionResponse>() {
            @Override
            public void onResponse(Call<CourseDescriptionResponse> call, Response<CourseDescriptionResponse> response) {
                if(response.isSuccessful()) {
                    if(response.body().getStatus()) {
                        CourseDescriptionResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(),DashBoardActivity.this);
                        try {
                            CourseDescriptionData courseDescriptionData = data.getDetails().get(0);
                            MyCartFragment myCartFragment = new MyCartFragment(courseDescriptionData,"course",null,-1);
                            showFragmentFull(myCartFragment,"MyCartFragment");

                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else if(response.code() == 401) {
                    logout();
                }
            }

            @Override
            public void onFailure(Call<CourseDescriptionResponse> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Same flow as getTestCart, using the book detail endpoint and cart type "book".
     */
    public void getBookCart(int redirect_id) {
        ServiceApi api = ApiClient.getClient().create(ServiceApi.class);
        Call<BookDetailResponse> call = api.BookDetailApi(SecurePreferences.getStringPreference(this, "token"),""+redirect_id);
        call.enqueue(new Callback<BookDetailResponse>() {
            @Override
            public void onResponse(Call<BookDetailResponse> call, Response<BookDetailResponse> response) {
                if(response.isSuccessful()) {
                    if(response.body().getStatus()) {
                        BookDetailResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(),DashBoardActivity.this);
                        try {
                            BookModel bookModel = data.getBook_details().get(0);
                            MyCartFragment myCartFragment = new MyCartFragment(bookModel,"book",null,-1);
                            showFragmentFull(myCartFragment,"MyCartFragment");
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else if(response.code() == 401) {
                    logout();
                }
            }

            @Override
            public void onFailure(Call<BookDetailResponse> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Copies nine icon addresses from the response into static Constant fields that other screens
     * read. Until this call succeeds, those fields keep whatever values they already held.
     */
    private void getDefaultImages() {
        ServiceApi api = ApiClient.getClient().create(ServiceApi.class);
        Call<DefaultImagesResponse> call = api.defaultImages(SecurePreferences.getStringPreference(this, "token"));
        call.enqueue(new Callback<DefaultImagesResponse>() {
            @Override
            public void onResponse(Call<DefaultImagesResponse> call, Response<DefaultImagesResponse> response) {
                if(response.isSuccessful()) {
                    if(response.body().isStatus()) {
                        DefaultImagesResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(),DashBoardActivity.this);
                        DefaultImagesResponse.Images images = data.getImages();
                        Constant.SUBJECT_ICON = images.getSubject_Icon();
                        Constant.BOOK_ICON = images.getBooks_Icon();
                        Constant.OFFER_ICON = images.getOffers_Icon();
                        Constant.PDF_ICON = images.getPDF_Attachment_Icon();
                        Constant.NOTE_ICON = images.getNotes_Icon();
                        Constant.PRACTICE_TEST_ICON = images.getPractice_Test_Icon();
                        Constant.SYLLABUS_SCHEDULE_ICON = images.getSyllabus_Schedule_Icon();
                        Constant.TEST_ICON = images.getTests_Icon();
                        Constant.RESULT_ICON = images.getResults_Icon();
                    }
                }else if(response.code() == 401) {
                    logout();
                }
            }
            @Override
            public void onFailure(Call<DefaultImagesResponse> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Sends the push token to the server with the session token. A non-empty error text in the
     * response data is shown as a short toast, and an empty one shows nothing.
     */
    private void updateToken(String firebase_token) {
        ServiceApi api = ApiClient.getClient().create(ServiceApi.class);
        Call<LoginResponse> call = api.updateFcmToken(SecurePreferences.getStringPreference(this, "token"),firebase_token);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if(response.isSuccessful()) {
                    if(response.body().getStatus()) {
                        LoginResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(),DashBoardActivity.this);
                        String message = data.getError();
                        if(!message.isEmpty())
                            Toast.makeText(DashBoardActivity.this,message,Toast.LENGTH_SHORT).show();
                    }
                }else if(response.code() == 401) {
                    logout();
                }
            }
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                call.cancel();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means profile-edit events are
        // delivered only while the activity is started; a register without a matching unregister
        // would fail on the next onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches menu views; it rereads the name and picture from
     * preferences instead of taking them from the event. This Glide load uses the default caching,
     * unlike the load in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileEdit(EditProfileEvent event) {
        txt_user_name.setText(SecurePreferences.getStringPreference(this,"user_name"));
        Glide.with(this).load(SecurePreferences.getStringPreference(this,"user_image")).circleCrop().into(img_profile_pic);
    }
    /**
     * Both the expanded tab layout and its bare icon are wired to the same handler, since either
     * one is visible depending on which tab is active.
     */
    @OnClick({R.id.lin_tabHome,R.id.img_tab_home})
    public void onHomeClick() {
        onHomeSelect();
    }

    @OnClick({R.id.lin_tabTests,R.id.img_tab_test})
    public void onTabTestClick() {
        onTestSelect();
    }

    @OnClick({R.id.lin_tabCourses,R.id.img_tab_course})
    public void onTabCourseClick() {
        onCourseSelect();
    }

    @OnClick({R.id.lin_tabBooks,R.id.img_tab_books})
    public void onTabBookClick() {
        onBooksSelect();
    }

    @OnClick({R.id.lin_tabLibrary,R.id.img_tab_library})
    public void onLibClick() {
        onLibrarySelect();
    }

    /**
     * Each tab method sets the same ten views: only the chosen tab shows its expanded layout and
     * hides its icon, and the other four show just their icons. Home is the only tab added under
     * the "HomeFragment" tag, which onBackPressed checks to decide between the exit dialog and
     * returning home.
     */
    private void onHomeSelect()
    {
        lin_tabHome.setVisibility(View.VISIBLE);
        lin_tabTests.setVisibility(View.GONE);
        lin_tabCourses.setVisibility(View.GONE);
        lin_tabBooks.setVisibility(View.GONE);
        lin_tabLibrary.setVisibility(View.GONE);
        img_tab_home.setVisibility(View.GONE);
        img_tab_test.setVisibility(View.VISIBLE);
        img_tab_course.setVisibility(View.VISIBLE);
        img_tab_books.setVisibility(View.VISIBLE);
        img_tab_library.setVisibility(View.VISIBLE);
        toolbar.setTitle("");
        slidingRootNav.closeMenu();
        // replace swaps the tab content without a back stack entry, so Back never returns to a
        // previous tab.
        showFragment(HomeFragment.createFor(screenTitles[POS_HOME]),"HomeFragment");
    }

    /**
     * Public so other screens can switch to this tab; the fragment is added with an empty tag.
     */
    public void onTestSelect()
    {
        lin_tabHome.setVisibility(View.GONE);
        lin_tabTests.setVisibility(View.VISIBLE);
        lin_tabCourses.setVisibility(View.GONE);
        lin_tabBooks.setVisibility(View.GONE);
        lin_tabLibrary.setVisibility(View.GONE);
        img_tab_home.setVisibility(View.VISIBLE);
        img_tab_test.setVisibility(View.GONE);
        img_tab_course.setVisibility(View.VISIBLE);
        img_tab_books.setVisibility(View.VISIBLE);
        img_tab_library.setVisibility(View.VISIBLE);
        toolbar.setTitle("Test Series");
        slidingRootNav.closeMenu();
        // The title passed in comes from screenTitles by the POS_TEST_SERIES index.
        showFragment(TestTabFragment.createFor(screenTitles[POS_TEST_SERIES]),"");
    }

    /**
     * Also reached from a launch redirect whose category is "course" but matched no other branch.
     */
    public void onCourseSelect()
    {
        lin_tabHome.setVisibility(View.GONE);
        lin_tabTests.setVisibility(View.GONE);
        lin_tabCourses.setVisibility(View.VISIBLE);
        lin_tabBooks.setVisibility(View.GONE);
        lin_tabLibrary.setVisibility(View.GONE);
        img_tab_home.setVisibility(View.VISIBLE);
        img_tab_test.setVisibility(View.VISIBLE);
        img_tab_course.setVisibility(View.GONE);
        img_tab_books.setVisibility(View.VISIBLE);
        img_tab_library.setVisibility(View.VISIBLE);
        toolbar.setTitle("Courses");
        slidingRootNav.closeMenu();
        showFragment(CoursesFragment.createFor(screenTitles[POS_COURSES]),"");
    }

    /**
     * Also reached from a launch redirect whose category is "book" but matched no other branch.
     */
    public void onBooksSelect()
    {
        lin_tabHome.setVisibility(View.GONE);
        lin_tabTests.setVisibility(View.GONE);
        lin_tabCourses.setVisibility(View.GONE);
        lin_tabBooks.setVisibility(View.VISIBLE);
        lin_tabLibrary.setVisibility(View.GONE);
        img_tab_home.setVisibility(View.VISIBLE);
        img_tab_test.setVisibility(View.VISIBLE);
        img_tab_course.setVisibility(View.VISIBLE);
        img_tab_books.setVisibility(View.GONE);
        img_tab_library.setVisibility(View.VISIBLE);
        toolbar.setTitle("Books");
        slidingRootNav.closeMenu();
        showFragment(BooksFragment.createFor(screenTitles[POS_BOOKS]),"");
    }

    /**
     * Same visibility pattern with Library as the active tab.
     */
    public void onLibrarySelect()
    {
        lin_tabHome.setVisibility(View.GONE);
        lin_tabTests.setVisibility(View.GONE);
        lin_tabCourses.setVisibility(View.GONE);
        lin_tabBooks.setVisibility(View.GONE);
        lin_tabLibrary.setVisibility(View.VISIBLE);
        img_tab_home.setVisibility(View.VISIBLE);
        img_tab_test.setVisibility(View.VISIBLE);
        img_tab_course.setVisibility(View.VISIBLE);
        img_tab_books.setVisibility(View.VISIBLE);
        img_tab_library.setVisibility(View.GONE);
        toolbar.setTitle("Library");
        slidingRootNav.closeMenu();
        showFragment(LibraryFragment.createFor(screenTitles[POS_LIBRARY]),"");
    }

    @Override
    public void onItemSelected(int position) {
        if(position == POS_HOME) {
            onHomeSelect();
        }else if(position == POS_MORE) {
            slidingRootNav.closeMenu();
            showFragmentFull(MoreFragment.createFor(screenTitles[position]),"MoreFragment");
        }else if(position == POS_MY_WALLET) {
            MyWalletFragment myWalletFragment = MyWalletFragment.createFor(screenTitles[position]);
            showFragmentFull(myWalletFragment,"MyWalletFragment");
            slidingRootNav.closeMenu();
        }else if(position == POS_OFFERS) {
            OffersFragment offersFragment = OffersFragment.createFor(screenTitles[position]);
            showFragmentFull(offersFragment,"OffersFragment");
            slidingRootNav.closeMenu();

        }else if(position == POS_COURSES) {
            onCourseSelect();
        }else if(position == POS_MY_ORDER) {
            slidingRootNav.closeMenu();
            showFragmentFull(OrdersFragment.createFor(screenTitles[position]),"OrdersFragment");
        }else if(position == POS_MY_DOWNLOAD) {
            slidingRootNav.closeMenu();
            // The downloads screen's factory is called through Companion, the form Java uses for a
            // Kotlin companion object.
            showFragmentFull(DownloadsFragment.Companion.createFor(screenTitles[position]),"DownloadsFragment");
        }else if(position == POS_LIBRARY) {
            onLibrarySelect();
        }else if(position == POS_BOOKS) {
            onBooksSelect();
        }else if(position == POS_TEST_SERIES) {
            onTestSelect();
        }else if(position == POS_NOTIFICATIONS) {
            slidingRootNav.closeMenu();
            openNotification();
        }else if(position == POS_YOUTUBE) {
            slidingRootNav.closeMenu();
            // First targets the YouTube app package explicitly; if it is absent, startActivity
            // throws ActivityNotFoundException and the catch opens the same address without a
            // package.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.google.android.youtube");
                intent.setData(Uri.parse("https://www.youtube.com/@example-channel"));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // YouTube app not installed: open the channel in any viewer
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.youtube.com/@example-channel"));
                startActivity(intent);
            }
        }
    }


    /**
     * Used by both the toolbar bell and the menu row.
     */
    private void openNotification() {
        NotificationFragment notificationFragment = new NotificationFragment();
        showFragmentFull(notificationFragment,"NotificationFragment");
    }

    /**
     * Uses commit(), not commitAllowingStateLoss, so calling this after the activity state is
     * saved throws IllegalStateException.
     */
    private void showFragment(Fragment fragment,String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container,fragment,tag)
                .commit();
    }

    /**
     * add, not replace, stacks each page over the tab and over earlier pages, and each is pushed
     * on the back stack so Back removes one at a time. The four animations cover entering, leaving
     * and both directions of popping. commitAllowingStateLoss lets network callbacks open pages
     * even after state is saved, but such a page may not be restored afterwards.
     */
    public void showFragmentFull(Fragment fragment,String fragment_name)
    {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in,R.anim.slide_out, R.anim.slide_in_reverse,R.anim.slide_out_reverse)
                .add(R.id.containerfull, fragment, fragment_name)
                .addToBackStack(null).commitAllowingStateLoss();
    }
    /**
     * All four tints are white, so a selected row is not set apart by tint color. The raw
     * DrawerItem type is returned, hence the suppressed warning.
     */
    @SuppressWarnings("rawtypes")
    private DrawerItem createItemFor(int position) {
        return new SimpleItem(screenIcons[position], screenTitles[position])
                .withIconTint(color(R.color.white))
                .withTextTint(color(R.color.white))
                .withSelectedIconTint(color(R.color.white))
                .withSelectedTextTint(color(R.color.white));
    }

    private String[] loadScreenTitles() {
        return getResources().getStringArray(R.array.ld_activityScreenTitles);
    }

    /**
     * Each array entry is resolved to a drawable; an entry without a resource id gives 0 and
     * leaves a null slot. The TypedArray is recycled once read.
     */
    private Drawable[] loadScreenIcons() {
        TypedArray ta = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
        Drawable[] icons = new Drawable[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            int id = ta.getResourceId(i, 0);
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id);
            }
        }
        ta.recycle();
        return icons;
    }

    /**
     * Turns a color resource id into a packed ARGB int for the item tints.
     */
    @ColorInt
    private int color(@ColorRes int res) {
        return ContextCompat.getColor(this, res);
    }

    @Override
    public void onBackPressed() {
        try {
            List < Fragment > fragments = getSupportFragmentManager().getFragments();
            Fragment fragment = fragments.get(fragments.size() - 1);
            if (fragment instanceof OfflinePlayerFragment) {
                OfflinePlayerFragment fr = (OfflinePlayerFragment) fragment;
                if (fr.onBackPress()) {
                    return;
                }
            } else if (fragment instanceof QuizFragment) {
                QuizFragment fr = (QuizFragment) fragment;
                fr.onBackClick();
                return;
            } else if (fragment instanceof WebViewPaymentFrag) {
                WebViewPaymentFrag fr = (WebViewPaymentFrag) fragment;
                fr.onBackClick();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no stacked page, Back first closes an open menu, then offers exit if the home tab
        // is present, and otherwise switches to home. For example, on the Books tab with the menu
        // closed, one Back shows Home and the next asks to exit.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if(slidingRootNav.isMenuOpened()) {
                slidingRootNav.closeMenu();
            }else if (getSupportFragmentManager().findFragmentByTag("HomeFragment") != null)
                showExitAlert();
            else
                onHomeSelect();
        } else {
            // Removes only the most recent stacked page.
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Yes finishes this activity and No just closes the dialog. The button colors are set in the
     * show listener because getButton returns the buttons only once the dialog has been shown.
     */
    private void showExitAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit");
        builder.setMessage("Are you sure you want to exit the app?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        builder.setNegativeButton("No",null);
        final AlertDialog alert = builder.create();
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg) {
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.special_text));
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.special_text));
            }
        });
        alert.show();
    }

    /**
     * Applies only on API 21 and above. The color must be a string Color.parseColor accepts, such
     * as "#RRGGBB", or it throws IllegalArgumentException. True adds the light-status-bar flag and
     * false removes it by masking, leaving the other UI visibility flags as they were.
     */
    public void updateStatusBarColor(String color, Boolean flag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(color));
            if (flag) {
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MyCartFragment");
        if(fragment != null) {
            ((MyCartFragment)fragment).paymentSuccess(paymentData);
        }
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        Log.d("Error",s.toString());
    }

    public void onDownload(String pdffilName,String path) {
        // On API 33 and later the download starts without a request. Below that,
        // WRITE_EXTERNAL_STORAGE is requested through Dexter and only a grant leads to
        // handleDownload. A denial ends there, and the rationale callback continues the request
        // without any explanation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            handleDownload(pdffilName, path);
        }else {
            Dexter.withContext(this)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            handleDownload(pdffilName, path);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                            permissionDeniedResponse.isPermanentlyDenied();
                        }
                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }

    /**
     * The URL decides the format: if ".pdf" appears anywhere in it, the file gets a .pdf extension
     * and goes into Downloads/<app name>/PDFs, and anything else is saved as .png in
     * Downloads/<app name>/Images. For example, name "Notes1" with ".../a.pdf" gives
     * PDFs/Notes1.pdf.
     */
    private void handleDownload(String pdffilName,String path) {
        String fileName;
        File parentDir;
        if(path.contains(".pdf")) {
            fileName = pdffilName + ".pdf";
            parentDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getString(R.string.app_name) + File.separator + "PDFs");
        }else {
            fileName = pdffilName + ".png";
            parentDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getString(R.string.app_name) + File.separator + "Images");
        }
        if (!parentDir.isDirectory()) {
            parentDir.mkdirs();
        }
        file = new File(parentDir, fileName);
        // An existing PDF is shown at once without downloading again, while an existing image
        // leads to no action at all.
        if (file.exists()) {
            if(path.contains(".pdf")) {
                Constant.showDownloadViewDialog(DashBoardActivity.this,file);
            }
        } else {
            new DownloadAsync().execute(path);
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread, and only doInBackground runs on a
     * worker thread, so the network copy never blocks the UI.
     */
    class DownloadAsync extends AsyncTask<String, Void, File> {

        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A non-cancelable dialog keeps the user from leaving the screen during the download.
            progressDialog = new ProgressDialog(DashBoardActivity.this);
            progressDialog.setMessage("Downloading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected File doInBackground(String... url) {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                URL urlConnect = new URL(url[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) urlConnect.openConnection();
                urlConnection.connect();
                // The bytes are read from urlConnect.openStream(), not from the connection object
                // opened just above.
                inputStream = new BufferedInputStream(urlConnect.openStream());
                outputStream = new FileOutputStream(file);
                byte data[] = new byte[1024];
                int count;
                while ((count = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, count);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                closeQuietly(outputStream);
                file.delete();
            } finally {
                closeQuietly(outputStream);
                closeQuietly(inputStream);
            }
            return file;
        }

        /**
         * Closing errors are printed and swallowed, so cleanup in catch and finally cannot throw;
         * null streams are skipped.
         */
        private void closeQuietly(java.io.Closeable closeable) {
            if (closeable == null) {
                return;
            }
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            // progressDialog is always set in onPreExecute, so it is non-null here.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            try {
                // A saved PDF opens the view dialog, while a saved image finishes without any
                // message.
                if (file != null && file.exists()) {
                    if(file.getAbsolutePath().contains(".pdf")) {
                        Constant.showDownloadViewDialog(DashBoardActivity.this,file);
                    }
                }else{
                    // This appears when the file could not be created or the download failed.
                    Toast.makeText(DashBoardActivity.this, R.string.download_failed, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
