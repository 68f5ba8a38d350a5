package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The blood sugar level bar of the result screen; it shows a value as the add screen's level view
 * does.
 */
public class BloodSugarBarView extends BloodSugarLevelView {

    public BloodSugarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
