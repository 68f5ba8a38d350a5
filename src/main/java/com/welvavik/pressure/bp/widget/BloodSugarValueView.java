package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.UnitConverter;

/**
 * A ruler for a blood sugar value: 18 to 630 mg/dL in steps of 1, or 1.0 to 35.0 mmol/L in steps
 * of 0.1. The picked value is reported in the unit shown.
 */
public class BloodSugarValueView extends RulerView {

    public interface ValueListener {
        /**
         * @param value the picked value, in the unit the ruler shows
         */
        void onValueSelected(float value);
    }

    private ValueListener callback;

    public BloodSugarValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param mgdl     the value to show, in mg/dL
     * @param showMgdl true shows the ruler in mg/dL, false in mmol/L
     */
    public void setValue(float mgdl, boolean showMgdl) {
        if (showMgdl) {
            setScale(18f, 630f, 1f, mgdl);
        } else {
            setScale(1f, 35f, 0.1f, UnitConverter.mgdlToMmol(mgdl));
        }
    }

    public void setCallback(ValueListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onValuePicked(float value) {
        if (callback != null) {
            callback.onValueSelected(value);
        }
    }
}
