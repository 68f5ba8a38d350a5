package com.welvavik.pressure.bp.ui.step;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.today.step.lib.OnStepCounterListener;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.AlarmRepository;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Counts steps with the phone's step-counter sensor through StepCounter and keeps each day's count
 * as one StepInfo row: stepId is the date as yyyyMMdd, so a day's row is replaced as it grows and
 * the newest day comes first.
 */
public class StepManager implements OnStepCounterListener {

    /**
     * Steps a minute at a normal walking pace, for the active time.
     */
    private static final int STEPS_PER_MINUTE = 100;

    private static volatile StepManager instance;

    /**
     * One thread, so the counts are written in the order they came.
     */
    private final Executor writer = Executors.newSingleThreadExecutor();

    private StepCounter stepCounter;

    public static StepManager getInstance() {
        if (instance == null) {
            synchronized (StepManager.class) {
                if (instance == null) {
                    instance = new StepManager();
                }
            }
        }
        return instance;
    }

    public boolean isStepSensorAvailable(Context context) {
        return stepSensor(context) != null;
    }

    /**
     * Starts counting, once, if the phone has a step sensor. Needs the activity-recognition
     * permission from Android 10 on.
     */
    public synchronized void start(Context context) {
        Sensor sensor = stepSensor(context);
        if (stepCounter != null || sensor == null) {
            return;
        }
        stepCounter = new StepCounter(context.getApplicationContext(), this, false, false);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(stepCounter, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    private Sensor stepSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
    }

    @Override
    public void onStepCounterClean() {
        saveToday(0);
    }

    @Override
    public void onChangeStepCounter(int step) {
        saveToday(step);
    }

    private void saveToday(int steps) {
        long now = System.currentTimeMillis();
        int[] day = DateUtils.getDateFields(now);
        StepInfo info = new StepInfo();
        info.setStepId(day[0] * 10000L + (day[1] + 1) * 100 + day[2]);
        info.setDate(DateUtils.formatDateYmd(now));
        info.setSteps(steps);
        info.setSeconds(steps * 60L / STEPS_PER_MINUTE);
        writer.execute(() -> AlarmRepository.getInstance().getRecordDao().insertStepInfos(info));
    }
}
