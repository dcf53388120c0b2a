// Stands in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart): the text a chart draws in its corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
