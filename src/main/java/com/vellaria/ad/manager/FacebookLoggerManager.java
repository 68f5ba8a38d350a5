/*
 * Forwards ad revenue to the Facebook App Events logger as purchase events. The single instance
 * builds its AppEventsLogger from VellaRiaAd.appContext only once the Facebook SDK reports itself
 * initialized. logRevenueEvent retries that build on each call and drops the event while the SDK
 * is not ready. Any exception during conversion or logging is caught and printed.
 */
package com.vellaria.ad.manager;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdValue;
import com.vellaria.ad.util.AdLogger;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * 发送 Facebook 广告收益数据
 */
public final class FacebookLoggerManager {
    private static FacebookLoggerManager instance;
    private static final String LOG_TAG = "FacebookLoggerManager";
    /**
     * Null until the Facebook SDK is initialized; built once and then reused.
     */
    private AppEventsLogger appEventsLogger;

    private FacebookLoggerManager() {
        initLogger();
    }

    /**
     * Lazily created; the constructor builds the logger only if the Facebook SDK is initialized.
     */
    public static FacebookLoggerManager getInstance() {
        if (instance == null) {
            synchronized (FacebookLoggerManager.class) {
                if (instance == null) {
                    instance = new FacebookLoggerManager();
                }
            }
        }
        return instance;
    }

    private void initLogger() {
        // The logger stays null while the Facebook SDK is not initialized; logRevenueEvent tries
        // again on each call.
        if (!FacebookSdk.isInitialized()) {
            return;
        }
        appEventsLogger = AppEventsLogger.newLogger(VellaRiaAd.appContext);
    }

    public void logRevenueEvent(AdValue adValue) {
        try {
            if (!FacebookSdk.isInitialized()) {
                return;
            }
            if (appEventsLogger == null) {
                initLogger();
                if (appEventsLogger == null) {
                    return;
                }
            }
            // Micros are cast to double before dividing so fractions survive: 2,500,000 micros
            // becomes 2.5.
            BigDecimal revenue = BigDecimal.valueOf((double) adValue.getValueMicros() / 1000000);
            // An unrecognised currency code makes getInstance throw, and the catch below drops the
            // event.
            Currency currency = Currency.getInstance(adValue.getCurrencyCode());
            appEventsLogger.logPurchase(revenue, currency);
            AdLogger.log(LOG_TAG, "logRevenueEvent: " + adValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
