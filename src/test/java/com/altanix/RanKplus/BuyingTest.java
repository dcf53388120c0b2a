/*
 * Runs the purchase flows of the dashboard against the backend from Screens.host, signed in as one
 * user, by clicking through the real screens and then reading the backend's orders, payments and
 * users. Helpers find fragments by tag, find list rows by their text while scrolling, open drawer
 * entries, and walk from the Courses tab to a priced cart. buySscAtZero is the purchase that
 * several tests share, and it needs no payment page. pay reaches the payment web view, after which
 * each test sends it back to the cart by loading the return address or pressing back. Every cart
 * is expected to show a wallet balance of 500.
 */
package com.altanix.RanKplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.fragment.AllCoursesFragment;
import com.altanix.RanKplus.fragment.MyWalletFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.server.BackendServer;
import com.altanix.RanKplus.utils.RankPlusProgressUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Buying from the cart (offer codes, wallet, payment, placing the order), offers, wallet history, my orders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyingTest {
    /**
     * Titles of the two courses the tests buy, matched against the text of list rows.
     */
    private static final String SSC = "SSC CGL Complete Course 2025", BANKING = "Banking PO Foundation";
    private BackendServer server;
    private DashBoardActivity dash;

    @Before
    public void signIn() throws Exception {
        server = Screens.host();
        Screens.signIn(server, "9876543210");
        dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Fragments are looked up by tag only after the dashboard's container view exists.
        Screens.waitUntil(() -> dash.findViewById(R.id.container) != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns null when no fragment has the tag, which the tests use to show that a screen has
     * closed.
     */
    private Fragment tagged(String tag) {
        return dash.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void click(View v) throws Exception {
        v.performClick();
        // The condition holds at once, so each click is followed only by whatever waitUntil itself
        // does before it checks.
        Screens.waitUntil(() -> true);
    }

    private void waitText(View v, String text) throws Exception {
        try {
            // On a timeout the AssertionError is thrown again with the texts actually shown, so
            // the failure says what was on screen.
            Screens.waitUntil(() -> Screens.texts(v).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not shown in " + Screens.texts(v));
        }
    }

    /** The row of a list showing the text, scrolling down to it. */
    private View row(RecyclerView list, String text) throws Exception {
        // Searches only the rows currently laid out, over up to 8 scrolls of half the list height
        // or at least 100 px. For example, a 600 px tall list scrolls by 300 px each time.
        for (int page = 0; page < 8; page++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screens.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
            // Scrolls by pixels so that new rows become children and can be searched on the next
            // pass.
            list.scrollBy(0, Math.max(list.getHeight() / 2, 100));
            Screens.waitUntil(() -> true);
        }
        throw new AssertionError(text + " not listed: " + Screens.texts(list));
    }

    private void openFromDrawer(String entry) throws Exception {
        ViewGroup toolbar = dash.findViewById(R.id.toolbar);
        // Each ImageButton child of the toolbar is clicked, then the entry is picked from the
        // recycleList list by its text.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) click(toolbar.getChildAt(i));
        }
        click(row(dash.findViewById(R.id.recycleList), entry));
    }

    /** Courses tab, the course's row, its detail and Buy: the cart, priced and with the wallet balance. */
    private View openCart(String course, String total) throws Exception {
        click(dash.findViewById(R.id.img_tab_course));
        // Waits until no course detail is left from an earlier step and the all-courses list has
        // rows laid out.
        Screens.waitUntil(() -> tagged("CourseDetailFragment") == null && allCourses() != null
                && ((RecyclerView) allCourses().getView().findViewById(R.id.rec_common)).getChildCount() > 0);
        click(row(allCourses().getView().findViewById(R.id.rec_common), course).findViewById(R.id.lin_row));
        View detail = tagged("CourseDetailFragment").getView();
        // The detail has loaded once its offer price has text.
        Screens.waitUntil(() -> ((TextView) detail.findViewById(R.id.txt_offer_price)).getText().length() > 0);
        click(detail.findViewById(R.id.btn_buy));
        View cart = tagged("MyCartFragment").getView();
        // The cart is ready once the wallet total reads ₹500.00. The payable is then compared with
        // the caller's string, so "999.00" must show as ₹999.00.
        Screens.waitUntil(() -> "₹500.00".equals(text(cart, R.id.txt_wallet_total)));
        assertEquals("₹" + total, text(cart, R.id.txt_total_payable));
        return cart;
    }

    private AllCoursesFragment allCourses() {
        // The all-courses list is a child of a top-level fragment, so one level of child managers
        // is searched. It returns null until that child has a view.
        for (Fragment f : dash.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && f.getView() != null) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof AllCoursesFragment && child.getView() != null) return (AllCoursesFragment) child;
                }
            }
        }
        return null;
    }

    /**
     * Unlike CoursesTest.text, this does not check that the view exists, so a wrong id fails with
     * a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Course 1 (999) with FLAT500 chosen from the offers list and 499 from the wallet: payable 0, placed at once. */
    private RecyclerView buySscAtZero() throws Exception {
        View cart = openCart(SSC, "999.00");
        RecyclerView courses = allCourses().getView().findViewById(R.id.rec_common);
        // Counted before buying, so the check after the order can show that the course left the
        // list.
        int listed = courses.getAdapter().getItemCount();
        click(cart.findViewById(R.id.txt_view_promo));
        View offers = tagged("ChooseOfferFrag").getView();
        RecyclerView list = offers.findViewById(R.id.recylerview);
        waitText(list, "FLAT500");
        // The offers shown for this cart include FLAT500 and leave out TEST20.
        assertFalse(Screens.texts(list).contains("TEST20"));
        click(row(list, "FLAT500").findViewById(R.id.radio_offer));
        Screens.show(dash, "choose-offer");
        click(offers.findViewById(R.id.txt_apply_coupon));
        // Remove on the promo button means the code was accepted, and 999 less 500 leaves 499 to
        // pay.
        Screens.waitUntil(() -> "Remove".equals(text(cart, R.id.txt_apply_promo)));
        assertEquals("FLAT500", text(cart, R.id.edit_offer_code));
        assertEquals("₹499.00", text(cart, R.id.txt_total_payable));
        // Ticking the wallet takes the remaining 499 from the 500 balance, which leaves 0 to pay.
        click(cart.findViewById(R.id.checkbox_wallet));
        assertEquals("₹0.00", text(cart, R.id.txt_total_payable));
        Screens.show(dash, "cart-course-at-zero");
        click(cart.findViewById(R.id.btn_pay_now));
        // With nothing to pay, the order is placed directly and no payment web view opens.
        Screens.waitUntil(() -> "Order placed successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one course, the bought one, has left the all-courses list.
        assertEquals(listed - 1, courses.getAdapter().getItemCount());
        return courses;
    }

    @Test
    public void aCourseThatAnOfferAndTheWalletBringToZeroIsBoughtAndOpensUnlocked() throws Exception {
        // Checked before buying, so the unlocked result at the end can only come from the
        // purchase.
        assertTrue(lectureListLocked("1"));
        RecyclerView courses = buySscAtZero();
        assertNull(tagged("MyCartFragment"));
        assertNull(tagged("CourseDetailFragment"));
        assertFalse(Screens.texts(courses).contains(SSC));

        // The first stored order is this purchase. Its wallet use of 499 leaves 500 - 499 = 1 in
        // the user's balance.
        JsonObject order = server.list("orders").get(0).getAsJsonObject();
        assertEquals("FLAT500", order.get("offer_code").getAsString());
        assertEquals(499, order.get("used_wallet").getAsDouble(), 0.001);
        assertEquals(0, order.get("payable").getAsDouble(), 0.001);
        assertEquals(1, server.find("users", "mobile", "9876543210").get("wallet_balance").getAsDouble(), 0.001);
        assertFalse(lectureListLocked("1"));
    }

    /** Whether the server's lecture list of the course's first subject is locked for the signed-in user. */
    private boolean lectureListLocked(String courseId) throws Exception {
        // The subject id used is whatever find returns for course_id 1 in the backend's subjects.
        String subject = server.find("subjects", "course_id", courseId).get("id").getAsString();
        // Asks the backend directly with the app's stored token, so the lock flag is the server's
        // decision for this user rather than what the UI shows.
        HttpURLConnection con = (HttpURLConnection) new URL(server.baseUrl() + "lecture/all").openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Authorization", SecurePreferences.getStringPreference(dash, "token"));
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The form body asks for page 0 with 10 lectures of that subject.
        con.getOutputStream().write(("subject_id=" + subject + "&limit=10&page=0").getBytes(StandardCharsets.UTF_8));
        // The answer is data.is_locked in the JSON reply. Try-with-resources closes the stream.
        try (InputStream in = con.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data").get("is_locked").getAsBoolean();
        }
    }

    /** Pays from the cart and reaches the server's payment page for the amount in the web view. */
    private WebView pay(View cart, long amount) throws Exception {
        // Paying with a non-zero payable opens the payment fragment and its web view instead of
        // placing the order.
        click(cart.findViewById(R.id.btn_pay_now));
        Screens.waitUntil(() -> tagged("WebViewPaymentFrag") != null && tagged("WebViewPaymentFrag").getView() != null);
        WebView web = tagged("WebViewPaymentFrag").getView().findViewById(R.id.webview);
        JsonObject payment = lastPayment();
        // The web view must load the backend's payment page for the newest payment record,
        // carrying its transaction id and the amount. For example, the banking course alone gives
        // amount=1499.
        assertEquals(server.host() + "/files/payment.html?merchantTransactionId="
                + payment.get("merchantTransactionId").getAsString() + "&amount=" + amount, shadowOf(web).getLastLoadedUrl());
        assertEquals(amount, payment.get("amount").getAsLong());
        return web;
    }

    private JsonObject lastPayment() {
        JsonArray payments = server.list("payments");
        // The newest payment is the last entry in the backend's list. This fails with an index
        // error when there are none.
        return payments.get(payments.size() - 1).getAsJsonObject();
    }

    @Test
    public void anUnpaidPaymentComesBackToTheCartWithTheStatusMessage() throws Exception {
        WebView web = pay(openCart(BANKING, "1499.00"), 1499);
        String id = lastPayment().get("merchantTransactionId").getAsString();
        // Simulates the web view starting to load the backend's return address for this payment.
        // Nothing marked the payment paid, so the app must report the status and go back to the
        // cart.
        shadowOf(web).getWebViewClient().onPageStarted(web, server.baseUrl() + "payment/return?merchantTransactionId=" + id, null);
        Screens.waitUntil(() -> "Payment was not completed.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(tagged("WebViewPaymentFrag"));
        assertTrue(tagged("MyCartFragment").isVisible());
        // An unpaid payment stores no order.
        assertEquals(0, server.list("orders").size());
    }

    @Test
    public void aPaymentMarkedPaidPlacesTheOrderOnReturn() throws Exception {
        View cart = openCart(BANKING, "1499.00");
        // Adding the suggested book raises the payable from 1499 to 1799, so that book adds 300.
        click(row(cart.findViewById(R.id.rec_suggest_books), "English Grammar and Vocabulary").findViewById(R.id.lin_add));
        assertEquals("₹1799.00", text(cart, R.id.txt_total_payable));
        ((EditText) cart.findViewById(R.id.edt_referral_code)).setText("RANK1002");
        pay(cart, 1799);
        String id = lastPayment().get("merchantTransactionId").getAsString();
        // The payment is marked paid on the backend before the user leaves the web view, so the
        // check made on the way back finds it paid.
        server.markPaid(id);
        // Here back is pressed instead of loading the return address, and the order must still be
        // placed.
        dash.onBackPressed();
        Screens.waitUntil(() -> "Order placed successfully".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = server.list("orders").get(0).getAsJsonObject();
        assertEquals(id, order.get("transaction_id").getAsString());
        assertEquals(1799, order.get("payable").getAsDouble(), 0.01);
        // The order's books array holds the added book's id as a string.
        assertEquals("2", order.getAsJsonArray("books").get(0).getAsString());
        // The referrer's wallet shows 50 after the referred order.
        assertEquals(50, server.find("users", "referral_code", "RANK1002").get("wallet_balance").getAsDouble(), 0.001);
        assertNull(tagged("MyCartFragment"));
    }

    @Test
    public void anExpiredOrForeignCodeIsRefused() throws Exception {
        View cart = openCart(SSC, "999.00");
        // Each code must get the same refusal, with the cart still at full price and the code
        // field still editable.
        for (String code : new String[]{"OLD25", "COURSE30"}) {
            ((EditText) cart.findViewById(R.id.edit_offer_code)).setText(code);
            // Reset so that the wait below sees only the toast from this attempt.
            ShadowToast.reset();
            click(cart.findViewById(R.id.txt_apply_promo));
            Screens.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Sorry!!,Code not valid", ShadowToast.getTextOfLatestToast());
            assertEquals("₹999.00", text(cart, R.id.txt_total_payable));
            assertEquals("Apply", text(cart, R.id.txt_apply_promo));
            assertTrue(cart.findViewById(R.id.edit_offer_code).isEnabled());
        }
    }

    @Test
    public void theOffersListShowsTheServersOffersAndCopiesACode() throws Exception {
        openFromDrawer("Offers");
        View offers = tagged("OffersFragment").getView();
        RecyclerView list = offers.findViewById(R.id.recylerview);
        waitText(list, "FLAT500");
        List<String> seen = Screens.show(dash, "offers");
        assertTrue(seen.contains("Flat 500 off the SSC CGL course"));
        assertTrue(seen.contains("WELCOME10"));
        // OLD25 is missing from the offers screen, while WELCOME10 and FLAT500 are listed.
        assertFalse(seen.contains("OLD25"));
        // Copying puts the code text on the system clipboard and confirms it with a toast.
        click(row(list, "WELCOME10").findViewById(R.id.lin_click_copy));
        assertEquals("Code Copied", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) dash.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WELCOME10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theWalletHistoryShowsTheOrdersDebit() throws Exception {
        // Reuses the zero-payment purchase so the wallet holds a 499 debit.
        buySscAtZero();
        openFromDrawer("My Wallet");
        View wallet = tagged("MyWalletFragment").getView();
        // The history shows the -499.00 debit, the +500.00 credit and the 1.00 that remains (500 -
        // 499).
        waitText(wallet, "-499.00");
        List<String> seen = Screens.show(dash, "wallet");
        assertTrue(seen.contains("1.00"));
        assertTrue(seen.contains("Paid from wallet for " + SSC));
        assertTrue(seen.contains("+500.00"));
        click(wallet.findViewById(R.id.card_share_referral));
        // The share card starts a chooser, and the send intent in its EXTRA_INTENT carries
        // RANK1001 in its text.
        Intent share = shadowOf(dash).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("RANK1001"));
    }

    @Test
    public void closingTheAppBeforeTheWalletHistoryArrivesKeepsItRunning() throws Exception {
        // Home's own answers are in first, so the token that changes next is the wallet's.
        ActivityController<DashBoardActivity> app = Robolectric.buildActivity(DashBoardActivity.class).setup();
        // About a second passes so the home screen's own requests can finish before the wallet
        // screen opens, which the comment above relies on.
        long settled = System.currentTimeMillis() + 1000;
        Screens.waitUntil(() -> System.currentTimeMillis() > settled);
        // Read before the wallet opens. The wait below passes once the stored token differs, which
        // the comment above ties to the wallet's answer.
        String token = SecurePreferences.getStringPreference(dash, "token");
        app.get().showFragmentFull(new MyWalletFragment(), "MyWalletFragment");
        // Runs the transaction at once so the wallet screen has started before the activity is
        // paused, stopped and destroyed.
        app.get().getSupportFragmentManager().executePendingTransactions();
        app.pause().stop().destroy();
        try {
            Screens.waitUntil(() -> !token.equals(SecurePreferences.getStringPreference(dash, "token")));
        } finally {
            // RankPlusProgressUtil keeps its dialog in a field shared by all callers. Closing it
            // in finally means a dialog left from the destroyed activity does not stay shown for
            // later tests, even when the wait fails.
            RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();
        }
    }

    @Test
    public void myOrdersListsTheOrderOpensTheCourseAndDownloadsTheInvoice() throws Exception {
        // A placed order is needed before My Orders has anything to list.
        buySscAtZero();
        openFromDrawer("My Orders");
        RecyclerView orders = tagged("OrdersFragment").getView().findViewById(R.id.rec_orders);
        waitText(orders, SSC);
        Screens.show(dash, "orders");
        click(row(orders, SSC).findViewById(R.id.lin_download_invoice));
        // The invoice lands under Downloads/RanKplus/PDFs, named after the course title and the
        // order number ORD1001.
        File invoice = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "RanKplus/PDFs/" + SSC + "_ORD1001.pdf");
        byte[] served = Files.readAllBytes(new File(BackendServer.DIR, "files/invoice.pdf").toPath());
        // Equal length is waited for first, so the byte comparison runs only after the whole file
        // that the backend serves has been written.
        Screens.waitUntil(() -> invoice.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(invoice.toPath()));

        // Tapping the row itself opens the bought course's detail, which must show the paid price
        // of ₹999.
        click(row(orders, SSC).findViewById(R.id.lin_row));
        View detail = tagged("CourseDetailFragment").getView();
        Screens.waitUntil(() -> "₹999".equals(text(detail, R.id.txt_paid_price)));
    }
}
