/*
 * Keeps one NativeAdWorker per slot, plus the shared state workers consult, for the two AdMob
 * native units held in VellaRiaAd: a high unit run in MODE_TWO and a low unit run in MODE_ZERO.
 * requestHighNativeAd preloads the high unit and, after requestTimeoutMs, the low unit. If the SDK
 * is not yet initialized it sets pendingAutoRequest instead, and the first AdInitEvent from RxBus
 * replays the request through autoRequestAfterInit. A worker whose load fails while needShowLow is
 * still false posts an AdSwitchModeEvent with mode zero; that switches this manager to low mode
 * and requests the low unit. Workers set needShowHigh or needShowLowPreload when a silent preload
 * finishes and clear them on impression, and fetchAd reads them.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.vellaria.ad.util.AdExpiryPolicy;
import com.vellaria.ad.util.AdLogger;
import com.vellaria.ad.view.NativeViewMulti;

import adevents.AdInitEvent;
import adevents.AdSwitchModeEvent;
import io.reactivex.disposables.Disposable;
import rxbus.RxBus;
import rxutils.RxSchedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 使用多原生广告单元
 */
public final class NativeAdManager {
    private static NativeAdManager instance;
    private String tag = "NativeAdManagerMulti";
    private Activity activity;
    private Disposable eventSubscription;
    private Disposable switchModeSubscription;
    /**
     * Private and never cleared, so requestLowNativeAd preloads the low unit at most once per
     * manager.
     */
    private boolean lowRequesting = false;
    /**
     * Becomes true on the first mode-zero switch event; workers then announce low-unit loads and
     * stop sending switch events on failure.
     */
    private boolean needShowLow = false;
    /**
     * Maps a resource id to 1 when its view is attached and 0 when detached; hasAnyViewAttached
     * sums the values.
     */
    private HashMap<Integer, Integer> viewAttachedCounts = new HashMap<>();

    /**
     * Starts as MODE_TWO and changes only to MODE_ZERO, on a switch event.
     */
    @NativeViewMulti.Mode
    private Integer nativeMode = NativeViewMulti.Mode.MODE_TWO;

    /**
     * Template cloned for each worker request. While it is null, new workers get a clone of
     * VellaRiaAd.defaultExpiryPolicy instead.
     */
    private AdExpiryPolicy<String> requestThrottle;
    private boolean pendingAutoRequest = false;
    /**
     * Delay of 10 seconds between the high preload and the follow-up low request.
     */
    private long requestTimeoutMs = 10000L;
    private boolean needShowHigh = false;
    private boolean needShowLowPreload = false;

    /**
     * Keyed by resolveSlotKey; a worker removes its own entry in destroy using the same key.
     */
    private Map<String, NativeAdWorker> adWorkers = new HashMap<>();

    private NativeAdManager() {
        subscribeEvents();
    }

