/*
 * Builds the weight and BMI tracker screen on TrackerDetailFragment: onCreateView wires the
 * header, buttons, recommended articles and list, then hands loadBmiRecords to setupDateRange so
 * the chosen range drives loading. Each delivery of the HistoryViewModel LiveData runs
 * showRecords, which rebuilds every number, both bar charts, the level pie and the list from the
 * same records. Weights are stored in kilograms and converted to pounds when the setting is not 0;
 * BMI is shown as stored.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.history.ResultSections;
import com.welvavik.pressure.bp.ui.history.TrackerDetailFragment;
import com.welvavik.pressure.bp.ui.info.InfoUtils;
import com.welvavik.sugar.monitor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The weight and BMI tracker: the latest weight and BMI, their maximum, minimum and average and a
 * chart of each in a date range, the count by BMI level, the latest records, articles, and the way
 * to add a record or see and export them all.
 */
public class WeightBmiDetailFragment extends TrackerDetailFragment {

    private FragmentWeightBmiDetailBinding binding;
    /**
     * Created in onCreateView and refilled by each showRecords call.
     */
    private BmiHistoryAdapter adapter;

    public static WeightBmiDetailFragment newInstance(boolean inTab) {
        return withInTab(new WeightBmiDetailFragment(), inTab);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWeightBmiDetailBinding.inflate(inflater, container, false);
        setupHeader(binding.btnBack, binding.btnSelectTracker, binding.btnReminder, binding.lyAddAlarm);

        adapter = new BmiHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
        // A new empty record opens the add screen in its add mode.
        binding.btnAddRecord.setOnClickListener(v -> AddWeightBmiActivity.startForAdd(getContext(), new BmiRecordModel()));
        binding.btnAllHistory.setOnClickListener(v -> HistoryActivity.start(getContext(), 3));
        // subList(0, 2) takes the first two body-weight articles and needs at least two in the
        // list.
        ResultSections.showRecommend(requireActivity(), binding.lyRecommend, InfoUtils.getBodyWeightInfos().subList(0, 2));

        HistoryViewModel viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // Observing with the view's lifecycle stops deliveries once the view is destroyed, so
        // showRecords only runs while binding belongs to a live view.
        viewModel.getBmiRecords().observe(getViewLifecycleOwner(), this::showRecords);
        setupDateRange(binding.btnPickDate, binding.tvDateRange, viewModel::loadBmiRecords);
        return binding.getRoot();
    }

    /**
     * The records in the range, newest first; weights in the unit of the setting.
     */
    private void showRecords(List<BmiRecordModel> records) {
        // The unit is read on every delivery, so a changed setting shows on the next load.
        boolean kg = AppSettings.getWeightUnit(requireContext()) == 0;
        binding.tvUnitWeight.setText(kg ? R.string.weight_unit_kg : R.string.weight_unit_lb);
        List<Float> weights = new ArrayList<>();
        List<Float> bmis = new ArrayList<>();
        List<Integer> weightColors = new ArrayList<>();
        List<Integer> bmiColors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<Integer> levels = new ArrayList<>();
        // All six lists get one entry per record in the same order, so index i in each refers to
        // the same record.
        for (BmiRecordModel record : records) {
            weights.add(kg ? record.getWeight() : UnitConverter.kgToLb(record.getWeight()));
            bmis.add(record.getBmi());
            // Weight bars all share one blue; only BMI bars take their level's colour.
            weightColors.add(ContextCompat.getColor(requireContext(), R.color.blue_color));
            // getBmiLevelAndColor gives the level, kept for the pie, and the colour resource of
            // that level.
            Pair<Integer, Integer> level = HealthLevelUtils.getBmiLevelAndColor(record.getBmi());
            levels.add(level.first);
            bmiColors.add(ContextCompat.getColor(requireContext(), level.second));
            labels.add(DateUtils.formatTimestamp(record.getDataChangesTime(), "M.dd"));
        }
        // Index 0 is the newest record; an empty range shows "--" instead.
        binding.tvWeight.setText(records.isEmpty() ? "--" : format(weights.get(0)));
        binding.tvBmi.setText(records.isEmpty() ? "--" : format(bmis.get(0)));
        showStatistics(weights, binding.tvMaxWeight, binding.tvMinWeight, binding.tvAverageWeight);
        showStatistics(bmis, binding.tvMaxBmi, binding.tvMinBmi, binding.tvAverageBmi);
        ResultSections.showChart(binding.barChartWeight, weights, weightColors, labels, "%.1f");
        ResultSections.showChart(binding.barChartBmi, bmis, bmiColors, labels, "%.1f");
        showLevels(binding.pieChartView, levels, binding.bmiType0, binding.bmiType1, binding.bmiType2,
                binding.bmiType3, binding.bmiType4, binding.bmiType5, binding.bmiType6, binding.bmiType7);
        adapter.submitList(latest(records));
    }

    private static void showStatistics(List<Float> values, TextView max, TextView min,
                                       TextView average) {
        // With no records all three show "--", and Collections.max and min, which throw on an
        // empty list, are never reached.
        if (values.isEmpty()) {
            max.setText("--");
            min.setText("--");
            average.setText("--");
            return;
        }
        float sum = 0;
        for (float value : values) {
            sum += value;
        }
        max.setText(format(Collections.max(values)));
        min.setText(format(Collections.min(values)));
        // For 60.0, 62.0 and 64.0 the three fields show 64.0, 60.0 and 62.0.
        average.setText(format(sum / values.size()));
    }

    private static String format(float value) {
        // One decimal in the default locale, so some languages show a comma as the decimal mark.
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
