/*
 * Runs one AdMob native ad unit: it builds an AdLoader for each request, keeps the newest
 * NativeAd, and logs requests, loads, failures, impressions, clicks and paid values to
 * AdAnalytics. An AdExpiryPolicy keyed by the unit id decides whether the cached ad is stale. It
 * is touched on load, failure and impression, and invalidated when the shown ad's view detaches.
 * preloadAd loads with events switched off and sets the manager's preload flags; fetchAd switches
 * events on and either announces the cached ad or requests a new one. Results reach RxBus through
 * postEvent, 100 ms later on the main thread and only while sendEvent is true. A failure also
 * sends an immediate switch to mode zero until the manager has switched, and a click drops the ad
 * and forces a reload.
 */
package com.vellaria.ad.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vellaria.ad.model.AdSlotEvent;
import com.vellaria.ad.util.AdExpiryPolicy;
import com.vellaria.ad.util.AdLogger;
import com.vellaria.ad.util.NetworkUtils;
import com.vellaria.ad.view.NativeViewMulti;

import adevents.AdClickedEvent;
import adevents.AdLoadedEvent;
import adevents.AdSwitchModeEvent;
import rxbus.RxBus;

/**
 * admob native ad广告任务
 */
public final class NativeAdWorker {
    private String tag = "NativeAdWorkerMulti";
    /**
     * Rebuilt on every request that goes out to the network.
     */
    private AdLoader adLoader = null;
    /**
     * Latest loaded ad; an older one is destroyed when a newer load arrives.
     */
    private NativeAd nativeAd = null;
    /**
     * True between loadAd and either listener callback; only non-forced requests respect it.
     */
    private boolean requesting = false;
    /**
     * Gates postEvent. preloadAd turns it off so preloads stay silent; fetch, forced request and
     * click turn it on.
     */
    private boolean sendEvent = true;
    @NativeViewMulti.Mode
    private Integer nativeMode;
    private String slotId;

    @NonNull
    private AdExpiryPolicy<String> throttle;
    /**
     * Start of the latest request; load and failure durations are measured from it.
     */
    private long requestStartTime = 0;
    /**
     * Bound to the main looper, so postEvent delivers on the main thread whatever thread calls it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    // admob 原生广告加载监听
    private NativeAd.OnNativeAdLoadedListener onLoadedListener;
    private AdListener adListener;
    //ad unit id
    private String adUnitId;
    /**
     * Passed to the paid, impression and click logs; null until setPlacement.
     */
    private String placement;
    private String workerKey;
    /**
     * When true, a finished load switches events back on.
     */
    private boolean viewAttached;

    /**
     * Building a worker also creates the NativeAdManager singleton if it does not exist yet.
     */
    public NativeAdWorker(String slot, String id, @NonNull AdExpiryPolicy<String> throttle, @NativeViewMulti.Mode Integer mode) {
        this.tag = tag + "_" + slot;
        this.slotId = slot;
        this.throttle = throttle;
        this.nativeMode = mode;
        this.adUnitId = id;
        // Same rule as the manager's map key, so destroy removes this worker's own entry.
        this.workerKey = NativeAdManager.getInstance().resolveSlotKey(slotId, adUnitId);
        initListeners();
    }

    /**
     * Covers only debug mode and connectivity; SDK initialization is checked later, in
     * requestAdmob.
     */
    private boolean canRequest() {
        if (VellaRiaAd.isDebugEnabled()) {
            //debug模式不请求admob native广告
            return false;
        }
        if (!NetworkUtils.isNetworkAvailable(VellaRiaAd.appContext)) {
            //网络不可用不请求admob native广告
            return false;
        }
        return true;
    }

