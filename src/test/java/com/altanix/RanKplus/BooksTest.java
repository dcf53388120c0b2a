/*
 * Drives the dashboard's Books tab against the backend from Screens.host, signed in as one mobile
 * number, and checks both what the screens show and what the backend stored. Each test builds the
 * dashboard only after signing in, and stops the server afterwards. The private helpers open the
 * all-books list, switch to the my-books tab, and wait until a book's detail has loaded. myRating
 * reads the backend's ratings array directly, so a rating is judged by what was saved rather than
 * by what the bar displays.
 */
package com.altanix.RanKplus;

import static com.altanix.RanKplus.CoursesTest.row;
import static com.altanix.RanKplus.CoursesTest.tab;
import static com.altanix.RanKplus.CoursesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.fragment.books.AllBooksFragment;
import com.altanix.RanKplus.fragment.books.BookDetailFragment;
import com.altanix.RanKplus.fragment.books.BooksFragment;
import com.altanix.RanKplus.fragment.books.MyBooksFragment;
import com.altanix.RanKplus.server.BackendServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The Books tab: all books, my books after a purchase, a book's detail, FAQ and rating, and a bought book's PDF. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BooksTest {
    private BackendServer server;
    private DashBoardActivity dashboard;

    @Before
    public void signedInDashboard() throws Exception {
        // A server is started before each test and stopped in stopServer.
        server = Screens.host();
        // Signing in comes before the activity is built, so the dashboard starts already signed in
        // as this number.
        Screens.signIn(server, "9876543210");
        dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void booksTabListsAllBooksAndNoneOfMine() throws Exception {
        RecyclerView all = openBooksTab();
        // Five books are listed while nothing is bought. The purchase test waits for four instead,
        // because the bought book leaves this list.
        Screens.waitUntil(() -> all.getAdapter().getItemCount() == 5);
        // show returns the texts it gathered from the screen, and the first book's title must be
        // among them.
        assertTrue(Screens.show(dashboard, "books-all").contains("Quantitative Aptitude for Competitive Exams"));
        View first = row(all, 0);
        // The first row shows an offer price of 399 and an 11% flat discount, worded as the row
        // shows them.
        assertEquals("₹399", text(first, R.id.txt_offer_price));
        assertEquals("FLAT 11% OFF", text(first, R.id.txt_discount));
        // Buy Now shows because the user owns nothing yet.
        assertTrue(first.findViewById(R.id.txt_buyNow).isShown());
        assertEquals("Previous Year Papers: SSC CGL", text(row(all, 4), R.id.txt_book_title));

        RecyclerView mine = openMyBooks();
        // The wait is only for the my-books fragment to resume. With nothing bought, its list
        // never gets an adapter, so the check is for null rather than a count of zero.
        Screens.waitUntil(() -> Screens.fragment(dashboard, MyBooksFragment.class).isResumed());
        assertNull("nothing bought yet", mine.getAdapter());
    }

    @Test
    public void boughtBookIsInMyBooksAndOpensItsPdf() throws Exception {
        // The order the cart places when BOOK50 and the wallet cover book 3 (nothing to pay).
        String placed = Screens.postAsUser(server, "placeOrder", "item_type=book&item_id=3&grand_total=250"
                + "&used_wallet=200.00&offer_code=BOOK50&transaction_amount=0.00&order_status=PAID");
        // The reply is used as the failure message, so a refusal shows what the backend answered.
        assertTrue(placed, placed.contains("Order placed successfully"));

        RecyclerView all = openBooksTab();
        // Four of the five books remain in the all-books list once book 3 is owned.
        Screens.waitUntil(() -> all.getAdapter().getItemCount() == 4);
        RecyclerView mine = openMyBooks();
        // My Books gets an adapter only once the user owns something, so both the adapter and its
        // single row are waited for.
        Screens.waitUntil(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
        View row = row(mine, 0);
        assertEquals("General Awareness 2025", text(row, R.id.txt_book_title));
        // An owned row shows the paid marker in place of the price section.
        assertTrue(row.findViewById(R.id.txt_isPaid).isShown());
        assertFalse(row.findViewById(R.id.lin_price_section).isShown());
        Screens.show(dashboard, "books-mine");

        row.findViewById(R.id.lin_row).performClick();
        View detail = waitForDetail();
        // An owned book's detail offers viewing and downloading, and hides the buy button.
        assertTrue(detail.findViewById(R.id.txt_view_book).isShown());
        assertTrue(detail.findViewById(R.id.img_download).isShown());
        assertFalse(detail.findViewById(R.id.btn_buy).isShown());
        detail.findViewById(R.id.img_download).performClick();
        // The download lands in the public Downloads folder under RanKplus/PDFs, named after the
        // book title and id 3.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "RanKplus/PDFs/General Awareness 2025_3.pdf");
        // File.length is 0 for a missing file, so a length above zero means the file exists and
        // has bytes.
        Screens.waitUntil(() -> pdf.length() > 0);
        detail.findViewById(R.id.txt_view_book).performClick();
        // View book opens the note sheet. shownSheet steps the main looper until the sheet has a
        // view, then the sheet's title is checked.
        assertEquals("General Awareness 2025", text(CoursesTest.shownSheet(dashboard).getView(), R.id.txt_title));
    }

    @Test
    public void bookDetailShowsFaqAndTheBackendKeepsTheRating() throws Exception {
        // Row 0 is the same first book that the list test checks.
        row(openBooksTab(), 0).findViewById(R.id.lin_row).performClick();
        View detail = waitForDetail();
        assertEquals("Mathematics", text(detail, R.id.txt_category_name));
        assertEquals("Edition: 2025", text(detail, R.id.txt_edition));
        assertEquals("₹399", text(detail, R.id.txt_offer_price));
        // Syllabus rows reuse the book-title view id for their heading, so the first heading is
        // read through it.
        assertEquals("Table of contents", text(row(detail.findViewById(R.id.rec_syllabus), 0), R.id.txt_book_title));
        assertTrue(detail.findViewById(R.id.btn_buy).isShown());
        assertFalse("the PDF opens only when bought", detail.findViewById(R.id.txt_view_book).isShown());
        RecyclerView faq = detail.findViewById(R.id.rec_faq);
        // The FAQ loads on its own, so its two rows get a separate wait.
        Screens.waitUntil(() -> faq.getAdapter() != null && faq.getAdapter().getItemCount() == 2);
        assertEquals("Is this an e-book?", text(row(faq, 0), R.id.txt_faq_question));
        Screens.show(dashboard, "book-detail");

        detail.findViewById(R.id.img_share).performClick();
        // Sharing starts a chooser. The actual send intent sits in its EXTRA_INTENT, and that
        // intent's text must carry RANK1001.
        Intent share = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("RANK1001"));
        // Runs whatever the share click left queued on the main looper before the rating is set.
        shadowOf(Looper.getMainLooper()).idle();

        ((ScaleRatingBar) detail.findViewById(R.id.ratting_bar)).setRating(5);
        detail.findViewById(R.id.txt_submit_ratting).performClick();
        // The toast signals that the backend answered, so only after it is the stored rating read.
        Screens.waitUntil(() -> "Thank you for rating".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The rating stored for user 1 and book 1 must be exactly 5.
        assertEquals(5.0, myRating(1), 0);
    }

    private RecyclerView openBooksTab() throws Exception {
        // Opening the tab takes two waits: first for the fragment to have a view, then for its
        // list to be filled.
        dashboard.findViewById(R.id.img_tab_books).performClick();
        Screens.waitUntil(() -> Screens.fragment(dashboard, AllBooksFragment.class) != null
                && Screens.fragment(dashboard, AllBooksFragment.class).getView() != null);
        RecyclerView list = Screens.fragment(dashboard, AllBooksFragment.class).getView().findViewById(R.id.rec_common);
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private RecyclerView openMyBooks() throws Exception {
        // Tab index 1 of the Books screen is My Books. Its list is returned at once, before it
        // loads, so callers do their own waiting.
        tab(Screens.fragment(dashboard, BooksFragment.class).getView(), 1);
        return Screens.fragment(dashboard, MyBooksFragment.class).getView().findViewById(R.id.rec_common);
    }

    private View waitForDetail() throws Exception {
        Screens.waitUntil(() -> Screens.fragment(dashboard, BookDetailFragment.class) != null
                && Screens.fragment(dashboard, BookDetailFragment.class).getView() != null);
        View detail = Screens.fragment(dashboard, BookDetailFragment.class).getView();
        // The detail counts as loaded when either the paid or the unpaid panel shows, whichever
        // the book's state calls for.
        Screens.waitUntil(() -> detail.findViewById(R.id.lin_unpaid_view).isShown() || detail.findViewById(R.id.lin_paid_view).isShown());
        return detail;
    }

    private double myRating(int bookId) {
        // Returns the first rating whose user_id is 1, whose type is book and whose item matches.
        for (JsonElement e : server.db.getAsJsonArray("ratings")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").getAsInt() == 1 && r.get("type").getAsString().equals("book") && r.get("item_id").getAsInt() == bookId) {
                return r.get("rating").getAsDouble();
            }
        }
        // -1 means no such rating was stored.
        return -1;
    }
}
