/*
 * Blood sugar tab or screen, built on TrackerDetailFragment's shared header, level and latest-row
 * helpers. The meal-state filter and the unit come from AppSettings LiveData. The filter goes to
 * HistoryViewModel, whose record list is cached in records. Any new record list or unit change
 * redraws the latest value, five time-window averages, a bar chart, four level buckets and the
 * latest rows. Values are kept in mg/dL and converted to mmol/L only for display.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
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
 * The blood sugar tracker: the readings of the chosen meal state (or all) with their latest value
 * and averages over 3 days, a week, a month, a year and all time, a chart, their count by level,
 * the latest readings, articles, and the way to add a reading or see and export them all.
 */
public class BloodSugarDetailFragment extends TrackerDetailFragment {

    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private FragmentBloodSugarDetailBinding binding;
    private BsHistoryAdapter adapter;
    /**
     * Empty until the first load, so showRecords can run before any data arrives and show "--".
     */
    private List<BsRecordModel> records = Collections.emptyList();
    /**
     * -1 means all states, which is shown as the "all" label.
     */
    private int state = -1;
    /**
     * The unit observer sets this; a unit of 0 means mg/dL.
     */
    private boolean mgdl = true;

    public static BloodSugarDetailFragment newInstance(boolean inTab) {
        return withInTab(new BloodSugarDetailFragment(), inTab);
    }

    /**
     * The host's back press: the screen has nothing of its own to close, so back goes on.
     */
    public boolean handleBackPress() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBloodSugarDetailBinding.inflate(inflater, container, false);
        setupHeader(binding.btnBack, binding.btnSelectTracker, binding.btnReminder, binding.lyAddAlarm);

        adapter = new BsHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.btnAddRecord.setOnClickListener(v -> AddBloodSugarActivity.startForAdd(getActivity(), new BsRecordModel(), false));
        // The history screen opens on its blood sugar tab (1).
        binding.btnAllHistory.setOnClickListener(v -> HistoryActivity.start(getContext(), 1));
        // The filter is the shared meal-state setting, which the history list follows too.
        binding.btnSelectState.setOnClickListener(v -> BsStateDialogPicker.showForFilter(state, getChildFragmentManager(),
                picked -> AppSettings.getInstance().setBloodSugarState(picked)));
        ResultSections.showRecommend(requireActivity(), binding.lyRecommend, InfoUtils.getBloodSugarInfos().subList(0, 2));

        HistoryViewModel viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getRecords().observe(getViewLifecycleOwner(), list -> {
            // Cached so that a unit change can redraw without loading again.
            records = list;
            showRecords();
        });
        AppSettings.getInstance().bloodSugarStore.getStateLiveData().observe(getViewLifecycleOwner(), picked -> {
            state = picked;
            binding.tvState.setText(picked == -1 ? getString(R.string.all) : HealthLevelUtils.getBsStateText(getContext(), picked));
            // The view model gets the new filter and publishes the matching records through
            // getRecords.
            viewModel.setState(picked);
        });
        AppSettings.getInstance().liveData.bsUnit().observe(getViewLifecycleOwner(), unit -> {
            mgdl = unit == 0;
            // The rows are rebound as well, since their values depend on the unit.
            adapter.notifyDataSetChanged();
            showRecords();
        });
        return binding.getRoot();
    }

    /**
     * The readings are newest first.
     */
    private void showRecords() {
        long now = System.currentTimeMillis();
        // The newest reading comes first, so index 0 is the latest.
        showValue(binding.tvRecentValue, binding.tvRecentUnit, records.isEmpty() ? null : records.get(0).getBloodSugar());
        // Each window counts back from now, for example 3 days is now minus 259,200,000 ms.
        // average(0) takes in every reading with a time of 0 or later.
        showValue(binding.tvAve3dayValue, binding.tvAve3dayUnit, average(now - 3 * DAY));
        showValue(binding.tvAveWeekValue, binding.tvAveWeekUnit, average(now - 7 * DAY));
        showValue(binding.tvAveMonthValue, binding.tvAveMonthUnit, average(now - 30 * DAY));
        showValue(binding.tvAveYearValue, binding.tvAveYearUnit, average(now - 365 * DAY));
        showValue(binding.tvAveAllValue, binding.tvAveAllUnit, average(0));

        List<Float> values = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<Integer> levels = new ArrayList<>();
        for (BsRecordModel record : records) {
            // The bars follow the display unit, while the level below always uses the stored mg/dL
            // value.
            values.add(mgdl ? record.getBloodSugar() : UnitConverter.mgdlToMmol(record.getBloodSugar()));
            int level = HealthLevelUtils.getBsLevel(getContext(), record.getBloodSugar(), record.getState());
            levels.add(level);
            colors.add(ContextCompat.getColor(requireContext(), BloodSugarResultActivity.LEVEL_COLORS[level]));
            labels.add(DateUtils.formatTimestamp(record.getDataChangesTime(), "M.dd"));
        }
        // Whole numbers for mg/dL, one decimal for mmol/L.
        ResultSections.showChart(binding.barChartView, values, colors, labels, mgdl ? "%.0f" : "%.1f");
        // Blood sugar has four levels, so there are four type views.
        showLevels(binding.pieChartView, levels, binding.bsType0, binding.bsType1, binding.bsType2, binding.bsType3);
        adapter.submitList(latest(records));
    }

    /**
     * The mean in mg/dL of the readings changed since since, or null when there are none.
     */
    private Float average(long since) {
        float sum = 0;
        int count = 0;
        for (BsRecordModel record : records) {
            if (record.getDataChangesTime() >= since) {
                sum += record.getBloodSugar();
                count++;
            }
        }
        // For example, 100 and 120 inside the window give 110.0. No readings give null, which
        // shows as "--".
        return count == 0 ? null : sum / count;
    }

    private void showValue(TextView value, TextView unit, Float mgdlValue) {
        // Always one decimal, so 110 mg/dL shows as "110.0". The value is converted first when
        // mmol/L is chosen.
        value.setText(mgdlValue == null ? "--" : String.format(Locale.getDefault(), "%.1f",
                mgdl ? mgdlValue : UnitConverter.mgdlToMmol(mgdlValue)));
        unit.setText(mgdl ? R.string.mg_dl : R.string.m_mol_l);
    }
}
