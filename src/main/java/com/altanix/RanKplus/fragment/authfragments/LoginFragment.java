/*
 * Handles a two-step phone login and a Google login entry point. Sending a valid number requests
 * an OTP, stores the returned value in verificationId and starts a 60-second resend countdown.
 * Continue hashes the typed code with a salt and compares it to that value before calling the
 * mobile login API. Both login callbacks store a Bearer token, then either save the profile and
 * open DashBoardActivity through moveToNext, or stack a ProfileInfoFragment over containerfull
 * when needed profile fields are empty. The send, edit and destroy paths share countDownTimer.
 */
package com.altanix.RanKplus.fragment.authfragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.activities.LoginActivity;
import com.altanix.RanKplus.api.ApiClient;
import com.altanix.RanKplus.api.ServiceApi;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.frag_more.WebViewFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.LoginResponse;
import com.altanix.RanKplus.model.SendOtpResponse;

import org.jetbrains.annotations.NotNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends BaseFragment {


    @BindView(R.id.lin_mobileno_bg)
    LinearLayout lin_mobileno_bg;
    @BindView(R.id.edt_mobileno)
    AppCompatEditText edt_mobileno;
    @BindView(R.id.txt_sendOTP)
    TextView txt_sendOTP;
    @BindView(R.id.txt_edit_mobile_no)
    TextView txt_edit_mobile_no;
    @BindView(R.id.lin_otp_layout)
    LinearLayout lin_otp_layout;
    @BindView(R.id.edt_otp)
    AppCompatEditText edt_otp;
    @BindView(R.id.txt_btn_continue)
    TextView txt_btn_continue;
    @BindView(R.id.check_terms_condition)
    CheckBox check_terms_condition;
    @BindView(R.id.idPBLoading)
    ProgressBar idPBLoading;
    @BindView(R.id.txt_resend)
    TextView txt_resend;
    @BindView(R.id.txt_resend_btn)
    TextView txt_resend_btn;
    @BindView(R.id.lin_resend_layout)
    LinearLayout lin_resend_layout;
    @BindView(R.id.txt_terms_condition)
    TextView txt_terms_condition;

    /**
     * Set by startCountDown and kept so that editing the number or destroying the view can cancel
     * the running countdown.
     */
    CountDownTimer countDownTimer;

    /**
     * Holds the OTP value from the latest send-OTP response for onBtnContinueClick to compare
     * against; each resend overwrites it.
     */
    private String verificationId = "";


    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(activity).inflate(R.layout.login_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * Paints the edit label with a two-colour gradient running from the origin to the measured
     * width of the word and the text size; CLAMP extends the end colours past that span.
     */
    private void initView() {
        txt_edit_mobile_no.setText("Edit".toUpperCase());
        float width = txt_edit_mobile_no.getPaint().measureText("Edit");
        Shader textShader = new LinearGradient(0, 0, width, txt_edit_mobile_no.getTextSize(),
                new int[]{
                        Color.parseColor("#1CCADC"),
                        Color.parseColor("#59287D"),
                }, null, Shader.TileMode.CLAMP);
        txt_edit_mobile_no.getPaint().setShader(textShader);
    }

    @OnClick(R.id.txt_sendOTP)
    public void onSendOtpClick() {

        // Validates the trimmed number before any network call. For example, "98765" passes the
        // digit pattern but has only 5 characters, so it gets the invalid toast.
        if (TextUtils.isEmpty(edt_mobileno.getText().toString().trim())) {
            Toast.makeText(activity, "Phone Number is Empty", Toast.LENGTH_LONG).show();
            return;
        }

        if (!isValidMobile(edt_mobileno.getText().toString().trim())) {
            Toast.makeText(activity, "Invalid Phone Number", Toast.LENGTH_LONG).show();
            return;
        }

        // The OTP request is only started here. The layout switches to the OTP state right away
        // without waiting for the response, and the number field stays locked until Edit is
        // pressed.
        functionApiUserLogin(edt_mobileno.getText().toString().trim());

        lin_mobileno_bg.setBackgroundResource(R.drawable.round_loginselected);
        txt_sendOTP.setVisibility(View.GONE);
        txt_edit_mobile_no.setVisibility(View.VISIBLE);
        edt_mobileno.setEnabled(false);
        lin_otp_layout.setVisibility(View.VISIBLE);
        txt_btn_continue.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to number entry: it cancels the countdown so its ticks stop updating txt_resend,
     * hides the OTP and Continue controls, and shows Send OTP again.
     */
    @OnClick(R.id.txt_edit_mobile_no)
    public void onEditMobileNoClick() {

        edt_mobileno.setEnabled(true);
        txt_edit_mobile_no.setVisibility(View.GONE);
        lin_otp_layout.setVisibility(View.GONE);
        if(countDownTimer != null){
            countDownTimer.cancel();
            txt_resend.setVisibility(View.GONE);
        }
        lin_mobileno_bg.setBackgroundResource(R.drawable.round_login);
        txt_btn_continue.setVisibility(View.GONE);
        txt_sendOTP.setVisibility(View.VISIBLE);
    }


    /**
     * Checks run in order: empty code, unticked terms, then the hash comparison, so only a
     * non-empty code with the terms accepted reaches the server login.
     */
    @OnClick(R.id.txt_btn_continue)
    public void onBtnContinueClick() {

        if (TextUtils.isEmpty(edt_otp.getText().toString().trim())) {
            Toast.makeText(activity, "Invalid OTP", Toast.LENGTH_LONG).show();
            return;
        }
        if (!check_terms_condition.isChecked()) {
            Toast.makeText(activity, "Please Accept Terms and Condition", Toast.LENGTH_LONG).show();
            return;
        }
        // The server sends the OTP as an MD5 hash of the code plus a salt
        if (md5(edt_otp.getText().toString().trim() + "YOUR_OTP_SALT").equals(verificationId)) {
            // Hiding the resend row stops further resends once the code has matched.
            lin_resend_layout.setVisibility(View.GONE);
            checkMobileLogin(edt_mobileno.getText().toString().trim());
        } else {
            Toast.makeText(activity, "Invalid OTP", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Logs in by mobile number and saves the Bearer token first. The user goes to the dashboard
     * only when name, email and address are all non-empty. Otherwise ProfileInfoFragment opens
     * with the number, the email and 1 when an email exists, or with the number alone. A false
     * status shows Login Failed; unsuccessful HTTP responses and failures only hide the spinner.
     */
    private void checkMobileLogin(String mobile_no) {
        idPBLoading.setVisibility(View.VISIBLE);
        ServiceApi apiServices = ApiClient.getClient().create(ServiceApi.class);
        apiServices.mobileLoginApi(mobile_no).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                idPBLoading.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        LoginResponse.Data data = response.body().getData();
                        SecurePreferences.savePreferences(activity, "token", "Bearer " + data.getToken());
                        if (!data.getName().isEmpty()
                                && !data.getEmail().isEmpty()
                                && !data.getAddress().isEmpty()) {
                            moveToNext(data);
                        } else {
                            if (!data.getEmail().isEmpty()) {
                                ProfileInfoFragment profileInfoFragment = new ProfileInfoFragment(edt_mobileno.getText().toString().trim(),
                                        data.getEmail(), 1);
                                openProfileFragment(profileInfoFragment);
                            } else {
                                ProfileInfoFragment profileInfoFragment = new ProfileInfoFragment(edt_mobileno.getText().toString().trim());
                                openProfileFragment(profileInfoFragment);
                            }
                        }
                    } else {
                        Toast.makeText(activity, "Login Failed", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                idPBLoading.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }

    /**
     * Uses add rather than replace so this fragment stays under the new screen, and addToBackStack
     * lets Back remove it again.
     */
    private void openProfileFragment(ProfileInfoFragment profileInfoFragment) {
        getParentFragmentManager().beginTransaction()
                .add(R.id.containerfull, profileInfoFragment)
                .addToBackStack(null).commit();
    }

    /**
     * Accepts an optional leading + followed only by digits, 7 to 13 characters long with the +
     * counted. For example, "+919876543210" has 13 characters and passes, while "+9198765432100"
     * has 14 and fails.
     */
    private boolean isValidMobile(String phone2) {
        boolean check = false;
        if (Pattern.matches("\\+?[0-9]+", phone2)) {
            if (phone2.length() > 6 && phone2.length() <= 13) {
                check = true;
            } else {
                check = false;
            }
        } else {
            check = false;
        }
        return check;
    }


    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, which
     * is 32 characters for the 16-byte digest. If MD5 is unavailable, it logs the error and
     * returns an empty string.
     */
    public static String md5(final String s) {

        String digest = "";
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(s.getBytes());
            byte[] bytes = digester.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xFF turns the signed byte into 0 to 255, so -1 becomes "ff" rather
                // than a negative int printed as "ffffffff".
                String hex = Integer.toHexString(0xFF & b);
                // toHexString drops leading zeros, so the byte 0x0a gives "a" and is padded to
                // "0a" to keep two characters per byte.
                if (hex.length() == 1) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hex);
            }
            digest = stringBuilder.toString();
            return digest;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest;
    }

    /**
     * Requests an OTP for the number. On success it stores the refreshed token through
     * Constant.replaceToken, keeps the returned OTP value, shows the resend row and starts a
     * countdown; a false status shows the invalid-number toast.
     */
    private void functionApiUserLogin(String phone_no) {
        idPBLoading.setVisibility(View.VISIBLE);
        ServiceApi apiServices = ApiClient.getClient().create(ServiceApi.class);
        apiServices.sendOtpApi(phone_no).enqueue(new Callback<SendOtpResponse>() {
            @Override
            public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {
                idPBLoading.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        SendOtpResponse.Data data = response.body().getData();

                        Constant.replaceToken(data.getToken(), activity);
                        verificationId = data.getOtp();

                        lin_resend_layout.setVisibility(View.VISIBLE);
                        startCountDown();

                    } else {
                        Toast.makeText(activity, "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SendOtpResponse> call, Throwable t) {
                idPBLoading.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }

    /**
     * Counts down 60 seconds in 1-second ticks, showing whole seconds left; for example, 42500 ms
     * remaining shows "42 Sec" by integer division. When it finishes, the countdown text is hidden
     * and the resend button is shown.
     */
    private void startCountDown() {
        txt_resend.setVisibility(View.VISIBLE);
        txt_resend_btn.setVisibility(View.GONE);

        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                txt_resend.setText(l / 1000 + " Sec");
            }

            @Override
            public void onFinish() {
                txt_resend.setVisibility(View.GONE);
                txt_resend_btn.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        // Cancels the countdown before the view is destroyed, so later ticks do not write to
        // released views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Sends the current number again through the same OTP request, which replaces verificationId
     * and starts a new countdown.
     */
    @OnClick(R.id.txt_resend_btn)
    public void onResendClick() {
        functionApiUserLogin(edt_mobileno.getText().toString().trim());
    }

    /**
     * Saves each profile field and the Bearer token to SecurePreferences, then opens
     * DashBoardActivity and finishes the host activity, so Back does not return to login.
     */
    public void moveToNext(LoginResponse.Data loginResponse) {
        SecurePreferences.savePreferences(activity, "user_id", loginResponse.getUserId());
        SecurePreferences.savePreferences(activity, "user_name", loginResponse.getName());
        SecurePreferences.savePreferences(activity, "user_mobile", loginResponse.getMobile());
        SecurePreferences.savePreferences(activity, "user_email", loginResponse.getEmail());
        SecurePreferences.savePreferences(activity, "user_image", loginResponse.getThumbnail());
        SecurePreferences.savePreferences(activity, "user_address", loginResponse.getAddress());
        SecurePreferences.savePreferences(activity, "user_country_id", loginResponse.getCountry_id());
        SecurePreferences.savePreferences(activity, "user_state_id", loginResponse.getState_id());
        SecurePreferences.savePreferences(activity, "user_city_id", loginResponse.getCity_id());
        SecurePreferences.savePreferences(activity, "user_zip_code", loginResponse.getZipcode());
        SecurePreferences.savePreferences(activity, "user_referral_code", loginResponse.getReferral_code());
        SecurePreferences.savePreferences(activity, "token", "Bearer " + loginResponse.getToken());

        // The response may arrive after this fragment is detached; in that case the isAdded check
        // skips the toast and navigation, but the preferences above are still written.
        if (isAdded()) {
            Toast.makeText(activity, "Login Successfully", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(activity, DashBoardActivity.class));
            getActivity().finish();
        }
    }

    /**
     * Google login also requires the terms box to be ticked; the spinner is shown before control
     * passes to LoginActivity.
     */
    @OnClick(R.id.card_google_login)
    public void onGoogleLoginClick() {

        if (!check_terms_condition.isChecked()) {
            Toast.makeText(activity, "Please Accept Terms and Condition", Toast.LENGTH_LONG).show();
            return;

        }
        idPBLoading.setVisibility(View.VISIBLE);
        ((LoginActivity) activity).Sign_in_with_gmail();
    }

    /**
     * Opens the terms page on top of this fragment without requiring the box to be ticked; Back
     * returns here.
     */
    @OnClick(R.id.txt_terms_condition)
    public void onTermsConditionClick() {
        WebViewFragment frg = new WebViewFragment("terms",
                activity.getResources().getString(R.string.terms_condition));
        getParentFragmentManager().beginTransaction()
                .add(R.id.containerfull, frg)
                .addToBackStack(null).commit();
    }

    /**
     * Logs in by email and name, saving the token first. The user goes to the dashboard only when
     * both address and mobile are non-empty. Otherwise ProfileInfoFragment opens with the email,
     * the mobile and 2 when a mobile exists, or with the name and email. A false status shows the
     * server's message as a toast.
     */
    public void checkEmailLogin(String full_name, String email_address) {
        idPBLoading.setVisibility(View.VISIBLE);
        ServiceApi apiServices = ApiClient.getClient().create(ServiceApi.class);
        apiServices.emailLoginApi(email_address,full_name).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                idPBLoading.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        LoginResponse.Data data = response.body().getData();
                        SecurePreferences.savePreferences(activity, "token", "Bearer " + data.getToken());
                        if (data.getAddress().isEmpty() || data.getMobile().isEmpty()) {
                            if (!data.getMobile().isEmpty()) {
                                ProfileInfoFragment profileInfoFragment = new ProfileInfoFragment(email_address,
                                        data.getMobile(), 2);
                                openProfileFragment(profileInfoFragment);
                            } else {
                                ProfileInfoFragment profileInfoFragment = new ProfileInfoFragment(data.getName(), data.getEmail());
                                openProfileFragment(profileInfoFragment);
                            }
                        } else {
                            moveToNext(data);
                        }


                    } else {
                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                call.cancel();
                idPBLoading.setVisibility(View.GONE);

            }
        });
    }
}
