/*
 * Robolectric tests of the drawer's More menu on the dashboard, against a local stub backend with
 * a stored session. Helpers open the menu from the drawer's last row, wait for fragments by tag
 * until they are resumed, click and give pending work a pass, pop the back stack, and read list
 * rows by adapter position. Tests walk the menu's pages, change feed likes and shares, raise a
 * support query and chat on its ticket, and check the referral code's copy and share intents.
 * Results are checked in the views and in the server's stored lists.
 */
package com.altanix.RanKplus;

import static com.altanix.RanKplus.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.server.BackendServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The drawer's More menu: feeds, contact us with tickets and the support chat, about/terms, and refer a friend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreMenuTest {
    BackendServer server;
    DashBoardActivity dashboard;

    @Before
    public void setUp() throws Exception {
        server = Screens.host();
        Screens.signIn(server, "9876543210");
        // The dashboard is built fully set up and only the activity is kept.
        dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits until the fragment with that tag exists, has a view and is resumed, then returns its
     * view.
     */
    private View open(String tag) throws Exception {
        waitUntil(() -> {
            Fragment f = dashboard.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null && f.isResumed();
        });
        return dashboard.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * The wait after the click is for whatever waitUntil does before checking its condition, which
     * here is always true.
     */
    private void click(View root, int id) throws Exception {
        root.findViewById(id).performClick();
        waitUntil(() -> true);
    }

    /**
     * Pops one back-stack entry and waits for the fragment with that tag to be gone; entries leave
     * last in, first out.
     */
    private void back(String tag) throws Exception {
        dashboard.getSupportFragmentManager().popBackStack();
        waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    /** Waits until the call a click made has been answered (its progress dialog is gone). */
    private void answered() throws Exception {
        // Also done when no dialog was ever shown.
        waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private View more() throws Exception {
        // The drawer's last row is "More".
        row(dashboard.findViewById(R.id.recycleList), 11).performClick();
        return open("MoreFragment");
    }

    /**
     * Waits for enough items, scrolls the position into view, then waits for its holder to be
     * bound. For position 9 the adapter must report at least 10 items first.
     */
    private View row(RecyclerView list, int position) throws Exception {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns null for a position with no bound holder, so it can be polled.
     */
    private static View at(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Gives "" for a null root, so polling on a row that is not bound yet does not throw.
     */
    private String text(View root, int id) {
        if (root == null) return "";
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void moreRowsOpenFeedsContactUsAboutAndTerms() throws Exception {
        View more = more();
        Screens.show(dashboard, "more-menu");
        click(more, R.id.lin_feeds);
        open("FeedsFragment");
        // Contact us opens on top of Feeds, so the two backs below pop them in that order.
        click(more, R.id.lin_contact_us);
        open("ContactUsFrag");
        back("ContactUsFrag");
        back("FeedsFragment");
        click(more, R.id.lin_about_us);
        // About and Terms both use the WebViewFragment tag, so each must be popped before the next
        // opens.
        View about = open("WebViewFragment");
        assertEquals("About Us", text(about, R.id.txt_title));
        waitUntil(() -> text(about, R.id.txt_content).startsWith("About us: an online learning app"));
        Screens.show(dashboard, "more-about");
        back("WebViewFragment");
        click(more, R.id.lin_terms_condition);
        View terms = open("WebViewFragment");
        assertEquals("Terms & Conditions", text(terms, R.id.txt_title));
        waitUntil(() -> text(terms, R.id.txt_content).startsWith("Terms and conditions: courses, test series"));
        back("WebViewFragment");
        // Held before the back click, since the tag lookup gives null once the menu is removed.
        Fragment menu = dashboard.getSupportFragmentManager().findFragmentByTag("MoreFragment");
        click(more, R.id.onBack);
        waitUntil(() -> !menu.isAdded());
    }

    @Test
    public void feedsListAndALikeAndAShareChangeTheCountsOnTheServer() throws Exception {
        click(more(), R.id.lin_feeds);
        RecyclerView list = open("FeedsFragment").findViewById(R.id.recylerview);
        View first = row(list, 0);
        assertEquals("A day-by-day plan for the final month.", text(first, R.id.txtDescription));
        // Counts before any action: 12 likes and 3 shares.
        assertEquals("12", text(first, R.id.txtLikeCount));
        assertEquals("3", text(first, R.id.txtShareCount));
        Screens.show(dashboard, "feeds");
        // One like raises the count shown and stored on the server from 12 to 13.
        click(first, R.id.linLikeView);
        // Polled through at() because the row may be rebound while the count updates.
        waitUntil(() -> text(at(list, 0), R.id.txtLikeCount).equals("13"));
        assertEquals(13, server.find("feeds", "id", "1").get("likes").getAsInt());
        // The row is fetched again rather than reusing first, as the holder may have been rebound.
        click(row(list, 0), R.id.linShareView);
        waitUntil(() -> text(at(list, 0), R.id.txtShareCount).equals("4"));
        assertEquals(4, server.find("feeds", "id", "1").get("shares").getAsInt());
        // The next pages load as the last row shows: all 12 posts end up in the list.
        list.scrollToPosition(9);
        // Showing row 9 loads the next pages until the adapter holds all 12 posts.
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aSecondLikeOfThePostIsRefusedAndTheCountStays() throws Exception {
        click(more(), R.id.lin_feeds);
        RecyclerView list = open("FeedsFragment").findViewById(R.id.recylerview);
        click(row(list, 1), R.id.linLikeView);
        // The first like brings post 2 to 31.
        waitUntil(() -> text(at(list, 1), R.id.txtLikeCount).equals("31"));
        click(row(list, 1), R.id.linLikeView);
        // The refused second like is waited out through its progress dialog, then the count must
        // still be 31 on screen and on the server.
        answered();
        assertEquals("31", text(row(list, 1), R.id.txtLikeCount));
        assertEquals(31, server.find("feeds", "id", "2").get("likes").getAsInt());
    }

    @Test
    public void aQueryRaisedUnderContactUsAppearsInMyTicketsAndItsChatCarriesTheMessageAndTheAnswer() throws Exception {
        click(more(), R.id.lin_contact_us);
        View contact = open("ContactUsFrag");
        ((EditText) contact.findViewById(R.id.edt_topic)).setText("Refund");
        ((EditText) contact.findViewById(R.id.edt_message)).setText("My payment went through twice.");
        Screens.show(dashboard, "contact-us");
        click(contact, R.id.card_executive);
        // The toast names the ticket number the server assigned.
        waitUntil(() -> "Your query has been raised as ticket TKT1001".equals(ShadowToast.getTextOfLatestToast()));
        // A sent query clears the topic field.
        assertEquals("", text(contact, R.id.edt_topic));

        click(contact, R.id.txt_my_ticket);
        RecyclerView tickets = open("MyTicketFrag").findViewById(R.id.rec_tickets);
        View ticket = row(tickets, 0);
        assertEquals("TKT1001", text(ticket, R.id.txt_ticket_name));
        assertEquals("Active", text(ticket, R.id.txt_active_pending));
        Screens.show(dashboard, "my-tickets");

        click(ticket, R.id.lin_row);
        View chat = open("SupportChatFrag");
        RecyclerView messages = chat.findViewById(R.id.rec_chat);
        // A new chat opens with 2 messages, the first being the topic and message joined by a
        // colon.
        waitUntil(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 2);
        assertEquals("Refund: My payment went through twice.", text(row(messages, 0), R.id.show_message));
        ((EditText) chat.findViewById(R.id.edt_message)).setText("  Please refund one of them.  ");
        click(chat, R.id.img_send);
        // Sending adds the user's message and the support reply, so the count goes from 2 to 4.
        waitUntil(() -> messages.getAdapter().getItemCount() == 4);
        assertEquals("Please refund one of them.", text(row(messages, 2), R.id.show_message));
        assertEquals("Asha Verma", text(row(messages, 2), R.id.txt_name));
        assertTrue(text(row(messages, 3), R.id.show_message).startsWith("Thank you, Asha Verma."));
        assertEquals("RankPlus Support", text(row(messages, 3), R.id.txt_name));
        // The user's own messages are the right-hand (purple) rows, support's the left-hand ones.
        assertTrue(row(messages, 2).findViewById(R.id.profile_senderimage) == null);
        assertTrue(row(messages, 3).findViewById(R.id.profile_senderimage) != null);
        assertEquals("", text(chat, R.id.edt_message));
        Screens.show(dashboard, "support-chat");
        // The third stored chat is the one just sent, addressed to receiver 0.
        JsonElement sent = server.list("chats").get(2);
        assertEquals("Please refund one of them.", sent.getAsJsonObject().get("message").getAsString());
        assertEquals("0", sent.getAsJsonObject().get("receiver_id").getAsString());
    }

    @Test
    public void aQueryWithoutTopicOrMessageIsNotSent() throws Exception {
        click(more(), R.id.lin_contact_us);
        View contact = open("ContactUsFrag");
        ((EditText) contact.findViewById(R.id.edt_message)).setText("Hello");
        click(contact, R.id.card_executive);
        assertEquals("?", ((EditText) contact.findViewById(R.id.edt_topic)).getError().toString());
        ((EditText) contact.findViewById(R.id.edt_topic)).setText("Books");
        ((EditText) contact.findViewById(R.id.edt_message)).setText("   ");
        click(contact, R.id.card_executive);
        assertEquals("?", ((EditText) contact.findViewById(R.id.edt_message)).getError().toString());
        // Neither attempt may create a ticket on the server.
        assertEquals(0, server.list("tickets").size());
    }

    @Test
    public void aPendingTicketDoesNotOpenItsChat() throws Exception {
        // A ticket with is_active 0 is added to the server's list before the menu is opened, so
        // the list loads it.
        JsonObject pending = new JsonObject();
        pending.addProperty("id", 1);
        pending.addProperty("ticketId", "TKT1001");
        pending.addProperty("user_id", 1);
        pending.addProperty("is_active", 0);
        server.list("tickets").add(pending);
        click(more(), R.id.lin_contact_us);
        click(open("ContactUsFrag"), R.id.txt_my_ticket);
        View ticket = row(open("MyTicketFrag").findViewById(R.id.rec_tickets), 0);
        assertEquals("Pending", text(ticket, R.id.txt_active_pending));
        click(ticket, R.id.lin_row);
        // A pending ticket shows a toast instead of opening its chat.
        assertEquals("Please wait for admin response", ShadowToast.getTextOfLatestToast());
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("SupportChatFrag"));
    }

    @Test
    public void referralShowsTheStoredCodeCopiesItAndSharesTheApp() throws Exception {
        // The referral page opens from the dashboard's animation view.
        dashboard.findViewById(R.id.animation_view).performClick();
        View referral = open("ReferralFragment");
        assertEquals("RANK1001", text(referral, R.id.txt_referral_code));
        Screens.show(dashboard, "referral");
        click(referral, R.id.lin_copy_referral);
        ClipboardManager clipboard = (ClipboardManager) dashboard.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RANK1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Both buttons must start a chooser wrapping a plain-text share that holds the quoted code
        // and the app's package id.
        for (int id : new int[]{R.id.btn_invite, R.id.card_share_referral}) {
            click(referral, id);
            Intent chooser = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("\"RANK1001\""));
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.altanix.RanKplus"));
        }
    }
}
