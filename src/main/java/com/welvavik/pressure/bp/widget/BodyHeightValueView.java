package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.UnitConverter;

/**
 * A ruler for body height: 1 to 250 cm in steps of 1, or 1.0 to 8.0 ft in steps of 0.1. The
 * picked height is reported in the unit shown.
 */
public class BodyHeightValueView extends RulerView {

    public interface HeightListener {
        /**
         * @param height the picked height, in the unit the ruler shows
         */
        void onHeightChanged(float height);
    }

    private HeightListener callback;

    public BodyHeightValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param cm     the height to show, in centimetres
     * @param metric true shows the ruler in centimetres, false in feet
     */
    public void setHeight(float cm, boolean metric) {
        if (metric) {
            setScale(1f, 250f, 1f, cm);
        } else {
            setScale(1f, 8f, 0.1f, UnitConverter.cmToFoot(cm));
        }
    }

    public void setCallback(HeightListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onValuePicked(float value) {
        if (callback != null) {
            callback.onHeightChanged(value);
        }
    }
}
