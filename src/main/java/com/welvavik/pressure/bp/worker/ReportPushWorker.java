package com.welvavik.pressure.bp.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.sugar.monitor.R;

import java.util.concurrent.TimeUnit;

/**
 * Once a week, a push about the week's health report.
 */
public class ReportPushWorker extends Worker {

    private static final String WORK_NAME = "report_push";

    private static final int NOTIFICATION_ID = 1002;

    public ReportPushWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Called at every start of the main screen; work already scheduled is kept.
     */
    public static void schedule(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ReportPushWorker.class, 7, TimeUnit.DAYS)
                .setInitialDelay(7, TimeUnit.DAYS)
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        PushNotifier.post(context, NOTIFICATION_ID, R.string.push_report_title, R.string.push_report_text,
                SplashActivity.createIntent(context, "report_push", "report"));
        return Result.success();
    }
}
