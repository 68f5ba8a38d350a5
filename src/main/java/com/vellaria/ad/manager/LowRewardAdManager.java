/*
 * Keeps one preloaded rewarded ad from the Google Mobile Ads SDK, with a single load listener and
 * a single reward callback. loadAd starts a load unless an ad is already loaded or a load is
 * running. With no ad unit set, it instead reports a LoadAdError with code -1 to the given
 * listener 500 ms later. show attaches the full-screen callback and passes this manager as the
 * reward listener, so onUserEarnedReward forwards and logs the reward. Dismissal clears the shown
 * ad and reloads after 200 ms with no listener.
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

public class LowRewardAdManager implements OnUserEarnedRewardListener, OnPaidEventListener {

    private static final String TAG = "LowRewardAdManager";
    private static LowRewardAdManager instance;
    /**
     * rewardedAd is the ad that isReady and show use. showingAd is the one currently on screen,
     * which dismissal compares against rewardedAd.
     */
    private RewardedAd rewardedAd;
    private RewardedAd showingAd;
    private boolean adLoaded = false;

    /**
     * Only one of each is held. A later setter, loadAd or show call replaces the previous one.
     */
    private RewardCallback rewardCallback;
    private RewardLoadListener loadListener;

    private String placement = null;
    private long loadStartTime = 0L;

    public static LowRewardAdManager getInstance() {
        if (instance == null) {
            synchronized (LowRewardAdManager.class) {
                if (instance == null) {
                    instance = new LowRewardAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Set before the load call and cleared by either load callback. While it is true, loadAd
     * starts nothing.
     */
    private boolean loading = false;

    /**
     * The constructor is public, so instances other than the shared one can be made, each with its
     * own state.
     */
    public LowRewardAdManager() {
        init();
    }

    private void init() {
    }

    /**
     * This checks rewardedAd, not adLoaded. adLoaded clears on show, but rewardedAd stays set
     * until dismissal or show failure.
     */
    public boolean isReady() {
        return rewardedAd != null;
    }

    public void loadAd(RewardLoadListener listener) {
        if (TextUtils.isEmpty(VellaRiaAd.rewardedAdUnit)) {
            // No ad unit configured: report the failure to the listener after a short delay
            Observable.just("")
                    .delay(500L, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(value -> failNoAdId(listener, value));
            return;
        }
        // The listener is stored even when no load starts. If an ad is already loaded it receives
        // no call; if a load is running it gets that load's result.
        this.loadListener = listener;
        if (adLoaded) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;

        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(VellaRiaAd.appContext, VellaRiaAd.rewardedAdUnit, adRequest, loadCallback);
            AdAnalytics.logAdRequest("RewardedAd", VellaRiaAd.rewardedPlacement, VellaRiaAd.rewardedAdUnit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing null also clears any listener set earlier, so the result of this load goes to no
     * one.
     */
    public void preload() {
        loadAd(null);
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            AdAnalytics.logPaidEvent(rewardedAd.getResponseInfo(), "RewardedAd", VellaRiaAd.rewardedPlacement, VellaRiaAd.rewardedAdUnit, placement, adValue);
            AdAnalytics.logMediationAdapter(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdAnalytics.logRevenue(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // Clearing adLoaded on reward lets loadAd start a new load.
        adLoaded = false;
        if (rewardCallback != null) {
            rewardCallback.onUserEarnedReward(rewardItem);
        }
        try {
            AdAnalytics.logRewardEarned(rewardedAd.getResponseInfo(), "RewardedAd", VellaRiaAd.rewardedPlacement, VellaRiaAd.rewardedAdUnit, placement, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface RewardLoadListener {
        void onRewardedAdLoaded();

        void onLoadFailed(LoadAdError error);
    }

    public interface RewardCallback {
        void onShowFailed(AdError error);

        void onShown();

        void onDismissed();

        void onUserEarnedReward(@NonNull RewardItem rewardItem);
    }

    /**
     * Drops the ad, so isReady() turns false. adLoaded is cleared too, so a later loadAd can
     * request again.
     */
    public void release() {
        rewardedAd = null;
        adLoaded = false;
    }

    public void setRewardCallback(RewardCallback callback) {
        rewardCallback = callback;
    }

    public void setLoadListener(RewardLoadListener callback) {
        loadListener = callback;
    }

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        // Reloads with a null listener, which clears loadListener.
        private void reloadAd() {
            loadAd(null);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            try {
                AdAnalytics.logAdClick(rewardedAd.getResponseInfo(), "RewardedAd", VellaRiaAd.rewardedPlacement, VellaRiaAd.rewardedAdUnit, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // Logged before the shown ad is cleared, because the response info is read from it.
            AdAnalytics.logAdDismissed(showingAd.getResponseInfo(), "RewardedAd", VellaRiaAd.rewardedPlacement, VellaRiaAd.rewardedAdUnit, placement);
            // A newer ad loaded during display is kept, because it no longer equals showingAd.
            if (rewardedAd == showingAd) {
                adLoaded = false;
                rewardedAd = null;
            }
            showingAd = null;
            AdStateManager.getInstance().reset();
            // new Handler() uses the calling thread's Looper. The reload runs 200 ms after
            // dismissal.
            new Handler().postDelayed(this::reloadAd, 200);
            if (rewardCallback != null) {
                rewardCallback.onDismissed();
            }

        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            StringBuilder sb = new StringBuilder();
            sb.append("reward Ad was failed to show...").append(adError.getMessage());
            // A show failure drops the ad without scheduling a reload.
            adLoaded = false;
            rewardedAd = null;
            if (rewardCallback != null) {
                rewardCallback.onShowFailed(adError);
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Clearing adLoaded lets a load start while the ad is on screen. A successful load
            // then replaces rewardedAd.
            adLoaded = false;
            if (rewardCallback != null) {
                rewardCallback.onShown();
            }
            try {
                AdAnalytics.logAdShown(rewardedAd.getResponseInfo(), "RewardedAd", VellaRiaAd.rewardedPlacement, VellaRiaAd.rewardedAdUnit, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    private RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {

        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            loading = false;
            // Sets adLoaded and stores the ad before the listener runs, so a listener that checks
            // isReady sees true.
            adLoaded = true;
            rewardedAd = ad;
            rewardedAd.setOnPaidEventListener(LowRewardAdManager.this);
            if (loadListener != null) {
                loadListener.onRewardedAdLoaded();
            }
            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdAnalytics.logAdLoaded(ad.getResponseInfo(), "RewardedAd", VellaRiaAd.rewardedPlacement, VellaRiaAd.rewardedAdUnit, loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            loading = false;
            // The ad is dropped, so isReady returns false and a later loadAd can start a new load.
            adLoaded = false;
            StringBuilder sb = new StringBuilder();
            sb.append("reward failed, ").append(adError.getMessage());
            rewardedAd = null;
            if (loadListener != null) {
                loadListener.onLoadFailed(adError);
            }
            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdAnalytics.logAdLoadFailed("RewardedAd", VellaRiaAd.rewardedPlacement, VellaRiaAd.rewardedAdUnit, adError.getCode(), loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * When no ad is ready this does nothing, and the callback is not stored. The callback is
     * stored only for a show that is attempted.
     */
    public void show(Activity activity, String placement, RewardCallback callback) {
        try {
            if (isReady()) {

                this.placement = placement;
                rewardCallback = callback;
                rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                showingAd = rewardedAd;
                rewardedAd.show(activity, this);
                AdStateManager.getInstance().reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an error with code -1 for the no-ad-unit case. A null listener gets nothing.
     */
    private static void failNoAdId(RewardLoadListener loadListener, String value) throws Exception {
        if (loadListener != null) {
            LoadAdError error = new LoadAdError(-1, "no reward ad id", "domain",
                    new AdError(-1, "no reward ad id", "domain"), null);
            loadListener.onLoadFailed(error);
        }
    }
}
