package com.welvavik.pressure.bp.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.ui.info.InfoUtils;
import com.welvavik.sugar.monitor.R;

/**
 * Every other day, a push of a health article; tapping it opens the article.
 */
public class InsightsPushWorker extends Worker {

    private static final String WORK_NAME = "insights_push";

    private static final int NOTIFICATION_ID = 1003;

    public InsightsPushWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Called at every start of the main screen; work already scheduled is kept.
     */
    public static void schedule(Context context) {
        PushNotifier.schedule(context, InsightsPushWorker.class, WORK_NAME, 2);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // An article picked at random; its title is the text.
        InfoCateModel article = InfoUtils.getRecommendInfoList().get(0);
        PushNotifier.post(context, NOTIFICATION_ID, R.string.push_insights_title, article.getInfoTitle(),
                SplashActivity.createInsightsIntent(context, article.getInfoId()));
        return Result.success();
    }
}
