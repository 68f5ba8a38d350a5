/*
 * Loads and shows one AdMob rewarded ad at a time. loadAd stores the latest load listener and
 * starts a load unless an ad is ready or a load is running; with an empty ad id it instead reports
 * a failure with code -1 after 500 ms. The load callback keeps the ad and registers this manager
 * for paid events. show attaches the full-screen callback, passes this manager as the reward
 * listener and records the ad as showingAd. Reward, show, close and show-failure events go to the
 * RewardAdCallback given to show; after dismissal the ad is cleared and loadAd(null) runs 200 ms
 * later.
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import rxutils.RxSchedulers;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 激励视频广告管理器
 */
public class RewardAdManager implements OnUserEarnedRewardListener, OnPaidEventListener {
    private static final String TAG = "RewardAdManager";
    /**
     * True from onAdLoaded until a reward, show, failed load or show, dismissal or clearAd;
     * together with loading it decides whether loadAd requests. isAdAvailable checks rewardedAd,
     * not this flag.
     */
    private boolean adReady = false;
    private String adPlacement = null;
    private long loadStartTime = 0L;
    private boolean loading = false;
    private RewardedAd rewardedAd;
    /**
     * The ad passed to show. Dismissal uses it for its response info and clears rewardedAd only if
     * the two are the same ad.
     */
    private RewardedAd showingAd;
    /**
     * The listener from the latest loadAd call that had an ad id, replaced even when that call
     * then returns early. preloadAd and the reload after dismissal set it to null.
     */
    private RewardAdLoadListener loadListener;
    private RewardAdCallback rewardCallback;

    private static RewardAdManager instance;

    /**
     * The constructor is public, so objects made with new hold their own state, apart from the
     * getInstance object.
     */
    public RewardAdManager() {
        initialize();
    }

