// Stand-in for MPAndroidChart (not served by Maven Central; see README): keeps what it is given and draws it plainly.
package com.github.mikephil.charting.data;

/** A stacked bar entry: its y is the sum of its values. */
public class BarEntry {
    private final float x;
    private final float[] yVals;

    public BarEntry(float x, float[] vals) {
        this.x = x;
        this.yVals = vals;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        float sum = 0f;
        if (yVals != null) {
            for (float v : yVals) {
                sum += v;
            }
        }
        return sum;
    }
}
