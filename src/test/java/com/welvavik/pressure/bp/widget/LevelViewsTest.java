package com.welvavik.pressure.bp.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bloodPressureLevelViewMarksTheRangeOfTheReading() {
        BloodPressureLevelView view = new BloodPressureLevelView(context, null);

        view.setValues(125, 75);
        assertEquals(context.getString(R.string.bp_level_elevated), view.getContentDescription());

        view.setValues(125, 85);
        assertEquals(context.getString(R.string.bp_level_hypertension_stage1), view.getContentDescription());
    }

    @Test
    public void bloodSugarLevelViewUsesTheMealStateAndShowsTheUnit() {
        BloodSugarLevelView view = new BloodSugarLevelView(context, null);

        // 120 mg/dL is prediabetes fasting (state 0) but normal after a meal (state 2).
        view.setLevel(0, 120f, 1);
        assertEquals(context.getString(R.string.bs_level_pre_diabetes) + " · 6.7 mmol/L",
                view.getContentDescription());

        view.setLevel(2, 120f, 0);
        assertEquals(context.getString(R.string.bs_level_normal) + " · 120.0 mg/dL",
                view.getContentDescription());
    }
}
