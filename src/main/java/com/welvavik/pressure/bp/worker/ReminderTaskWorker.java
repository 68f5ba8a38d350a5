package com.welvavik.pressure.bp.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.sugar.monitor.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * The reminders the user set: one delayed work per switched-on alarm, at its next time of day on
 * one of its repeat days. After it fires it schedules the next one.
 */
public class ReminderTaskWorker extends Worker {

    private static final String TAG = "reminder";

    private static final String KEY_RECORD_TIME = "record_time";
    private static final String KEY_ALARM_TIME = "alarm_time";
    private static final String KEY_REPEAT_DAYS = "repeat_days";
    private static final String KEY_ALARM_TYPE = "alarm_type";
    private static final String KEY_INDEX = "index";

    private static final int NOTIFICATION_ID = 2000;

    public ReminderTaskWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static void cancelAll(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG);
    }

    /**
     * An alarm that is switched off, or repeats on no day, is not scheduled. index is the alarm's
     * place in the list and keeps the notifications of different alarms apart.
     */
    public static void scheduleReminder(Context context, AlarmModel alarm, int index) {
        if (alarm == null || !alarm.isOpen()) {
            return;
        }
        long next = nextTime(alarm.getAlarmTime(), alarm.getRepeatDays(), System.currentTimeMillis());
        if (next < 0) {
            return;
        }
        Data data = new Data.Builder()
                .putLong(KEY_RECORD_TIME, alarm.getRecordTime())
                .putLong(KEY_ALARM_TIME, alarm.getAlarmTime())
                .putString(KEY_REPEAT_DAYS, alarm.getRepeatDays())
                .putInt(KEY_ALARM_TYPE, alarm.getAlarmType())
                .putInt(KEY_INDEX, index)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ReminderTaskWorker.class)
                .setInitialDelay(next - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                .setInputData(data)
                .addTag(TAG)
                .build();
        // Appended, so a reminder re-armed by its own run waits for that run to end; after
        // cancelAll there is nothing to append to and it starts a new chain.
        WorkManager.getInstance(context).enqueueUniqueWork(TAG + alarm.getRecordTime(), ExistingWorkPolicy.APPEND_OR_REPLACE, request);
    }

    /**
     * The first time after now at the alarm's hour and minute on a repeat day; -1 when no day is
     * set. repeatDays has one '1' or '0' per weekday from Sunday; none at all means every day.
     */
    static long nextTime(long alarmTime, String repeatDays, long now) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(alarmTime);
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(now);
        next.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 8; i++) {
            int day = next.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            boolean repeats = TextUtils.isEmpty(repeatDays)
                    || (day < repeatDays.length() && repeatDays.charAt(day) == '1');
            if (repeats && next.getTimeInMillis() > now) {
                return next.getTimeInMillis();
            }
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return -1;
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        Data data = getInputData();
        int type = data.getInt(KEY_ALARM_TYPE, 4);
        int index = data.getInt(KEY_INDEX, 0);
        boolean water = type == 4;
        PushNotifier.post(context, NOTIFICATION_ID + index,
                water ? R.string.push_alarm_title : R.string.push_local_title,
                water ? R.string.push_alarm_text : R.string.push_local_text,
                SplashActivity.createIntent(context, "alarm_push", HealthLevelUtils.getFunctionName(type)));

        AlarmModel alarm = new AlarmModel();
        alarm.setRecordTime(data.getLong(KEY_RECORD_TIME, 0L));
        alarm.setAlarmTime(data.getLong(KEY_ALARM_TIME, 0L));
        alarm.setRepeatDays(data.getString(KEY_REPEAT_DAYS));
        alarm.setAlarmType(type);
        alarm.setOpen(true);
        scheduleReminder(context, alarm, index);
        return Result.success();
    }
}
