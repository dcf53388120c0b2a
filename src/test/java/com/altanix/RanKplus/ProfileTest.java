/*
 * Exercises the profile screen reached from the dashboard drawer: details and orders shown from
 * the backend, an edit saved to it, a gallery photo passed through the cropper and uploaded, and
 * the stored photo opened in a zoomable full-size viewer. Each test calls `start` with a mobile
 * number, which boots a backend, signs in and builds the dashboard, and `@After` stops that
 * backend. The helpers find fragments by tag and wait until they are resumed before touching their
 * views. The `DeviceMediaStore` shadow makes `MediaStore` decode the file the test writes, so the
 * uploaded and displayed picture really is blue.
 */
package com.altanix.RanKplus;

import static com.altanix.RanKplus.Screens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.server.BackendServer;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The profile from the drawer: stored details and orders, editing, a new photo, and the photo full size. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ProfileTest.DeviceMediaStore.class)
public class ProfileTest {
    /** The device's MediaStore reads the picked file (Robolectric's own hands back a blank bitmap). */
    @Implements(MediaStore.Images.Media.class)
    public static class DeviceMediaStore {
        /**
         * The stream opened from the URI is closed by try-with-resources.
         * `BitmapFactory.decodeStream` gives null when the bytes are not an image.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Created by `start`, so every test must call `start` before `tearDown` runs.
     */
    BackendServer server;
    /**
     * Kept so that one test can recreate the activity; `dashboard` must be re-read afterwards.
     */
    ActivityController<DashBoardActivity> controller;
    DashBoardActivity dashboard;

    /**
     * Waits for the home fragment by tag so that no test clicks before the dashboard has settled.
     */
    private void start(String mobile) throws Exception {
        server = Screens.host();
        Screens.signIn(server, mobile);
        controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        dashboard = controller.get();
        waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Views are returned only once the fragment is resumed, so clicks and reads reach a screen
     * that is on display.
     */
    private View open(String tag) throws Exception {
        waitUntil(() -> {
            Fragment f = dashboard.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null && f.isResumed();
        });
        return dashboard.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private void click(View root, int id) throws Exception {
        root.findViewById(id).performClick();
        waitUntil(() -> true);
    }

    /**
     * Finds `viewProfile` from the window's decor view, since it lives in the drawer rather than
     * in a fragment.
     */
    private View profile() throws Exception {
        click(dashboard.getWindow().getDecorView(), R.id.viewProfile);
        return open("MyProfileFragment");
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Draws the drawable into a bitmap of its intrinsic size and reads the middle pixel. For
     * example, a 160x120 drawable is sampled at (80,60). Returns 0 when there is no drawable or it
     * has no intrinsic width, and `blue` rejects 0.
     */
    private static int centerColor(ImageView view) {
        Drawable d = view.getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0) return 0;
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static boolean blue(int color) {
        // Loose bounds, so the test colour rgb(20,40,230) still passes after JPEG loss and
        // scaling.
        return Color.blue(color) > 180 && Color.red(color) < 80 && Color.green(color) < 100;
    }

    @Test
    public void profileShowsTheStoredDetailsAndOrders() throws Exception {
        start("9876543210");
        // An order placed earlier (the wallet pays the book in full).
        String token = SecurePreferences.getStringPreference(dashboard, "token");
        // The order is placed with a raw HTTP call using the signed-in token, outside the app's
        // own screens.
        HttpURLConnection con = (HttpURLConnection) new URL(server.baseUrl() + "placeOrder").openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Authorization", token);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // `used_wallet` equals `grand_total` and `transaction_amount` is 0, which is the full
        // wallet payment the comment above describes.
        con.getOutputStream().write("item_type=book&item_id=2&grand_total=249&used_wallet=249&transaction_amount=0"
                .getBytes(StandardCharsets.UTF_8));
        try (InputStream in = con.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"status\":true"));
        }

        View profile = profile();
        assertEquals("Asha Verma", text(profile, R.id.txt_user_name));
        assertEquals("asha@example.com", text(profile, R.id.txt_email));
        assertEquals("9876543210", text(profile, R.id.txt_mobile_no));
        RecyclerView orders = profile.findViewById(R.id.rec_profile_package);
        // Waits for the first row to be bound before its text is read.
        waitUntil(() -> orders.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, orders.getAdapter().getItemCount());
        assertEquals("English Grammar and Vocabulary", text(orders.findViewHolderForAdapterPosition(0).itemView, R.id.txt_name));
        Screens.show(dashboard, "profile");
        click(profile, R.id.onBack);
        waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("MyProfileFragment") == null);
    }

