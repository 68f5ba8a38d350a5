package com.vellaria.ad.manager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellaria.ad.model.AdConfig;
import com.vellaria.ad.model.AdSettings;
import com.vellaria.ad.model.AdSlotEvent;
import com.vellaria.ad.util.AdExpiryPolicy;
import com.vellaria.ad.util.TimedCache;

import adevents.AdInitEvent;

import events.BusEvent;

import rxutils.RxSchedulers;

import rxbus.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Initialization entry point for the ad library.
 */
public final class AdManager {
  /**
   * Default 60-second cache. cache and shortCacheOverride start as this same instance until a
   * setter replaces one of them.
   */
  private static final TimedCache<String> shortCache = new TimedCache<String>(60, TimeUnit.SECONDS);
  public static Context appContext;
  static boolean debugEnabled;
  static String policyAdUnitId;
  static String policyAdUnitIdKey;
  static String appAdUnitId;
  static String appAdUnitIdKey;
  static String primaryAdUnitId;
  static String primaryAdUnitIdKey;
  static String secondaryAdUnitId;
  static String secondaryAdUnitIdKey;
  static String tertiaryAdUnitId;
  static String tertiaryAdUnitIdKey;
  static TimedCache<String> cache = shortCache;
  /**
   * Defaults are 10 and 60 seconds, in the same initialDelay and maxDelay order as setRetryPolicy.
   */
  static AdExpiryPolicy<String> retryPolicy = new AdExpiryPolicy<String>(10, 60, TimeUnit.SECONDS);
  static boolean consentRequired;
  static boolean skipEeaCheck;
  static TimedCache<String> shortCacheOverride = shortCache;
  static Map<String, String> adUnitMap;
  static String fallbackAdUnitId;
  static String fallbackAdUnitIdKey;
  static String interAdUnitId;
  static String interAdUnitIdKey;
  static String bannerAdUnitId;
  static String bannerAdUnitIdKey;
  static String nativeAdUnitId;
  static String nativeAdUnitIdKey;
  /**
   * When this is empty, RewardInterstitialAdManager reports a load failure instead of requesting
   * an ad.
   */
  static String rewardAdUnitId;
  static String rewardAdKey;
  static String openAdUnitId;
  static String openAdUnitIdKey;
  static List<String> ignoredTags;
  static List<String> testIds;
  private static Disposable initDisposable;

  static boolean sdkInitialized;

  static void initAds() {
    VellaRiaAd.readConfig();
    startSdk();
  }

  public static Context getContext() {
    return appContext;
  }

  public static String getAdUnit(String type) {
    if (adUnitMap == null) return null;
    return adUnitMap.get(type);
  }

  public static String getPrimaryParam() {
    return primaryAdUnitId;
  }

  public static String getSecondaryParam() {
    return secondaryAdUnitId;
  }

  /**
   * If consent is required and the device needs a check, MobileAds starts at once only when ads
   * can already be shown. Otherwise it waits for the next BusEvent. The remote config fetch and
   * the delayed preload run in every case without waiting for consent.
   */
  private static void startSdk() {
    try {
      if (consentRequired && shouldCheckConsent()) {
        if (ConsentManager.getInstance().canShowAds(appContext)) {
          initMobileAds();
        } else {
          // Kept so onConsentChecked can dispose the subscription after the first event.
          initDisposable = RxBus.getDefault().toObservable(BusEvent.class)
              .compose(RxSchedulers.applySchedulers())
              .subscribe(AdManager::onConsentChecked);
        }
      } else {
        initMobileAds();
      }
      AdRemoteConfigManager.getInstance().fetchConfig();
      // The Handler needs a Looper on the calling thread. Without one the constructor throws, the
      // catch below runs, and the preload is skipped, although the config fetch has already
      // started.
      new Handler().postDelayed(AdManager::preloadAds, 2000);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The guard only applies once initialization has completed. Calls made before then reach
   * initialize again.
   */
  private static void initMobileAds() {
    if (sdkInitialized) return;
    MobileAds.initialize(appContext, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
        sdkInitialized = true;
        // Posted after the flag is set, so subscribers see isSdkInitialized() as true.
        RxBus.getDefault().post(AdInitEvent.create("AdmobInit"));
      }
    });
  }

  public static boolean isDebugEnabled() {
    return debugEnabled;
  }

  /**
   * With skipEeaCheck set, only devices whose country code is in the EEA list get the consent
   * check. Otherwise every device does.
   */
  public static boolean shouldCheckConsent() {
    if (skipEeaCheck) {
      return ConsentManager.getInstance().isInEea(appContext);
    } else {
      return true;
    }
  }

  public static boolean isSdkInitialized() {
    return sdkInitialized;
  }

  public static boolean isConsentRequired() {
    return consentRequired;
  }

