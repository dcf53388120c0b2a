// Stands in for ImagePicker (com.github.dhaval2404:imagepicker): picks an image with the system's camera or gallery.
package com.github.dhaval2404.imagepicker;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public class ImagePicker {

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static class Builder {

        private final Fragment fragment;
        private boolean camera;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder cameraOnly() {
            camera = true;
            return this;
        }

        public Builder galleryOnly() {
            camera = false;
            return this;
        }

        /** The picked image's Uri comes back to the fragment's onActivityResult as the result's data. */
        public void start(int requestCode) {
            Intent intent;
            if (camera) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            }
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
