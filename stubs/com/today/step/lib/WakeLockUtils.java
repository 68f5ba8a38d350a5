package com.today.step.lib;

import android.content.Context;
import android.os.PowerManager;

/**
 * Stand-in for the step library com.today.step.lib (not served by any registry): its wake lock.
 * Keeps the CPU running for the step count, screen off or not.
 */
public class WakeLockUtils {

    private static PowerManager.WakeLock wakeLock;

    /**
     * The one partial wake lock, held again for the next hour on each call.
     */
    public static synchronized PowerManager.WakeLock getLock(Context context) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "StepCounter:step");
            wakeLock.setReferenceCounted(false);
        }
        wakeLock.acquire(60L * 60L * 1000L);
        return wakeLock;
    }
}