    /**
     * Creates fresh listener objects; onConfigChanged calls it again when the unit id changes, and
     * loaders already built keep the earlier ones.
     */
    private void initListeners() {
        //初始化admob native广告监听
        onLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            // The adapter name falls back to unknown when the ad has no response info.
            private void onPaid(NativeAd admobNativeAd, AdValue adValue) {
                try {
                    AdAnalytics.logPaidEvent(admobNativeAd.getResponseInfo(), "Native", slotId, adUnitId, placement, adValue);
                    AdAnalytics.logRevenueByAdapter(adValue, admobNativeAd.getResponseInfo() == null ? "unknown" : admobNativeAd.getResponseInfo().getMediationAdapterClassName());
                    AdAnalytics.logRevenue(adValue, 0.0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNativeAdLoaded(@NonNull NativeAd ad) {
                // Cleared first so that a new request can start even if a later step throws.
                requesting = false;
                // An earlier cached ad is released here: onAdViewDetached only destroys the current one.
                if (nativeAd != null && nativeAd != ad) {
                    nativeAd.destroy();
                }
                nativeAd = ad;
                AdLogger.log("CCCNative", tag + " initAmAd() forNativeAd " + nativeAd + " " + slotId);
                try {
                    long duration = System.currentTimeMillis() - requestStartTime;
                    AdAnalytics.logAdLoaded(nativeAd.getResponseInfo(), "Native", slotId, adUnitId, duration);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The listener captures this ad, so an ad that was later replaced still reports
                // its own response info.
                nativeAd.setOnPaidEventListener(adValue -> onPaid(ad, adValue));

                AdLogger.log("CCCNative", tag + " initAmAd() forNativeAd " + slotId + " "
                        + "(nativeMode == NativeMode.LOW) " + (nativeMode == NativeViewMulti.Mode.MODE_ZERO) + " "
                        + "(NativeAdManager.getInstance().isNeedShowLow()) " + NativeAdManager.getInstance().isNeedShowLow());
                // Records the load time, so isExpired measures the cache age from now.
                throttle.touch(adUnitId);
                // Preload path: flag the manager so a later fetchAd treats this cached ad as
                // fresh.
                if (!sendEvent) {
                    if (nativeMode == NativeViewMulti.Mode.MODE_TWO) {
                        //标记需要展示高级广告
                        NativeAdManager.getInstance().setNeedShowHigh(true);
                    } else if (nativeMode == NativeViewMulti.Mode.MODE_ZERO) {
                        NativeAdManager.getInstance().setNeedShowLowPreload(true);
                    }
                    AdLogger.log("CCCNative", tag + " initAmAd() forNativeAd preload " + slotId);
                }

                // A low-mode ad that loads before the manager has switched to low mode stays
                // cached without any event.
                if (nativeMode == NativeViewMulti.Mode.MODE_ZERO && !NativeAdManager.getInstance().isNeedShowLow()) {
                    //预加载的低级广告
                    return;
                }
                // Switches events back on when the view is attached, so even a silent preload that
                // lands while its view is on screen posts flag 2.
                if (viewAttached) {
                    sendEvent = true;
                }
                //广告加载成功
                postEvent(AdLoadedEvent.create(slotId, adUnitId, 2));
                AdLogger.log("CCCNative", tag + " initAmAd() forNativeAd postEvent " + slotId + " flag: " + 2);
            }
        };

        //admob native广告事件监听
        adListener = new AdListener() {

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                requesting = false;
                AdLogger.log("CCCNative", tag + " initAmAd() withAdListener onAdFailedToLoad:" + slotId + " " + error.getMessage());
                // Failures also refresh the policy timestamp, so isExpired counts from the
                // failure.
                throttle.touch(adUnitId);
                //广告加载失败
                postEvent(AdLoadedEvent.create(slotId, adUnitId, 4));
                //当前显示的广告为高级广告，并且加载失败，则切换到低级广告
                if (!NativeAdManager.getInstance().isNeedShowLow()) {
                    // Sent synchronously and past the sendEvent gate, so even a silent preload
                    // failure switches the manager to the low unit.
                    sendEventNow(AdSwitchModeEvent.create(slotId, adUnitId, NativeViewMulti.Mode.MODE_ZERO, NativeAdManager.getInstance().hasAnyViewAttached()));
                }
                try {
                    long duration = System.currentTimeMillis() - requestStartTime;
                    AdAnalytics.logAdLoadFailed("Native", slotId, adUnitId, error.getCode(), duration);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpression() {
                // Clearing the manager flag means the next fetchAd no longer refreshes this shown
                // ad's expiry.
                throttle.touch(adUnitId);
                if (nativeMode == NativeViewMulti.Mode.MODE_TWO) {
                    //标记需要不展示高级广告
                    NativeAdManager.getInstance().setNeedShowHigh(false);
                } else if (nativeMode == NativeViewMulti.Mode.MODE_ZERO) {
                    NativeAdManager.getInstance().setNeedShowLowPreload(false);
                }
                AdLogger.log("CCCNative", tag + " initAmAd() withAdListener onAdImpression " + slotId);
                try {
                    AdAnalytics.logAdImpression(nativeAd.getResponseInfo(), "Native", slotId, adUnitId, placement);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                AdLogger.log("CCCNative", tag + " initAmAd() withAdListener onAdLoaded " + slotId);
            }

            @Override
            public void onAdOpened() {
                try {
                    AdAnalytics.logAdClicked(nativeAd.getResponseInfo(), "Native", slotId, adUnitId, placement);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //用户点击广告之后，需要重新加载admob native广告
                nativeAd = null;
                AdLogger.log("CCCNative", tag + " initAmAd() withAdListener onAdOpened() isNeedSendEvent = true " + slotId);

                // Events go back on before the click event and the forced reload, so the
                // replacement ad's load is announced too.
                sendEvent = true;
                //点击广告
                postEvent(AdClickedEvent.create(adUnitId));

                //重新加载admob native广告
                requestAdmob(true);
            }
        };


    }

    private static void postEventStatic(Object event) {
        RxBus.getDefault().post(event);
    }

    /**
     * 加载广告 用于显示
     */
    public void preloadAd() {
        // Checked before sendEvent changes, so in debug mode or offline the event state stays as
        // it was.
        if (!canRequest()) {
            return;
        }
        AdLogger.log("CCCNative", tag + " preloadAd() isNeedSendEvent = false " + slotId);
        sendEvent = false;
        requestAdmob(true);
    }

    /**
     * 请求admob native广告
     *
     * @param isForce 是否强制请求
     */
    protected void requestAdmob(boolean isForce) {
        // Checks run in order: SDK ready, not debug, unit id present, then the in-flight guard,
        // which a forced call skips.
        AdLogger.log("CCCNative", tag + " requestAdmob(boolean isForce): isForce= " + isForce + ", isAmRequesting" + requesting + " " + slotId + " " + adUnitId);
        try {
            if (!VellaRiaAd.isSdkInitialized()) {
                AdLogger.log("CCCNative", tag + " requestAdmob(boolean isForce) !VellaRiaAd.isHasInit()" + slotId + " " + adUnitId);
                return;
            }
            if (VellaRiaAd.isDebugEnabled()) {
                //debug模式不请求admob native广告
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }

            if (!isForce && requesting) {
                //已经在请求广告
                return;
            }

            // Loads when forced, when the policy marks the unit stale, or when nothing is cached.
            // Otherwise flag 1 is posted: a non-forced call holding a fresh cached ad makes no
            // network request.
            if (isForce || throttle.isExpired(adUnitId) || nativeAd == null) {
                requestStartTime = System.currentTimeMillis();
                adLoader = new AdLoader.Builder(NativeAdManager.getInstance().getContext(), adUnitId)
                        .forNativeAd(onLoadedListener)
                        .withAdListener(adListener)
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build())
                                .build())
                        .build();
                AdLogger.log("CCCNative", tag + " amAdLoader execute loadAd");

                adLoader.loadAd(new AdRequest.Builder().build());
                // Set only after loadAd, so if building or loading throws, the catch leaves
                // requesting false.
                requesting = true;
                AdAnalytics.logAdRequest("Native", slotId, adUnitId);
            } else {
                postEvent(new AdLoadedEvent(slotId, adUnitId, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
            requesting = false;
        }
    }

    /**
     * 立即重新请求广告，不检测当前有没有广告
     */
    public void requestForce() {
        // Like preloadAd, but the result is announced.
        if (!canRequest()) {
            return;
        }
        AdLogger.log("CCCNative", tag + " requestForce() isNeedSendEvent = true " + slotId);
        sendEvent = true;
        requestAdmob(true);
    }

    /**
     * The result of the request in flight is no longer announced; a loaded ad is kept as a
     * preload.
     */
    public void cancel() {
        sendEvent = false;
    }

    public void setThrottle(AdExpiryPolicy<String> throttle) {
        this.throttle = throttle;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setViewAttached(boolean attached) {
        AdLogger.log("CCCNative", tag + " setViewHasAttachedToWindow " + slotId + " hasAttached: " + attached);
        this.viewAttached = attached;
    }

    /**
     * Answers from the policy alone, whether or not an ad is cached.
     */
    public boolean isAdExpired() {
        return this.throttle.isExpired(adUnitId);
    }

    /**
     * Only a changed unit id matters: the cached ad is destroyed, the in-flight flag cleared and
     * listeners rebuilt, while the worker's key and slot stay the same.
     */
    public void onConfigChanged(AdSlotEvent config) {
        if (config == null || config.adConfig == null) {
            return;
        }
        //广告单元有变化，重建监听
        if (!ObjectsCompat.equals(adUnitId, config.adConfig.adUnitId)) {
            adUnitId = config.adConfig.adUnitId;
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            requesting = false;
            initListeners();
        }
    }

    public void onAdViewDetached(Object shownAd) {
        try {
            if (shownAd instanceof NativeAd) {
                // Only the exact instance this worker still holds is destroyed; a view showing an
                // older ad leaves the cache alone.
                if (shownAd == nativeAd) {
                    // Invalidating makes the next fetchAd or requestAdmob treat the unit as stale.
                    throttle.invalidate(adUnitId);
                    //NativeView销毁时，如果广告是这同一个，则销毁该广告
                    ((NativeAd) shownAd).destroy();
                    nativeAd = null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 彻底销毁广告相关
     */
    public void destroy() {
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In its own try so the worker is removed from the manager even if destroying the ad
        // throws.
        try {
            if (workerKey != null) {
                NativeAdManager.getInstance().removeWorker(workerKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as fetchAd with checkCache true.
     */
    public void fetchAdDefault() {
        fetchAd(true, true);
    }

    /**
     * sendEvent is set before the request checks, so it stays on even when offline. With
     * checkCache false, nothing else happens.
     */
    public void fetchAd(boolean renew, boolean checkCache) {
        AdLogger.log("CCCNative", tag + " fetchAd() isNeedSendEvent = true " + slotId);
        sendEvent = true;
        if (!canRequest()) {
            return;
        }
        if (checkCache) {
            boolean needShowPreLoadAd = false;
            if (nativeMode == NativeViewMulti.Mode.MODE_TWO) {
                //如果是高级广告， 则从管理类中获取是否真的需要重新显示高级广告
                needShowPreLoadAd = NativeAdManager.getInstance().isNeedShowHigh();
            } else if (nativeMode == NativeViewMulti.Mode.MODE_ZERO) {
                needShowPreLoadAd = NativeAdManager.getInstance().isNeedShowLowPreload();
            }

            // A pending preload flag refreshes the expiry, so the preloaded ad counts as fresh and
            // is announced from cache.
            if (needShowPreLoadAd) {
                throttle.touch(adUnitId);
            }
            AdLogger.log("CCCNative", tag + " fetchAd needShowPreLoadAd: " + needShowPreLoadAd + " ,admobNativeAd != null: " + (nativeAd != null));
            // && binds before ||: request when there is no unit id or no ad, or when the ad is
            // stale and not flagged by a preload. Example: cached ad, flag false, policy expired
            // gives requestAdmob(false), which returns early if a request is already in flight.
            if (TextUtils.isEmpty(adUnitId) || nativeAd == null || !needShowPreLoadAd && throttle.isExpired(adUnitId)) {
                //缓存没有，则重新请求广告
                requestAdmob(false);
            } else {
                //广告加载成功
                postEvent(new AdLoadedEvent(slotId, adUnitId, 1));
            }
        }
    }

    public NativeAd getNativeAd() {
        return this.nativeAd;
    }

    public final long getCacheDuration() {
        return throttle.getDuration();
    }

    public AdExpiryPolicy<String> getThrottle() {
        return throttle;
    }

    /**
     * Needs both a cached ad and an unexpired policy.
     */
    public boolean hasLoadedAd() {
        return nativeAd != null && !throttle.isExpired(adUnitId);
    }


    /**
     * sendEvent is checked when posting, not when the delayed task runs, so cancel does not stop
     * an event already queued.
     */
    public void postEvent(Object data) {
        if (sendEvent) {
            mainHandler.postDelayed(() -> postEventStatic(data), 100L);
        }
    }

    /**
     * Posts on the caller's thread with no delay and no sendEvent gate.
     */
    public void sendEventNow(Object data) {
        RxBus.getDefault().post(data);
    }
}
