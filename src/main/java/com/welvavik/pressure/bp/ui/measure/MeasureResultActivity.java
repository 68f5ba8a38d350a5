/*
 * Shows one heart-rate and HRV measurement result: the formatted date, pulse and stress values
 * with level colours and advice, a science note and recommended articles. Unless the user is
 * premium, the full advice stays hidden until an ad path unlocks it. onCreate reads the record
 * from the Intent, then bindViews fills the views and hands off to showAdFlow. showAdFlow picks a
 * plain interstitial, a rewarded interstitial after a six-second countdown, or a load-and-wait
 * path. The ad manager singletons hold listeners that point back at this activity, and the
 * countdown Disposable is shared state; releaseAds and cancelTimer clear both on close, done and
 * destroy, and the showRateTip flag set along each path decides the rate-app dialog.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityMeasureResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoUtils;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.sugar.monitor.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.AdCallback;
import com.vellaria.ad.manager.AdCallbackAdapter;
import com.vellaria.ad.manager.AppOpenAdManager;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.RewardAdManager;
import com.vellaria.ad.manager.RewardInterstitialAdManager;
import com.vellaria.ad.util.AdLogger;

import rxutils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MeasureResultActivity extends BaseActivity {

    /**
     * Extra keys read in onCreate; the record is a Parcelable HrvRecordModel, and if it is missing
     * the activity finishes at once.
     */
    public static final String RECORD_MODEL_KEY = "KEY_RECORD_MODEL";
    public static final String IS_FROM_ADD_KEY  = "KEY_IS_FROM_ADD";

    private ActivityMeasureResultBinding binding;

    /**
     * Countdown subscription for the rewarded interstitial; it is null or disposed when no
     * countdown runs, and cancelTimer is where it gets disposed.
     */
    private Disposable       intervalDisposable;
    private HrvRecordModel   recordModel;
    /**
     * Set in bindViews from the pulse level and used by both advice renderers to pick their string
     * arrays; null until bindViews runs.
     */
    private HealthLevelModel healthLevel;

    private AdLoadingDialogFragment adLoadingDialog;

    /**
     * True when opened after a new measurement, which shows Done instead of Delete and switches
     * the analytics suffix from FromHistory to FromAdd.
     */
    private boolean fromAdd = false;

    /**
     * Leaves the rewarded-interstitial countdown path: it detaches the listener so later load
     * events no longer reach this activity, hides the countdown panel, reveals the manual watch-ad
     * button and stops the timer. The advice stays locked here.
     */
    private void showResultContent() {
        RewardInterstitialAdManager.getInstance().setListener(null);
        binding.layoutRewardInters.setVisibility(View.GONE);
        binding.btnWatchRewardAd.setVisibility(View.VISIBLE);
        cancelTimer();
    }

    /**
     * Lets maybeShowRateDialog show the dialog; false while a rewarded interstitial is about to
     * play, and in that case a qualifying check only increments the rate count.
     */
    boolean showRateTip = true;

    /**
     * Receives load and close events for the rewarded interstitial, both when showAdFlow starts a
     * load and when it registers this object as the listener.
     */
    private AdCallbackAdapter interstitialListener = new AdCallbackAdapter() {
        @Override
        public void onAdClosed() {
            showResultContent();
            showRateTip = true;
            maybeShowRateDialog();
        }

        @Override
        public void onAdFailed() {
            showResultContent();
        }

        @Override
        public void onInterstitialAdLoaded() {
            // A late load still goes through the six-second countdown, and the rate check then
            // only increments the count instead of showing the dialog.
            showRewardIntersDelay(6);
            showRateTip = false;
            maybeShowRateDialog();
        }
    };

    /**
     * Because && binds tighter than ||, this reads (first tip not shown and count >= 2) or (not
     * rated and no feedback and count a multiple of 10). For example, count 3 qualifies before the
     * first tip, and count 0, 10 or 20 qualify when rated and feedback are both unset.
     */
    private void maybeShowRateDialog() {
        if (binding == null) return;
        int rateShowCount = AppSettings.getRateShowCount(this);
        if (!AppSettings.RateTipPrefs.hasShownFirstTip(this) && rateShowCount >= 2 ||
                !AppSettings.RateTipPrefs.hasRated(this) && !AppSettings.RateTipPrefs.hasGivenFeedback(this)
                        && rateShowCount % 10 == 0) {
            // Inside a qualifying case the flag decides: show the dialog now, or increment the
            // count. Incrementing moves the count off a multiple of 10 (10 becomes 11), so the
            // second clause fails on the next check.
            if (showRateTip) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                AppSettings.incrementRateCount(this);
            }
        }
    }

    /**
     * Reward listener for the rewarded interstitial, registered in showAdFlow; completing the ad
     * unlocks the full advice.
     */
    private AdCallback adCompleteListener = new AdCallback() {
        @Override
        public void onComplete() {
            showContentAfterReward();
        }
    };

    /**
     * Callback for the standalone rewarded ad behind the watch-ad button; only earning the reward
     * unlocks the advice, so closing early or failing leaves it locked.
     */
    private RewardAdManager.RewardAdCallback rewardCallback =
            new RewardAdManager.RewardAdCallback() {
                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdFailed(AdError error) {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    showContentAfterReward();
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeasureResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBar(this, false);
        try {
            // Read inside try so that a malformed parcel leaves recordModel null, which the check
            // below turns into finish().
            this.fromAdd = getIntent().getBooleanExtra(IS_FROM_ADD_KEY, false);
            this.recordModel = getIntent().getParcelableExtra(RECORD_MODEL_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (recordModel == null) {
            finish();
            return;
        }
        // Each opened result counts once toward the rate-dialog thresholds checked in
        // maybeShowRateDialog.
        AppSettings.incrementRateCount(this);
        AnalyticsUtils.logEventWithParam("ResultActivityCreate", "where", "MeasureResult" + (fromAdd ? "FromAdd" : "FromHistory"));
        bindViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAds();
    }

    /**
     * Detaches every listener this activity set on the ad singletons and stops the countdown, so
     * no ad callback or tick reaches a finished activity; a repeat call only sets null again.
     */
    private void releaseAds() {
        RewardInterstitialAdManager.getInstance().setListener(null);
        RewardInterstitialAdManager.getInstance().setRewardListener(null);
        RewardAdManager.getInstance().setRewardCallback(null);
        RewardAdManager.getInstance().setLoadListener(null);
        cancelTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The native ad view is fetched again only for non-ad-free users, after a 300 ms delay.
            // restartProgress re-checks binding because the activity may be gone by then.
            if (binding != null && !AppSettings.isPremium(this)) {
                ThreadUtils.runDelayed(this::restartProgress, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showShortAdvice() {
        // Collapsed state: the 90-degree arrow marks it for toggleAdvice, and the mask covers the
        // rest. Only the first advice pair and the second title (with empty text) are shown, so
        // both arrays need at least two entries.
        binding.viewAdviceMask.setVisibility(View.VISIBLE);
        binding.ivAdviceArrow.setRotation(90);
        String[] titleArr = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descArr = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.llAdviceContainer.removeAllViews();
        ItemResultAdviceBinding itemBinding =
                ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.llAdviceContainer, true);
        itemBinding.tvTitle.setText(titleArr[0]);
        itemBinding.tvDesc.setText(descArr[0]);
        itemBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.llAdviceContainer, true);
        itemBinding.tvTitle.setText(titleArr[1]);
        itemBinding.tvDesc.setText("");
    }

    private void showFullAdvice() {
        if (healthLevel == null) return;
        // Expanded state with the arrow at 270 and the mask hidden. Each title gets the
        // description at the same index, so descArr must be at least as long as titleArr; the last
        // entry's title is replaced by the important-note string and drawn in red.
        binding.viewAdviceMask.setVisibility(View.INVISIBLE);
        binding.ivAdviceArrow.setRotation(270);

        String[] titleArr = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descArr = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.llAdviceContainer.removeAllViews();
        for (int i = 0; i < titleArr.length; i++) {
            ItemResultAdviceBinding itemBinding =
                    ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.llAdviceContainer, true);
            itemBinding.tvTitle.setText(titleArr[i]);
            itemBinding.tvDesc.setText(descArr[i]);
            if (i == titleArr.length - 1) {
                itemBinding.viewIndicator.setBackgroundResource(R.color.red_color);
                itemBinding.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                itemBinding.tvTitle.setText(R.string.advice_important_note);
            } else {
                itemBinding.viewIndicator.setBackgroundResource(R.color.blue_color);
                itemBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    private void dismissAdLoading() {
        // dismissAllowingStateLoss avoids an exception when the dialog closes after state is
        // saved; nulling the field makes a second call do nothing.
        if (adLoadingDialog != null) {
            adLoadingDialog.dismissAllowingStateLoss();
            adLoadingDialog = null;
        }
    }

    private void showAdFlow() {
        // Reset so that the premium and plain-interstitial paths may show the rate dialog.
        showRateTip = true;
        // Premium users skip ads entirely and see the collapsed advice at once.
        if (AppSettings.isPremium(this)) {
            binding.layoutAdviceLocked.setVisibility(View.GONE);
            binding.layoutAdvice.setVisibility(View.VISIBLE);
            showShortAdvice();
            maybeShowRateDialog();
            return;
        }
        // Plain interstitial: it is shown and the full advice is unlocked right away, without
        // waiting for the ad to close.
        if (InterstitialAdManager.getInstance().isAdReady()) {
            InterstitialAdManager.getInstance().show(this, "MeasureResult");
            showContentAfterReward();
            maybeShowRateDialog();
        } else if (RewardInterstitialAdManager.getInstance().isAdReady()) {
            showRewardIntersDelay(6);
            showRateTip = false;
            maybeShowRateDialog();
        } else {
            // Nothing is ready: the loading panel shows while the rewarded interstitial loads.
            // interstitialListener then starts the countdown on load, or reveals the watch-ad
            // button on failure.
            binding.layoutAdLoading.setVisibility(View.VISIBLE);
            binding.tvAdCountdown.setText(R.string.ad_loading);
            RewardInterstitialAdManager.getInstance().loadAd(interstitialListener);
        }
        // Both listeners are set on every non-premium path, so completing a rewarded interstitial
        // unlocks the advice whichever branch ran.
        RewardInterstitialAdManager.getInstance().setListener(interstitialListener);
        RewardInterstitialAdManager.getInstance().setRewardListener(adCompleteListener);
    }

    private void bindViews() {
        // The native ad view only loads while the activity is resumed.
        binding.progressView.setPredicate(this::isLifecycleResumed);
        binding.btnClose.setOnClickListener(this::onCloseClicked);
        binding.btnDone.setVisibility(fromAdd ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onDoneClicked);
        binding.btnDelete.setVisibility(!fromAdd ? View.VISIBLE : View.GONE);
        binding.btnDelete.setOnClickListener(this::confirmDelete);

        binding.btnWatchRewardAd.setOnClickListener(this::onRewardClicked);
        binding.btnCancelRewardInters.setOnClickListener(this::onRewardCancelClicked);

        binding.layoutAdvice.setOnClickListener(this::toggleAdvice);

        // The month field is shown plus one, so a month field of 5 prints as 06.
        int[] dateFields = DateUtils.getDateFields(recordModel.getDataChangesTime());
        binding.tvDate.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3],
                dateFields[4]));

        // 设置心率数据
        int pulse = recordModel.getPulse();
        // Pair of level index and colour resource; level 1 gets white text on the level colour,
        // and every other level gets dark text.
        Pair<Integer, Integer> pulseLevel = HealthLevelUtils.getPulseLevel(pulse);
        int levelColor = getResources().getColor(pulseLevel.second);

        if (pulseLevel.first == 1) {
            binding.tvPulse.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.tvPulse.setTextColor(getResources().getColor(R.color.color_bmi_level_4));
        }
        binding.tvPulse.setText(String.format(Locale.getDefault(), "%dbpm", pulse));
        binding.tvPulse.setBackgroundColor(levelColor);
        binding.tvPulseValue.setText(String.format(Locale.getDefault(), "%d", pulse));
        binding.tvPulseLevel.setTextColor(levelColor);
        binding.tvPulseLevel.setText(HealthLevelUtils.getHrLevelText(this, pulse));
        binding.pulseIndicatorView.setBpm(pulse);
        binding.tvPulseDesc.setText(Html.fromHtml(HealthLevelUtils.getPulseAdvice(this, pulse)));

        // The advice section follows the pulse level only, not the stress level.
        healthLevel = HealthLevelUtils.getHealthLevel(pulseLevel.first);

        // stress
        int stressLevel = (int) recordModel.getStress();
        float stressValue = stressLevel;
        Pair<Integer, Integer> stressInt = HealthLevelUtils.getStressLevel(stressValue);
        levelColor = getResources().getColor(stressInt.second);
        // For stress it is level 0, not level 1 as for pulse, that gets white text.
        if (stressInt.first == 0) {
            binding.tvStress.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.tvStress.setTextColor(getResources().getColor(R.color.color_bmi_level_4));
        }
        binding.tvStress.setText(String.format(Locale.getDefault(), "%d%%", stressLevel));
        binding.tvStress.setBackgroundColor(levelColor);
        binding.tvStressValue.setText(String.format(Locale.getDefault(), "%d", stressLevel));
        binding.tvStressLevel.setTextColor(levelColor);
        binding.tvStressLevel.setText(HealthLevelUtils.getStressLevelText(this, stressValue));
        binding.tvStressDesc.setText(Html.fromHtml(HealthLevelUtils.getStressAdvice(this, stressValue)));

        binding.ivScienceArrow.setOnClickListener(this::toggleInsights);
        binding.tvScienceDesc.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvScienceDesc.setText(Html.fromHtml(getString(R.string.science_behind_desc2_sth,
                getString(R.string.science_behind_desc2_html_link_sth,
                        getString(R.string.science_behind_desc2_studies_num)))));

        ArrayList<InfoCateModel> recoInfoList = InfoUtils.getRecommendInfoList();
        // Keeps only the first child as a header and rebuilds the recommended articles after it,
        // so binding again does not duplicate items.
        View headView = binding.contentView.getChildAt(0);
        binding.contentView.removeAllViews();
        binding.contentView.addView(headView);
        for (InfoCateModel info : recoInfoList) {
            ItemInsightsRecommendBinding infoBinding =
                    ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.contentView, true);
            infoBinding.ivCover.setImageResource(info.getInfoCover());
            infoBinding.tvTitle.setText(info.getInfoTitle());
            infoBinding.getRoot().setOnClickListener(v -> openInfo(info, v));
        }

        // Runs last because the premium and interstitial paths render advice from healthLevel,
        // which is set above.
        showAdFlow();
    }

    /**
     * Predicate given to progressView so that it loads its ad only while this activity is resumed.
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    private void onCloseClicked(View view) {
        releaseAds();
        finish();
    }

    private void openInfo(InfoCateModel info, View view) {
        InfoDetailActivity.start(MeasureResultActivity.this, info);
    }

    private void onDoneClicked(View view) {
        releaseAds();
        finish();
    }

    private void deleteRecord() {
        try {
            // Removes both the heart-rate and the HRV rows that share the record time; any error
            // is only printed.
            AlarmRepository.getInstance().getRecordDao().deleteHrByTime(recordModel.getRecordTime());
            AlarmRepository.getInstance().getRecordDao().deleteHrvByTime(recordModel.getRecordTime());
            AdLogger.info("zzz the item deleted!!!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int result) {
        if (result == CommonDialogFragment.BUTTON_CONFIRM) {
            // The delete runs on a background thread, and the activity finishes at once without
            // waiting for it.
            ThreadUtils.runInBackground(this::deleteRecord);
            finish();
        }
    }

    private void confirmDelete(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete,
                this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }

    private void onRewardClicked(View view) {
        showRewardAd();
    }

    private void onRewardCancelClicked(View view) {
        // Skipping the countdown leaves the advice locked but offers the watch-ad button, and
        // allows the rate dialog again.
        showResultContent();
        AnalyticsUtils.logEvent("MeasureResult_RewardIntersCancelClicked");
        showRateTip = true;
        maybeShowRateDialog();
    }

    private void toggleAdvice(View view) {
        // Taps are ignored while the advice is locked; otherwise the arrow rotation (90 collapsed,
        // 270 expanded) decides which renderer runs.
        if (binding.layoutAdviceLocked.getVisibility() == View.VISIBLE) return;
        if (binding.ivAdviceArrow.getRotation() == 90) {
            showFullAdvice();
        } else {
            showShortAdvice();
        }
    }

    private void toggleInsights(View view) {
        // A rotation below 180 counts as collapsed and expands to 270; anything else collapses
        // back to 90.
        if (binding.ivScienceArrow.getRotation() < 180) {
            binding.ivScienceArrow.setRotation(270);
            binding.layoutScienceDetail.setVisibility(View.VISIBLE);
        } else {
            binding.ivScienceArrow.setRotation(90);
            binding.layoutScienceDetail.setVisibility(View.GONE);
        }
    }

    private void restartProgress() {
        if (binding == null) return;
        binding.progressView.fetchAd();
    }

    private void onIntersRewardTick(int delay, Long tick) throws Exception {
        AdLogger.debug("zzz IntersReward delay " + tick);
        if (binding == null) return;
        // intervalRange emits ticks 0 to delay-1, so with delay 6 the label runs from 5 s down to
        // 0 s, and the ad shows on tick 5, the last emission.
        binding.tvAdCountdown.setText(String.format(Locale.getDefault(), "%d s", delay - 1 - tick));
        if (tick == (delay - 1)) {
            RewardInterstitialAdManager.getInstance().show(this, "MeasureResult");
            AnalyticsUtils.logEventWithParam("ResultRewardIntersShow", "where", "MeasureResult" + (fromAdd ? "FromAdd" : "FromHistory"));
        }
    }

    private void onIntersRewardComplete() throws Exception {
        AdLogger.debug("zzz IntersReward delay complete.");
        // After the final tick the finished subscription is cleared through cancelTimer.
        cancelTimer();
    }

    private void showContentAfterReward() {
        // Unlocks the advice card and expands it fully; every path that grants the advice ends
        // here.
        binding.layoutAdviceLocked.setVisibility(View.GONE);
        binding.layoutAdvice.setVisibility(View.VISIBLE);
        showFullAdvice();
    }

    private void showAdLoadingDialog() {
        adLoadingDialog = AdLoadingDialogFragment.showLoading(getSupportFragmentManager());
    }

    private void showRewardIntersDelay(int delay) {
        AdLogger.debug("zzz showRewardIntersDelay.");
        binding.layoutAdLoading.setVisibility(View.GONE);
        cancelTimer();
        // Fires delay times, the first at once and then one per second, on the main thread; any
        // earlier countdown is cancelled first so only one runs.
        intervalDisposable = Observable.intervalRange(0, delay, 0, 1, TimeUnit.SECONDS)
                                       .compose(RxSchedulers.mainThread())
                                       .subscribe(aLong -> onIntersRewardTick(delay,
                                                                              aLong),
                                                  Throwable::printStackTrace,
                                                  () -> onIntersRewardComplete());
    }

    /**
     * Opens the result for a new measurement, with Done shown; startFromHistory differs only in
     * the flag, which shows Delete instead.
     */
    public static void startFromAdd(Context context, HrvRecordModel model) {
        Intent intent = new Intent(context, MeasureResultActivity.class);
        intent.putExtra(RECORD_MODEL_KEY, model);
        intent.putExtra(IS_FROM_ADD_KEY, true);
        context.startActivity(intent);
    }

    public static void startFromHistory(Context context, HrvRecordModel model) {
        Intent intent = new Intent(context, MeasureResultActivity.class);
        intent.putExtra(RECORD_MODEL_KEY, model);
        intent.putExtra(IS_FROM_ADD_KEY, false);
        context.startActivity(intent);
    }

    private void cancelTimer() {
        // Returns early on null or an already disposed timer; nulling after dispose turns repeat
        // calls into quick returns.
        if (intervalDisposable == null || intervalDisposable.isDisposed()) return;
        intervalDisposable.dispose();
        intervalDisposable = null;
    }

    private void showRewardAd() {
        // Shows the ad at once if it is cached; otherwise a loading dialog shows while the ad
        // loads, and the ad is shown on success.
        if (RewardAdManager.getInstance().isAdAvailable()) {
            RewardAdManager.getInstance().show(this, "MeasureResult", rewardCallback);
        } else {
            showAdLoadingDialog();
            RewardAdManager.getInstance().loadAd(new RewardAdManager.RewardAdLoadListener() {

                @Override
                public void onLoadFailed(LoadAdError error) {
                    dismissAdLoading();
                    // If the load fails, an app-open ad, when available, stands in and unlocks the
                    // advice without a reward; otherwise a toast appears and the advice stays
                    // locked.
                    if (AppOpenAdManager.getInstance().isAvailable()) {
                        AppOpenAdManager.getInstance().show(MeasureResultActivity.this, "MeasureResult");
                        showContentAfterReward();
                    } else {
                        Toast.makeText(MeasureResultActivity.this,
                                R.string.ad_load_failure,
                                Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onRewardedAdLoaded() {
                    dismissAdLoading();
                    RewardAdManager.getInstance().show(MeasureResultActivity.this,
                            "MeasureResult", rewardCallback);
                }
            });
        }
    }
}
