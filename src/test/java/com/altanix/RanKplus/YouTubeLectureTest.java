/*
 * Runs the lecture player activity under Robolectric against a local backend that is started and
 * signed in before each test and stopped after it. The first test plays the YouTube IFrame page's
 * part through the player's bridge: it sends ready, state, time and quality events, then checks
 * both the JavaScript the activity sends back and the controller views. It then destroys the
 * activity and reopens the same lecture to see the reported second resumed. The second test opens
 * a lecture with the true flag and checks the watch row and the comments sheet.
 */
package com.altanix.RanKplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SeekBar;

import com.altanix.RanKplus.activities.FinalYtPlayerActivity;
import com.altanix.RanKplus.core.player.views.YouTubePlayerView;
import com.altanix.RanKplus.core.ui.views.YouTubePlayerSeekBar;
import com.altanix.RanKplus.server.BackendServer;
import com.altanix.RanKplus.utils.RankPlusProgressUtil;
import com.altanix.RanKplus.sheets.CommentsSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/**
 * A YouTube lecture in the app's own player (core/): the WebView page, driven through its bridge as
 * the IFrame API would drive it, and the controller, seek bar and resume second it feeds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class YouTubeLectureTest {
    /**
     * Shared by setup, both tests and teardown; a fresh server is started for each test.
     */
    private BackendServer server;

    @Before
    public void signedIn() throws Exception {
        server = Screens.host();
        Screens.signIn(server, "9876543210");
    }

    @After
    public void stopServer() {
        // The progress dialog is one static for the whole app: a test must not leave it to the next.
        RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();
        server.stop();
    }

    @Test
    public void bridgeDrivesTheControllerAndTheSecondLeftAtIsResumed() throws Exception {
        ActivityController<FinalYtPlayerActivity> first = LecturePlayerTest.open(server, FinalYtPlayerActivity.class, 3, 7, false);
        FinalYtPlayerActivity a = first.get();
        YouTubePlayerView player = a.findViewById(R.id.youtube_player_view);
        // The WebView is the player view's first child; its shadow records the loaded page and the
        // last evaluated script without running them.
        ShadowWebView page = shadowOf((WebView) player.getChildAt(0));
        // The page is loaded asynchronously, so the test waits for it before reading its data;
        // controls 0 turns off YouTube's own controls, leaving the app's controller checked below.
        Screens.waitUntil(() -> page.getLastLoadDataWithBaseURL() != null);
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("{\"controls\":0}"));
        assertEquals(View.GONE, a.findViewById(R.id.llDownload).getVisibility());

        // No second has been saved yet, so the video is loaded from 0.0.
        player.getBridge().sendReady();
        assertEquals("loadVideo('rkpReas0007', 0.0)", page.getLastEvaluatedJavascript());
        assertEquals("Seating Arrangement", LecturePlayerTest.text(a.findViewById(R.id.clDetailLayout), R.id.actvTitle));
        // State 1 is the IFrame API's playing state, so the button shows pause.
        player.getBridge().sendStateChange("1");
        player.getBridge().sendVideoDuration("2700");
        player.getBridge().sendVideoCurrentTime("75.5");
        player.getBridge().sendAllPlaybackQualities("hd720,large,medium");
        player.getBridge().sendPlaybackQualityChange("large");
        ImageView playPause = a.findViewById(R.id.play_pause_button);
        assertEquals(R.drawable.ayp_ic_pause_36dp, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        // 75.5 seconds shows as 1:15, and 2700 seconds as 45:00 (45 × 60).
        assertTrue(Screens.show(a, "lecture-youtube").containsAll(List.of("Seating Arrangement", "1:15", "45:00")));
        // The SeekBar is the custom seek bar's second child; its progress is the whole second, 75,
        // with the .5 dropped.
        assertEquals(75, ((SeekBar) ((YouTubePlayerSeekBar) a.findViewById(R.id.youtube_player_seekbar)).getChildAt(1)).getProgress());

        a.findViewById(R.id.playback_quality).performClick();
        PopupMenu qualities = ShadowPopupMenu.getLatestPopupMenu();
        // Items keep the order the page sent: hd720 shows as 720p and large as 480p, and the
        // current quality, large, carries the tick.
        assertEquals("720p", qualities.getMenu().getItem(0).getTitle().toString());
        assertEquals("480p ✓", qualities.getMenu().getItem(1).getTitle().toString());
        shadowOf(qualities).getOnMenuItemClickListener().onMenuItemClick(qualities.getMenu().getItem(0));
        assertEquals("setPlaybackQuality('hd720')", page.getLastEvaluatedJavascript());

        // Each arrow click moves 5 seconds: forward from the reported 75.5 asks for 80.5, and
        // after two backward clicks the last seek is 70.5.
        a.findViewById(R.id.fast_forward_10).performClick();
        assertEquals("seekTo(80.5)", page.getLastEvaluatedJavascript());
        a.findViewById(R.id.fast_backward_10).performClick();
        a.findViewById(R.id.fast_backward_10).performClick();
        assertEquals("seekTo(70.5)", page.getLastEvaluatedJavascript());
        a.findViewById(R.id.play_pause_button).performClick();
        assertEquals("pauseVideo()", page.getLastEvaluatedJavascript());
        // State 2 is the IFrame API's paused state; the icon is checked only after the page
        // reports it.
        player.getBridge().sendStateChange("2");
        assertEquals(R.drawable.ayp_ic_play_36dp, shadowOf(playPause.getDrawable()).getCreatedFromResId());

        a.findViewById(R.id.fullscreen_button).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        // While landscape, back returns to portrait instead of finishing the activity.
        a.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        assertFalse(a.isFinishing());

        first.pause().stop().destroy();
        // The second is saved after destruction, not at once, so the test waits for it.
        Screens.waitUntil(() -> "75.5".equals(LecturePlayerTest.savedPosition("rkpReas0007on")));

        FinalYtPlayerActivity again = LecturePlayerTest.open(server, FinalYtPlayerActivity.class, 3, 7, false).get();
        YouTubePlayerView player2 = again.findViewById(R.id.youtube_player_view);
        ShadowWebView page2 = shadowOf((WebView) player2.getChildAt(0));
        Screens.waitUntil(() -> page2.getLastLoadDataWithBaseURL() != null);
        player2.getBridge().sendReady();
        // The reopened lecture resumes at the saved 75.5, not at the 70.5 last sought.
        assertEquals("loadVideo('rkpReas0007', 75.5)", page2.getLastEvaluatedJavascript());
    }

    @Test
    public void itsCommentsOpenAndALibraryLectureHidesTheNotes() throws Exception {
        FinalYtPlayerActivity a = LecturePlayerTest.open(server, FinalYtPlayerActivity.class, 6, 12, true).get();
        // INVISIBLE keeps the row's space, unlike the GONE checked for the download row.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.llWatch).getVisibility());
        a.findViewById(R.id.llComment).performClick();
        LecturePlayerTest.shown(a, CommentsSheet.class);
    }
}
