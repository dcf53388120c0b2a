// Stands in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart): whether the chart draws its data-set labels.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
