/*
 * Shows one faculty member's profile, fetched by id from the API when the view is created. The id
 * comes from the one-argument constructor and is kept across re-creation through the saved state.
 * initView shows a progress dialog and sends the request. A successful reply hands its token to
 * Constant.replaceToken and the first faculty_detail entry to setData, which fills the bound views
 * and splits the comma-separated certificates into at most two labels.
 */
package com.altanix.RanKplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.FacultiesMainResponse;
import com.altanix.RanKplus.model.FacultiesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacultyDetailFrag extends BaseFragment {

    @BindView(R.id.img_faculty)
    ImageView img_faculty;
    @BindView(R.id.txt_faculty_name)
    TextView txt_faculty_name;
    @BindView(R.id.txt_subject_name)
    TextView txt_subject_name;
    @BindView(R.id.txt_subject)
    TextView txt_subject;
    @BindView(R.id.txt_certi_1)
    TextView txt_certi_1;
    @BindView(R.id.txt_certi_2)
    TextView txt_certi_2;
    @BindView(R.id.txt_quote)
    TextView txt_quote;
    @BindView(R.id.txt_quote_by)
    TextView txt_quote_by;
    @BindView(R.id.txt_introduction)
    TextView txt_introduction;

    /**
     * Empty until the constructor sets it or onCreate restores it; it is sent as it is, even when
     * empty, as the id in the request.
     */
    String id = "";

    public FacultyDetailFrag() {
    }

    public FacultyDetailFrag(String id) {
        this.id = id;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("id");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = LayoutInflater.from(activity).inflate(R.layout.faculty_detail_frag, container, false);
        // Binding must come before initView, because setData writes to these fields when the reply
        // arrives.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Shown before the request and hidden in both callbacks. Each time the view is re-created,
        // a new request is sent.
        showProgressDialog();
        apiService.FacultyDetailApi(SecurePreferences.getStringPreference(activity, "token"), id).enqueue(new Callback<FacultiesMainResponse>() {
            @Override
            public void onResponse(Call<FacultiesMainResponse> call, Response<FacultiesMainResponse> response) {
                hideProgressDialog();
                // A 401 reply logs out through the host, which must be a DashBoardActivity or the
                // cast throws; other failed codes are ignored.
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        FacultiesMainResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(), activity);
                        // Only the first entry is shown. An empty list leaves the views with
                        // whatever the layout gives them.
                        if (data.getFaculty_detail().size() > 0) {
                            setData(data.getFaculty_detail().get(0));
                        }

                    }
                } else if (response.code() == 401) {
                    ((DashBoardActivity) activity).logout();
                }
            }

            @Override
            public void onFailure(Call<FacultiesMainResponse> call, Throwable t) {
                hideProgressDialog();
                call.cancel();
            }
        });
    }

    private void setData(FacultiesResponse facultiesResponse) {
        // Loads the thumbnail cropped to a circle and falls back to the profile_photo drawable if
        // loading fails.
        Glide.with(activity).load(facultiesResponse.getThumbnail()).circleCrop().error(R.drawable.profile_photo).into(img_faculty);
        txt_faculty_name.setText(facultiesResponse.getFacultyName());
        txt_subject_name.setText(facultiesResponse.getFacultyName());
        txt_subject.setText(facultiesResponse.getSubject());
        // Wraps the quote in double quotes and adds a trailing space, so Work hard becomes "Work
        // hard" followed by a space.
        txt_quote.setText("\"" + facultiesResponse.getQuote() + "\" ");
        txt_quote_by.setText(facultiesResponse.getQuote_by());
        txt_introduction.setText(facultiesResponse.getIntroduction());
        // Examples: "" hides both labels; "A" shows only the first; "A,B,C" shows A and B and
        // drops C; ",B" shows an empty first label and then B.
        if (facultiesResponse.getCertificates().isEmpty()) {
            // INVISIBLE rather than GONE keeps the space of both labels in the layout.
            txt_certi_1.setVisibility(View.INVISIBLE);
            txt_certi_2.setVisibility(View.INVISIBLE);
        } else if (!facultiesResponse.getCertificates().contains(",")) {
            txt_certi_1.setVisibility(View.VISIBLE);
            txt_certi_2.setVisibility(View.INVISIBLE);
            txt_certi_1.setText(facultiesResponse.getCertificates());
        } else {
            String certi[] = facultiesResponse.getCertificates().split(",");
            txt_certi_1.setVisibility(View.VISIBLE);
            txt_certi_2.setVisibility(View.VISIBLE);
            txt_certi_1.setText(certi.length > 0 ? certi[0] : "");
            // split drops trailing empty parts, so "a," yields a single element
            txt_certi_2.setText(certi.length > 1 ? certi[1] : "");
        }
    }

    @OnClick(R.id.onBack)
    public void onBackClick() {
        // Pops the last transaction on the back stack of the fragment manager this fragment was
        // added to.
        getParentFragmentManager().popBackStack();
    }

}
