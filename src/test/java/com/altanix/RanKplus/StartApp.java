package com.altanix.RanKplus;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.activities.InfoActivity;
import com.altanix.RanKplus.activities.LoginActivity;
import com.altanix.RanKplus.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the launcher under Robolectric with the backend replacement running;
 * prints what each screen shows and draws it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer server = Screens.host();
        System.out.println("Backend replacement at " + server.baseUrl());
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        Screens.show(info, "1-intro-page1");
        for (int page = 2; page <= 3; page++) {
            Thread.sleep(5200);
            shadowOf(Looper.getMainLooper()).idle();
            Screens.show(info, "1-intro-page" + page);
        }
        Intent next = null;
        while (next == null) {
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(info).getNextStartedActivity();
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.show(login, "2-login");

        // Sign in as -Dmobile (default: the seeded complete user), with the OTP the server printed.
        String mobile = System.getProperty("mobile", "9876543210");
        ((EditText) login.findViewById(R.id.edt_mobileno)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.check_terms_condition)).setChecked(true);
        login.findViewById(R.id.txt_sendOTP).performClick();
        Screens.waitUntil(() -> server.otpFor(mobile) != null);
        ((EditText) login.findViewById(R.id.edt_otp)).setText(server.otpFor(mobile));
        Screens.show(login, "3-otp");
        login.findViewById(R.id.txt_btn_continue).performClick();
        Screens.waitUntil(() -> login.isFinishing() || login.findViewById(R.id.btn_continue) != null);
        if (!login.isFinishing()) {
            Screens.show(login, "4-complete-profile");
        } else {
            DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                    shadowOf(login).getNextStartedActivity()).setup().get();
            Screens.waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
            Thread.sleep(1000);
            Screens.show(dashboard, "4-dashboard");
        }
        server.stop();
    }
}
