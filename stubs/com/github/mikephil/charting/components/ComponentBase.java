// Stand-in for MPAndroidChart (not served by Maven Central; see README): keeps what it is given and draws it plainly.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;

/** Sizes and offsets are given in dp and kept in pixels, as in the library. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = dp(5f);
    protected float mYOffset = dp(5f);
    protected Typeface mTypeface;
    protected float mTextSize = dp(10f);
    protected int mTextColor = Color.BLACK;

    protected static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setXOffset(float xOffset) {
        mXOffset = dp(xOffset);
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = dp(yOffset);
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTextSize(float size) {
        mTextSize = dp(Math.max(6f, Math.min(24f, size)));
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
