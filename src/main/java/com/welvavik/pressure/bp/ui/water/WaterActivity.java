/*
 * Shows the water records that WaterViewModel loads as a total volume, a cup count, the last cup's
 * size and a wave animation filling toward the goal. onCreate starts a background backfill of
 * empty daily records, sets the records observer, binds clicks, reads the cup size and observes
 * the unit and goal LiveData from AppSettings. Each of these paths ends in refreshDisplay, which
 * reads the shared fields models, target, cupVolume and metricUnit. Adding and undoing go through
 * the view model, while the goal and the cup size are saved through AppSettings. Volumes are held
 * in millilitres and converted to ounces only when shown.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.VibrationHelper;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityWaterBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.ValueCallback;
import com.welvavik.pressure.bp.ui.dialog.InputDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.WaterDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.sugar.monitor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WaterActivity extends BaseActivity {

    /**
     * This stays null until the first load, which is why refreshDisplay checks for null. Element 0
     * is shown as the last cup.
     */
    private ArrayList<WaterModel> models;
    private ActivityWaterBinding binding;

    /**
     * Both values are in millilitres. These defaults hold until AppSettings and the goal LiveData
     * supply the real values.
     */
    private float target = 2000;
    private float cupVolume = 100;
    /**
     * Set by onUnitChanged: unit code 0 means millilitres, and anything else means ounces.
     */
    private boolean metricUnit = true;

    private WaveAnimator waveHelper;

    private WaterViewModel viewModel;

    private void bindClickListeners() {
        binding.btnBack.setOnClickListener(view -> onBackClick(view));
        binding.btnAlarm.setOnClickListener(view -> openAlarm(view));
        binding.btnHistory.setOnClickListener(view -> openHistory(view));

        // 初始化水波动画
        waveHelper = new WaveAnimator(binding.waveView);
        binding.btnAdd.setOnClickListener(view -> addWater(view));
        binding.btnUndo.setOnClickListener(view -> resetWater(view));
        binding.layoutTarget.setOnClickListener(view -> editTarget(view));
        binding.layoutCup.setOnClickListener(view -> pickCupVolume(view));
        binding.btnDetail.setOnClickListener(view -> openDetail(view));
    }

    // 为最近一条记录之后缺失的日期补充空记录
    private static void fillMissingDays() {
        try {
            List<WaterModel> dbModels = AlarmRepository.getInstance().getRecordDao().getDailyWaterRecords();
            // With no records there is no day to extend from.
            if (dbModels == null || dbModels.isEmpty()) return;

            WaterModel firstModel = dbModels.get(0);
            long dbTime = firstModel.getRecordTime();
            long currentTime = System.currentTimeMillis();

            int fillDay = DateUtils.daysBetween(dbTime, currentTime);
            if (fillDay <= 0) return;

            ArrayList<WaterModel> fillModels = new ArrayList<>();
            for (int i = 0; i < fillDay; i++) {
                WaterModel fillModel = new WaterModel();
                fillModel.setCupVol(0);
                // The 24L makes the product a long. As an int it would overflow once (i + 1)
                // passes 24 days.
                long fillTime = dbTime + (i + 1) * 24L * 3600 * 1000;
                if (fillTime > currentTime) {
                    fillTime = currentTime - 10000;
                }
                fillModel.setRecordTime(fillTime);
                fillModels.add(fillModel);
            }
            if (!fillModels.isEmpty()) AlarmRepository.getInstance().getRecordDao().insertWaterRecords(fillModels);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the delivered list before storing it, then redraws, toggles the empty view and may
     * show the hint.
     */
    private void onRecordsLoaded(List<WaterModel> records) {
        models = new ArrayList(records);
        refreshDisplay();
        if (models.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        showBubbleTip();
    }

    private void openDetail(View view) {
        WaterDetailActivity.start(this);
        AnalyticsUtils.logEvent("WaterDetailClick");
    }

    private void onBackClick(View v) {
        finish();
    }

    private void openAlarm(View v) {
        AlarmActivity.start(this, 4);
        AnalyticsUtils.logEvent("WaterAlarmClick");
    }

    private void openHistory(View v) {
        HistoryActivity.start(this, 4);
        AnalyticsUtils.logEvent("WaterAllHistoryClick");
    }

    private void addWater(View v) {
        // Nothing here redraws. In the shown code the screen changes only when the records
        // observer set in initViewModel fires.
        viewModel.addWater(cupVolume);
    }

    private void resetWater(View v) {
        viewModel.deleteLatest();
    }

    private void editTarget(View v) {
        // The dialog works in the unit on screen. Example: a 2000 ml goal shown in ounces is
        // converted and rounded, the bounds become 20–350 oz instead of 500–10000 ml, and the
        // result is converted back to millilitres before it is saved.
        int targetValue = Math.round(metricUnit ? target : UnitConverter.mlToOz(target));
        InputDialogFragment.newInstance(targetValue, metricUnit ? 500 : 20, metricUnit ? 10000 : 350, new ValueCallback() {
            @Override
            public void onValue(int value) {
                try {
                    AppSettings.getInstance().setWaterTarget(metricUnit ? value : UnitConverter.ozToMl(value));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).show(getSupportFragmentManager(), "input");
    }

    private void pickCupVolume(View v) {
        WaterDialogPicker.showPicker(getSupportFragmentManager(), cupVolume, new WaterDialogPicker.OnWaterPickListener() {
            @Override
            public void onPicked(float selectedValue) {
                // No observer covers the cup size, so it is saved and redrawn here by hand.
                cupVolume = selectedValue;
                AppSettings.saveCupVolume(WaterActivity.this, cupVolume);
                refreshDisplay();
            }
        });
    }

    private void onUnitChanged(Integer unit) {
        metricUnit = (unit == 0);
        refreshDisplay();
    }

    private void onTargetChanged(Float value) {
        target = value;
        refreshDisplay();
    }

    /**
     * 关闭气泡动画并隐藏
     */
    private void hideBubbleAnimation() {
        // This runs from a delayed task, so it checks binding before touching views.
        if (binding != null) {
            binding.bubbleTip.clearAnimation();
            binding.bubbleTip.setVisibility(View.GONE);
        }
    }

    private void showBubbleTip() {
        // The hint needs existing records and AppSettings reporting hint 4 as due. Marking it
        // shown first keeps later loads from showing it again.
        if (!models.isEmpty() && (AppSettings.shouldShowHint(this, 4))) {
            AppSettings.markHintShown(this, 4);
            if (binding != null) {
                binding.bubbleTip.setVisibility(View.VISIBLE);
                android.view.animation.Animation bubbleAnimation = AnimationUtils.loadAnimation(this, R.anim.bubble_float);
                binding.bubbleTip.setAnimation(bubbleAnimation);
                // The bubble hides itself 8500 ms after it appears.
                ThreadUtils.runDelayed(() -> hideBubbleAnimation(), 8500);
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WaterActivity.class);
        context.startActivity(intent);
    }

    private void updateWaveProgress(float totalVolume) {
        waveHelper.animateWaterLevel(totalVolume, target, new WaveAnimator.WaveProgressListener() {
            @Override
            public void onProgress(float percentage, float fillLevel, float currentVolumeDisplay) {
                // 更新水波UI
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.levelIndicator.getLayoutParams();
                // A vertical bias of 1 is the bottom and 0 is the top. A fillLevel of 0.25 gives a
                // bias of 0.75, which puts the indicator a quarter of the way up.
                params.verticalBias = 1.0f - fillLevel;
                binding.levelIndicator.setLayoutParams(params);

                // 更新百分比文本
                binding.tvPercent.setText(String.format(Locale.getDefault(), "%.0f%%", percentage * 100));

                // 更新当前饮水量 (根据单位选择显示)
                binding.tvCurrentVolume.setText(String.format(Locale.getDefault(), "%.0f", metricUnit ? currentVolumeDisplay : UnitConverter.mlToOz(currentVolumeDisplay)));

                // From a fill level of 0.9 upward the volume and unit text turn white; below that
                // they use text_color.
                if (fillLevel >= 0.9f) {
                    binding.tvCurrentVolume.setTextColor(getResources().getColor(R.color.white));
                    binding.tvUnit.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvCurrentVolume.setTextColor(getResources().getColor(R.color.text_color));
                    binding.tvUnit.setTextColor(getResources().getColor(R.color.text_color));
                }
            }
        });
    }

    private void backfillRecordsAsync() {
        // The backfill runs on a plain thread because it calls the DAO. Nothing waits for it, and
        // initViewModel runs straight after.
        new Thread(() -> fillMissingDays()).start();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(WaterViewModel.class);
        // The observer is tied to the activity lifecycle, and each delivery goes to
        // onRecordsLoaded.
        viewModel.getRecords().observe(this, records -> onRecordsLoaded(records));
        viewModel.loadRecords();
    }

    private void refreshDisplay() {
        binding.tvUnit.setText(metricUnit ? "ml" : "oz");
        binding.tvTarget.setText(String.format(Locale.getDefault(), metricUnit ? "%.0fml" : "%.0foz", metricUnit ? target : UnitConverter.mlToOz(target)));
        binding.tvCupVolume.setText(String.format(Locale.getDefault(), metricUnit ? "%.0fml" : "%.0foz", metricUnit ? cupVolume : UnitConverter.mlToOz(cupVolume)));

        if (models != null && !models.isEmpty()) {
            // Element 0 supplies the "last cup" size, and the loop below adds up every record's
            // volume in millilitres.
            float recentCupVolume = models.get(0).getCupVol();
            float totalVolume = 0;
            binding.tvLastCup.setText(String.format(Locale.getDefault(), !metricUnit ? "%.0foz" : "%.0fml", !metricUnit ? UnitConverter.mlToOz(recentCupVolume) : recentCupVolume));
            // The plural string is used only when there is more than one record.
            binding.tvCupCount.setText(String.format(Locale.getDefault(), "%d %s", models.size(), getString(models.size() > 1 ? R.string.cups : R.string.cup)));
            for (WaterModel model : models) {
                totalVolume += model.getCupVol();
            }
            binding.tvCurrentVolume.setText(String.format(Locale.getDefault(), "%.0f", metricUnit ? totalVolume : UnitConverter.mlToOz(totalVolume)));
            // The text set just above is a starting value; the animation callback keeps rewriting
            // tvCurrentVolume as the level moves.
            updateWaveProgress(totalVolume);
        } else {
            // The empty state still animates the wave, down to 0.
            binding.tvLastCup.setText(metricUnit ? "--ml" : "--oz");
            binding.tvCupCount.setText(String.format(Locale.getDefault(), "%d %s", 0, getString(R.string.cup)));
            binding.tvCurrentVolume.setText(String.format(Locale.getDefault(), "%.0f", 0f));
            updateWaveProgress(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // The title bar gets the status-bar inset plus 20 dp on top, and the add button gets the
        // bottom inset as its margin, so neither sits under system bars.
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
                params.topMargin = insets.getSystemWindowInsetTop() + VibrationHelper.dpToPx(WaterActivity.this, 20);
                binding.titleBar.setLayoutParams(params);
                ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) binding.btnAdd.getLayoutParams();
                bottomParams.bottomMargin = insets.getSystemWindowInsetBottom();
                binding.btnAdd.setLayoutParams(bottomParams);
                return insets;
            }
        });

        backfillRecordsAsync();
        initViewModel();
        bindClickListeners();
        // Read before refreshDisplay so the first draw shows the saved cup size rather than the
        // 100 ml default.
        cupVolume = AppSettings.getCupVolume(this);
        // Both observers redraw whenever the unit or the goal changes.
        AppSettings.getInstance().liveData.waterUnit().observe(this, unit -> onUnitChanged(unit));
        AppSettings.getInstance().liveData.waterGoal().observe(this, target -> onTargetChanged(target));

        refreshDisplay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 页面销毁时停止动画
        if (waveHelper != null) {
            waveHelper.stopWaveShift();
        }
        // 清除所有动画
        if (binding != null) {
            binding.bubbleTip.clearAnimation();
            binding.emptyView.clearAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面恢复时重新开始动画
        if (waveHelper != null) {
            // The wave shift restarts here and stops in onStop and onDestroy, so it runs only
            // while the screen is visible.
            waveHelper.resumeWaveShift();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 页面停止时暂停动画
        if (waveHelper != null) {
            waveHelper.stopWaveShift();
        }
    }

}
