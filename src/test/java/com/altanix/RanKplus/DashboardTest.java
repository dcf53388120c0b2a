/*
 * Drives the signed-in dashboard in Robolectric against a local backend that is started fresh for
 * each test, and checks both what the screens show and what the backend stores. Each test opens
 * DashBoardActivity through open(), which waits until Home has loaded rows, then acts through
 * clicks and back presses. It reads fragments by container: container holds the bottom-tab screen
 * and containerfull holds overlays such as offers, search or reviews. The helpers share the
 * controller and dash fields, so open() must run before in(), homeTexts() or the click helpers.
 * The backend's collections are read back with find and list to check what the app sent.
 */
package com.altanix.RanKplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.activities.LoginActivity;
import com.altanix.RanKplus.custom.Constant;
import com.airbnb.lottie.LottieAnimationView;
import com.altanix.RanKplus.frag_more.ReferralFragment;
import com.altanix.RanKplus.fragment.CoursesFragment;
import com.altanix.RanKplus.fragment.HomeFragment;
import com.altanix.RanKplus.fragment.LibraryFragment;
import com.altanix.RanKplus.fragment.MyReviewFragment;
import com.altanix.RanKplus.fragment.NotificationFragment;
import com.altanix.RanKplus.fragment.OffersFragment;
import com.altanix.RanKplus.fragment.SearchFragment;
import com.altanix.RanKplus.fragment.books.BooksFragment;
import com.altanix.RanKplus.fragment.courses.CourseDetailFragment;
import com.altanix.RanKplus.fragment.tests.TestTabFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.server.BackendServer;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The dashboard of a signed-in user: drawer, bottom tabs, Home, questions, search, logout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest {
    /**
     * Started in signIn and stopped in stop, so no two tests share one backend.
     */
    private BackendServer server;
    /**
     * Kept so a test can recreate the activity; dash must then be read again from it.
     */
    private ActivityController<DashBoardActivity> controller;
    private DashBoardActivity dash;

    /**
     * Runs before each test, so the dashboard always opens for a signed-in user.
     */
    @Before
    public void signIn() throws Exception {
        server = Screens.host();
        Screens.signIn(server, "9876543210");
    }

    @After
    public void stop() {
        server.stop();
    }

    private void open() throws Exception {
        // setup() runs the activity through create, start, resume and visible. The wait then holds
        // until the tab container shows HomeFragment and its recylerview has at least one item, so
        // each test starts with the backend's data loaded.
        controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        dash = controller.get();
        Screens.waitUntil(() -> in(R.id.container) instanceof HomeFragment && ((RecyclerView) in(R.id.container)
                .getView().findViewById(R.id.recylerview)).getAdapter().getItemCount() > 0);
    }

    /** What Home shows from top to bottom, scrolling it a screen at a time. */
    private List<String> homeTexts() throws Exception {
        // The Home view's first child is taken as its NestedScrollView, and that view's first
        // child as the content whose height bounds the loop.
        NestedScrollView scroll = (NestedScrollView) ((ViewGroup) in(R.id.container).getView()).getChildAt(0);
        List<String> seen = new ArrayList<>();
        // Steps by half the visible height so every part is read at least once. For content 3000
        // pixels tall in an 800-pixel view, the positions are 0, 400, …, 2800, which is eight
        // reads. Overlapping texts may be added twice, and callers only test membership and the
        // first entry. The scroll view must be laid out, because a zero height would make the step
        // zero.
        for (int y = 0; y < scroll.getChildAt(0).getHeight(); y += scroll.getHeight() / 2) {
            scroll.scrollTo(0, y);
            Screens.waitUntil(() -> true);
            seen.addAll(Screens.texts(scroll));
        }
        // Returns to the top, so later actions start from the same place as before the read.
        scroll.scrollTo(0, 0);
        return seen;
    }

    /**
     * Gives the fragment now placed in that container, or null when the container is empty; tests
     * rely on the null to wait for an overlay to close.
     */
    private Fragment in(int container) {
        return dash.getSupportFragmentManager().findFragmentById(container);
    }

    private void click(View v) throws Exception {
        v.performClick();
        // A condition that is already true makes this a single pass of waitUntil after the click,
        // before the caller reads the screen.
        Screens.waitUntil(() -> true);
    }

    /** Taps the row showing the text, scrolling the list down to it. */
    private void clickRow(RecyclerView list, String text) throws Exception {
        // Checks the rows on screen and then scrolls half a list height, for five rounds. A row
        // matches when one of its texts equals the given one, and the first match is clicked. If
        // nothing matches, the error lists what the list showed last.
        for (int page = 0; page < 5; page++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screens.texts(list.getChildAt(i)).contains(text)) {
                    click(list.getChildAt(i));
                    return;
                }
            }
            list.scrollBy(0, list.getHeight() / 2);
            Screens.waitUntil(() -> true);
        }
        throw new AssertionError(text + " not listed: " + Screens.texts(list));
    }

    @Test
    public void homeShowsTheBackendsData() throws Exception {
        open();
        // Screens.show returns the whole screen's texts, and all five bottom-tab labels must be
        // among them.
        List<String> seen = Screens.show(dash, "dashboard-home");
        for (String tab : new String[]{"Home", "Courses", "Test Series", "Books", "Library"}) {
            assertTrue(tab, seen.contains(tab));
        }
        seen = homeTexts();
        // The greeting must be the first text from the top; any of the four times of day is
        // accepted because it follows the clock when the test runs.
        assertTrue(seen.get(0).matches("Good (morning|afternoon|evening|night)!"));
        assertTrue(seen.contains("SSC CGL Complete Course 2025"));
        assertTrue(seen.contains("Practice Sets"));
        assertTrue(seen.contains("Quantitative Aptitude for Competitive Exams"));
        // Either text is accepted, so the check holds whichever of the two Home shows.
        assertTrue(seen.contains("Cleared SSC CGL") || seen.contains("Better every week"));
        assertTrue(seen.contains("Number System - Part 1"));
        // With the backend's version not newer, no dialog appears, and the Lottie animation must
        // have a loaded composition.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(((LottieAnimationView) dash.findViewById(R.id.animation_view)).getComposition());
    }

    @Test
    public void pushTokenFailsAndDefaultIconsLoad() throws Exception {
        // Cleared before opening, so the wait below can tell when the dashboard has set the icon
        // again.
        Constant.BOOK_ICON = "";
        open();
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        // The wait needs both the token request to end and the icon to be set before the asserts
        // run.
        Screens.waitUntil(() -> token.isComplete() && !Constant.BOOK_ICON.isEmpty());
        assertFalse(token.isSuccessful());
        // Because the token request failed, the user's record on the backend holds an empty
        // fcm_token.
        assertEquals("", server.find("users", "mobile", "9876543210").get("fcm_token").getAsString());
        // The icon URLs are this test's backend host followed by a files path.
        assertEquals(server.host() + "/files/icon-book.png", Constant.BOOK_ICON);
        assertEquals(server.host() + "/files/icon-result.png", Constant.RESULT_ICON);
    }

    @Test
    public void updateDialogWhenTheServerVersionIsNewer() throws Exception {
        // Raises the settings version above the app's own version, which the drawer shows as "App
        // Version 3.8", so opening shows the update dialog.
        server.db.getAsJsonObject("settings").addProperty("android_app_version", "3.9");
        open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(dash.getString(R.string.versionupdate), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void bottomTabsSwitchTheContainer() throws Exception {
        open();
        // Each tab click replaces the container's fragment. lin_tabCourses is visible for Courses
        // and gone once another tab is picked.
        click(dash.findViewById(R.id.img_tab_course));
        assertTrue(in(R.id.container) instanceof CoursesFragment);
        assertEquals(View.VISIBLE, dash.findViewById(R.id.lin_tabCourses).getVisibility());
        click(dash.findViewById(R.id.img_tab_test));
        assertTrue(in(R.id.container) instanceof TestTabFragment);
        click(dash.findViewById(R.id.img_tab_books));
        assertTrue(in(R.id.container) instanceof BooksFragment);
        click(dash.findViewById(R.id.img_tab_library));
        assertTrue(in(R.id.container) instanceof LibraryFragment);
        assertEquals(View.GONE, dash.findViewById(R.id.lin_tabCourses).getVisibility());
        // Back from another tab returns to Home instead of leaving. Back again on Home then asks
        // through a dialog titled "Exit".
        dash.onBackPressed();
        Screens.waitUntil(() -> in(R.id.container) instanceof HomeFragment);
        assertEquals(View.VISIBLE, dash.findViewById(R.id.lin_tabHome).getVisibility());
        dash.onBackPressed();
        assertEquals("Exit", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void drawerRowOpensItsOverlayAndBackClosesIt() throws Exception {
        open();
        ViewGroup toolbar = dash.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which opens the drawer whose texts are read
        // next.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) click(toolbar.getChildAt(i));
        }
        List<String> drawer = Screens.show(dash, "dashboard-drawer");
        assertTrue(drawer.contains("Asha Verma"));
        assertTrue(drawer.contains("My Wallet"));
        assertTrue(drawer.contains("App Version 3.8"));
        // A drawer row opens its screen in containerfull while Home stays in container, and back
        // removes only the overlay.
        clickRow(dash.findViewById(R.id.recycleList), "Offers");
        assertTrue(in(R.id.containerfull) instanceof OffersFragment);
        assertTrue(in(R.id.container) instanceof HomeFragment);
        dash.onBackPressed();
        Screens.waitUntil(() -> in(R.id.containerfull) == null);

        // The notification icon and the animation each open their own overlay. Rate-us starts an
        // activity with a market details URI for the app's package.
        click(dash.findViewById(R.id.img_notification));
        assertTrue(in(R.id.containerfull) instanceof NotificationFragment);
        click(dash.findViewById(R.id.animation_view));
        assertTrue(in(R.id.containerfull) instanceof ReferralFragment);
        click(dash.findViewById(R.id.txt_rate_us));
        assertEquals("market://details?id=com.altanix.RanKplus", shadowOf(dash).getNextStartedActivity().getDataString());
    }

    @Test
    public void askedQuestionIsEditedAndDeletedInMyReviews() throws Exception {
        open();
        // Text typed into Home's name box and sent with submit is stored by the backend as a
        // review whose query is that text.
        View home = in(R.id.container).getView();
        ((EditText) home.findViewById(R.id.name)).setText("What is the syllabus for Tier 2?");
        click(home.findViewById(R.id.submit));
        Screens.waitUntil(() -> "Message Sent Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("What is the syllabus for Tier 2?", review().get("query").getAsString());

        click(home.findViewById(R.id.txt_view_review));
        Screens.waitUntil(() -> in(R.id.containerfull) instanceof MyReviewFragment
                && Screens.texts(in(R.id.containerfull).getView()).contains("What is the syllabus for Tier 2?"));
        Screens.show(dash, "dashboard-my-reviews");
        click(in(R.id.containerfull).getView().findViewById(R.id.img_edit));
        // re-created with the sheet open (restored after the process was dropped), it edits the same review
        controller.recreate();
        // recreate replaces the activity, so dash must be read again. Views taken before belong to
        // the old activity.
        dash = controller.get();
        Screens.waitUntil(() -> in(R.id.containerfull) instanceof MyReviewFragment
                && Screens.texts(in(R.id.containerfull).getView()).contains("What is the syllabus for Tier 2?"));
        View reviews = in(R.id.containerfull).getView();
        // The edit sheet is found by its tag after recreation, and its box must still hold the
        // same review's query.
        Fragment sheet = dash.getSupportFragmentManager().findFragmentByTag("UpdateReviewSheet");
        assertEquals("What is the syllabus for Tier 2?", ((EditText) sheet.getView().findViewById(R.id.edt_review)).getText().toString());
        ((EditText) sheet.getView().findViewById(R.id.edt_review)).setText("Is Tier 2 descriptive?");
        click(sheet.getView().findViewById(R.id.txt_submit_ratting));
        // reviews was taken after recreation, so it is the list that shows the edited query.
        Screens.waitUntil(() -> Screens.texts(reviews).contains("Is Tier 2 descriptive?"));
        assertEquals("Is Tier 2 descriptive?", review().get("query").getAsString());

        click(reviews.findViewById(R.id.img_delete));
        // Deleting goes through the dialog's positive button. Afterwards the list must be empty
        // and the backend must hold no reviews.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitUntil(() -> ((RecyclerView) reviews.findViewById(R.id.recylerview)).getAdapter().getItemCount() == 0);
        assertEquals(0, server.list("reviews").size());
    }

    private JsonObject review() {
        // Checks that exactly one review exists before returning it, so each use also proves that
        // no duplicate was stored.
        assertEquals(1, server.list("reviews").size());
        return server.list("reviews").get(0).getAsJsonObject();
    }

    @Test
    public void blankQuestionIsNotSent() throws Exception {
        open();
        // Spaces alone count as blank. A toast is shown, submit stays visible, and nothing reaches
        // the backend.
        View home = in(R.id.container).getView();
        ((EditText) home.findViewById(R.id.name)).setText("   ");
        click(home.findViewById(R.id.submit));
        assertEquals("Please write a some text...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.submit).getVisibility());
        assertEquals(0, server.list("reviews").size());
    }

    @Test
    public void aQuestionThatCannotBeSentLeavesTheSubmitButton() throws Exception {
        open();
        View home = in(R.id.container).getView();
        // Stopped after Home has loaded, so only the question's request fails. submit then becomes
        // visible again and the typed text is kept for another try.
        server.stop();
        ((EditText) home.findViewById(R.id.name)).setText("Is there a Hindi batch?");
        click(home.findViewById(R.id.submit));
        Screens.waitUntil(() -> home.findViewById(R.id.submit).getVisibility() == View.VISIBLE);
        assertEquals("Is there a Hindi batch?", ((EditText) home.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void searchListsACourseAndItsRowOpensTheDetail() throws Exception {
        open();
        // Tapping Home's search box opens SearchFragment in containerfull, which has its own
        // edtSearch for the query.
        click(in(R.id.container).getView().findViewById(R.id.edtSearch));
        assertTrue(in(R.id.containerfull) instanceof SearchFragment);
        View search = in(R.id.containerfull).getView();
        ((EditText) search.findViewById(R.id.edtSearch)).setText("banking");
        click(search.findViewById(R.id.imgSearch));
        RecyclerView list = search.findViewById(R.id.recyclerView);
        Screens.waitUntil(() -> Screens.texts(list).contains("Banking PO Foundation"));
        assertTrue(Screens.texts(list).contains("Banking PO Mock Tests"));
        Screens.show(dash, "dashboard-search");
        clickRow(list, "Banking PO Foundation");
        // A result row opens CourseDetailFragment in the same overlay container.
        assertTrue(in(R.id.containerfull) instanceof CourseDetailFragment);
    }

    @Test
    public void searchingAgainFromTheKeyboardWhileTheListScrollsKeepsItRunning() throws Exception {
        open();
        click(in(R.id.container).getView().findViewById(R.id.edtSearch));
        View search = in(R.id.containerfull).getView();
        EditText box = search.findViewById(R.id.edtSearch);
        // A one-letter query gives more than 10 results, so the list can scroll. The new query is
        // sent by the keyboard's search action, and the list is scrolled a full height right
        // after. The wait passes only once the list settles on the two banking results.
        box.setText("e");
        click(search.findViewById(R.id.imgSearch));
        RecyclerView list = search.findViewById(R.id.recyclerView);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() > 10 && list.getChildCount() > 0);
        box.setText("banking");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        list.scrollBy(0, list.getHeight());
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 2 && Screens.texts(list).contains("Banking PO Foundation"));
    }

    @Test
    public void logoutClearsThePreferencesAndOpensLogin() throws Exception {
        open();
        // Logout starts LoginActivity, finishes the dashboard and leaves the token and user_name
        // preferences empty.
        click(dash.findViewById(R.id.relativeLogout));
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(dash.isFinishing());
        assertEquals("", SecurePreferences.getStringPreference(dash, "token"));
        assertEquals("", SecurePreferences.getStringPreference(dash, "user_name"));
    }

    @Test
    public void aRefusedTokenLogsOut() throws Exception {
        // The activity is built here without open(), because Home is not expected to load with
        // this token. The wait ends once any activity start is queued, which must be LoginActivity
        // with user_name cleared.
        SecurePreferences.savePreferences(RuntimeEnvironment.getApplication(), "token", "Bearer expired");
        dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        Screens.waitUntil(() -> shadowOf(dash).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SecurePreferences.getStringPreference(dash, "user_name"));
    }
}
