/*
 * Checks the category edges of the level functions for blood pressure, blood sugar, heart rate,
 * pulse, BMI and stress, testing a value on each side of every boundary, plus a few mappings from
 * level to display text resolved through the test application's resources.
 */
package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HealthLevelUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bloodPressureCategoriesAtTheirEdges() {
        // Systolic below 90 gives level 0 even with a normal diastolic, and diastolic below 60
        // does the same with systolic 100.
        assertEquals(0, HealthLevelUtils.getBpLevel(89, 70));
        assertEquals(0, HealthLevelUtils.getBpLevel(100, 59));
        assertEquals(1, HealthLevelUtils.getBpLevel(90, 60));
        assertEquals(1, HealthLevelUtils.getBpLevel(119, 79));
        // Systolic 120–129 with diastolic under 80 is level 2.
        assertEquals(2, HealthLevelUtils.getBpLevel(120, 79));
        assertEquals(2, HealthLevelUtils.getBpLevel(129, 79));
        assertEquals(3, HealthLevelUtils.getBpLevel(130, 70));
        // Diastolic 80 alone lifts the level to 3 although systolic is only 110; the higher of the
        // two readings decides.
        assertEquals(3, HealthLevelUtils.getBpLevel(110, 80));
        assertEquals(3, HealthLevelUtils.getBpLevel(139, 89));
        assertEquals(4, HealthLevelUtils.getBpLevel(140, 70));
        // Diastolic 90 reaches level 4, and 180/120 is still 4; only a value above either edge,
        // 181 or 121, gives 5.
        assertEquals(4, HealthLevelUtils.getBpLevel(120, 90));
        assertEquals(4, HealthLevelUtils.getBpLevel(180, 120));
        assertEquals(5, HealthLevelUtils.getBpLevel(181, 100));
        assertEquals(5, HealthLevelUtils.getBpLevel(150, 121));
        // 130/80 is level 3, whose text is "Hypertension Stage 1".
        assertEquals("Hypertension Stage 1", HealthLevelUtils.getBpLevelText(context, 130, 80));
    }

    @Test
    public void bloodSugarCategoriesDependOnTheMealState() {
        // Meal state is passed as an int; fasting uses edges 70, 100 and 126, after lunch uses 70,
        // 140 and 200.
        int fasting = 0;
        int afterLunch = 4;
        // 69.9 sits just under the shared lower edge of 70, so level 0 is reached with either meal
        // state.
        assertEquals(0, HealthLevelUtils.getBsLevel(context, 69.9f, fasting));
        assertEquals(1, HealthLevelUtils.getBsLevel(context, 70f, fasting));
        assertEquals(1, HealthLevelUtils.getBsLevel(context, 99f, fasting));
        assertEquals(2, HealthLevelUtils.getBsLevel(context, 100f, fasting));
        assertEquals(2, HealthLevelUtils.getBsLevel(context, 125f, fasting));
        assertEquals(3, HealthLevelUtils.getBsLevel(context, 126f, fasting));
        assertEquals(0, HealthLevelUtils.getBsLevel(context, 69.9f, afterLunch));
        assertEquals(1, HealthLevelUtils.getBsLevel(context, 139f, afterLunch));
        assertEquals(2, HealthLevelUtils.getBsLevel(context, 140f, afterLunch));
        assertEquals(2, HealthLevelUtils.getBsLevel(context, 199f, afterLunch));
        assertEquals(3, HealthLevelUtils.getBsLevel(context, 200f, afterLunch));
        // 150 after lunch lies between 140 and 199, level 2, named "Prediabetes".
        assertEquals("Prediabetes", HealthLevelUtils.getBsLevelText(context, 150f, afterLunch));
    }

    @Test
    public void heartRateAndPulseCategoriesAtTheirEdges() {
        // Heart rate edges are 60 and 100 inclusive: 59 is level 0, 60 and 100 are level 1, 101 is
        // level 2.
        assertEquals(0, HealthLevelUtils.getHrLevel(59));
        assertEquals(1, HealthLevelUtils.getHrLevel(60));
        assertEquals(1, HealthLevelUtils.getHrLevel(100));
        assertEquals(2, HealthLevelUtils.getHrLevel(101));
        // getPulseLevel returns a pair whose first element is the level, with the same edges as
        // heart rate.
        assertEquals(1, (int) HealthLevelUtils.getPulseLevel(60).first);
        assertEquals(2, (int) HealthLevelUtils.getPulseLevel(101).first);
    }

    @Test
    public void bmiClassesAtTheirEdges() {
        // For each of the 8 BMI classes the arrays hold a value at its bottom and at its top:
        // class 0 is below 16, and the remaining edges are 16, 17, 18.5, 25, 30, 35 and 40.
        float[] lowest = {15.9f, 16f, 17f, 18.5f, 25f, 30f, 35f, 40f};
        float[] highest = {0f, 16.9f, 18.4f, 24.9f, 29.9f, 34.9f, 39.9f, 60f};
        for (int level = 0; level < 8; level++) {
            assertEquals(level, HealthLevelUtils.getBmiLevel(lowest[level]));
            assertEquals(level, HealthLevelUtils.getBmiLevel(highest[level]));
        }
        // 27 falls in 25–29.9, class 4, named "Overweight".
        assertEquals("Overweight", HealthLevelUtils.getBmiLevelName(context, 27f));
    }

    @Test
    public void stressBandsAtTheirEdges() {
        // Stress levels change at 40 and at 70; the pair's first element is the level.
        assertEquals(0, (int) HealthLevelUtils.getStressLevel(39.9f).first);
        assertEquals(1, (int) HealthLevelUtils.getStressLevel(40f).first);
        assertEquals(1, (int) HealthLevelUtils.getStressLevel(69.9f).first);
        assertEquals(2, (int) HealthLevelUtils.getStressLevel(70f).first);
    }
}