    @Test
    public void editedNameAndDetailsAreSavedOnTheServerAndShownInTheDrawer() throws Exception {
        start("9876543210");
        // This time the profile is reached through the drawer's picture rather than `viewProfile`.
        click(dashboard.getWindow().getDecorView(), R.id.img_profile_pic);
        View profile = open("MyProfileFragment");
        click(profile, R.id.rel_edit_profile);
        View edit = open("ProfileInfoFragment");
        assertEquals("Asha Verma", text(edit, R.id.edt_name));
        // Fields are edited only once the city spinner has an adapter, so the form has finished
        // filling before the test changes it.
        waitUntil(() -> ((Spinner) edit.findViewById(R.id.spinner_city)).getAdapter() != null);
        ((EditText) edit.findViewById(R.id.edt_name)).setText("Asha Kapoor");
        ((EditText) edit.findViewById(R.id.edt_address)).setText("14 Park Street");
        Screens.show(dashboard, "profile-edit");
        click(edit, R.id.btn_continue);
        waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("ProfileInfoFragment") == null);
        // The saved values are read straight from the backend's users record.
        JsonObject user = server.find("users", "mobile", "9876543210");
        assertEquals("Asha Kapoor", user.get("name").getAsString());
        assertEquals("14 Park Street", user.get("address").getAsString());
        assertEquals("Asha Kapoor", text(profile, R.id.txt_user_name));
        // The drawer's name view is found from the decor view, apart from the profile's own copy.
        assertEquals("Asha Kapoor", text(dashboard.getWindow().getDecorView(), R.id.txt_user_name));
    }

    @Test
    public void aNewPhotoIsCroppedUploadedAndShownInTheDrawer() throws Exception {
        start("9876543210");
        View profile = profile();
        // No picture stored yet: the picture opens no viewer.
        click(profile, R.id.img_user_logo);
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("FullImageFrag"));

