/*
 * Keeps at most one preloaded app open ad from the Google Mobile Ads SDK and shows it on request.
 * requestAd starts a load only when the SDK is initialized, debug mode is off, an ad unit is set,
 * and no load is running or ad is ready; before init it only sets pendingLoad, and the AdInitEvent
 * subscription later runs autoRequest once. The load callback stores the ad, attaches the shared
 * full-screen callback and paid-event logging, and notifies listeners. The full-screen callback
 * clears state on show, dismiss or show failure, and a dismiss schedules requestAd again after 200
 * ms.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.vellaria.ad.util.AdLogger;

import adevents.AdInitEvent;
import rxbus.RxBus;
import rxutils.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads and shows app open ads.
 */
public final class AppOpenAdManager {

    private static AppOpenAdManager instance;
    /**
     * The loaded ad waiting to be shown. isAvailable and show test this field rather than adReady.
     */
    private AppOpenAd appOpenAd;
    /**
     * The ad handed to show(). It is kept apart from appOpenAd so the dismiss handler clears
     * appOpenAd only while it is still the ad that was on screen.
     */
    private AppOpenAd showingAd;
    private FullScreenContentCallback fullScreenCallback;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * A copy-on-write list lets listeners be added or removed while a callback is iterating over
     * it.
     */
    private CopyOnWriteArrayList<RewardInterstitialListener> listeners;
    private Disposable initSubscription;
    /**
     * Set just before each load. The load callbacks subtract it from the current time: a load
     * started at 1000 ms that finishes at 1850 ms logs 850 ms.
     */
    private long loadStartTime = 0L;

