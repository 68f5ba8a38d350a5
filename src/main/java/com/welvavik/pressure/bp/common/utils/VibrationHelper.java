/*
 * Static device helpers that keep no state of their own. vibrate gets the Vibrator from the App
 * instance, so callers need no context, and it swallows any failure. dpToPx and getScreenWidth
 * read the given context's display metrics. openAppSettings and openUrl both build an intent
 * flagged for a new task and hand it to startSafely, which logs a failed start instead of
 * crashing.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;

import com.welvavik.pressure.bp.App;

/**
 * Small device helpers: a short vibration, dp conversion, screen width, and opening the system
 * settings or a web page.
 */
public class VibrationHelper {

    public static void vibrate(long millis) {
        try {
            Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator == null || !vibrator.hasVibrator()) {
                return;
            }
            // From API 26 the one-shot VibrationEffect is used at default amplitude; older
            // releases only have the plain duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(millis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Scales by the screen density and rounds to the nearest pixel: 16 dp at density 2.75
        // gives 44.0, so 44 px, and 1.5 dp at 1.5 gives 2.25, so 2 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isSdkAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    /**
     * The system page of this app's details, where the user can grant a refused permission.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // The context may be an application or service context, and starting an activity from one
        // without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startSafely(context, intent);
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startSafely(context, intent);
    }

    private static void startSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // No app on the device handles the intent.
            e.printStackTrace();
        }
    }
}
