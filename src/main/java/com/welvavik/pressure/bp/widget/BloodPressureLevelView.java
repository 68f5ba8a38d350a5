/*
 * Marks where a blood pressure reading falls on a bar of six ranges. setValues hands both numbers
 * to HealthLevelUtils.getBpLevel and passes the returned level index to LevelBarView.showLevel,
 * which draws that range solid and shows its name with no detail text after it.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.sugar.monitor.R;

/**
 * The blood pressure levels, from hypotension to hypertensive crisis, with the level of the given
 * reading marked.
 */
public class BloodPressureLevelView extends LevelBarView {

    /**
     * COLORS and NAMES are read by position, so entry i of each belongs to level i. Both must keep
     * the same six entries in the same low-to-high order.
     */
    private static final int[] COLORS = {R.color.color_bmi_level_1, R.color.color_bmi_level_3,
            R.color.color_bmi_level_4, R.color.color_bmi_level_5, R.color.color_bmi_level_6,
            R.color.color_bmi_level_7};
    private static final int[] NAMES = {R.string.bp_level_hypotension, R.string.bp_level_normal,
            R.string.bp_level_elevated, R.string.bp_level_hypertension_stage1,
            R.string.bp_level_hypertension_stage2, R.string.bp_level_hypertensive};

    public BloodPressureLevelView(Context context, AttributeSet attrs) {
        super(context, attrs, COLORS, NAMES);
    }

    public void setValues(int systolic, int diastolic) {
        showLevel(HealthLevelUtils.getBpLevel(systolic, diastolic), null);
    }
}
