/*
 * Robolectric tests for the push and reminder workers. Before each test, a WorkManagerImpl with
 * synchronous executors is installed as the delegate, so enqueued work and queries run on the
 * test's thread. Workers are built directly and doWork is called. run checks that the notification
 * posted under the given id opens SplashActivity, and returns that intent for its extras. The
 * reminder tests use ReminderTaskWorker's static schedule, cancel and nextTime methods.
 */
package com.welvavik.pressure.bp.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class WorkersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A WorkManager of this test's app with an in-memory database, running on the test's thread.
     */
    @Before
    public void freshWorkManager() {
        Configuration configuration = new Configuration.Builder()
                .setExecutor(new SynchronousExecutor())
                .setTaskExecutor(new SynchronousExecutor())
                .build();
        // The last argument asks WorkManagerImpl for a test database; setDelegate makes
        // WorkManager.getInstance answer this instance.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    private WorkerParameters params(Data input) {
        // Each worker gets a fresh random id, the given input, no tags and run attempt 0.
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, new SynchronousExecutor(), null, null, null, null);
    }

    /**
     * Runs the worker and returns the intent of the notification it posted.
     */
    private Intent run(Worker worker, int notificationId) {
        // doWork runs on the calling thread, so the notification is posted once it returns.
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(notificationId);
        assertNotNull(notification);
        // The shadow exposes the intent saved in the notification's content PendingIntent.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.welvavik.pressure.bp.SplashActivity", intent.getComponent().getClassName());
        return intent;
    }

    private List<WorkInfo> reminders() throws Exception {
        return WorkManager.getInstance(context).getWorkInfosByTag("reminder").get();
    }

    /**
     * The repeat string and alarm type match the input that the fired-reminder test passes
     * directly; only recordTime and open vary.
     */
    private static AlarmModel alarm(long recordTime, boolean open) {
        AlarmModel alarm = new AlarmModel();
        alarm.setRecordTime(recordTime);
        alarm.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 8, 30));
        alarm.setRepeatDays("1111111");
        alarm.setAlarmType(4);
        alarm.setOpen(open);
        return alarm;
    }

    @Test
    public void pushesOpenSplashWithTheirRouting() {
        Intent local = run(new LocalPushWorker(context, params(Data.EMPTY)), 1001);
        assertEquals("local_push", local.getStringExtra("KEY_ACTION_FROM"));

        Intent report = run(new ReportPushWorker(context, params(Data.EMPTY)), 1002);
        assertEquals("report_push", report.getStringExtra("KEY_ACTION_FROM"));

        Intent insights = run(new InsightsPushWorker(context, params(Data.EMPTY)), 1003);
        assertEquals("insights_push", insights.getStringExtra("KEY_ACTION_FROM"));
        assertNotEquals(0, insights.getIntExtra("KEY_INSIGHTS_ID", 0));

        // The main screen opens its measure tab for this type.
        Intent heartRate = run(new HeartRateWorker(context, params(Data.EMPTY)), 1004);
        assertEquals("heart_rate", heartRate.getStringExtra("KEY_ACTION_TYPE"));
    }

    @Test
    public void remindersAreScheduledForOpenAlarmsOnly() throws Exception {
        ReminderTaskWorker.scheduleReminder(context, alarm(1L, true), 0);
        ReminderTaskWorker.scheduleReminder(context, alarm(2L, false), 1);
        ReminderTaskWorker.scheduleReminder(context, alarm(3L, true), 2);
        // Only the two open alarms are scheduled; the closed one, at index 1, adds nothing.
        assertEquals(2, reminders().size());

        ReminderTaskWorker.cancelAll(context);
        // After cancelAll, every reminder work item still listed under the tag is CANCELLED.
        for (WorkInfo info : reminders()) {
            assertEquals(WorkInfo.State.CANCELLED, info.getState());
        }
    }

    @Test
    public void firedReminderPostsAlarmPushAndIsArmedAgain() throws Exception {
        Data input = new Data.Builder()
                .putLong("record_time", 7L)
                .putLong("alarm_time", DateUtils.toMillis(2023, 4, 13, 8, 30))
                .putString("repeat_days", "1111111")
                .putInt("alarm_type", 4)
                .putInt("index", 3)
                .build();

        // The notification id 2003 is expected for this input, whose index is 3.
        Intent intent = run(new ReminderTaskWorker(context, params(input)), 2003);

        assertEquals("alarm_push", intent.getStringExtra("KEY_ACTION_FROM"));
        // After posting, the worker enqueues one new reminder, which stays ENQUEUED.
        assertEquals(1, reminders().size());
        assertEquals(WorkInfo.State.ENQUEUED, reminders().get(0).getState());
    }

    @Test
    public void nextReminderFallsOnARepeatDayAfterNow() {
        // Wednesday 13 May 2026, 10:00; the alarm is set for 08:30.
        long now = DateUtils.toMillis(2026, 4, 13, 10, 0);
        long alarmTime = DateUtils.toMillis(2023, 4, 13, 8, 30);

        // Today's 08:30 is already past at 10:00, so an alarm set for every day next fires
        // tomorrow at 08:30.
        assertEquals(DateUtils.toMillis(2026, 4, 14, 8, 30), ReminderTaskWorker.nextTime(alarmTime, "1111111", now));
        assertEquals(DateUtils.toMillis(2026, 4, 15, 8, 30), ReminderTaskWorker.nextTime(alarmTime, "0000010", now));
        assertEquals(DateUtils.toMillis(2026, 4, 20, 8, 30), ReminderTaskWorker.nextTime(alarmTime, "0001000", now));
        // With no repeat day set, nextTime answers -1.
        assertEquals(-1, ReminderTaskWorker.nextTime(alarmTime, "0000000", now));
    }
}