  /**
   * Disposed after the first event, so later consent BusEvents do not start initialization again.
   */
  private static void onConsentChecked(BusEvent busEvent) throws Exception {
    initMobileAds();
    if (initDisposable != null && !initDisposable.isDisposed()) {
      initDisposable.dispose();
    }

  }

  private static void preloadAds() {
    if (appContext != null) {
      AdAnalytics.initialize(appContext);
    }
  }

  /**
   * Manually sets if library is in debug mode.
   * @param debug boolean
   */
  public static void setDebugEnabled(boolean debug) {
    debugEnabled = debug;
  }

  /**
   * Returns builder to configure ad units.
   * @param context Context
   * @return Builder
   */
  public static Builder builder(Context context) {
    // Keeps the application context, so the static field never holds an Activity.
    appContext = context.getApplicationContext();
    return new Builder();
  }

  /**
   * Builder for ad initialization parameters.
   */
  public static class Builder {

    Builder() {
    }

    /**
     * Settings ids are copied only when non-empty. A non-null slot list clears the map first,
     * which drops units added with putAdUnit. Slots with an empty key or unit id are skipped. A
     * null list leaves the map unchanged.
     */
    @Deprecated
    public Builder applyConfig(AdConfig cfg) {
      if (cfg == null) return this;
      AdSettings settings = cfg.settings;
      if (settings != null) {
        if (!TextUtils.isEmpty(settings.policyAdUnitId)) policyAdUnitId = settings.policyAdUnitId;
        if (!TextUtils.isEmpty(settings.appAdUnitId)) appAdUnitId = settings.appAdUnitId;
      }
      List<AdSlotEvent> list = cfg.slots;
      if (list == null) return this;
      if (adUnitMap == null) {
        adUnitMap = new HashMap<>();
      } else {
        adUnitMap.clear();
      }
      for (AdSlotEvent slot : list) {
        if (TextUtils.isEmpty(slot.key)) continue;
        if (TextUtils.isEmpty(slot.adConfig.adUnitId)) continue;
        adUnitMap.put(slot.key, slot.adConfig.adUnitId);
        AdPreloader.getInstance(slot.key, slot.adConfig.adUnitId).setAdUnitId(slot.adConfig.adUnitId);
      }
      return this;
    }

    /**
     * A tag already present is not added twice.
     */
    public Builder addIgnoredTag(String tag) {
      if (ignoredTags == null) ignoredTags = new ArrayList<>();
      if (!ignoredTags.contains(tag)) ignoredTags.add(tag);
      return this;
    }

    /**
     * The first call fills the interstitial pair and the next fills the fallback pair. Further
     * calls are ignored while both are set. A pair counts as set only when both strings are
     * non-null.
     */
    @Deprecated
    public Builder setPair(String unitId, String unitIdKey) {
      if (interAdUnitId == null || interAdUnitIdKey == null) {
        interAdUnitId = unitId;
        interAdUnitIdKey = unitIdKey;
      } else if (fallbackAdUnitId == null || fallbackAdUnitIdKey == null) {
        fallbackAdUnitId = unitId;
        fallbackAdUnitIdKey = unitIdKey;
      }
      return this;
    }

    public Builder addTestId(String id) {
      if (testIds == null) testIds = new ArrayList<>();
      if (!testIds.contains(id)) testIds.add(id);
      return this;
    }

    /**
     * Adds ad unit to custom map.
     * @param adUnitId String
     * @param adUnitKey String
     * @return Builder
     */
    public Builder putAdUnit(String adUnitId, String adUnitKey) {
      // The map is keyed by adUnitKey, which is the second argument. A repeated key replaces the
      // earlier id.
      if (adUnitMap == null) adUnitMap = new HashMap<>();
      adUnitMap.put(adUnitKey, adUnitId);
      return this;
    }

    /**
     * Sets banner ad unit identifiers.
     * @param adUnitId String
     * @param adUnitKey String
     * @return Builder
     */
    public Builder setBannerUnits(String adUnitId, String adUnitKey) {
      bannerAdUnitId = adUnitId;
      bannerAdUnitIdKey = adUnitKey;
      return this;
    }

    /**
     * Sets interstitial ad unit identifiers.
     * @param adUnitId String
     * @param adUnitKey String
     * @return Builder
     */
    public Builder setInterUnits(String adUnitId, String adUnitKey) {
      interAdUnitId = adUnitId;
      interAdUnitIdKey = adUnitKey;
      return this;
    }

    /**
     * Limits the consent check to devices in the EEA.
     * @param skip boolean
     * @return Builder
     */
    public Builder setSkipEeaCheck(boolean skip) {
      skipEeaCheck = skip;
      return this;
    }

