/*
 * Blood pressure tab or screen, built on TrackerDetailFragment's shared header, date range, level
 * and latest-row helpers. setupDateRange hands the chosen range to HistoryViewModel.loadBpRecords,
 * and the records it publishes come back to showRecords. showRecords turns them into average
 * systolic, diastolic and pulse, a bar chart of systolic values coloured by level, a level
 * breakdown and the latest rows. The buttons open the add screen with a blank record, history on
 * its blood pressure tab (0), and the first two blood pressure articles.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBinding;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.history.ResultSections;
import com.welvavik.pressure.bp.ui.history.TrackerDetailFragment;
import com.welvavik.pressure.bp.ui.info.InfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The blood pressure tracker: averages, a chart and the count by level of the readings in a date
 * range, the latest readings, articles, and the way to add a reading or see and export them all.
 * It is the Tracker tab (inTab) or the screen of the Home card.
 */
public class BloodPressureDetailFragment extends TrackerDetailFragment {

    private FragmentBloodPressureDetailBinding binding;
    private BpHistoryAdapter adapter;

    public static BloodPressureDetailFragment newInstance(boolean inTab) {
        return withInTab(new BloodPressureDetailFragment(), inTab);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBloodPressureDetailBinding.inflate(inflater, container, false);
        setupHeader(binding.btnBack, binding.btnSelectTracker, binding.btnReminder, binding.lyAddAlarm);
        // The mode row is not used for blood pressure.
        binding.lyMode.setVisibility(View.GONE);

        adapter = new BpHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.btnAddRecord.setOnClickListener(v -> AddBloodPressureActivity.startForNew(getContext(), new BpRecordModel()));
        binding.btnAllHistory.setOnClickListener(v -> HistoryActivity.start(getContext(), 0));
        // Only the first two articles are shown, which needs the list to have at least two.
        ResultSections.showRecommend(requireActivity(), binding.lyRecommend, InfoUtils.getBloodPressureInfos().subList(0, 2));

        HistoryViewModel viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // Tied to the view's lifecycle, so the observer stops when the view is destroyed and the
        // stale binding is not touched.
        viewModel.getBpRecords().observe(getViewLifecycleOwner(), this::showRecords);
        // Each range change reloads the records, and the observer above redraws the screen.
        setupDateRange(binding.btnPickDate, binding.tvDateRange, viewModel::loadBpRecords);
        return binding.getRoot();
    }

    /**
     * Averages, chart, levels and latest rows of the readings in the range, newest first.
     */
    private void showRecords(List<BpRecordModel> records) {
        // Integer sums, averaged in average().
        int systolic = 0;
        int diastolic = 0;
        int pulse = 0;
        List<Float> values = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<Integer> levels = new ArrayList<>();
        for (BpRecordModel record : records) {
            systolic += record.getSystolic();
            diastolic += record.getDiastolic();
            pulse += record.getPulse();
            // The bars show systolic values only, coloured by the level of both readings.
            values.add((float) record.getSystolic());
            int level = HealthLevelUtils.getBpLevel(record.getSystolic(), record.getDiastolic());
            levels.add(level);
            // The level indexes LEVEL_COLORS, so it must be from 0 to 5.
            colors.add(ContextCompat.getColor(requireContext(), BloodPressureResultActivity.LEVEL_COLORS[level]));
            labels.add(DateUtils.formatTimestamp(record.getDataChangesTime(), "M.dd"));
        }
        binding.tvSystolic.setText(average(systolic, records.size()));
        binding.tvDiastolic.setText(average(diastolic, records.size()));
        binding.tvPulse.setText(average(pulse, records.size()));
        ResultSections.showChart(binding.barChartView, values, colors, labels, "%.0f");
        showLevels(binding.pieChartView, levels, binding.bpType0, binding.bpType1, binding.bpType2,
                binding.bpType3, binding.bpType4, binding.bpType5);
        adapter.submitList(latest(records));
    }

    private static String average(int sum, int count) {
        // For example, systolic 120, 121 and 124 sum to 365, and 365 / 3 = 121.67 rounds to "122".
        // An empty range shows "--" and never divides by zero.
        return count == 0 ? "--" : String.format(Locale.getDefault(), "%d", Math.round((float) sum / count));
    }
}
