// Stands in for MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart): the on/off switch shared by chart parts.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
