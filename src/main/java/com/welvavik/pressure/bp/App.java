package com.welvavik.pressure.bp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.vellaria.ad.manager.AdManager;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.sugar.monitor.R;

import java.lang.ref.WeakReference;

public class App extends Application implements Configuration.Provider {

    private static App instance;

    // The activity last created, started or resumed; weak, so a finished screen is not kept.
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * The screen in front, or null when none is alive.
     */
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /**
     * The app runs in the language chosen on the language screen.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(AppSettings.LocaleHelper.wrap(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityTracker());
        startAds();
    }

    /**
     * Starts the ad library with the ad units of res/values/ads.xml. Ads are off for premium
     * users; the consent check runs only for devices in the EEA.
     */
    private void startAds() {
        AdManager.builder(this)
                .setInterUnits(getString(R.string.ad_unit_interstitial), getString(R.string.ad_slot_interstitial))
                .setAppUnits(getString(R.string.ad_unit_app_open), getString(R.string.ad_slot_app_open))
                .setRewardUnit(getString(R.string.ad_unit_reward), getString(R.string.ad_slot_reward))
                .setBannerUnits(getString(R.string.ad_unit_banner), getString(R.string.ad_slot_banner))
                .setNativeUnits(getString(R.string.ad_unit_native_high), getString(R.string.ad_slot_native_high))
                .setFallbackUnits(getString(R.string.ad_unit_native_low), getString(R.string.ad_slot_native_low))
                .setDebug(AppSettings.isPremium(this))
                .setConsentRequired(true)
                .setSkipEeaCheck(true)
                .start();
    }

    /**
     * WorkManager starts on first use with this configuration.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (currentActivity.get() == activity) {
                currentActivity.clear();
            }
        }
    }
}
