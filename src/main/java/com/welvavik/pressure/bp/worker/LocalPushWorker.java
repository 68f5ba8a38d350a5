package com.welvavik.pressure.bp.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.sugar.monitor.R;

/**
 * Once a day, a reminder to record a reading.
 */
public class LocalPushWorker extends Worker {

    private static final String WORK_NAME = "local_push";

    private static final int NOTIFICATION_ID = 1001;

    public LocalPushWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Called at every start of the main screen; work already scheduled is kept, so the first
     * reminder comes a day after the first start.
     */
    public static void schedule(Context context) {
        PushNotifier.schedule(context, LocalPushWorker.class, WORK_NAME, 1);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        PushNotifier.post(context, NOTIFICATION_ID, R.string.push_local_title, R.string.push_local_text,
                SplashActivity.createIntent(context, "local_push", "daily"));
        return Result.success();
    }
}
