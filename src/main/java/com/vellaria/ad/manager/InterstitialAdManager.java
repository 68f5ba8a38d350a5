/*
 * Keeps one preloaded AdMob interstitial and shows it when asked. requestAd starts a load only
 * when the SDK is initialized, an ad unit id is set, no load is running and no ad is held. If the
 * SDK is not ready yet, it sets pendingRequest, and the AdInitEvent subscription made in the
 * constructor later replays the request through requestAfterInit. The load callback stores the ad,
 * attaches the full-screen and paid-event callbacks and notifies every registered listener; show
 * hands the stored ad to an activity. The full-screen callback logs analytics, clears the ad when
 * it ends and posts a new request 200 ms later, so loading, showing and reloading repeat. With
 * debugEnabled set, no load is started and isAdReady and canShow both return false.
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vellaria.ad.util.AdLogger;

import rxbus.RxBus;
import adevents.AdInitEvent;
import rxutils.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Interstitial Ad management
 */

public final class InterstitialAdManager {
    /**
     * The loaded ad waiting to be shown, or null when there is none; isAdReady and show look only
     * at this field. It is set in onAdLoaded and cleared by a failed load, a failed show, or the
     * dismissal of this same ad.
     */
    private InterstitialAd interstitialAd;
    /**
     * The ad most recently passed to show. Dismissal reads its response info, and compares it with
     * interstitialAd so that only that ad is cleared.
     */
    private InterstitialAd showingAd;
    /**
     * True from a load call that did not throw until a load callback arrives; it blocks duplicate
     * loads.
     */
    private boolean loading = false;
    private long loadStartTime = 0L;
    private InterstitialAdLoadCallback loadCallback;
    private FullScreenContentCallback fullScreenCallback;
    private CopyOnWriteArrayList<RewardInterstitialListener> listeners;

    private Disposable initDisposable;
    /**
     * True from onAdLoaded until the ad is shown, fails or is dismissed; together with loading it
     * decides whether a new load may start.
     */
    private boolean adLoaded = false;
    // set when a request arrives before the SDK is initialized
    private boolean pendingRequest = false;

    /**
     * Placement string given to show, attached to click, shown, paid and dismissed analytics, and
     * reset to null on dismissal or a failed show.
     */
    private String adPlacement = null;

