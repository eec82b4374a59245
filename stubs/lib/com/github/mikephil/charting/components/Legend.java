// Stand-in for the MPAndroidChart library's legend (not served by any registry): only an
// on/off switch; the stand-in chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
