/*
 * Hosts one native ad in a FrameLayout, keeping a separate AdModel per mode, each with its own
 * attributes, ad worker and bus subscriptions. Construction reads the XML attributes, selects the
 * model for the manager's current mode, subscribes to loaded, clicked and init events, starts a
 * fetch and registers scroll and layout listeners. A loaded event whose ad id matches the active
 * model's admobId inflates or reuses an AdmobNativeView and binds the worker's ad to it. Attach,
 * detach and lifecycle callbacks start and stop a ten-second refresh timer and resume or pause the
 * worker's throttle. When the manager or a bus event reports mode zero, the view moves onto the
 * mode-zero model.
 */
package com.vellaria.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.manager.NativeAdWorker;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.ad.util.AdExpiryPolicy;
import com.vellaria.ad.util.NetworkUtils;

import adevents.AdClickedEvent;
import adevents.AdEventFactory;
import adevents.AdInitEvent;
import adevents.AdLoadedEvent;
import adevents.AdSwitchModeEvent;
import adres.R;
import rxbus.RxBus;
import rxutils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Also a lifecycle observer: on attach it is added to the nearest LifecycleOwner, so onStart,
 * onStop and onPause can drive the refresh timer and the throttle.
 */
public class NativeViewMulti extends FrameLayout implements DefaultLifecycleObserver {

    /**
     * Plain int keys. getModel maps each one to its AdModel and returns null for any other value.
     */
    public @interface Mode {

        int MODE_ZERO = 0;
        int MODE_ONE = 1;
        int MODE_TWO = 2;
    }

    /**
     * Replaced in the constructor. hashCode is derived from this tag, and that hash is the key
     * passed to NativeAdManager.setViewAttached.
     */
    private String logTag = NativeViewMulti.class.getSimpleName();
    /**
     * Overridden by the nativeAdEntry attribute or by setShowEntrance, and handed to the worker as
     * its placement on each attach.
     */
    private String showEntrance = "NativeAd";
    private Callback callback;
    private AdModel modeZeroModel;
    private AdModel modeOneModel;
    private AdModel modeTwoModel;
    /**
     * The default is overwritten by init with the manager's mode. startRefresh compares against it
     * to detect a change to mode zero.
     */
    @Mode
    private Integer currentMode = Mode.MODE_TWO;
    //currentModel的值只在 切换model时才更新
    private AdModel currentModel;

    public NativeViewMulti(Context context) {
        this(context, null);
    }

    public NativeViewMulti(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeViewMulti(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        // Built after readAttributes so the XML entrance is part of the tag; the identity hash
        // keeps tags distinct between views.
        logTag = NativeViewMulti.class.getSimpleName() + "_" + showEntrance + "_" + System.identityHashCode(this);
        // init reads currentModel right away, so the models must already exist, which
        // readAttributes has just ensured.
        init(context);
    }

    /**
     * Models are built before the entrance is read. The TypedArray is recycled only after every
     * read, including those in readSlotIds.
     */
    private void readAttributes(AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NativeView);
        readSlotIds(a);
        final String entry = a.getString(R.styleable.NativeView_nativeAdEntry);
        if (entry != null) {
            showEntrance = entry;
        }
        a.recycle();
    }