    /**
     * 自动请求native广告
     */
    private void autoRequestAfterInit() {
        // If the SDK still reports itself uninitialized when the init event arrives, nothing is
        // requested and the pending flag is not set again.
        if (!VellaRiaAd.isSdkInitialized()) {
            return;
        }
        if (VellaRiaAd.debugEnabled) {
            return;
        }
        AdLogger.log("CCCNativeManager", "autoRequestAfterInit: slot = " + VellaRiaAd.highSlotId + " id = " + VellaRiaAd.highAdUnitId);
        obtainWorkerWithMode(VellaRiaAd.highSlotId, VellaRiaAd.highAdUnitId, throttleCopy(), NativeViewMulti.Mode.MODE_TWO).preloadAd();
        try {
            // new Handler() binds to the calling thread's looper. On a thread without one it
            // throws, and the catch skips the delayed low request.
            new Handler().postDelayed(this::requestLowNativeAd, requestTimeoutMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static NativeAdManager getInstance() {
        if (instance == null) {
            synchronized (NativeAdManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取订阅
     */
    private void subscribeEvents() {
        // Guarded so a second call adds no duplicate subscription while one is live.
        if (eventSubscription == null || eventSubscription.isDisposed()) {
            eventSubscription = RxBus.getDefault().toObservable(AdInitEvent.class)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(this::onInitEvent);
        }
        if (switchModeSubscription == null || switchModeSubscription.isDisposed()) {
            // distinctUntilChanged drops a switch event that is equal, by equals, to the previous
            // one.
            switchModeSubscription = RxBus.getDefault().toObservable(AdSwitchModeEvent.class)
                    .compose(RxSchedulers.applySchedulers())
                    .distinctUntilChanged()
                    .subscribe(this::onAdSwitchModeEvent);
        }
    }

    /**
     * 接收到AdInitEvent事件
     *
     * @param event 广告初始化事件
     * @throws Exception
     */
    private void onInitEvent(AdInitEvent event) throws Exception {
        // One-shot: the init subscription is disposed on its first event whether or not a request
        // was pending.
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
        //自动请求广告
        if (pendingAutoRequest) {
            pendingAutoRequest = false;
            autoRequestAfterInit();
        }
    }

    /**
     * 接收到AdSwitchModeEvent事件
     *
     * @param event AdSwitchModeEvent事件
     * @throws Exception
     */
    private void onAdSwitchModeEvent(AdSwitchModeEvent event) throws Exception {
        // One-shot as well: the first switch event to mode 0 ends the subscription.
        if (event.mode == NativeViewMulti.Mode.MODE_ZERO && switchModeSubscription != null && !switchModeSubscription.isDisposed()) {
            switchModeSubscription.dispose();
        }
        // Workers read needShowLow: it lets low-mode loads post their event and stops failing
        // workers from sending further switch events.
        if (event.mode == NativeViewMulti.Mode.MODE_ZERO) {
            needShowLow = true;
            nativeMode = NativeViewMulti.Mode.MODE_ZERO;
            // If a low request is already running, the attached state carried by this event is not
            // passed on to the worker.
            if (!lowRequesting) {
                requestLowNativeAd();
                // The worker exists only if requestLowNativeAd got past its SDK and debug checks,
                // so worker may be null.
                String slotKey = resolveSlotKey(VellaRiaAd.lowSlotId, VellaRiaAd.lowAdUnitId);
                NativeAdWorker worker = adWorkers.get(slotKey);
                if (worker != null) {
                    worker.setViewAttached(event.viewAttached);
                }
            }
        }
    }

    /**
     * 设置view是否有被attach
     *
     * @param attached 是否attach
     */
    public synchronized void setViewAttached(int resId, boolean attached) {
        // Stores 1 or 0 rather than counting, so attaching the same id twice and detaching it once
        // leaves 0.
        if (attached) {
            viewAttachedCounts.put(resId, 1);
        } else {
            viewAttachedCounts.put(resId, 0);
        }
    }

    public String resolveSlotKey(String slot, String id) {
        // An empty or null slot falls back to the hash of the unit id, so workers without a slot
        // are still kept apart by unit.
        return TextUtils.isEmpty(slot) ? String.valueOf(ObjectsCompat.hash(id)) : slot;
    }

    public NativeAdWorker getWorker(String slot) {
        return adWorkers.get(slot);
    }

    public NativeAdWorker obtainWorker(String slot, String id, AdExpiryPolicy<String> throttle) {
        // The mode is chosen from the unit id, so id must not be null: modeForSlot calls
        // equalsIgnoreCase on it.
        return obtainWorkerWithMode(slot, id, throttle, modeForSlot(id));
    }

    /**
     * After an unlocked first lookup, the worker is created under a lock on NativeAdWorker.class.
     * A new worker gets the given throttle or a clone of the default policy.
     */
    public NativeAdWorker obtainWorkerWithMode(String slot, String id, AdExpiryPolicy<String> throttle, @NativeViewMulti.Mode Integer mode) {
        String key = resolveSlotKey(slot, id);
        NativeAdWorker worker = adWorkers.get(key);
        if (worker == null) {
            synchronized (NativeAdWorker.class) {
                worker = adWorkers.get(key);
                if (worker == null) {
                    AdExpiryPolicy<String> policy = throttle != null ? throttle : VellaRiaAd.defaultExpiryPolicy.clone();
                    worker = new NativeAdWorker(slot, id, policy, mode);
                    adWorkers.put(key, worker);
                    return worker;
                }
            }
        }
        // For an existing worker the mode argument is ignored; a given throttle is merged into its
        // policy, or adopted if it has none.
        if (worker.getThrottle() != null && throttle != null) {
            worker.setThrottle(worker.getThrottle().merge(throttle));
        } else if (worker.getThrottle() == null) {
            worker.setThrottle(throttle);
        }
        return worker;
    }

    /**
     * A new low-mode worker gets a clone of the default policy, and an existing one keeps its own.
     */
    public NativeAdWorker obtainDefaultWorker(String slot, String id, String tag) {
        return obtainWorkerWithMode(slot, id, null, NativeViewMulti.Mode.MODE_ZERO);
    }

    public Context getContext() {
        // Prefers the activity from setActivity and falls back to the application context.
        return activity == null ? VellaRiaAd.appContext : activity;
    }

    public Integer getNativeMode() {
        return nativeMode;
    }

    @NativeViewMulti.Mode
    public Integer modeForSlot(String id) {
        // Case-insensitive match against the low unit id; every other id, including the high one,
        // maps to MODE_TWO.
        if (id.equalsIgnoreCase(VellaRiaAd.lowAdUnitId)) {
            return NativeViewMulti.Mode.MODE_ZERO;
        }
        return NativeViewMulti.Mode.MODE_TWO;
    }

    /**
     * 获取所有的广告view是否有有被attach
     *
     * @return 如果有被attach 返回true
     */
    public synchronized boolean hasAnyViewAttached() {
        // Any attached id makes the total positive; an empty map gives false.
        int viewAttachedNum = 0;
        Iterator<Integer> it = viewAttachedCounts.values().iterator();
        while (it.hasNext()) {
            viewAttachedNum = viewAttachedNum + it.next();
        }
        return viewAttachedNum > 0 ? true : false;
    }

    public boolean isNeedShowLow() {
        return needShowLow;
    }

    public boolean isNeedShowHigh() {
        return needShowHigh;
    }

    public boolean isNeedShowLowPreload() {
        return needShowLowPreload;
    }

    public void removeWorker(String slot) {
        adWorkers.remove(slot);
    }


    /**
     * 主动调用请求native广告
     */
    public void requestHighNativeAd() {
        if (!VellaRiaAd.isSdkInitialized()) {
            pendingAutoRequest = true;
            AdLogger.log("CCCNativeManager", "admob sdk没有初始化完成，不请求native广告");
            return;
        }
        if (VellaRiaAd.debugEnabled) {
            return;
        }
        // Preloads silently; the low request follows after requestTimeoutMs whether or not the
        // high load has finished.
        obtainWorkerWithMode(VellaRiaAd.highSlotId, VellaRiaAd.highAdUnitId, throttleCopy(), NativeViewMulti.Mode.MODE_TWO).preloadAd();
        AdLogger.log("CCCNativeManager", "requestHighNativeAd: slot = " + VellaRiaAd.highSlotId + " id = " + VellaRiaAd.highAdUnitId);
        try {
            new Handler().postDelayed(this::requestLowNativeAd, requestTimeoutMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so two callers, e.g. the delayed task and a switch event, cannot both pass the
     * lowRequesting check.
     */
    public synchronized void requestLowNativeAd() {
        if (!VellaRiaAd.isSdkInitialized()) {
            AdLogger.log("CCCNativeManager", "admob sdk没有初始化完成，不请求native广告");
            return;
        }
        if (VellaRiaAd.debugEnabled) {
            return;
        }
        if (lowRequesting) {
            return;
        }
        lowRequesting = true;
        obtainWorkerWithMode(VellaRiaAd.lowSlotId, VellaRiaAd.lowAdUnitId, throttleCopy(), NativeViewMulti.Mode.MODE_ZERO).preloadAd();
        AdLogger.log("CCCNativeManager", "requestLowNativeAd: slot = " + VellaRiaAd.lowSlotId + " id = " + VellaRiaAd.lowAdUnitId);
    }

    /**
     * Replaces only the template: existing workers keep their policy until they are obtained
     * again, when a copy of the new one is merged in.
     */
    public void setThrottle(long interval, long duration, TimeUnit durationUnit) {
        this.requestThrottle = new AdExpiryPolicy<String>(interval, duration, durationUnit);
    }

    /**
     * Cloned so touching one worker's policy leaves the template and the other workers unaffected.
     */
    private AdExpiryPolicy<String> throttleCopy() {
        return requestThrottle != null ? requestThrottle.clone() : null;
    }

    /**
     * Kept for getContext, which the worker passes to AdLoader.Builder on each request.
     */
    public void setActivity(Activity activity) {
        if (this.activity == activity) {
            return;
        }
        this.activity = activity;
    }

    /**
     * 在AdWorker中 如果发现广告已加载 则更新该变量
     */
    public void setNeedShowHigh(boolean need) {
        this.needShowHigh = need;
    }

    public void setNeedShowLowPreload(boolean need) {
        this.needShowLowPreload = need;
    }
}
