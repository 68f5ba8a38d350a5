/*
 * Marks a BMI on a bar of eight ranges. setBmi passes the value to HealthLevelUtils.getBmiLevel
 * and hands the returned index to showLevel with no detail, so the caption under the pointer is
 * only the level name.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.sugar.monitor.R;

/**
 * The eight BMI levels, from very severely underweight to obese class III, with the level of the
 * given BMI marked.
 */
public class WeightBmiBarView extends LevelBarView {

    /**
     * Range i is drawn in COLORS[i] and named by NAMES[i]. Both arrays must keep eight entries in
     * the same ascending order that getBmiLevel's index follows.
     */
    private static final int[] COLORS = {R.color.color_bmi_level_0, R.color.color_bmi_level_1,
            R.color.color_bmi_level_2, R.color.color_bmi_level_3, R.color.color_bmi_level_4,
            R.color.color_bmi_level_5, R.color.color_bmi_level_6, R.color.color_bmi_level_7};
    private static final int[] NAMES = {R.string.bmi_level_very_severely_underweight,
            R.string.bmi_level_severely_underweight, R.string.bmi_level_underweight,
            R.string.bmi_level_normal, R.string.bmi_level_overweight, R.string.bmi_level_obese_class1,
            R.string.bmi_level_obese_class2, R.string.bmi_level_obese_class3};

    public WeightBmiBarView(Context context, AttributeSet attrs) {
        super(context, attrs, COLORS, NAMES);
    }

    public void setBmi(float bmi) {
        showLevel(HealthLevelUtils.getBmiLevel(bmi), null);
    }
}
