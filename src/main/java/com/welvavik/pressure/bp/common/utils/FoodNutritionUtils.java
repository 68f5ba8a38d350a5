/*
 * Derives a food's energy figure and unit from whichever nutriment fields are set and scales it to
 * the product or serving quantity. Fat, salt, saturated fat and sugar amounts, and a nutrition
 * grade, are each mapped to a colour resource and a localized label for display; the methods are
 * static and share no state.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.sugar.monitor.R;

import java.util.Locale;

public class FoodNutritionUtils {

    /**
     * Tries the kcal fields, then kJ, then the generic energy fields, moving on only when the
     * current group's unit is null, so a kcal value is discarded if its unit is missing. Inside a
     * group a value under 1e-4 counts as zero and falls back from the main value to the per-100g
     * value to the total. foodBean and its nutriments must be non-null.
     */
    public static Pair<Double, String> getEnergyInfo(FoodBean foodBean) {
        FoodBean.NutrimentsBean nutriments = foodBean.getNutriments();
        String unit = nutriments.getEnergyKcalUnit();
        double value = nutriments.getEnergyKcalValue();
        // 值为0时依次改用每100g的值和总值
        if (Math.abs(value) < 1e-4f) {
            value = nutriments.getEnergyKcal100g();
            if (Math.abs(value) < 1e-4f) {
                value = nutriments.getEnergyKcal();
            }
        }
        if (unit == null) {
            unit = nutriments.getEnergyKjUnit();
            value = nutriments.getEnergyKjValue();
            if (Math.abs(value) < 1e-4f) {
                value = nutriments.getEnergyKj100g();
                if (Math.abs(value) < 1e-4f) {
                    value = nutriments.getEnergyKj();
                }
            }
        }
        if (unit == null) {
            unit = nutriments.getEnergyUnit();
            value = nutriments.getEnergyValue();
            if (Math.abs(value) < 1e-4f) {
                value = nutriments.getEnergy100g();
                if (Math.abs(value) < 1e-4f) {
                    value = nutriments.getEnergy();
                }
                // Only a generic group whose main value is zero gets "Kj" here; a null generic
                // unit otherwise reaches the next check, which sets "Kj" and replaces the value
                // with the total energy.
                unit = "Kj";
            }
        }

        if (unit == null) {
            unit = "Kj";
            value = nutriments.getEnergy();
        }
        String productQuantity = foodBean.getProductQuantity();
        // Only a null product quantity falls back to the serving quantity; an empty one skips
        // scaling.
        if (productQuantity == null) {
            productQuantity = foodBean.getServingQuantity();
        }
        // 计算单份重量的能量
        if (!TextUtils.isEmpty(productQuantity)) {
            double perGram = value / 100.0;
            try {
                value = perGram * Double.parseDouble(productQuantity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(value, unit);
    }

    /**
     * 获取脂肪含量的档位和描述信息
     */
    public static Pair<Integer, String> getFatLevelInfo(Context context, double value) {
        // Cut-offs are strict: 17.6 is high, 17.5 and 3.1 are moderate, 3.0 is low. The label is
        // the level text followed by the value to one decimal and a percent sign in brackets,
        // using the default locale's decimal separator.
        if (value > 17.5) {
            return new Pair<>(R.color.color_bmi_level_7, String.format(Locale.getDefault(), "%s(%.1f%%)", context.getString(R.string.fat_high_quantity), value));
        } else if (value > 3) {
            return new Pair<>(R.color.color_bmi_level_5, String.format(Locale.getDefault(), "%s(%.1f%%)", context.getString(R.string.fat_moderate_quantity), value));
        } else {
            return new Pair<>(R.color.color_bmi_level_3, String.format(Locale.getDefault(), "%s(%.1f%%)", context.getString(R.string.fat_low_quantity), value));
        }
    }

    /**
     * 获取盐含量的档位和描述信息
     */
    public static Pair<Integer, String> getSaltLevelInfo(Context context, double value) {
        // Same three-level scheme as fat, with cut-offs above 1.5 and above 0.3.
        if (value > 1.5) {
            return new Pair<>(R.color.color_bmi_level_7, String.format(Locale.getDefault(), "%s(%.1f%%)", context.getString(R.string.salt_high_quantity), value));
        } else if (value > 0.3) {
            return new Pair<>(R.color.color_bmi_level_5, String.format(Locale.getDefault(), "%s(%.1f%%)", context.getString(R.string.salt_moderate_quantity), value));
        } else {
            return new Pair<>(R.color.color_bmi_level_3, String.format(Locale.getDefault(), "%s(%.1f%%)", context.getString(R.string.salt_low_quantity), value));
        }
    }

    /**
     * 获取饱和脂肪含量的档位和描述信息
     */
    public static Pair<Integer, String> getSaturatedFatLevelInfo(Context context, double value) {
        // Same scheme, with cut-offs above 5 and above 1.5.
        if (value > 5) {
            return new Pair<>(R.color.color_bmi_level_7, String.format(Locale.getDefault(), "%s(%.1f%%)", context.getString(R.string.saturated_fat_high_quantity), value));
        } else if (value > 1.5) {
            return new Pair<>(R.color.color_bmi_level_5, String.format(Locale.getDefault(), "%s(%.1f%%)", context.getString(R.string.saturated_fat_moderate_quantity), value));
        } else {
            return new Pair<>(R.color.color_bmi_level_3, String.format(Locale.getDefault(), "%s(%.1f%%)", context.getString(R.string.saturated_fat_low_quantity), value));
        }
    }

    /**
     * 获取营养评分信息
     */
    public static Pair<Integer, String> getNutritionalQualityInfo(Context context, String grade) {
        // grade must be non-null; matching ignores case, so "b" gives level 4, and any other text,
        // including "", gets the light text colour and the unknown label.
        switch (grade.toUpperCase()) {
            case "A":
                return new Pair<>(R.color.color_bmi_level_3, context.getString(R.string.nutritional_quality_a));
            case "B":
                return new Pair<>(R.color.color_bmi_level_4, context.getString(R.string.nutritional_quality_b));
            case "C":
                return new Pair<>(R.color.color_bmi_level_5, context.getString(R.string.nutritional_quality_c));
            case "D":
                return new Pair<>(R.color.color_bmi_level_6, context.getString(R.string.nutritional_quality_d));
            case "E":
                return new Pair<>(R.color.color_bmi_level_7, context.getString(R.string.nutritional_quality_e));
            default:
                return new Pair<>(R.color.text_light_color, context.getString(R.string.nutritional_quality_unknown));
        }
    }


    /**
     * 获取糖含量的档位和描述信息
     */
    public static Pair<Integer, String> getSugarLevelInfo(Context context, double value) {
        // Cut-offs above 22.5 and above 5; exactly 5 is low.
        if (value > 22.5) {
            return new Pair<>(R.color.color_bmi_level_7, String.format(Locale.getDefault(), "%s(%.1f%%)", context.getString(R.string.sugars_high_quantity), value));
        } else if (value > 5) {
            return new Pair<>(R.color.color_bmi_level_5, String.format(Locale.getDefault(), "%s(%.1f%%)", context.getString(R.string.sugars_moderate_quantity), value));
        } else {
            return new Pair<>(R.color.color_bmi_level_3, String.format(Locale.getDefault(), "%s(%.1f%%)", context.getString(R.string.sugars_low_quantity), value));
        }
    }


}
