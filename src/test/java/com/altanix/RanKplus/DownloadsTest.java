/*
 * Runs a lecture download end to end in Robolectric against a local backend. chooseQuality asks
 * the backend for the lecture, picks a quality and hands it to ExoDownloadHelper. runService
 * delivers the queued start requests to ExoDownloadService, and downloaded polls until the helper
 * reports the download finished. Tests then open My Downloads through the drawer, play the file
 * with the server stopped, and read the saved resume position from player_metadata. The download
 * stack is static, so setUp and tearDown both clear it, and the service controller is made on the
 * first start request and destroyed after the test.
 */
package com.altanix.RanKplus;

import static com.altanix.RanKplus.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.activities.HeightComparator;
import com.altanix.RanKplus.api.ApiClient;
import com.altanix.RanKplus.api.ServiceApi;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.dbs.AppDatabase;
import com.altanix.RanKplus.fragment.offline.OfflinePlayerFragment;
import com.altanix.RanKplus.fragment.offline.list.DownloadsFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.ytmodel.ResVideoDetailsModel;
import com.altanix.RanKplus.model.ytmodel.YtDetailsModel;
import com.altanix.RanKplus.server.BackendServer;
import com.altanix.RanKplus.utils.exodownload.ExoDownloadHelper;
import com.altanix.RanKplus.utils.exodownload.ExoDownloadService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.cache.Cache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** A lecture downloaded for offline use: the download service, My downloads, the offline player. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadsTest {
    BackendServer server;
    DashBoardActivity dash;
    /**
     * The current test's application, used for the helper's lookups and for preferences.
     */
    Context app = RuntimeEnvironment.getApplication();
    /**
     * Created by runService on the first start request and reused for later ones; it stays null
     * when no request was sent.
     */
    ServiceController<ExoDownloadService> service;
    /**
     * Incremented before each delivery, so every onStartCommand call gets a new start id: 1, 2, 3
     * and so on.
     */
    int startId;

    @Before
    public void setUp() throws Exception {
        // Cleared before the backend starts, so nothing built under an earlier test's app is
        // reused.
        forgetDownloadStack();
        server = Screens.host();
        // As on a device online, the active network's internet access is validated: the download
        // manager waits for that (its default requirement) before it starts.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // When the active network reports no capabilities, a new instance is made. In both cases
        // internet and validated are added and set back on the active network.
        if (caps == null) caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Screens.signIn(server, "9876543210");
        dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Waits for the Home fragment by tag, so the drawer exists before myDownloads uses it.
        waitUntil(() -> dash.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
    }

    @After
    public void tearDown() throws Exception {
        // The service is destroyed before the stack is cleared, and the backend stops last.
        if (service != null) service.destroy();
        forgetDownloadStack();
        server.stop();
    }

    /**
     * ExoDownloadHelper and DownloadService keep one download stack per process, which a device
     * drops with the process; here each test's app has its own files, so the stack is dropped.
     */
    private static void forgetDownloadStack() throws Exception {
        // Empties DownloadService's static map of manager helpers through reflection. Then each
        // non-primitive field of ExoDownloadHelper other than INSTANCE is read as a static field:
        // a DownloadManager is released, a Cache is released, and the field is set to null so that
        // the next use builds a fresh one under the current app.
        Field helpers = DownloadService.class.getDeclaredField("downloadManagerHelpers");
        helpers.setAccessible(true);
        ((Map<?, ?>) helpers.get(null)).clear();
        for (Field f : ExoDownloadHelper.class.getDeclaredFields()) {
            if (f.getType().isPrimitive() || f.getName().equals("INSTANCE")) continue;
            f.setAccessible(true);
            Object v = f.get(null);
            try {
                if (v instanceof DownloadManager) ((DownloadManager) v).release();
            } catch (IllegalArgumentException earlierApp) {
                // made under an earlier test's app, whose receivers are gone with it
            }
            if (v instanceof Cache) ((Cache) v).release();
            f.set(null, null);
        }
    }

    /**
     * The player's download path (FinalExoPlayerActivity.downloadVideo then saveNDownload) for the
     * quality picked at `choice` in its "Choose a quality" list, from lecture/{id} as the player reads it.
     */
    private YtDetailsModel chooseQuality(String lectureId, int choice) throws Exception {
        String token = SecurePreferences.getStringPreference(app, Constant.TOKEN);
        // Uses the stored token. The token in the reply replaces the stored one before the
        // download starts.
        ResVideoDetailsModel.Data data = ApiClient.getClient().create(ServiceApi.class)
                .getLectureDetails(token, lectureId).execute().body().getData();
        Constant.replaceToken(data.getToken(), app);
        ResVideoDetailsModel.Data.Details details = data.getDetails();
        List<ResVideoDetailsModel.Data.Details.Video.Download> qualities = details.getVideo().getDownload();
        // Sorted with HeightComparator, and choice indexes the sorted list. In the first test,
        // index 1 gives the lecture-720p.mp4 link; an index past the end throws.
        qualities.sort(new HeightComparator());
        ResVideoDetailsModel.Data.Details.Video.Download q = qualities.get(choice);
        ResVideoDetailsModel.Data.Details.Lecture lecture = details.getLecture().get(0);
        YtDetailsModel item = new YtDetailsModel(q.getLink(), lecture.getVideo_id(), lecture.getTitle(),
                lecture.getVideo_id(), q.getHeight(), "Vimeo", lecture.getThumbnail());
        item.setVidDate(Constant.getUTCtoLocal(lecture.getCreated_at()));
        item.setVidDescription(lecture.getDescription());
        item.setVidDuration(lecture.getVideo_length());
        item.setVidNoOfRating(lecture.getTotal_rating());
        item.setVidRating(lecture.getRating());
        // Start requests sent for this download wait in the queue until runService delivers them.
        ExoDownloadHelper.INSTANCE.downloadMedia(ExoDownloadHelper.INSTANCE.createMediaItem(item), dash, item);
        return item;
    }

    /** The host runs the service each start request is sent to (Robolectric only records them). */
    private void runService() {
        Intent intent;
        // Drains every queued start request. Each must target ExoDownloadService, and each is
        // delivered in order with the next start id.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            assertEquals(ExoDownloadService.class.getName(), intent.getComponent().getClassName());
            if (service == null) service = Robolectric.buildService(ExoDownloadService.class, intent).create();
            service.get().onStartCommand(intent, 0, ++startId);
        }
    }

    private Download downloaded(String id) throws Exception {
        waitUntil(() -> {
            // Each poll first delivers queued requests, so requests issued during the download
            // reach the service too. The wait ends once the helper reports the id downloaded.
            runService();
            return ExoDownloadHelper.INSTANCE.isDownloaded(app, id);
        });
        return ExoDownloadHelper.INSTANCE.getDownloadFromId(app, id);
    }

    private RecyclerView myDownloads() throws Exception {
        // The drawer's row 7 (DashBoardActivity.POS_MY_DOWNLOAD) is "My Downloads".
        RecyclerView drawer = dash.findViewById(R.id.recycleList);
        // Scrolls first, because a view holder exists only for a laid-out row. It then waits for
        // DownloadsFragment, its view and at least one row.
        drawer.scrollToPosition(7);
        waitUntil(() -> drawer.findViewHolderForAdapterPosition(7) != null);
        drawer.findViewHolderForAdapterPosition(7).itemView.performClick();
        waitUntil(() -> Screens.fragment(dash, DownloadsFragment.class) != null
                && Screens.fragment(dash, DownloadsFragment.class).getView() != null);
        RecyclerView list = Screens.fragment(dash, DownloadsFragment.class).getView().findViewById(R.id.recylerview);
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Player player(OfflinePlayerFragment f) {
        // Read fresh on each call from the fragment's StyledPlayerView.
        return ((StyledPlayerView) f.getView().findViewById(R.id.customPlayer)).getPlayer();
    }

    private OfflinePlayerFragment openFirstRow() throws Exception {
        // Clicks the first row's txt_view, then waits for the offline player's view and for
        // playback to reach STATE_READY.
        myDownloads().getChildAt(0).findViewById(R.id.txt_view).performClick();
        waitUntil(() -> Screens.fragment(dash, OfflinePlayerFragment.class) != null
                && Screens.fragment(dash, OfflinePlayerFragment.class).getView() != null);
        OfflinePlayerFragment f = Screens.fragment(dash, OfflinePlayerFragment.class);
        waitUntil(() -> player(f).getPlaybackState() == Player.STATE_READY);
        return f;
    }

    private void closeAll() throws Exception {
        // Pops every back-stack entry, closing the player and the list, and waits until
        // DownloadsFragment is gone.
        dash.getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        waitUntil(() -> Screens.fragment(dash, DownloadsFragment.class) == null);
    }

    private String keptPosition(String key) {
        // Reads timeInMs from the Room database's player_metadata row for the key. It gives null
        // while no row exists, which lets the caller poll until a value is saved.
        try (Cursor c = AppDatabase.Companion.getDatabase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT timeInMs FROM player_metadata WHERE videoId = ?", new Object[]{key})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void aLectureDownloadsInTheChosenQualityThroughTheService() throws Exception {
        YtDetailsModel item = chooseQuality("1", 1);
        Download d = downloaded(item.getId());

        assertEquals(Download.STATE_COMPLETED, d.state);
        assertTrue(d.request.uri.toString().endsWith("/files/lecture-720p.mp4"));
        // The downloaded byte count must equal the source file's size in the backend's directory.
        assertEquals(new File(BackendServer.DIR + "/files/lecture-720p.mp4").length(), d.getBytesDownloaded());
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(n);
        assertEquals("download_channel", n.getChannelId());

        // Waiting for a download that has already finished to start returns instead of spinning.
        Thread waiting = new Thread(() -> ExoDownloadHelper.INSTANCE.getCallBackForDownloadStatus(item.getId(), () -> { }));
        // A daemon thread, so a wait that never returns cannot keep the test JVM running; after
        // the five-second join the thread must have ended.
        waiting.setDaemon(true);
        waiting.start();
        waiting.join(5000);
        assertFalse(waiting.isAlive());
    }

    @Test
    public void theDownloadIsListedUnderMyDownloadsAndRemoved() throws Exception {
        YtDetailsModel item = chooseQuality("1", 0);
        downloaded(item.getId());

        RecyclerView list = myDownloads();
        View row = list.getChildAt(0);
        // For a completed download the row shows the lecture's description, once trimmed, and its
        // duration as hours, minutes and seconds, with llProgress gone.
        List<String> shown = Screens.show(dash, "my-downloads");
        assertTrue(shown.contains("Number System - Part 1"));
        assertEquals("Divisibility rules, HCF and LCM.", text(row, R.id.description).trim());
        assertEquals("00:42:10", text(row, R.id.txt_video_duration));
        assertEquals(View.GONE, row.findViewById(R.id.llProgress).getVisibility());

        // Deletion is confirmed with alert_delete_download's positive button. The row then goes,
        // and the service keeps running until the helper lists no downloads.
        row.findViewById(R.id.icDelete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.alert_delete_download), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> list.getChildCount() == 0);
        waitUntil(() -> {
            runService();
            return ExoDownloadHelper.INSTANCE.getAllDownloads(app).isEmpty();
        });
    }

    @Test
    public void itPlaysOfflineFromTheCacheAndResumesWhereItWasLeft() throws Exception {
        YtDetailsModel item = chooseQuality("1", 0);
        downloaded(item.getId());
        // Stopped after the download finished, so playback can only come from the cache.
        server.stop();

        OfflinePlayerFragment f = openFirstRow();
        Player p = player(f);
        assertEquals("900000001", p.getCurrentMediaItem().mediaId);
        assertNull(p.getPlayerError());
        assertEquals(2000, p.getDuration());
        // FLAG_SECURE must be set on the window while the offline player is showing.
        assertTrue((dash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        Screens.show(dash, "offline-player");
        assertEquals("Number System - Part 1", text(f.getView(), R.id.actvTitle));

        // Fullscreen requests landscape. Back restores portrait and leaves the player open instead
        // of closing it.
        f.getView().findViewById(com.google.android.exoplayer2.R.id.exo_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, dash.getRequestedOrientation());
        dash.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, dash.getRequestedOrientation());
        assertNotNull(Screens.fragment(dash, OfflinePlayerFragment.class));

        // Paused first so the position stays at 1200 when the player closes. The saved row's key
        // is the media id followed by "off".
        p.pause();
        p.seekTo(1200);
        closeAll();
        waitUntil(() -> "1200".equals(keptPosition("900000001off")));

        // The kept position is applied when the player is first ready: it never shows READY at 0.
        Player again = player(openFirstRow());
        // At least 1200 rather than exactly 1200, so playback after the resume still passes.
        assertTrue(again.getCurrentPosition() >= 1200);
    }

    @Test
    public void anUnfinishedDownloadDoesNotOpenAndItsRowPausesIt() throws Exception {
        YtDetailsModel item = chooseQuality("1", 0);
        // Stopped right after the request, so the download can start but not finish. The wait runs
        // the service until the helper reports it downloading.
        server.stop();
        waitUntil(() -> {
            runService();
            return ExoDownloadHelper.INSTANCE.isDownloading(app, item.getId());
        });

        View row = myDownloads().getChildAt(0);
        // An unfinished row shows llProgress. Tapping it only shows the alert_cant_open_video
        // toast and opens no player.
        assertEquals(View.VISIBLE, row.findViewById(R.id.llProgress).getVisibility());
        row.findViewById(R.id.txt_view).performClick();
        assertEquals(app.getString(R.string.alert_cant_open_video), ShadowToast.getTextOfLatestToast());
        assertNull(Screens.fragment(dash, OfflinePlayerFragment.class));

        // Pausing from the row is delivered through the service until the download's stopReason is
        // 999, after which isPaused reports it paused.
        row.findViewById(R.id.ivPauseResume).performClick();
        waitUntil(() -> {
            runService();
            return ExoDownloadHelper.INSTANCE.getDownloadFromId(app, item.getId()).stopReason == 999;
        });
        assertTrue(ExoDownloadHelper.INSTANCE.isPaused(app, item.getId()));
    }
}
