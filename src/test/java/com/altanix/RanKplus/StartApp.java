/*
 * Drives the app from its launcher through sign-in and on into the dashboard, with the backend
 * replacement answering its requests. Robolectric records the intents an activity starts instead
 * of launching them, so each next screen is built by hand from the intent the previous one
 * started. Screens.show draws each screen, prints its texts and saves a picture, and
 * Screens.waitUntil runs the main looper until network answers have landed. If sign-in ends on
 * profile completion the run stops there; otherwise it visits the Library tab and then the
 * notifications.
 */
package com.altanix.RanKplus;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.activities.InfoActivity;
import com.altanix.RanKplus.activities.LoginActivity;
import com.altanix.RanKplus.fragment.LibraryFragment;
import com.altanix.RanKplus.server.BackendServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

/**
 * The start command (README): the launcher under Robolectric with the backend replacement running;
 * prints what each screen shows and draws it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Screens.host points the app's API setting at this server and starts the content
        // providers that must exist before any activity is built.
        BackendServer server = Screens.host();
        System.out.println("Backend replacement at " + server.baseUrl());
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        Screens.show(info, "1-intro-page1");
        // The intro changes page on its own after some time: the loop waits in real time and then
        // runs whatever the main looper has due, then captures pages 2 and 3.
        for (int page = 2; page <= 3; page++) {
            Thread.sleep(5200);
            shadowOf(Looper.getMainLooper()).idle();
            Screens.show(info, "1-intro-page" + page);
        }
        // getNextStartedActivity stays null until the intro starts the next screen, so this polls
        // every half second; there is no time limit.
        Intent next = null;
        while (next == null) {
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(info).getNextStartedActivity();
        }
        // Building LoginActivity from the recorded intent keeps any extras the intro put in it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.show(login, "2-login");

        // Sign in as -Dmobile (default: the seeded complete user), with the OTP the server printed.
        String mobile = System.getProperty("mobile", "9876543210");
        ((EditText) login.findViewById(R.id.edt_mobileno)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.check_terms_condition)).setChecked(true);
        // The OTP request goes out on another thread, and the server records the code it issues
        // for each number, so the wait ends once a code exists for this mobile.
        login.findViewById(R.id.txt_sendOTP).performClick();
        Screens.waitUntil(() -> server.otpFor(mobile) != null);
        ((EditText) login.findViewById(R.id.edt_otp)).setText(server.otpFor(mobile));
        Screens.show(login, "3-otp");
        login.findViewById(R.id.txt_btn_continue).performClick();
        // Two outcomes end the wait: login finishing (it has started the dashboard) or a continue
        // button appearing, which means the profile must be completed first.
        Screens.waitUntil(() -> login.isFinishing() || login.findViewById(R.id.btn_continue) != null);
        if (!login.isFinishing()) {
            Screens.show(login, "4-complete-profile");
        } else {
            // The dashboard is built from the intent LoginActivity started, so it gets whatever
            // that intent carries.
            DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                    shadowOf(login).getNextStartedActivity()).setup().get();
            Screens.waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
            // A further second of real time lets the home screen's remaining answers arrive before
            // the capture.
            Thread.sleep(1000);
            Screens.show(dashboard, "4-dashboard");
            library(dashboard);
            notifications(dashboard);
        }
        // The server is stopped only when the run reaches this point; an exception earlier leaves
        // it running.
        server.stop();
    }

    /** The Library tab: its three lists, a note read in its sheet and downloaded, a practice set's tests. */
    private static void library(DashBoardActivity dashboard) throws Exception {
        // Tapping the tab swaps the fragment in the dashboard's container, which the wait checks
        // for.
        dashboard.findViewById(R.id.img_tab_library).performClick();
        Screens.waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LibraryFragment);
        LibraryFragment library = (LibraryFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        // Indexed by tab: names[0] is the videos page, names[1] notes, names[2] practice.
        String[] names = {"5-library-videos", "6-library-notes", "9-library-practice"};
        for (int tab = 0; tab < 3; tab++) {
            ((TabLayout) library.getView().findViewById(R.id.tabLayout)).getTabAt(tab).select();
            // The tag that FragmentPagerAdapter gives the page at this position, so the tab's page
            // fragment can be found by position.
            String tag = "android:switcher:" + R.id.viewPager + ":" + tab;
            // The page fragment must exist and its list must have laid out at least one row before
            // the capture.
            Screens.waitUntil(() -> library.getChildFragmentManager().findFragmentByTag(tag) != null
                    && ((RecyclerView) library.getChildFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recylerview)).getChildCount() > 0);
            Screens.show(dashboard, names[tab]);
            View first = ((RecyclerView) library.getChildFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recylerview)).getChildAt(0);
            if (tab == 1) {
                // Tapping a note row opens its viewer sheet as a child of the library fragment.
                first.findViewById(R.id.lin_row).performClick();
                Screens.waitUntil(() -> library.getChildFragmentManager().findFragmentByTag("ViewNoteSheet") != null);
                DialogFragment sheet = (DialogFragment) library.getChildFragmentManager().findFragmentByTag("ViewNoteSheet");
                // The sheet is ready once its page list has a child, that is once the PDF has been
                // loaded and at least one page drawn.
                Screens.waitUntil(() -> ((RecyclerView) sheet.getView().findViewById(R.id.pdfView)).getChildCount() > 0);
                Screens.show(sheet.getDialog(), "7-note");
                // The sheet is closed before the same row's download button is tapped.
                sheet.dismiss();
                first.findViewById(R.id.img_download_note).performClick();
                // The dialog is ready once it has a yes button.
                Screens.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_yes) != null);
                Screens.show(ShadowDialog.getLatestDialog(), "8-download");
                // The host set the public folders under the external storage root, so this lists
                // Download/<app name>/PDFs there; Arrays.toString prints null if that folder does
                // not exist.
                System.out.println("Downloaded: " + Arrays.toString(new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS), dashboard.getString(R.string.app_name) + "/PDFs").list()));
                // The dialog is closed with its no button.
                ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_no).performClick();
            } else if (tab == 2) {
                // Opening a practice set replaces the dashboard's screen, so the wait looks in the
                // activity's own fragment manager and list.
                first.findViewById(R.id.cardMain).performClick();
                Screens.waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("PracticeSetListFragment") != null
                        && ((RecyclerView) dashboard.findViewById(R.id.rec_test_list)).getChildCount() > 0);
                Screens.show(dashboard, "10-practice-set-tests");
            }
        }
    }

    /** The bell: the notifications list, a row opened, and its link (the course it names). */
    private static void notifications(DashBoardActivity dashboard) throws Exception {
        // The wait needs both the notifications fragment and at least one row laid out in its
        // list.
        dashboard.findViewById(R.id.img_notification).performClick();
        Screens.waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("NotificationFragment") != null
                && ((RecyclerView) dashboard.findViewById(R.id.rec_notification)).getChildCount() > 0);
        View first = ((RecyclerView) dashboard.findViewById(R.id.rec_notification)).getChildAt(0);
        first.findViewById(R.id.lin_row).performClick();
        // The capture comes after the first tap on the row; the row is then looked up again for
        // the second tap, which the following wait expects to open the course detail.
        Screens.show(dashboard, "11-notifications");
        ((RecyclerView) dashboard.findViewById(R.id.rec_notification)).getChildAt(0).findViewById(R.id.lin_row).performClick();
        Screens.waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("CourseDetailFragment") != null);
        // One more second of real time for the course's data to arrive before the capture.
        Thread.sleep(1000);
        Screens.show(dashboard, "12-notification-course");
    }
}
