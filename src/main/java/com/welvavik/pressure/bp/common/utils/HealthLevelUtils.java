package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.util.Pair;

import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.sugar.monitor.R;

import java.util.Locale;

/**
 * Levels and texts of the readings. The bands are the usual published adult categories:
 * <ul>
 * <li>blood pressure: the 2017 ACC/AHA categories (normal below 120/80, elevated 120-129 with a
 * diastolic below 80, stage 1 130-139 or 80-89, stage 2 from 140 or 90, hypertensive crisis above
 * 180 or 120), with hypotension below 90/60;</li>
 * <li>blood sugar: the American Diabetes Association criteria in mg/dL, fasting or before a meal
 * (normal 70-99, prediabetes 100-125, diabetes from 126) and two hours after a meal (normal below
 * 140, prediabetes 140-199, diabetes from 200), low below 70 in both;</li>
 * <li>heart rate and pulse at rest: slow below 60, normal 60-100, fast above 100 bpm;</li>
 * <li>BMI: the WHO classes (below 16, 17 and 18.5 underweight in three grades, 18.5-24.9 normal,
 * 25-29.9 overweight, 30-34.9, 35-39.9 and from 40 obese class I, II and III);</li>
 * <li>stress: a 0-100 score from heart rate variability, which has no clinical standard: low
 * below 40, medium below 70, high above.</li>
 * </ul>
 */
public class HealthLevelUtils {

    private static final int[] BP_LEVEL_TEXTS = {R.string.bp_level_hypotension, R.string.bp_level_normal,
            R.string.bp_level_elevated, R.string.bp_level_hypertension_stage1,
            R.string.bp_level_hypertension_stage2, R.string.bp_level_hypertensive};

    private static final int[] BS_LEVEL_TEXTS = {R.string.bs_level_low, R.string.bs_level_normal,
            R.string.bs_level_pre_diabetes, R.string.bs_level_diabetes};

    /**
     * Meal states by id: 0 fasting, then before and after each meal, so 2, 4 and 6 are after one.
     */
    private static final int[] BS_STATE_TEXTS = {R.string.fasting_default, R.string.before_breakfast,
            R.string.after_breakfast, R.string.before_lunch, R.string.after_lunch, R.string.before_dinner,
            R.string.after_dinner};

    private static final int[] HR_LEVEL_TEXTS = {R.string.hr_level_slow, R.string.hr_level_normal,
            R.string.hr_level_fast};

    private static final int[] BMI_LEVEL_TEXTS = {R.string.bmi_level_very_severely_underweight,
            R.string.bmi_level_severely_underweight, R.string.bmi_level_underweight,
            R.string.bmi_level_normal, R.string.bmi_level_overweight, R.string.bmi_level_obese_class1,
            R.string.bmi_level_obese_class2, R.string.bmi_level_obese_class3};

    private static final int[] BMI_LEVEL_COLORS = {R.color.color_bmi_level_0, R.color.color_bmi_level_1,
            R.color.color_bmi_level_2, R.color.color_bmi_level_3, R.color.color_bmi_level_4,
            R.color.color_bmi_level_5, R.color.color_bmi_level_6, R.color.color_bmi_level_7};

    private static final int[] BMI_LEVEL_SUMMARIES = {R.string.bmi_summary_underweight,
            R.string.bmi_summary_underweight, R.string.bmi_summary_underweight, R.string.bmi_summary_normal,
            R.string.bmi_summary_overweight, R.string.bmi_summary_obese, R.string.bmi_summary_obese,
            R.string.bmi_summary_obese};

    /**
     * Green for the normal band, blue below it, orange to red above it.
     */
    private static final int[] PULSE_LEVEL_COLORS = {R.color.color_bmi_level_1, R.color.color_bmi_level_3,
            R.color.color_bmi_level_6};

    private static final int[] PULSE_ADVICE = {R.string.pulse_advice_slow, R.string.pulse_advice_normal,
            R.string.pulse_advice_fast};

    private static final int[] STRESS_LEVEL_TEXTS = {R.string.stress_level_low, R.string.stress_level_medium,
            R.string.stress_level_high};

    private static final int[] STRESS_LEVEL_COLORS = {R.color.color_bmi_level_3, R.color.color_bmi_level_4,
            R.color.color_bmi_level_7};

    private static final int[] STRESS_ADVICE = {R.string.stress_advice_low, R.string.stress_advice_medium,
            R.string.stress_advice_high};

    /**
     * 0 hypotension, 1 normal, 2 elevated, 3 stage 1, 4 stage 2, 5 hypertensive crisis. The
     * higher of the two readings decides.
     */
    public static int getBpLevel(int systolic, int diastolic) {
        if (systolic > 180 || diastolic > 120) {
            return 5;
        }
        if (systolic >= 140 || diastolic >= 90) {
            return 4;
        }
        if (systolic >= 130 || diastolic >= 80) {
            return 3;
        }
        if (systolic >= 120) {
            return 2;
        }
        if (systolic < 90 || diastolic < 60) {
            return 0;
        }
        return 1;
    }

    public static String getBpLevelText(Context context, int systolic, int diastolic) {
        return context.getString(BP_LEVEL_TEXTS[getBpLevel(systolic, diastolic)]);
    }

    /**
     * The upper limits in mg/dL of the low, normal and prediabetes bands for a meal state.
     */
    public static float[] getBsThresholds(int state) {
        return isAfterMeal(state) ? new float[]{70f, 140f, 200f} : new float[]{70f, 100f, 126f};
    }

