/*
 * Shows the user's stored name, email, mobile number and picture, lists their orders page by page,
 * and lets them replace the picture. onCreateView binds the views, fills the header from
 * SecurePreferences and requests page 0 of orders. Later pages are requested when an
 * OrderLoadMoreEvent arrives, which reaches this fragment only between onStart and onStop. page_no
 * and requested_page together allow one pending request per page and stop paging once a later page
 * comes back empty. A new picture goes from ImagePicker (request 105) to AsynImageCreate, which
 * compresses it, then to CropImage, and finally to updateImage, which uploads it and stores the
 * returned image URL.
 */
package com.altanix.RanKplus.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;
import com.altanix.RanKplus.adapters.OrderAdapter;
import com.altanix.RanKplus.basefragment.BaseFragment;
import com.altanix.RanKplus.custom.Constant;
import com.altanix.RanKplus.events.EditProfileEvent;
import com.altanix.RanKplus.events.OrderLoadMoreEvent;
import com.altanix.RanKplus.fragment.authfragments.ProfileInfoFragment;
import com.altanix.RanKplus.helper.SecurePreferences;
import com.altanix.RanKplus.model.LoginResponse;
import com.altanix.RanKplus.model.OrderResponse;
import com.theartofdev.edmodo.cropper.CropImage;

import id.zelory.compressor.Compressor;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses activity, apiService, showProgressDialog and hideProgressDialog from BaseFragment, none of
 * which are declared in this class.
 */
public class MyProfileFragment extends BaseFragment {
    /**
     * Stays null until the first non-empty page arrives, is created for page 0's rows, and is then
     * extended through addData for each later page.
     */
    OrderAdapter orderAdapter;

    @BindView(R.id.rec_profile_package)
    RecyclerView rec_profile_package;
    @BindView(R.id.img_user_logo)
    ImageView img_user_logo;
    @BindView(R.id.txt_user_name)
    TextView txt_user_name;
    @BindView(R.id.txt_email)
    TextView txt_email;
    @BindView(R.id.txt_mobile_no)
    TextView txt_mobile_no;
    /**
     * Next page to request, counting from 0; callOrderApi sets it to -1 when a page after the
     * first comes back empty, and from then on no more pages are requested.
     */
    int page_no=0;
    // page whose request is still pending, -1 when none
    private int requested_page = -1;
    private static final String EXTRA_TEXT = "text";

    /**
     * Puts text into the argument Bundle under the key "text", so the value is kept when the
     * system recreates the fragment.
     */
    public static MyProfileFragment createFor(String text) {
        MyProfileFragment fragment = new MyProfileFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_profile, container, false);
        ButterKnife.bind(this, view);
        ((DashBoardActivity)getActivity()).updateStatusBarColor("#1CCADC", false);
        initView();
        // Resets paging before the first load, so a view recreated from the back stack starts
        // again at page 0 and shows the loading dialog.
        page_no=0;
        callOrderApi(true);

