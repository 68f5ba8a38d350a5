package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.history.ResultSections;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoUtils;
import com.welvavik.sugar.monitor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The result of one blood pressure reading: its level with advice, the recent readings and
 * recommended articles. The reading is edited by tapping it, or deleted.
 */
public class BloodPressureResultActivity extends BaseActivity {

    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";

    /**
     * Level colours from low (0) to hypertensive crisis (5).
     */
    static final int[] LEVEL_COLORS = {R.color.color_bmi_level_1, R.color.color_bmi_level_3,
            R.color.color_bmi_level_4, R.color.color_bmi_level_5, R.color.color_bmi_level_6,
            R.color.color_bmi_level_7};

    private ActivityBloodPressureResultBinding binding;
    private BpRecordModel record;
    private HealthLevelModel advice;

    public static void start(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, BloodPressureResultActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, record);
        context.startActivity(intent);
    }

    /**
     * Advice by level: low, normal, raised.
     */
    static HealthLevelModel getAdvice(int level) {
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
        if (record == null) {
            finish();
            return;
        }
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnDelete.setOnClickListener(v -> CommonDialogFragment.newInstance(R.string.tip,
                R.string.tip_item_delete, this::onDeleteConfirmed).show(getSupportFragmentManager(), ""));
        binding.lySummary.setOnClickListener(v -> {
            AddBloodPressureActivity.startForEdit(this, record);
            finish();
        });
        binding.ivInfo.setOnClickListener(v -> InfoDetailActivity.start(this, InfoUtils.getCateModelById(1005)));
        binding.btnAllHistory.setOnClickListener(v -> HistoryActivity.start(this, 0));

        binding.tvSystolic.setText(String.valueOf(record.getSystolic()));
        binding.tvDiastolic.setText(String.valueOf(record.getDiastolic()));
        binding.tvPulse.setText(String.valueOf(record.getPulse()));
        int[] time = DateUtils.getDateFields(record.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                time[0], time[1] + 1, time[2], time[3], time[4]));
        ResultSections.showNotes(this, binding.flowLayout, record.getUserTag());

        int level = HealthLevelUtils.getBpLevel(record.getSystolic(), record.getDiastolic());
        binding.tvLevel.setText(HealthLevelUtils.getBpLevelText(this, record.getSystolic(), record.getDiastolic()));
        binding.tvLevel.setTextColor(ContextCompat.getColor(this, LEVEL_COLORS[level]));
        binding.tvRange.setText(getResources().getStringArray(R.array.bp_level_ranges)[level]);
        binding.tvResultDesc.setText(getResources().getStringArray(R.array.bp_level_descs)[level]);
        binding.bpBar.setValues(record.getSystolic(), record.getDiastolic());

        advice = getAdvice(level);
        ResultSections.showAdvice(this, binding.adviceContainer, advice, false);
        ResultSections.setupAdviceLock(this, binding.lyUnlock, binding.btnReward, binding.lyRewardInters, this::unlockAdvice);
        ResultSections.showRecommend(this, binding.lyRecommend);

        HistoryViewModel viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getBpRecords().observe(this, this::showChart);
        viewModel.loadBpRecords(0, System.currentTimeMillis());
    }

    private void unlockAdvice() {
        binding.lyUnlock.setVisibility(View.GONE);
        binding.lyMask.setVisibility(View.GONE);
        ResultSections.showAdvice(this, binding.adviceContainer, advice, true);
    }

    private void showChart(List<BpRecordModel> records) {
        List<Float> values = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (BpRecordModel model : records) {
            values.add((float) model.getSystolic());
            colors.add(ContextCompat.getColor(this,
                    LEVEL_COLORS[HealthLevelUtils.getBpLevel(model.getSystolic(), model.getDiastolic())]));
            labels.add(DateUtils.formatTimestamp(model.getDataChangesTime(), "M.dd"));
        }
        ResultSections.showChart(binding.barChartView, values, colors, labels, "%.0f");
    }

    /**
     * Button 1 confirms; the row is deleted off the main thread by its record time.
     */
    private void onDeleteConfirmed(int button) {
        if (button != 1) {
            return;
        }
        long recordTime = record.getRecordTime();
        ThreadUtils.runInBackground(() -> AlarmRepository.getInstance().getRecordDao().deleteBpByTime(recordTime));
        finish();
    }
}
