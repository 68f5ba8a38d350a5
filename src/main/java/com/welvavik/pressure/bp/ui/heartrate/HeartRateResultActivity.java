package com.welvavik.pressure.bp.ui.heartrate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.history.ResultSections;
import com.welvavik.sugar.monitor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The result of one heart rate record: its level with advice, the recent records and recommended
 * articles. Tapping the record edits it.
 */
public class HeartRateResultActivity extends BaseActivity {

    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";

    private ActivityHeartRateResultBinding binding;
    private HrRecordModel record;
    private HealthLevelModel advice;

    public static void start(Context context, HrRecordModel record) {
        Intent intent = new Intent(context, HeartRateResultActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, record);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHeartRateResultBinding.inflate(getLayoutInflater());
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
            AddHeartRateActivity.start(this, record);
            finish();
        });
        binding.ivInfo.setVisibility(View.GONE);
        binding.btnAllHistory.setOnClickListener(v -> HistoryActivity.start(this, 2));

        binding.tvPulse.setText(String.valueOf(record.getBpm()));
        int[] time = DateUtils.getDateFields(record.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                time[0], time[1] + 1, time[2], time[3], time[4]));
        ResultSections.showNotes(this, binding.flowLayout, record.getUserTag());

        Pair<Integer, Integer> level = HealthLevelUtils.getPulseLevel(record.getBpm());
        binding.tvLevel.setText(HealthLevelUtils.getHrLevelText(this, record.getBpm()));
        binding.tvLevel.setTextColor(ContextCompat.getColor(this, level.second));
        binding.tvRange.setText(getResources().getStringArray(R.array.hr_level_ranges)[level.first]);
        binding.tvResultDesc.setText(Html.fromHtml(HealthLevelUtils.getPulseAdvice(this, record.getBpm())));
        binding.hrBar.setBpm(record.getBpm());

        advice = HealthLevelUtils.getHealthLevel(level.first);
        ResultSections.showAdvice(this, binding.adviceContainer, advice, false);
        ResultSections.setupAdviceLock(this, binding.lyUnlock, binding.btnReward, binding.lyRewardInters, this::unlockAdvice);
        ResultSections.showRecommend(this, binding.lyRecommend);

        HistoryViewModel viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getHrRecords().observe(this, this::showChart);
        viewModel.loadHrRecords(0, System.currentTimeMillis());
    }

    private void unlockAdvice() {
        binding.lyUnlock.setVisibility(View.GONE);
        binding.lyMask.setVisibility(View.GONE);
        ResultSections.showAdvice(this, binding.adviceContainer, advice, true);
    }

    private void showChart(List<HrRecordModel> records) {
        List<Float> values = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (HrRecordModel model : records) {
            values.add((float) model.getBpm());
            colors.add(ContextCompat.getColor(this, HealthLevelUtils.getPulseLevel(model.getBpm()).second));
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
        ThreadUtils.runInBackground(() -> AlarmRepository.getInstance().getRecordDao().deleteHrByTime(recordTime));
        finish();
    }
}