    /**
     * Creates the shared manager on first call. The second null check, inside the class lock,
     * stops two racing callers from both constructing one.
     */
    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (instance == null) {
                    instance = new AppOpenAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * loading is true from a started load until either load callback runs. adReady is true from
     * onAdLoaded until the ad is shown or fails to show. pendingLoad records a requestAd call made
     * before SDK init.
     */
    private boolean loading = false;
    private boolean adReady = false;
    private boolean pendingLoad = false;


    /**
     * The caller's placement from show(). Click, show, dismiss and paid logging read it, and
     * dismiss or show failure clears it.
     */
    private String placement = null;

    private AppOpenAdManager() {
        // The callbacks must exist before any load, because loadCallback is passed to
        // AppOpenAd.load.
        initCallbacks();
    }

    /**
     * Makes the same checks as requestAd, but runs only after the init event. It sets its own
     * start time and logs no request.
     */
    private void autoRequest() {
        if (!VellaRiaAd.isSdkInitialized()) {
            return;
        }
        if (VellaRiaAd.debugEnabled) {
            return;
        }

        AdLogger.debug("CCCOpenAd", "autoRequestAfterInit: " + loading + ", hasAd = " + adReady + ", id = " + VellaRiaAd.appOpenAdUnit);
        // These guards keep at most one load in flight and at most one ready ad.
        if (TextUtils.isEmpty(VellaRiaAd.appOpenAdUnit) || loading || adReady) {
            return;
        }
        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(VellaRiaAd.appContext, VellaRiaAd.appOpenAdUnit, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            // The flag is set only after load() returns without throwing. If it throws, loading
            // stays false and a later request can try again.
            loading = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initCallbacks() {
        listeners = new CopyOnWriteArrayList<>();
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            // Logs each paid value with both the configured placement and the per-show placement.
            // Exceptions are swallowed so analytics errors never escape into the SDK callback.
            private void logPaidEvent(AppOpenAd ad, AdValue adValue) {
                try {
                    AdAnalytics.logPaidEvent(ad.getResponseInfo(), "AppOpen", VellaRiaAd.appOpenPlacement, VellaRiaAd.appOpenAdUnit, placement, adValue);
                    AdAnalytics.logRevenueByAdapter(adValue, ad.getResponseInfo().getMediationAdapterClassName());
                    AdAnalytics.logRevenue(adValue, 0.0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpen) {
                super.onAdLoaded(appOpen);
                // The flags change before the try, so an exception in the logging below still
                // leaves the ad marked ready.
                loading = false;
                adReady = true;
                try {
                    appOpenAd = appOpen;
                    AdLogger.info("CCCOpenAd", "AppOpenAd onAdLoaded:" + appOpen.getAdUnitId());

                    long loadTime = System.currentTimeMillis() - loadStartTime;
                    AdAnalytics.logAdLoaded(appOpen.getResponseInfo(), "AppOpen", VellaRiaAd.appOpenPlacement, VellaRiaAd.appOpenAdUnit, loadTime);
                    // Every loaded ad reports to the one shared full-screen callback.
                    appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                    appOpen.setOnPaidEventListener(adValue -> logPaidEvent(appOpen,adValue));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A separate try means a logging exception above cannot stop listeners from being
                // told the ad loaded.
                try {
                    if (listeners != null) {
                        for (RewardInterstitialListener l : listeners) {
                            if (l != null) {
                                l.onInterstitialAdLoaded();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Clearing loading and adReady here lets the next requestAd start a new load.
                loading = false;
                adReady = false;
                appOpenAd = null;
                AdLogger.debug("CCCOpenAd", "AppOpenAd onAdFailedToLoad:" + loadAdError.getMessage());
                try {
                    long loadTime = System.currentTimeMillis() - loadStartTime;
                    AdAnalytics.logAdLoadFailed("AppOpen", VellaRiaAd.appOpenPlacement, VellaRiaAd.appOpenAdUnit, loadAdError.getCode(), loadTime);
                    if (listeners != null) {
                        for (RewardInterstitialListener l : listeners) {
                            if (l != null) {
                                l.onAdLoadFailed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        fullScreenCallback = new FullScreenContentCallback() {
            // Goes through requestAd, so all its guards apply. A reload starts only if adReady is
            // false and no load is running.
            private void reloadAd() {
                requestAd();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    AdAnalytics.logAdClicked(appOpenAd.getResponseInfo(), "AppOpen", VellaRiaAd.appOpenPlacement, placement, VellaRiaAd.appOpenAdUnit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AdLogger.debug("CCCOpenAd", "onAppOpen Ad Dismissed");

                // Logged before showingAd is cleared, because the response info is read from it.
                AdAnalytics.logAdDismissed(showingAd.getResponseInfo(), "AppOpen", VellaRiaAd.appOpenPlacement, placement, VellaRiaAd.appOpenAdUnit);
                // If a newer ad loaded while this one was on screen, appOpenAd no longer equals
                // showingAd, and the newer ad stays ready.
                if (appOpenAd == showingAd) {
                    adReady = false;
                    appOpenAd = null;
                }
                showingAd = null;
                placement = null;

                // new Handler() binds to the calling thread's Looper. The reload runs 200 ms after
                // dismissal.
                new Handler().postDelayed(this::reloadAd, 200);
                try {
                    if (listeners != null) {
                        for (RewardInterstitialListener l : listeners) {
                            if (l != null) {
                                l.onAdDismissed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                AdLogger.debug("CCCOpenAd", "onAppOpen Ad failed to Show");
                try {
                    AdAnalytics.logShowFailed("AppOpen", VellaRiaAd.appOpenPlacement, VellaRiaAd.appOpenAdUnit, placement, adError.getCode());
                    // A show failure discards the ad and tells listeners onAdClosed. Unlike
                    // dismissal, no reload is scheduled here.
                    placement = null;
                    adReady = false;
                    appOpenAd = null;
                    if (listeners != null) {
                        for (RewardInterstitialListener l : listeners) {
                            if (l != null) {
                                l.onAdClosed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();

            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Clearing adReady on show lets requestAd load a new ad while this one is on
                // screen. appOpenAd still holds the shown ad until dismissal.
                adReady = false;
                AdLogger.debug("CCCOpenAd", "onAppOpen Ad Showed");
                try {
                    AdAnalytics.logAdShown(appOpenAd.getResponseInfo(), "AppOpen", VellaRiaAd.appOpenPlacement, placement, VellaRiaAd.appOpenAdUnit);
                    if (listeners != null) {
                        for (RewardInterstitialListener l : listeners) {
                            if (l != null) {
                                l.onAdShown();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Wait for the SDK init event to run a request that was deferred before init
        if (initSubscription == null || initSubscription.isDisposed()) {
            // The subscription is disposed by onInitFinished after the first event.
            initSubscription = RxBus.getDefault().toObservable(AdInitEvent.class)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(event -> onInitFinished(event));
        }
    }

    /**
     * Disposing on the first event stops later AdInitEvent posts from starting more loads.
     * autoRequest runs only if requestAd was called before init.
     */
    private void onInitFinished(AdInitEvent ev) throws Exception {
        if (initSubscription != null && !initSubscription.isDisposed()) {
            initSubscription.dispose();
        }
        if (pendingLoad) {
            pendingLoad = false;
            autoRequest();
        }
    }


    /**
     * Load an ad.
     */
    public void requestAd() {
        // Before init, the request is only remembered. onInitFinished makes it later through
        // autoRequest.
        if (!VellaRiaAd.isSdkInitialized()) {
            pendingLoad = true;
            AdLogger.debug("CCCOpenAd", "admob sdk没有初始化完成，不请求splash广告");
            return;
        }

        // In debug mode requestAd does nothing, and isAvailable and isAdEnabled report false.
        if (VellaRiaAd.debugEnabled) {
            return;
        }

        AdLogger.debug("CCCOpenAd", "requestAppOpenAd: " + loading + ", hasAd = " + adReady + ", id = " + VellaRiaAd.appOpenAdUnit);
        if (TextUtils.isEmpty(VellaRiaAd.appOpenAdUnit) || loading || adReady) {
            return;
        }
        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    VellaRiaAd.appContext, VellaRiaAd.appOpenAdUnit, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            loading = true;
            // The request is logged only after load() returns without throwing.
            AdAnalytics.logAdRequest("AppOpen", VellaRiaAd.appOpenPlacement, VellaRiaAd.appOpenAdUnit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Duplicates are detected by reference identity, not equals. A null listener is ignored.
     */
    public void addListener(RewardInterstitialListener l) {
        if (l == null) return;
        for (RewardInterstitialListener listener : listeners) {
            if (listener == l) {
                return;
            }
        }
        listeners.add(l);
    }

    public void removeListener(RewardInterstitialListener l) {
        if (listeners == null) return;
        listeners.remove(l);
    }


    /**
     * It tests appOpenAd, so the result stays true from load until dismissal or show failure,
     * including while the ad is on screen.
     */
    public boolean isAvailable() {
        if (VellaRiaAd.debugEnabled) return false;
        try {
            if (appOpenAd != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public boolean isAdEnabled() {
        return !VellaRiaAd.debugEnabled;
    }

    /**
     * Returns true as soon as the SDK show call is made. The outcome arrives later through
     * fullScreenCallback. placement and showingAd are set first so those callbacks can read them.
     */
    public boolean show(Activity activity, String placement) {
        if (activity == null) {
            return false;
        }
        if (!isAdEnabled()) {
            return false;
        }

        if (appOpenAd != null) {
            this.placement = placement;
            showingAd = appOpenAd;
            appOpenAd.show(activity);
            AdStateManager.getInstance().recordFullScreenAd();
            return true;
        } else {
            return false;
        }
    }
}
