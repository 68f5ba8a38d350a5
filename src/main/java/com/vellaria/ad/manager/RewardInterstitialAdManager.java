/*
 * Loads and shows one rewarded interstitial for AdManager.rewardAdUnitId and reports each step to
 * AdAnalytics. loadAd uses isLoading and isAdReady so that only one load runs at a time.
 * loadCallback stores the result, and show attaches fullScreenCallback and remembers the displayed
 * ad in showingAd. After dismissal the stored ad is cleared if it is the one shown, and a new load
 * starts 200 ms later, so the cache refills without caller action. The listener passed to loadAd
 * replaces any earlier one, even with null; the reward callback is set separately.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import rxutils.RxSchedulers;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class RewardInterstitialAdManager
        implements OnUserEarnedRewardListener, OnPaidEventListener {

  private static final String TAG = "IntersRewardAdManager";

  private static RewardInterstitialAdManager instance;

  private boolean isAdReady = false;
  private RewardedInterstitialAd rewardedInterstitialAd;
  private RewardedInterstitialAd showingAd;
  private String placement = null;
  private RewardInterstitialListener listener;
  private AdCallback rewardListener;
  private long loadStartTime = 0;
  private boolean isLoading = false;

  public static RewardInterstitialAdManager getInstance() {
    if (instance == null) {
      synchronized (RewardInterstitialAdManager.class) {
        if (instance == null) {
          instance = new RewardInterstitialAdManager();
        }
      }
    }

    return instance;
  }

  public RewardInterstitialAdManager() {
    init();
  }

  private void init() {

  }

  private void notifyNoAdId(String value) throws Exception {
    if (listener != null) {
      listener.onAdLoadFailed();
    }
  }

  /**
   * Readiness rests on the stored ad, not on isAdReady; in debug mode it is always false, so show
   * does nothing.
   */
  public boolean isAdReady() {
    if (AdManager.debugEnabled) return false;
    return rewardedInterstitialAd != null;
  }

  public void requestAd() {
    loadAd(null);
  }

  /**
   * Drops the stored ad so the next loadAd issues a new request.
   */
  public void clearAd() {
    isAdReady = false;
    rewardedInterstitialAd = null;
  }

  public void loadAd(RewardInterstitialListener listener) {
    this.listener = listener;
    // With no ad unit set, the failure reaches the listener 300 ms later through the RxSchedulers
    // schedulers, so the caller gets it after loadAd returns.
    if (TextUtils.isEmpty(AdManager.rewardAdUnitId)) {
      Observable.just("")
          .delay(300, TimeUnit.MILLISECONDS)
          .compose(RxSchedulers.applySchedulers())
          .subscribe(this::notifyNoAdId);
      return;
    }
    // Showing and earning a reward clear isAdReady while the shown ad is still stored, so a load
    // can start mid-show and replace it; dismissal compares against showingAd for that reason.
    if (isAdReady) return;
    if (isLoading) return;
    isLoading = true;
    try {
      loadStartTime = System.currentTimeMillis();
      AdRequest adRequest = new AdRequest.Builder().build();
      RewardedInterstitialAd.load(
          AdManager.appContext,
          AdManager.rewardAdUnitId,
          adRequest,
          loadCallback);
      AdAnalytics.logAdRequest("RewardedInterstitialAd",
          AdManager.rewardAdKey,
          AdManager.rewardAdUnitId);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shared callback for every load; onAdLoaded routes paid events to this manager's onPaidEvent.
   */
  private RewardedInterstitialAdLoadCallback loadCallback = new RewardedInterstitialAdLoadCallback() {
    @Override
    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
      isLoading = false;
      isAdReady = true;
      rewardedInterstitialAd = ad;
      ad.setOnPaidEventListener(RewardInterstitialAdManager.this);
      if (listener != null) listener.onInterstitialAdLoaded();
      try {
        // Measured from loadStartTime set in loadAd; a start at 1000 ms and a load at 1850 ms logs
        // 850.
        long loadTime = System.currentTimeMillis() - loadStartTime;
        AdAnalytics.logAdLoaded(rewardedInterstitialAd.getResponseInfo(),
            "RewardedInterstitialAd",
            AdManager.rewardAdKey,
            AdManager.rewardAdUnitId,
            loadTime);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
      isLoading = false;
      isAdReady = false;
      rewardedInterstitialAd = null;
      if (listener != null) listener.onAdLoadFailed();
      try {
        long loadTime = System.currentTimeMillis() - loadStartTime;
        AdAnalytics.logAdLoadFailed("RewardedInterstitialAd",
            AdManager.rewardAdKey,
            AdManager.rewardAdUnitId,
            error.getCode(),
            loadTime);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  };

  /**
   * Revenue is attributed to the stored ad's response info and to the placement from the latest
   * show.
   */
  @Override
  public void onPaidEvent(@NonNull AdValue adValue) {
    try {
      AdAnalytics.logPaidEvent(rewardedInterstitialAd.getResponseInfo(),
          "RewardedInterstitialAd",
          AdManager.rewardAdKey,
          AdManager.rewardAdUnitId,
          placement,
          adValue);
      AdAnalytics.logRevenueByAdapter(adValue, rewardedInterstitialAd.getResponseInfo().getMediationAdapterClassName());
      AdAnalytics.logRevenue(adValue, 0.0);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Notifies rewardListener before logging; that listener stays set across shows until replaced.
   */
  @Override
  public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
    isAdReady = false;
    if (rewardListener != null) rewardListener.onComplete();
    try {
      AdAnalytics.logRewardEarned(rewardedInterstitialAd.getResponseInfo(),
          "RewardedInterstitialAd",
          AdManager.rewardAdKey,
          AdManager.rewardAdUnitId,
          placement,
          rewardItem);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setListener(RewardInterstitialListener listener) {
    this.listener = listener;
  }

  public void setRewardListener(AdCallback rewardListener) {
    this.rewardListener = rewardListener;
  }

  /**
   * Attached to each ad in show; handles dismissal, show failure, display and clicks.
   */
  private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

    private void reloadAd() {
      loadAd(null);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
      super.onAdDismissedFullScreenContent();
      // Uses showingAd because rewardedInterstitialAd may already hold a newer ad loaded during
      // the show.
      AdAnalytics.logAdDismissed(showingAd.getResponseInfo(),
          "RewardedInterstitialAd",
          AdManager.rewardAdKey,
          AdManager.rewardAdUnitId,
          placement);
      // Called when fullscreen content is dismissed.
      if (rewardedInterstitialAd == showingAd) {
        // Reached only when the stored ad is the one just shown, so a newer ad loaded meanwhile
        // stays ready.
        isAdReady = false;
        rewardedInterstitialAd = null;
      }
      showingAd = null;
      AdStateManager.getInstance().recordFullScreenAd();
      // The listener's onAdDismissed runs before this reload, which calls loadAd(null) and so
      // clears the listener for later load results.
      new Handler()
          .postDelayed(() -> {
            reloadAd();
          }, 200);
      if (listener != null) listener.onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
      super.onAdFailedToShowFullScreenContent(adError);
      // The ad is dropped with no reload and no listener callback, so a new loadAd call is needed.
      isAdReady = false;
      rewardedInterstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
      super.onAdShowedFullScreenContent();
      isAdReady = false;
      if (listener != null) listener.onAdShown();
      try {
        AdAnalytics.logAdShown(rewardedInterstitialAd.getResponseInfo(),
            "RewardedInterstitialAd",
            AdManager.rewardAdKey,
            AdManager.rewardAdUnitId,
            placement);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onAdClicked() {
      super.onAdClicked();
      try {
        AdAnalytics.logAdClicked(rewardedInterstitialAd.getResponseInfo(),
            "RewardedInterstitialAd",
            AdManager.rewardAdKey,
            AdManager.rewardAdUnitId,
            placement);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  };

  /**
   * Shows only when isAdReady() is true; scene becomes the placement for all analytics until the
   * next show, and recordFullScreenAd runs here and again on dismissal.
   */
  public void show(Activity act, String scene) {
    try {
      if (isAdReady()) {
        placement = scene;
        rewardedInterstitialAd.setFullScreenContentCallback(fullScreenCallback);
        showingAd = rewardedInterstitialAd;
        rewardedInterstitialAd.show(act, this);
        AdStateManager.getInstance().recordFullScreenAd();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
