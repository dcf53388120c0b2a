/*
 * Robolectric tests of the sign-in screen against a local stub backend. Each test starts the
 * server and a LoginActivity, then drives it: entering a mobile number, accepting the terms and
 * requesting an OTP, entering the OTP the server issued, or handing back a Google sign-in result.
 * Outcomes are read from the next started activity, the stored preferences, toasts, the profile
 * form's fields and spinners, and the server's stored users. Profile-form tests wait for the place
 * spinners, whose loads chain one after another, before selecting.
 */
package com.altanix.RanKplus;

import static com.altanix.RanKplus.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.activities.LoginActivity;
import com.altanix.RanKplus.fragment.authfragments.ProfileInfoFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.server.BackendServer;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Sign in by mobile and OTP or by Google, completing the profile, and the terms page. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    BackendServer server;
    ActivityController<LoginActivity> controller;
    LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = Screens.host();
        // setup() runs the activity through its lifecycle to resumed.
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        login = controller.get();
        // The OTP button must exist before a test can type into the form.
        waitUntil(() -> login.findViewById(R.id.txt_sendOTP) != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Types the number, ticks the terms box, and waits until the resend row is visible, which
     * marks the OTP request as answered.
     */
    private void sendOtp(String mobile) throws Exception {
        ((EditText) login.findViewById(R.id.edt_mobileno)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.check_terms_condition)).setChecked(true);
        login.findViewById(R.id.txt_sendOTP).performClick();
        waitUntil(() -> login.findViewById(R.id.lin_resend_layout).getVisibility() == View.VISIBLE);
    }

    /**
     * Needs sendOtp first, or the continue click has no pending OTP to check.
     */
    private void enterOtp(String otp) {
        ((EditText) login.findViewById(R.id.edt_otp)).setText(otp);
        login.findViewById(R.id.txt_btn_continue).performClick();
    }

    /**
     * Each call removes the intent it returns from the queue; a second call gives the next one or
     * null.
     */
    private Intent started() {
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void completeUserSignsInWithOtpAndReachesTheDashboard() throws Exception {
        sendOtp("9876543210");
        // otpFor reads the code the stub server issued for that number.
        enterOtp(server.otpFor("9876543210"));
        // Waits on the stored name because it is saved from the server's answer; the dashboard
        // intent is checked after that.
        waitUntil(() -> SecurePreferences.getStringPreference(login, "user_name").equals("Asha Verma"));
        assertEquals(DashBoardActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(SecurePreferences.getStringPreference(login, "token").startsWith("Bearer "));
    }

    @Test
    public void newMobileCompletesTheProfileThenReachesTheDashboard() throws Exception {
        // A number the stub has no complete profile for, so sign-in leads to the profile form.
        sendOtp("9000000001");
        enterOtp(server.otpFor("9000000001"));
        waitUntil(() -> profile() != null && profile().getView() != null);
        View v = profile().getView();
        Spinner country = v.findViewById(R.id.spinner_country), state = v.findViewById(R.id.spinner_state),
                city = v.findViewById(R.id.spinner_city);
        // The city spinner is the last of the chained loads, so an adapter on it means the earlier
        // ones ran.
        waitUntil(() -> city.getAdapter() != null);
        settle();
        // Picking state 1 triggers a load of its cities, expected to give 2 entries.
        state.setSelection(1);
        waitUntil(() -> city.getAdapter().getCount() == 2);
        settle();
        city.setSelection(1);
        settle();
        // The state pick must survive the city load that followed it.
        assertEquals(1, state.getSelectedItemPosition());
        ((EditText) v.findViewById(R.id.edt_name)).setText("Neha Rao");
        ((EditText) v.findViewById(R.id.edt_email)).setText("neha@example.com");
        ((EditText) v.findViewById(R.id.edt_address)).setText("4 Lake Road");
        ((EditText) v.findViewById(R.id.edt_zipcode)).setText("302001");
        v.findViewById(R.id.btn_continue).performClick();
        waitUntil(() -> login.isFinishing());
        assertEquals(DashBoardActivity.class.getName(), started().getComponent().getClassName());
        JsonObject user = server.find("users", "mobile", "9000000001");
        assertEquals("Neha Rao", user.get("name").getAsString());
        assertEquals("neha@example.com", user.get("email").getAsString());
        // The ids saved with the user come from the stub's place data for the picks made above.
        assertEquals("1", user.get("country_id").getAsString());
        assertEquals("2", user.get("state_id").getAsString());
        assertEquals("3", user.get("city_id").getAsString());
        assertEquals("Neha Rao", SecurePreferences.getStringPreference(login, "user_name"));
    }

    @Test
    public void aTurnedProfilePageKeepsAskingForTheEmailAndWithoutPlacesAsksForThem() throws Exception {
        // Profile form again, but the server is stopped before the activity is recreated, so the
        // places cannot load again.
        sendOtp("9000000001");
        enterOtp(server.otpFor("9000000001"));
        waitUntil(() -> profile() != null && profile().getView() != null);
        server.stop();
        controller.recreate();
        login = controller.get();
        waitUntil(() -> profile() != null && profile().getView() != null);
        View v = profile().getView();
        // The restored form still asks for the email and hides the mobile row, and keeps the
        // number.
        assertEquals(View.VISIBLE, v.findViewById(R.id.lin_email_layout).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.lin_mobile_layout).getVisibility());
        assertEquals("9000000001", ((EditText) v.findViewById(R.id.edt_mobileno)).getText().toString());
        ((EditText) v.findViewById(R.id.edt_name)).setText("Neha Rao");
        ((EditText) v.findViewById(R.id.edt_email)).setText("neha@example.com");
        ((EditText) v.findViewById(R.id.edt_address)).setText("4 Lake Road");
        ((EditText) v.findViewById(R.id.edt_zipcode)).setText("302001");
        v.findViewById(R.id.btn_continue).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // With no city to select, submitting is refused with the select_city message and the
        // activity stays open.
        assertEquals(login.getString(R.string.select_city), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void profileWithAnEmailOfAnotherUserShowsTheServersError() throws Exception {
        sendOtp("9000000002");
        enterOtp(server.otpFor("9000000002"));
        waitUntil(() -> profile() != null && profile().getView() != null);
        View v = profile().getView();
        // Waits for the place loads so the submit gets past the place checks and reaches the
        // server.
        waitUntil(() -> ((Spinner) v.findViewById(R.id.spinner_city)).getAdapter() != null);
        ((EditText) v.findViewById(R.id.edt_name)).setText("Someone");
        ((EditText) v.findViewById(R.id.edt_email)).setText("asha@example.com");
        ((EditText) v.findViewById(R.id.edt_address)).setText("1 Road");
        ((EditText) v.findViewById(R.id.edt_zipcode)).setText("1");
        v.findViewById(R.id.btn_continue).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This email is already registered", ShadowToast.getTextOfLatestToast());
        // No activity may start after the server refuses.
        assertNull(started());
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        sendOtp("9876543210");
        String otp = server.otpFor("9876543210");
        // Picks a code that differs from the issued one: "1234", or "4321" when the issued code is
        // "1234".
        enterOtp(otp.equals("1234") ? "4321" : "1234");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        // A wrong entry must not make the server issue a new code.
        assertEquals(otp, server.otpFor("9876543210"));
    }

    @Test
    public void termsMustBeAcceptedAndInvalidNumbersAreNotSent() throws Exception {
        ((EditText) login.findViewById(R.id.edt_mobileno)).setText("12ab");
        login.findViewById(R.id.txt_sendOTP).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
        // Clears the toast so the next wait cannot pass on the one already shown.
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.edt_mobileno)).setText("98765abc10");
        login.findViewById(R.id.txt_sendOTP).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
        sendOtp("9876543210");
        ((CheckBox) login.findViewById(R.id.check_terms_condition)).setChecked(false);
        enterOtp(server.otpFor("9876543210"));
        // Waits for this exact text, since earlier toasts are still recorded.
        waitUntil(() -> "Please Accept Terms and Condition".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Please Accept Terms and Condition", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void googleAccountSignsInAndAsksForTheMobile() throws Exception {
        ((CheckBox) login.findViewById(R.id.check_terms_condition)).setChecked(true);
        // Google sign-in also needs the terms ticked before it starts.
        login.findViewById(R.id.card_google_login).performClick();
        // The sign-in is started for a result; peek leaves it queued so the get below can read it.
        Screens.waitUntil(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // The Google sign-in screen is a host that is absent: hand its account result back.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"email\":\"vikram@example.com\","
                + "\"givenName\":\"Vikram\",\"familyName\":\"Singh\",\"expirationTime\":4102444800,"
                + "\"obfuscatedIdentifier\":\"v1\",\"grantedScopes\":[]}");
        // The account and a success status are put under the extras the result is read from.
        Intent result = new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Delivered as if the sign-in screen returned RESULT_OK to the activity.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, result);
        waitUntil(() -> profile() != null && profile().getView() != null);
        View v = profile().getView();
        // The form is prefilled with the given and family name joined by a space; the email row is
        // hidden because the account supplied it.
        assertEquals("Vikram Singh", ((EditText) v.findViewById(R.id.edt_name)).getText().toString());
        assertEquals(View.GONE, v.findViewById(R.id.lin_email_layout).getVisibility());
        assertNotNull(server.find("users", "email", "vikram@example.com"));
    }

    @Test
    public void termsPageShowsTheServersText() throws Exception {
        // Opens the terms page inside the login activity.
        login.findViewById(R.id.txt_terms_condition).performClick();
        waitUntil(() -> {
            TextView content = login.findViewById(R.id.txt_content);
            return content != null && content.getText().toString().startsWith("Terms and conditions");
        });
        Screens.show(login, "login-terms");
        assertFalse(login.isFinishing());
        // Recreating must load the terms text again into the new activity's view, so the new
        // instance is read from the controller.
        controller.recreate();
        login = controller.get();
        waitUntil(() -> {
            TextView content = login.findViewById(R.id.txt_content);
            return content != null && content.getText().toString().startsWith("Terms and conditions");
        });
    }

    /** Lets answers still on their way (the spinners chain their loads) land before going on. */
    private static void settle() throws Exception {
        // The sleep lets replies in flight arrive; the wait that follows returns at once on its
        // condition.
        Thread.sleep(300);
        waitUntil(() -> true);
    }

    /**
     * Returns the first ProfileInfoFragment in the activity's manager, or null; callers also wait
     * for its view.
     */
    private Fragment profile() {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileInfoFragment) return f;
        }
        return null;
    }
}
