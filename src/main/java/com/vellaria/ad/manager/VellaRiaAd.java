package com.vellaria.ad.manager;

import android.content.Context;

import com.vellaria.ad.util.AdExpiryPolicy;

/**
 * The settings and state every manager and view reads. The fields are filled by readConfig() from
 * the configuration given to AdManager's builder when the library starts.
 */
public final class VellaRiaAd {
  public static Context appContext;
  /** "Debug" means ads off: set for paid users through AdSdk.setDebugEnabled. */
  public static boolean debugEnabled;
  public static String interstitialAdId;
  public static String interstitialAdName;
  public static String appOpenAdUnit;
  public static String appOpenPlacement;
  public static String rewardAdId;
  public static String rewardAdName;
  public static String bannerAdId;
  public static String bannerAdName;
  /** Native tier 2 (mode 2), requested first. */
  public static String highSlotId;
  public static String highAdUnitId;
  /** Native tier 0 (mode 0), the fallback after a tier-2 failure. */
  public static String lowSlotId;
  public static String lowAdUnitId;
  /** Cloned for every native worker made without its own policy. */
  public static AdExpiryPolicy<String> defaultExpiryPolicy = AdManager.retryPolicy;

  private VellaRiaAd() {
  }

  /**
   * Copies AdManager's configuration: interstitial from setInterUnits, app open from setAppUnits,
   * rewarded from setRewardUnit, banner from setBannerUnits, native tier 2 from setNativeUnits and
   * tier 0 from setFallbackUnits (each pair as id, key), and the retry policy.
   */
  static void readConfig() {
    appContext = AdManager.appContext;
    debugEnabled = AdManager.debugEnabled;
    interstitialAdId = AdManager.interAdUnitId;
    interstitialAdName = AdManager.interAdUnitIdKey;
    appOpenAdUnit = AdManager.appAdUnitId;
    appOpenPlacement = AdManager.appAdUnitIdKey;
    rewardAdId = AdManager.rewardAdUnitId;
    rewardAdName = AdManager.rewardAdKey;
    bannerAdId = AdManager.bannerAdUnitId;
    bannerAdName = AdManager.bannerAdUnitIdKey;
    highAdUnitId = AdManager.nativeAdUnitId;
    highSlotId = AdManager.nativeAdUnitIdKey;
    lowAdUnitId = AdManager.fallbackAdUnitId;
    lowSlotId = AdManager.fallbackAdUnitIdKey;
    defaultExpiryPolicy = AdManager.retryPolicy;
  }

  public static boolean isSdkInitialized() {
    return AdManager.isSdkInitialized();
  }

  public static boolean isDebugEnabled() {
    return debugEnabled;
  }

  public static boolean isConsentRequired() {
    return AdManager.isConsentRequired();
  }

  public static boolean shouldCheckConsent() {
    return AdManager.shouldCheckConsent();
  }

  /** The mode-0 native unit; NativeAdManager.modeForSlot gives 0 for it. */
  public static String getNativeAdmobId() {
    return lowAdUnitId;
  }

  /** The mode-2 native unit. */
  public static String getMultiNativeAdmobId() {
    return highAdUnitId;
  }
}
