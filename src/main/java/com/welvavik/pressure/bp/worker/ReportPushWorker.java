package com.welvavik.pressure.bp.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.sugar.monitor.R;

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
        PushNotifier.schedule(context, ReportPushWorker.class, WORK_NAME, 7);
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
