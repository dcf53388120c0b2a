// Stand-in for the auto-image-slider library's DrawController (not served by any registry): draws a SliderView's page dots and finds the dot under a tap.
package com.smarteist.autoimageslider.IndicatorView.draw.controller;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class DrawController {

    public interface ClickListener {
        void onIndicatorClicked(int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float step;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private IndicatorAnimationType animationType;

    public DrawController(float density) {
        radius = 3f * density;
        step = 12f * density;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
    }

    public void setAnimationType(IndicatorAnimationType type) {
        animationType = type;
    }

    private float firstX(int width, int count) {
        return (width - (count - 1) * step) / 2f;
    }

    public void draw(Canvas canvas, int width, int height, int count, int position, float offset) {
        if (count == 0) {
            return;
        }
        float cy = height / 2f;
        float startX = firstX(width, count);
        paint.setColor(unselectedColor);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * step, cy, radius, paint);
        }
        paint.setColor(selectedColor);
        float x = startX + position * step;
        if (animationType == IndicatorAnimationType.WORM) {
            float head = x + step * Math.min(1f, offset * 2f);
            float tail = x + step * Math.max(0f, offset * 2f - 1f);
            canvas.drawRoundRect(tail - radius, cy - radius, head + radius, cy + radius, radius, radius, paint);
        } else {
            canvas.drawCircle(startX + (Math.round(position + offset) % count) * step, cy, radius, paint);
        }
    }

    public int positionAt(float x, int width, int count) {
        float startX = firstX(width, count);
        for (int i = 0; i < count; i++) {
            if (Math.abs(x - (startX + i * step)) <= step / 2f) {
                return i;
            }
        }
        return -1;
    }
}
