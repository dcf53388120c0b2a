/*
 * Shows a bottom sheet for editing one of the user's reviews. The review model and its list
 * position come from the constructor and are saved and restored across re-creation; the review
 * text pre-fills the editor. Non-blank text is sent, with the token, the action "update" and the
 * review id, behind a progress dialog. On any successful HTTP response the returned token replaces
 * the stored one. If the status is also true, the sheet closes and passes the trimmed text and the
 * position to the fragment tagged "MyReviewFragment".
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
import com.altanix.RanKplus.fragment.MyReviewFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.DoubtResponse;
import com.altanix.RanKplus.model.MyReviewModel;
import com.altanix.RanKplus.utils.RankPlusProgressUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateReviewSheet extends BottomSheetDialogFragment {
    Context frag_context;
    String lectureId="";
    @BindView(R.id.edt_review)
    EditText edt_review;

    /**
     * Must be non-null before the view is created: its text pre-fills the editor and its id
     * identifies the review on submit. It is stored in the Bundle as a Serializable.
     */
    MyReviewModel myReviewModel;

    FrameLayout bottomSheet;
    /**
     * Not read here; it is passed back unchanged to MyReviewFragment.updateReview.
     */
    int position;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Adjust-resize keeps the editor above the keyboard.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The container is looked up only once the dialog is shown, and it is set to expanded so
        // the whole form is visible.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }



    public UpdateReviewSheet() {
    }

    public UpdateReviewSheet(MyReviewModel myReviewModel, int position) {
        this.myReviewModel = myReviewModel;
        this.position = position;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            myReviewModel = (MyReviewModel) savedInstanceState.getSerializable("myReviewModel");
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back.
        outState.putSerializable("myReviewModel", myReviewModel);
        outState.putInt("position", position);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Used for the token lookups and toasts made inside the network callbacks.
        frag_context = context;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // After the parent setup, the container around this view is made transparent, so the
        // layout's own background shows.
        super.onActivityCreated(savedInstanceState);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update_review_sheet, container, false);
        // Binding must come before initView, which writes to edt_review.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        edt_review.setText(myReviewModel.getQuery());
    }

    @OnClick(R.id.img_back)
    public void onBackClick(){
        dismiss();
    }

    @OnClick(R.id.txt_submit_ratting)
    public void onRattingSubmitClick(){
        // Trimming before the check means spaces-only input is treated as empty and is never sent.
        if(!edt_review.getText().toString().trim().isEmpty()){
            RankPlusProgressUtil.INSTANCE.showOldProgressDialog(requireActivity());
            // Sends the token, the trimmed text, the action "update" and the review's id.
            ApiClient.getClient().create(ServiceApi.class)
                    .updateReview(SecurePreferences.getStringPreference(frag_context,
                            "token"),edt_review.getText().toString().trim(),"update",myReviewModel.getId())
                    .enqueue(new Callback<DoubtResponse>() {
                        @Override
                        public void onResponse(Call<DoubtResponse> call, Response<DoubtResponse> response) {
                            RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();
                            if(response.isSuccessful()){
                                // The token is saved before the status flag is checked, so a reply
                                // whose status is false still updates it.
                                Constant.replaceToken(response.body().getData().getToken(),
                                        frag_context);
                                if (response.body().getStatus()){
                                    dismiss();
                                    // The review list is looked up in the same parent fragment
                                    // manager under the tag "MyReviewFragment". If it is not
                                    // found, the edit is saved on the server but the list shown is
                                    // not updated.
                                    Fragment fragment = getParentFragmentManager().findFragmentByTag("MyReviewFragment");
                                    if(fragment!=null){
                                        ((MyReviewFragment)fragment).updateReview(edt_review.getText().toString().trim(),position);
                                    }

                                }
                            }
                            else{
                                // On a non-2xx reply only the progress dialog is closed; no
                                // message is shown and the sheet stays open.
                                response.code();

                            }
                        }

                        @Override
                        public void onFailure(Call<DoubtResponse> call, Throwable t) {
                            // On a transport failure only the progress dialog is closed.
                            call.cancel();
                            RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();

                        }
                    });
        }
        else{
            // Shown when the trimmed text is empty.
            Toast.makeText(frag_context, "Select Ratting", Toast.LENGTH_SHORT).show();
        }
    }
}