    public static RewardAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardAdManager.class) {
                if (instance == null) {
                    instance = new RewardAdManager();
                }
            }
        }

        return instance;
    }

    private void initialize() {

    }

    /**
     * 当前是否有可用的激励广告
     */
    public boolean isAdAvailable() {
        return rewardedAd != null;
    }

    public void loadAd(RewardAdLoadListener loadListener) {

        if (TextUtils.isEmpty(VellaRiaAd.rewardAdId)) {
            // With no ad id, the failure goes to the listener passed here, not the field, after a
            // 500 ms delay on the threads chosen by applySchedulers.
            Observable.just("").delay(500L, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(s -> notifyNoAdId(loadListener, s));
            return;
        }

        this.loadListener = loadListener;

        // When an ad is ready or a load is running, this call triggers no callback of its own;
        // only a load result in progress reaches the stored listener.
        if (adReady) return;

        if (loading) return;

        loading = true;

        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            // The shared loadCallback writes the result into this manager's fields.
            RewardedAd.load(VellaRiaAd.appContext, VellaRiaAd.rewardAdId, adRequest, this.loadCallback);

            AdAnalytics.logAdRequest("RewardedAd", VellaRiaAd.rewardAdName, VellaRiaAd.rewardAdId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void preloadAd() {
        loadAd(null);
    }

    /**
     * 用于无id 仍旧能够响应失败回调
     */
    private static void notifyNoAdId(RewardAdLoadListener listener, String s) throws Exception {
        if (listener != null) {
            listener.onLoadFailed(new LoadAdError(-1, "no reward ad id", "domain", new AdError(-1, "no reward ad id", "domain"), null));
        }
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            AdAnalytics.logPaidEvent(rewardedAd.getResponseInfo(), "RewardedAd", VellaRiaAd.rewardAdName, VellaRiaAd.rewardAdId, adPlacement, adValue);
            AdAnalytics.logRevenueByAdapter(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdAnalytics.logRevenue(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

        // Clears adReady but keeps rewardedAd, so isAdAvailable stays true until dismissal or a
        // failed show clears the ad.
        adReady = false;

        if (rewardCallback != null) rewardCallback.onUserEarnedReward(rewardItem);

        try {
            AdAnalytics.logRewardEarned(rewardedAd.getResponseInfo(), "RewardedAd", VellaRiaAd.rewardAdName, VellaRiaAd.rewardAdId, adPlacement, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();

            try {
                AdAnalytics.logAdClicked(rewardedAd.getResponseInfo(), "RewardedAd", VellaRiaAd.rewardAdName, VellaRiaAd.rewardAdId, adPlacement);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // Logged before the shown ad is cleared below, because it reads the ad's response info.
            AdAnalytics.logAdDismissed(showingAd.getResponseInfo(), "RewardedAd", VellaRiaAd.rewardAdName, VellaRiaAd.rewardAdId, adPlacement);

            if (rewardedAd == showingAd) {
                adReady = false;
                rewardedAd = null;
            }
            showingAd = null;

            // This manager calls recordFullScreenAd both when show is called and again on
            // dismissal.
            AdStateManager.getInstance().recordFullScreenAd();

            // The reload after 200 ms passes no listener, so it also clears loadListener.
            new Handler().postDelayed(this::reloadAd, 200L);

            if (rewardCallback != null) {
                rewardCallback.onAdClosed();
            }
        }

        private void reloadAd() {
            loadAd(null);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);

            new StringBuilder().append("reward Ad was failed to show...").append(adError.getMessage());

            // A failed show drops the ad, so isAdAvailable turns false and loadAd can request again.
            adReady = false;
            rewardedAd = null;
            if (rewardCallback != null) {
                rewardCallback.onAdFailed(adError);
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // adReady turns false once the ad is on screen, while rewardedAd stays set until
            // dismissal.
            adReady = false;

            if (rewardCallback != null) {
                rewardCallback.onAdShown();
            }

            try {
                AdAnalytics.logAdShown(rewardedAd.getResponseInfo(), "RewardedAd", VellaRiaAd.rewardAdName, VellaRiaAd.rewardAdId, adPlacement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    private RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            // loading and adReady change before anything else, so later loadAd calls see a ready
            // ad even if the listener or logging throws.
            loading = false;
            adReady = true;
            rewardedAd = ad;
            ad.setOnPaidEventListener(RewardAdManager.this);

            if (loadListener != null) {
                loadListener.onRewardedAdLoaded();
            }

            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdAnalytics.logAdLoaded(ad.getResponseInfo(), "RewardedAd", VellaRiaAd.rewardAdName, VellaRiaAd.rewardAdId, loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadError) {
            // Clears the state so a later loadAd can retry; no automatic retry happens here.
            loading = false;
            adReady = false;

            new StringBuilder().append("reward failed, ").append(loadError.getMessage());

            rewardedAd = null;

            if (loadListener != null) {
                loadListener.onLoadFailed(loadError);
            }

            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdAnalytics.logAdLoadFailed("RewardedAd", VellaRiaAd.rewardAdName, VellaRiaAd.rewardAdId, loadError.getCode(), loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Drops the held ad without touching loading or showingAd, so the next loadAd can request
     * again unless a load is in flight.
     */
    public void clearAd() {
        adReady = false;
        rewardedAd = null;
    }

    public void setRewardCallback(RewardAdCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    public void setLoadListener(RewardAdLoadListener loadListener){
        this.loadListener = loadListener;
    }

    /**
     * 显示激励视频广告
     */
    public void show(Activity activity, String placement, RewardAdCallback rewardCallback) {
        try {
            if (this.isAdAvailable()) {

                adPlacement = placement;
                this.rewardCallback = rewardCallback;

                // The full-screen callback is set before show so the first display events reach
                // it.
                rewardedAd.setFullScreenContentCallback(fullScreenCallback);

                showingAd = rewardedAd;
                rewardedAd.show(activity, this);
                AdStateManager.getInstance().recordFullScreenAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the result of a load started by loadAd, or the synthetic failure for an empty ad
     * id.
     */
    public interface RewardAdLoadListener {
        void onRewardedAdLoaded();

        void onLoadFailed(LoadAdError loadError);
    }

    /**
     * Receives the events of one show call; onAdFailed carries the AdMob show error.
     */
    public interface RewardAdCallback {
        void onUserEarnedReward(@NonNull RewardItem rewardItem);
        void onAdShown();
        void onAdClosed();
        void onAdFailed(AdError adError);
    }
}
