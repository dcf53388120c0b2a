/*
 * Shows and submits a profile-details form (name, email, mobile, address, zip code, and a country,
 * state and city picked from three chained spinners). The constructor used decides which contact
 * field is fixed or hidden and which of four requests Continue sends. initView fills the fields
 * and starts the country fetch. Picking a country fetches its states, and picking a state fetches
 * its cities. The first city response preselects a saved or default country, which runs the chain
 * again. A successful submit hands the returned data to LoginFragment or MyProfileFragment, looked
 * up by tag, and then pops this fragment off the back stack.
 */
package com.altanix.RanKplus.fragment.authfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.adapters.CountryAdapter;
import com.altanix.RanKplus.api.ApiClient;
import com.altanix.RanKplus.api.ServiceApi;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.fragment.MyProfileFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.CountryModel;
import com.altanix.RanKplus.model.CountryResponse;
import com.altanix.RanKplus.model.LoginResponse;

import java.util.ArrayList;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The mode is held in isForEdit, email_missing and email_phone_not_editable. initView and
 * onContinueClick test them in a fixed order. isForEdit wins over email_phone_not_editable, which
 * wins over email_missing.
 */
public class ProfileInfoFragment extends BaseFragment {

    @BindView(R.id.spinner_city)
    Spinner spinner_city;
    @BindView(R.id.spinner_country)
    Spinner spinner_country;
    @BindView(R.id.spinner_state)
    Spinner spinner_state;
    @BindView(R.id.edt_address)
    EditText edt_address;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_zipcode)
    EditText edt_zipcode;
    @BindView(R.id.edt_mobileno)
    EditText edt_mobileno;
    @BindView(R.id.edt_email)
    EditText edt_email;
    @BindView(R.id.lin_email_layout)
    LinearLayout lin_email_layout;
    @BindView(R.id.lin_mobile_layout)
    LinearLayout lin_mobile_layout;
    /**
     * The three lists are null until their fetch succeeds. Each is replaced whenever its parent
     * spinner changes. Spinner positions index straight into them, because each adapter is built
     * from the same list.
     */
    ArrayList<CountryModel> list_country;
    ArrayList<CountryModel> list_state;
    ArrayList<CountryModel> list_city;
    @BindView(R.id.txt_page_title)
    TextView txt_page_title;
    /**
     * email_missing is true only from the mobile-only constructor and false otherwise. When true,
     * initView hides the mobile row and Continue sends addEmail.
     */
    boolean email_missing, isForEdit;
    String mobile_no, name, email;
    /**
     * Cleared by the first city response that reaches a preselect branch, so the country preselect
     * happens once per instance. It is not saved in the state Bundle, so a re-created fragment
     * starts with it true again.
     */
    boolean onetime = true;

    // 1: email is fixed and not editable, 2: mobile number is fixed and not editable
    int email_phone_not_editable = 0;
    /**
     * Holds the fixed email (mode 1) or fixed mobile number (mode 2) that initView writes into the
     * disabled field.
     */
    String email_mobile = "";

    /**
     * Edit mode: initView later overwrites the fields with the stored user_* preferences, and
     * Continue calls editProfile.
     */
    public ProfileInfoFragment(boolean isForEdit) {
        this.isForEdit = isForEdit;
    }

    /**
     * The contact on record is a mobile number. The user must type an email, and the number
     * travels with addEmail unchanged.
     */
    public ProfileInfoFragment(String mobile_no) {
        this.mobile_no = mobile_no;
        email_missing = true;
    }

    /**
     * The contact on record is an email. The name is prefilled, the user types a mobile number,
     * and addMobile sends the stored email.
     */
    public ProfileInfoFragment(String name, String email) {
        this.name = name;
        this.email = email;
        email_missing = false;
    }

    public ProfileInfoFragment(String std_phone, String email_mobile, int email_phone_not_editable) {
        if (!std_phone.contains("@"))
            this.mobile_no = std_phone;
        else
            this.email = std_phone;

        this.email_mobile = email_mobile;
        this.email_phone_not_editable = email_phone_not_editable;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructors set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isForEdit = savedInstanceState.getBoolean("isForEdit");
            mobile_no = savedInstanceState.getString("mobile_no");
            email_missing = savedInstanceState.getBoolean("email_missing");
            name = savedInstanceState.getString("name");
            email = savedInstanceState.getString("email");
            email_mobile = savedInstanceState.getString("email_mobile");
            email_phone_not_editable = savedInstanceState.getInt("email_phone_not_editable");
        }
    }

    /**
     * The keys here must match the ones onCreate reads. The three lists and onetime are not saved,
     * so they are rebuilt by fresh fetches.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isForEdit", isForEdit);
        outState.putString("mobile_no", mobile_no);
        outState.putBoolean("email_missing", email_missing);
        outState.putString("name", name);
        outState.putString("email", email);
        outState.putString("email_mobile", email_mobile);
        outState.putInt("email_phone_not_editable", email_phone_not_editable);
    }

    /**
     * The fragment framework re-creates fragments through a public no-argument constructor.
     * onCreate then restores the fields from the Bundle.
     */
    public ProfileInfoFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView, which reads every @BindView field.
        View v = LayoutInflater.from(activity).inflate(R.layout.profile_info_fragment, container, false);
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @OnClick(R.id.img_back)
    public void onBackClick() {
        // Returns to whatever fragment was shown before this one, with no request sent.
        getParentFragmentManager().popBackStack();
    }

    /**
     * Only the first matching branch of the mode chain runs. In mode 2, for example, the mobile
     * field shows email_mobile and is disabled, and the email row is hidden.
     */
    private void initView() {

        // Mode 1 also hides the mobile row, so Continue validates a mobile number the user cannot
        // see. A null mobile_no fails isValidMobile and blocks submit.
        if (email_phone_not_editable == 1) {
            edt_email.setText(email_mobile);
            edt_email.setEnabled(false);
            edt_mobileno.setText(mobile_no);
            lin_mobile_layout.setVisibility(View.GONE);
        } else if (email_phone_not_editable == 2) {
            edt_mobileno.setText(email_mobile);
            edt_mobileno.setEnabled(false);
            edt_email.setText(email);
            lin_email_layout.setVisibility(View.GONE);
        } else if (email_missing) {
            edt_mobileno.setText(mobile_no);
            lin_mobile_layout.setVisibility(View.GONE);
        } else {
            edt_email.setText(email);
            edt_name.setText(name);
            lin_email_layout.setVisibility(View.GONE);
        }

        // This runs after the mode chain, so in edit mode it overrides whatever that chain wrote.
        // Both contact rows are hidden.
        if (isForEdit) {
            lin_mobile_layout.setVisibility(View.GONE);
            lin_email_layout.setVisibility(View.GONE);
            txt_page_title.setText(activity.getResources().getString(R.string.edit_profile));

            edt_name.setText(SecurePreferences.getStringPreference(activity,"user_name"));
            edt_address.setText(SecurePreferences.getStringPreference(activity,"user_address"));
            edt_zipcode.setText(SecurePreferences.getStringPreference(activity,"user_zip_code"));
            edt_email.setText(SecurePreferences.getStringPreference(activity,"user_email"));
            edt_mobileno.setText(SecurePreferences.getStringPreference(activity,"user_mobile"));
        }

        // The fetch is asynchronous, so the listeners below are attached before its response
        // arrives. The first country selection is therefore always caught.
        getCountry();

        spinner_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i matches list_country, since the adapter was built from that list.
                // Each new selection replaces the state list.
                getState(list_country.get(i).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each state change replaces list_city through a new fetch.
                getCity(list_state.get(i).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Only this fetch shows the progress dialog. Both callbacks hide it again, so it cannot stay
     * up after a failure.
     */
    private void getCountry() {
        showProgressDialog();

        apiService.getCountry(SecurePreferences.getStringPreference(activity, "token")).enqueue(new Callback<CountryResponse>() {
            @Override
            public void onResponse(Call<CountryResponse> call, Response<CountryResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // If status is false, the spinner keeps no adapter and no selection. Continue
                    // then stops at the select_city check.
                    if (response.body().isStatus()) {
                        CountryResponse.Data data = response.body().getData();
                        // Each of this fragment's responses passes its returned token to
                        // Constant.replaceToken before the data is used.
                        Constant.replaceToken(data.getToken(), activity);
                        list_country = data.getList_country();

                        // A new adapter with items gives the spinner a first selection (position
                        // 0). That reaches the listener and starts getState.
                        spinner_country.setAdapter(new CountryAdapter(activity, R.layout.simple_spinner_design, list_country));

                    }
                } else if (response.code() == 401) {
                    // The 401 handling is the same in every callback here: logout when hosted by
                    // DashBoardActivity, otherwise a toast. Other failure codes show nothing.
                    if (activity instanceof DashBoardActivity) {
                        ((DashBoardActivity) activity).logout();
                    } else {
                        Toast.makeText(activity, "Unauthorised", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CountryResponse> call, Throwable t) {
                // There is no dialog to hide here or in getCity, because neither of them showed
                // one.
                call.cancel();
                hideProgressDialog();
            }
        });
    }

    /**
     * The state spinner is refilled for the given country id. Its new adapter selects position 0,
     * which starts getCity.
     */
    private void getState(String country_id) {
        apiService.getStates(SecurePreferences.getStringPreference(activity, "token"), country_id).enqueue(new Callback<CountryResponse>() {
            @Override
            public void onResponse(Call<CountryResponse> call, Response<CountryResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        CountryResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(), activity);
                        list_state = data.getList_state();
                        spinner_state.setAdapter(new CountryAdapter(activity, R.layout.simple_spinner_design, list_state));
                        // The saved state is preselected only while the selected country is the
                        // saved user_country_id, so states of other countries keep position 0.
                        if(list_country.get(spinner_country.getSelectedItemPosition()).getId().equals(SecurePreferences.getStringPreference(activity,"user_country_id"))){
                            for(int i=0;i<list_state.size();i++) {
                                if (list_state.get(i).getId().equals( SecurePreferences.getStringPreference(ProfileInfoFragment.this.activity, "user_state_id"))) {
                                    // Moving away from position 0 fires the state listener again,
                                    // and getCity then loads the saved state's cities.
                                    spinner_state.setSelection(i);
                                    break;
                                }
                            }
                        }

                    }
                } else if (response.code() == 401) {
                    if (activity instanceof DashBoardActivity) {
                        ((DashBoardActivity) activity).logout();
                    } else {
                        Toast.makeText(activity, "Unauthorised", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CountryResponse> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Last link of the chain. Besides filling the city spinner, this response is where the
     * one-time country preselect happens.
     */
    private void getCity(String state_id) {
        apiService.getCity(SecurePreferences.getStringPreference(activity, "token"), state_id).enqueue(new Callback<CountryResponse>() {
            @Override
            public void onResponse(Call<CountryResponse> call, Response<CountryResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        CountryResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(), activity);
                        list_city = data.getList_city();
                        spinner_city.setAdapter(new CountryAdapter(activity, R.layout.simple_spinner_design, list_city));
                        // Both the country and the state must equal the saved ids before the saved
                        // city is chosen. If the city is not in the list, position 0 stays.
                        if(list_country.get(spinner_country.getSelectedItemPosition()).getId().equals(SecurePreferences.getStringPreference(activity,"user_country_id"))&&
                                list_state.get(spinner_state.getSelectedItemPosition()).getId().equals(SecurePreferences.getStringPreference(activity,"user_state_id"))){
                            for(int i=0;i<list_city.size();i++) {
                                if (list_city.get(i).getId().equals( SecurePreferences.getStringPreference(ProfileInfoFragment.this.activity, "user_city_id"))) {
                                    spinner_city.setSelection(i);
                                    break;
                                }
                            }
                        } else if (isForEdit&&onetime) {
                            // first load while editing: preselect the saved country
                            onetime = false;
                            for(int i=0;i<list_country.size();i++)
                                if(list_country.get(i).getId().equals(
                                        SecurePreferences.getStringPreference(ProfileInfoFragment.this.activity,"user_country_id"))) {
                                    // Worked trace for edit mode: the first chain runs for country
                                    // 0, and this line selects the saved country, for example
                                    // index 3. Then getState runs, the saved state is selected and
                                    // getCity runs. The saved city is picked by the first branch
                                    // above. If index 3 is already selected, no new selection
                                    // event fires.
                                    spinner_country.setSelection(i);
                                    break;
                                }
                        } else if(onetime){
                            // first load for a new profile: preselect the default country
                            onetime = false;
                            for(int i=0;i<list_country.size();i++)
                                if(list_country.get(i).getName().equalsIgnoreCase("India")) {
                                    spinner_country.setSelection(i);
                                    break;
                                }
                        }
                    }
                } else if (response.code() == 401) {
                    if (activity instanceof DashBoardActivity) {
                        ((DashBoardActivity) activity).logout();
                    } else {
                        Toast.makeText(activity, "Unauthorised", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CountryResponse> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * The check passes for any input that is not made only of ASCII letters and whose length is 7
     * to 13. For example, "9876543210" passes, "12345" and "" fail on length, and "abcdefgh" fails
     * on the pattern.
     */
    private boolean isValidMobile(String phone) {
        boolean check;
        // Pattern.matches must match the whole string, so a mix such as "98a7654" is not all
        // letters and passes if its length fits.
        if (!Pattern.matches("[a-zA-Z]+", phone)) {
            check = phone.length() > 6 && phone.length() <= 13;
        } else {
            check = false;
        }
        return check;
    }

    /**
     * Checks run in order, and only the first failing one shows its toast. Then exactly one of the
     * four requests is sent, chosen by the same mode precedence as initView.
     */
    @OnClick(R.id.btn_continue)
    public void onContinueClick() {
        if (edt_name.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
        } else if (edt_email.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.enter_email_id), Toast.LENGTH_SHORT).show();
        } else if (!isValidMobile(edt_mobileno.getText().toString().trim())) {
            Toast.makeText(activity, getResources().getString(R.string.enter_phone_number), Toast.LENGTH_SHORT).show();
        } else if (edt_address.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.enter_area_and_street), Toast.LENGTH_SHORT).show();
        } else if (edt_zipcode.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.enter_pincode), Toast.LENGTH_SHORT).show();

        } else if (spinner_country.getSelectedItemPosition() < 0 || spinner_state.getSelectedItemPosition() < 0
                || spinner_city.getSelectedItemPosition() < 0) {
            // A list that has not arrived, or came back empty, leaves its spinner without a
            // selection, and nothing can be sent for it.
            Toast.makeText(activity, getResources().getString(R.string.select_city), Toast.LENGTH_SHORT).show();
        } else if (isForEdit) {
            // All three lists are loaded and each spinner has a selection.
            editProfile(edt_name.getText().toString().trim(),
                    edt_address.getText().toString().trim(),
                    list_country.get(spinner_country.getSelectedItemPosition()).getId(),
                    list_state.get(spinner_state.getSelectedItemPosition()).getId(),
                    list_city.get(spinner_city.getSelectedItemPosition()).getId(),
                    edt_zipcode.getText().toString().trim()
            );
        } else if (email_phone_not_editable == 1) {
            // Mode 1: the email is fixed, so only name, address and location are sent.
            addOtherInfo(edt_name.getText().toString().trim(),
                    edt_address.getText().toString().trim(),
                    list_country.get(spinner_country.getSelectedItemPosition()).getId(),
                    list_state.get(spinner_state.getSelectedItemPosition()).getId(),
                    list_city.get(spinner_city.getSelectedItemPosition()).getId(),
                    edt_zipcode.getText().toString().trim()
            );
        } else if (email_missing) {
            // The typed email is sent with the mobile_no from the constructor, not with the text
            // of the hidden mobile field.
            addEmail(edt_email.getText().toString().trim(), edt_name.getText().toString().trim(),
                    edt_address.getText().toString().trim(),
                    list_country.get(spinner_country.getSelectedItemPosition()).getId(),
                    list_state.get(spinner_state.getSelectedItemPosition()).getId(),
                    list_city.get(spinner_city.getSelectedItemPosition()).getId(),
                    edt_zipcode.getText().toString().trim(), mobile_no);
        } else {
            // Mode 2 also lands here, since email_missing stays false. It sends the disabled
            // mobile field and the email field given to the constructor.
            addMobile(edt_mobileno.getText().toString().trim(), edt_name.getText().toString().trim(),
                    edt_address.getText().toString().trim(),
                    list_country.get(spinner_country.getSelectedItemPosition()).getId(),
                    list_state.get(spinner_state.getSelectedItemPosition()).getId(),
                    list_city.get(spinner_city.getSelectedItemPosition()).getId(),
                    edt_zipcode.getText().toString().trim(), email);
        }
    }

    /**
     * Each of the four submit methods uses the same callback shape. The dialog is hidden first. A
     * true status with an empty error moves on, a true status with an error shows that error, and
     * a false status shows a failure toast.
     */
    private void addEmail(String email, String name, String address, String country_id,
                          String state_id, String city, String zipcode, String mobile) {
        showProgressDialog();
        // The service is built from ApiClient.getClient() on each call, not taken from the
        // fetches' apiService.
        ApiClient.getClient().create(ServiceApi.class).addEmailApi(SecurePreferences.getStringPreference(activity, "token"),
                email, name, address, country_id, state_id, city, zipcode, mobile)
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        hideProgressDialog();
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                LoginResponse.Data data = response.body().getData();
                                Constant.replaceToken(data.getToken(), activity);
                                // data.getError() must not be null here, since isEmpty is called
                                // on it.
                                if (!data.getError().isEmpty()) {
                                    Toast.makeText(activity, data.getError(), Toast.LENGTH_SHORT).show();
                                } else {
                                    // If no fragment has the tag "LoginFragment", nothing happens
                                    // and the form stays on screen.
                                    Fragment f = getParentFragmentManager().findFragmentByTag("LoginFragment");
                                    if (f != null) {
                                        ((LoginFragment) f).moveToNext(data);
                                        // The pop comes after moveToNext, so the login flow gets
                                        // the data before this fragment leaves the stack.
                                        getParentFragmentManager().popBackStack();
                                    }
                                }
                            } else {
                                Toast.makeText(activity, "Login Failed", Toast.LENGTH_SHORT).show();
                            }
                        } else if (response.code() == 401) {
                            if (activity instanceof DashBoardActivity) {
                                ((DashBoardActivity) activity).logout();
                            } else {
                                Toast.makeText(activity, "Unauthorised", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        call.cancel();
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Same flow as addEmail, but it calls addMobileApi with the typed mobile number and the stored
     * email.
     */
    public void addMobile(String mobile, String name, String address, String country_id,
                          String state_id, String city, String zipcode, String email) {
        showProgressDialog();
        ApiClient.getClient().create(ServiceApi.class).addMobileApi(SecurePreferences.getStringPreference(activity, "token"),
                mobile, name, address, country_id, state_id, city, zipcode, email)
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        hideProgressDialog();
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                LoginResponse.Data data = response.body().getData();
                                Constant.replaceToken(data.getToken(), activity);
                                if (!data.getError().isEmpty()) {
                                    Toast.makeText(activity, data.getError(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Fragment f = getParentFragmentManager().findFragmentByTag("LoginFragment");
                                    if (f != null) {
                                        ((LoginFragment) f).moveToNext(data);
                                        getParentFragmentManager().popBackStack();
                                    }
                                }
                            } else {
                                Toast.makeText(activity, "Login Failed", Toast.LENGTH_SHORT).show();
                            }
                        } else if (response.code() == 401) {
                            if (activity instanceof DashBoardActivity) {
                                ((DashBoardActivity) activity).logout();
                            } else {
                                Toast.makeText(activity, "Unauthorised", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        call.cancel();
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Same flow as addEmail without any contact field. It is reached only in mode 1.
     */
    public void addOtherInfo(String name, String address, String country_id,
                          String state_id, String city, String zipcode) {
        showProgressDialog();
        ApiClient.getClient().create(ServiceApi.class).addOtherInfoApi(SecurePreferences.getStringPreference(activity, "token"),
                name, address, country_id, state_id, city, zipcode)
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        hideProgressDialog();
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                LoginResponse.Data data = response.body().getData();
                                Constant.replaceToken(data.getToken(), activity);
                                if (!data.getError().isEmpty()) {
                                    Toast.makeText(activity, data.getError(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Fragment f = getParentFragmentManager().findFragmentByTag("LoginFragment");
                                    if (f != null) {
                                        ((LoginFragment) f).moveToNext(data);
                                        getParentFragmentManager().popBackStack();
                                    }
                                }
                            } else {
                                Toast.makeText(activity, "Login Failed", Toast.LENGTH_SHORT).show();
                            }
                        } else if (response.code() == 401) {
                            if (activity instanceof DashBoardActivity) {
                                ((DashBoardActivity) activity).logout();
                            } else {
                                Toast.makeText(activity, "Unauthorised", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        call.cancel();
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Used only in edit mode. On success, the result goes to the fragment tagged
     * "MyProfileFragment" and not to the login flow.
     */
    public void editProfile(String name,  String address, String country_id,
                          String state_id, String city, String zipcode) {
        showProgressDialog();
        ApiClient.getClient().create(ServiceApi.class).editProfile(SecurePreferences.getStringPreference(activity, "token"),
                name, address, country_id, state_id, city, zipcode)
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        hideProgressDialog();
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                LoginResponse.Data data = response.body().getData();
                                Constant.replaceToken(data.getToken(), activity);
                                if (!data.getError().isEmpty()) {
                                    Toast.makeText(activity, data.getError(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Fragment f = getParentFragmentManager().findFragmentByTag("MyProfileFragment");
                                    if (f != null) {
                                        ((MyProfileFragment) f).setUpdateData(data);
                                        getParentFragmentManager().popBackStack();
                                    }
                                }
                            } else {
                                // The edit path says "Update Failed" where the three sign-up paths
                                // say "Login Failed".
                                Toast.makeText(activity, "Update Failed", Toast.LENGTH_SHORT).show();
                            }
                        } else if (response.code() == 401) {
                            if (activity instanceof DashBoardActivity) {
                                ((DashBoardActivity) activity).logout();
                            } else {
                                Toast.makeText(activity, "Unauthorised", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        call.cancel();
                        hideProgressDialog();
                    }
                });
    }
}
