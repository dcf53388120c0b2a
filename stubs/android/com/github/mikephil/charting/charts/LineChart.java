// Stands in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart): a view that draws line data over its axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {

    private final float density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final ValueFormatter valueFormatter = new ValueFormatter();

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;

    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private float visibleXRangeMinimum;
    private float visibleXRangeMaximum;
    private float viewX = -Float.MAX_VALUE;
    private float lastTouchX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(density);
        axisPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10f * density);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * Stored but never read, as are the Y-scale and pinch-zoom flags below. This stub only handles
     * one-finger horizontal dragging, while MPAndroidChart's LineChart also zooms by pinch when
     * scaling is enabled.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** At most maxXRange x units are shown at once; a drag scrolls through the rest. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMinimum = minXRange;
        visibleXRangeMaximum = maxXRange;
    }

    /** Scrolls so that xValue is the left edge of the visible range (kept within the x axis). */
    public void moveViewToX(float xValue) {
        viewX = xValue;
        invalidate();
    }

    private boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    private float[] dataXRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                min = Math.min(min, set.getXMin());
                max = Math.max(max, set.getXMax());
            }
        }
        return xAxis.getRange(min, max);
    }

    private float[] dataYRange(YAxis axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                min = Math.min(min, set.getYMin());
                max = Math.max(max, set.getYMax());
            }
        }
        return axis.getRange(min, max);
    }

    private float visibleWidth(float[] xRange) {
        float span = xRange[1] - xRange[0];
        if (visibleXRangeMaximum > 0 && span > visibleXRangeMaximum) {
            return Math.max(visibleXRangeMaximum, visibleXRangeMinimum);
        }
        return span;
    }

    private float clampViewX(float[] xRange, float visible) {
        return Math.max(xRange[0], Math.min(viewX, xRange[1] - visible));
    }

    private float widestLabel(YAxis axis, float[] range) {
        float widest = 0;
        for (float v : axis.getLabelValues(range[0], range[1])) {
            widest = Math.max(widest, textPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return widest;
    }

    private boolean drawsLegend() {
        if (!legend.isEnabled()) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            return;
        }
        float gap = 6f * density;
        float textHeight = textPaint.getFontSpacing();
        float[] xRange = dataXRange();
        float[] leftRange = dataYRange(axisLeft);
        float[] rightRange = dataYRange(axisRight);
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean rightLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean footer = drawsLegend() || (description.isEnabled() && description.getText() != null
                && !description.getText().isEmpty());

        content.set(getPaddingLeft() + gap + (leftLabels ? widestLabel(axisLeft, leftRange) + gap : 0),
                getPaddingTop() + textHeight / 2f + gap,
                getWidth() - getPaddingRight() - gap - (rightLabels ? widestLabel(axisRight, rightRange) + gap : 0),
                getHeight() - getPaddingBottom() - gap - (xLabels ? textHeight + gap : 0)
                        - (footer ? textHeight + gap : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        float visible = visibleWidth(xRange);
        float left = clampViewX(xRange, visible);
        float xScale = content.width() / (visible > 0 ? visible : 1f);
        float yScale = content.height() / (leftRange[1] - leftRange[0]);

        if (drawGridBackground) {
            fillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, fillPaint);
        }

        drawYAxis(canvas, axisLeft, leftRange, content.left, Paint.Align.RIGHT, content.left - gap / 2f);
        drawYAxis(canvas, axisRight, rightRange, content.right, Paint.Align.LEFT, content.right + gap / 2f);

        // X labels and grid lines are always drawn below the plot because this stub ignores the
        // axis position. MPAndroidChart's XAxis defaults to the top and only draws below when set
        // to BOTTOM.
        if (xAxis.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (float v : xAxis.getLabelValues(left, left + visible)) {
                float px = content.left + (v - left) * xScale;
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(px, content.top, px, content.bottom, axisPaint);
                }
                if (xAxis.isDrawLabelsEnabled()) {
                    canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), px,
                            content.bottom + gap + textHeight * 0.75f, textPaint);
                }
            }
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, axisPaint);
        }

        canvas.save();
        canvas.clipRect(content.left, getPaddingTop(), content.right, content.bottom);
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, left, xScale, leftRange[0], yScale);
        }
        canvas.restore();

        if (footer) {
            float baseline = getHeight() - getPaddingBottom() - gap;
            if (drawsLegend()) {
                float x = getPaddingLeft() + gap;
                float box = textHeight * 0.6f;
                textPaint.setTextAlign(Paint.Align.LEFT);
                for (ILineDataSet set : data.getDataSets()) {
                    if (set.getLabel() == null || set.getLabel().isEmpty()) {
                        continue;
                    }
                    fillPaint.setColor(set.getColor());
                    canvas.drawRect(x, baseline - box, x + box, baseline, fillPaint);
                    x += box + gap / 2f;
                    canvas.drawText(set.getLabel(), x, baseline, textPaint);
                    x += textPaint.measureText(set.getLabel()) + gap;
                }
            }
            if (description.isEnabled() && description.getText() != null) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(description.getText(), getWidth() - getPaddingRight() - gap, baseline, textPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, float lineX, Paint.Align align, float textX) {
        if (!axis.isEnabled()) {
            return;
        }
        float scale = content.height() / (range[1] - range[0]);
        textPaint.setTextAlign(align);
        for (float v : axis.getLabelValues(range[0], range[1])) {
            float py = content.bottom - (v - range[0]) * scale;
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, py, content.right, py, axisPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), textX,
                        py + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        canvas.drawLine(lineX, content.top, lineX, content.bottom, axisPaint);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, float left, float xScale, float yMin, float yScale) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        Path line = new Path();
        float[] xs = new float[entries.size()];
        float[] ys = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            xs[i] = content.left + (entries.get(i).getX() - left) * xScale;
            ys[i] = content.bottom - (entries.get(i).getY() - yMin) * yScale;
            if (i == 0) {
                line.moveTo(xs[i], ys[i]);
            } else {
                line.lineTo(xs[i], ys[i]);
            }
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(xs[xs.length - 1], content.bottom);
            fill.lineTo(xs[0], content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.saveLayerAlpha(content, set.getFillAlpha());
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                fillPaint.setColor(set.getColor());
                fillPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, fillPaint);
            }
        }

        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, linePaint);

        fillPaint.setColor(set.getColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < xs.length; i++) {
            if (set.isDrawCirclesEnabled()) {
                canvas.drawCircle(xs[i], ys[i], 4f * density, fillPaint);
            }
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(valueFormatter.getAxisLabel(entries.get(i).getY(), null),
                        xs[i], ys[i] - 6f * density, textPaint);
            }
        }
    }

    /**
     * Only dragging is handled. Unlike MPAndroidChart, a tap highlights no entry and no gesture
     * zooms.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled || !hasData()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float[] xRange = dataXRange();
                float visible = visibleWidth(xRange);
                if (content.width() > 0 && visible > 0) {
                    viewX = clampViewX(xRange, visible) - (event.getX() - lastTouchX) * visible / content.width();
                    invalidate();
                }
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }
}
