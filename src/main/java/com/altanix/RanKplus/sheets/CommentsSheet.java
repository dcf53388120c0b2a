/*
 * Shows a bottom sheet with a lecture's comments and their replies, and lets the user post, reply
 * to, edit and delete comments, optionally with an image. Comments arrive ten per page from
 * callApi, and CommentAdapter asks for the next page when its last loaded row is bound. The shared
 * fields reply_comment_id and outter_position hold the reply target: while reply_comment_id is
 * above zero, send posts a reply and the attachment button cancels reply mode instead of picking
 * an image. An image goes from the picker through AsynImageCreate compression to the crop screen,
 * whose result sets image_file for the next send.
 */
package com.altanix.RanKplus.sheets;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.api.ApiClient;
import com.altanix.RanKplus.api.ServiceApi;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.fragment.FullImageFrag;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.CommentModel;
import com.altanix.RanKplus.model.CommentResponse;
import com.altanix.RanKplus.model.DoubtResponse;
import com.altanix.RanKplus.utils.RankPlusProgressUtil;
import com.theartofdev.edmodo.cropper.CropImage;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsSheet extends BottomSheetDialogFragment {

    /**
     * Sheet container found once the dialog is shown; used only to force the expanded state.
     */
    FrameLayout bottomSheet;
    /**
     * Created only when the first non-empty page arrives, so it is null before that and every
     * method that touches it relies on a loaded list.
     */
    CommentAdapter commentAdapter;
    Context frag_context;
    /**
     * Id of the comment being replied to; 0 means the next send is a top-level comment.
     */
    long reply_comment_id = 0;
    /**
     * Cropped image for the next top-level comment; null means a text-only post.
     */
    File image_file;
    /**
     * Adapter position of the comment being replied to; set back to -1 whenever reply mode ends.
     */
    int outter_position = 0;
    /**
     * Number of pages loaded so far, which is also the page index sent in the next request;
     * setting it to 0 makes the next response replace the list.
     */
    int page_no = 0;
    /**
     * Server's total comment count, compared with the loaded list size to decide whether more
     * pages exist.
     */
    long total_records = 0;
    /**
     * True while a page request is in flight, so binding the last row again does not request the
     * same page twice.
     */
    boolean is_loading = false;
    String lectureId = "";

    @BindView(R.id.img_user_thumb)
    ImageView img_user_thumb;

    @BindView(R.id.img_attachment)
    ImageView img_attachment;

    @BindView(R.id.img_attached)
    ImageView img_attached;

    @BindView(R.id.edt_comment)
    EditText edt_comment;

    @BindView(R.id.txt_comment_count)
    TextView txt_comment_count;

    @BindView(R.id.lin_reply_view)
    LinearLayout lin_reply_view;

    @BindView(R.id.txt_reply_userName)
    TextView txt_reply_userName;

    @BindView(R.id.rec_comments)
    RecyclerView rec_comments;

    public CommentsSheet() {
    }

    public CommentsSheet(String lectureId) {
        this.lectureId = lectureId;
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
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("lectureId", lectureId);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Resizing the window when the keyboard opens keeps the comment input above the keyboard.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The sheet view exists only once the dialog is shown, so the expanded state is set here;
        // without it the sheet would open at its collapsed peek height.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog dialog2 = (BottomSheetDialog) dialog1;
            bottomSheet = dialog2.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        frag_context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.comments_sheet, container, false);
        ButterKnife.bind(this, view);

        initView();
        // Reset to 0 so the first response creates a fresh adapter instead of appending to one.
        page_no = 0;
        callApi(true);
        return view;
    }

    private void initView() {
        // The avatar skips both caches so a changed profile image is fetched again; the
        // placeholder is used when loading fails.
        Glide.with(frag_context).load(SecurePreferences.getStringPreference(frag_context, "user_image"))
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.avtar2).circleCrop().into(img_user_thumb);
        rec_comments.setLayoutManager(new LinearLayoutManager(requireActivity()));
    }

    @OnClick(R.id.img_back)
    public void onBackClick() {
        dismiss();
    }

    @OnClick(R.id.img_attachment)
    public void onAttachClick() {

        // In reply mode this button carries the close icon set by setReplyView, so pressing it
        // leaves reply mode; otherwise it offers camera or gallery.
        if (reply_comment_id > 0) {
            reply_comment_id = 0;
            outter_position = -1;
            setReplyView();
        } else {
            Dialog dialog = new Dialog(frag_context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.dialog_image_option);

            dialog.findViewById(R.id.txt_camera).setOnClickListener(view -> {
                // Both choices start the picker with request code 105, which onActivityResult
                // matches to start compression.
                ImagePicker.with(CommentsSheet.this).cameraOnly().start(105);
                dialog.dismiss();
            });

            dialog.findViewById(R.id.txt_gallery).setOnClickListener(view -> {
                ImagePicker.with(CommentsSheet.this).galleryOnly().start(105);
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Image handling takes two results: the picker's (code 105) starts background compression,
        // and the crop screen opened afterwards comes back with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (resultCode == Activity.RESULT_OK && requestCode == 105 && data != null) {
            new AsynImageCreate().execute(data.getData());
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                // The cropped file is previewed and kept in image_file, which onSendMsgClick
                // uploads with the next top-level comment.
                Uri resultUri = result.getUri();
                File file = new File(resultUri.getPath());
                img_attached.setVisibility(View.VISIBLE);
                Glide.with(frag_context).load(file).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(img_attached);
                image_file = file;
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    /**
     * The first argument follows the convention used when UpdateCommentSheet is opened: -1 means
     * inner_position is a top-level comment, any other value is the parent comment whose reply at
     * inner_position changed.
     */
    public void updateComment(int outter_position, String comment, int inner_position) {
        if (outter_position > -1) {
            commentAdapter.updateReply(outter_position, comment, inner_position);
        } else {
            commentAdapter.updateComment(comment, inner_position);
        }
    }

    @OnClick(R.id.btn_send)
    public void onSendMsgClick() {

        // Nothing is sent when the text is blank and no image is attached; blank text with an
        // image still posts.
        if (edt_comment.getText().toString().trim().isEmpty() && image_file == null) return;

        RankPlusProgressUtil.INSTANCE.showOldProgressDialog(requireActivity());

        ServiceApi apis = ApiClient.getClient().create(ServiceApi.class);
        Call<CommentResponse> call = null;

        // A reply sends only text; entering reply mode through setReplyView already discarded any
        // attached image.
        if (reply_comment_id > 0) {
            call = apis.postCommentReply(SecurePreferences.getStringPreference(requireActivity(), "token"),
                    edt_comment.getText().toString().trim(), lectureId, reply_comment_id);

            call.enqueue(new Callback<CommentResponse>() {
                @Override
                public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                    // The progress dialog is closed before the isAdded check so it does not stay
                    // open if the sheet was dismissed meanwhile.
                    RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();
                    if (!isAdded()) return;
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            // A successful response carries a token that replaces the stored one.
                            Constant.replaceToken(response.body().getData().getToken(), requireActivity());
                            // Instead of reloading, the reply is built locally from the sent text
                            // and the returned id, flagged editable, and appended under the parent
                            // at outter_position; the input text is read before setReplyView
                            // clears it.
                            CommentModel model = new CommentModel();
                            model.setId(response.body().getData().getId());
                            model.setIs_editable(1);
                            model.setComment(edt_comment.getText().toString().trim());
                            model.setCreatedAt(Constant.getLocaltoUTC());
                            model.setThumbnail(SecurePreferences.getStringPreference(frag_context, "user_image"));
                            model.setStudentName(SecurePreferences.getStringPreference(frag_context, "user_name"));
                            commentAdapter.addReply(outter_position, model);

                            // Leaving reply mode here also clears the input and hides the reply
                            // banner.
                            reply_comment_id = 0;
                            outter_position = -1;
                            setReplyView();
                        }
                    } else {
                        Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CommentResponse> call, Throwable t) {
                    call.cancel();
                    RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();
                }
            });
        } else {
            if (image_file != null) {
                // The image is uploaded as the multipart part named attachment, with its file name
                // kept.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), image_file);
                MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("attachment",
                        image_file.getName(), requestBody);
                call = apis.postComment(SecurePreferences.getStringPreference(requireActivity(), "token"),
                        edt_comment.getText().toString().trim(), lectureId, fileToUpload);
            } else {
                call = apis.postCommentText(SecurePreferences.getStringPreference(requireActivity(), "token"),
                        edt_comment.getText().toString().trim(), lectureId);
            }

            call.enqueue(new Callback<CommentResponse>() {
                @Override
                public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                    // The preview is hidden on every response, while image_file is cleared only
                    // after a successful status.
                    img_attached.setVisibility(View.GONE);
                    RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();
                    if (!isAdded()) return;
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            Constant.replaceToken(response.body().getData().getToken(), requireActivity());
                            edt_comment.setText("");
                            if (image_file != null && image_file.exists()) {
                                image_file = null;
                            }

                            // A top-level post reloads from page 0 without the spinner, so the new
                            // comment appears where the server orders it and the count refreshes.
                            page_no = 0;
                            callApi(false);
                        }
                    } else {
                        Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CommentResponse> call, Throwable t) {
                    call.cancel();
                    RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();
                }
            });
        }
    }

    /**
     * Requests page page_no with size 10 and advances page_no only when the page has items.
     * Example: first call, page_no 0, gets 10 of 25 → page_no 1, new adapter; binding row 9
     * requests page 1 → page_no 2, 10 more appended; row 19 then brings the last 5.
     */
    private void callApi(boolean show_load) {
        // Set before the request and cleared on both response and failure, so paging is never
        // blocked for good by one failed call.
        is_loading = true;
        if (show_load) {
            RankPlusProgressUtil.INSTANCE.showOldProgressDialog(requireActivity());
        }

        ServiceApi apis = ApiClient.getClient().create(ServiceApi.class);
        apis.getLectureComments(SecurePreferences.getStringPreference(requireActivity(), "token"), lectureId,
                "10", page_no + "").enqueue(new Callback<CommentResponse>() {
            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();
                is_loading = false;
                if (response.isSuccessful()) {
                    // isAdded is checked because the sheet's views may be gone when a late
                    // response arrives.
                    if (response.body().isStatus() && isAdded()) {
                        CommentResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(), requireActivity());
                        total_records = data.getTotal();
                        txt_comment_count.setText(total_records + "");

                        if (data.getComments_list().size() > 0) {
                            page_no++;
                            // page_no equals 1 only right after page 0 loaded, so the list is
                            // replaced; this is what drops old rows after a post.
                            if (page_no == 1) {
                                commentAdapter = new CommentAdapter(data.getComments_list());
                                rec_comments.setAdapter(commentAdapter);
                            } else {
                                commentAdapter.addData(data.getComments_list());
                            }
                        } else {
                            // Only an empty first page shows a message; an empty later page just
                            // stops paging.
                            if (page_no == 0)
                                Toast.makeText(requireActivity(), "No Comments Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                call.cancel();
                RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();
                is_loading = false;
            }
        });
    }

    /**
     * Copies the picked Uri to a file and compresses it at quality 50 off the main thread, then
     * opens the crop screen; a non-cancelable progress dialog blocks input meanwhile.
     */
    class AsynImageCreate extends AsyncTask<Uri, Void, File> {

        ProgressDialog progressDialog;
        File file;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(frag_context);
            progressDialog.setMessage(frag_context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected File doInBackground(Uri... uris) {
            try {
                File file = Constant.getFileFromUri(frag_context, uris[0]);
                // Any failure is caught and this.file stays null, so onPostExecute skips the crop
                // step.
                this.file = new Compressor(frag_context).setQuality(50).compressToFile(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this.file;
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            progressDialog.dismiss();
            if (file != null && file.exists()) {
                // A padding ratio of 0 starts the crop window over the whole image; passing this
                // fragment routes the result to its onActivityResult.
                CropImage.activity(Uri.fromFile(file)).setInitialCropWindowPaddingRatio(0)
                        .start(requireActivity(), CommentsSheet.this);
            }
        }
    }

    /**
     * Binds top-level comments, nests each comment's replies in a ReplyAdapter when expanded, and
     * triggers the next page load; it reads and writes the fragment's paging and reply fields
     * directly.
     */
    class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

        ArrayList<CommentModel> comments_list;

        public CommentAdapter(ArrayList<CommentModel> comments_list) {
            this.comments_list = comments_list;
        }

        @NonNull
        @Override
        public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.comment_item_design, parent, false);
            return new CommentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {

            // load the next page once the last loaded item is shown
            if (position == comments_list.size() - 1 && comments_list.size() < total_records && !is_loading) {
                // Example: 10 loaded of 25 total, binding position 9 starts the next page;
                // is_loading stops a repeat while it runs, and once size reaches 25 no more
                // requests go out.
                callApi(false);
            }

            CommentModel commentModel = comments_list.get(position);
            Glide.with(frag_context).load(commentModel.getThumbnail()).circleCrop().error(R.drawable.avtar2).into(holder.img_user_thumb);
            holder.txt_user_name.setText(commentModel.getStudentName());
            // Top-level comment text is rendered as HTML, whereas replies are shown as plain text.
            holder.txt_comment_text.setText(Html.fromHtml(commentModel.getComment()));
            holder.txt_time_ago.setText(Constant.getTimeAgo(commentModel.getCreatedAt()));

            // Both branches set visibility because recycled rows keep the previous comment's
            // state.
            if (!commentModel.getAttachment().isEmpty()) {
                holder.img_attached.setVisibility(View.VISIBLE);
                Glide.with(frag_context).load(commentModel.getAttachment()).into(holder.img_attached);
            } else {
                holder.img_attached.setVisibility(View.GONE);
            }

            // show_reply lives on the model, so the expanded state survives recycling; each bind
            // builds a new ReplyAdapter holding the parent's position for edits and deletes.
            if (commentModel.show_reply) {
                holder.txt_view_reply.setText(frag_context.getResources().getString(R.string.hide_reply) + "(" + commentModel.getList_replies().size() + ")");
                holder.rec_reply.setVisibility(View.VISIBLE);
                holder.rec_reply.setLayoutManager(new LinearLayoutManager(frag_context));
                holder.rec_reply.setNestedScrollingEnabled(false);
                holder.rec_reply.setAdapter(new ReplyAdapter(holder.getBindingAdapterPosition(), commentModel.getList_replies()));
            } else {
                holder.txt_view_reply.setText(frag_context.getResources().getString(R.string.view_reply) + "(" + commentModel.getList_replies().size() + ")");
                holder.rec_reply.setVisibility(View.GONE);
                // A collapsed row drops its nested adapter so it holds no reply views.
                holder.rec_reply.setAdapter(null);
            }

            // Toggling the flag and rebinding the row switches both the label and the nested list.
            holder.txt_view_reply.setOnClickListener(view -> {
                if (commentModel.show_reply) {
                    commentModel.show_reply = false;
                } else {
                    commentModel.show_reply = true;
                }
                notifyItemChanged(position);
            });

            holder.txt_reply.setOnClickListener(view -> {
                // Entering reply mode stores the parent's id and current position; setReplyView
                // then reads the parent's name from that position.
                reply_comment_id = commentModel.getId();
                outter_position = holder.getBindingAdapterPosition();
                setReplyView();
            });


            holder.img_attached.setOnClickListener(view -> {
                new FullImageFrag(commentModel.getAttachment()).show(getParentFragmentManager(), "FullImageFrag");
            });

            // Only items flagged editable (value 1) show the edit/delete menu.
            if (commentModel.getIs_editable() == 1) {
                holder.img_more.setVisibility(View.VISIBLE);
            } else {
                holder.img_more.setVisibility(View.GONE);
            }

            holder.img_more.setOnClickListener(view -> {
                PopupMenu menu = new PopupMenu(frag_context, holder.img_more);
                menu.inflate(R.menu.menu_edit_delete);

                menu.setOnMenuItemClickListener(menuItem -> {
                    if (menuItem.getItemId() == R.id.menu_edit) {
                        // -1 marks a top-level comment; the holder's current position is read when
                        // the menu item is chosen.
                        new UpdateCommentSheet(-1, lectureId, commentModel, holder.getBindingAdapterPosition()).show(getParentFragmentManager(), "UpdateCommentSheet");
                        return true;
                    }

                    if (menuItem.getItemId() == R.id.menu_delete) {
                        // The same -1 convention tells deleteCommentMain to remove a top-level
                        // row.
                        deleteCommentMain(-1, holder.getBindingAdapterPosition(), commentModel);
                        return true;
                    }
                    return false;
                });
                menu.show();
            });
        }

        @Override
        public int getItemCount() {
            return comments_list.size();
        }

        public class CommentViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img_user_thumb)
            ImageView img_user_thumb;

            @BindView(R.id.img_attached)
            ImageView img_attached;

            @BindView(R.id.txt_comment_text)
            TextView txt_comment_text;

            @BindView(R.id.txt_user_name)
            TextView txt_user_name;

            @BindView(R.id.img_more)
            ImageView img_more;

            @BindView(R.id.txt_view_reply)
            TextView txt_view_reply;

            @BindView(R.id.txt_reply)
            TextView txt_reply;

            @BindView(R.id.txt_time_ago)
            TextView txt_time_ago;

            @BindView(R.id.rec_reply)
            RecyclerView rec_reply;

            public CommentViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Appends a later page and redraws the whole list.
         */
        public void addData(ArrayList<CommentModel> comments_list) {
            this.comments_list.addAll(comments_list);
            notifyDataSetChanged();
        }

        /**
         * outter_position must be a valid index into the loaded comments; the parent row is
         * rebound so its reply count and nested list update.
         */
        public void addReply(int outter_position, CommentModel commentModel) {
            comments_list.get(outter_position).getList_replies().add(commentModel);
            notifyItemChanged(outter_position);
        }

        public void removeItem(int bindingAdapterPosition) {
            // The count shown is decremented locally instead of being fetched again.
            total_records--;
            txt_comment_count.setText(total_records + "");
            comments_list.remove(bindingAdapterPosition);
            notifyDataSetChanged();
        }

        public void updateComment(String comment, int position) {
            comments_list.get(position).setComment(comment);
            notifyItemChanged(position);
        }

        /**
         * Removes the reply from its parent's list and rebinds the parent, which rebuilds the
         * nested list if expanded.
         */
        public void removeReply(int mainAdapterPosition, int bindingAdapterPosition) {
            comments_list.get(mainAdapterPosition).getList_replies().remove(bindingAdapterPosition);
            notifyItemChanged(mainAdapterPosition);
        }

        public void updateReply(int outter_position, String comment, int inner_position) {
            comments_list.get(outter_position).getList_replies().get(inner_position).setComment(comment);
            notifyItemChanged(outter_position);
        }
    }

    class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> {

        ArrayList<CommentModel> list_reply;
        /**
         * Position of the parent comment, passed to edit and delete so they target a reply inside
         * that parent.
         */
        int main_position;

        public ReplyAdapter(int main_position, ArrayList<CommentModel> list_reply) {
            this.main_position = main_position;
            this.list_reply = list_reply;
        }

        @NonNull
        @Override
        public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.reply_item_design, parent, false);
            return new ReplyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
            CommentModel commentModel = list_reply.get(position);
            Glide.with(frag_context).load(commentModel.getThumbnail()).circleCrop().error(R.drawable.avtar2).into(holder.img_user_thumb);
            holder.txt_user_name.setText(commentModel.getStudentName());
            // Reply text is set as plain text, unlike top-level comments.
            holder.txt_comment_text.setText(commentModel.getComment());
            holder.txt_time_ago.setText(Constant.getTimeAgo(commentModel.getCreatedAt()));

            if (commentModel.getIs_editable() == 1) {
                holder.img_more.setVisibility(View.VISIBLE);
            } else {
                holder.img_more.setVisibility(View.GONE);
            }

            holder.img_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu menu = new PopupMenu(frag_context, holder.img_more);
                    menu.inflate(R.menu.menu_edit_delete);
                    menu.setOnMenuItemClickListener(menuItem -> {
                        if (menuItem.getItemId() == R.id.menu_edit) {
                            // Passing main_position instead of -1 makes updateComment route the
                            // change to updateReply.
                            new UpdateCommentSheet(main_position, lectureId, commentModel, holder.getBindingAdapterPosition()).show(getParentFragmentManager(), "UpdateCommentSheet");
                            return true;
                        }

                        if (menuItem.getItemId() == R.id.menu_delete) {
                            deleteCommentMain(main_position, holder.getBindingAdapterPosition(), commentModel);
                            return true;
                        }
                        return false;
                    });
                    menu.show();
                }
            });

        }

        @Override
        public int getItemCount() {
            return list_reply.size();
        }

        public class ReplyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img_user_thumb)
            ImageView img_user_thumb;

            @BindView(R.id.txt_comment_text)
            TextView txt_comment_text;

            @BindView(R.id.txt_user_name)
            TextView txt_user_name;

            @BindView(R.id.txt_time_ago)
            TextView txt_time_ago;

            @BindView(R.id.img_more)
            ImageView img_more;

            public ReplyViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Asks for confirmation, then deletes by id on the server; only on a successful status is the
     * item removed locally, as a reply inside mainAdapterPosition when that is above -1, otherwise
     * as a top-level row.
     */
    private void deleteCommentMain(int mainAdapterPosition, int bindingAdapterPosition, CommentModel commentModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(frag_context);
        builder.setMessage(frag_context.getResources().getString(R.string.delete_comment_msg)).setCancelable(false)
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        RankPlusProgressUtil.INSTANCE.showOldProgressDialog(requireActivity());
                        ServiceApi apis = ApiClient.getClient().create(ServiceApi.class);
                        Call<DoubtResponse> doubtC = apis.deleteComment(SecurePreferences.getStringPreference(frag_context, "token"),
                                commentModel.getId());
                        doubtC.enqueue(new Callback<DoubtResponse>() {
                            @Override
                            public void onResponse(Call<DoubtResponse> call, Response<DoubtResponse> response) {
                                RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();
                                if (response.isSuccessful() && response.body().getStatus()) {
                                    Constant.replaceToken(response.body().getData().getToken(), frag_context);
                                    if (mainAdapterPosition > -1) {
                                        commentAdapter.removeReply(mainAdapterPosition, bindingAdapterPosition);
                                    } else {
                                        commentAdapter.removeItem(bindingAdapterPosition);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<DoubtResponse> call, Throwable t) {
                                call.cancel();
                                RankPlusProgressUtil.INSTANCE.closeOldProgressDialog();
                            }
                        });
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Button colours are set in the show listener because the dialog's buttons exist
                // only once it is shown.
                alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(frag_context.getResources().getColor(R.color.special_text));
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(frag_context.getResources().getColor(R.color.special_text));
            }
        });
        alert.show();
    }

    /**
     * Switches the input row between reply mode and normal mode according to reply_comment_id;
     * both modes clear the typed text and discard any attached image.
     */
    private void setReplyView() {
        if (reply_comment_id > 0) {
            showKeyboard();
            lin_reply_view.setVisibility(View.VISIBLE);
            // Needs a loaded adapter and a valid outter_position.
            txt_reply_userName.setText(commentAdapter.comments_list.get(outter_position).getStudentName());
            // The close icon signals that the attachment button now cancels reply mode, as
            // onAttachClick handles.
            img_attachment.setImageResource(R.drawable.ic_close_fill);
        } else {
            hideKeyboard();
            lin_reply_view.setVisibility(View.GONE);
            img_attachment.setImageResource(R.drawable.ic_attach);
        }
        edt_comment.setText("");
        if (image_file != null && image_file.exists()) {
            image_file = null;
        }
        img_attached.setVisibility(View.GONE);
    }

    private void showKeyboard() {
        edt_comment.requestFocus();
        // The keyboard is forced open 300 ms after focus is requested, giving the focus change
        // time to take effect.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) frag_context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 300);


    }

    private void hideKeyboard() {
        // The keyboard is hidden after a 100 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed hide checks that the view still exists first, because the sheet may
                // have been detached during the 100 ms delay.
                if (frag_context == null || getView() == null) return;
                InputMethodManager imm = (InputMethodManager) frag_context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(requireView().getWindowToken(), 0);
            }
        }, 100);

    }
}
