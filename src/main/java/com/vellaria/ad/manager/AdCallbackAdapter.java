package com.vellaria.ad.manager;

/**
 * A RewardInterstitialListener with empty bodies, for overriding only what is needed. A load
 * failure also reaches onAdFailed, and a dismissal also reaches onAdClosed.
 */
public class AdCallbackAdapter implements RewardInterstitialListener {
  @Override
  public void onAdLoadFailed() {
    onAdFailed();
  }

  @Override
  public void onAdDismissed() {
    onAdClosed();
  }

  @Override
  public void onAdShown() {
  }

  @Override
  public void onAdClosed() {
  }

  @Override
  public void onInterstitialAdLoaded() {
  }

  public void onAdFailed() {
  }
}
