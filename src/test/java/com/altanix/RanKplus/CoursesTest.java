/*
 * Exercises the dashboard's Courses tab against the backend from Screens.host, signed in before
 * the activity is built. It reads the backend's ratings array to check what a rating left behind.
 * Private helpers open the tab, a course's detail, its first classroom subject and that subject's
 * notes, each waiting for the next fragment and its list to load. The static helpers tab, row,
 * text and shownSheet are also used by BooksTest. The activity controller is kept so that one test
 * can recreate the dashboard and check that the shown screens come back.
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
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.activities.FinalExoPlayerActivity;
import com.altanix.RanKplus.fragment.AllCoursesFragment;
import com.altanix.RanKplus.fragment.FacultyDetailFrag;
import com.altanix.RanKplus.fragment.MyCoursesFragment;
import com.altanix.RanKplus.fragment.courses.CourseDetailFragment;
import com.altanix.RanKplus.fragment.detailsviews.ClassroomFragment;
import com.altanix.RanKplus.fragment.detailsviews.CourseDescriptionFragment;
import com.altanix.RanKplus.fragment.detailsviews.CourseLectureFrag;
import com.altanix.RanKplus.fragment.detailsviews.CourseNoteFragment;
import com.altanix.RanKplus.fragment.detailsviews.CourseVideoFragment;
import com.altanix.RanKplus.model.VideoModel;
import com.altanix.RanKplus.server.BackendServer;
import com.altanix.RanKplus.sheets.ViewNoteSheet;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Courses tab and what opens from it: the paged course lists, a course's detail (faculties, FAQ,
 * rating), a faculty profile, and the classroom's subjects, lectures and notes, locked until bought.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoursesTest {
    private BackendServer server;
    /**
     * Kept beside the activity so that recreate can be called on it later.
     */
    private ActivityController<DashBoardActivity> controller;
    private DashBoardActivity dashboard;

    @Before
    public void signedInDashboard() throws Exception {
        server = Screens.host();
        Screens.signIn(server, "9876543210");
        controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        dashboard = controller.get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void coursesTabListsTheCoursesAndPagesOnAtTheLastRow() throws Exception {
        RecyclerView list = openCoursesTab();
        // The first page holds 10 courses.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(Screens.show(dashboard, "courses-all").contains("SSC CGL Complete Course 2025"));
        TextView price = row(list, 0).findViewById(R.id.price);
        assertEquals("₹999", price.getText().toString());

        // Bringing row 9, the last of the first page, into view makes the list load the next page,
        // which brings the count to 12. Row 11 is the last one.
        row(list, 9);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("Current Affairs Yearly", text(row(list, 11), R.id.title));

        // The tab bar belongs to the parent of the all-courses fragment, and tab 1 is My Courses.
        tab(Screens.fragment(dashboard, AllCoursesFragment.class).getParentFragment().getView(), 1);
        Screens.waitUntil(() -> Screens.fragment(dashboard, MyCoursesFragment.class).isResumed());
        RecyclerView mine = Screens.fragment(dashboard, MyCoursesFragment.class).getView().findViewById(R.id.recylerview);
        // With nothing bought, the list gets no adapter at all rather than an empty one.
        assertNull("nothing bought yet", mine.getAdapter());
    }

    @Test
    public void courseDetailShowsFacultiesAndFaqAndTheBackendKeepsTheRating() throws Exception {
        View detail = openCourseDetail(0);
        // The title sits in the outer course detail fragment. The other fields are in the
        // description fragment that openCourseDetail returns.
        assertEquals("SSC CGL Complete Course 2025", text(Screens.fragment(dashboard, CourseDetailFragment.class).getView(), R.id.title));
        assertEquals("₹999", text(detail, R.id.txt_offer_price));
        // The first course shows an offer price of 999 with a 50% flat discount.
        assertEquals("FLAT 50% OFF", text(detail, R.id.txt_discount));
        assertTrue(detail.findViewById(R.id.btn_buy).isShown());
        // View class stays hidden until the course is bought.
        assertFalse(detail.findViewById(R.id.txt_view_class).isShown());
        RecyclerView faculties = detail.findViewById(R.id.rec_faculty);
        // The course's two faculties are listed in this order.
        assertEquals("Amit Verma", text(row(faculties, 0), R.id.title));
        assertEquals("Neha Kapoor", text(row(faculties, 1), R.id.title));
        RecyclerView faq = detail.findViewById(R.id.rec_faq);
        // The FAQ loads on its own and holds three questions.
        Screens.waitUntil(() -> faq.getAdapter() != null && faq.getAdapter().getItemCount() == 3);
        View question = row(faq, 0);
        // Answers stay collapsed until their row is tapped. After the click the holder is looked
        // up again rather than reusing the earlier row view.
        assertFalse(question.findViewById(R.id.txt_faq_ans).isShown());
        question.findViewById(R.id.lin_row).performClick();
        Screens.waitUntil(() -> faq.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_faq_ans).isShown());
        Screens.show(dashboard, "course-detail");

        ((ScaleRatingBar) detail.findViewById(R.id.ratting_bar)).setRating(4);
        detail.findViewById(R.id.txt_submit_ratting).performClick();
        Screens.waitUntil(() -> "Thank you for rating".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The backend keeps a rating of exactly 4 for course 1 and user 1.
        assertEquals(4.0, myRating("course", 1), 0);
    }

    @Test
    public void aFacultyWhoseCertificatesEndInACommaIsListed() throws Exception {
        // Changes the backend's stored certificates before the screen loads them, so the list must
        // cope with a value that ends in a comma.
        server.find("faculties", "name", "Neha Kapoor").addProperty("certificates", "M.A. English,");
        RecyclerView faculties = openCourseDetail(0).findViewById(R.id.rec_faculty);
        // The second faculty's first certificate still shows, without the trailing comma.
        assertEquals("M.A. English", text(row(faculties, 1), R.id.txt_certi_1));
    }

    @Test
    public void ratingWithoutStarsIsRefused() throws Exception {
        View detail = openCourseDetail(0);
        detail.findViewById(R.id.txt_submit_ratting).performClick();
        // Runs the click's queued work so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Select Ratting", ShadowToast.getTextOfLatestToast().toString());
        // -1 means no rating reached the backend.
        assertEquals(-1, myRating("course", 1), 0);
    }

    @Test
    public void facultyProfileOpensFromTheCourse() throws Exception {
        View detail = openCourseDetail(0);
        RecyclerView faculties = detail.findViewById(R.id.rec_faculty);
        // View more on the first faculty opens that faculty's profile.
        row(faculties, 0).findViewById(R.id.txt_view_more).performClick();
        Screens.waitUntil(() -> Screens.fragment(dashboard, FacultyDetailFrag.class) != null
                && "Amit Verma".equals(text(Screens.fragment(dashboard, FacultyDetailFrag.class).getView(), R.id.txt_faculty_name)));
        View profile = Screens.fragment(dashboard, FacultyDetailFrag.class).getView();
        assertEquals("Quantitative Aptitude", text(profile, R.id.txt_subject));
        assertEquals("M.Sc. Mathematics", text(profile, R.id.txt_certi_1));
        assertEquals("B.Ed.", text(profile, R.id.txt_certi_2));
        // The screen wraps the quote in quotation marks and ends it with a space.
        assertEquals("\"Practice turns formulas into instincts.\" ", text(profile, R.id.txt_quote));
        Screens.show(dashboard, "course-faculty");

        // re-created (restored after the process was dropped): the profile and its course come back
        controller.recreate();
        // recreate builds a new activity instance, so the field is replaced before it is used
        // again.
        dashboard = controller.get();
        Screens.waitUntil(() -> Screens.fragment(dashboard, FacultyDetailFrag.class) != null
                && "Amit Verma".equals(text(Screens.fragment(dashboard, FacultyDetailFrag.class).getView(), R.id.txt_faculty_name)));
        // The course detail under the profile comes back too, with its faculty list filled.
        assertEquals("Amit Verma", text(row(waitForDetail().findViewById(R.id.rec_faculty), 0), R.id.title));
    }

    @Test
    public void lockedClassroomListsSubjectsLecturesAndNotesAndOffersToBuy() throws Exception {
        openCourseDetail(0);
        // Tab 1 of the course detail is the classroom.
        tab(Screens.fragment(dashboard, CourseDetailFragment.class).getView(), 1);
        RecyclerView subjects = Screens.fragment(dashboard, ClassroomFragment.class).getView().findViewById(R.id.recylerview);
        Screens.waitUntil(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() == 2);
        assertEquals("Quantitative Aptitude", text(row(subjects, 0), R.id.title));
        // Only the first of the two subjects is marked new.
        assertTrue(row(subjects, 0).findViewById(R.id.txt_new_subject).isShown());
        assertFalse(row(subjects, 1).findViewById(R.id.txt_new_subject).isShown());
        Screens.show(dashboard, "course-classroom");

        RecyclerView lectures = openSubject(subjects);
        assertEquals("Number System - Part 1", text(row(lectures, 0), R.id.title));
        // Without a purchase, each lecture shows a lock.
        assertTrue(row(lectures, 0).findViewById(R.id.img_video_lock).isShown());
        Screens.show(dashboard, "course-lectures-locked");
        // Tapping a locked lecture opens a Buy Now dialog instead of starting the player.
        row(lectures, 0).findViewById(R.id.lin_row).performClick();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("Buy Now", offer.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertNull("a locked lecture does not play", shadowOf(dashboard).getNextStartedActivity());
        // Cancel closes the dialog once the main looper has run.
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());

        RecyclerView notes = openNotes();
        assertEquals("Number System Formula Sheet", text(row(notes, 0), R.id.title));
        // A locked note also asks the user to buy, and no note sheet opens.
        row(notes, 0).performClick();
        AlertDialog buy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        assertNull(noteSheet());
        // Buy Now leads to the cart.
        buy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("MyCartFragment") != null);
    }

    @Test
    public void boughtCourseIsInMyCoursesAndItsLecturesPlayAndNotesOpen() throws Exception {
        // The order the cart places when the FLAT500 offer and the wallet cover course 1 (nothing to pay).
        String placed = Screens.postAsUser(server, "placeOrder", "item_type=course&item_id=1&grand_total=999"
                + "&used_wallet=499.00&offer_code=FLAT500&transaction_amount=0.00&order_status=PAID");
        assertTrue(placed, placed.contains("Order placed successfully"));

        RecyclerView all = openCoursesTab();
        // With course 1 owned, the all-courses list starts with the next course.
        assertEquals("Banking PO Foundation", text(row(all, 0), R.id.title));
        tab(Screens.fragment(dashboard, AllCoursesFragment.class).getParentFragment().getView(), 1);
        RecyclerView mine = Screens.fragment(dashboard, MyCoursesFragment.class).getView().findViewById(R.id.recylerview);
        Screens.waitUntil(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
        assertEquals("SSC CGL Complete Course 2025", text(row(mine, 0), R.id.title));
        // An owned course's row hides Buy Now.
        assertFalse(row(mine, 0).findViewById(R.id.txt_buyNow).isShown());
        Screens.show(dashboard, "courses-mine");

        row(mine, 0).findViewById(R.id.lin_row).performClick();
        View detail = waitForDetail();
        assertTrue(detail.findViewById(R.id.txt_view_class).isShown());
        assertFalse(detail.findViewById(R.id.btn_buy).isShown());
        // For an owned course, View class opens the classroom directly.
        detail.findViewById(R.id.txt_view_class).performClick();
        RecyclerView subjects = Screens.fragment(dashboard, ClassroomFragment.class).getView().findViewById(R.id.recylerview);
        Screens.waitUntil(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() == 2);

        RecyclerView lectures = openSubject(subjects);
        // Row 1 is unlocked for an owner, and tapping it starts the player activity with the
        // lecture passed as the serializable extra videoModel.
        assertFalse(row(lectures, 1).findViewById(R.id.img_video_lock).isShown());
        row(lectures, 1).findViewById(R.id.lin_row).performClick();
        Intent player = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(FinalExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("Number System - Part 2", ((VideoModel) player.getSerializableExtra("videoModel")).getTitle());

        RecyclerView notes = openNotes();
        // A note of an owned course opens the note sheet with that note's title.
        row(notes, 1).performClick();
        assertEquals("Percentage Shortcuts", text(shownSheet(dashboard).getView(), R.id.txt_title));
    }

    private RecyclerView openCoursesTab() throws Exception {
        dashboard.findViewById(R.id.img_tab_course).performClick();
        // Two waits: first for the fragment's view, then for the list to have at least one course.
        Screens.waitUntil(() -> Screens.fragment(dashboard, AllCoursesFragment.class) != null
                && Screens.fragment(dashboard, AllCoursesFragment.class).getView() != null);
        RecyclerView list = Screens.fragment(dashboard, AllCoursesFragment.class).getView().findViewById(R.id.rec_common);
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private View openCourseDetail(int position) throws Exception {
        // position is an adapter position, and row scrolls it into view before the row's lin_row
        // is clicked.
        row(openCoursesTab(), position).findViewById(R.id.lin_row).performClick();
        return waitForDetail();
    }

    private View waitForDetail() throws Exception {
        // The detail is ready once the description fragment has a view and its faculty list has
        // rows. The faculty adapter is not null-checked, so it is expected to be set by the time
        // the view exists.
        Screens.waitUntil(() -> Screens.fragment(dashboard, CourseDescriptionFragment.class) != null
                && Screens.fragment(dashboard, CourseDescriptionFragment.class).getView() != null);
        View detail = Screens.fragment(dashboard, CourseDescriptionFragment.class).getView();
        RecyclerView faculties = detail.findViewById(R.id.rec_faculty);
        Screens.waitUntil(() -> faculties.getAdapter().getItemCount() > 0);
        return detail;
    }

    private RecyclerView openSubject(RecyclerView subjects) throws Exception {
        // Always opens subject 0 and expects its 4 lectures.
        row(subjects, 0).findViewById(R.id.lin_row).performClick();
        Screens.waitUntil(() -> Screens.fragment(dashboard, CourseVideoFragment.class) != null
                && Screens.fragment(dashboard, CourseVideoFragment.class).getView() != null);
        // The subject name is in the enclosing lecture fragment, while the lectures are in its
        // video tab.
        assertEquals("Quantitative Aptitude", text(Screens.fragment(dashboard, CourseLectureFrag.class).getView(), R.id.txt_subject_name));
        RecyclerView lectures = Screens.fragment(dashboard, CourseVideoFragment.class).getView().findViewById(R.id.recylerview);
        Screens.waitUntil(() -> lectures.getAdapter() != null && lectures.getAdapter().getItemCount() == 4);
        return lectures;
    }

    private RecyclerView openNotes() throws Exception {
        // Tab 1 of the subject screen holds the notes, and two are expected.
        tab(Screens.fragment(dashboard, CourseLectureFrag.class).getView(), 1);
        RecyclerView notes = Screens.fragment(dashboard, CourseNoteFragment.class).getView().findViewById(R.id.recylerview);
        Screens.waitUntil(() -> notes.getAdapter() != null && notes.getAdapter().getItemCount() == 2);
        return notes;
    }

    /**
     * The sheet once it shows, run task by task: its PDF, downloaded meanwhile, is drawn by
     * PdfRenderer, which Robolectric lacks, so the test stops before that answer is handled.
     */
    static Fragment shownSheet(DashBoardActivity dashboard) {
        // Checks before each task, so the loop stops at the first task after which the sheet has a
        // view. After 200 tasks without one, the test fails.
        for (int i = 0; i < 200; i++) {
            Fragment sheet = Screens.fragment(dashboard, ViewNoteSheet.class);
            if (sheet != null && sheet.getView() != null) return sheet;
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        throw new AssertionError("The note sheet did not show");
    }

    /**
     * Null until a sheet is added, which shows that a locked note opened none.
     */
    private Fragment noteSheet() {
        return Screens.fragment(dashboard, ViewNoteSheet.class);
    }

    /**
     * Returns the first rating with user_id 1 and the given type and item id, or -1 when none is
     * stored.
     */
    private double myRating(String type, int id) {
        for (JsonElement e : server.db.getAsJsonArray("ratings")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").getAsInt() == 1 && r.get("type").getAsString().equals(type) && r.get("item_id").getAsInt() == id) {
                return r.get("rating").getAsDouble();
            }
        }
        return -1;
    }

    static void tab(View screen, int index) throws Exception {
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Clicks the tab's own view, as a tap would, then waits until the layout reports that
        // index as selected.
        tabs.getTabAt(index).view.performClick();
        Screens.waitUntil(() -> tabs.getSelectedTabPosition() == index);
    }

    static View row(RecyclerView list, int position) throws InterruptedException {
        // The row is laid out on a later pass after scrollToPosition, so the holder is polled
        // until it is bound.
        list.scrollToPosition(position);
        Screens.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // The view returned belongs to the holder bound now, so callers fetch it again after
        // anything that may rebind it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        TextView t = root.findViewById(id);
        // A missing id fails here with an assertion instead of a NullPointerException on getText.
        assertNotNull(t);
        return t.getText().toString();
    }
}
