package com.welvavik.pressure.bp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.welvavik.pressure.bp.common.utils.UnitConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private final AppSettings settings = AppSettings.getInstance();

    private static <T> List<T> observe(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        return values;
    }

    @Test
    public void freshInstallReadsTheDefaults() {
        assertEquals(UnitConverter.getBloodSugarUnit(), AppSettings.getBloodSugarUnit(context));
        assertEquals(UnitConverter.getWeightUnit(), AppSettings.getWeightUnit(context));
        assertEquals(UnitConverter.getHeightUnit(), AppSettings.getHeightUnit(context));
        assertEquals(0, AppSettings.getWaterUnit(context));
        assertEquals(2000f, AppSettings.getWaterGoal(context), 0f);
        assertEquals(100f, AppSettings.getCupVolume(context), 0f);
        assertEquals(10000, AppSettings.getStepGoal(context));
        assertFalse(AppSettings.isPremium(context));
        assertTrue(AppSettings.needLanguageSetting(context));
        assertEquals("", AppSettings.LocaleHelper.getLanguage(context));
    }

    @Test
    public void savedUnitsAndGoalReadBackAndArePosted() {
        List<Integer> bsUnits = observe(settings.liveData.bsUnit());
        List<Integer> heightUnits = observe(settings.liveData.heightUnit());
        List<Float> goals = observe(settings.liveData.waterGoal());
        int otherBsUnit = 1 - UnitConverter.getBloodSugarUnit();

        settings.setBloodSugarUnit(otherBsUnit);
        settings.setHeightUnit(1);
        settings.setWaterTarget(2500f);

        assertEquals(otherBsUnit, AppSettings.getBloodSugarUnit(context));
        assertEquals(otherBsUnit, (int) bsUnits.get(bsUnits.size() - 1));
        assertEquals(1, AppSettings.getHeightUnit(context));
        assertEquals(1, (int) heightUnits.get(heightUnits.size() - 1));
        assertEquals(2500f, AppSettings.getWaterGoal(context), 0f);
        assertEquals(2500f, goals.get(goals.size() - 1), 0f);
    }

    @Test
    public void purchaseStatusDecidesPremiumAndTheAdState() {
        List<Integer> status = observe(settings.billingStatus.getLiveData());
        List<Integer> adState = observe(settings.liveData.adState());

        settings.setPurchaseStatus(1);
        assertTrue(AppSettings.isPremium(context));
        assertEquals(1, (int) status.get(status.size() - 1));
        assertEquals(1, (int) adState.get(adState.size() - 1));

        settings.setPurchaseStatus(0);
        assertFalse(AppSettings.isPremium(context));
        assertEquals(0, (int) status.get(status.size() - 1));
        assertEquals(0, (int) adState.get(adState.size() - 1));
    }

    @Test
    public void chosenLanguageIsReadBackAndApplied() {
        AppSettings.LocaleHelper.setLanguage(context, "de");

        assertEquals("de", AppSettings.LocaleHelper.getLanguage(context));
        assertEquals("de", AppSettings.LocaleHelper.getLanguageCode(context));
        assertEquals("de", AppSettings.LocaleHelper.wrap(context).getResources().getConfiguration()
                .getLocales().get(0).getLanguage());
    }

    @Test
    public void tipsArePendingUntilMarkedEachUnderItsOwnKey() {
        assertTrue(AppSettings.shouldShowHint(context, 1));
        AppSettings.markHintShown(context, 1);
        assertFalse(AppSettings.shouldShowHint(context, 1));
        // Another screen's tip, the home guide and the reminder offer of the same id still wait.
        assertTrue(AppSettings.shouldShowHint(context, 0));
        assertTrue(AppSettings.needsGuide(context, 1));
        assertTrue(AppSettings.shouldShowAlarmPrompt(context, 1));

        AppSettings.markGuideShown(context, 1);
        assertFalse(AppSettings.needsGuide(context, 1));
    }

    @Test
    public void savedRecordBecomesTheTrackerAndIsPosted() {
        List<Integer> counts = observe(settings.liveData.trackerState());

        AppSettings.recordSettings.saveState(context, 1);
        int first = counts.get(counts.size() - 1);
        AppSettings.recordSettings.saveState(context, 3);

        assertEquals(3, AppSettings.getTrackerType(context));
        assertEquals(first + 1, (int) counts.get(counts.size() - 1));
    }

    @Test
    public void intervalAnswersTrueOncePerInterval() {
        assertTrue(AppSettings.LaunchStats.isIntervalElapsed(context, 72));
        assertFalse(AppSettings.LaunchStats.isIntervalElapsed(context, 72));
    }
}
