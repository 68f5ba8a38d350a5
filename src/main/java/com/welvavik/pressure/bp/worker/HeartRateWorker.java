package com.welvavik.pressure.bp.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.sugar.monitor.R;

import java.util.concurrent.TimeUnit;

/**
 * A reminder to measure the heart rate a day after the last start or reading; tapping it opens
 * the measure tab.
 */
public class HeartRateWorker extends Worker {

    private static final String WORK_NAME = "heart_rate_reminder";

    private static final int NOTIFICATION_ID = 1004;

    public HeartRateWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Moves the reminder to a day from now; a reminder still waiting is replaced.
     */
    public static void schedule() {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(HeartRateWorker.class)
                .setInitialDelay(1, TimeUnit.DAYS)
                .build();
        WorkManager.getInstance(App.getInstance()).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        PushNotifier.post(context, NOTIFICATION_ID, R.string.push_heart_rate_title, R.string.push_heart_rate_text,
                SplashActivity.createIntent(context, "local_push", "heart_rate"));
        return Result.success();
    }
}
