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

import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.sugar.monitor.R;

/**
 * Posts the workers' notifications. Each opens the splash screen, which routes by the extras
 * SplashActivity.createIntent and createInsightsIntent put in.
 */
final class PushNotifier {

    static final String CHANNEL_ID = "reminders";

    private static final String SPLASH = "com.welvavik.pressure.bp.SplashActivity";

    private PushNotifier() {
    }

    /**
     * The intent of SplashActivity.createIntent.
     */
    static Intent splashIntent(Context context, String from, String type) {
        Intent intent = new Intent().setClassName(context, SPLASH);
        intent.putExtra("KEY_ACTION_FROM", from);
        intent.putExtra("KEY_ACTION_TYPE", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * The intent of SplashActivity.createInsightsIntent: the article opens over the main screen.
     */
    static Intent insightsIntent(Context context, int insightsId) {
        Intent intent = new Intent().setClassName(context, SPLASH);
        intent.putExtra("KEY_ACTION_FROM", "insights_push");
        intent.putExtra("KEY_INSIGHTS_ID", insightsId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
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
