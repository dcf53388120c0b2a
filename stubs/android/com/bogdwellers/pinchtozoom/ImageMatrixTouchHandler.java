// Stand-in for the PinchToZoom library's ImageMatrixTouchHandler (not served by any registry): pinch to zoom and drag to pan an ImageView through its image matrix.
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class ImageMatrixTouchHandler implements View.OnTouchListener {

    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector scaleDetector;
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private ImageView imageView;
    private float baseScale = 1f;
    private float lastFocusX;
    private float lastFocusY;
    private int lastPointerCount;

    public ImageMatrixTouchHandler(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = scaleOf(matrix);
                float target = Math.max(baseScale, Math.min(baseScale * MAX_ZOOM, current * detector.getScaleFactor()));
                float factor = target / current;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    private float scaleOf(Matrix m) {
        m.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        imageView = (ImageView) view;
        if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            matrix.set(imageView.getImageMatrix());
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            imageView.setImageMatrix(matrix);
            baseScale = scaleOf(matrix);
        }
        scaleDetector.onTouchEvent(event);

        int action = event.getActionMasked();
        int leaving = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0f;
        float sumY = 0f;
        int pointers = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != leaving) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                pointers++;
            }
        }
        float focusX = sumX / pointers;
        float focusY = sumY / pointers;
        if (action == MotionEvent.ACTION_MOVE && pointers == lastPointerCount) {
            matrix.postTranslate(focusX - lastFocusX, focusY - lastFocusY);
            imageView.setImageMatrix(matrix);
        }
        lastFocusX = focusX;
        lastFocusY = focusY;
        lastPointerCount = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ? 0 : pointers;
        return true;
    }
}
