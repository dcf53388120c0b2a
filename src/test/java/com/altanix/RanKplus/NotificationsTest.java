/*
 * Drives the notifications list, the links behind its rows, the announcement tabs that redirect
 * extras open, and the posting of push notifications, all against the test backend. Each test is
 * signed in by the `@Before` method with a fresh server that `@After` stops. Most tests build a
 * `DashBoardActivity`, then poll with `Screens.waitUntil` until the expected fragment sits in
 * `R.id.container` or `R.id.containerfull`. The push tests call
 * `MyFirebaseMessagingService.onMessageReceived` directly and read the posted notifications back
 * from Robolectric's `NotificationManager` shadow.
 */
package com.altanix.RanKplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.activities.FinalExoPlayerActivity;
import com.altanix.RanKplus.fcm.MyFirebaseMessagingService;
import com.altanix.RanKplus.frag_more.FeedsFragment;
import com.altanix.RanKplus.frag_more.ReferralFragment;
import com.altanix.RanKplus.fragment.HomeFragment;
import com.altanix.RanKplus.fragment.MyWalletFragment;
import com.altanix.RanKplus.fragment.NotificationFragment;
import com.altanix.RanKplus.fragment.OffersFragment;
import com.altanix.RanKplus.fragment.books.BookDetailFragment;
import com.altanix.RanKplus.fragment.books.BooksFragment;
import com.altanix.RanKplus.fragment.cart.MyCartFragment;
import com.altanix.RanKplus.fragment.courses.CourseDetailFragment;
import com.altanix.RanKplus.fragment.detailsviews.AnnouncementFragment;
import com.altanix.RanKplus.fragment.tests.MyResultFragment;
import com.altanix.RanKplus.fragment.tests.TestDetailFragment;
import com.altanix.RanKplus.model.VideoModel;
import com.altanix.RanKplus.server.BackendServer;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The notifications list and its links, a course's and a test package's announcements, push notifications. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationsTest {
    /**
     * Started and signed in before every test and stopped after it, so no test sees another's
     * backend state.
     */
    private BackendServer server;
    /**
     * Set by each test when it builds its own dashboard; `in` and the helpers read it, so they
     * must not run before that.
     */
    private DashBoardActivity dash;

    @Before
    public void signIn() throws Exception {
        server = Screens.host();
        Screens.signIn(server, "9876543210");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The fragment currently held by the given container of `dash`, or null when the container is
     * empty.
     */
    private Fragment in(int container) {
        return dash.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * Builds the dashboard, waits for the home screen, taps the bell, then waits until the
     * notifications screen has loaded a known title before handing back its list.
     */
    private RecyclerView openList() throws Exception {
        dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        Screens.waitUntil(() -> in(R.id.container) instanceof HomeFragment);
        dash.findViewById(R.id.img_notification).performClick();
        Screens.waitUntil(() -> in(R.id.containerfull) instanceof NotificationFragment
                && Screens.texts(in(R.id.containerfull).getView()).contains("New batch: SSC CGL 2025"));
        return in(R.id.containerfull).getView().findViewById(R.id.rec_notification);
    }

    /** The row titled so, scrolling the list down to it (later pages load as the last row shows). */
    private View row(RecyclerView list, String title) throws Exception {
        // Starting from the top on every call means the search only ever scrolls downward and
        // cannot miss a row above the current position.
        list.scrollToPosition(0);
        // A one-slot array, because the lambda below may only capture effectively final locals.
        View[] found = {null};
        Screens.waitUntil(() -> {
            // Rows are not read while the list is still animating.
            if (list.isAnimating()) return false;
            for (int i = 0; i < list.getChildCount(); i++) {
                // If several visible rows carry the title, the lowest one wins.
                if (Screens.texts(list.getChildAt(i)).contains(title)) found[0] = list.getChildAt(i);
            }
            // Scrolls a third of the list's height per check while the row is missing. For
            // example, a 900-pixel list moves 300 pixels each time. Once the row is found it stays
            // put, so the returned view is still on screen.
            list.scrollBy(0, found[0] == null ? list.getHeight() / 3 : 0);
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the row: the first tap expands it, the second follows its link. */
    private void tap(RecyclerView list, String title) throws Exception {
        // The click goes to `lin_row` inside the row rather than to the row view itself.
        View r = row(list, title);
        r.findViewById(R.id.lin_row).performClick();
        // The condition is already true, so this returns on `waitUntil`'s first check.
        Screens.waitUntil(() -> true);
    }

    @Test
    public void listShowsTheBackendsNotificationsAndARowExpands() throws Exception {
        RecyclerView list = openList();
        // The texts that `Screens.show` returns for the screen labelled "notifications".
        List<String> seen = Screens.show(dash, "notifications");
        assertTrue(seen.contains("Notifications"));
        assertTrue(seen.contains("Class timings changed"));
        assertTrue("collapsed rows hide their message", !seen.contains("Quant classes now start at 10 AM."));

        // The row is looked up again after the tap rather than reusing an earlier view, since the
        // list may rebind its rows.
        tap(list, "Class timings changed");
        View open = row(list, "Class timings changed");
        assertEquals(View.VISIBLE, open.findViewById(R.id.lin_detailView).getVisibility());
        assertTrue(Screens.texts(open).toString().contains("Quant classes now start at 10 AM."));
        // Opening a second row is what the next assertion relies on to show the first row
        // collapsing.
        tap(list, "New batch: SSC CGL 2025");
        assertEquals("one row open at a time", View.GONE, row(list, "Class timings changed").findViewById(R.id.lin_detailView).getVisibility());
        View first = row(list, "New batch: SSC CGL 2025");
        // The "New batch" row shows the attachment icon once it is expanded.
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_attachment).getVisibility());
        Screens.show(dash, "notifications-expanded");

        // Scrolling down to the last title forces the later pages to load, so the count below
        // covers all of them.
        row(list, "Syllabus updated");
        assertEquals("every page of the backend's 22 loads", 22, list.getAdapter().getItemCount());

        // Back from the notifications screen empties the full-screen container.
        in(R.id.containerfull).getView().findViewById(R.id.onBack).performClick();
        Screens.waitUntil(() -> in(R.id.containerfull) == null);
    }

    @Test
    public void eachKindOfRowOpensItsScreen() throws Exception {
        RecyclerView list = openList();
        // Each entry holds a row title, the fragment class its link opens, and for cart links the
        // item title the cart must show.
        Object[][] links = {
                {"New batch: SSC CGL 2025", CourseDetailFragment.class},
                {"Live Mock 1 is open", TestDetailFragment.class},
                {"Bestseller book", BookDetailFragment.class},
                {"Enrol at 50% off", MyCartFragment.class, "Banking PO Foundation"},
                {"Banking PO mocks", MyCartFragment.class, "Banking PO Mock Tests"},
                {"Grammar book offer", MyCartFragment.class, "English Grammar and Vocabulary"},
                {"New feed post", FeedsFragment.class},
                {"Offers this week", OffersFragment.class},
                {"Refer and earn", ReferralFragment.class},
                {"Wallet credited", MyWalletFragment.class},
                {"Results declared", MyResultFragment.class},
        };
        // Every link is checked from the same list, which stays open beneath each screen that its
        // taps open.
        for (Object[] link : links) {
            // Each screen opens over the list, which stays beneath it (its late answers then land on a live screen).
            Fragment before = in(R.id.containerfull);
            // Two taps on the same row: the first expands it and the second follows its link.
            tap(list, (String) link[0]);
            tap(list, (String) link[0]);
            // Waiting for a new fragment rather than just for the class keeps a screen left open
            // by an earlier entry of the same class from passing too soon.
            Screens.waitUntil(() -> in(R.id.containerfull) != before && ((Class<?>) link[1]).isInstance(in(R.id.containerfull)));
            // Only the three cart entries have a third element.
            if (link.length > 2) {
                TextView item = in(R.id.containerfull).getView().findViewById(R.id.txt_item_title);
                assertEquals(link[2], item.getText().toString());
            }
            if (link[0].equals("Live Mock 1 is open")) {
                // Tab 1 of the test detail's pager.
                assertEquals("the test link opens the tests tab", 1,
                        ((ViewPager) in(R.id.containerfull).getView().findViewById(R.id.viewPager)).getCurrentItem());
            }
        }
        Screens.show(dash, "notification-link-results");

        // Unlike the rows above, a lecture link starts the player activity instead of opening a
        // fragment.
        tap(list, "Free lecture");
        tap(list, "Free lecture");
        Screens.waitUntil(() -> shadowOf(dash).peekNextStartedActivity() != null);
        Intent player = shadowOf(dash).getNextStartedActivity();
        assertEquals(FinalExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the lecture as a serialized `VideoModel` extra named "videoModel".
        VideoModel video = (VideoModel) player.getSerializableExtra("videoModel");
        assertEquals("Number System - Part 1", video.getTitle());
        assertEquals("1", video.getSubjectId());

        tap(list, "New books");
        tap(list, "New books");
        // The books link replaces the main container rather than opening over the list.
        Screens.waitUntil(() -> in(R.id.container) instanceof BooksFragment);
    }

    /**
     * The first `AnnouncementFragment` among the detail screen's child fragments, or null when the
     * pager has not created it yet. The wait conditions below test for that null before using it.
     */
    private AnnouncementFragment announcements(Fragment detail) {
        for (Fragment f : detail.getChildFragmentManager().getFragments()) {
            if (f instanceof AnnouncementFragment) return (AnnouncementFragment) f;
        }
        return null;
    }

    /**
     * Builds the dashboard intent that a notification tap would send. The id and package id go in
     * as ints, and `subject_id` is always 0.
     */
    private Intent redirect(String category, String type, int id, int testPackageId) {
        return new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class)
                .putExtra("redirect_category", category).putExtra("redirect_type", type)
                .putExtra("redirect_id", id).putExtra("test_package_id", testPackageId).putExtra("subject_id", 0);
    }

    @Test
    public void courseAnnouncementsTabListsTheCoursesAnnouncements() throws Exception {
        // Launches straight into a course's announcements, with course id 1 and package id 1.
        dash = Robolectric.buildActivity(DashBoardActivity.class, redirect("course", "announcement", 1, 1)).setup().get();
        // Waits for the course detail, its announcement child fragment and that fragment's view,
        // and for a known announcement to appear in it.
        Screens.waitUntil(() -> in(R.id.containerfull) instanceof CourseDetailFragment
                && announcements(in(R.id.containerfull)) != null
                && announcements(in(R.id.containerfull)).getView() != null
                && Screens.texts(announcements(in(R.id.containerfull)).getView()).contains("Class timings changed"));
        View detail = in(R.id.containerfull).getView();
        // The announcement redirect lands on tab 3 of the course detail.
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.viewPager)).getCurrentItem());
        List<String> seen = Screens.show(dash, "course-announcements");
        assertTrue(seen.contains("Class timings changed"));
        assertTrue("another course's announcement is not listed", !seen.contains("Banking batch update"));
        assertTrue("a course's other notifications are not announcements", !seen.contains("New subject added"));
        RecyclerView list = announcements(in(R.id.containerfull)).getView().findViewById(R.id.rec_notification);
        // Of the backend's notifications, only one is an announcement of course 1.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void pushPostsANotificationThatOpensTheDashboardWhereItsRedirectPoints() throws Exception {
        // Every value, even the numeric ids, is sent as a string, just as push data carries it.
        JsonObject message = new JsonObject();
        message.addProperty("title", "Syllabus updated");
        message.addProperty("body", "<p>The SSC CGL syllabus PDF was updated.</p>");
        message.addProperty("image", server.host() + "/files/notification.png");
        message.addProperty("redirect_category", "test_package");
        message.addProperty("redirect_type", "announcement");
        message.addProperty("redirect_id", "1");
        message.addProperty("test_package_id", "1");
        message.addProperty("subject_id", "0");
        // The whole payload travels as JSON text under the single data key "message".
        RemoteMessage push = new RemoteMessage.Builder("rankplus@fcm.googleapis.com")
                .addData("message", message.toString()).build();

        // The service is called directly; no messaging connection is involved.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(push);

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Syllabus updated", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The HTML body arrives as plain text; trim removes whitespace left around the stripped
        // tags.
        assertEquals("The SSC CGL syllabus PDF was updated.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().trim());
        assertNotNull("the image is the large icon", n.getLargeIcon());
        // The notification is posted on "channel-01", and that channel must also exist in the
        // manager.
        assertEquals("channel-01", n.getChannelId());
        assertNotNull(nm.getNotificationChannel("channel-01"));

        // The intent saved inside the notification's `PendingIntent`, which is the one a tap would
        // deliver.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(DashBoardActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("test_package", tap.getStringExtra("redirect_category"));
        assertEquals("announcement", tap.getStringExtra("redirect_type"));
        // The push's string "1" comes back as an int extra, so the service converts it.
        assertEquals(1, tap.getIntExtra("redirect_id", 0));
        assertEquals(1, tap.getIntExtra("test_package_id", 0));

        // Starting the dashboard with that very intent checks that the tap lands on the right
        // screen.
        dash = Robolectric.buildActivity(DashBoardActivity.class, tap).setup().get();
        Screens.waitUntil(() -> in(R.id.containerfull) instanceof TestDetailFragment
                && announcements(in(R.id.containerfull)) != null
                && announcements(in(R.id.containerfull)).getView() != null
                && Screens.texts(announcements(in(R.id.containerfull)).getView()).contains("Syllabus updated"));
        // A test package's announcements sit on tab 4, one later than a course's.
        assertEquals(4, ((ViewPager) in(R.id.containerfull).getView().findViewById(R.id.viewPager)).getCurrentItem());
        List<String> seen = Screens.show(dash, "push-test-package-announcements");
        // Other announcements of the same test package are listed beside the pushed one.
        assertTrue(seen.contains("Live Mock 2 result date"));
    }

    @Test
    public void aPushWithoutAPictureIsPostedAndEachPushOpensItsOwnScreen() throws Exception {
        // One service instance handles both pushes.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Each row holds a title, a redirect category and an image URL, where an empty string
        // means no image.
        String[][] pushes = {{"New batch", "course", ""}, {"Mock results", "test_package", server.host() + "/files/notification.png"}};
        for (String[] p : pushes) {
            JsonObject message = new JsonObject();
            message.addProperty("title", p[0]);
            message.addProperty("body", p[0]);
            // With no image the "image" key is left out entirely, rather than sent empty.
            if (!p[2].isEmpty()) message.addProperty("image", p[2]);
            message.addProperty("redirect_category", p[1]);
            message.addProperty("redirect_id", "1");
            service.onMessageReceived(new RemoteMessage.Builder("rankplus@fcm.googleapis.com")
                    .addData("message", message.toString()).build());
            // A short pause between the two pushes; both must then be posted as separate
            // notifications.
            Thread.sleep(5);
        }
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(2, posted.size());
        for (Notification n : posted) {
            String title = n.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
            String category = shadowOf(n.contentIntent).getSavedIntent().getStringExtra("redirect_category");
            // Each notification is matched by its title, so the check does not depend on the order
            // they were posted in.
            assertEquals(title, title.equals("New batch") ? "course" : "test_package", category);
        }
    }

    @Test
    public void aPushWithoutAMessageObjectPostsNothing() {
        // The data has a "title" but no "message" key, so the service must post nothing.
        RemoteMessage push = new RemoteMessage.Builder("rankplus@fcm.googleapis.com").addData("title", "Hi").build();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(push);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }
}
