package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;

import com.vellaria.ad.manager.AdStateManager;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.welvavik.pressure.bp.settings.AppSettings;

/**
 * Shows the interstitial at the app's slots. Nothing is shown to premium users, and nothing when
 * no ad is ready: the caller always goes on.
 */
public final class AdShowUtils {

    /**
     * The frequency limit: the least time between two full-screen ads at the limited slots.
     */
    private static final long MIN_INTERVAL_MS = 30 * 1000L;

    /**
     * Set once tryShowAd has shown an ad during the current visit of a screen; reset() starts a
     * new visit.
     */
    private static boolean shownThisVisit = false;

    private AdShowUtils() {
    }

    /**
     * Shows the loaded interstitial now, without the frequency limit.
     */
    public static boolean showInterstitial(Activity activity, String placement) {
        if (activity == null || AppSettings.isPremium(activity)) {
            return false;
        }
        return InterstitialAdManager.getInstance().show(activity, placement);
    }

    /**
     * Shows the loaded interstitial only when the last full-screen ad is at least
     * MIN_INTERVAL_MS old.
     */
    public static boolean showInterstitialWithLimit(Activity activity, String placement) {
        long last = AdStateManager.getInstance().getLastFullScreenAdTime();
        if (last > 0 && System.currentTimeMillis() - last < MIN_INTERVAL_MS) {
            return false;
        }
        return showInterstitial(activity, placement);
    }

    /**
     * The limited show, at most once per visit.
     */
    public static boolean tryShowAd(Activity activity, String placement) {
        if (shownThisVisit) {
            return false;
        }
        shownThisVisit = showInterstitialWithLimit(activity, placement);
        return shownThisVisit;
    }

    public static void reset() {
        shownThisVisit = false;
    }
}