    /**
     * 0 low, 1 normal, 2 prediabetes, 3 diabetes; mgdl is the stored value in mg/dL.
     */
    public static int getBsLevel(Context context, float mgdl, int state) {
        float[] limits = getBsThresholds(state);
        int level = 0;
        while (level < limits.length && mgdl >= limits[level]) {
            level++;
        }
        return level;
    }

    public static String getBsLevelText(Context context, float mgdl, int state) {
        return context.getString(BS_LEVEL_TEXTS[getBsLevel(context, mgdl, state)]);
    }

    /**
     * The icon and the name of a meal state.
     */
    public static Pair<Integer, CharSequence> getBsStateInfo(Context context, int state) {
        int icon = isAfterMeal(state) ? R.drawable.ic_bs_state_after : R.drawable.ic_bs_state_before;
        return Pair.create(icon, getBsStateText(context, state));
    }

    public static String getBsStateText(Context context, int state) {
        return context.getString(BS_STATE_TEXTS[state >= 0 && state < BS_STATE_TEXTS.length ? state : 0]);
    }

    private static boolean isAfterMeal(int state) {
        return state > 0 && state % 2 == 0;
    }

    /**
     * 0 slow, 1 normal, 2 fast.
     */
    public static int getHrLevel(int bpm) {
        if (bpm < 60) {
            return 0;
        }
        return bpm <= 100 ? 1 : 2;
    }

    public static String getHrLevelText(Context context, int bpm) {
        return context.getString(HR_LEVEL_TEXTS[getHrLevel(bpm)]);
    }

    /**
     * 0 to 7, from very severely underweight to obese class III.
     */
    public static int getBmiLevel(float bmi) {
        float[] limits = {16f, 17f, 18.5f, 25f, 30f, 35f, 40f};
        int level = 0;
        while (level < limits.length && bmi >= limits[level]) {
            level++;
        }
        return level;
    }

    public static String getBmiLevelName(Context context, float bmi) {
        return context.getString(BMI_LEVEL_TEXTS[getBmiLevel(bmi)]);
    }

    public static String getBmiLevelSummary(Context context, float bmi) {
        return context.getString(BMI_LEVEL_SUMMARIES[getBmiLevel(bmi)]);
    }

    public static String getBmiLevelDetailHtml(Context context, float bmi) {
        return context.getString(R.string.bmi_level_detail_html, String.format(Locale.getDefault(), "%.1f", bmi),
                getBmiLevelName(context, bmi));
    }

    /**
     * The level and its colour resource.
     */
    public static Pair<Integer, Integer> getBmiLevelAndColor(float bmi) {
        int level = getBmiLevel(bmi);
        return Pair.create(level, BMI_LEVEL_COLORS[level]);
    }

    /**
     * The advice for a BMI level: under, normal, over or obese.
     */
    public static HealthLevelModel getHealthLevelModel(Integer bmiLevel) {
        if (bmiLevel < 3) {
            return new HealthLevelModel(R.array.advice_bmi_under_titles, R.array.advice_bmi_under_descs);
        } else if (bmiLevel == 3) {
            return new HealthLevelModel(R.array.advice_bmi_normal_titles, R.array.advice_bmi_normal_descs);
        } else if (bmiLevel == 4) {
            return new HealthLevelModel(R.array.advice_bmi_over_titles, R.array.advice_bmi_over_descs);
        }
        return new HealthLevelModel(R.array.advice_bmi_obese_titles, R.array.advice_bmi_obese_descs);
    }

    /**
     * The advice for a pulse level.
     */
    public static HealthLevelModel getHealthLevel(Integer pulseLevel) {
        if (pulseLevel == 0) {
            return new HealthLevelModel(R.array.advice_pulse_slow_titles, R.array.advice_pulse_slow_descs);
        } else if (pulseLevel == 1) {
            return new HealthLevelModel(R.array.advice_pulse_normal_titles, R.array.advice_pulse_normal_descs);
        }
        return new HealthLevelModel(R.array.advice_pulse_fast_titles, R.array.advice_pulse_fast_descs);
    }

    /**
     * The level of a resting pulse (as getHrLevel, 1 is normal) and its colour resource.
     */
    public static Pair<Integer, Integer> getPulseLevel(int bpm) {
        int level = getHrLevel(bpm);
        return Pair.create(level, PULSE_LEVEL_COLORS[level]);
    }

    public static String getPulseAdvice(Context context, int bpm) {
        return context.getString(PULSE_ADVICE[getHrLevel(bpm)]);
    }

    /**
     * 0 low, 1 medium, 2 high, and its colour resource.
     */
    public static Pair<Integer, Integer> getStressLevel(float stress) {
        int level = stress < 40f ? 0 : stress < 70f ? 1 : 2;
        return Pair.create(level, STRESS_LEVEL_COLORS[level]);
    }

    public static String getStressLevelText(Context context, float stress) {
        return context.getString(STRESS_LEVEL_TEXTS[getStressLevel(stress).first]);
    }

    public static String getStressAdvice(Context context, float stress) {
        return context.getString(STRESS_ADVICE[getStressLevel(stress).first]);
    }

    /**
     * The name of a main function in analytics events.
     */
    public static String getFunctionName(int functionId) {
        switch (functionId) {
            case 0:
                return "BloodPressure";
            case 1:
                return "BloodSugar";
            case 2:
                return "HeartRate";
            case 3:
                return "WeightBmi";
            case 4:
                return "Water";
            case 5:
                return "Scan";
            default:
                return "Unknown";
        }
    }
}
