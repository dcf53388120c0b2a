/*
 * Robolectric tests for the dashboard's Library tab, driven against a local stub backend. Each
 * test starts the stub server, stores a signed-in session, opens the dashboard, switches to the
 * Library tab and keeps a handle on the LibraryFragment. The helpers select a tab of the
 * fragment's TabLayout, then find the matching child page's list and rows by title. Tests then
 * click rows and check the started intents, the note sheet's rendered page, files written under
 * the public Downloads folder, dialogs and toasts. The server is stopped after every test.
 */
package com.altanix.RanKplus;

import static com.altanix.RanKplus.Screens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.activities.FinalExoPlayerActivity;
import com.altanix.RanKplus.activities.FinalYtPlayerActivity;
import com.altanix.RanKplus.activities.LoginActivity;
import com.altanix.RanKplus.fragment.LibraryFragment;
import com.altanix.RanKplus.fragment.LibraryNotesFragment;
import com.altanix.RanKplus.fragment.LibraryPractiseFragment;
import com.altanix.RanKplus.fragment.LibraryVideosFragment;
import com.altanix.RanKplus.fragment.PracticeSetListFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.VideoModel;
import com.altanix.RanKplus.server.BackendServer;
import com.altanix.RanKplus.sheets.ViewNoteSheet;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The Library tab: videos, notes (read in the sheet, downloaded) and practice sets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {
    /**
     * Stub backend for the test; setUp creates it and tearDown stops it.
     */
    BackendServer server;
    /**
     * Kept so a test can recreate the activity; after recreate the new instance must be read back
     * from it.
     */
    ActivityController<DashBoardActivity> controller;
    DashBoardActivity dash;
    /**
     * The Library page inside the dashboard's container; its child fragment manager holds the tab
     * pages.
     */
    LibraryFragment library;

    @Before
    public void setUp() throws Exception {
        // The server must be up before signIn, which is given it to store the session, and before
        // the dashboard's first requests.
        server = Screens.host();
        Screens.signIn(server, "9876543210");
        controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        dash = controller.get();
        // The home screen must be attached before the tab bar is used, or the click has nothing to
        // replace.
        waitUntil(() -> dash.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
        dash.findViewById(R.id.img_tab_library).performClick();
        // The tab click swaps the container's fragment, possibly later, so the wait is on its
        // type, not on the click returning.
        waitUntil(() -> dash.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LibraryFragment);
        library = (LibraryFragment) dash.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Selects tab number tab and waits until that page shows the expected rows, then returns its
     * list. With rows 0 it waits for a list with no child views, which also holds when no adapter
     * was ever set; otherwise it waits for an adapter whose count equals rows. For example,
     * page(1, LibraryNotesFragment.class, 3) returns only after the notes adapter reports exactly
     * 3 items.
     */
    private RecyclerView page(int tab, Class<? extends Fragment> type, int rows) throws Exception {
        ((TabLayout) library.getView().findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // pageList is called again on every check because the page's view may not exist yet when
        // the tab is first selected.
        waitUntil(() -> pageList(type) != null && (rows == 0 ? pageList(type).getChildCount() == 0
                : pageList(type).getAdapter() != null && pageList(type).getAdapter().getItemCount() == rows));
        return pageList(type);
    }

    /**
     * Returns the list of the first attached child page of the given type that has a view, or null
     * while none does.
     */
    private RecyclerView pageList(Class<? extends Fragment> type) {
        for (Fragment f : library.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.recylerview);
        }
        return null;
    }

    /**
     * Looks only at the list's current child views, so a row that is not laid out is not found;
     * scroll first if needed. A title with no matching row fails the test with an AssertionError.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.title)).getText().toString().equals(title)) return row;
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Builds the expected path of a download as Downloads/RanKplus/folder/name on public external
     * storage, for example Downloads/RanKplus/PDFs/Tenses Chart_3.pdf.
     */
    private static File downloads(String folder, String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "RanKplus/" + folder + "/" + name);
    }

    /**
     * Null-safe, so it can be polled before any dialog exists; true only while the dialog is
     * showing and some text in its window equals text.
     */
    private static boolean shows(Dialog d, String text) {
        return d != null && d.isShowing() && Screens.texts(d.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void libraryTabListsVideosNotesAndPracticeSets() throws Exception {
        // The Videos tab is position 0 and holds 4 rows.
        RecyclerView list = page(0, LibraryVideosFragment.class, 4);
        List<String> videos = Screens.show(dash, "library-videos");
        assertTrue(videos.containsAll(List.of("Library", "Number System - Part 1", "Tenses Made Simple",
                "Seating Arrangement", "00:42:10")));
        // Brings the fourth and last row into view so its title is in the next capture.
        list.scrollToPosition(3);
        videos = Screens.show(dash, "library-videos-end");
        assertTrue(videos.contains("Preamble of India"));
        // A title the stub data has but the list must not show.
        assertFalse(videos.contains("Percentages"));

        page(1, LibraryNotesFragment.class, 3);
        List<String> notes = Screens.show(dash, "library-notes");
        assertTrue(notes.containsAll(List.of("Number System Formula Sheet", "Tenses Chart", "Polity Summary")));
        // Checked absent in the same way as the video above.
        assertFalse(notes.contains("Percentage Shortcuts"));

        // The "2 test" and "1 test" texts asserted next are the per-set test counts shown on the
        // rows.
        page(2, LibraryPractiseFragment.class, 4);
        List<String> sets = Screens.show(dash, "library-practice");
        assertTrue(sets.containsAll(List.of("SSC CGL Test Series 2025", "2 test", "Banking PO Mock Tests", "1 test")));
    }

    @Test
    public void aVideoOpensThePlayerForItsTypeWithoutNotes() throws Exception {
        RecyclerView videos = page(0, LibraryVideosFragment.class, 4);
        row(videos, "Number System - Part 1").findViewById(R.id.card_row).performClick();
        // getNextStartedActivity takes the intent off the queue, so the second click below is read
        // as the next one.
        Intent vimeo = shadowOf(dash).getNextStartedActivity();
        assertEquals(FinalExoPlayerActivity.class.getName(), vimeo.getComponent().getClassName());
        assertTrue(vimeo.getBooleanExtra("hide_note", false));
        // The video id travels inside the serialized VideoModel extra.
        assertEquals("900000001", ((VideoModel) vimeo.getSerializableExtra("videoModel")).getVideo_id());

        row(videos, "Seating Arrangement").findViewById(R.id.card_row).performClick();
        Intent youtube = shadowOf(dash).getNextStartedActivity();
        assertEquals(FinalYtPlayerActivity.class.getName(), youtube.getComponent().getClassName());
        assertTrue(youtube.getBooleanExtra("hide_note", false));
        assertEquals("Seating Arrangement", ((VideoModel) youtube.getSerializableExtra("videoModel")).getTitle());
    }

    @Test
    public void aNoteOpensInTheSheetAndShowsItsPage() throws Exception {
        // Opening a note needs a click on its lin_row view, not on the row itself.
        row(page(1, LibraryNotesFragment.class, 3), "Tenses Chart").findViewById(R.id.lin_row).performClick();
        waitUntil(() -> library.getChildFragmentManager().findFragmentByTag("ViewNoteSheet") != null);
        ViewNoteSheet sheet = (ViewNoteSheet) library.getChildFragmentManager().findFragmentByTag("ViewNoteSheet");
        RecyclerView pages = sheet.getView().findViewById(R.id.pdfView);
        // The sheet renders its pages into a RecyclerView of ImageViews; the wait is for one page
        // with its bitmap set.
        waitUntil(() -> pages.getChildCount() == 1 && ((ImageView) pages.getChildAt(0)).getDrawable() != null);

        assertTrue(Screens.show(sheet.getDialog(), "note-sheet").contains("Tenses Chart"));
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        // The page bitmap must keep the 792:612 height-to-width ratio within 0.01; with a width of
        // 612 the height must fall between about 786 and 798.
        assertEquals(792f / 612f, page.getHeight() / (float) page.getWidth(), 0.01f);
        // Counts the non-white pixels in the top quarter of the page; over 100 of them shows that
        // something was drawn there and the page is not blank.
        int ink = 0;
        for (int y = 0; y < page.getHeight() / 4; y++) {
            for (int x = 0; x < page.getWidth(); x++) if (page.getPixel(x, y) != Color.WHITE) ink++;
        }
        assertTrue("the page's heading is drawn", ink > 100);

        // Closing by the back icon must remove the sheet from the child fragment manager, not just
        // hide it.
        sheet.getView().findViewById(R.id.img_back).performClick();
        waitUntil(() -> library.getChildFragmentManager().findFragmentByTag("ViewNoteSheet") == null);
    }

    @Test
    public void aDownloadedNoteIsSavedAndOffersToOpen() throws Exception {
        // The download icon is its own view on the row, apart from the area that opens the sheet.
        row(page(1, LibraryNotesFragment.class, 3), "Number System Formula Sheet").findViewById(R.id.img_download_note).performClick();
        waitUntil(() -> shows(ShadowDialog.getLatestDialog(), "Download complete"));
        Screens.show(ShadowDialog.getLatestDialog(), "download-dialog");
        // The saved name is the note's title, an underscore, 1 and .pdf.
        File saved = downloads("PDFs", "Number System Formula Sheet_1.pdf");
        // The saved file must match the stub's note byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/note.pdf").toPath()), Files.readAllBytes(saved.toPath()));

        // Confirming the dialog must open the file in another app through the app's FileProvider,
        // with read permission granted on the URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_yes).performClick();
        Intent open = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals("com.altanix.RanKplus.fileprovider", open.getData().getAuthority());
        assertTrue(open.getData().getPath().endsWith("/RanKplus/PDFs/Number System Formula Sheet_1.pdf"));
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void anExistingNoteIsNotDownloadedAgain() throws Exception {
        // A file is put at the exact path the download would use before the click.
        File saved = downloads("PDFs", "Tenses Chart_3.pdf");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        row(page(1, LibraryNotesFragment.class, 3), "Tenses Chart").findViewById(R.id.img_download_note).performClick();
        waitUntil(() -> shows(ShadowDialog.getLatestDialog(), "Download complete"));
        // The dialog still reports completion, yet the file keeps its text, so the existing copy
        // was not overwritten.
        assertEquals("kept", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void anImageIsSavedUnderImagesWithoutTheOpenDialog() throws Exception {
        // Calls the dashboard's download entry directly with a PNG address, bypassing the lists.
        dash.onDownload("Note_1", server.host() + "/files/note.png");
        File saved = downloads("Images", "Note_1.png");
        // Waits for a non-empty file and no showing dialog, so any progress dialog has closed
        // before the check below.
        waitUntil(() -> saved.length() > 0 && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shows(ShadowDialog.getLatestDialog(), "Download complete"));
    }

    @Test
    public void aMissingFileReportsTheFailedDownload() throws Exception {
        // The stub has no such file, so the request fails.
        dash.onDownload("Gone_9", server.host() + "/files/gone.pdf");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        // A failed download must leave no file behind.
        assertFalse(downloads("PDFs", "Gone_9.pdf").exists());
    }

    @Test
    public void aPracticeSetOpensItsDppTests() throws Exception {
        // Practice sets open on a click of cardMain and show their tests in a fragment added to
        // the dashboard's own manager.
        row(page(2, LibraryPractiseFragment.class, 4), "SSC CGL Test Series 2025").findViewById(R.id.cardMain).performClick();
        waitUntil(() -> dash.getSupportFragmentManager().findFragmentByTag("PracticeSetListFragment") != null);
        PracticeSetListFragment tests = (PracticeSetListFragment) dash.getSupportFragmentManager().findFragmentByTag("PracticeSetListFragment");
        RecyclerView list = tests.getView().findViewById(R.id.rec_test_list);
        waitUntil(() -> list.getChildCount() == 2);
        assertTrue(Screens.show(dash, "practice-set-tests").containsAll(List.of("SSC CGL Test Series 2025", "Quant Practice Set 1")));
        for (int i = 0; i < 2; i++) {
            // Rows come in order: row i shows "Quant Practice Set " plus i+1.
            assertEquals("Quant Practice Set " + (i + 1), ((TextView) list.getChildAt(i).findViewById(R.id.txt_test_title)).getText().toString());
        }

        // re-created (restored after the process was dropped), the same package's tests come back
        controller.recreate();
        dash = controller.get();
        // After recreation the new activity is read from the controller and checked through its
        // whole window text, since the restored fragment is a new object.
        waitUntil(() -> Screens.texts(dash.getWindow().getDecorView()).containsAll(List.of("SSC CGL Test Series 2025", "Quant Practice Set 2")));

        // Binding the last row asks for the next page; let that answer land before leaving.
        Thread.sleep(500);
        // The always-true condition returns at once; it is here for what waitUntil does before it
        // checks, after the sleep.
        waitUntil(() -> true);
        // The fragment is looked up again because the one held before recreation belongs to the
        // destroyed activity.
        dash.getSupportFragmentManager().findFragmentByTag("PracticeSetListFragment").getView().findViewById(R.id.onBack).performClick();
        waitUntil(() -> dash.getSupportFragmentManager().findFragmentByTag("PracticeSetListFragment") == null);
    }

    @Test
    public void anExpiredSessionOnTheLibrarySignsOut() throws Exception {
        // The first page loads with the valid session, so the later failure is due only to the
        // replaced token.
        page(0, LibraryVideosFragment.class, 4);
        // The stored token is swapped for one the stub server refuses.
        SecurePreferences.savePreferences(dash, "token", "Bearer expired");
        // The notes page is expected to stay empty, so the wait is for zero child views.
        page(1, LibraryNotesFragment.class, 0);
        waitUntil(dash::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        // The refused request must not leave an adapter set on the notes list.
        assertNull(pageList(LibraryNotesFragment.class).getAdapter());
    }
}
