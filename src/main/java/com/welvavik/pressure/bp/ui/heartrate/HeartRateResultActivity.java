/*
 * Shows one heart rate reading handed over through the intent: its pulse, time, notes, level name,
 * colour and range, advice, recommended articles and a bar chart of the stored heart rate
 * readings. The record travels as a Parcelable extra put by start, and the screen closes at once
 * without it. ResultSections builds the shared sections (delete, notes, locked advice,
 * recommendations, chart). HistoryViewModel runs the readings query, and each list it delivers
 * redraws the chart through showChart. Tapping the summary opens the editor and closes this
 * screen.
 */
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
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.history.ResultSections;
import com.welvavik.sugar.monitor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of one heart rate record: its level with advice, the recent records and recommended
 * articles. Tapping the record edits it.
 */
public class HeartRateResultActivity extends BaseActivity {

    /**
     * Key used both by start to put the record and by onCreate to read it back.
     */
    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";

    private ActivityHeartRateResultBinding binding;
    private HrRecordModel record;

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

        // The return matters because finish only schedules the close, so without it the code below
        // would go on to use a null record.
        record = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        if (record == null) {
            finish();
            return;
        }
        binding.btnBack.setOnClickListener(v -> finish());
        // On confirm, every heart rate row whose time equals this record's time is deleted.
        ResultSections.setupDelete(this, binding.btnDelete, record,
                recordTime -> AlarmRepository.getInstance().getRecordDao().deleteHrByTime(recordTime));
        // The editor replaces this screen rather than stacking on it, so going back from the
        // editor does not land on the pre-edit values.
        binding.lySummary.setOnClickListener(v -> {
            AddHeartRateActivity.startForEdit(this, record);
            finish();
        });
        binding.ivInfo.setVisibility(View.GONE);
        // 2 is the function id that HistoryViewModel.loadRecords maps to heart rate readings.
        binding.btnAllHistory.setOnClickListener(v -> HistoryActivity.start(this, 2));

        binding.tvPulse.setText(String.valueOf(record.getBpm()));
        binding.tvTime.setText(ResultSections.formatTime(record.getDataChangesTime()));
        ResultSections.showNotes(this, binding.flowLayout, record.getUserTag());

        // level.first is an index into the range strings and the advice levels, and level.second
        // is a colour resource id, resolved by ContextCompat.getColor.
        Pair<Integer, Integer> level = HealthLevelUtils.getPulseLevel(record.getBpm());
        binding.tvLevel.setText(HealthLevelUtils.getHrLevelText(this, record.getBpm()));
        binding.tvLevel.setTextColor(ContextCompat.getColor(this, level.second));
        // level.first must stay within the length of hr_level_ranges, or this lookup throws.
        binding.tvRange.setText(getResources().getStringArray(R.array.hr_level_ranges)[level.first]);
        binding.tvResultDesc.setText(Html.fromHtml(HealthLevelUtils.getPulseAdvice(this, record.getBpm())));
        binding.hrBar.setBpm(record.getBpm());

        HealthLevelModel advice = HealthLevelUtils.getHealthLevel(level.first);
        ResultSections.showLockedAdvice(this, binding.adviceContainer, advice, binding.lyUnlock, binding.lyMask,
                binding.btnReward, binding.lyRewardInters);
        ResultSections.showRecommend(this, binding.lyRecommend);

        HistoryViewModel viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getHrRecords().observe(this, this::showChart);
        // Range 0 to now, fixed at creation, so it covers every reading up to this moment.
        viewModel.loadHrRecords(0, System.currentTimeMillis());
    }

    /**
     * Builds three parallel lists in the order of records, which is newest first: bpm as float,
     * the level colour of each bpm, and the day as M.dd. ResultSections.showChart reverses all
     * three so the oldest bar is on the left.
     */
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
}
