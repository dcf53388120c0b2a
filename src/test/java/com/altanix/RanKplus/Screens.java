package com.altanix.RanKplus;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altanix.RanKplus.server.BackendServer;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: plays the host (starts the backend replacement and the manifest's content providers,
 * which Robolectric does not start), and reads or draws what a screen shows.
 */
public class Screens {
    public static BackendServer host() throws Exception {
        BackendServer server = BackendServer.start();
        System.setProperty("rankplus.api", server.baseUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.altanix.RanKplus.firebaseinitprovider");
        return server;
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
        View v = a.getWindow().getDecorView();
        // Scrolls and animations step when the screen is drawn: draw, let time pass, then read.
        if (v.getWidth() > 0 && v.getHeight() > 0) {
            v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> t = texts(v);
        System.out.println("[" + name + "] " + a.getClass().getSimpleName() + " shows: " + t);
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
