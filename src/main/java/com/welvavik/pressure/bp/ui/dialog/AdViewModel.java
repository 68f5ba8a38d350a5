/*
 * Limits and runs rewarded ads for the credit dialog. canShowRewardAd enforces a daily cap stored
 * in the user settings, and loadAndShowRewardedAd either shows a ready ad or loads one and shows
 * it once loaded. Outcomes reach the UI through two LiveData flags. Each earned reward raises the
 * stored count that the cap checks.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.RewardAdManager;

import logging.LogUtils;

public class AdViewModel extends ViewModel implements RewardAdManager.RewardAdCallback {

    private static final String TAG = "AdViewModel";
    /**
     * Daily cap on earned rewards, compared with the stored count.
     */
    private static final int REQUIRED_COUNT = 100;
    /**
     * Set while a load started here is still meant to end in a show. It is cleared on load
     * failure, show, reward and close, and only the load success callback reads it.
     */
    private boolean pendingShow = false;
    /**
     * Starts false and is only ever set to true, when loading fails.
     */
    private final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> rewardOpened = new MutableLiveData<>(false);

    /**
     * Has side effects. On a new day it stamps the current time, resets the count to 0 and returns
     * true. On the same day it returns true only while the count is below REQUIRED_COUNT.
     */
    public boolean canShowRewardAd() {
        App mContext = App.getInstance();
        long lastTime = AppSettings.UserSettings.getLastTime(mContext);
        // Example: on the same day a count of 99 allows an ad and 100 blocks it; on any later day
        // the count goes back to 0 and true is returned.
        boolean isSameDay = DateUtils.daysBetween(lastTime, System.currentTimeMillis()) == 0;
        if (isSameDay) {
            return AppSettings.UserSettings.getCount(mContext) < REQUIRED_COUNT;
        } else {
            LogUtils.debug("Dana", "第二天啦～全部清零！！！！");
            AppSettings.UserSettings.updateLastTime(mContext);
            AppSettings.UserSettings.setCount(mContext, 0);
            return true;
        }
    }

    public LiveData<Boolean> getLoadFailed() {
        return loadFailed;
    }

    public LiveData<Boolean> getRewardOpened() {
        return rewardOpened;
    }


    public void loadAndShowRewardedAd(Activity activity) {
        if (RewardAdManager.getInstance().isAdAvailable()) {
            RewardAdManager.getInstance().show(activity, "GetMoreCreditDialog", this);
        } else {
            // The flag is set before loadAd so it is already true if the load callback fires.
            pendingShow = true;
            RewardAdManager.getInstance().loadAd(new RewardAdManager.RewardAdLoadListener() {
                @Override
                public void onLoadFailed(LoadAdError loadAdError) {
                    LogUtils.debug(TAG, "onRewardedAdFailedToLoad, err = " + loadAdError);
                    pendingShow = false;
                    loadFailed.setValue(true);
                }

                @Override
                public void onRewardedAdLoaded() {
                    LogUtils.debug(TAG, "onRewardedAdLoaded");
                    // If the flag was cleared meanwhile, the loaded ad is not shown here.
                    if (pendingShow) {
                        RewardAdManager.getInstance().show(activity, "GetMoreCreditDialog", AdViewModel.this);
                    }
                }
            });
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem reward) {
        LogUtils.debug(TAG, "onUserEarnedReward");
        pendingShow = false;
        // Each reward adds one to the daily count that canShowRewardAd checks against
        // REQUIRED_COUNT.
        AppSettings.UserSettings.increaseCount(App.getInstance());
    }

    @Override
    public void onAdShown() {
        LogUtils.debug(TAG, "onRewardedAdOpened");
        pendingShow = false;
        rewardOpened.setValue(true);
    }

    @Override
    public void onAdFailed(AdError error) {
        // A failure to show is only logged; neither pendingShow nor either LiveData flag changes.
        LogUtils.debug(TAG, "onRewardedAdFailedToShow");
    }

    @Override
    public void onAdClosed() {
        LogUtils.debug(TAG, "onRewardedAdClosed");
        pendingShow = false;

    }
}
