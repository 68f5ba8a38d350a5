package com.welvavik.pressure.bp.ui.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StepActivityTest {

    @Test
    public void stepSensorEventsBecomeTodaysStepInfo() throws Exception {
        App app = (App) App.getAppContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(stepSensor);

        StepActivity activity = Robolectric.setupActivity(StepActivity.class);
        // The first reading of a day is the base; the steps are counted from it.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepSensor)
                .setTimestamp(1).setValues(new float[]{5000}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepSensor)
                .setTimestamp(2).setValues(new float[]{5250}).build());

        TextView todaySteps = activity.findViewById(R.id.tv_today_step);
        for (int i = 0; i < 250 && !"250".contentEquals(todaySteps.getText()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("250", todaySteps.getText().toString());
        List<StepInfo> infos = AlarmRepository.getInstance().getRecordDao().getStepInfos().blockingFirst();
        assertEquals(DateUtils.formatDateYmd(System.currentTimeMillis()), infos.get(0).getDate());
        assertEquals(250, infos.get(0).getSteps());
        assertTrue(StepManager.getInstance().isStepSensorAvailable(app));
    }
}
