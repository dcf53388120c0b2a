package com.altanix.RanKplus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.server.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test helper: plays the host (starts the backend replacement and the manifest's content providers,
 * which Robolectric does not start), and reads or draws what a screen shows.
 */
public class Screens {
    public static BackendServer host() throws Exception {
        BackendServer server = BackendServer.start();
        System.setProperty("rankplus.api", server.baseUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.altanix.RanKplus.firebaseinitprovider");
        // As on a device, the public folders (Download...) lie under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        return server;
    }

    /**
     * Signs a seeded user in through the backend (sendOtp, then login with the OTP it sent) and
     * stores the session the way LoginFragment.moveToNext does, for tests that start past sign-in.
     */
    public static void signIn(BackendServer server, String mobile) throws Exception {
        post(server, "sendOtp", "mobile=" + mobile);
        JsonObject data = JsonParser.parseString(post(server, "login", "mobile=" + mobile))
                .getAsJsonObject().getAsJsonObject("data");
        Context c = RuntimeEnvironment.getApplication();
        String[][] keys = {{"user_id", "userId"}, {"user_name", "name"}, {"user_mobile", "mobile"},
                {"user_email", "email"}, {"user_image", "thumbnail"}, {"user_address", "address"},
                {"user_country_id", "country_id"}, {"user_state_id", "state_id"}, {"user_city_id", "city_id"},
                {"user_zip_code", "zipcode"}, {"user_referral_code", "referral_code"}};
        for (String[] k : keys) SecurePreferences.savePreferences(c, k[0], data.get(k[1]).getAsString());
        SecurePreferences.savePreferences(c, "token", "Bearer " + data.get("token").getAsString());
    }

    private static String post(BackendServer server, String path, String form) throws Exception {
        return post(server, path, form, null);
    }

    /** Posts a form to the backend as the signed-in user (test set-up, e.g. an order placed by the cart's rules). */
    public static String postAsUser(BackendServer server, String path, String form) throws Exception {
        return post(server, path, form, SecurePreferences.getStringPreference(RuntimeEnvironment.getApplication(), "token"));
    }

    private static String post(BackendServer server, String path, String form, String token) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        con.setRequestMethod("POST");
        if (token != null) con.setRequestProperty("Authorization", token);
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        con.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = con.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(50);
        }
    }

    /** The first fragment of a type among the activity's fragments and their children, or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public static List<String> show(Activity a, String name) throws Exception {
        return show(a.getWindow().getDecorView(), a.getClass().getSimpleName(), name);
    }

    public static List<String> show(Dialog d, String name) throws Exception {
        return show(d.getWindow().getDecorView(), d.getClass().getSimpleName(), name);
    }

    private static List<String> show(View v, String who, String name) throws Exception {
        // Scrolls and animations step when the screen is drawn: draw, let time pass, then read.
        for (int i = 0; i < 2 && v.getWidth() > 0 && v.getHeight() > 0; i++) {
            v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        List<String> t = texts(v);
        System.out.println("[" + name + "] " + who + " shows: " + t);
        if (v.getWidth() > 0 && v.getHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(b));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream o = new FileOutputStream(new File(dir, name + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }
        return t;
    }
}
