/*
 * Exercises the lecture player against a local backend server. Each test signs in, then builds the
 * player activity with the VideoModel the backend's lecture list returns, and waits until the
 * player, a list or a sheet reaches the expected state. It then checks the views together with the
 * server's JSON store (comments, ratings) or the Room table player_metadata. Screens.waitUntil
 * polls, and shown() runs the main looper task by task, so network and database work finishes
 * before any assertion. Several tests call recreate() and look sheets up by class again, to check
 * they return bound to the same lecture or comment.
 */
package com.altanix.RanKplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.RanKplus.activities.FinalExoPlayerActivity;
import com.altanix.RanKplus.activities.FinalYtPlayerActivity;
import com.altanix.RanKplus.dbs.AppDatabase;
import com.altanix.RanKplus.model.VideoModel;
import com.altanix.RanKplus.server.BackendServer;
import com.altanix.RanKplus.utils.RankPlusProgressUtil;
import com.altanix.RanKplus.sheets.CommentsSheet;
import com.altanix.RanKplus.sheets.RateLectureSheet;
import com.altanix.RanKplus.sheets.UpdateCommentSheet;
import com.altanix.RanKplus.sheets.ViewNoteSheet;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The lecture player (ExoPlayer) opened as a lecture row opens it: the backend's HLS stream, its
 * qualities, seeks, fullscreen and the position kept in Room; the suggested lectures under it; the
 * lecture's comments, rating and notes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class LecturePlayerTest {
    /**
     * Created for each test in signedIn and stopped in stopServer. Its db field is the backend's
     * JSON store, which comments() and myRating() read directly.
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
    public void hlsLecturePlaysSwitchesQualitySeeksAndResumesWhereItWasLeft() throws Exception {
        // Subject 1, lecture 1, notes not hidden: the lecture whose stream the backend serves as
        // an HLS playlist under /files.
        ActivityController<FinalExoPlayerActivity> first = open(server, FinalExoPlayerActivity.class, 1, 1, false);
        FinalExoPlayerActivity a = first.get();
        ExoPlayer player = readyPlayer(a);
        assertEquals(server.host() + "/files/lecture.m3u8", player.getCurrentMediaItem().localConfiguration.uri.toString());
        // FLAG_SECURE is tested as one bit of the window flags, because other flags may be set
        // alongside it.
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals("Number System - Part 1", text(a.findViewById(R.id.clDetailLayout), R.id.actvTitle));
        // Pausing keeps the position still, so the exact seek sums checked below are not moved by
        // playback.
        a.findViewById(R.id.exo_play_pause).performClick();
        assertFalse(player.getPlayWhenReady());
        Screens.show(a, "lecture-exo");

        a.findViewById(R.id.iv_quality).performClick();
        PopupMenu qualities = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(List.of("360p", "720p"), titles(qualities.getMenu()));
        // Choosing the second item, 720p, puts a check mark on its title and installs a
        // TrackSelectionOverride. The first override's first track index gives the chosen format,
        // whose height is checked.
        shadowOf(qualities).getOnMenuItemClickListener().onMenuItemClick(qualities.getMenu().getItem(1));
        assertEquals("720p ✓", qualities.getMenu().getItem(1).getTitle().toString());
        TrackSelectionOverride chosen = player.getTrackSelectionParameters().overrides.values().iterator().next();
        assertEquals(720, chosen.mediaTrackGroup.getFormat(chosen.trackIndices.get(0)).height);

        // Worked example: from position at, two fast-forwards reach at + 10000 and one rewind
        // returns to at + 5000, so each button moves 5 seconds. The result is polled because seeks
        // settle asynchronously.
        long at = player.getCurrentPosition();
        a.findViewById(R.id.exo_ffwd).performClick();
        a.findViewById(R.id.exo_ffwd).performClick();
        Screens.waitUntil(() -> player.getCurrentPosition() == at + 10000);
        a.findViewById(R.id.exo_rew).performClick();
        Screens.waitUntil(() -> player.getCurrentPosition() == at + 5000);

        a.findViewById(R.id.exo_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        // In fullscreen, back returns to portrait instead of closing the screen, which is why
        // isFinishing stays false.
        a.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        assertFalse(a.isFinishing());

        // Taking the activity through pause, stop and destroy stores the position in Room under
        // this lecture's key. The write is polled for, not assumed to be done.
        first.pause().stop().destroy();
        // The position is compared as a string because savedPosition reads the timeInMs column as
        // text.
        String saved = String.valueOf(at + 5000);
        Screens.waitUntil(() -> saved.equals(savedPosition("900000001on")));

        ExoPlayer again = readyPlayer(open(server, FinalExoPlayerActivity.class, 1, 1, false).get());
        // The check is >= rather than equality, since the new player may already have moved past
        // the restored position.
        assertTrue(again.getCurrentPosition() >= at + 5000);
    }

    @Test
    public void suggestedLecturesOfABoughtCoursePageInAndAYouTubeOneOpensItsPlayer() throws Exception {
        // Buying course 1 unlocks its other lectures. Without the purchase they are not suggested
        // (see lockedLecturesAreNotSuggested).
        Screens.postAsUser(server, "placeOrder", "item_type=course&item_id=1&grand_total=999"
                + "&used_wallet=499.00&offer_code=FLAT500&transaction_amount=0.00&order_status=PAID");
        // Frames paced as on a device, so rows bind in a layout pass while the pager announces loads;
        // a crash there reaches the main thread's handler rather than the test.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Crashes on the main thread go to this handler and are collected instead of killing the
        // run. The finally block restores the original handler even when the body throws, and
        // fails the test if anything was collected, even when the body passed.
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            suggestionsBindAndAYouTubeOneOpensItsPlayer();
        } finally {
            main.setUncaughtExceptionHandler(handler);
            assertEquals(List.of(), crashes);
        }
    }

    private void suggestionsBindAndAYouTubeOneOpensItsPlayer() throws Exception {
        FinalExoPlayerActivity a = open(server, FinalExoPlayerActivity.class, 1, 1, false).get();
        RecyclerView list = a.findViewById(R.id.rvSuggestedList);
        // With the course bought, three suggestions load; rows 0 and 1 are checked by title.
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Number System - Part 2", text(CoursesTest.row(list, 0), R.id.title));
        assertEquals("Percentages", text(CoursesTest.row(list, 1), R.id.title));
        assertFalse(a.findViewById(R.id.tvEmpty).isShown());
        Screens.show(a, "lecture-suggested");

        // Row 1 is lecture 3, whose url is a YouTube link, so this screen hands it to
        // FinalYtPlayerActivity and finishes itself instead of playing it.
        CoursesTest.row(list, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FinalYtPlayerActivity.class.getName(), next.getComponent().getClassName());
        VideoModel picked = (VideoModel) next.getSerializableExtra("videoModel");
        assertEquals("3", picked.getId());
        assertEquals("https://youtu.be/rkpQuant003", picked.getUrl());
        assertTrue(a.isFinishing());

        FinalYtPlayerActivity yt = Robolectric.buildActivity(FinalYtPlayerActivity.class, next).setup().get();
        RecyclerView ytList = yt.findViewById(R.id.rvSuggestedList);
        // Waiting for a holder at position 2 makes sure the last row has also bound while the
        // crash handler is still installed.
        Screens.waitUntil(() -> ytList.getAdapter().getItemCount() == 3 && ytList.findViewHolderForAdapterPosition(2) != null);
        assertEquals("Number System - Part 1", text(CoursesTest.row(ytList, 0), R.id.title));
    }

    @Test
    public void pickingAnotherLectureKeepsThisOnesPositionAndResumesThatOnesOwn() throws Exception {
        Screens.postAsUser(server, "placeOrder", "item_type=course&item_id=1&grand_total=999"
                + "&used_wallet=499.00&offer_code=FLAT500&transaction_amount=0.00&order_status=PAID");
        // Seeded positions: 3000 ms for lecture 1 and 15000 ms for lecture 2. The keys have the
        // same form as the one the first test reads back.
        savePosition("900000001on", "3000");
        savePosition("900000002on", "15000");
        try {
            FinalExoPlayerActivity a = open(server, FinalExoPlayerActivity.class, 1, 1, false).get();
            ExoPlayer first = readyPlayer(a);
            Screens.waitUntil(() -> first.getCurrentPosition() >= 3000);
            a.findViewById(R.id.exo_play_pause).performClick();
            long at = first.getCurrentPosition();
            a.findViewById(R.id.exo_ffwd).performClick();
            // One fast-forward is a 5-second step, so the paused position should be exactly at +
            // 5000.
            Screens.waitUntil(() -> first.getCurrentPosition() == at + 5000);

            RecyclerView list = a.findViewById(R.id.rvSuggestedList);
            Screens.waitUntil(() -> list.getAdapter().getItemCount() == 3);
            // Row 0 is lecture 2, Number System - Part 2. Switching to it must save lecture 1's
            // position (at + 5000) and build a new player that resumes at 15000 or later.
            CoursesTest.row(list, 0).performClick();
            StyledPlayerView view = a.findViewById(R.id.customPlayer);
            Screens.waitUntil(() -> String.valueOf(at + 5000).equals(savedPosition("900000001on")));
            // Comparing with first shows the player instance was replaced, not reused for the new
            // lecture.
            Screens.waitUntil(() -> view.getPlayer() != first && view.getPlayer().getCurrentPosition() >= 15000);
            assertEquals("Number System - Part 2", text(a.findViewById(R.id.clDetailLayout), R.id.actvTitle));
        } finally {
            // The seeded rows are deleted even if an assertion failed, so no later test reading
            // these keys finds them.
            AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                    .execSQL("DELETE FROM player_metadata WHERE videoId IN ('900000001on', '900000002on')");
        }
    }

    @Test
    public void lockedLecturesAreNotSuggested() throws Exception {
        FinalExoPlayerActivity a = open(server, FinalExoPlayerActivity.class, 1, 1, false).get();
        Screens.waitUntil(() -> a.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rvSuggestedList)).getAdapter().getItemCount());
    }

    @Test
    public void commentIsPostedRepliedToEditedAndDeleted() throws Exception {
        FinalExoPlayerActivity a = open(server, FinalExoPlayerActivity.class, 2, 5, false).get();
        View sheet = openComments(a);
        // With no comments the sheet reports it by toast; polling the latest toast waits for the
        // first load to finish.
        Screens.waitUntil(() -> "No Comments Found".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        RecyclerView list = sheet.findViewById(R.id.rec_comments);

        send(sheet, "Which tense for habits?");
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = CoursesTest.row(list, 0);
        assertEquals("Which tense for habits?", text(row, R.id.txt_comment_text));
        assertEquals("1", text(sheet, R.id.txt_comment_count));
        Screens.show(a, "lecture-comments");

        // Tapping reply shows the reply bar, so the next send goes out as a reply to this comment.
        // The row's view-reply label then ends with the reply count, such as "(1)".
        row.findViewById(R.id.txt_reply).performClick();
        assertTrue(sheet.findViewById(R.id.lin_reply_view).isShown());
        send(sheet, "Simple present");
        Screens.waitUntil(() -> String.valueOf(textAt(list, 0, R.id.txt_view_reply)).endsWith("(1)"));
        CoursesTest.row(list, 0).findViewById(R.id.txt_view_reply).performClick();
        RecyclerView replies = CoursesTest.row(list, 0).findViewById(R.id.rec_reply);
        Screens.waitUntil(() -> replies.isShown() && replies.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Simple present", text(replies.findViewHolderForAdapterPosition(0).itemView, R.id.txt_comment_text));
        // The server stores the reply as a second comment whose parent_id is the first comment's
        // id.
        JsonObject comment = comments().get(0), reply = comments().get(1);
        assertEquals(comment.get("id").getAsString(), reply.get("parent_id").getAsString());

        // The edit sheet opens filled with the current text. Its submit updates both the row and
        // the server's copy.
        menu(CoursesTest.row(list, 0), R.id.menu_edit);
        UpdateCommentSheet update = shown(a, UpdateCommentSheet.class);
        EditText edit = update.getView().findViewById(R.id.edt_review);
        assertEquals("Which tense for habits?", edit.getText().toString());
        edit.setText("Which tense for daily habits?");
        update.getView().findViewById(R.id.txt_submit_ratting).performClick();
        Screens.waitUntil(() -> "Which tense for daily habits?".equals(textAt(list, 0, R.id.txt_comment_text)));
        assertEquals("Which tense for daily habits?", comments().get(0).get("comment").getAsString());

        menu(CoursesTest.row(list, 0), R.id.menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("0", text(sheet, R.id.txt_comment_count));
        assertTrue(comments().isEmpty());
    }

    @Test
    public void commentWithAPickedAndCroppedImageIsPosted() throws Exception {
        FinalExoPlayerActivity a = open(server, FinalExoPlayerActivity.class, 2, 5, false).get();
        View sheet = openComments(a);
        sheet.findViewById(R.id.img_attachment).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.txt_gallery).performClick();
        ShadowActivity host = shadowOf(a);
        Intent pick = host.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // The picked file's uri is returned as the result. The app answers by starting the
        // cropper, which is polled for because it may start only after asynchronous work.
        host.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        Screens.waitUntil(() -> host.peekNextStartedActivity() != null);
        Intent crop = host.getNextStartedActivity();
        // The crop activity really runs, and its own result code and intent are passed back to the
        // player, so the comment sheet receives the cropped image.
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup();
        host.receiveResult(crop, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());
        Screens.waitUntil(() -> sheet.findViewById(R.id.img_attached).isShown());

        send(sheet, "See the chart");
        RecyclerView list = sheet.findViewById(R.id.rec_comments);
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(CoursesTest.row(list, 0).findViewById(R.id.img_attached).isShown());
        // Once sent, the attachment preview in the sheet is cleared, while the posted row shows
        // its image.
        assertFalse(sheet.findViewById(R.id.img_attached).isShown());
        JsonObject posted = comments().get(0);
        assertEquals("See the chart", posted.get("comment").getAsString());
        // Only the suffix is checked, because the stored attachment is a full address on the test
        // server.
        assertTrue(posted.get("attachment").getAsString().endsWith("/uploads/comment1.jpg"));
    }

    @Test
    public void ratingIsKeptByTheBackendAndTheNotesOpen() throws Exception {
        ActivityController<FinalExoPlayerActivity> player = open(server, FinalExoPlayerActivity.class, 2, 5, false);
        FinalExoPlayerActivity first = player.get();
        Screens.waitUntil(() -> first.findViewById(R.id.clDetailLayout).isShown());
        // llRate opens the rating sheet for the lecture shown, lecture 5 of subject 2.
        first.findViewById(R.id.llRate).performClick();
        shown(first, RateLectureSheet.class);
        // re-created with the sheet open (restored after the process was dropped), it rates the same lecture
        player.recreate();
        RateLectureSheet rate = shown(player.get(), RateLectureSheet.class);
        rate.getView().findViewById(R.id.txt_submit_ratting).performClick();
        // Submitting with no stars only shows the "Select Ratting" toast and leaves the sheet
        // open.
        Screens.waitUntil(() -> "Select Ratting".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((ScaleRatingBar) rate.getView().findViewById(R.id.ratting_bar)).setRating(4);
        rate.getView().findViewById(R.id.txt_submit_ratting).performClick();
        // A successful submit removes the sheet, so isAdded turning false marks that the request
        // completed.
        Screens.waitUntil(() -> !rate.isAdded());
        assertEquals(4.0, myRating(5), 0);

        ActivityController<FinalExoPlayerActivity> second = open(server, FinalExoPlayerActivity.class, 2, 5, false);
        FinalExoPlayerActivity again = second.get();
        // A fresh player for the same lecture loads the rating back from the backend and shows it
        // as "4.0".
        Screens.waitUntil(() -> "4.0".equals(text(again.findViewById(R.id.clOptions), R.id.txtMyRatting)));
        again.findViewById(R.id.llWatch).performClick();
        String note = text(shown(again, ViewNoteSheet.class).getView(), R.id.txt_title);
        // re-created with the note open, the same note shows again
        second.recreate();
        assertEquals(note, text(shown(second.get(), ViewNoteSheet.class).getView(), R.id.txt_title));
    }

    @Test
    public void lockedLectureIsRefusedAndNothingPlays() throws Exception {
        // Lecture 2 of subject 1 is locked without a purchase.
        FinalExoPlayerActivity a = open(server, FinalExoPlayerActivity.class, 1, 2, false).get();
        // The progress dialog closing marks the end of the refused load: after it, no player is
        // attached and the details stay hidden.
        Screens.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(((StyledPlayerView) a.findViewById(R.id.customPlayer)).getPlayer());
        assertFalse(a.findViewById(R.id.clDetailLayout).isShown());
    }

    @Test
    public void aCommentBeingEditedStaysWithItsSheetWhenThePlayerIsRecreated() throws Exception {
        ActivityController<FinalExoPlayerActivity> player = open(server, FinalExoPlayerActivity.class, 2, 5, false);
        View sheet = openComments(player.get());
        RecyclerView list = sheet.findViewById(R.id.rec_comments);
        send(sheet, "Which tense for habits?");
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        menu(CoursesTest.row(list, 0), R.id.menu_edit);
        shown(player.get(), UpdateCommentSheet.class);

        // Both the comments sheet and the edit sheet are restored. The restored list reloads its
        // one comment, and the restored edit sheet still submits to that same comment.
        player.recreate();
        RecyclerView restored = shown(player.get(), CommentsSheet.class).getView().findViewById(R.id.rec_comments);
        Screens.waitUntil(() -> restored.getAdapter() != null && restored.getAdapter().getItemCount() == 1);
        UpdateCommentSheet update = shown(player.get(), UpdateCommentSheet.class);
        ((EditText) update.getView().findViewById(R.id.edt_review)).setText("Which tense for daily habits?");
        update.getView().findViewById(R.id.txt_submit_ratting).performClick();
        Screens.waitUntil(() -> "Which tense for daily habits?".equals(textAt(restored, 0, R.id.txt_comment_text)));
        assertEquals("Which tense for daily habits?", comments().get(0).get("comment").getAsString());
    }

    /** The player screen started as a lecture row starts it, with the row's VideoModel from the backend. */
    static <T extends Activity> ActivityController<T> open(BackendServer server, Class<T> screen, int subject, int lecture, boolean hideNote) throws Exception {
        // Fetches page 0, with at most 10 lectures, of the subject as the signed-in user, so the
        // lecture must be among the first 10. It parses data.videos into VideoModel and keeps the
        // entry whose id equals lecture: the last such entry if ids repeat, or null if none
        // matches, which is put in the intent as it is. setup() then creates, starts and resumes
        // the activity.
        String list = Screens.postAsUser(server, "lecture/all", "subject_id=" + subject + "&limit=10&page=0");
        VideoModel model = null;
        for (VideoModel m : new Gson().fromJson(JsonParser.parseString(list).getAsJsonObject().getAsJsonObject("data").get("videos"), VideoModel[].class)) {
            if (m.getId().equals(String.valueOf(lecture))) model = m;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("videoModel", model).putExtra("hide_note", hideNote);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The second saved for a video in Room, or null. */
    static String savedPosition(String key) {
        // Returns the first row's timeInMs as text, or null when no row has that key. The cursor
        // is closed by try-with-resources.
        try (Cursor c = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
                .query("SELECT timeInMs FROM player_metadata WHERE videoId = ?", new Object[]{key})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * The name column also gets the key. INSERT OR REPLACE overwrites any row already saved for
     * that key.
     */
    private static void savePosition(String key, String ms) {
        AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO player_metadata (videoId, name, timeInMs) VALUES (?, ?, ?)", new Object[]{key, key, ms});
    }

    /** The sheet once its view exists, run task by task (a note sheet's PDF answer is left unhandled). */
    static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        // The sheet is checked before each task, so looping stops as soon as its view exists and
        // no further queued work runs. After 400 tasks without the sheet, the test fails.
        for (int i = 0; i < 400; i++) {
            T sheet = Screens.fragment(a, type);
            if (sheet != null && sheet.getView() != null) return sheet;
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        throw new AssertionError(type.getSimpleName() + " did not show");
    }

    private static ExoPlayer readyPlayer(FinalExoPlayerActivity a) throws Exception {
        StyledPlayerView view = a.findViewById(R.id.customPlayer);
        // Returns only once the view has a player and that player reports STATE_READY, so the
        // media item and tracks are loaded.
        Screens.waitUntil(() -> view.getPlayer() != null && view.getPlayer().getPlaybackState() == Player.STATE_READY);
        return (ExoPlayer) view.getPlayer();
    }

    private View openComments(FinalExoPlayerActivity a) throws Exception {
        a.findViewById(R.id.llComment).performClick();
        View sheet = shown(a, CommentsSheet.class).getView();
        // Waits until the count reads "0" or the sheet has no count view, meaning the first load
        // has bound.
        Screens.waitUntil(() -> "0".equals(text(sheet, R.id.txt_comment_count)) || sheet.findViewById(R.id.txt_comment_count) == null);
        return sheet;
    }

    private static void send(View sheet, String text) throws Exception {
        ((EditText) sheet.findViewById(R.id.edt_comment)).setText(text);
        sheet.findViewById(R.id.btn_send).performClick();
        // idle() runs the work the click posted, so the request has started before the caller
        // begins polling.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void menu(View row, int item) {
        row.findViewById(R.id.img_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the item found by id, as a tap on that item
        // would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /**
     * Comments in the server's stored order: the first posted is at index 0, its reply at index 1.
     */
    private List<JsonObject> comments() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.db.getAsJsonArray("comments")) out.add(e.getAsJsonObject());
        return out;
    }

    private double myRating(int lecture) {
        for (JsonElement e : server.db.getAsJsonArray("ratings")) {
            JsonObject r = e.getAsJsonObject();
            // Only user 1's lecture ratings count; -1 means no matching rating was stored.
            if (r.get("user_id").getAsInt() == 1 && r.get("type").getAsString().equals("lecture") && r.get("item_id").getAsInt() == lecture) {
                return r.get("rating").getAsDouble();
            }
        }
        return -1;
    }

    private static File photo() throws Exception {
        // An 80x60 solid-colour PNG written to the cache directory, used as the gallery pick.
        Bitmap b = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(40, 120, 200));
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chart.png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }

    private static List<String> titles(Menu menu) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) out.add(menu.getItem(i).getTitle().toString());
        return out;
    }

    private static String textAt(RecyclerView list, int position, int id) {
        // Null when no holder is bound at that position yet, which lets waitUntil keep polling
        // instead of throwing.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : text(h.itemView, id);
    }

    static String text(View root, int id) {
        // Null when the root has no view with that id.
        TextView t = root.findViewById(id);
        return t == null ? null : t.getText().toString();
    }
}
