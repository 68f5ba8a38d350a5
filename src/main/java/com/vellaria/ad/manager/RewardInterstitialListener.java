/*
 * Callbacks a caller receives about rewarded interstitial loading and display.
 */
package com.vellaria.ad.manager;

public interface RewardInterstitialListener {
  void onAdLoadFailed();

  void onAdDismissed();

  void onAdShown();

  void onAdClosed();

  void onInterstitialAdLoaded();
}