        click(profile, R.id.rel_change_img);
        // The photo options are shown as a plain `Dialog`, fetched as the latest one shown.
        Dialog options = ShadowDialog.getLatestDialog();
        Screens.show(dashboard, "profile-photo-options");
        options.findViewById(R.id.txt_gallery).performClick();
        // Choosing the gallery closes the options dialog.
        assertTrue(!options.isShowing());
        ShadowActivity host = shadowOf(dashboard);
        ShadowActivity.IntentForResult pick = host.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // The gallery (a host that is absent) hands back a real picture file.
        File photo = new File(dashboard.getCacheDir(), "picked.jpg");
        // A solid blue 160x120 picture, so its colour can be traced through cropping, upload and
        // display.
        Bitmap picked = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.rgb(20, 40, 230));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The gallery result is handed to the dashboard, which answers by starting the cropper.
        host.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> host.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = host.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());

        // Running the cropper on the intent the app built; it finishes during setup, and its
        // result code and intent are passed back to the dashboard.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        assertTrue(cropper.isFinishing());
        host.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The photo URL stored in preferences changes to the uploaded file, named with the user's
        // id.
        waitUntil(() -> SecurePreferences.getStringPreference(dashboard, "user_image").startsWith(server.host() + "/uploads/user1-"));
        String url = SecurePreferences.getStringPreference(dashboard, "user_image");
        // The backend stores the thumbnail with a `{host}` placeholder, so the placeholder is
        // replaced before comparing.
        assertEquals(url, server.find("users", "id", "1").get("thumbnail").getAsString().replace("{host}", server.host()));
        byte[] uploaded;
        try (InputStream in = new URL(url).openStream()) {
            uploaded = in.readAllBytes();
        }
        // The first two bytes 0xFF 0xD8 are the JPEG start-of-image marker, so a JPEG was
        // uploaded.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{uploaded[0], uploaded[1]});

        ImageView drawerPicture = dashboard.findViewById(R.id.img_profile_pic);
        // Both the drawer and the profile picture must turn blue, showing the new photo in both
        // places.
        waitUntil(() -> blue(centerColor(drawerPicture)));
        waitUntil(() -> blue(centerColor(profile.findViewById(R.id.img_user_logo))));
        Screens.show(dashboard, "profile-new-photo");
    }

    @Test
    public void thePictureOpensFullSizeAndZooms() throws Exception {
        // A user with a stored picture; the first user has none, and for them the picture opens no
        // viewer.
        start("9811111111");
        View profile = profile();
        click(profile, R.id.img_user_logo);
        waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("FullImageFrag") != null);
        DialogFragment full = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("FullImageFrag");
        waitUntil(() -> full.getView() != null && ((ImageView) full.getView().findViewById(R.id.img_pic)).getDrawable() != null);
        assertTrue(full.getDialog().isShowing());
        ImageView picture = full.getView().findViewById(R.id.img_pic);

        // The picture must be magnified by more than half again after the fingers spread from 100
        // to 300 pixels.
        float before = scale(picture);
        pinch(picture, 100, 300);
        assertTrue(scale(picture) > before * 1.5f);

        // re-created while open (restored after the process was dropped), it shows the same picture
        controller.recreate();
        // `recreate` replaces the activity, so `dashboard` is read again before it is used.
        dashboard = controller.get();
        waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("FullImageFrag") != null);
        DialogFragment again = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("FullImageFrag");
        waitUntil(() -> again.getView() != null && ((ImageView) again.getView().findViewById(R.id.img_pic)).getDrawable() != null);
        click(again.getView(), R.id.img_back);
        waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("FullImageFrag") == null);
    }

    /**
     * The horizontal scale of a copy of the image matrix, which stands for the zoom level.
     */
    private static float scale(ImageView view) {
        float[] v = new float[9];
        new Matrix(view.getImageMatrix()).getValues(v);
        return v[Matrix.MSCALE_X];
    }

    /** Two fingers moving apart from a span of `from` to `to` pixels around the view's centre. */
    private static void pinch(View view, float from, float to) {
        // Both fingers stay on the horizontal line through the view's centre.
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
        }
        view.dispatchTouchEvent(event(t, MotionEvent.ACTION_DOWN, 1, props, cx, cy, from));
        // The second finger goes down as pointer index 1, encoded into the action's pointer-index
        // bits.
        view.dispatchTouchEvent(event(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, cx, cy, from));
        for (int step = 1; step <= 10; step++) {
            // Ten moves 20 ms apart widen the span linearly. For example, from 100 to 300 the span
            // is 120 after step 1 and 200 after step 5.
            view.dispatchTouchEvent(event(t + step * 20, MotionEvent.ACTION_MOVE, 2, props, cx, cy, from + (to - from) * step / 10));
        }
        // The second finger lifts at the final span, then the first finger lifts 20 ms later.
        view.dispatchTouchEvent(event(t + 220, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, cx, cy, to));
        view.dispatchTouchEvent(event(t + 240, MotionEvent.ACTION_UP, 1, props, cx, cy, to));
    }

    private static MotionEvent event(long time, int action, int pointers, MotionEvent.PointerProperties[] props,
                                     float cx, float cy, float span) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            // Pointer 0 sits half the span left of the centre and pointer 1 half the span right of
            // it, so the distance between the fingers equals the span.
            coords[i].x = cx + (i == 0 ? -span / 2 : span / 2);
            coords[i].y = cy;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Precision 1 on both axes, with zero meta state, buttons, device, edge flags, source and
        // flags. Only the first `pointers` entries of `props` are used.
        return MotionEvent.obtain(time, time, action, pointers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
