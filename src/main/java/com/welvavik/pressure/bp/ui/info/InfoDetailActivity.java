/*
 * Shows one insight article. The InfoCateModel from the intent supplies a title, a cover image and
 * two string-array resources that become question-and-answer rows. A loading layout covers the
 * page until logAdResultAndShow runs. It runs after a fixed delay, after an interstitial load
 * result, after the polling timer completes, or immediately when the page is opened from a push.
 * startTime, endTime and adLoaded are shared by requestInterstitial, the two load callbacks and
 * the logger, with -1 meaning "not set". logAdResultAndShow logs the outcome, releases the timer
 * and the ad listener, hides the loading layout and, unless the intent says otherwise, asks for an
 * interstitial.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.RewardInterstitialListener;

import rxutils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InfoDetailActivity extends BaseActivity implements RewardInterstitialListener {

    public static final String EXTRA_CODE_MODEL = "KEY_CODE_MODEL";
    public static final String EXTRA_SHOW_INTERS_AD = "KEY_SHOW_INTERS_AD";
    public static final String EXTRA_FROM_PUSH = "KEY_FROM_PUSH";
    private ActivityInfoDetailBinding binding;

    private InfoCateModel cateModel;
    
    private Disposable disposable;
    
    /**
     * Polling runs in 500 ms steps, so 10000 ms gives 20 ticks.
     */
    private long timeoutMs = 10 * 1000;
    private long intervalMs = 1000;
    /**
     * startTime stays -1 unless requestInterstitial actually asks for an ad, and the logger
     * reports "HasAd" in that case.
     */
    private long startTime = -1;
    private long endTime = -1;
    /**
     * adLoaded and endTime are written only by the two load callbacks, and only the first result
     * per request is kept.
     */
    private boolean adLoaded = false;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    /**
     * This runs from both onDestroy and logAdResultAndShow, so each step tolerates having already
     * run. Disposing the timer keeps further ticks, or its completion, from calling
     * logAdResultAndShow a second time.
     */
    private void releaseResources() {
        try {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            if (binding != null) {
                binding.lottieLoading.cancelAnimation();
            }
            
            // Removing the listener stops later load callbacks from changing endTime after the
            // result has been logged.
            InterstitialAdManager.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // Without a model the activity finishes before any view is filled, so the rest of the code
        // can read cateModel freely.
        cateModel = getIntent().getParcelableExtra(EXTRA_CODE_MODEL);
        if (cateModel == null) {
            finish();
            return;
        }
        
        setupViews();
        

        // A push launch skips both the ad request and the timer and goes straight to the logger.
        if (getIntent().getBooleanExtra(EXTRA_FROM_PUSH, false)) {
            logAdResultAndShow();
        } else {
            requestInterstitial();
        }
    }

    private void setupViews() {
        // The native ad view gets a predicate so that it can check whether the page is in the
        // resumed state.
        binding.nativeView.setPredicate(this::isPageResumed);
        binding.btnBack.setOnClickListener(this::onCloseClick);
        
        if (cateModel == null) {
            return;
        }
        
        binding.tvTitle.setText(cateModel.getInfoTitle());
        binding.imgTop.setImageResource(cateModel.getInfoCover());
        
        // The number of rows follows subTitles, and each title is paired with the description at
        // the same index in subDescs.
        String[] subTitles = getResources().getStringArray(cateModel.getSubTitleArr());
        String[] subDescs = getResources().getStringArray(cateModel.getSubDescArr());
        List<InfoDetailItemModel> list = new ArrayList<>();
        for (int i = 0; i < subTitles.length; i++) {
            InfoDetailItemModel itemModel = new InfoDetailItemModel();
            itemModel.setQuestion(subTitles[i]);
            itemModel.setContent(subDescs[i]);
            list.add(itemModel);
        }
        DataBoundListAdapter<InfoDetailItemModel, ItemKnowledgeDetailBinding> adapter = new InfoDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.submitList(list);

    }

    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }


    private void onCloseClick(View view) {
        finish();
    }


    /**
     * Ticks start at 0 and arrive every 500 ms, so i counts elapsed half-seconds. With intervalMs
     * at 1000, ticks 0 and 1 return early.
     */
    private void onTimerTick(Long i) throws Exception {
        // Keep the loading screen for at least intervalMs
        if (i < intervalMs / 500) {
            return;
        }
        

        // endTime is set by onInterstitialAdLoaded or onAdLoadFailed, so the page opens on the
        // first tick after a load result.
        if (endTime != -1) {
            logAdResultAndShow();
        }
    }

    private void refreshBanner() {
        if (binding == null) {
            return;
        }
        binding.nativeView.fetchAd();
    }

    private void requestInterstitial() {
        // Premium users, or an ad that is already loaded, skip the request and only wait the fixed
        // interval in the else branch.
        if (!AppSettings.isPremium(this) && !InterstitialAdManager.getInstance().isAdReady()) {
            InterstitialAdManager.getInstance().addListener(this);
            InterstitialAdManager.getInstance().requestAd();
            startTime = System.currentTimeMillis();
            
            // This emits 0 to 19 at 0, 500, ... 9500 ms and then completes. doOnComplete therefore
            // opens the page at about 9.5 s even without a result, and the logger reports that as
            // "NoResult".
            disposable = Observable.intervalRange(0, timeoutMs / 500, 0, 500, TimeUnit.MILLISECONDS)
                          .compose(RxSchedulers.applySchedulers())
                          .doOnComplete(this::logAdResultAndShow)
                          .subscribe(this::onTimerTick);
        } else {
            // A single emission after intervalMs, which is 1 s, with no load timing recorded.
            disposable = Observable.timer(intervalMs, TimeUnit.MILLISECONDS)
                          .compose(RxSchedulers.applySchedulers())
                          .subscribe(t -> logAdResultAndShow());
        }
    }

    /**
     * Branches are checked in priority order: push launch, then no request made, then no result
     * before the timeout, and only otherwise the result together with its load time.
     */
    private void logAdResultAndShow() {
        if (getIntent().getBooleanExtra(EXTRA_FROM_PUSH, false)) {
            AnalyticsUtils.logEventWithParam("InsightsInters", "request_result", "FromPush");
        } else if (startTime == -1) {
            AnalyticsUtils.logEventWithParam("InsightsInters", "request_result", "HasAd");
        } else if (endTime == -1) {
            AnalyticsUtils.logEventWithParam("InsightsInters", "request_result", "NoResult");
        } else {
            AnalyticsUtils.logEventWithParam("InsightsInters", "request_result", adLoaded ? "AdLoaded" : "AdFailed");
            // The load time is rounded up to whole seconds. For example, 2300 ms becomes ceil(2.3)
            // = 3, logged as "suc_3" or "failed_3", and anything above 30 is bucketed as "30_".
            int diffTime = (int) Math.ceil((endTime - startTime) / 1000.0f);
            AnalyticsUtils.logEventWithParam("InsightsInters", "load_time", (adLoaded ? "suc_" : "failed_") + (diffTime > 30 ? "30_" : String.valueOf(diffTime)));
        }
        
        // Resources are released before the page is revealed, so no pending tick can run this
        // method again.
        releaseResources();


        // Hiding the loading layout is also what lets onBackPressed close the page.
        binding.loadingLayout.setVisibility(View.GONE);
        StatusBarUtils.setLightStatusBar(this, false);
        
        // The flag defaults to true, so launches through start(), which sets no such extra, always
        // request an interstitial. Only startFromPush passes the caller's choice.
        boolean shouldShowAd = true;
        try {
            shouldShowAd = getIntent().getBooleanExtra(EXTRA_SHOW_INTERS_AD, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        if (shouldShowAd) {
            AdShowUtils.showInterstitial(this, "InfoDetail");
        }
    }

    @Override
    public void onBackPressed() {
        // Back is blocked while the loading screen is visible
        if (binding == null || binding.loadingLayout.getVisibility()!=View.VISIBLE) {
            // When binding is null, the normal back handling runs.
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding != null && !AppSettings.isPremium(this)) {
                // The banner is refreshed 300 ms after each resume, and premium users never fetch
                // one.
                ThreadUtils.runDelayed(this::refreshBanner, 300);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        // A result is recorded only while a timed request is pending. Callbacks with no request
        // made, or after a first result, leave the state unchanged.
        if (startTime != -1 && endTime == -1) {
            adLoaded = true;
            endTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAdLoadFailed() {
        // Records a failure under the same single-result rule, so a late failure cannot overwrite
        // an earlier success.
        if (startTime != -1 && endTime == -1) {
            adLoaded = false;
            endTime = System.currentTimeMillis();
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
     * With no push flag, the page goes through the ad wait in requestInterstitial before showing
     * its content.
     */
    public static void start(Context context, InfoCateModel cateModel) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(EXTRA_CODE_MODEL, cateModel);
        context.startActivity(intent);
    }
    
    /**
     * The push flag makes onCreate skip the ad wait, and shouldShowResultInterstitial decides
     * whether an interstitial is requested once the page is revealed.
     */
    public static void startFromPush(Context context, InfoCateModel cateModel, boolean shouldShowResultInterstitial) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(EXTRA_FROM_PUSH, true);
        intent.putExtra(EXTRA_CODE_MODEL, cateModel);
        intent.putExtra(EXTRA_SHOW_INTERS_AD, shouldShowResultInterstitial);
        context.startActivity(intent);
    }
}