    private void registerLayoutListeners() {
        // Scroll tracking is optional per model. Both listeners are kept in fields so that
        // removeLayoutListeners can unregister exactly these instances.
        if (currentModel.listenScroll) {
            final ViewTreeObserver vto = getViewTreeObserver();
            vto.addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (NativeViewMulti.this.isInScreen()) {
                        NativeViewMulti.this.getAdLoader().getThrottle().resume();
                    } else {
                        NativeViewMulti.this.getAdLoader().getThrottle().pause();
                    }
                }
            });
            vto.addOnScrollChangedListener(scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (NativeViewMulti.this.isInScreen()) {
                        NativeViewMulti.this.getAdLoader().getThrottle().resume();
                    } else {
                        NativeViewMulti.this.getAdLoader().getThrottle().pause();
                    }
                }
            });
        }
        //监听广告模式改变
        if (!NativeAdManager.getInstance().getNativeMode().equals(Mode.MODE_ZERO)) {
            // This method runs from init and from every attach. The guard stops a second live
            // switch subscription from stacking up, and distinctUntilChanged drops an event equal
            // to the one before it.
            if (switchDisposable == null || switchDisposable.isDisposed()) {
                switchDisposable = RxBus.getDefault()
                        .toObservable(AdSwitchModeEvent.class)
                        .compose(RxSchedulers.applySchedulers())
                        .distinctUntilChanged()
                        .subscribe(this::onSwitchModeEvent);
            }
        }
    }

    private Disposable switchDisposable;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    /**
     * The fields are not cleared, so a repeat call just removes the same listeners again.
     * onAttachedToWindow calls this before registering so that listeners never double up.
     */
    private void removeLayoutListeners() {
        final ViewTreeObserver vto = getViewTreeObserver();
        if (layoutListener != null) {
            vto.removeOnGlobalLayoutListener(layoutListener);
        }
        if (scrollListener != null) {
            vto.removeOnScrollChangedListener(scrollListener);
        }
    }

    /**
     * Only a mode-zero event acts. The switch subscription is disposed first, so no further mode
     * events reach this view after the move.
     */
    private void onSwitchModeEvent(AdSwitchModeEvent event) throws Exception {
        if (event.mode == Mode.MODE_ZERO) {//如果是model0；那么转换
            if (switchDisposable != null && !switchDisposable.isDisposed()) {
                switchDisposable.dispose();
            }
            switchMode(Mode.MODE_ZERO);
        }
    }

    private static void onInitError(Throwable error) throws Exception {

    }

    /**
     * A null predicate lets every event through, and the event itself is not inspected. Because
     * this filter comes before observeOn, it runs on the thread that posted the event.
     */
    private boolean passesPredicate(final AdLoadedEvent event) throws Exception {
        //预判断, 提前校验，可以减小主线程运行次数
        Predicate predicate = currentModel.predicate;
        return predicate == null || predicate.test();
    }

    /**
     * Matching uses only the admob id, so slotId plays no part in picking which loaded events this
     * view handles.
     */
    private boolean matchesSlotLoaded(final AdLoadedEvent event) throws Exception {
        return ObjectsCompat.equals(event.adId, currentModel.admobId);
    }

    private static void onLoadedError(Throwable error) throws Exception {

    }

    private boolean matchesSlotClicked(final AdClickedEvent event) throws Exception {
        return ObjectsCompat.equals(event.adId, currentModel.admobId);
    }

    private static void onClickedError(Throwable error) throws Exception {

    }

    /**
     * An init event forces a request only for models with the fbFallbackEnabled attribute set.
     */
    private void onAdmobInitEvent(AdInitEvent event) throws Exception {
        if (currentModel.fallbackEnabled) {
            requestForce();
        }
    }

    /**
     * The tick value is ignored, and each timer tick is gated by shouldFetch alone.
     */
    private boolean shouldRefresh(Long tick) throws Exception {
        return shouldFetch();
    }

    /**
     * Clearing currentShowId lifts the one-show guard in handleLoadedEvent, so the ad this forced
     * request brings in can be shown.
     */
    private void refreshAd(Long tick) throws Exception {
        getAdLoader().getThrottle().touch(currentModel.admobId);
        currentModel.currentShowId = null;
        requestForce();
    }

    private static void onRefreshError(Throwable error) throws Exception {

    }

    /***
     * 订阅广告加载、点击和初始化事件
     */
    private void subscribeEvents() {
        // Each subscription is created only if it is absent or disposed, so repeated calls from
        // init, attach and switchMode are harmless. The disposables live on the model, which lets
        // switchMode dispose the old model's subscriptions before swapping.
        if (currentModel == null) {
            return;
        }
        if (currentModel.loadedDisposable == null || currentModel.loadedDisposable.isDisposed()) {
            // Order: the predicate runs on the posting thread, then the work moves to the main
            // thread, consecutive equal events are dropped, and only then is the admob id checked.
            currentModel.loadedDisposable = RxBus.getDefault()
                    .toObservable(AdLoadedEvent.class)
                    .filter(event -> passesPredicate(event))
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .filter(event -> matchesSlotLoaded(event))
                    .subscribe(event -> handleLoadedEvent(event),
                            error -> onLoadedError(error));
        }

        if (currentModel.clickedDisposable == null || currentModel.clickedDisposable.isDisposed()) {
            currentModel.clickedDisposable = RxBus.getDefault()
                    .toObservable(AdClickedEvent.class)
                    .compose(RxSchedulers.applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(event -> matchesSlotClicked(event))
                    .subscribe(event -> onAdClicked(event),
                            error -> onClickedError(error));
        }

        if (currentModel.initDisposable == null || currentModel.initDisposable.isDisposed()) {
            currentModel.initDisposable = RxBus.getDefault()
                    .toObservable(AdInitEvent.class)
                    .compose(RxSchedulers.applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> onAdmobInitEvent(event),
                            error -> onInitError(error));
        }
    }

    /**
     * Clearing currentShowId means the next loaded event is shown even when isOneShow is set.
     */
    private void onAdClicked(AdClickedEvent event) {
        currentModel.currentShowId = null;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    private void handleLoadedEvent(final AdLoadedEvent event) {
        // Example: isOneShow true, currentShowId set by an earlier fill and adFilledType 2 → the
        // event is dropped; with adFilledType 1 the same event is bound again.
        if (currentModel.isOneShow && currentModel.currentShowId != null && currentModel.adFilledType == 2) {
            return;
        }
        try {
            // The body runs once and every branch returns. A model whose resourceId is -1, meaning
            // no layout attribute, renders nothing.
            do {
                if (ObjectsCompat.equals(event.adId, currentModel.admobId)) {//admob
                    if (currentModel.resourceId == -1) {
                        return;
                    }
                    // Type 4 is reported through onAdLoadFailed. Any other type is passed on as
                    // the fill type that fillAdmobNative records.
                    if (event.type == 4) {
                        if (callback != null) {
                            callback.onAdLoadFailed();
                        }
                    } else {
                        fillAdmobNative(event.type);
                    }
                    return;
                }
            } while (false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init(final Context context) {
        // The model has to be chosen first, because subscribeEvents, fetchAd and
        // registerLayoutListeners all read currentModel.
        setCurrentModel(NativeAdManager.getInstance().getNativeMode());
        subscribeEvents();
        fetchAd();
        registerLayoutListeners();
    }

    @CallSuper
    protected void onAdViewAdded(final View child, Object ad) {
        // The callback and the removal of the sibling view happen only while pendingNotify is
        // true. The flag is cleared after the bus post, so each time it is set they happen at most
        // once.
        if (currentModel.pendingNotify) {
            if (callback != null) {
                callback.onAdLoaded();
            }
            if (currentModel.removeViewId != -1) {
                reset();
            }
        }
        //每次View 重塑时通知
        RxBus.getDefault().post(AdEventFactory.create(currentModel.slotId, currentModel.currentShowId, currentModel.pendingNotify));
        currentModel.pendingNotify = false;
    }

    public void cancelRequest() {
        getAdLoader().cancel();
    }

    public void requestForce() {
        // The fetch time is stamped before the request, the same as in fetchAd.
        currentModel.lastFetchTime = System.currentTimeMillis();
        getAdLoader().requestForce();
    }

    /**
     * Only the active model's ids change. getAdLoader keeps returning the cached worker until
     * currentModel.worker is cleared, as setCurrentModel does.
     */
    public void setSlotIds(final String slotId,
                           final String admobId) {
        currentModel.slotId = slotId;
        currentModel.admobId = admobId;
    }

    /**
     * Delegates to the worker, which getAdLoader creates on first use.
     */
    public NativeAd getAdmobAd() {
        if (getAdLoader() == null) {
            return null;
        } else {
            return getAdLoader().getNativeAd();
        }
    }

    @Override
    public int hashCode() {
        // Distinct per instance because logTag carries the identity hash. equals is not
        // overridden.
        return ObjectsCompat.hashCode(logTag);
    }

    /**
     * The worker is created lazily once per model and cached on it. Example: throttleMs 30000
     * builds a policy with the model's cacheDuration; the default -1 passes a null policy to
     * obtainWorker.
     */
    protected final NativeAdWorker getAdLoader() {
        if (currentModel.worker != null) {
            return currentModel.worker;
        } else {
            AdExpiryPolicy policy = null;
            if (currentModel.throttleMs >= 0) {
                policy = new AdExpiryPolicy<>(currentModel.cacheDuration, currentModel.throttleMs, TimeUnit.MILLISECONDS);
            }
            // Throws IllegalArgumentException when both ids are null. Every caller of getAdLoader,
            // even isAdReady and the lifecycle callbacks, can therefore throw in that case.
            if (currentModel.slotId == null && currentModel.admobId == null) {
                throw new IllegalArgumentException("native init failed: reseon: slotId, admobId, facebookId all null");
            }
            currentModel.worker = NativeAdManager.getInstance()
                    .obtainWorker(currentModel.slotId, currentModel.admobId, policy);
            return currentModel.worker;
        }
    }

    /**
     * Only vertical overlap with the root view's drawing rect is tested. Example: bounds 0..1920,
     * view top 2000 → false; view top -200 with height 300 reaches 100 → true.
     */
    public boolean isInScreen() {
        if (getVisibility() != View.VISIBLE) {
            return false;
        }
        final Rect visibleBounds = new Rect();
        getRootView().getDrawingRect(visibleBounds);
        final int height = this.getHeight();
        final int[] location = new int[2];
        getLocationOnScreen(location);
        int viewTop = location[1];
        return viewTop <= visibleBounds.bottom && viewTop + height >= visibleBounds.top;
    }

    /**
     * Listeners are removed before they are registered so that a re-attach does not leave
     * duplicates. The placement and the throttle resume come last, after the view is marked
     * attached with the manager.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscribeEvents();
        startRefresh();
        removeLayoutListeners();
        registerLayoutListeners();
        addLifecycleObserver();
        setViewAttachedStatus(true);
        getAdLoader().setPlacement(showEntrance);
        getAdLoader().getThrottle().resume();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

    }

    /**
     * The throttle is paused only when the manager reports that no view is still attached. The
     * view is marked detached first, so that check already excludes this view.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopRefresh();
        disposeEvents();
        removeLayoutListeners();
        if (switchDisposable != null && !switchDisposable.isDisposed()) {
            switchDisposable.dispose();
        }
        removeLifecycleObserver();
        setViewAttachedStatus(false);
        if (!NativeAdManager.getInstance().hasAnyViewAttached()) {
            getAdLoader().getThrottle().pause();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Destroys only when the hosting activity is finishing, not on an ordinary pause.
        if (getActivity() != null && getActivity().isFinishing()) {
            destroy();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Restarts the timer, which may also switch to mode zero. The throttle resumes only if
        // some view is attached.
        startRefresh();
        if (NativeAdManager.getInstance().hasAnyViewAttached()) {
            getAdLoader().getThrottle().resume();
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // The timer and the throttle both stop here and come back in onStart.
        stopRefresh();
        getAdLoader().getThrottle().pause();
    }

    private void startRefresh() {
        Integer mode = NativeAdManager.getInstance().getNativeMode();
        // If the manager now reports mode zero and this view is not in it, switchMode takes over
        // and starts the timer under the new model.
        if (!Objects.equals(mode, currentMode) && mode == Mode.MODE_ZERO) {
            //如果是转换到Model0
            switchMode(mode);
            return;
        }
        if (currentModel.refreshDisposable != null && !currentModel.refreshDisposable.isDisposed()) {
            return;
        }
        // One timer per model, only when fetchOnAttach is set and throttleMs > 0. Example:
        // attribute 30 → 30000 ms, so the timer runs; an absent attribute → -1 and 0 → 0, so no
        // timer.
        if (currentModel.fetchOnAttach && currentModel.throttleMs > 0) {
            // Ticks every 10 s on the main thread, and a tick refreshes only if shouldFetch allows
            // it.
            currentModel.refreshDisposable = Observable.interval(10 * 1000, 10 * 1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .filter(tick -> shouldRefresh(tick))
                    .subscribe(tick -> refreshAd(tick), error -> onRefreshError(error));
        }
    }

    private void stopRefresh() {
        if (currentModel.refreshDisposable != null && !currentModel.refreshDisposable.isDisposed()) {
            currentModel.refreshDisposable.dispose();
        }
    }

    /**
     * Only mode zero is handled. Order: the old model's subscriptions and timer are disposed and
     * its admob id is invalidated while currentModel still points at it; after the swap,
     * getAdLoader builds the new model's worker for the touch and fetch.
     */
    private void switchMode(@Mode Integer mode) {
        //都转成MODE_ZERO
        if (mode == Mode.MODE_ZERO) {
            disposeEvents();
            stopRefresh();
            getAdLoader().getThrottle().invalidate(currentModel.admobId);
            setCurrentModel(mode);
            getAdLoader().getThrottle().touch(currentModel.admobId);
            getAdLoader().fetchAd(false, currentModel.resourceId != -1);
            subscribeEvents();
            startRefresh();
        }
    }

    /**
     * Acts only on the active model's subscriptions. Another model's disposables are left as they
     * are.
     */
    private void disposeEvents() {
        if (currentModel.loadedDisposable != null && !currentModel.loadedDisposable.isDisposed()) {
            currentModel.loadedDisposable.dispose();
        }
        if (currentModel.clickedDisposable != null && !currentModel.clickedDisposable.isDisposed()) {
            currentModel.clickedDisposable.dispose();
        }
        if (currentModel.initDisposable != null && !currentModel.initDisposable.isDisposed()) {
            currentModel.initDisposable.dispose();
        }
    }

    /**
     * Lifecycle lookup failures are caught and printed, so attach goes on without an observer.
     */
    private void addLifecycleObserver() {
        try {
            final Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeLifecycleObserver() {
        try {
            final Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the active model's view and subscriptions. The refresh timer and the switch
     * subscription are left to detach and stop.
     */
    public void destroy() {
        if (currentModel.admobView != null) {
            currentModel.admobView.destroy();
        }
        removeAllViews();
        disposeEvents();
    }

    public void fetchAd() {
        currentModel.lastFetchTime = System.currentTimeMillis();
        // The second argument is true when a layout resource was configured, i.e. resourceId is
        // not -1.
        getAdLoader().fetchAd(false,
                currentModel.resourceId != -1);
    }

    /**
     * findViewById searches the parent's subtree for the configured id, and a match is removed
     * from the parent. Failures are printed and ignored.
     */
    private void reset() {
        try {
            if (getParent() instanceof ViewGroup) {
                final ViewGroup parent = (ViewGroup) getParent();
                final View target = parent.findViewById(currentModel.removeViewId);
                if (target != null) {
                    parent.removeView(target);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void setAdmobView(AdmobNativeView admobNativeView) {
        try {
            // If the old view is attached somewhere, it is swapped in at once and bound when an ad
            // is ready. Otherwise the view is only stored for the next fillAdmobNative.
            if (currentModel.admobView != null && currentModel.admobView.getParent() != null) {
                removeAllViews();
                currentModel.admobView = admobNativeView;
                if (getAdmobAd() != null) {
                    addView(currentModel.admobView);
                    currentModel.admobView.bindAd(getAdmobAd(), currentModel.useMediaView);
                }
            } else {
                currentModel.admobView = admobNativeView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void destroyNativeAd() {
        // Destroys the ad that was shown before, before a new one is recorded in its place.
        if (currentModel.shownAd instanceof NativeAd) {
            ((NativeAd) currentModel.shownAd).destroy();
        }
    }

    /**
     * Clearing the old model's worker makes getAdLoader obtain a fresh one if that model becomes
     * active again. The new model may be null for a mode with no model.
     */
    private void setCurrentModel(@Mode Integer mode) {
        if (currentModel != null) {
            currentModel.worker = null;
        }
        currentMode = mode;
        currentModel = getModel(mode);
    }

    private void setViewAttachedStatus(boolean attached) {
        // The manager is keyed by this view's hashCode, and each model's worker is told as well.
        NativeAdManager.getInstance().setViewAttached(hashCode(), attached);
        if (modeZeroModel != null && modeZeroModel.worker != null) {
            modeZeroModel.worker.setViewAttached(attached);
        }
        if (modeOneModel != null && modeOneModel.worker != null) {
            modeOneModel.worker.setViewAttached(attached);
        }
        if (modeTwoModel != null && modeTwoModel.worker != null) {
            modeTwoModel.worker.setViewAttached(attached);
        }
    }

    private void fillAdmobNative(int flag) {
        final NativeAd ad = getAdmobAd();
        // With no ad yet, the current children are kept. Otherwise all children are removed before
        // the view is re-added.
        if (ad == null) return;
        removeAllViews();
        final AdmobNativeView admobNativeView = getAdmobView();
        currentModel.adFilledType = flag;
        if (admobNativeView != null) {
            if (currentModel.fullWidth) {
                addView(admobNativeView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                addView(admobNativeView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            admobNativeView.bindAd(ad, currentModel.useMediaView);
            /***尽可能复用*/
            //维持状态, 避免反复注册
            if (currentModel.shownAd == ad) {
                return;
            }
            // A different ad: the previous one is destroyed, the new one is recorded with
            // currentShowId set to admobId, and onAdViewAdded runs.
            destroyNativeAd();
            currentModel.shownAd = ad;
            currentModel.currentShowId = currentModel.admobId;
            onAdViewAdded(admobNativeView, ad);
        }
    }

    private void readSlotIds(TypedArray a) {
        String admobDefaultId = VellaRiaAd.getNativeAdmobId();
        // Each model is built once and only when its app-wide admob id is non-empty. Both models
        // read the same attribute set and differ only in the slot attribute.
        if (modeZeroModel == null && !TextUtils.isEmpty(admobDefaultId)) {
            modeZeroModel = new AdModel();
            modeZeroModel.admobId = admobDefaultId;
            modeZeroModel.slotId = a.getString(R.styleable.NativeView_model0);
            readModelAttributes(modeZeroModel, a);
        }

        String multiAdmobId = VellaRiaAd.getMultiNativeAdmobId();
        if (modeTwoModel == null && !TextUtils.isEmpty(multiAdmobId)) {
            modeTwoModel = new AdModel();
            modeTwoModel.admobId = multiAdmobId;
            modeTwoModel.slotId = a.getString(R.styleable.NativeView_model2);
            readModelAttributes(modeTwoModel, a);
        }
    }

    private AdModel getModel(@Mode Integer mode) {
        if (mode == Mode.MODE_ZERO) {
            return modeZeroModel;
        }
        if (mode == Mode.MODE_ONE) {
            return modeOneModel;
        }
        if (mode == Mode.MODE_TWO) {
            return modeTwoModel;
        }
        return null;
    }

    private AdmobNativeView getAdmobView() {
        // The view is rebuilt when none exists and resourceId is not 0, or when the existing
        // view's context is not the manager's. Either way it is built with the manager's context,
        // not this view's.
        if ((currentModel.admobView == null && currentModel.resourceId != 0)
                || (currentModel.admobView != null && currentModel.admobView.getContext() != NativeAdManager.getInstance().getContext())) {
            currentModel.admobView = new AdmobNativeView(NativeAdManager.getInstance().getContext(), currentModel.resourceId);
        }

        return currentModel.admobView;
    }

    private void readModelAttributes(AdModel model, TypedArray a) {
        model.resourceId = a.getResourceId(R.styleable.NativeView_resourceId, -1);  //layout_xml
        // Attribute values are in seconds. Example: the default 10 → 10000 ms; 0 or a negative
        // value is kept unscaled.
        long cacheDuration = a.getInt(R.styleable.NativeView_model_cacheDuration, 10);
        model.cacheDuration = cacheDuration;
        if (model.cacheDuration > 0) {
            model.cacheDuration = cacheDuration * 1000; //second
        }
        // Example: the default -1 stays -1, meaning no policy; 5 → 5000 ms; 0 stays 0, which
        // creates a policy but no timer.
        long throttleMS = a.getInt(R.styleable.NativeView_model_throttleMs, -1);
        model.throttleMs = throttleMS;
        if (model.throttleMs != -1) {
            model.throttleMs = throttleMS * 1000; //second
        }
        model.fallbackEnabled = a.getBoolean(R.styleable.NativeView_model_fbFallbackEnabled, false);
        model.fetchOnAttach = a.getBoolean(R.styleable.NativeView_model_fetchOnAttach, true);
        model.useMediaView = a.getBoolean(R.styleable.NativeView_model_useMediaView, false);
        model.fullWidth = a.getBoolean(R.styleable.NativeView_model_fullWidth, false);
        model.removeViewId = a.getResourceId(R.styleable.NativeView_model_removeViewId, -1);
        model.isOneShow = a.getBoolean(R.styleable.NativeView_model_isOneShow, false);
        model.entrance = a.getString(R.styleable.NativeView_nativeAdEntry);  //放置位置
        model.listenScroll = a.getBoolean(R.styleable.NativeView_model_listenScroll, true);
    }

    /**
     * Every check must pass. With a lifecycle, the view must be at least RESUMED; without one,
     * network availability is checked instead. Any exception counts as no.
     */
    private boolean shouldFetch() {
        try {
            if (!ViewCompat.isAttachedToWindow(this)) {
                return false;
            }
            if (getContext() == null) {
                return false;
            }
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    return false;
                }
            } else {
                if (!NetworkUtils.isNetworkAvailable(getContext())) {
                    return false;
                }
            }

            if (!getAdLoader().isAdExpired()) {
                return false;
            }
            if (!isInScreen()) {
                return false;
            }
            return NativeAdManager.getInstance().hasAnyViewAttached();
        } catch (Exception e) {
            return false;
        }
    }

    private Activity getActivity() {
        Context context = getContext();
        // Walks the chain of base contexts until it reaches an Activity, and returns null if the
        // chain ends first.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private Lifecycle getLifecycle() {
        // Lookup order: the parent, then this view's context, then the unwrapped activity.
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        }

        if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        }

        if (getActivity() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getActivity()).getLifecycle();
        }

        return null;
    }

    private void checkIfShownInScreen() {
    }

    public void setNativeButtonColor(int color) {
        try {
            if (getAdmobView() != null) {
                // The int goes to setBackgroundResource, so it is used as a resource id, not a
                // colour value. getAdmobView may create the view here.
                getAdmobView().findViewById(R.id.ad_call_to_action).setBackgroundResource(color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * loadedDisposable and clickedDisposable both observe on the main thread, so onAdLoaded,
     * onAdClicked and onAdLoadFailed run there.
     */
    public interface Callback {

        void onAdLoaded();

        void onAdClicked();

        void onAdLoadFailed();
    }

    public static class NoopCallback implements Callback {

        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdLoadFailed() {

        }
    }

    /**
     * Consulted once per loaded event on the posting thread. Returning false drops the event
     * before it reaches the main thread.
     */
    public interface Predicate {

        boolean test();
    }

    public void setPredicate(Predicate predicate) {
        // Set on the active model only, so after a switch to mode zero that model's own predicate
        // applies.
        currentModel.predicate = predicate;
    }

    public void setShowEntrance(String entrance) {
        try {
            // logTag is not rebuilt. The new entrance reaches the worker on the next attach.
            this.showEntrance = entrance;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 检测当前是否有可展示的广告
     */
    public final boolean isAdReady() {
        // getAdLoader creates the worker if needed, so this throws when the active model has
        // neither id.
        NativeAdWorker worker = getAdLoader();
        if (worker == null) {
            return false;
        } else {
            return worker.hasLoadedAd();
        }
    }
}
