/*
 * Loads and shows one AdMob rewarded interstitial at a time, through a single
 * RewardedInterstitialListener field that each requestAd call replaces. requestAd starts a load
 * unless an ad is ready or a load is running; with an empty ad id it calls onAdLoadFailed on the
 * stored listener after 300 ms. show attaches the full-screen callback and passes this manager for
 * rewards, which go to RewardListener.onComplete. Dismissal and a failed show both report
 * onAdDismissed, clear the ad and start a new load, 200 ms later after dismissal and at once after
 * a failure. With debugEnabled set, isAdReady returns false, so show does nothing.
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

/**
 * 高价值激励插屏广告管理器
 */
public class RewardedInterstitialManager  implements OnUserEarnedRewardListener, OnPaidEventListener {
    private static final String TAG ="HiIntersRewardAd";
    /**
     * True from onAdLoaded until a reward, show, failed load or show, dismissal or clearAd; it
     * controls only whether requestAd loads, not isAdReady.
     */
    private boolean adReady = false;
    private String adPlacement = null;
    private long loadStartTime = 0L;
    private boolean loading = false;
    private RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * The ad passed to show; dismissal clears rewardedInterstitialAd only when it is this same ad.
     */
    private RewardedInterstitialAd showingAd;
    private RewardedInterstitialListener listener;
    private RewardListener rewardListener;

    private static RewardedInterstitialManager instance;

    public RewardedInterstitialManager() {
        initialize();
    }

    public static RewardedInterstitialManager getInstance() {
        if (instance == null) {
            synchronized (RewardedInterstitialManager.class) {
                if (instance == null) {
                    instance = new RewardedInterstitialManager();
                }
            }
        }

        return instance;
    }

    private void initialize() {

    }

    /**
     * 当前是否有可用的激励插屏广告
     */
    public boolean isAdReady() {
        // Readiness depends on the held ad object, not on adReady, so an ad that has earned its
        // reward still counts until it is cleared.
        if (VellaRiaAd.debugEnabled) return false;

        return rewardedInterstitialAd != null;
    }

    /**
     * Passes null, which clears the stored listener before loading.
     */
    public void loadAd(){
        requestAd(null);
    }

    public void clearAd() {
        adReady = false;
        rewardedInterstitialAd = null;
    }

