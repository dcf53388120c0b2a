/*
 * Checks the Tests tab and the test-package flows end to end: before each test a seeded user is
 * signed in through the backend replacement, and a dashboard is then built and driven by taps.
 * Assertions read what the screens show and what the server has stored, through server.list. The
 * shared fields controller and dash always point at the dashboard in use, and they are replaced
 * whenever openTestsTab builds a new one or recreate restores it; a test that builds a dashboard
 * itself replaces dash alone. Purchases are placed straight through the server's order endpoint,
 * and top() picks the screen currently in front.
 */
package com.altanix.RanKplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.server.BackendServer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The Tests tab, a test package's detail, taking a test, its result and solutions, and My results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestSeriesTest {
    /**
     * Started fresh for each test in signIn and stopped in stop.
     */
    private BackendServer server;
    /**
     * Kept so recreate can re-create the same dashboard.
     */
    private ActivityController<DashBoardActivity> controller;
    private DashBoardActivity dash;

    /**
     * Runs before each test, so every test begins signed in with a token stored.
     */
    @Before
    public void signIn() throws Exception {
        // ButterKnife opens taps again by a post to the main looper; a test that ended before it ran left them shut.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server = Screens.host();
        Screens.signIn(server, "9876543210");
    }

    /**
     * Stops the server after each test, including failed ones.
     */
    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void testsTabListsAllAndMyTestSeries() throws Exception {
        openTestsTab();
        // The All list starts with four packages.
        Screens.waitUntil(() -> rows(0) == 4);
        List<String> shown = Screens.show(dash, "tests-all");
        assertTrue(shown.contains("SSC CGL Test Series 2025"));
        assertTrue(shown.contains("₹299"));
        assertTrue(shown.contains("FLAT 40% off"));
        assertTrue(shown.contains("3 Tests"));
        tabs().getTabAt(1).select();
        Screens.waitUntil(() -> list(1) != null);
        // The My list may exist before its data arrives; one more second of looper time lets the
        // answer land, so the zero below is the real count.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, rows(1));

        // After the purchase a new dashboard is built: the bought package moves to My test series
        // (one row marked Purchased) and the All list drops to three.
        buyCourseWithTestSeries();
        openTestsTab();
        tabs().getTabAt(1).select();
        Screens.waitUntil(() -> rows(1) == 1 && texts().contains("Purchased"));
        shown = Screens.show(dash, "tests-my");
        assertTrue(shown.contains("SSC CGL Test Series 2025"));
        tabs().getTabAt(0).select();
        Screens.waitUntil(() -> rows(0) == 3);
    }

    @Test
    public void packageDetailShowsFaqRatingTestsAndLockedSolutions() throws Exception {
        openPackage();
        Screens.waitUntil(() -> texts().contains("When are the live mocks held?"));
        List<String> shown = Screens.show(dash, "test-detail");
        assertTrue(shown.contains("SSC CGL Test Series 2025"));
        assertTrue(shown.contains("Buy Now"));
        // A rating of 4 is submitted; the toast marks the server's answer, after which its newest
        // rating record is checked.
        View detail = top().getView();
        ((RatingBar) detail.findViewById(R.id.testRattting)).setRating(4);
        click(detail.findViewById(R.id.txt_submit_ratting));
        Screens.waitUntil(() -> ShadowToast.getLatestToast() != null);
        JsonObject rating = last(server.list("ratings"));
        assertEquals("1", rating.get("user_id").getAsString());
        assertEquals("test_package", rating.get("type").getAsString());
        assertEquals(4.0, rating.get("rating").getAsDouble(), 0);

        // "View tests" moves the package's pager to its second page, the live tests.
        click(withText(detail, "View tests"));
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.viewPager)).getCurrentItem());
        Screens.waitUntil(() -> texts().contains("SSC CGL Live Mock 3"));
        shown = Screens.show(dash, "test-detail-live");
        assertTrue(shown.contains("SSC CGL Live Mock 1"));
        assertTrue(shown.contains("Unlock"));

        tabsOf(detail).getTabAt(2).select();
        Screens.waitUntil(() -> texts().contains("Quant Practice Set 2"));
        shown = Screens.show(dash, "test-detail-dpp");
        assertTrue(shown.contains("Start"));
        assertTrue(shown.contains("Unlock"));

        tabsOf(detail).getTabAt(3).select();
        Screens.waitUntil(() -> texts().contains("SSC CGL Live Mock 1 - Solutions"));
        Screens.show(dash, "test-detail-solutions");
        // Before purchase, tapping a solution row shows a toast instead of opening it.
        click(inRow(detail, "SSC CGL Live Mock 1 - Solutions", R.id.lin_row));
        assertEquals(dash.getString(R.string.to_view_solution), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockedLiveTestOffersTheCart() throws Exception {
        openPackage();
        tabsOf(top().getView()).getTabAt(1).select();
        Screens.waitUntil(() -> texts().contains("Unlock"));
        // Tapping a locked test asks for a purchase; the dialog's positive button leads to the
        // cart.
        click(withText(top().getView(), "Unlock"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(dash.getString(R.string.you_need_purchase_test), message(alert));
        click(alert.getButton(AlertDialog.BUTTON_POSITIVE));
        Screens.waitUntil(() -> "MyCartFragment".equals(top().getTag()));
        Screens.show(dash, "test-cart");
    }

    @Test
    public void liveTestTakenScoredRankedAndReviewed() throws Exception {
        // The package comes with the purchased course, so its tests can be taken.
        buyCourseWithTestSeries();
        startTest(1, "SSC CGL Live Mock 1", "What is 15% of 200?");
        View quiz = top().getView();
        // 1, 2 and 3 right, 4 wrong, 5 skipped: 3 x 2 - 0.5 = 5.5 marks
        int[] answers = {R.id.lin_ques2, R.id.lin_ques1, R.id.lin_ques4, R.id.lin_ques1, 0};
        // A 0 entry skips the question: only next is tapped. The fifth next comes after the last
        // question and opens the submit confirmation.
        for (int a : answers) {
            if (a != 0) click(quiz.findViewById(a));
            click(quiz.findViewById(R.id.txt_next));
        }
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(dash.getString(R.string.areyousureyouwant), message(confirm));
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));

        // The result screen is ready once it shows the 5.5 marks worked out above.
        Screens.waitUntil(() -> "LiveTestResultFragment".equals(top().getTag()) && texts().contains("5.5"));
        Screens.show(dash, "live-result");
        View result = top().getView();
        assertEquals("2", text(result, R.id.txtMyScore));
        assertEquals("Total participants: 4", text(result, R.id.txtTotalParticipants));
        assertEquals("3", text(result, R.id.txtCorrectAnswerQuestion));
        assertEquals("1", text(result, R.id.txtWrongQuestion));
        assertEquals("4", text(result, R.id.txtAttemptQuestion));
        assertEquals("1", text(result, R.id.txtSkippedQuestion));
        assertEquals("-0.5", text(result, R.id.txtWrongMark));
        assertEquals("Rohit Sharma", text(result, R.id.txtFirstRankUser));
        assertEquals("Asha Verma", text(result, R.id.txtSecondRankUser));
        assertEquals("Priya Nair", text(result, R.id.txtThirdRankUser));
        // The newest stored result belongs to user 1, and its submitted answers are indexed from
        // zero: index 3 is question 4, answered with the first option, and index 4 is the skipped
        // question 5, stored as an empty answer.
        JsonObject kept = last(server.list("results"));
        assertEquals("1", kept.get("user_id").getAsString());
        assertEquals("option1", answer(kept, 3));
        assertEquals("", answer(kept, 4));

        // The result has to come back when the dashboard is restored.
        recreate();
        Screens.waitUntil(() -> "LiveTestResultFragment".equals(top().getTag()) && texts().contains("5.5"));
        result = top().getView();
        click(result.findViewById(R.id.txt_view_solution));
        Screens.waitUntil(() -> "QuizFragment".equals(top().getTag()) && texts().contains("Q 1. What is 15% of 200?"));
        View review = top().getView();
        // In review, a wrong choice is red, the right answer teal, and every other option plain.
        int red = dash.getColor(R.color.be5353), right = dash.getColor(R.color.color_1ccadc), plain = dash.getColor(R.color.special_text);
        assertEquals(right, color(review, R.id.txt_option_2));
        // Three taps on next move from question 1 to question 4.
        for (int i = 0; i < 3; i++) click(review.findViewById(R.id.txt_next));
        Screens.show(dash, "live-review-q4");
        // Question 4 was answered with option 1, which is wrong, so option 1 is red, the right
        // option 3 teal, and option 2 plain; the timer is hidden while reviewing.
        assertEquals(red, color(review, R.id.txt_option_1));
        assertEquals(right, color(review, R.id.txt_option_3));
        assertEquals(plain, color(review, R.id.txt_option_2));
        assertEquals(View.INVISIBLE, review.findViewById(R.id.lin_main_timer).getVisibility());

        // the results notification opens My results
        dash = Robolectric.buildActivity(DashBoardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class)
                .putExtra("redirect_category", "").putExtra("redirect_type", "result")).setup().get();
        Screens.waitUntil(() -> "MyResultFragment".equals(top().getTag()) && texts().contains("SSC CGL Live Mock 1"));
        assertTrue(Screens.show(dash, "my-results").contains("5.5"));
        click(withText(top().getView(), dash.getString(R.string.view_result)));
        Screens.waitUntil(() -> "LiveTestResultFragment".equals(top().getTag()) && texts().contains("5.5"));
    }

    @Test
    public void countdownRunningOutSubmitsTheTest() throws Exception {
        buyCourseWithTestSeries();
        startTest(1, "SSC CGL Live Mock 2", "What is 25% of 80?");
        click(top().getView().findViewById(R.id.lin_ques2));
        // Moves the main looper's clock ahead 301 seconds, so the quiz countdown's posted ticks
        // run until it ends and the test is submitted without a tap.
        ShadowLooper.idleMainLooper(301, TimeUnit.SECONDS);
        Screens.waitUntil(() -> "TestCompleteFrag".equals(top().getTag()));
        Screens.show(dash, "test-complete");
        View done = top().getView();
        // One question answered, two skipped, three in all.
        assertEquals("1", text(done, R.id.txt_attempt));
        assertEquals("2", text(done, R.id.txt_skipped));
        assertEquals("3", text(done, R.id.txt_total));
        assertTrue(text(done, R.id.txt_result_date).startsWith(dash.getString(R.string.your_result_will_be)));
        JsonObject kept = last(server.list("results"));
        // Tapping lin_ques2 stored option2 for question index 0; likewise lin_ques1 gave option1
        // in the live test above.
        assertEquals("2", kept.get("test_id").getAsString());
        assertEquals("option2", answer(kept, 0));

        // The completion screen must survive the dashboard being restored.
        recreate();
        done = top().getView();
        assertEquals("1", text(done, R.id.txt_attempt));
        assertEquals("3", text(done, R.id.txt_total));
        assertTrue(text(done, R.id.txt_result_date).startsWith(dash.getString(R.string.your_result_will_be)));
        click(done.findViewById(R.id.txt_done));
        // the re-created package detail starts again on its first tab
        Screens.waitUntil(() -> "TestDetailFragment".equals(top().getTag()));
        // After the purchase the live tab shows a view action, so the wait checks for that text.
        tabsOf(top().getView()).getTabAt(1).select();
        Screens.waitUntil(() -> "TestDetailFragment".equals(top().getTag()) && texts().contains(dash.getString(R.string.view)));
    }

    @Test
    public void hindiSwitchKeepsTheAnswerAndBackAsksFirst() throws Exception {
        buyCourseWithTestSeries();
        startTest(1, "SSC CGL Live Mock 1", "What is 15% of 200?");
        View quiz = top().getView();
        // Option 2 is picked, and then the language is switched.
        click(quiz.findViewById(R.id.lin_ques2));
        click(quiz.findViewById(R.id.lin_change_language));
        Screens.waitUntil(() -> texts().contains("Q 1. 200 का 15% कितना है?"));
        Screens.show(dash, "quiz-hindi");
        // The choice survives the switch: option 2 is still marked teal.
        assertEquals(dash.getColor(R.color.color_1ccadc), color(quiz, R.id.txt_option_2));

        // Back during a test asks first; the negative button keeps the quiz open.
        dash.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(dash.getString(R.string.areyousuretoquit), message(ask));
        click(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("QuizFragment", top().getTag());
    }

    @Test
    public void practiceSetGoesToItsResultAndSolutions() throws Exception {
        // The package is not bought here, yet its practice set offers Start.
        openPackage();
        tabsOf(top().getView()).getTabAt(2).select();
        Screens.waitUntil(() -> texts().contains("Quant Practice Set 1"));
        clickStart("Quant Practice Set 1");
        Screens.waitUntil(() -> "QuizFragment".equals(top().getTag()) && texts().contains("Q 1. HCF of 12 and 18 is"));
        View quiz = top().getView();
        // Answers question 1 with option 3, then ends the set early with the done button and
        // confirms.
        click(quiz.findViewById(R.id.lin_ques3));
        click(quiz.findViewById(R.id.img_done));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));

        // The result screen can appear before its numbers are filled in, so the wait also needs
        // the correct-answer count to be set.
        Screens.waitUntil(() -> "DPPResultFragment".equals(top().getTag()) && texts().contains("Quant Practice Set 1")
                && !text(top().getView(), R.id.txtCorrectAnswerQuestion).isEmpty());
        Screens.show(dash, "dpp-result");
        View result = top().getView();
        // One correct answer worth one mark, with two of the three questions skipped.
        assertEquals("1", text(result, R.id.txtCorrectAnswerQuestion));
        assertEquals("1", text(result, R.id.txtTotalMark));
        assertEquals("2", text(result, R.id.txtSkippedQuestion));
        recreate();
        Screens.waitUntil(() -> "DPPResultFragment".equals(top().getTag())
                && "1".equals(text(top().getView(), R.id.txtCorrectAnswerQuestion)));
        result = top().getView();
        click(result.findViewById(R.id.txt_view_solution));
        Screens.waitUntil(() -> "QuizFragment".equals(top().getTag()) && texts().contains("Q 1. HCF of 12 and 18 is"));
        View review = top().getView();
        assertEquals(dash.getColor(R.color.color_1ccadc), color(review, R.id.txt_option_3));
        // Practice-set review hides the language switch.
        assertEquals(View.GONE, review.findViewById(R.id.lin_change_language).getVisibility());
    }

    // ---- the app's screens

    private void openTestsTab() throws Exception {
        // Each call builds a new dashboard, so views and fragments taken from an earlier one are
        // stale afterwards.
        controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        dash = controller.get();
        click(dash.findViewById(R.id.img_tab_test));
    }

    /** The dashboard is re-created, as when it is restored after the process was dropped. */
    private void recreate() throws Exception {
        // controller.recreate destroys the activity and builds a new one from its saved state, so
        // dash must be fetched again.
        controller.recreate();
        dash = controller.get();
        // A condition that is always true makes waitUntil run the main looper once for 50 ms and
        // return, letting the restored screens post their work.
        Screens.waitUntil(() -> true);
    }

    /** Opens test package 1 from All test series. */
    private void openPackage() throws Exception {
        openTestsTab();
        // The row's view holder must exist, not only the adapter count, because the tap needs a
        // laid-out row.
        Screens.waitUntil(() -> rows(0) > 0 && list(0).findViewHolderForAdapterPosition(0) != null);
        click(list(0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_row));
        // The wait needs the detail's header text as well, so the package data has loaded.
        Screens.waitUntil(() -> "TestDetailFragment".equals(top().getTag()) && texts().contains("Starts on 2025-01-10"));
    }

    /** Opens the bought package from My test series, one of its tabs, and starts the named test. */
    private void startTest(int tab, String title, String firstQuestion) throws Exception {
        openTestsTab();
        tabs().getTabAt(1).select();
        // Only the bought package is listed under My test series, so the first row is the one
        // bought in the test.
        Screens.waitUntil(() -> rows(1) > 0 && list(1).findViewHolderForAdapterPosition(0) != null);
        click(list(1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_row));
        // "Purchased" shows the detail has loaded in its bought state, so Start is offered on its
        // tabs.
        Screens.waitUntil(() -> "TestDetailFragment".equals(top().getTag()) && texts().contains("Purchased"));
        tabsOf(top().getView()).getTabAt(tab).select();
        Screens.waitUntil(() -> texts().contains(title));
        clickStart(title);
        Screens.waitUntil(() -> "QuizFragment".equals(top().getTag()) && texts().contains("Q 1. " + firstQuestion));
    }

    private void clickStart(String title) {
        // Finds the start button in the row that shows the test's title.
        click(inRow(top().getView(), title, R.id.txt_start));
    }

    /** The view with the id in the list row that shows the text. */
    private static View inRow(View root, String text, int id) {
        // Climbs from the text view through its parents until one contains a view with the id;
        // this fails with an exception if the text is not shown.
        View row = withText(root, text);
        while (row.findViewById(id) == null) row = (View) row.getParent();
        return row.findViewById(id);
    }

    /** A tap, then the frame after it (ButterKnife lets the next tap through once the main thread has run). */
    private static void click(View v) {
        // performClick returns true only when a listener handled the tap, so a tap on a view with
        // no listener fails the test.
        assertTrue(v.performClick());
        // Runs the main looper so ButterKnife's posted re-enable runs and the next tap is
        // accepted.
        ShadowLooper.idleMainLooper();
    }

    private Fragment top() {
        List<Fragment> all = dash.getSupportFragmentManager().getFragments();
        // a re-created dashboard puts its Home tab back after the screens it restored
        Fragment last = all.get(all.size() - 1);
        // Example: [Home, Quiz] gives Quiz, and a restored [Quiz, Home], where Home is the
        // container's fragment, also gives Quiz; a list with one fragment gives that one.
        return last == tab() && all.size() > 1 ? all.get(all.size() - 2) : last;
    }

    private Fragment tab() {
        return dash.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private TabLayout tabs() {
        // The tabs of the fragment in the container, that is the Tests tab's All and My pages.
        return tab().getView().findViewById(R.id.tabLayout);
    }

    private static TabLayout tabsOf(View v) {
        return v.findViewById(R.id.tabLayout);
    }

    /**
     * The pages are found by class name among the tab's child fragments, so the result is null
     * until that page exists and has a view.
     */
    private RecyclerView list(int page) {
        List<Fragment> pages = tab().getChildFragmentManager().getFragments();
        for (Fragment f : pages) {
            boolean mine = f.getClass().getSimpleName().equals(page == 0 ? "AllTestFragment" : "MyTestFragment");
            if (mine && f.getView() != null) return f.getView().findViewById(R.id.rec_common);
        }
        return null;
    }

    /** The texts of the shown views, scrolled into sight or not. */
    private List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(dash.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // isShown is false when this view or any ancestor is not visible, which cuts off the whole
        // branch.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static View withText(View root, String text) {
        // A depth-first search that returns the first shown TextView whose whole text matches
        // exactly.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int color(View root, int id) {
        return ((TextView) root.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Counts the adapter's items rather than laid-out rows; a list or adapter not yet there counts
     * as 0.
     */
    private int rows(int page) {
        RecyclerView list = list(page);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String message(AlertDialog dialog) {
        // The platform's id for an AlertDialog's message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String answer(JsonObject result, int question) {
        // Reads the answer stored for the zero-based question index in the result's submitted
        // array.
        return result.getAsJsonArray("submitted").get(question).getAsJsonObject().get("answer").getAsString();
    }

    private static JsonObject last(com.google.gson.JsonArray rows) {
        // The element at the end of the list, which the tests take as the record just made.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    // ---- setup through the server's API (the cart screens belong to the cart)

    /** Course 1 with the FLAT500 offer and Rs 499 from the wallet: nothing to pay; it carries test package 1. */
    private void buyCourseWithTestSeries() throws Exception {
        // The order is posted with the signed-in user's token, like the app's own requests.
        String token = SecurePreferences.getStringPreference(RuntimeEnvironment.getApplication(), "token");
        HttpURLConnection con = (HttpURLConnection) new URL(server.baseUrl() + "placeOrder").openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Authorization", token);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Pays a grand total of 999 with 499 from the wallet and the FLAT500 offer, so 999 - 499 -
        // 500 = 0 is left to pay and transaction_amount is 0; the transaction id is empty.
        con.getOutputStream().write(("item_type=course&item_id=1&grand_total=999&used_wallet=499&transaction_amount=0"
                + "&offer_code=FLAT500&order_status=PAID&transaction_id=").getBytes(StandardCharsets.UTF_8));
        try (InputStream in = con.getInputStream()) {
            JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // Fails the test unless the server answers with status true, using the whole response
            // as the failure message.
            assertTrue(body.toString(), body.getAsJsonObject().get("status").getAsBoolean());
        }
    }
}
