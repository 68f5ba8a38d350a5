package com.vellaria.ad.manager;

/**
 * Remembers when the last full-screen ad (interstitial, app open, rewarded) was shown, so the app
 * can keep a pause between two of them.
 */
public final class AdStateManager {
  private static AdStateManager instance;
  private long lastFullScreenAdTime = 0L;

  private AdStateManager() {
  }

  public static synchronized AdStateManager getInstance() {
    if (instance == null) {
      instance = new AdStateManager();
    }
    return instance;
  }

  /** A full-screen ad was shown (or closed) now. */
  public void recordFullScreenAd() {
    lastFullScreenAdTime = System.currentTimeMillis();
  }

  /** 0 while no full-screen ad has been shown in this process. */
  public long getLastFullScreenAdTime() {
    return lastFullScreenAdTime;
  }
}
