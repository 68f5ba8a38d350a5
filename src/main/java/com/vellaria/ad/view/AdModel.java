package com.vellaria.ad.view;

import com.vellaria.ad.manager.NativeAdWorker;

import io.reactivex.disposables.Disposable;

/**
 * One mode's native ad settings (from the view's XML attributes) and its live state in
 * NativeViewMulti.
 */
class AdModel {
    String slotId;
    String admobId;
    String currentShowId;
    String entrance;
    /** Layout of the ad view; -1 when none is given. */
    int resourceId;
    /** Id of a sibling removed once an ad shows; -1 when none is given. */
    int removeViewId;
    int adFilledType;
    long cacheDuration;
    long throttleMs;
    long lastFetchTime;
    boolean listenScroll;
    boolean fallbackEnabled;
    boolean fetchOnAttach;
    boolean useMediaView;
    boolean fullWidth;
    boolean isOneShow;
    /** The first fill tells the callback; later fills do not. */
    boolean pendingNotify = true;
    Disposable loadedDisposable;
    Disposable clickedDisposable;
    Disposable initDisposable;
    Disposable refreshDisposable;
    NativeViewMulti.Predicate predicate;
    NativeAdWorker worker;
    AdmobNativeView admobView;
    Object shownAd;
}