        return view;
    }

    private void initView() {
        setProfileData();
        rec_profile_package.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    /**
     * Called on first display and again after a profile edit or an image upload, so the header
     * always shows the newest stored values.
     */
    private void setProfileData() {
        txt_user_name.setText(SecurePreferences.getStringPreference(activity,"user_name"));
        txt_email.setText(SecurePreferences.getStringPreference(activity,"user_email"));
        txt_mobile_no.setText(SecurePreferences.getStringPreference(activity,"user_mobile"));
        // Skips both the disk and memory caches so that a new picture stored under the same URL is
        // fetched fresh; a failed load shows avtar2, and the image is cropped to a circle.
        Glide.with(activity).load(SecurePreferences.getStringPreference(activity,"user_image"))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.avtar2)
                .circleCrop()
                .into(img_user_logo);
    }


    @OnClick(R.id.onBack)
    public void onBackPressed(){
        getParentFragmentManager().popBackStack();
    }
    @OnClick(R.id.rel_edit_profile)
    public void onEditProfileClick(){
        ProfileInfoFragment fragment=new ProfileInfoFragment(true);
        ((DashBoardActivity)activity).showFragmentFull(fragment,"ProfileInfoFragment");
    }
    @OnClick(R.id.img_user_logo)
    public void showProfilePic() {
        // Opens the full-size viewer only when an image URL is stored; an empty preference leaves
        // nothing to enlarge.
        if (!SecurePreferences.getStringPreference(activity,"user_image").isEmpty()) {
            FullImageFrag imageFrag = new FullImageFrag(SecurePreferences.getStringPreference(activity, "user_image"));
            imageFrag.show(getParentFragmentManager(), "FullImageFrag");
        }
    }
    @OnClick(R.id.rel_change_img)
    public void onChangeImgClick(){
        // Builds a dialog with no title and a transparent background (colour 0). The camera and
        // gallery choices both start ImagePicker with request code 105, which onActivityResult
        // matches, and then close the dialog.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setContentView(R.layout.dialog_image_option);
        dialog.findViewById(R.id.txt_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.with(MyProfileFragment.this)
                        .cameraOnly()
                        .start(105);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.txt_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.with(MyProfileFragment.this)
                        .galleryOnly()
                        .start(105);
                dialog.dismiss();
            }
        });


        dialog.show();
    }




    @Override
    public void onStart() {
        super.onStart();
        // Because registration follows onStart and onStop, a load-more event posted while the
        // fragment is stopped is not delivered here, and no page is requested for it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs on the main thread because callOrderApi touches dialogs and the adapter; show_loading
     * is false so paged fetches happen without the blocking dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMore(OrderLoadMoreEvent message) {
        callOrderApi(false);
    }

    private void callOrderApi(boolean show_loading) {
        // No request is sent once paging has ended (-1) or while the same page is still pending.
        // For example, two load-more events in a row for page 2 produce one call.
        if(page_no!=-1 && page_no!=requested_page){
            requested_page = page_no;
            if(show_loading) {
                showProgressDialog();
            }
            // Sends the stored token, a fixed page size of "10" and the page number, both as
            // strings; the reply is handled in the callback below.
            apiService.myOrderApi(SecurePreferences.getStringPreference(activity,"token"),"10",page_no+"").enqueue(new Callback<OrderResponse>() {
                @Override
                public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                    // Clears the pending marker first, so the next page can be requested even when
                    // this reply turns out to be an error.
                    requested_page = -1;
                    hideProgressDialog();
                    // Non-2xx replies other than 401 are ignored and leave page_no unchanged; a
                    // 401 logs the user out through DashBoardActivity.
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            OrderResponse.Data data = response.body().getData();
                            Constant.replaceToken(data.getToken(),activity);
                            // A non-empty page advances page_no. After page 0 loads, page_no
                            // becomes 1, so the adapter is created and attached; after page 1
                            // loads it becomes 2, and the rows are appended instead.
                            if(data.getOrders().size()>0){
                                page_no++;
                                if(page_no==1){
                                    orderAdapter=new OrderAdapter(activity,data.getOrders());
                                    rec_profile_package.setAdapter(orderAdapter);
                                }else{
                                    orderAdapter.addData(data.getOrders());
                                }

                            }else{
                                // An empty first page only shows a toast and leaves page_no at 0,
                                // so a later event asks for page 0 again; an empty later page sets
                                // page_no to -1 and ends paging.
                                if(page_no==0)
                                    Toast.makeText(activity, "No Order Found", Toast.LENGTH_SHORT).show();
                                else
                                page_no=-1;
                            }
                        }
                    } else if(response.code()==401){
                        ((DashBoardActivity)activity).logout();
                    }
                }

                @Override
                public void onFailure(Call<OrderResponse> call, Throwable t) {
                    // Also clears the marker on failure; page_no has not advanced, so the next
                    // load-more event retries the same page.
                    requested_page = -1;
                    call.cancel();
                    hideProgressDialog();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 105 carries the picked image's Uri into AsynImageCreate, which then starts the
        // crop screen; the crop screen's own result comes back here under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (resultCode == Activity.RESULT_OK && requestCode == 105 && data != null) {
            new AsynImageCreate().execute(data.getData());
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {

                Uri resultUri = result.getUri();
                // The cropped image is a local file, so its Uri path becomes a File that is shown
                // in the avatar at once, before the upload finishes.
                File file = new File(resultUri.getPath());
                Glide.with(activity)
                        .load(file)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .circleCrop()
                        .into(img_user_logo);
                updateImage(file);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        }
    }

    /**
     * Caches the edited profile fields, posts EditProfileEvent for other subscribers, then redraws
     * this header from the stored values.
     */
    public void setUpdateData(LoginResponse.Data data) {
        SecurePreferences.savePreferences(activity,"user_name",data.getName());
        SecurePreferences.savePreferences(activity,"user_address",data.getAddress());
        SecurePreferences.savePreferences(activity,"user_country_id",data.getCountry_id());
        SecurePreferences.savePreferences(activity,"user_state_id",data.getState_id());
        SecurePreferences.savePreferences(activity,"user_city_id",data.getCity_id());
        SecurePreferences.savePreferences(activity,"user_zip_code",data.getZipcode());
        EventBus.getDefault().post(new EditProfileEvent());
        setProfileData();
    }

    // Copies the picked image to a file and compresses it before cropping
    class AsynImageCreate extends AsyncTask<Uri, Void, File> {
        /**
         * Shown in onPreExecute and dismissed in onPostExecute, both on the UI thread; it cannot
         * be cancelled, so the user waits until compression ends.
         */
        ProgressDialog progressDialog;
        /**
         * Stays null when copying or compressing throws, and onPostExecute checks for that before
         * cropping.
         */
        File file;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected File doInBackground(Uri... uris) {
            try {
                // Copies the picked content into a File through Constant.getFileFromUri, then
                // compresses it at quality 50; any exception is printed and the task returns null.
                File file1 = Constant.getFileFromUri(activity,uris[0]);
                 file =
                        new Compressor(activity)
                                .setQuality(50)
                                .compressToFile(file1);

            } catch (Exception e) {
                e.printStackTrace();

            }
            return file;
        }

        @Override
        protected void onPostExecute(File imageFile) {
            super.onPostExecute(imageFile);
            progressDialog.dismiss();
            // Only an existing file is cropped. The crop screen is started against this fragment
            // so its result returns to onActivityResult, and a padding ratio of 0 leaves no margin
            // around the initial crop window.
            if(imageFile != null && imageFile.exists()) {
                CropImage.activity(Uri.fromFile(imageFile))
                        .setInitialCropWindowPaddingRatio(0)
                        .start(getActivity(), MyProfileFragment.this);
            }
        }

    }

    public void updateImage(File file){
        showProgressDialog();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("thumbnail", file.getName(), requestFile);
        apiService.editImage(SecurePreferences.getStringPreference(activity,"token"),body).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        LoginResponse.Data data = response.body().getData();
                        Constant.replaceToken(data.getToken(),activity);
                        SecurePreferences.savePreferences(activity,"user_image",data.getThumbnail());
                        EventBus.getDefault().post(new EditProfileEvent());
                        setProfileData();
                    } else {
                        // A false status shows the server's message; non-2xx codes other than 401
                        // show nothing.
                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 401) {
                    ((DashBoardActivity) activity).logout();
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
