/*
 * Shows a bottom sheet for editing an existing lecture comment. The comment model, the lecture id
 * and two list positions come from the constructor and are saved and restored across re-creation;
 * the comment's text pre-fills the editor. Submitting non-blank text sends it, with the token and
 * the comment id, behind a progress dialog. Only when the call succeeds and the response status is
 * true is the new token saved; the sheet then closes and hands the trimmed text and both positions
 * to the fragment tagged "CommentsSheet", so that sheet can update its list without reloading.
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
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.CommentModel;
import com.altanix.RanKplus.model.DoubtResponse;
import com.altanix.RanKplus.utils.RankPlusProgressUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateCommentSheet extends BottomSheetDialogFragment {
    Context frag_context;
    @BindView(R.id.edt_review)
    EditText edt_review;

    FrameLayout bottomSheet;
    /**
     * Not read here; it is passed back unchanged as the first argument of
     * CommentsSheet.updateComment.
     */
    int main_position;
    String lectureId;
    /**
     * Must be non-null before the view is created: initView reads its text and submit reads its
     * id. It is stored in the Bundle as a Serializable.
     */
    CommentModel commentModel;
    /**
     * Not read here; it is passed back unchanged as the last argument of
     * CommentsSheet.updateComment.
     */
    int position;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Adjust-resize keeps the sheet and its editor above the keyboard.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The container is found only once the dialog is shown, and it is set to expanded so the
        // editor is fully visible at once.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }



    public UpdateCommentSheet() {
    }

    public UpdateCommentSheet(int main_position, String lectureId, CommentModel commentModel,
                              int position) {
        this.main_position = main_position;
        this.lectureId = lectureId;
        this.commentModel = commentModel;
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
            main_position = savedInstanceState.getInt("main_position");
            lectureId = savedInstanceState.getString("lectureId");
            commentModel = (CommentModel) savedInstanceState.getSerializable("commentModel");
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back.
        outState.putInt("main_position", main_position);
        outState.putString("lectureId", lectureId);
        outState.putSerializable("commentModel", commentModel);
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
        // layout's own background is the one that shows.
        super.onActivityCreated(savedInstanceState);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update_comment_sheet, container, false);
        // Binding must come before initView, which writes to edt_review.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Pre-fills the editor so the user edits the existing text rather than starting empty.
        edt_review.setText(commentModel.getComment());
    }

    @OnClick(R.id.img_back)
    public void onBackClick(){
        dismiss();
    }

    @OnClick(R.id.txt_submit_ratting)
    public void onRattingSubmitClick(){
        // The text is trimmed before the check and again before sending, so spaces-only input
        // counts as empty and, for example, "  nice  " is sent as "nice".
        if(!edt_review.getText().toString().trim().isEmpty()){
            // Every outcome closes the dialog, in onResponse or in onFailure.
            RankPlusProgressUtil.INSTANCE.showOldProgressDialog(requireActivity());
            // Sends the token, the lecture id, the trimmed text and the comment's id.
            ApiClient.getClient().create(ServiceApi.class)
                    .updateComment(SecurePreferences.getStringPreference(frag_context,"token"),
                            lectureId,edt_review.getText().toString().trim(),
                            commentModel.getId())
                    .enqueue(new Callback<DoubtResponse>() {
                        @Override
                        public void onResponse(Call<DoubtResponse> call, Response<DoubtResponse> response) {
                            RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();
                            // Both checks must pass; otherwise only the progress dialog is closed,
                            // no message is shown and the sheet stays open.
                            if(response.isSuccessful()&&response.body().getStatus()){
                                Constant.replaceToken(response.body().getData().getToken(),
                                        frag_context);
                                // The comments sheet is looked up in the same parent fragment
                                // manager under the tag "CommentsSheet". If none is found the
                                // server still holds the edit, but the list shown is not updated.
                                dismiss();
                                Fragment fragment = getParentFragmentManager().findFragmentByTag("CommentsSheet");
                                if(fragment!=null){
                                    ((CommentsSheet)fragment).updateComment(main_position,edt_review.getText().toString().trim(),position);
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<DoubtResponse> call, Throwable t) {
                            // On a transport failure only the progress dialog is closed and the
                            // sheet stays open.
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
