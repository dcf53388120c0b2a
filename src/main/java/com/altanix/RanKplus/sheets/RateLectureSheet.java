/*
 * Shows a bottom sheet where the user rates a lecture on a star bar and submits that rating to the
 * server. The lecture id and any earlier rating arrive through the constructor, survive
 * re-creation through the saved state, and the earlier rating pre-fills the bar. On submit, a
 * nonzero rating is sent together with the stored token while a progress dialog covers the screen.
 * When the HTTP call succeeds, the returned token replaces the stored one and the server message
 * is shown; the sheet closes only if the response status is true.
 */
package com.altanix.RanKplus.sheets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.api.ApiClient;
import com.altanix.RanKplus.api.ServiceApi;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.TestDetailResponse;
import com.altanix.RanKplus.utils.RankPlusProgressUtil;
import com.willy.ratingbar.ScaleRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateLectureSheet extends BottomSheetDialogFragment {
    Context frag_context;
    /**
     * Sent as the rated item's id with the type "lecture".
     */
    String lectureId="";
    /**
     * initView calls isEmpty and Float.valueOf on this, so it must be non-null when the view is
     * created, and any non-empty value must parse as a float; for example "3.5" fills three and a
     * half stars.
     */
    String myRatting;
    @BindView(R.id.ratting_bar)
    ScaleRatingBar ratting_bar;

    FrameLayout bottomSheet;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // With adjust-resize the window shrinks when the keyboard opens, so the sheet stays above
        // it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The sheet container exists only once the dialog is shown, so it is looked up here and
        // forced to the expanded state instead of opening at its peek height.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }



    public RateLectureSheet() {
    }

    public RateLectureSheet(String lectureId, String myRatting) {
        this.lectureId = lectureId;
        this.myRatting = myRatting;

    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            lectureId = savedInstanceState.getString("lectureId");
            myRatting = savedInstanceState.getString("myRatting");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back.
        outState.putString("lectureId", lectureId);
        outState.putString("myRatting", myRatting);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the preference reads and toasts made later in the network callbacks.
        frag_context = context;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // After the parent setup, the container around this fragment's view is made transparent,
        // so only the inflated layout's own background shows.
        super.onActivityCreated(savedInstanceState);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rate_lecture_sheet, container, false);
        // Binding has to come before initView, which reads ratting_bar.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // An empty string leaves the bar at its default value.
        if(!myRatting.isEmpty()){
            ratting_bar.setRating(Float.valueOf(myRatting));
        }

    }

    @OnClick(R.id.img_back)
    public void onBackClick(){
        dismiss();
    }

    @OnClick(R.id.txt_submit_ratting)
    public void onRattingSubmitClick(){
        // A rating of 0 means no star was chosen, so nothing is sent.
        if(ratting_bar.getRating()>0){
            // The progress dialog is closed in both onResponse and onFailure.
            RankPlusProgressUtil.INSTANCE.showOldProgressDialog(requireActivity());
            // Sends the saved token, the type "lecture", the lecture id and the rating as text;
            // for example a rating of 4 is sent as "4.0".
            ApiClient.getClient().create(ServiceApi.class)
                    .submitRatingApi(SecurePreferences.getStringPreference(frag_context,"token"),"lecture",
                            lectureId,String.valueOf(ratting_bar.getRating()))
                    .enqueue(new Callback<TestDetailResponse>() {
                        @Override
                        public void onResponse(Call<TestDetailResponse> call, Response<TestDetailResponse> response) {
                            RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();
                            if(response.isSuccessful()){
                                // The new token is saved on any successful HTTP response, before
                                // the status flag is checked.
                                Constant.replaceToken(response.body().getData().getToken(),frag_context);
                                Toast.makeText(frag_context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                // The server message is shown whatever the status, but the sheet
                                // stays open unless the status is true, so the user can try again.
                                if (response.body().getStatus()){
                                    dismiss();
                                }
                            }
                            else{
                                // On a non-2xx reply only the progress dialog is closed and the
                                // sheet stays open.
                                response.code();

                            }
                        }

                        @Override
                        public void onFailure(Call<TestDetailResponse> call, Throwable t) {
                            // On a transport failure the progress dialog is closed and no message
                            // is shown.
                            call.cancel();
                            RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();

                        }
                    });
        }
        else{
            // Shown when the bar is still at 0.
            Toast.makeText(frag_context, "Select Ratting", Toast.LENGTH_SHORT).show();
        }
    }
}
