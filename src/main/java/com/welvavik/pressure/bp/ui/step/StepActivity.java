/*
 * Subscribes to the step table on create and redraws on every emission; updatePermission decides
 * whether to show the permission panel and, once the permission is granted, starts StepManager.
 * The subscription is disposed in onDestroy. Today's figures and the chart both come from the list
 * the DAO emits.
 */
package com.welvavik.pressure.bp.ui.step;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ActivityStepBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.sugar.monitor.R;

import io.reactivex.disposables.Disposable;
import rxutils.RxSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Today's steps against the goal, with calories, active time and distance, and the last days in a
 * chart. Counting needs the activity-recognition permission; until it is granted the screen asks
 * for it.
 */
public class StepActivity extends BaseActivity {

    /**
     * The chart and its max, min and average cover the newest seven rows, which are the last seven
     * days that have a row.
     */
    private static final int CHART_DAYS = 7;
    /**
     * For example, 5000 steps show 200 kcal and 3.50 km.
     */
    private static final double KCAL_PER_STEP = 0.04;
    private static final double METERS_PER_STEP = 0.7;

    private ActivityStepBinding binding;
    private Disposable stepsDisposable;

    public static void start(Context context) {
        context.startActivity(new Intent(context, StepActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_step);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnSelectRange.setVisibility(View.GONE);
        binding.btnUnlock.setOnClickListener(v ->
                requestPermissions(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 1));
        // Each emission of the step list reaches showSteps on the schedulers that RxSchedulers
        // applies.
        stepsDisposable = AlarmRepository.getInstance().getRecordDao().getStepInfos()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showSteps, Throwable::printStackTrace);
        updatePermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        updatePermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops updates to this screen's views once it is destroyed.
        stepsDisposable.dispose();
    }

    private void updatePermission() {
        // Below Android 10 (Q) activity recognition is not a runtime permission, so it counts as
        // granted.
        boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
        binding.lyPermission.setVisibility(granted ? View.GONE : View.VISIBLE);
        if (granted) {
            // StepManager.start returns early once counting has begun, so calling it again on
            // every permission check does nothing more.
            StepManager.getInstance().start(this);
        }
    }

    /**
     * stepInfos come newest day first.
     */
    private void showSteps(List<StepInfo> stepInfos) {
        // The newest row is used only if it carries today's date; otherwise a new, blank StepInfo
        // fills today's figures.
        StepInfo today = !stepInfos.isEmpty()
                && stepInfos.get(0).getDate().equals(DateUtils.formatDateYmd(System.currentTimeMillis()))
                ? stepInfos.get(0) : new StepInfo();
        int steps = today.getSteps();
        int goal = AppSettings.getStepGoal(this);
        binding.tvStepGoal.setText(String.valueOf(goal));
        binding.tvTodayStep.setText(String.valueOf(steps));
        // Percent of the goal, for example 3000 of 6000 gives 50; ArcProgressView clamps anything
        // above 100.
        binding.arcProgress.setProgress(steps * 100f / goal);
        binding.tvTodayCalories.setText(String.format(Locale.getDefault(), "%.0f kcal", steps * KCAL_PER_STEP));
        // Integer division, so 150 seconds show as 2 min.
        binding.tvStepTime.setText(String.format(Locale.getDefault(), "%d min", today.getSeconds() / 60));
        binding.tvStepDistance.setText(String.format(Locale.getDefault(), "%.2f km", steps * METERS_PER_STEP / 1000));

        // Takes the newest seven rows and reverses them, so the oldest day is at x = 0 and the
        // newest is on the right.
        List<StepInfo> days = new ArrayList<>(stepInfos.subList(0, Math.min(CHART_DAYS, stepInfos.size())));
        Collections.reverse(days);
        List<BarEntry> entries = new ArrayList<>();
        int max = 0;
        // min starts at MAX_VALUE so the first day sets it, but at 0 when there are no days, so
        // the label then shows 0.
        int min = days.isEmpty() ? 0 : Integer.MAX_VALUE;
        int sum = 0;
        for (StepInfo day : days) {
            // x is the bar's index in days.
            entries.add(new BarEntry(entries.size(), new float[]{day.getSteps()}));
            max = Math.max(max, day.getSteps());
            min = Math.min(min, day.getSteps());
            sum += day.getSteps();
        }
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(new BarDataSet(entries, getString(R.string.steps_title)));
        binding.barChart.setData(new BarData(dataSets));
        binding.tvMax.setText(String.valueOf(max));
        binding.tvMin.setText(String.valueOf(min));
        // Integer average; for example 1000, 2000 and 2500 give 1833.
        binding.tvAverage.setText(String.valueOf(days.isEmpty() ? 0 : sum / days.size()));
    }
}
