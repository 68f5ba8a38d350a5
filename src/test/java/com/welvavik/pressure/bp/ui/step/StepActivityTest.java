/*
 * Robolectric tests that feed step counter readings to the app through a shadow sensor service and
 * check the step count shown on Home and on StepActivity, and the StepInfo saved for today. Before
 * each test, StepManager's static instance is cleared, ACTIVITY_RECOGNITION is granted and a
 * TYPE_STEP_COUNTER sensor is added, all before any activity is built. walk sends two readings and
 * polls the given TextView until it shows the expected count.
 */
package com.welvavik.pressure.bp.ui.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.sugar.monitor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StepActivityTest {

    private App app;
    private ShadowSensorManager sensors;
    private Sensor stepSensor;

    /**
     * A phone with a step sensor and the grant. StepManager starts once per process, and each
     * test has a new app with a new sensor service: the test starts with a new StepManager.
     */
    @Before
    public void stepSensorAndGrant() throws Exception {
        // Sets the private static field to null by reflection, so the next getInstance builds a
        // StepManager against this test's sensor service.
        Field instance = StepManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = (App) App.getAppContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(stepSensor);
    }

    // The first reading of a day is the base; the steps are counted from it.
    private void walk(Activity activity, float from, float to, String shownSteps, int viewId) throws Exception {
        // Two readings with increasing timestamps: the shown steps are to minus from, e.g. 800
        // then 1100 shows 300.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepSensor)
                .setTimestamp(1).setValues(new float[]{from}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepSensor)
                .setTimestamp(2).setValues(new float[]{to}).build());
        TextView steps = activity.findViewById(viewId);
        // Polls rather than checking once: each round runs the main looper and sleeps 20 ms, for
        // up to 250 rounds (about 5 seconds).
        for (int i = 0; i < 250 && !shownSteps.contentEquals(steps.getText()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Asserting after the loop makes a timeout fail with the last text that was shown.
        assertEquals(shownSteps, steps.getText().toString());
    }

    @Test
    public void homeCountsStepsOnItsCardFromTheStart() throws Exception {
        // The guide flags are stored before MainActivity is built, as in the Setting tests.
        AppSettings.setGuideFinished(app);
        AppSettings.markGuideShown(app, 1);
        walk(Robolectric.buildActivity(MainActivity.class).setup().get(), 800, 1100, "300", R.id.tv_sc_value);
    }

    @Test
    public void stepSensorEventsBecomeTodaysStepInfo() throws Exception {
        walk(Robolectric.setupActivity(StepActivity.class), 5000, 5250, "250", R.id.tv_today_step);
        // blockingFirst waits for the first list the DAO emits; its first element is expected to
        // be today's record after the walk.
        List<StepInfo> infos = AlarmRepository.getInstance().getRecordDao().getStepInfos().blockingFirst();
        // The date is compared as DateUtils' Ymd string of the current time.
        assertEquals(DateUtils.formatDateYmd(System.currentTimeMillis()), infos.get(0).getDate());
        assertEquals(250, infos.get(0).getSteps());
        assertTrue(StepManager.getInstance().isStepSensorAvailable(app));
    }
}