    public void requestAd(RewardedInterstitialListener listener) {
        new StringBuilder().append("requestHighRewardIntersAd: ").append(VellaRiaAd.highRewardIntersAdId);

        // The listener is replaced before the id check, so a null argument removes it. The delayed
        // failure below reads the field when it fires, so a requestAd call within 300 ms changes
        // who is notified.
        this.listener = listener;

        if (TextUtils.isEmpty(VellaRiaAd.highRewardIntersAdId)) {

            // 延时返回失败
            Observable.just("").delay(300L, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(s -> notifyFailed(s));

            return;
        }

        // When an ad is ready or a load is running, no callback fires for this call.
        if (adReady) return;

        if (loading) return;

        // Set before the load call so repeated calls return at the check above until a load
        // callback resets it.
        loading = true;

        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(VellaRiaAd.appContext, VellaRiaAd.highRewardIntersAdId, adRequest, this.loadCallback);

            AdAnalytics.logAdRequest("RewardedInterstitialAd", VellaRiaAd.highRewardIntersAdName, VellaRiaAd.highRewardIntersAdId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用于无id 仍旧能够响应失败回调
     */
    private void notifyFailed(String s) throws Exception {
        if (listener != null) {
            listener.onAdLoadFailed();
        }
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            AdAnalytics.logAdPaid(rewardedInterstitialAd.getResponseInfo(), "RewardedInterstitialAd", VellaRiaAd.highRewardIntersAdName, VellaRiaAd.highRewardIntersAdId, adPlacement, adValue);
            AdAnalytics.logRevenueByAdapter(adValue, rewardedInterstitialAd.getResponseInfo().getMediationAdapterClassName());
            AdAnalytics.logRevenue(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // Clears adReady but not the ad, so isAdReady stays true until dismissal.
        adReady = false;

        if (rewardListener != null) rewardListener.onComplete();

        try {
            AdAnalytics.logRewardEarned(rewardedInterstitialAd.getResponseInfo(), "RewardedInterstitialAd", VellaRiaAd.highRewardIntersAdName, VellaRiaAd.highRewardIntersAdId, adPlacement, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();

            try {
                AdAnalytics.logAdClicked(rewardedInterstitialAd.getResponseInfo(), "RewardedInterstitialAd", VellaRiaAd.highRewardIntersAdName, VellaRiaAd.highRewardIntersAdId, adPlacement);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            AdAnalytics.logAdDismissed(showingAd.getResponseInfo(), "RewardedInterstitialAd", VellaRiaAd.highRewardIntersAdName, VellaRiaAd.highRewardIntersAdId, adPlacement);

            if (rewardedInterstitialAd == showingAd) {
                adReady = false;
                rewardedInterstitialAd = null;
            }
            showingAd = null;

            // Here recordFullScreenAd runs both in show and on dismissal.
            AdStateManager.getInstance().recordFullScreenAd();

            // After 200 ms loadAd runs with a null listener, so listener is cleared for the next
            // load.
            new Handler().postDelayed(this::reloadAd, 200L);

            if (listener != null) {
                listener.onAdDismissed();
            }
        }

        private void reloadAd() {
            loadAd();
        }

        // A failed show drops the held ad, tells the listener and requests a new ad.
        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);

            new StringBuilder().append("reward Ad was failed to show...").append(adError.getMessage());

            adReady = false;
            rewardedInterstitialAd = null;

            if (listener != null) {
                // A failed show reaches the listener as onAdDismissed, the same event as a normal
                // close.
                listener.onAdDismissed();
            }

            // The reload starts at once here, without the 200 ms delay used after dismissal, and
            // clears listener.
            loadAd();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // adReady turns false once the ad is visible; the ad object itself stays until
            // dismissal.
            adReady = false;

            if (listener != null) {
                listener.onAdShown();
            }

            try {
                AdAnalytics.logAdShown(rewardedInterstitialAd.getResponseInfo(), "RewardedInterstitialAd", VellaRiaAd.highRewardIntersAdName, VellaRiaAd.highRewardIntersAdId, adPlacement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    private RewardedInterstitialAdLoadCallback loadCallback = new RewardedInterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
            // State is updated before the listener runs, so a listener that calls isAdReady or
            // show sees the new ad.
            loading = false;
            adReady = true;
            rewardedInterstitialAd = ad;
            ad.setOnPaidEventListener(RewardedInterstitialManager.this);

            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }

            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdAnalytics.logAdLoaded(rewardedInterstitialAd.getResponseInfo(), "RewardedInterstitialAd", VellaRiaAd.highRewardIntersAdName, VellaRiaAd.highRewardIntersAdId, loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadError) {
            loading = false;
            adReady = false;

            new StringBuilder().append("reward failed, ").append(loadError.getMessage());

            // The held ad is dropped on failure so isAdReady returns false; no retry is scheduled.
            rewardedInterstitialAd = null;

            if (listener != null) {
                listener.onAdLoadFailed();
            }

            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdAnalytics.logAdLoadFailed("RewardedInterstitialAd", VellaRiaAd.highRewardIntersAdName, VellaRiaAd.highRewardIntersAdId, loadError.getCode(), loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Sets the listener without starting a load; a later requestAd or loadAd replaces it.
     */
    public void setListener(RewardedInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    /**
     * 显示激励插屏广告
     */
    public void show(Activity activity, String placement) {
        try {
            if (this.isAdReady()) {

                adPlacement = placement;

                rewardedInterstitialAd.setFullScreenContentCallback(fullScreenCallback);
                showingAd = rewardedInterstitialAd;

                rewardedInterstitialAd.show(activity, this);
                AdStateManager.getInstance().recordFullScreenAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
