package com.welvavik.pressure.bp.common.utils;

import android.util.Log;

import java.util.Map;

/**
 * Usage events. No analytics service is part of this build: events are written to the log.
 */
public class AnalyticsUtils {

    private static final String TAG = "Analytics";

    public static void logEvent(String event) {
        Log.d(TAG, event);
    }

    public static void logEventWithParam(String event, String key, Object value) {
        Log.d(TAG, event + " " + key + "=" + value);
    }

    public static void logEventWithParamsMap(String event, Map<String, String> params) {
        Log.d(TAG, event + " " + params);
    }

    /**
     * Purchase events meant for the attribution service.
     */
    public static void logAppsFlyerEvent(String event, Map<String, Object> params) {
        Log.d(TAG, "attribution " + event + " " + params);
    }

    public static void logInstallReferrer(String referrer) {
        Log.d(TAG, "install referrer " + referrer);
    }
}
