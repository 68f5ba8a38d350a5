package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.sugar.monitor.R;

/**
 * The heart rate levels, slow, normal and fast, with the level of the given rate marked.
 */
public class HeartRateBarView extends LevelBarView {

    private static final int[] COLORS = {R.color.color_bmi_level_1, R.color.color_bmi_level_3,
            R.color.color_bmi_level_7};
    private static final int[] NAMES = {R.string.hr_level_slow, R.string.hr_level_normal,
            R.string.hr_level_fast};

    public HeartRateBarView(Context context, AttributeSet attrs) {
        super(context, attrs, COLORS, NAMES);
    }

    public void setBpm(int bpm) {
        showLevel(HealthLevelUtils.getHrLevel(bpm), null);
    }
}
