package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.sugar.monitor.R;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the periodic push workers and posts the workers' notifications. Each notification
 * opens the splash screen through the intent of SplashActivity.createIntent or
 * createInsightsIntent, which it routes by.
 */
final class PushNotifier {

    static final String CHANNEL_ID = "reminders";

    private PushNotifier() {
    }

    /**
     * The worker every days days, the first run days from now; work already scheduled under
     * workName is kept.
     */
    static void schedule(Context context, Class<? extends ListenableWorker> worker, String workName, int days) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(worker, days, TimeUnit.DAYS)
                .setInitialDelay(days, TimeUnit.DAYS)
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    static void post(Context context, int id, int titleRes, int textRes, Intent intent) {
        // The texts in the language chosen in the app.
        Context localized = AppSettings.LocaleHelper.wrap(context);
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    localized.getString(R.string.notification_channel_reminders),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(localized.getString(titleRes))
                .setContentText(localized.getString(textRes))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
    }
}
