/*
 * Dialog that shows one image full size, loaded by Glide from image_path, with pinch-to-zoom
 * handled by ImageMatrixTouchHandler. The path is kept across re-creation through the saved state,
 * and the back button dismisses the dialog.
 */
package com.altanix.RanKplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.bumptech.glide.Glide;
import com.altanix.RanKplus.R;

public class FullImageFrag extends DialogFragment {
    @BindView(R.id.img_pic)
    ImageView img_pic;

    /**
     * Passed straight to Glide as the load source. It stays empty until the constructor sets it or
     * onCreate restores it.
     */
    String image_path = "";

    public FullImageFrag() {
    }

    /**
     * Only this constructor sets image_path; a re-created dialog gets it back from the saved state.
     */
    public FullImageFrag(String box_picture) {
        image_path = box_picture;
    }

    /**
     * A re-created fragment is built through the empty constructor, so the values the other
     * constructor set come back from the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            image_path = savedInstanceState.getString("image_path");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("image_path", image_path);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fullimage_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        // Touch gestures on the image go to ImageMatrixTouchHandler, which zooms and moves the
        // picture when the user pinches or drags.
        img_pic.setOnTouchListener(new ImageMatrixTouchHandler(requireActivity()));
        Glide.with(requireActivity()).load(image_path).into(img_pic);
    }

    @OnClick(R.id.img_back)
    public void onBackClick() {
        // Closes through dismiss, which removes the dialog from its fragment manager.
        dismiss();
    }
}
