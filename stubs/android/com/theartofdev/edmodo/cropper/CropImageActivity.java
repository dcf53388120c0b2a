// Stands in for Android Image Cropper's CropImageActivity (com.theartofdev.edmodo:android-image-cropper): crops the image and returns the file.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getData();
        float ratio = getIntent().getFloatExtra(CropImage.EXTRA_PADDING_RATIO, 0f);
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Cannot decode image " + source);
            }
            // Crops at once by the padding ratio and shows no screen, unlike the library's
            // activity, which lets the user move and resize the crop window first.
            int dx = Math.round(bitmap.getWidth() * ratio);
            int dy = Math.round(bitmap.getHeight() * ratio);
            Bitmap cropped = Bitmap.createBitmap(bitmap, dx, dy,
                    bitmap.getWidth() - 2 * dx, bitmap.getHeight() - 2 * dy);
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(out)));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }
}
