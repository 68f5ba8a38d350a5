/*
 * Runs the launch screen: it shows a progress bar, tries to show an interstitial or app-open ad,
 * shows the user's latest tracked health record, and then opens the next screen. onCreate either
 * starts startAdFlow at once or waits for a consent event on RxBus before starting it. Ad
 * callbacks and a 500 ms Rx timer share the readyToFinish, adShown and timing fields, and
 * whichever path ends first calls finishSplash. finishSplash runs the progress bar up to full and
 * then calls navigateNext, which logs ad results, picks the target screens from the launch
 * intent's extras and finishes this activity.
 */
package com.welvavik.pressure.bp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieDrawable;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivitySplashBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoUtils;
import com.welvavik.pressure.bp.worker.HeartRateWorker;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.manager.AdCallbackAdapter;
import com.vellaria.ad.manager.AppOpenAdManager;
import com.vellaria.ad.manager.ConsentManager;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.manager.RewardInterstitialListener;
import com.vellaria.ad.util.AdLogger;
import com.nice.accurate.weather.ui.main.HomeActivity;

import events.BusEvent;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import rxbus.RxBus;
import rxutils.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity implements RewardInterstitialListener {

    /**
     * Intent extra key that holds the launch source; getEntranceSource and navigateNext both
     * branch on its value.
     */
    private static final String EXTRA_ACTION_FROM = "KEY_ACTION_FROM";

    private static final String EXTRA_ACTION_TYPE = "KEY_ACTION_TYPE";

    /**
     * Intent extra key that holds the insights id; navigateNext reads it with a default of 0 when
     * it is absent.
     */
    private static final String EXTRA_INSIGHTS_ID = "KEY_INSIGHTS_ID";

    /**
     * Sets both the length of the first progress animation and the timer's tick count: 15000 / 500
     * gives 30 ticks, and the timer completes after the last one at about 14.5 s.
     */
    private long adTimeoutMillis = 15 * 1000L;
    /**
     * Minimum splash time: onAdTick ignores ticks below 2000 / 500 = 4, and the premium or
     * ad-ready path waits this long before finishing.
     */
    private long delayMillis = 2 * 1000L;

    /**
     * Stays -1 when startAdFlow makes no interstitial request; navigateNext uses -1 to tell that
     * case apart from a real request.
     */
    private long adRequestStartTime = -1;

    /**
     * Stays -1 until the first load result arrives after a request, so only that first result is
     * timed and logged.
     */
    private long adLoadEndTime = -1;

    private boolean adLoaded = false;

    /**
     * Raised by the ad callbacks and polled by onAdTick, so an ad that loads in the first 2 s
     * still waits for the minimum delay.
     */
    private boolean readyToFinish = false;

    /**
     * True while an ad is being shown from this screen; navigateNext passes its negation to the
     * next screens.
     */
    private boolean adShown = false;

    private Disposable adTimeoutDisposable;

    /**
     * Progress bar scale: both progress animations run their values up to this number.
     */
    private final int progressMax = 1000;

    private ValueAnimator progressAnimator;

    private ActivitySplashBinding binding;

    private Disposable eventDisposable;

    private InstallReferrerClient referrerClient;

    /**
     * Listener registered on the app-open ad manager only after the interstitial fails; it links
     * app-open ad events back to the timer and finishSplash.
     */
    RewardInterstitialListener adCallback = new AdCallbackAdapter() {

        @Override
        public void onAdLoadFailed() {
            super.onAdLoadFailed();
            // No app-open ad either, so the next timer tick at or past 2 s finishes the splash;
            // adShown false makes navigateNext pass true to the next screens.
            readyToFinish = true;
            adShown = false;
        }

        @Override
        public void onAdDismissed() {
            super.onAdDismissed();
            // The ad was dismissed, so nothing more is waited for and the splash finishes at once.
            readyToFinish = true;

            finishSplash();
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            readyToFinish = true;

            finishSplash();
        }

        @Override
        public void onInterstitialAdLoaded() {
            super.onInterstitialAdLoaded();

            // An app-open ad loaded: the timeout timer is stopped because the ad's close or
            // dismiss callback now ends the splash, not the tick count.
            adShown = true;
            if (adTimeoutDisposable != null && !adTimeoutDisposable.isDisposed()) {
                adTimeoutDisposable.dispose();
            }
            AppOpenAdManager.getInstance().show(SplashActivity.this, "Splash");
        }
    };

    /**
     * Can be reached from the timer's completion, a timer tick, a delayed task or an ad callback,
     * so it is written to be called more than once; each call restarts the final progress sprint
     * from the current value.
     */
    private void finishSplash() {
        if (adTimeoutDisposable != null && !adTimeoutDisposable.isDisposed()) {
            adTimeoutDisposable.dispose();
        }
        // Unregisters both listeners so ad events that arrive late cannot call back into this
        // method or change the fields.
        AppOpenAdManager.getInstance().removeListener(adCallback);
        InterstitialAdManager.getInstance().removeListener(this);

        // When startAdFlow has not run yet, as in the consent wait, there is no progress animator
        // to finish, so the activity closes without calling navigateNext.
        if (binding == null || progressAnimator == null) {
            finish();
            return;
        }

        // 从当前进度动画到 1000
        int currentProgress = (int) progressAnimator.getAnimatedValue();
        // The old animator's listeners are removed before cancel, because cancel would otherwise
        // fire its end callbacks.
        progressAnimator.removeAllListeners();
        progressAnimator.removeAllUpdateListeners();
        progressAnimator.cancel();

        // The sprint gets shorter as progress rises: from 400 it runs 400 to 1000 in 500 - 40 =
        // 460 ms, and from 1000 it takes 400 ms.
        progressAnimator = ValueAnimator.ofInt(currentProgress, progressMax);
        progressAnimator.addUpdateListener(this::onTimeoutProgress);
        progressAnimator.setDuration(500 - currentProgress / 10);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Navigation waits for the bar to reach full; the listeners were removed from the
                // earlier animator, so only this one triggers it.
                navigateNext();
            }
        });
        progressAnimator.start();
    }

    /**
     * Builds a launch intent with a source and type; NEW_TASK together with CLEAR_TASK starts the
     * splash in a fresh task, removing the activities already there.
     */
    public static Intent createIntent(Context context, String from, String type) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, from);
        intent.putExtra(EXTRA_ACTION_TYPE, type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    // 从 weather 推送启动 Splash，跳转 HomeActivity
    public static Intent createWeatherIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, "weather_push");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    // 从 credits 推送启动 Splash
    public static Intent createCreditsIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, "credits_push");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    // 从 insights 推送启动 Splash，跳转 InfoDetailActivity
    public static Intent createInsightsIntent(Context context, int insightsId) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, "insights_push");
        intent.putExtra(EXTRA_INSIGHTS_ID, insightsId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, false);

        // When consent is still needed, the ad flow, along with its progress animation and timer,
        // is put off until a bus event arrives; otherwise it starts at once.
        try {
            if (VellaRiaAd.isConsentRequired() && VellaRiaAd.shouldCheckConsent() && !ConsentManager.getInstance().canShowAds(this)) {
                // 需要同意
                eventDisposable = RxBus.getDefault().toObservable(BusEvent.class).compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onBusEvent);
                ConsentManager.getInstance().requestConsentUpdate(this);
            } else {
                startAdFlow();
            }

            // Premium users skip the native ad preload; for others it is requested here so it can
            // load during the splash.
            if (!AppSettings.isPremium(this)) {
                NativeAdManager.getInstance().setActivity(this);
                NativeAdManager.getInstance().requestHighNativeAd();
            }

            runStartupTasks();

            HeartRateWorker.schedule();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside the try block, so the record preview is still set up if a startup step
        // throws.
        showLoadingViews();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            if (adTimeoutDisposable != null && !adTimeoutDisposable.isDisposed()) {
                adTimeoutDisposable.dispose();
            }
            if (eventDisposable != null && !eventDisposable.isDisposed()) {
                eventDisposable.dispose();
            }
            // The animator is set to null here as well, and the progress update methods test for
            // null before touching it.
            if (progressAnimator != null) {
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
                progressAnimator = null;
            }
            AppOpenAdManager.getInstance().removeListener(adCallback);
            InterstitialAdManager.getInstance().removeListener(this);

            if (binding != null) {
                if (binding.adLoadingView.isAnimating()) {
                    binding.adLoadingView.cancelAnimation();
                }
            }

            if (referrerClient != null) {
                referrerClient.endConnection();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Logs how the ad request ended, opens the next screens and finishes; finishSplash's final
     * animation is its only caller.
     */
    private void navigateNext() {

        // No request was made, because the user is premium or an interstitial was already ready,
        // and that case is logged as "HasAd".
        if (adRequestStartTime == -1) {
            AnalyticsUtils.logEventWithParam("SplashInters", "request_result", "HasAd");
        } else {
            if (adLoadEndTime == -1) {
                AnalyticsUtils.logEventWithParam("SplashInters", "request_result", "NoResult");
            } else {
                AnalyticsUtils.logEventWithParam("SplashInters", "request_result", adLoaded ? "AdLoaded" : "AdFailed");

                // The load time is rounded up to whole seconds: 2300 ms becomes 3 and is logged as
                // "suc_3"; anything over 30 s becomes "30_".
                int duration = (int) Math.ceil((adLoadEndTime - adRequestStartTime) / 1000.f);
                AnalyticsUtils.logEventWithParam("SplashInters", "load_time", (adLoaded ? "suc_" : "failed_") + (duration > 30 ? "30_" : String.valueOf(duration)));

            }
        }
        String actionFrom = getIntent().getStringExtra(EXTRA_ACTION_FROM);
        String actionType = getIntent().getStringExtra(EXTRA_ACTION_TYPE);

        int insightsId = getIntent().getIntExtra(EXTRA_INSIGHTS_ID, 0);


        // When a language still has to be chosen, only the language screen opens and the push
        // extras are not used.
        if (AppSettings.needLanguageSetting(SplashActivity.this)) {
            LanguageSettingActivity.startFromSplash(SplashActivity.this);
        } else {
            // The main screen always opens first, so a detail or weather screen started right
            // after it sits on top and returns to it.
            MainActivity.startWithActionAndAd(SplashActivity.this, actionFrom, actionType, !adShown);
            if ("insights_push".equals(actionFrom)) {
                // InfoUtils.getCateModelById receives 0 when the intent had no insights id.
                InfoDetailActivity.startFromPush(
                        SplashActivity.this,
                        InfoUtils.getCateModelById(insightsId),
                        !adShown
                );
            } else if ("weather_push".equals(actionFrom)) {
                // Reads this extra from the launching intent; it comes from whoever built that
                // intent, and none of the factory methods here set it.
                HomeActivity.start(SplashActivity.this, getIntent().getStringExtra("LIB_WEATHER_KEY_ACTION_FROM"));
            }
        }
        finish();

        // Cleared after finish so a callback that arrives late does not find the splash still
        // marked as done.
        readyToFinish = false;
    }

    /**
     * 应用启动时执行的任务：记录启动、上报安装归因、打点 AppOpen
     */
    private void runStartupTasks() {
        // 首次安装时间
        if (AppSettings.LaunchStats.getLaunchCount(this) == 0
                && AppSettings.LaunchStats.getFirstLaunchTime(this) == 0) {
            AppSettings.LaunchStats.recordFirstLaunch(this);
        }

        // 启动次数统计
        AppSettings.LaunchStats.recordLaunch(this);

        // 安装归因上报
        if (AppSettings.LaunchStats.isIntervalElapsed(this, 72)) {
            fetchInstallReferrer();
        }

        // AppOpen 打点
        trackAppOpen();
    }

    private void fetchInstallReferrer() {
        try {
            // The client is stored in a field so onDestroy can end the connection even when it is
            // still pending.
            referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerServiceDisconnected() {
                }

                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    // Any response code other than OK is ignored, and nothing is logged for it.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            // getInstallReferrer can throw even after an OK setup, so it has its
                            // own catch and does not disturb the rest of startup.
                            ReferrerDetails details = referrerClient.getInstallReferrer();
                            String referrer = details.getInstallReferrer();
                            AdLogger.log("zzz  install from = " + referrer);
                            AnalyticsUtils.logInstallReferrer(referrer);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoadingViews() {
        // Both branches set the same visibility; the last record is only looked up when no
        // language choice is pending, because the language screen opens next in that case.
        if (AppSettings.needLanguageSetting(SplashActivity.this)) {
            binding.lyAdLoading.setVisibility(View.INVISIBLE);
            binding.lyLastRecord.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.lyAdLoading.setVisibility(View.INVISIBLE);
            binding.lyLastRecord.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);

            // lyLastRecord stays invisible until a bind method finds at least one record.
            observeLastRecord();
        }
    }

    /**
     * Plays frames 0 to 60 once, then loops frames 61 to 90 without end; the listener removes
     * itself, so the switch to the loop happens only once.
     */
    private void playHeartAnimation() {
        // Guarded so a second call does not reset the animation or add a second end listener.
        if (!binding.adLoadingView.isAnimating()) {
            binding.adLoadingView.setAnimation(R.raw.lottie_heart_rate);
            binding.adLoadingView.setCacheComposition(true);
            binding.adLoadingView.setMinAndMaxFrame(0, 60);
            binding.adLoadingView.setRepeatCount(0);
            binding.adLoadingView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.adLoadingView.removeAnimatorListener(this);
                    binding.adLoadingView.setMinAndMaxFrame(61, 90);
                    binding.adLoadingView.setRepeatCount(LottieDrawable.INFINITE);
                    binding.adLoadingView.setRepeatMode(LottieDrawable.RESTART);

                    binding.adLoadingView.resumeAnimation();

                }
            });
            binding.adLoadingView.playAnimation();
        }
    }

    private void startAdFlow() {
        // The bar is disabled because it only shows progress here and does not take touch.
        binding.progressBar.setMax(progressMax);
        binding.progressBar.setEnabled(false);
        // The first animation spans the full 15 s ad timeout, so at 6 s the bar reads 6000 / 15000
        // × 1000 = 400.
        progressAnimator = ValueAnimator.ofInt(0, progressMax);
        progressAnimator.setDuration(adTimeoutMillis);
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        progressAnimator.start();

        // With nothing to request, the splash finishes after the 2 s delay, and adRequestStartTime
        // stays -1.
        if (AppSettings.isPremium(this) || InterstitialAdManager.getInstance().isAdReady()) {
            ThreadUtils.runDelayed(this::finishSplash, delayMillis);
            return;
        }
        InterstitialAdManager.getInstance().addListener(this);
        InterstitialAdManager.getInstance().requestAd();
        // The start time is taken after the request call, and load_time in navigateNext is
        // measured from here.
        adRequestStartTime = System.currentTimeMillis();
        // Emits ticks 0 to 29, one every 500 ms from time zero; completing after the last tick
        // calls finishSplash as the timeout.
        adTimeoutDisposable = Observable.intervalRange(0, adTimeoutMillis / 500, 0, 500L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .doOnComplete(this::finishSplash)
                .subscribe(this::onAdTick);
    }

    /**
     * A tick that arrives while readyToFinish is set ends the splash, but the first 4 ticks (0 to
     * 1.5 s) are skipped to keep the 2 s minimum.
     */
    private void onAdTick(Long tick) throws Exception {
        if (tick < delayMillis / 500) {
            return;
        }
        if (readyToFinish) {
            finishSplash();
        }
    }

    /**
     * Interstitial load failure, reported by the interstitial manager; it falls back to the
     * app-open ad.
     */
    @Override
    public void onAdLoadFailed() {
        // Only the first result after a real request is recorded, so a later callback does not
        // overwrite the logged outcome.
        if (adRequestStartTime != -1 && adLoadEndTime == -1) {
            adLoaded = false;
            adLoadEndTime = System.currentTimeMillis();
        }

        // 加载广告失败，请求开屏缓存
        AppOpenAdManager.getInstance().addListener(adCallback);

        // A cached app-open ad is shown at once; the timer is stopped because adCallback's close
        // or dismiss callback will end the splash.
        if (AppOpenAdManager.getInstance().isAvailable()) {
            readyToFinish = true;
            adShown = true;
            if (adTimeoutDisposable != null && !adTimeoutDisposable.isDisposed()) {
                adTimeoutDisposable.dispose();
            }

            AnalyticsUtils.logEvent("splashCacheAppOpenAd");
            AppOpenAdManager.getInstance().show(this, "Splash");
        } else {
            AnalyticsUtils.logEvent("splashRequestAppOpenAd");
            // No cached ad: the timer keeps running, and either adCallback reacts to the load
            // result or the timer's completion ends the splash.
            AppOpenAdManager.getInstance().requestAd();
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        // As with failure, only the first result after a request counts; readyToFinish lets the
        // next tick at or past 2 s finish the splash.
        if (adRequestStartTime != -1 && adLoadEndTime == -1) {
            adLoaded = true;
            adLoadEndTime = System.currentTimeMillis();
            readyToFinish = true;
        }
    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdClosed() {

    }

    /**
     * Drives the bar during the first 15 s animation; it returns early once onDestroy has set the
     * animator to null.
     */
    private void onProgressUpdate(ValueAnimator animation) {
        if (binding == null || progressAnimator == null) {
            return;
        }
        int progress = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(progress);
    }

    /**
     * Drives the bar during finishSplash's short run to full, with the same null checks.
     */
    private void onTimeoutProgress(ValueAnimator animation) {
        if (binding == null || progressAnimator == null) {
            return;
        }
        int progress = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(progress);
    }

    /**
     * Any BusEvent, not only a consent result, starts the ad flow; the subscription is then
     * disposed so the flow cannot start twice.
     */
    private void onBusEvent(BusEvent event) throws Exception {
        startAdFlow();
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
    }

    private void observeLastRecord() {
        // Observers are attached before each load call so the loaded list is delivered to the bind
        // method.
        HistoryViewModel vm = new ViewModelProvider(this).get(HistoryViewModel.class);
        int historyType = AppSettings.getTrackerType(this);
        // Tracker types 0 to 3 each choose one record kind; any other value shows no record.
        switch (historyType) {
            case 0:
                vm.getBpRecords().observe(this, this::bindBpHistory);
                vm.loadBpRecords();
                break;
            case 1:
                vm.getBsRecords().observe(this, this::bindBsHistory);
                vm.loadBsRecords();
                break;
            case 2:
                vm.getHrRecords().observe(this, this::bindHrHistory);
                vm.loadHrRecords();
                break;
            case 3:
                vm.getBmiRecords().observe(this, this::bindBmiHistory);
                vm.loadBmiRecords();
                break;
        }
    }

    /**
     * Shows the first record in the list with its level and tags; an empty list leaves the record
     * area hidden.
     */
    private void bindBpHistory(List<BpRecordModel> list) {
        if (list.isEmpty()) return;
        binding.lyAdLoading.setVisibility(View.INVISIBLE);
        binding.lyLastRecord.setVisibility(View.VISIBLE);
        binding.tvLastRecord.setText(R.string.last_measure_bp);

        // Cleared first so a second delivery of the list replaces the item and does not stack
        // another one under it.
        binding.lyRecordItem.removeAllViews();
        ItemHistoryBpBinding ib = ItemHistoryBpBinding.inflate(getLayoutInflater(),
                binding.lyRecordItem, true);

        ib.layoutRoot.setBackground(null);
        ib.ivDivider.setVisibility(View.INVISIBLE);

        BpRecordModel record = list.get(0);
        ib.tvSystolic.setText(String.valueOf(record.getSystolic()));
        ib.tvDiastolic.setText(String.valueOf(record.getDiastolic()));
        ib.tvPulse.setText(String.format(Locale.getDefault(), "Pulse: %d BPM", record.getPulse()));

        int bpLevel = HealthLevelUtils.getBpLevel(record.getSystolic(), record.getDiastolic());
        // Levels 0 to 5 each set an icon and a label; any other value keeps the layout's defaults.
        switch (bpLevel) {
            case 0:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bp_0);
                ib.tvLevel.setText(R.string.bp_level_hypotension);
                break;
            case 1:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bp_1);
                ib.tvLevel.setText(R.string.bp_level_normal);
                break;
            case 2:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bp_2);
                ib.tvLevel.setText(R.string.bp_level_elevated);
                break;
            case 3:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bp_3);
                ib.tvLevel.setText(R.string.bp_level_hypertension_stage1);
                break;
            case 4:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bp_4);
                ib.tvLevel.setText(R.string.bp_level_hypertension_stage2);
                break;
            case 5:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bp_5);
                ib.tvLevel.setText(R.string.bp_level_hypertensive);
                break;
        }

        ib.tagContainer.removeAllViews();
        if (!TextUtils.isEmpty(record.getUserTag())) {
            // One chip per comma-separated tag: "a,b" gives two chips, and split drops trailing
            // empties, so "a," gives one chip.
            String[] tags = record.getUserTag().split(",");
            for (String t : tags) {
                ViewNoteItemSmallBinding noteBinding = ViewNoteItemSmallBinding.inflate(
                        getLayoutInflater(), ib.tagContainer, true);
                noteBinding.tvNote.setBackgroundResource(R.drawable.bg_white_round12);
                noteBinding.tvNote.setText(t);
            }
        } else {
            ViewNoteEmptyBinding.inflate(
                    LayoutInflater.from(binding.getRoot().getContext()), ib.tagContainer, true);
        }

        // The second date field has one added before printing, so a stored 0 prints as month 01.
        int[] fields = DateUtils.getDateFields(record.getDataChangesTime());
        ib.tvTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                fields[0], fields[1] + 1, fields[2], fields[3], fields[4]));
    }

    /**
     * Shows the first blood sugar record in the user's chosen unit, with its level and meal-state
     * icon.
     */
    private void bindBsHistory(List<BsRecordModel> list) {
        if (list.isEmpty()) return;
        binding.lyAdLoading.setVisibility(View.INVISIBLE);
        binding.lyLastRecord.setVisibility(View.VISIBLE);
        binding.tvLastRecord.setText(R.string.last_measure_bs);

        binding.lyRecordItem.removeAllViews();
        ItemHistoryBsBinding ib = ItemHistoryBsBinding.inflate(getLayoutInflater(),
                binding.lyRecordItem, true);
        ib.layoutRoot.setBackground(null);
        ib.ivIcon.setBackgroundResource(R.drawable.bg_white_round12);
        ib.ivDivider.setVisibility(View.INVISIBLE);

        BsRecordModel record = list.get(0);
        int unit = AppSettings.getBloodSugarUnit(this);
        // Unit 0 shows the stored value; any other unit divides by 18, so 108 is shown as 6.0.
        if (unit == 0) {
            ib.tvValue.setText(String.format(Locale.getDefault(), "%.1f", record.getBloodSugar()));
            ib.tvUnit.setText(R.string.mg_dl);
            ib.tvRange.setText("000.0");
        } else {
            ib.tvValue.setText(String.format(Locale.getDefault(), "%.1f", record.getBloodSugar() / 18.0f));
            ib.tvUnit.setText(R.string.m_mol_l);
            ib.tvRange.setText("00.0");
        }

        // The level uses the stored value and the record's state, not the converted value shown
        // above.
        int level = HealthLevelUtils.getBsLevel(this, record.getBloodSugar(), record.getState());
        switch (level) {
            case 0:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bs_0);
                ib.tvLevelName.setText(R.string.bs_level_low);
                break;
            case 1:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bs_1);
                ib.tvLevelName.setText(R.string.bs_level_normal);
                break;
            case 2:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bs_2);
                ib.tvLevelName.setText(R.string.bs_level_pre_diabetes);
                break;
            case 3:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bs_3);
                ib.tvLevelName.setText(R.string.bs_level_diabetes);
                break;
        }

        // 状态信息
        Pair<Integer, ? extends CharSequence> stateInfo = HealthLevelUtils.getBsStateInfo(this, record.getState());
        // The state info's first value is used as an image resource and its second as the
        // description text.
        ib.ivIcon.setImageResource(stateInfo.first);
        ib.tvDescription.setText(stateInfo.second);

        int[] fields = DateUtils.getDateFields(record.getDataChangesTime());
        ib.tvTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                fields[0], fields[1] + 1, fields[2], fields[3], fields[4]));
    }

    /**
     * Shows the first heart rate record's BPM, level and tags.
     */
    private void bindHrHistory(List<HrRecordModel> list) {
        if (list.isEmpty()) return;
        binding.lyAdLoading.setVisibility(View.INVISIBLE);
        binding.lyLastRecord.setVisibility(View.VISIBLE);
        binding.tvLastRecord.setText(R.string.last_measure_hr);

        binding.lyRecordItem.removeAllViews();
        ItemHistoryHrBinding ib = ItemHistoryHrBinding.inflate(getLayoutInflater(),
                binding.lyRecordItem, true);
        ib.layoutRoot.setBackground(null);
        ib.ivDivider.setVisibility(View.INVISIBLE);

        HrRecordModel record = list.get(0);
        ib.tvBpm.setText(String.valueOf(record.getBpm()));

        int level = HealthLevelUtils.getHrLevel(record.getBpm());
        // Levels 0 to 2 set an icon and label; other values keep the layout defaults.
        switch (level) {
            case 0:
                ib.ivLevel.setImageResource(R.drawable.ic_level_hr_0);
                ib.tvLevelName.setText(R.string.hr_level_slow);
                break;
            case 1:
                ib.ivLevel.setImageResource(R.drawable.ic_level_hr_1);
                ib.tvLevelName.setText(R.string.hr_level_normal);
                break;
            case 2:
                ib.ivLevel.setImageResource(R.drawable.ic_level_hr_2);
                ib.tvLevelName.setText(R.string.hr_level_fast);
                break;
        }

        ib.tagContainer.removeAllViews();
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(",");
            for (String t : tags) {
                ViewNoteItemSmallBinding noteBinding = ViewNoteItemSmallBinding.inflate(
                        getLayoutInflater(), ib.tagContainer, true);
                noteBinding.tvNote.setBackgroundResource(R.drawable.bg_white_round12);
                noteBinding.tvNote.setText(t);
            }
        } else {
            ViewNoteEmptyBinding.inflate(
                    LayoutInflater.from(binding.getRoot().getContext()), ib.tagContainer, true);
        }

        int[] fields = DateUtils.getDateFields(record.getDataChangesTime());
        ib.tvTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                fields[0], fields[1] + 1, fields[2], fields[3], fields[4]));
    }

    /**
     * Shows the first BMI record with weight and height in the user's units, its level and a BMI
     * chip.
     */
    private void bindBmiHistory(List<BmiRecordModel> list) {
        if (list.isEmpty()) return;
        binding.lyAdLoading.setVisibility(View.INVISIBLE);
        binding.lyLastRecord.setVisibility(View.VISIBLE);
        binding.tvLastRecord.setText(R.string.last_measure_bmi);

        binding.lyRecordItem.removeAllViews();
        ItemHistoryBmiBinding ib = ItemHistoryBmiBinding.inflate(getLayoutInflater(),
                binding.lyRecordItem, true);
        ib.layoutRoot.setBackground(null);
        ib.ivDivider.setVisibility(View.INVISIBLE);

        BmiRecordModel record = list.get(0);

        // Weight unit 0 shows the stored value in Kg; any other unit converts it with kgToLb.
        if (AppSettings.getWeightUnit(this) == 0) {
            ib.tvWeight.setText(String.format(Locale.getDefault(), "%.1f", record.getWeight()));
            ib.tvWeightUnit.setText("Kg");
        } else {
            ib.tvWeight.setText(String.format(Locale.getDefault(), "%.1f", UnitConverter.kgToLb(record.getWeight())));
            ib.tvWeightUnit.setText("Lbs");
        }

        // 显示用户设置的高度
        if (AppSettings.getHeightUnit(this) == 0) {
            ib.tvHeight.setText(String.format(Locale.getDefault(), "Height: %.1fcm", record.getHeight()));
        } else {
            ib.tvHeight.setText(String.format(Locale.getDefault(), "Height: %.1fft",
                    UnitConverter.cmToFoot(record.getHeight())));
        }

        int level = HealthLevelUtils.getBmiLevel(record.getBmi());
        // Levels 0 to 7 set an icon and label; other values keep the layout defaults.
        switch (level) {
            case 0:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bmi_0);
                ib.tvLevelName.setText(R.string.bmi_level_very_severely_underweight);
                break;
            case 1:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bmi_1);
                ib.tvLevelName.setText(R.string.bmi_level_severely_underweight);
                break;
            case 2:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bmi_2);
                ib.tvLevelName.setText(R.string.bmi_level_underweight);
                break;
            case 3:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bmi_3);
                ib.tvLevelName.setText(R.string.bmi_level_normal);
                break;
            case 4:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bmi_4);
                ib.tvLevelName.setText(R.string.bmi_level_overweight);
                break;
            case 5:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bmi_5);
                ib.tvLevelName.setText(R.string.bmi_level_obese_class1);
                break;
            case 6:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bmi_6);
                ib.tvLevelName.setText(R.string.bmi_level_obese_class2);
                break;
            case 7:
                ib.ivLevel.setImageResource(R.drawable.ic_level_bmi_7);
                ib.tvLevelName.setText(R.string.bmi_level_obese_class3);
                break;
        }

        ib.tagContainer.removeAllViews();
        // BMI 值标签
        ViewNoteItemSmallBinding bmiTag = ViewNoteItemSmallBinding.inflate(
                getLayoutInflater(), ib.tagContainer, true);
        bmiTag.tvNote.setBackgroundResource(R.drawable.bg_white_round12);
        bmiTag.tvNote.setText(String.format(Locale.getDefault(), "BMI: %.1f", record.getBmi()));
        // 用户标签
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(",");
            for (String t : tags) {
                ViewNoteItemSmallBinding noteBinding = ViewNoteItemSmallBinding.inflate(
                        getLayoutInflater(), ib.tagContainer, true);
                noteBinding.tvNote.setBackgroundResource(R.drawable.bg_white_round12);
                noteBinding.tvNote.setText(t);
            }
        }

        int[] fields = DateUtils.getDateFields(record.getDataChangesTime());
        ib.tvTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                fields[0], fields[1] + 1, fields[2], fields[3], fields[4]));
    }

    /**
     * 上报AppOpen 打点
     */
    private void trackAppOpen() {
        // Reports the entrance, the launch count after this launch, the local time and the premium
        // flag in one "AppOpen" event.
        Map<String, String> params = new HashMap<>();
        String entrance = getEntranceSource();
        params.put("Entrance", entrance);
        params.put("Times", String.valueOf(AppSettings.LaunchStats.getLaunchCount(this)));
        params.put("LocalTime", DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        params.put("RemoveAds", AppSettings.isPremium(this) ? "true" : "false");
        AnalyticsUtils.logEventWithParamsMap("AppOpen", params);
    }

    /**
     * 获取启动入口来源
     * 根据 EXTRA_ACTION_FROM 映射到 Entrance 事件参数
     */
    private String getEntranceSource() {
        // The seven push sources below count as "Notice"; any other value, including a missing
        // extra, counts as "Desk".
        String action = getIntent().getStringExtra(EXTRA_ACTION_FROM);
        if ("weather_push".equals(action)
                || "credits_push".equals(action)
                || "notification_bar".equals(action)
                || "insights_push".equals(action)
                || "local_push".equals(action)
                || "report_push".equals(action)
                || "alarm_push".equals(action)) {
            return "Notice";
        }
        return "Desk";
    }

}
