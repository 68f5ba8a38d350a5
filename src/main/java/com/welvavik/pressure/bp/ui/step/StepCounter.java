/*
 * Turns the running total from the hardware step-counter sensor into a step count for the current
 * day, and saves that count with PreferencesHelper. The constructor reads back the saved count,
 * offset, reset flag, date and shutdown flag, then checks the date, registers a time broadcast
 * receiver and reports the count. Each sensor event subtracts offsetStep from the raw value. The
 * offset is set to the raw value when a reset is pending or the result goes negative, and is
 * recomputed from the saved count after a shutdown or an apparent reboot. Date checks run from the
 * constructor, the receiver and after every event.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

import com.today.step.lib.OnStepCounterListener;
import com.today.step.lib.PreferencesHelper;
import com.today.step.lib.WakeLockUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;

public class StepCounter implements SensorEventListener {
    private static final String LOG_TAG = "StepsCounter";
    //当前SharedPreferences保存的步数
    private int currentStep;
    //该sensor被清零时的步数offset值
    private int offsetStep = 0;
    //该sensor被重置后，一开始为true
    private boolean resetPending = true;
    //本次记步模块的是否意外关闭了
    private boolean shutdown = false;
    private final long minIntervalMs = 10000;
    private long lastTime = 0;
    private Context context;
    private OnStepCounterListener listener;
    //今天的日期
    private String todayDate;
    /**
     * When true, resetIfDateChanged clears the count once even if the date is unchanged, then sets
     * this back to false.
     */
    private boolean separate;
    /**
     * When true, the constructor marks a shutdown, so the first sensor event rebuilds the offset
     * from the saved count.
     */
    private boolean boot;
    /**
     * Only the first sensor event is compared with the last saved raw value.
     */
    private boolean firstEvent = true;

    public StepCounter(Context context,
                       OnStepCounterListener listener, boolean separate, boolean boot) {
        this.context = context;
        this.separate = separate;
        this.boot = boot;
        this.listener = listener;
        WakeLockUtils.getLock(context);
        // 加载基础数据
        currentStep = (int) PreferencesHelper.getCurrentStep(context);
        resetPending = PreferencesHelper.getCleanStep(context);
        todayDate = PreferencesHelper.getStepToday(context);
        offsetStep = (int) PreferencesHelper.getStepOffset(context);
        shutdown = PreferencesHelper.getShutdown(context);

        boolean shouldBeShutdown = isShutdownPending();

        // Marking and saving the shutdown makes the next sensor event take the restoreAfterReboot
        // branch, unless a reset is pending, which is checked first.
        if (boot || shouldBeShutdown) {
            shutdown = true;
            PreferencesHelper.setShutdown(context, true);
        }

        new StringBuilder()
            .append("计数器初始化, sCurrStep = ").append(currentStep)
            .append(", mTodayDate = ").append(todayDate)
            .append(", offsetStep = ").append(offsetStep)
            .append(", mShutdown = ").append(shutdown)
            .append(", lastSensorStep = ").append(PreferencesHelper.getLastSensorStep(context));

        // A count saved on an earlier day is zeroed here, so notifyListener reports 0 rather than
        // the stale count.
        resetIfDateChanged();
        // 注册时间广播
        registerDateReceiver();
        notifyListener();
    }

    /**
     * 将计步重置为0，并把当前sensor值当做offset
     */
    private void rebaseStep(int value) {
        // 减去今天之前的步数
        currentStep = 0;
        // Example: the sensor reads 5000 when the reset happens, so the offset becomes 5000 and a
        // later reading of 5030 gives 30 steps.
        offsetStep = value;
        PreferencesHelper.setStepOffset(context, value);
        // 已初始化过
        resetPending = false;
        PreferencesHelper.setCleanStep(context, false);
    }

    private synchronized void resetIfDateChanged() {
        String date = getTodayDate();
        // The separate flag forces one clear even when the date string matches.
        if (!date.equals(todayDate) || separate) {
            // 日期改变了，把计步清零
            new StringBuilder().append("日期改变了，计数清零:").append(date);
            WakeLockUtils.getLock(context);

            // The sensor itself is never cleared, so this flag makes the next event rebase the
            // offset to whatever raw value it carries.
            resetPending = true;
            PreferencesHelper.setCleanStep(context, true);

            todayDate = date;
            PreferencesHelper.setStepToday(context, date);

            // Clearing shutdown stops later events from recomputing the offset from the saved
            // count once the rebase has happened.
            shutdown = false;
            PreferencesHelper.setShutdown(context, false);

            boot = false;
            separate = false;

            currentStep = 0;
            PreferencesHelper.setCurrentStep(context, 0);
            if (null != listener) {
                listener.onStepCounterClean();
            }

        }
    }

    /**
     * 注册时间广播，当日期改变时，会收到广播
     */
    private void registerDateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // TIME_TICK arrives every minute, so a midnight rollover is caught within about a
                // minute even if DATE_CHANGED never comes.
                if (Intent.ACTION_TIME_TICK.equals(intent.getAction()) || Intent.ACTION_TIME_CHANGED.equals(intent.getAction())
                        || Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                    resetIfDateChanged();
                }
            }
        };

        context.registerReceiver(receiver, intentFilter);
    }


    // 重启手机后，重新计步
    private void restoreAfterReboot(int value) {
        // Worked example: the sensor reads 30 after a reboot and the saved count is 200, so the offset
        // becomes -170 and 30 - (-170) = 200. Counting resumes instead of dropping.
        offsetStep = value - (int) PreferencesHelper.getCurrentStep(context);
        PreferencesHelper.setStepOffset(context, offsetStep);
        // 关机了
        shutdown = false;
        PreferencesHelper.setShutdown(context, false);

    }

    //判断手机是否重启了
    private boolean isFirstRebootCheck(
        int value) {
        // 手机重启后，传感器事件值会从0开始，如果值比上次保存的传感器步数还小，就可能是重启了。
        // 因此第一次获取值时，需要与上次保存的步数比较一下，看是否是重启了
        if (firstEvent){
            firstEvent = false;
            // Example: the last saved raw value is 8000 and the first event reads 120, so this
            // returns true and the offset is rebuilt.
            return value < PreferencesHelper.getLastSensorStep(context);
        } else {
            return false;
        }
    }


    // 判断有没有意外被关闭
    private boolean isShutdownPending() {
        // 如果记录的开机时长大于现在的开机时长，就说明手机重启过
        return PreferencesHelper.getElapsedRealtime(context) > SystemClock.elapsedRealtime();
    }

    private void notifyListener() {
        // The date is checked again so that a rollover between sensor events reports 0.
        resetIfDateChanged();
        if (null != listener) {
            listener.onChangeStepCounter(currentStep);
        }
    }

    public int refreshStep() {
        // Reads the saved count, not the sensor, so it reflects the last processed event.
        currentStep = (int) PreferencesHelper.getCurrentStep(context);
        return currentStep;
    }

    /**
     * 获取今天的日期
     */
    public String getTodayDate() {
        return DateUtils.formatDateYmd(System.currentTimeMillis());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // The raw value counts steps since boot and arrives as a float, which is truncated to
            // an int here.
            int value = (int) event.values[0];
            if (resetPending) {
                // 计数清零
                new StringBuilder().append("计数清零:").append(currentStep);
                rebaseStep(value);
            } else if (shutdown || isFirstRebootCheck(value)) {
                // APP意外被关闭了，或者是重启了手机
                new StringBuilder().append("重启手机后:").append(value);
                restoreAfterReboot(value);
            }

            // 传感器记录的数据，大于等于当前的offset值
            currentStep = value - offsetStep;

            // Example: the value is 100 and the offset is 500, giving -400, so rebaseStep sets the
            // offset to 100 and the count to 0.
            if (currentStep < 0) {
                rebaseStep(value);
            }

            // These saved values feed the next run: elapsed realtime is used by isShutdownPending,
            // and the raw value by isFirstRebootCheck.
            PreferencesHelper.setCurrentStep(context, currentStep);
            PreferencesHelper.setElapsedRealtime(context, SystemClock.elapsedRealtime());
            PreferencesHelper.setLastSensorStep(context, value);

            notifyListener();
        }
    }
}
