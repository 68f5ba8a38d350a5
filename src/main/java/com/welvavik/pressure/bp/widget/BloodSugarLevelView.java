package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.sugar.monitor.R;

import java.util.Locale;

/**
 * The blood sugar levels for a meal state, from low to diabetes, with the level of the given value
 * marked and the value shown in the chosen unit.
 */
public class BloodSugarLevelView extends LevelBarView {

    private static final int[] COLORS = {R.color.color_bmi_level_1, R.color.color_bmi_level_3,
            R.color.color_bmi_level_5, R.color.color_bmi_level_7};
    private static final int[] NAMES = {R.string.bs_level_low, R.string.bs_level_normal,
            R.string.bs_level_pre_diabetes, R.string.bs_level_diabetes};

    public BloodSugarLevelView(Context context, AttributeSet attrs) {
        super(context, attrs, COLORS, NAMES);
    }

    /**
     * @param state the meal state whose ranges apply
     * @param mgdl  the value in mg/dL
     * @param unit  0 shows the value in mg/dL, 1 in mmol/L
     */
    public void setLevel(int state, float mgdl, int unit) {
        String value = String.format(Locale.getDefault(), "%.1f %s",
                unit == 0 ? mgdl : UnitConverter.mgdlToMmol(mgdl),
                getContext().getString(unit == 0 ? R.string.mg_dl : R.string.m_mol_l));
        showLevel(HealthLevelUtils.getBsLevel(getContext(), mgdl, state), value);
    }
}
