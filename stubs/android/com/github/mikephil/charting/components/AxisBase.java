// Stands in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart): an axis's range, labels and lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean granularityEnabled;
    private float granularity = 1f;
    private boolean customMinimum;
    private float axisMinimum;
    private boolean customMaximum;
    private float axisMaximum;
    private ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    void resetAxisMinimum() {
        customMinimum = false;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter();
        }
        return valueFormatter;
    }

    /** The axis range: the values set on it, else the data's own minimum and maximum. */
    public float[] getRange(float dataMin, float dataMax) {
        // The data's own minimum and maximum are used as they are, so lines reach the plot edges.
        // MPAndroidChart's YAxis adds 10 percent of the range as space above and below by default.
        float min = customMinimum ? axisMinimum : dataMin;
        float max = customMaximum ? axisMaximum : dataMax;
        // When the data minimum equals the maximum, only the maximum is raised by one here. The
        // library widens such a range by one on each side.
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    /** The values to label between from and to. */
    public List<Float> getLabelValues(float from, float to) {
        List<Float> values = new ArrayList<>();
        if (labelCount < 1 || to < from) {
            return values;
        }
        if (forceLabels) {
            if (labelCount == 1) {
                values.add(from);
                return values;
            }
            float step = (to - from) / (labelCount - 1);
            for (int i = 0; i < labelCount; i++) {
                values.add(from + step * i);
            }
            return values;
        }
        double step = niceStep((to - from) / labelCount);
        if (granularityEnabled && step < granularity) {
            step = granularity;
        }
        if (step <= 0) {
            values.add(from);
            return values;
        }
        for (double v = Math.ceil(from / step) * step; v <= to + step * 1e-4; v += step) {
            values.add((float) v);
        }
        return values;
    }

    private static double niceStep(double raw) {
        if (raw <= 0) {
            return 0;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        if (normalized > 5) {
            return 10 * magnitude;
        } else if (normalized > 2) {
            return 5 * magnitude;
        } else if (normalized > 1) {
            return 2 * magnitude;
        }
        return magnitude;
    }
}
