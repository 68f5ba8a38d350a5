/*
 * Shows one stored BMI record passed in through the intent (weight, height, BMI level, tags,
 * advice and a bar chart of all saved BMI records), and keeps the detailed advice locked behind
 * ads unless the user is premium. onCreate reads the record, then loadHistory observes the view
 * model so every delivered list redraws the chart through updateChartData, styleChart and
 * setupBarData, and bindViews fills the views and ends by choosing the ad path in
 * loadInterstitialAd. The three inner callbacks and the countdown move the screen between locked,
 * counting-down and unlocked states, and all of them end in unlockResult or showResultView.
 * rateTipEnabled is shared state that decides whether maybeShowRatingTip shows the rating dialog
 * or only bumps the launch counter. releaseAds detaches every callback from the singleton ad
 * managers and stops the countdown; it runs before each navigation away and again in onDestroy.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.BarChartRenderer;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.VibrationHelper;
import com.welvavik.pressure.bp.common.utils.TypefaceUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoUtils;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.sugar.monitor.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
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
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WeightBmiResultActivity extends BaseActivity {
    /**
     * Key for the Parcelable BmiRecordModel read in onCreate; without it the screen finishes at
     * once.
     */
    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";

    /**
     * Key for the boolean that picks the Done button over the Delete button and the
     * "FromAdd"/"FromHistory" analytics suffix.
     */
    public static final String EXTRA_IS_FROM_ADD = "KEY_IS_FROM_ADD";
    private boolean fromAdd = false;
    private BmiRecordModel record;

    private ActivityWeightBmiResultBinding binding;

    private HistoryViewModel historyViewModel;

    /**
     * Copy of the latest list from the view model; null until the first delivery, and while null
     * updateChartData does nothing.
     */
    private ArrayList<BmiRecordModel> bmiRecords;

    /**
     * Chart labels indexed by x position, rebuilt on each chart update and read lazily by the
     * x-axis formatter.
     */
    private ArrayList<String> chartLabels;

    /**
     * Level model picked in bindViews from the record's BMI; it supplies the advice title and
     * description arrays used by both advice views.
     */
    private HealthLevelModel healthLevelModel;
    private Disposable countdownDisposable;
    private AdLoadingDialogFragment loadingDialog;
    /**
     * The observer is registered before the load request, so the first result reaches
     * onHistoryLoaded; the requested range runs from timestamp 0 to now, so every record up to
     * this moment is included.
     */
    private void loadHistory() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getBmiRecords().observe(this, this::onHistoryLoaded);
        historyViewModel.loadBmiRecords(0, System.currentTimeMillis());
    }

    /**
     * Each delivery replaces the whole list and redraws the chart, so later database changes that
     * the view model publishes also refresh the chart.
     */
    private void onHistoryLoaded(List<BmiRecordModel> records) {
        if (binding == null) {
            return;
        }
        bmiRecords = new ArrayList<>(records);
        updateChartData();
    }

    /**
     * Passed to the native ad view as its predicate, so ad loading is tied to this screen being in
     * the RESUMED state.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Cancel on the countdown panel hides the panel and stops the countdown, then turns the rating
     * tip back on, since the reward-interstitial path had turned it off.
     */
    private void onRewardCancelClick(View view) {
        showResultView();
        AnalyticsUtils.logEvent("BmiResult_RewardIntersCancelClicked");
        rateTipEnabled = true;
        maybeShowRatingTip();
    }
    /**
     * Watch-ad button path: a ready rewarded ad is shown at once; otherwise a loading dialog
     * covers the wait while one loads. In both cases only rewardedCallback.onUserEarnedReward
     * unlocks the advice.
     */
    private void showRewardedAd() {
        if (RewardAdManager.getInstance().isAdAvailable()) {
            RewardAdManager.getInstance().show(
                    this,
                "BmiResult",
                rewardedCallback
        );
        } else {
            showLoadingDialog();
            RewardAdManager.getInstance().loadAd(new RewardAdManager.RewardAdLoadListener() {
                @Override
                public void onRewardedAdLoaded() {
                    if (binding == null) {
                        return;
                    }
                    dismissLoadingDialog();
                    RewardAdManager.getInstance().show(
                            WeightBmiResultActivity.this,
                            "BmiResult",
                            rewardedCallback
                    );
                }

                @Override
                public void onLoadFailed(LoadAdError loadAdError) {
                    if (binding == null) {
                        return;
                    }
                    dismissLoadingDialog();
                    // When the rewarded ad fails to load, a ready app-open ad is
                    // shown instead and the result unlocks without a reward. With neither ad
                    // available, only a toast is shown and the result stays locked.
                    if (AppOpenAdManager.getInstance().isAvailable()) {
                        AppOpenAdManager.getInstance().show(
                                WeightBmiResultActivity.this, "BmiResult");
                        unlockResult();
                    } else {
                        Toast.makeText(WeightBmiResultActivity.this, R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Return to the locked result state after the countdown or reward-interstitial ends: the
     * reward-interstitial listener is detached, the countdown panel is hidden and the watch-ad
     * button becomes the way to unlock.
     */
    private void showResultView() {
        RewardInterstitialAdManager.getInstance().setListener(null);
        binding.lyRewardInters.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * True lets maybeShowRatingTip show the dialog; it is false while a reward-interstitial
     * countdown is about to show an ad, so the rating dialog does not compete with it.
     */
    boolean rateTipEnabled = true;

    /**
     * The tip qualifies when the first tip was never shown and the count is at least 2, or when
     * the user has neither rated nor given feedback and the count is a multiple of 10. For
     * example, count 20 with no rating qualifies; when suppressed it only increments to 21, so the
     * check at the next launch no longer sees a multiple of 10.
     */
    private void maybeShowRatingTip() {
        if (binding == null) {
            return;
        }
        int launches = AppSettings.getRateShowCount(this);
        if ((!AppSettings.RateTipPrefs.hasShownFirstTip(this) && launches >= 2)
                || (!AppSettings.RateTipPrefs.hasRated(this) && !AppSettings.RateTipPrefs.hasGivenFeedback(this) && (launches % 10 == 0))) {

            if (rateTipEnabled) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                AppSettings.incrementRateCount(this);
            }
        }
    }

    /**
     * Clears the four listener and callback slots on the ad managers that this screen fills, and
     * stops the countdown.
     */
    private void releaseAds() {
        RewardInterstitialAdManager.getInstance().setListener(null);
        RewardInterstitialAdManager.getInstance().setRewardListener(null);
        RewardAdManager.getInstance().setRewardCallback(null);
        RewardAdManager.getInstance().setLoadListener(null);
        cancelCountdown();
    }

    /**
     * Collapsed advice: the mask is visible, the arrow is rotated to 90 (the value
     * onAdviceToggleClick tests), and only the first title and description plus the second title
     * are shown. The arrays need at least two entries, and healthLevelModel must already be set.
     */
    private void showAdvice() {
        binding.lyMask.setVisibility(View.VISIBLE);
        binding.ivCollage.setRotation(90);
        String[] titleArr = getResources().getStringArray(healthLevelModel.getAdviceTitleArr());
        String[] descArr = getResources().getStringArray(healthLevelModel.getAdviceDescArr());
        // Cleared first so repeated toggles never stack duplicate items.
        binding.adviceContainer.removeAllViews();
        {
            ItemResultAdviceBinding binding1 = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
            binding1.tvTitle.setText(titleArr[0]);
            binding1.tvDesc.setText(descArr[0]);

            ItemResultAdviceBinding binding2 = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
            binding2.tvTitle.setText(titleArr[1]);
            binding2.tvDesc.setText("");
        }
    }

    /**
     * Expanded advice: the arrow rotated to 270 marks this state. Each title gets its matching
     * description, so descArr must be at least as long as titleArr, and the last entry is drawn in
     * red under the important-note title in place of its own.
     */
    private void showAdviceDetails() {
        if (healthLevelModel == null) {
            return;
        }

        binding.lyMask.setVisibility(View.INVISIBLE);
        binding.ivCollage.setRotation(270);
        String[] titleArr = getResources().getStringArray(healthLevelModel.getAdviceTitleArr());
        String[] descArr = getResources().getStringArray(healthLevelModel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();
        for (int i = 0; i < titleArr.length; ++i) {
            ItemResultAdviceBinding itemBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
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

    /**
     * The fragment is kept so dismissLoadingDialog can close this exact instance.
     */
    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.showLoading(getSupportFragmentManager());
    }

    /**
     * State-loss-tolerant dismissal because ad load callbacks can arrive after
     * onSaveInstanceState; nulling the field makes a second call a no-op.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /**
     * Ignored while the unlock panel is showing, so locked advice cannot be expanded. The exact
     * float comparison works because rotation is only ever set to exactly 90 or 270.
     */
    private void onAdviceToggleClick(View view) {
        if (binding.lyUnlock.getVisibility() == View.VISIBLE) {
            return;
        }
        if (binding.ivCollage.getRotation() == 90) {
            showAdviceDetails();
        } else {
            showAdvice();
        }
    }

    /**
     * Every entry, color and label is inserted at index 0 while record i gets x = size-1-i, so
     * list index equals x position. For records r0, r1 and r2, the x values are 2, 1 and 0 and the
     * lists read [r2, r1, r0]. Min and max are seeded from the first record so they are not pinned
     * at 0; with no records both stay 0.
     */
    private void updateChartData() {
        if (bmiRecords == null) {
            return;
        }
        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        chartLabels = new ArrayList<>();

        float maxBmi = 0;
        float minBmi = 0;

        for (int i = 0; i < bmiRecords.size(); ++i) {
            BmiRecordModel model = bmiRecords.get(i);
            float bmi = model.getBmi();
            // The second element of the level pair is the color resource, so each bar is colored
            // by its own BMI level.
            colors.add(0, getResources().getColor(HealthLevelUtils.getBmiLevelAndColor(bmi).second));
            chartLabels.add(0, DateUtils.formatTimestamp(model.getDataChangesTime(), "M.dd"));
            // A two-value stacked entry whose second value is 0, so each bar shows only the BMI.
            values.add(0, new BarEntry(
                    bmiRecords.size() - 1 - i,
                    new float[]{bmi, 0}));

            if (i == 0) {
                maxBmi = bmi;
                minBmi = maxBmi;
            }

            maxBmi = Math.max(maxBmi, bmi);
            minBmi = Math.min(minBmi, bmi);
        }

        styleChart(binding.barChartView);
        setupBarData(binding.barChartView, values, colors, maxBmi, minBmi);
    }

    /**
     * Style is reapplied on every data update, and custom bar and left-axis renderers replace the
     * library defaults. Scaling and zoom are off but dragging is on, so records beyond the visible
     * window are reached by scrolling sideways.
     */
    private void styleChart(BarChart chartView) {
        chartView.setLogEnabled(false);
        chartView.setRenderer(new BarChartRenderer(chartView, chartView.getAnimator(), chartView.getViewPortHandler()));
        chartView.setDrawGridBackground(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");
        chartView.setHighlightFullBarEnabled(true);
        chartView.setHighlightPerTapEnabled(true);
        chartView.setHighlightPerDragEnabled(false);
        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);

        // config X axis
        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceUtils.getNunitoBold());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // -0.5 to 6.5 gives seven slots of width 1 centred on x = 0..6; setupBarData widens the
        // maximum when there are more records.
        xAxis.setAxisMinimum(-0.5F);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12);

        // The label index comes from the rounded axis value. A label equal to the one before it is
        // blanked, so several records on one day show the date once: ["3.01", "3.01", "3.02"]
        // displays "3.01", "", "3.02".
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int position = Math.round(value);
                if (position < 0) {
                    return "";
                }
                if (chartLabels != null && chartLabels.size() > position) {
                    if (position > 0 && chartLabels.get(position).equals(chartLabels.get(position - 1))) {
                        return "";
                    }
                    return chartLabels.get(position);
                }
                return "";
            }
        });

        // config Y axis
        chartView.getAxisRight().setEnabled(false);
        YAxis leftAxis = chartView.getAxisLeft();
        chartView.setRendererLeftYAxis(new LeftYAxisRenderer(chartView.getViewPortHandler(), leftAxis, chartView.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Dashes 1dp long with 6dp gaps.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{VibrationHelper.dpToPx(this, 1f), VibrationHelper.dpToPx(this, 6f)}, 0f));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceUtils.getNunitoBold());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Six forced labels give five equal sections. Because setupBarData makes the range a
        // multiple of 5 or 25 with a bottom that is a multiple of 5, every label lands on a whole
        // number, and the rounding only strips float noise.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12);

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chartView.setMinOffset(0);
        // Extra horizontal drag room at the ends of the bar row.
        chartView.setDragOffsetX(100);
        chartView.setExtraOffsets(0, 24, 12, 12);

        chartView.getLegend().setEnabled(false);
        chartView.setMarker(null);
        chartView.setDrawMarkers(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawValueAboveBar(false);
    }

    /**
     * Pads and rounds the y range. The padding is a fifth of the spread, but the spread is never
     * less than max/5. Example: min 20 and max 24 give spread 4.8 and offset 0.96, so the bottom
     * 19.04 floors to 15 and the top 24.96 gives a range of 9.96, which rounds up to 10, making
     * the axis 15 to 25. Min 15 and max 40 give offset 5, a bottom of 10 and a range of 35, which
     * is at least 25 and rounds up to 50, making the axis 10 to 60.
     */
    private void setupBarData(BarChart chartView, ArrayList<BarEntry> values,
                              ArrayList<Integer> colors, float maxBmi, float minBmi) {
        float diff = maxBmi - minBmi;
        float step = maxBmi / 5;
        diff = Math.max(diff, step);
        try {
            float offset = diff / 5;
            float yTop;
            float yBottom;
            float yRange;

            // Clamped at 0 so the axis never drops below zero.
            float realBottom = Math.max(minBmi - offset, 0);
            int ySection = 5;

            // round the axis bounds to whole sections (5, or 25 for wide ranges)
            yBottom = (int) Math.floor(realBottom / ySection) * ySection;
            yTop = maxBmi + offset;
            yRange = yTop - yBottom;
            if (yRange < 25) {
                ySection = 5;
                yTop = (int) Math.ceil(yRange / ySection) * ySection + yBottom;
            } else {
                ySection = 25;
                yTop = (int) Math.ceil(yRange / ySection) * ySection + yBottom;
            }

            // The viewport is reset and the old data cleared before the new bounds and data apply,
            // so an earlier drag position does not carry over.
            chartView.fitScreen();
            chartView.getAxisLeft().setAxisMaximum(yTop);
            chartView.getAxisLeft().setAxisMinimum(yBottom);
            // More than seven records stretch the x axis to size-0.5, while the visible range
            // stays seven slots.
            chartView.getXAxis().setAxisMaximum(Math.max(6.5F, (float) bmiRecords.size() - 0.5F));
            chartView.setVisibleXRangeMaximum(7.0F);
            chartView.clear();

            BarDataSet set = new BarDataSet(values, "");

            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(TypefaceUtils.getNunitoBold());
            set.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), "%.1f", value);
                }
            });

            set.setColors(colors);
            set.setHighlightEnabled(true);
            // Tap highlighting stays enabled but with no overlay tint.
            set.setHighLightAlpha(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(dataSets);
            // A width of 0.6 inside slots 1 wide leaves a gap between bars.
            data.setBarWidth(0.6f);
            chartView.setData(data);
            // Scrolls to and highlights x = size-1, the position of the first record in the
            // delivered list.
            chartView.centerViewTo(bmiRecords.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chartView.highlightValue(bmiRecords.size() - 1F, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires every button, then fills the record views. It must run after the record is read, and
     * it ends with the ad setup because that step reads healthLevelModel, which is set here.
     */
    private void bindViews() {
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnDone.setVisibility(fromAdd ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onCloseClicked);
        binding.btnDelete.setVisibility(fromAdd ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::confirmDelete);
        binding.lySummary.setOnClickListener(this::openEditor);
        binding.ivInfo.setOnClickListener(this::showLevelTips);
        binding.btnAllHistory.setOnClickListener(this::openHistory);
        binding.btnReward.setOnClickListener(this::onWatchAdClick);
        binding.btnRewardCancel.setOnClickListener(this::onRewardCancelClick);
        binding.btnCollage.setOnClickListener(this::onAdviceToggleClick);

        float weight = record.getWeight();
        float height = record.getHeight();
        float bmi = record.getBmi();

        // Healthy band for BMI 18.5 to 25, with height in centimetres: weight = BMI × h² / 10000.
        // For h = 170 this gives about 53.5 to 72.3 kg.
        float healthyWeightMin = 18.5F * height * height / 10000;
        float healthyWeightMax = 25.0F * height * height / 10000;

        // Unit setting 0 shows kilograms; any other value converts both the weight and the healthy
        // band to pounds.
        if (AppSettings.getWeightUnit(this) == 0) {
            binding.tvWeight.setText(String.format(Locale.getDefault(), "%.1f", weight));
            binding.tvHealthyWeight.setText(getString(R.string.healthy_weight_sth, String.format(Locale.getDefault(), "%.1f-%.1f kg", healthyWeightMin, healthyWeightMax)));
        } else {
            binding.tvWeight.setText(String.format(Locale.getDefault(), "%.1f", UnitConverter.kgToLb(weight)));
            binding.tvHealthyWeight.setText(getString(R.string.healthy_weight_sth, String.format(Locale.getDefault(), "%.1f-%.1f lbs", UnitConverter.kgToLb(healthyWeightMin), UnitConverter.kgToLb(healthyWeightMax))));
        }
        // Unit setting 0 shows the stored centimetre value; any other value converts it to feet.
        if (AppSettings.getHeightUnit(this) == 0) {
            binding.tvHeight.setText(String.format(Locale.getDefault(), "%.1f", height));
        } else {
            binding.tvHeight.setText(String.format(Locale.getDefault(), "%.1f", UnitConverter.cmToFoot(height)));
        }
        binding.tvBmi.setText(String.format(Locale.getDefault(), "%.1f", bmi));
        int[] time = DateUtils.getDateFields(record.getDataChangesTime());
        // The month field is shifted up by one for display, so it is treated as zero-based.
        binding.tvTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d", time[0], time[1] + 1, time[2], time[3], time[4]));

        binding.flowLayout.removeAllViews();
        // Tags are stored comma-separated and each becomes one chip; split drops trailing empty
        // pieces, and an empty or null tag string adds nothing.
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(",");
            for (String tag : tags) {
                ViewNoteItemResultBinding noteBinding = ViewNoteItemResultBinding.inflate(getLayoutInflater(), binding.flowLayout, true);
                noteBinding.noteText.setText(tag);
            }
        }

        // The pair gives the level as its first element (used for the advice model) and a color
        // resource as its second.
        Pair<Integer, Integer> levelIconColor = HealthLevelUtils.getBmiLevelAndColor(bmi);
        binding.tvLevel.setTextColor(getResources().getColor(levelIconColor.second));
        binding.tvLevel.setText(HealthLevelUtils.getBmiLevelName(this, bmi));
        binding.tvRange.setText(HealthLevelUtils.getBmiLevelSummary(this, bmi));
        binding.bmiBar.setBmi(bmi);
        binding.tvResultDesc.setText(Html.fromHtml(HealthLevelUtils.getBmiLevelDetailHtml(this, bmi)));

        healthLevelModel = HealthLevelUtils.getHealthLevelModel(levelIconColor.first);

        // show recommends
        ArrayList<InfoCateModel> models = InfoUtils.getRecommendInfoList();
        // The first child is kept as a fixed header while the recommendation items after it are
        // rebuilt, so rebinding never duplicates them.
        View first = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(first);
        for (InfoCateModel model : models) {
            ItemInsightsRecommendBinding infoBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            infoBinding.ivCover.setImageResource(model.getInfoCover());
            infoBinding.tvTitle.setText(model.getInfoTitle());
            infoBinding.getRoot().setOnClickListener(v -> openInfoDetail(model, v));
        }

        loadInterstitialAd();
    }

    private void openInfoDetail(InfoCateModel model, View v) {
        InfoDetailActivity.start(this, model);
    }

    private void onBackClicked(View view) {
        releaseAds();
        finish();
    }

    private void onCloseClicked(View view) {
        releaseAds();
        finish();
    }

    /**
     * Confirm dialog; its button code is handled in onDeleteConfirmed.
     */
    private void confirmDelete(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete,
                this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Only the confirm button acts. The delete runs on a background thread and the screen finishes
     * without waiting for it.
     */
    private void onDeleteConfirmed(int action) {
        if (action == CommonDialogFragment.BUTTON_CONFIRM) {
            ThreadUtils.runInBackground(this::deleteRecord);
            finish();
        }
    }

    /**
     * Deletes by the record's recordTime; failures are printed and otherwise ignored.
     */
    private void deleteRecord() {
        try {
            AlarmRepository.getInstance().getRecordDao().deleteBmiByTime(record.getRecordTime());
            AdLogger.info("zzz the item deleted!!!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The editor is started before finishing, so returning from it does not land back on this
     * stale result.
     */
    private void openEditor(View view) {
        AddWeightBmiActivity.startForEdit(this, record);
        releaseAds();
        finish();
    }

    private void showLevelTips(View view) {
        LevelTipsDialogFragment.show(getSupportFragmentManager(), 3);
    }

    private void openHistory(View view) {
        HistoryActivity.start(this, 3);
        AnalyticsUtils.logEvent("BmiHistoryClick");
        releaseAds();
        finish();
    }

    private void onWatchAdClick(View view) {
        showRewardedAd();
    }

    /**
     * Unlocked state: the lock panel is hidden, the expand toggle appears and the full advice is
     * expanded.
     */
    private void unlockResult() {
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        showAdviceDetails();
    }

    /**
     * Refetches the native ad; it runs after onResume's delay.
     */
    private void resumeAdAnimation() {
        if (binding == null) {
            return;
        }
        binding.nativeView.fetchAd();
    }

    /**
     * Picks how the advice unlocks. Premium users get collapsed advice with no ads. A ready
     * interstitial is shown and unlocks at once. A ready reward-interstitial starts a 6-second
     * countdown with the rating tip suppressed. Otherwise a loading state shows while one loads,
     * and interstitialCallback starts the countdown when it arrives.
     */
    private void loadInterstitialAd() {
        rateTipEnabled = true;
        if (AppSettings.isPremium(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            showAdvice();
            maybeShowRatingTip();
            return;
        }

        if (InterstitialAdManager.getInstance().isAdReady()) {
            InterstitialAdManager.getInstance().show(this, "BmiResult");
            unlockResult();
            maybeShowRatingTip();
        } else {
            if (RewardInterstitialAdManager.getInstance().isAdReady()) {
                startRewardCountdown(6);
                rateTipEnabled = false;
                maybeShowRatingTip();
            } else {
                binding.intersLoading.setVisibility(View.VISIBLE);
                binding.tvRewardInters.setText(R.string.ad_loading);
                RewardInterstitialAdManager.getInstance().loadAd(interstitialCallback);
            }
        }

        // Listeners are attached on every non-premium path, including when an interstitial was
        // already shown.
        RewardInterstitialAdManager.getInstance().setListener(interstitialCallback);
        RewardInterstitialAdManager.getInstance().setRewardListener(rewardCallback);
    }

    /**
     * intervalRange emits 0..n-1, the first value at once and then one per second; for n = 6 the
     * label reads 5 s down to 0 s and the ad is shown on the last tick. Any running countdown is
     * cancelled first so two never overlap.
     */
    private void startRewardCountdown(int timeCount) {
        AdLogger.debug("zzz showRewardIntersDelay.");
        binding.intersLoading.setVisibility(View.GONE);
        cancelCountdown();
        countdownDisposable = Observable.intervalRange(0, timeCount, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(value -> onCountdownTick(timeCount, value),
                        Throwable::printStackTrace,
                        this::onCountdownComplete);
    }

    /**
     * The field is cleared only when it was still active; a countdown that has already finished
     * leaves a disposed reference behind, and that reference is harmless.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Returns early when there is no binding. The value l counts up from 0, so the remaining
     * seconds are (timeCount-1)-l.
     */
    private void onCountdownTick(int timeCount, Long l) throws Exception {
        AdLogger.debug("zzz IntersReward delay " + l);
        if (binding == null) {
            return;
        }
        binding.tvRewardInters.setText(String.format(Locale.getDefault(), "%d s", (timeCount - 1) - l));
        if (l == timeCount - 1) {
            RewardInterstitialAdManager.getInstance().show(this, "BmiResult");

            AnalyticsUtils.logEventWithParam("ResultRewardIntersShow", "where", "BmiResult" + (fromAdd ? "FromAdd" : "FromHistory"));
        }
    }

    /**
     * Called right after the last tick; it releases the subscription.
     */
    private void onCountdownComplete() throws Exception {
        AdLogger.debug("zzz IntersReward delay complete.");
        cancelCountdown();
    }

    /**
     * Listener for the reward-interstitial. Loading starts the countdown, and closing or failing
     * returns to the locked result view with the watch-ad button. Unlocking on this path comes
     * only from rewardCallback.
     */
    private AdCallbackAdapter interstitialCallback = new AdCallbackAdapter() {
        @Override
        public void onInterstitialAdLoaded() {
            startRewardCountdown(6);
            rateTipEnabled = false;
            maybeShowRatingTip();
        }

        @Override
        public void onAdClosed() {
            rateTipEnabled = true;
            maybeShowRatingTip();
            showResultView();
        }

        @Override
        public void onAdFailed() {
            showResultView();
        }
    };

    /**
     * Registered as the reward-interstitial's reward listener; completion unlocks the advice.
     */
    private AdCallback rewardCallback = new AdCallback() {
        @Override
        public void onComplete() {
            unlockResult();
        }
    };

    /**
     * Only an earned reward unlocks the advice; showing, closing or failing without a reward
     * leaves it locked.
     */
    private RewardAdManager.RewardAdCallback rewardedCallback = new RewardAdManager.RewardAdCallback() {
        @Override
        public void onAdShown() {

        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdFailed(AdError adError) {

        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            unlockResult();
        }
    };

    /**
     * The two launchers differ only in the from-add flag.
     */
    public static void launchFromHistory(Context context, BmiRecordModel model) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        intent.putExtra(EXTRA_IS_FROM_ADD, false);
        context.startActivity(intent);
    }

    public static void launchFromAdd(Context context, BmiRecordModel model) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        intent.putExtra(EXTRA_IS_FROM_ADD, true);
        context.startActivity(intent);
    }

    /**
     * The record is read inside a try block, and if it is missing or unreadable the screen
     * finishes without binding anything. Otherwise the rate count is incremented before any
     * maybeShowRatingTip call can check it, and the history load is started before the views are
     * bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWeightBmiResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBar(this, false);
        try {
            fromAdd = getIntent().getBooleanExtra(EXTRA_IS_FROM_ADD, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (record == null) {
            finish();
        } else {
            AppSettings.incrementRateCount(this);
            AnalyticsUtils.logEventWithParam("ResultActivityCreate", "where",
                    "BmiResult" + (fromAdd ? "FromAdd" : "FromHistory"));

            loadHistory();
            bindViews();
        }
    }

    /**
     * Detaches the inner-class callbacks, which hold a reference to this activity, from the
     * singleton ad managers, and stops the countdown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding != null && !AppSettings.isPremium(this)) {
                // The native ad loads only while the screen is resumed (see the predicate set
                // in bindViews), so it is refreshed here after a short delay. Ad-free users never
                // see it.
                ThreadUtils.runDelayed(this::resumeAdAnimation, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
