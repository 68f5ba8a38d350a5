package com.vellaria.ad.manager;

/**
 * The app's switch for the ad library.
 */
public final class AdSdk {
  private AdSdk() {
  }

  /**
   * Turns every ad off (true, for paid users) or on again. Both flags are set: most managers read
   * VellaRiaAd's, RewardInterstitialAdManager reads AdManager's.
   */
  public static void setDebugEnabled(boolean debug) {
    AdManager.setDebugEnabled(debug);
    VellaRiaAd.debugEnabled = debug;
  }
}
