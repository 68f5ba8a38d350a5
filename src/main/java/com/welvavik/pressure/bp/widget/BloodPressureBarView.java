package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The blood pressure level bar of the result screen; it shows a reading as the add screen's level
 * view does.
 */
public class BloodPressureBarView extends BloodPressureLevelView {

    public BloodPressureBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
