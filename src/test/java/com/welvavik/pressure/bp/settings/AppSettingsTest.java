/*
 * Checks that the settings singleton's purchase status drives the premium check and two LiveData
 * streams, and that the launch interval check answers true once and then false. observe records
 * every value a LiveData delivers, so the current value is the last element of the list.
 */
package com.welvavik.pressure.bp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.LiveData;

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
        // observeForever must be called on the main thread, which is where the Robolectric test
        // runs.
        data.observeForever(values::add);
        return values;
    }

    @Test
    public void purchaseStatusDecidesPremiumAndTheAdState() {
        List<Integer> status = observe(settings.billingStatus.getLiveData());
        List<Integer> adState = observe(settings.liveData.adState());

        // Status 1 makes the app premium and pushes 1 to both the billing status and the ad state;
        // status 0 turns all three back to 0.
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
    public void intervalAnswersTrueOncePerInterval() {
        // The first call in a fresh test app returns true; an immediate second call with the same
        // interval returns false.
        assertTrue(AppSettings.LaunchStats.isIntervalElapsed(context, 72));
        assertFalse(AppSettings.LaunchStats.isIntervalElapsed(context, 72));
    }
}