    /**
     * Same checks and load as requestAd, but when the SDK is not initialized it returns without
     * setting pendingRequest; onInitEvent calls it after clearing that flag.
     */
    private void requestAfterInit() {
        if (!VellaRiaAd.isSdkInitialized()) {
            return;
        }

        if (VellaRiaAd.debugEnabled) return;

        AdLogger.debug("CCCBidSplash", "autoRequestAfterInit: " + loading + ", hasAd = " + adLoaded + ", id = " + VellaRiaAd.interstitialAdId);

        // Skips the load when there is no ad unit id, a load is in flight, or an ad is already
        // held.
        if (TextUtils.isEmpty(VellaRiaAd.interstitialAdId) || loading || adLoaded) return;

        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(VellaRiaAd.appContext, VellaRiaAd.interstitialAdId, adRequest, loadCallback);
            // Set only after load returns normally; if building or loading throws, loading stays
            // false, so a later call can try again.
            loading = true;
            AdAnalytics.logAdRequest("InterstitialAd", VellaRiaAd.interstitialAdName, VellaRiaAd.interstitialAdId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static InterstitialAdManager instance;

    private InterstitialAdManager() {
        initCallbacks();
    }

    /**
     * Lazily creates the one instance under the class lock. Its constructor builds the callbacks
     * and subscribes to AdInitEvent, so a request made before SDK init can be replayed only once
     * this has been called.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }

        return instance;
    }

    /**
     * Builds the listener list, the load callback and the full-screen callback, then subscribes to
     * AdInitEvent. The list must exist before addListener or removeListener run.
     */
    private void initCallbacks() {

        // Copy-on-write lets a listener add or remove listeners while a callback is iterating over
        // the list.
        listeners = new CopyOnWriteArrayList<>();

        loadCallback = new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // The flags change before the try block, so the state shows the load as finished
                // even if storing or logging the ad throws.
                loading = false;
                adLoaded = true;
                try {
                    InterstitialAdManager.this.interstitialAd = interstitialAd;
                    AdLogger.info("CCCBidSplash", "Interstitial onAdLoaded:" + InterstitialAdManager.this.interstitialAd.getAdUnitId());
                    // Elapsed time since the request; for example, a request at 1000 ms and a load
                    // at 3500 ms log 2500 ms.
                    long loadTime = System.currentTimeMillis() - loadStartTime;
                    AdAnalytics.logAdLoaded(InterstitialAdManager.this.interstitialAd.getResponseInfo(), "InterstitialAd", VellaRiaAd.interstitialAdName, VellaRiaAd.interstitialAdId, loadTime);

                    // Each loaded ad object needs its own callbacks, so both are attached here
                    // rather than once.
                    InterstitialAdManager.this.interstitialAd.setFullScreenContentCallback(fullScreenCallback);

                    InterstitialAdManager.this.interstitialAd.setOnPaidEventListener(adValue -> reportPaidEvent(adValue));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (listeners != null) {
                        for (RewardInterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdLoaded();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reads the manager's interstitialAd field at the time of the event, not the ad that
            // raised it; any exception from the response info or analytics is caught and printed.
            private void reportPaidEvent(AdValue adValue) {
                try {
                    AdAnalytics.logPaidEvent(interstitialAd.getResponseInfo(), "InterstitialAd", VellaRiaAd.interstitialAdName, VellaRiaAd.interstitialAdId, adPlacement, adValue);
                    AdAnalytics.logRevenueByAdapter(adValue, interstitialAd.getResponseInfo().getMediationAdapterClassName());
                    AdAnalytics.logRevenue(adValue, 0.0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The state is reset so the next requestAd can load again; this callback does not
                // retry on its own.
                loading = false;
                adLoaded = false;
                interstitialAd = null;
                AdLogger.debug("CCCBidSplash", "Interstitial onAdFailedToLoad:" + loadAdError.getMessage());

                try {
                    long loadTime = System.currentTimeMillis() - loadStartTime;
                    AdAnalytics.logAdLoadFailed("InterstitialAd", VellaRiaAd.interstitialAdName, VellaRiaAd.interstitialAdId, loadAdError.getCode(), loadTime);

                    if (listeners != null) {
                        for (RewardInterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdLoadFailed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        // Initialize the status callback for the full screen ad
        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();

                try {
                    AdAnalytics.logAdClicked(interstitialAd.getResponseInfo(), "InterstitialAd", VellaRiaAd.interstitialAdName, VellaRiaAd.interstitialAdId, adPlacement);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AdLogger.debug("CCCBidSplash", "onInterstitial Ad Dismissed");
                // Uses showingAd for the response info, before the lines below set it to null.
                AdAnalytics.logAdDismissed(showingAd.getResponseInfo(), "InterstitialAd", VellaRiaAd.interstitialAdName, VellaRiaAd.interstitialAdId, adPlacement);

                // The held ad is cleared only if it is still the one that was shown. A newer ad
                // loaded during display, which is possible once onAdShowedFullScreenContent reset
                // adLoaded, is kept.
                if (interstitialAd == showingAd) {
                    adLoaded = false;
                    interstitialAd = null;
                }
                showingAd = null;
                adPlacement = null;

                // The Handler binds to the current thread's looper. After 200 ms requestAd runs
                // and skips the load if an ad is already held or loading.
                new Handler().postDelayed(this::requestAgain, 200L);

                try {
                    if (listeners != null) {
                        for (RewardInterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdDismissed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            private void requestAgain() {
                requestAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                AdLogger.debug("CCCBidSplash", "onInterstitial Ad failed to Show");
                // A failed show drops the ad and its placement and schedules the same delayed
                // request as dismissal; listeners are not called here.
                adLoaded = false;
                interstitialAd = null;
                adPlacement = null;
                new Handler().postDelayed(this::requestAgain, 200L);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // adLoaded is cleared as soon as the ad is visible, so requestAd may start loading
                // the next ad while interstitialAd still refers to this one until dismissal.
                adLoaded = false;
                AdLogger.debug("CCCBidSplash", "onInterstitial Ad Showed");

                try {
                    AdAnalytics.logAdShown(interstitialAd.getResponseInfo(), "InterstitialAd", VellaRiaAd.interstitialAdName, VellaRiaAd.interstitialAdId, adPlacement);
                    if (listeners != null) {
                        for (RewardInterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdShown();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        // The subscription is made only when none is active; RxSchedulers.applySchedulers sets the
        // threads on which onInitEvent runs.
        if (initDisposable == null || initDisposable.isDisposed()) {
            initDisposable = RxBus.getDefault().toObservable(AdInitEvent.class).compose(RxSchedulers.applySchedulers())
                    .subscribe(adInitEvent -> onInitEvent(adInitEvent));
        }
    }

    /**
     * Disposes the subscription so only the first AdInitEvent is handled, then replays a request
     * only if requestAd was called while the SDK was not initialized.
     */
    private void onInitEvent(AdInitEvent event) throws Exception {
        if (initDisposable != null && !initDisposable.isDisposed()) {
            initDisposable.dispose();
        }

        if (pendingRequest) {
            pendingRequest = false;
            requestAfterInit();
        }
    }

    /**
     * Ignores null and a listener already in the list by identity, so adding the same listener
     * twice still gives one callback per event.
     */
    public void addListener(RewardInterstitialListener listener) {
        if (listener == null) return;

        for (RewardInterstitialListener l : listeners) {
            if (l == listener) return;
        }

        listeners.add(listener);
    }

    public boolean isAdReady() {
        if (VellaRiaAd.debugEnabled) return false;

        try {
            if (interstitialAd != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public void removeListener(RewardInterstitialListener listener) {
        if (listeners == null) return;

        listeners.remove(listener);
    }

    /**
     * Public load entry point. Before SDK init it only records pendingRequest; after init it
     * applies the same checks as requestAfterInit and starts an AdMob load with loadCallback.
     */
    public void requestAd() {
        if (!VellaRiaAd.isSdkInitialized()) {
            pendingRequest = true;
            AdLogger.debug("CCCBidSplash","admob sdk没有初始化完成，不请求splash广告");
            return;
        }

        if (VellaRiaAd.debugEnabled) return;

        AdLogger.debug("CCCBidSplash", "requestInterstitialAd: " + loading + ", hasAd = " + adLoaded + ", id = " + VellaRiaAd.interstitialAdId);

        if (TextUtils.isEmpty(VellaRiaAd.interstitialAdId) || loading || adLoaded) return;

        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(VellaRiaAd.appContext, VellaRiaAd.interstitialAdId, adRequest, loadCallback);
            loading = true;
            AdAnalytics.logAdRequest("InterstitialAd", VellaRiaAd.interstitialAdName, VellaRiaAd.interstitialAdId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否能够展示
     */
    public boolean canShow() {
        return !VellaRiaAd.debugEnabled;
    }

    /**
     * Returns true once the ad is handed to the activity, before AdMob confirms display, so the
     * show can still fail later in onAdFailedToShowFullScreenContent. Returns false for a null
     * activity, debug mode or no held ad, and does not start a load in that case.
     */
    public boolean show(Activity activity, String placement) {
        if (activity == null) return false;

        if (!canShow()) return false;

        AdAnalytics.logEvent("InterstitialAdShouldShow");
        AdLogger.debug("CCCBidSplash", "BidIntersAd: " + placement + "should_show");

        if (interstitialAd != null) {
            adPlacement = placement;
            // showingAd is set before show() so the full-screen callbacks can find the ad being
            // displayed.
            showingAd = interstitialAd;
            interstitialAd.show(activity);
            AdStateManager.getInstance().recordFullScreenAd();
            AdAnalytics.logEvent("InterstitialAdDidShow");
            AdLogger.debug("CCCBidSplash", "BidIntersAd: " + placement + "shown");
            return true;
        }

        AdAnalytics.logEvent("InterstitialAdNotShow");

        return false;
    }
}