    /**
     * Sets app open ad unit identifiers.
     * @param adUnitId String
     * @param adUnitKey String
     * @return Builder
     */
    public Builder setAppUnits(String adUnitId, String adUnitKey) {
      appAdUnitId = adUnitId;
      appAdUnitIdKey = adUnitKey;
      return this;
    }

    /**
     * Sets primary parameters for remote config.
     * @param remoteConfigKey String
     * @param remoteConfigParam String
     * @return Builder
     */
    public Builder setPrimaryParams(String remoteConfigKey, String remoteConfigParam) {
      // getPrimaryParam() returns remoteConfigKey, not remoteConfigParam.
      primaryAdUnitId = remoteConfigKey;
      primaryAdUnitIdKey = remoteConfigParam;
      return this;
    }

    /**
     * Sets native ad unit identifiers.
     * @param adUnitId String
     * @param adUnitKey String
     * @return Builder
     */
    public Builder setNativeUnits(String adUnitId, String adUnitKey) {
      nativeAdUnitId = adUnitId;
      nativeAdUnitIdKey = adUnitKey;
      return this;
    }

    /**
     * Sets open ad unit identifiers.
     * @param adUnitId String
     * @param adUnitKey String
     * @return Builder
     */
    public Builder setOpenAdUnits(String adUnitId, String adUnitKey) {
      openAdUnitId = adUnitId;
      openAdUnitIdKey = adUnitKey;
      return this;
    }

    /**
     * Call this last. startSdk reads consentRequired and skipEeaCheck immediately.
     */
    public void start() {
      initAds();
    }

    /**
     * Sets short-lived cache duration.
     * @param duration long
     * @param unit TimeUnit
     * @return Builder
     */
    public Builder setShortCacheTimeout(long duration, TimeUnit unit) {
      // Replaces only shortCacheOverride. The cache field keeps its own instance.
      shortCacheOverride = new TimedCache<String>(duration, unit);
      return this;
    }

    /**
     * Toggles debug mode.
     * @param debug boolean
     * @return Builder
     */
    public Builder setDebug(boolean debug) {
      debugEnabled = debug;
      return this;
    }

    /**
     * Sets policy ad unit identifiers.
     * @param adUnitId String
     * @param adUnitKey String
     * @return Builder
     */
    public Builder setPolicyUnits(String adUnitId, String adUnitKey) {
      policyAdUnitId = adUnitId;
      policyAdUnitIdKey = adUnitKey;
      return this;
    }

    /**
     * Sets secondary remote config parameters.
     * @param remoteConfigKey String
     * @param remoteConfigParam String
     * @return Builder
     */
    public Builder setSecondaryParams(String remoteConfigKey, String remoteConfigParam) {
      secondaryAdUnitId = remoteConfigKey;
      secondaryAdUnitIdKey = remoteConfigParam;
      return this;
    }

    /**
     * Sets tertiary remote config parameters.
     * @param remoteConfigKey String
     * @param remoteConfigParam String
     * @return Builder
     */
    public Builder setTertiaryParams(String remoteConfigKey, String remoteConfigParam) {
      tertiaryAdUnitId = remoteConfigKey;
      tertiaryAdUnitIdKey = remoteConfigParam;
      return this;
    }

    /**
     * Sets retry policy parameters.
     * @param initialDelay long
     * @param maxDelay long
     * @param unit TimeUnit
     * @return Builder
     */
    public Builder setRetryPolicy(long initialDelay, long maxDelay, TimeUnit unit) {
      // Replaces the default of 10 and 60 seconds.
      retryPolicy = new AdExpiryPolicy<String>(initialDelay, maxDelay, unit);
      return this;
    }

    /**
     * Sets cache timeout.
     * @param duration long
     * @param unit TimeUnit
     * @return Builder
     */
    public Builder setCacheTimeout(long duration, TimeUnit unit) {
      cache = new TimedCache<String>(duration, unit);
      return this;
    }

    /**
     * Sets whether consent is required.
     * @param required boolean
     * @return Builder
     */
    public Builder setConsentRequired(boolean required) {
      consentRequired = required;
      return this;
    }

    /**
     * Sets fallback ad unit identifiers.
     * @param adUnitId String
     * @param adUnitKey String
     * @return Builder
     */
    public Builder setFallbackUnits(String adUnitId, String adUnitKey) {
      fallbackAdUnitId = adUnitId;
      fallbackAdUnitIdKey = adUnitKey;
      return this;
    }

    /**
     * Sets reward ad unit identifiers.
     * @param adUnitId String
     * @param adUnitKey String
     * @return Builder
     */
    public Builder setRewardUnit(String adUnitId, String adUnitKey) {
      // An empty id makes each reward ad load report failure after 300 ms.
      rewardAdUnitId = adUnitId;
      rewardAdKey = adUnitKey;
      return this;
    }
  }
}
