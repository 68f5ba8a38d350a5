/*
 * Follows the water reminder path through the UI, from the main screen to the water screen to the
 * alarm list, and checks what is saved to the database and how many reminders WorkManager holds
 * enqueued. Before each test WorkManager is replaced by an instance on synchronous executors and
 * the database is emptied, so counts start from zero. Background results are awaited with waitFor,
 * which steps the main looper while real time passes.
 */
package com.welvavik.pressure.bp.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.welvavik.sugar.monitor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WaterAlarmTest {

    /**
     * The context for WorkManager queries.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The main screen's endless animations draw a frame only as the clock moves on.
     */
    @Before
    public void emptyDatabaseAndWorkManager() throws Exception {
        ShadowChoreographer.setPaused(true);
        // Synchronous executors make WorkManager do its bookkeeping on the calling thread instead
        // of its own pool.
        Configuration configuration = new Configuration.Builder()
                .setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        // setDelegate makes WorkManager.getInstance return this instance, which the app code and
        // scheduledReminders then share.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // Run on another thread and awaited with get, since Room refuses clearAllTables on the
        // main thread.
        Executors.newSingleThreadExecutor().submit(() -> BPRecordDb.getInstance().clearAllTables()).get();
    }

    /**
     * Lets a check throw, as WorkManager queries can.
     */
    private interface Condition {
        boolean holds() throws Exception;
    }

    /**
     * Up to 300 rounds of 10 ms looper time plus 10 ms real sleep, about 3 seconds; the final
     * assert fails the test if the condition still does not hold.
     */
    private static void waitFor(Condition condition) throws Exception {
        for (int i = 0; i < 300 && !condition.holds(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(condition.holds());
    }

    /**
     * Type 4 is the type ReminderTaskWorker treats as water; blockingFirst takes the query's
     * current result.
     */
    private static List<AlarmModel> savedAlarms() {
        return AlarmRepository.getInstance().getRecordDao().getAlarmsByType(4).blockingFirst();
    }

    /**
     * Counts only ENQUEUED work under the tag ReminderTaskWorker puts on each request; a delayed
     * reminder stays ENQUEUED until its time.
     */
    private int scheduledReminders() throws Exception {
        int count = 0;
        for (WorkInfo work : WorkManager.getInstance(app).getWorkInfosByTag("reminder").get()) {
            count += work.getState() == WorkInfo.State.ENQUEUED ? 1 : 0;
        }
        return count;
    }

    /**
     * The main screen schedules the saved reminders, again whenever they change.
     */
    @Test
    public void theDefaultWaterRemindersAreSavedAndScheduledAndOneIsSwitchedOff() throws Exception {
        // The controller is kept so the main screen can be torn down at the end.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        main.findViewById(R.id.btn_water_tracker).performClick();
        WaterActivity water = Robolectric.buildActivity(WaterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        water.findViewById(R.id.btn_alarm).performClick();
        AlarmActivity alarms = Robolectric.buildActivity(AlarmActivity.class,
                shadowOf(water).getNextStartedActivity()).setup().get();

        RecyclerView list = alarms.findViewById(R.id.recycler_view);
        // Eight default alarms listed and at least one row laid out before the first row's views
        // are read.
        waitFor(() -> list.getAdapter().getItemCount() == 8 && list.getChildCount() > 0);
        ViewGroup first = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("08:30  " + alarms.getResources().getStringArray(R.array.water_reminder_peroid)[0],
                ((TextView) first.getChildAt(0)).getText().toString());

        // One enqueued reminder per switched-on default alarm.
        waitFor(() -> scheduledReminders() == 8);

        SwitchCompat onOff = (SwitchCompat) first.getChildAt(1);
        assertTrue(onOff.isChecked());
        // The change is saved asynchronously, so the test waits for the database before checking
        // the schedule.
        onOff.performClick();
        waitFor(() -> !savedAlarms().get(0).isOpen());
        assertFalse(onOff.isChecked());
        // Only the clicked alarm changes.
        assertTrue(savedAlarms().get(1).isOpen());
        // One fewer enqueued once the switched-off alarm is left out, since scheduleReminder
        // returns early for it.
        waitFor(() -> scheduledReminders() == 7);
        // The main screen listens to settings that outlive the test's app.
        mainScreen.pause().stop().destroy();
    }
}
