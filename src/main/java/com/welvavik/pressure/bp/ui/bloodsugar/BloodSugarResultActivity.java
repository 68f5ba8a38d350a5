/*
 * Shows one blood-sugar record passed in the intent, and closes at once if none came. onCreate
 * reads the unit setting into mgdl, which format, getRangeText and showChart all use to turn
 * stored mg/dL values into the shown unit. The level from HealthLevelUtils, 0 to 3, indexes the
 * colours, the description array and the choice of advice. Recent records arrive later through the
 * HistoryViewModel LiveData and fill the bar chart.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.history.ResultSections;
import com.welvavik.sugar.monitor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The result of one blood sugar reading, shown in the unit of the setting: its level for the meal
 * state with advice, the recent readings and recommended articles. Tapping the reading edits it.
 */
public class BloodSugarResultActivity extends BaseActivity {

    /**
     * Intent key under which start puts the record as a Parcelable and onCreate reads it back.
     */
    public static final String EXTRA_RECORD_MODEL = "KEY_RECORD_MODEL";

    /**
     * Level colours from low (0) to diabetes (3).
     */
    static final int[] LEVEL_COLORS = {R.color.color_bmi_level_1, R.color.color_bmi_level_3,
            R.color.color_bmi_level_5, R.color.color_bmi_level_7};

    private ActivityBloodSugarResultBinding binding;
    /**
     * The record shown; past the check in onCreate it is never null.
     */
    private BsRecordModel record;
    /**
     * True when the blood-sugar unit setting is 0, meaning values are shown in mg/dL as stored;
     * otherwise they are converted to mmol/L.
     */
    private boolean mgdl;

    public static void start(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, record);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBloodSugarResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        record = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        // Without a record nothing can be shown, so the screen finishes and returns before any
        // view is filled.
        if (record == null) {
            finish();
            return;
        }
        binding.btnBack.setOnClickListener(v -> finish());
        // Delete is keyed by the record's time: the DAO removes the blood-sugar row with that
        // time.
        ResultSections.setupDelete(this, binding.btnDelete, record,
                recordTime -> AlarmRepository.getInstance().getRecordDao().deleteBsByTime(recordTime));
        binding.lySummary.setOnClickListener(v -> {
            AddBloodSugarActivity.startForEdit(this, record);
            // Finishing here means going back from the edit screen does not land on this result
            // with its old values.
            finish();
        });
        binding.btnAllHistory.setOnClickListener(v -> HistoryActivity.start(this, 1));

        int unit = AppSettings.getBloodSugarUnit(this);
        // mgdl must be set here, before format, getRangeText or showChart read it.
        mgdl = unit == 0;
        binding.tvValue.setText(format(record.getBloodSugar()));
        binding.tvUnit.setText(mgdl ? R.string.mg_dl : R.string.m_mol_l);
        Pair<Integer, CharSequence> state = HealthLevelUtils.getBsStateInfo(this, record.getState());
        binding.ivState.setImageResource(state.first);
        binding.tvState.setText(state.second);
        binding.tvTime.setText(ResultSections.formatTime(record.getDataChangesTime()));

        // The level indexes LEVEL_COLORS and bs_level_descs, so it must stay in 0 to 3, one per
        // colour.
        int level = HealthLevelUtils.getBsLevel(this, record.getBloodSugar(), record.getState());
        binding.tvLevel.setText(HealthLevelUtils.getBsLevelText(this, record.getBloodSugar(), record.getState()));
        binding.tvLevel.setTextColor(ContextCompat.getColor(this, LEVEL_COLORS[level]));
        binding.tvRange.setText(getRangeText(record.getState(), level));
        binding.tvResultDesc.setText(getResources().getStringArray(R.array.bs_level_descs)[level]);
        binding.bsBar.setLevel(record.getState(), record.getBloodSugar(), unit);

        HealthLevelModel advice;
        // Levels 2 and 3 share the high advice; only 0 and 1 have their own.
        if (level == 0) {
            advice = new HealthLevelModel(R.array.advice_bs_low_titles, R.array.advice_bs_low_descs);
        } else if (level == 1) {
            advice = new HealthLevelModel(R.array.advice_bs_normal_titles, R.array.advice_bs_normal_descs);
        } else {
            advice = new HealthLevelModel(R.array.advice_bs_high_titles, R.array.advice_bs_high_descs);
        }
        ResultSections.showLockedAdvice(this, binding.adviceContainer, advice, binding.lyUnlock, binding.lyMask,
                binding.btnReward, binding.lyRewardInters);
        ResultSections.showRecommend(this, binding.lyRecommend);

        HistoryViewModel viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getBsRecords().observe(this, this::showChart);
        // Loads every blood-sugar record from time 0 up to now; showChart runs when the LiveData
        // delivers them, after mgdl is already set.
        viewModel.loadBsRecords(0, System.currentTimeMillis());
    }

    /**
     * A value stored in mg/dL, in the unit shown.
     */
    private String format(float mgdlValue) {
        // %.1f uses the default locale, so the decimal mark follows the device language.
        return String.format(Locale.getDefault(), "%.1f", mgdl ? mgdlValue : UnitConverter.mgdlToMmol(mgdlValue));
    }

    /**
     * The band of the level for the meal state, e.g. "70.0 - 100.0 mg/dL".
     */
    private String getRangeText(int state, int level) {
        // The limits split the meal state's values into limits.length + 1 levels, so level n lies
        // between limits[n - 1] and limits[n]. With three limits a, b, c, level 0 shows "< a",
        // level 2 shows "b - c" and level 3 shows "≥ c". Limits are in mg/dL and format converts
        // each one.
        float[] limits = HealthLevelUtils.getBsThresholds(state);
        String unit = getString(mgdl ? R.string.mg_dl : R.string.m_mol_l);
        if (level == 0) {
            return "< " + format(limits[0]) + " " + unit;
        } else if (level == limits.length) {
            return "≥ " + format(limits[level - 1]) + " " + unit;
        }
        return format(limits[level - 1]) + " - " + format(limits[level]) + " " + unit;
    }

    /**
     * Builds one bar per record in the order the LiveData gives them: the value in the shown unit,
     * the colour of its level, and a month.day label such as 3.07 for 7 March.
     */
    private void showChart(List<BsRecordModel> records) {
        List<Float> values = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (BsRecordModel model : records) {
            values.add(mgdl ? model.getBloodSugar() : UnitConverter.mgdlToMmol(model.getBloodSugar()));
            // The level is taken from the stored mg/dL value, not the converted one, so both units
            // give the same colour.
            colors.add(ContextCompat.getColor(this,
                    LEVEL_COLORS[HealthLevelUtils.getBsLevel(this, model.getBloodSugar(), model.getState())]));
            labels.add(DateUtils.formatTimestamp(model.getDataChangesTime(), "M.dd"));
        }
        ResultSections.showChart(binding.barChartView, values, colors, labels, "%.1f");
    }
}
