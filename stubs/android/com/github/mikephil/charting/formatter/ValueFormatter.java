// Stands in for MPAndroidChart's ValueFormatter (com.github.PhilJay:MPAndroidChart): turns an axis value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Locale;

public class ValueFormatter {

    public String getAxisLabel(float value, AxisBase axis) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.format(Locale.US, "%.1f", value);
    }
}
