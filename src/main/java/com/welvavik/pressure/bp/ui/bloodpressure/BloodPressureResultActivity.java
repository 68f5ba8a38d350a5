/*
 * Shows one blood pressure reading passed in the intent: its values, time, notes, its level (0 to
 * 5) with range and description, a pressure bar, and advice behind the reward unlock. Below come
 * recommended articles and a bar chart of all readings up to now from HistoryViewModel. The level
 * drives the colour, both string arrays and the advice choice, so the level arrays must have an
 * entry for each level. Tapping the summary opens the edit screen and closes this one, and delete
 * removes the reading by its time.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.history.ResultSections;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoUtils;
import com.welvavik.sugar.monitor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of one blood pressure reading: its level with advice, the recent readings and
 * recommended articles. The reading is edited by tapping it, or deleted.
 */
public class BloodPressureResultActivity extends BaseActivity {

    /**
     * Public intent key for the record Parcelable.
     */
    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";

    /**
     * Level colours from low (0) to hypertensive crisis (5).
     */
    static final int[] LEVEL_COLORS = {R.color.color_bmi_level_1, R.color.color_bmi_level_3,
            R.color.color_bmi_level_4, R.color.color_bmi_level_5, R.color.color_bmi_level_6,
            R.color.color_bmi_level_7};

    private ActivityBloodPressureResultBinding binding;
    private BpRecordModel record;

    public static void start(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, BloodPressureResultActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, record);
        context.startActivity(intent);
    }

    /**
     * Advice by level: low, normal, raised.
     */
    static HealthLevelModel getAdvice(int level) {
        // Only levels 0 and 1 have their own advice. Every other level, from 2 to 5, gets the
        // raised advice.
        if (level == 0) {
            return new HealthLevelModel(R.array.advice_bp_low_titles, R.array.advice_bp_low_descs);
        } else if (level == 1) {
            return new HealthLevelModel(R.array.advice_bp_normal_titles, R.array.advice_bp_normal_descs);
        }
        return new HealthLevelModel(R.array.advice_bp_high_titles, R.array.advice_bp_high_descs);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBloodPressureResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        record = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        // With no record there is nothing to show. The return matters because every later line
        // reads the record.
        if (record == null) {
            finish();
            return;
        }
        binding.btnBack.setOnClickListener(v -> finish());
        ResultSections.setupDelete(this, binding.btnDelete, record,
                recordTime -> AlarmRepository.getInstance().getRecordDao().deleteBpByTime(recordTime));
        binding.lySummary.setOnClickListener(v -> {
            AddBloodPressureActivity.startForEdit(this, record);
            // Closes, so the result shown here is not left behind once the reading has been
            // edited.
            finish();
        });
        binding.ivInfo.setOnClickListener(v -> InfoDetailActivity.start(this, InfoUtils.getCateModelById(1005)));
        binding.btnAllHistory.setOnClickListener(v -> HistoryActivity.start(this, 0));

        binding.tvSystolic.setText(String.valueOf(record.getSystolic()));
        binding.tvDiastolic.setText(String.valueOf(record.getDiastolic()));
        binding.tvPulse.setText(String.valueOf(record.getPulse()));
        binding.tvTime.setText(ResultSections.formatTime(record.getDataChangesTime()));
        ResultSections.showNotes(this, binding.flowLayout, record.getUserTag());

        // One level lookup feeds the colour and both arrays, so they stay in step.
        int level = HealthLevelUtils.getBpLevel(record.getSystolic(), record.getDiastolic());
        binding.tvLevel.setText(HealthLevelUtils.getBpLevelText(this, record.getSystolic(), record.getDiastolic()));
        binding.tvLevel.setTextColor(ContextCompat.getColor(this, LEVEL_COLORS[level]));
        binding.tvRange.setText(getResources().getStringArray(R.array.bp_level_ranges)[level]);
        binding.tvResultDesc.setText(getResources().getStringArray(R.array.bp_level_descs)[level]);
        binding.bpBar.setValues(record.getSystolic(), record.getDiastolic());

        HealthLevelModel advice = getAdvice(level);
        ResultSections.showLockedAdvice(this, binding.adviceContainer, advice, binding.lyUnlock, binding.lyMask,
                binding.btnReward, binding.lyRewardInters);
        ResultSections.showRecommend(this, binding.lyRecommend);

        HistoryViewModel viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getBpRecords().observe(this, this::showChart);
        // From 0 to now covers every reading up to this moment.
        viewModel.loadBpRecords(0, System.currentTimeMillis());
    }

    private void showChart(List<BpRecordModel> records) {
        List<Float> values = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (BpRecordModel model : records) {
            // Systolic bars, coloured by the level of each reading.
            values.add((float) model.getSystolic());
            colors.add(ContextCompat.getColor(this,
                    LEVEL_COLORS[HealthLevelUtils.getBpLevel(model.getSystolic(), model.getDiastolic())]));
            labels.add(DateUtils.formatTimestamp(model.getDataChangesTime(), "M.dd"));
        }
        ResultSections.showChart(binding.barChartView, values, colors, labels, "%.0f");
    }
}
