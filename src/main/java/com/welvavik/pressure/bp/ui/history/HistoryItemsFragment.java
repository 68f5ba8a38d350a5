/*
 * Shows the record list for one health function, chosen by historyType from 0 to 5. setupViews
 * creates only that type's adapter, wires the buttons and sets a default range running from one
 * year back to today at 23:59. observeData then observes the matching LiveData of the
 * activity-shared HistoryViewModel and loads that range. A newly picked range reloads through the
 * view model, and its LiveData updates reach the show methods. Export writes the current LiveData
 * value to CSV on a background thread. For non-premium users a native ad is fetched after each
 * resume, and the list is padded so it clears the ad.
 */
package com.welvavik.pressure.bp.ui.history;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.CsvExporter;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.VibrationHelper;
import com.welvavik.pressure.bp.databinding.FragmentHistoryItemsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.bloodpressure.AddBloodPressureActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BpHistoryAdapter;
import com.welvavik.pressure.bp.ui.bloodsugar.AddBloodSugarActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BsHistoryAdapter;
import com.welvavik.pressure.bp.ui.bmi.AddWeightBmiActivity;
import com.welvavik.pressure.bp.ui.bmi.BmiHistoryAdapter;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.heartrate.AddHeartRateActivity;
import com.welvavik.pressure.bp.ui.heartrate.HrHistoryAdapter;
import com.welvavik.pressure.bp.ui.scan.ScanResultHistoryAdapter;
import com.welvavik.pressure.bp.ui.water.WaterHistoryAdapter;
import com.welvavik.sugar.monitor.R;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.List;

/**
 * 历史记录列表
 */
public class HistoryItemsFragment extends BaseFragment {
    private FragmentHistoryItemsBinding binding;

    private static final String ARG_HISTORY_TYPE = "history_type";

    @MainFunctionID
    private int historyType = 0;

    /**
     * Bounds of the shown range in millis. setupViews and onDateRangeSelected set them, and the
     * loaders and the date picker read them.
     */
    private long startTime;
    private long endTime;

    HistoryViewModel viewModel;
    /**
     * Only the adapter for historyType is created and the others stay null. This holds because
     * observeData registers only the matching show method.
     */
    BpHistoryAdapter bpAdapter;
    BsHistoryAdapter bsAdapter;
    HrHistoryAdapter hrAdapter;
    BmiHistoryAdapter bmiAdapter;
    WaterHistoryAdapter waterAdapter;
    ScanResultHistoryAdapter scanAdapter;


    /**
     * Every show method follows one pattern. Null is ignored and keeps the current view. An empty
     * list shows the empty view and hides the list with INVISIBLE, which keeps its layout space.
     * Otherwise the list is shown and submitted.
     */
    private void showHrRecords(List<HrRecordModel> list) {
        if (list == null) {
            return;
        }
        binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.container.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        hrAdapter.submitList(list);
    }


    private void showBmiRecords(List<BmiRecordModel> list) {
        if (list == null) {
            return;
        }
        binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.container.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        bmiAdapter.submitList(list);
    }


    private void showWaterRecords(List list) {
        if (list == null) {
            return;
        }
        binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.container.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        waterAdapter.submitList(list);
    }

    private void showScanRecords(List list) {
        if (list == null) {
            return;
        }
        binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.container.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        scanAdapter.submitList(list);
    }

    private void showBsRecords(List<BsRecordModel> list) {
        if (list == null) {
            return;
        }
        binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.container.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        bsAdapter.submitList(list);
    }

    private void showBpRecords(List<BpRecordModel> list) {
        if (list == null) {
            return;
        }
        binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.container.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        bpAdapter.submitList(list);
    }


    /**
     * 导出
     */
    private void exportRecords() {
        // Runs off the main thread and exports whatever list the view model holds now, which
        // matches the range loaded last. Type 5 matches no case and exports nothing, and type 4
        // has its export button removed in setupViews.
        try {
            switch (historyType) {
                case 1:
                    CsvExporter.exportBsCsv(getContext(), viewModel.getBsRecords().getValue());
                    break;
                case 0:
                    CsvExporter.exportBpCsv(getContext(), viewModel.getBpRecords().getValue());
                    break;
                case 2:
                    CsvExporter.exportHrCsv(getContext(), viewModel.getHrRecords().getValue());
                    break;
                case 3:
                    CsvExporter.exportBmiCsv(getContext(), viewModel.getBmiRecords().getValue());
                    break;
                case 4:
                    CsvExporter.exportWaterCsv(getContext(), viewModel.getWaterRecords().getValue());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Handed to the native ad view as its predicate in setupViews.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onSyncClick(View v) {
        // The back button is wired to this, and it calls the base fragment's finishActivity.
        finishActivity();
    }

    private void onAddBpClick(View v) {
        // Each add handler opens the editor for its type with a new, empty record.
        AddBloodPressureActivity.startForNew(getContext(), new BpRecordModel());
    }

    private void onAddBsClick(View v) {
        AddBloodSugarActivity.startForAdd(getActivity(), new BsRecordModel(), false);
    }

    private void onAddHrClick(View v) {
        AddHeartRateActivity.startForAdd(getActivity(), new HrRecordModel());
    }

    private void onAddBmiClick(View v) {
        AddWeightBmiActivity.startForAdd(getActivity(), new BmiRecordModel());
    }

    /**
     * 回调
     */
    private void onDateRangeSelected(Pair<Long, Long> res) {

        // The picker gives the start of each chosen day as UTC millis, and both bounds are shifted
        // with removeTimeZoneOffset before use.
        startTime = DateUtils.removeTimeZoneOffset(res.first);
        // Moves the end to the last minute of the final day: adding 86,400,000 ms and taking away
        // 60,000 ms lands on 23:59 of that day.
        endTime = DateUtils.removeTimeZoneOffset(res.second + 24 * 60 * 60 * 1000 - 60 * 1000);

        // Reloads through the type-aware loader, and the result arrives through the LiveData
        // observed in observeData.
        viewModel.loadRecords(historyType,startTime, endTime);
        // Both labels use the pattern MMM dd,yyyy and are joined as start - end.
        String start = DateUtils.formatTimestamp(startTime, "MMM dd,yyyy");
        String end = DateUtils.formatTimestamp(endTime, "MMM dd,yyyy");
        binding.tvDateRange.setText(start + " - " + end);
    }

    /**
     * 显示时间选择器
     */
    private void showDatePicker(View v) {
        // addTimeZoneOffset reverses the shift applied on selection, which puts the current bounds
        // back in the picker's own form. The calendar opens at the month of the end date.
        CalendarConstraints calendarConstraints =
                new CalendarConstraints.Builder()
                        .setOpenAt(DateUtils.addTimeZoneOffset(endTime))
                        .build();

        MaterialDatePicker<Pair<Long, Long>> materialDatePicker =
                MaterialDatePicker.Builder.dateRangePicker()
                        .setTheme(R.style.MdDatePicker)
                        .setCalendarConstraints(calendarConstraints)
                        .setSelection(new Pair(DateUtils.addTimeZoneOffset(startTime), DateUtils.addTimeZoneOffset(endTime)))
                        .setTitleText("SELECT DATE RANGE")
                        .build();

        // Only the confirm button changes the range. Dismissing the picker leaves it as it was.
        materialDatePicker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
        materialDatePicker.show(getChildFragmentManager(), "date_range");
    }

    private void onExportClick(View v) {
        exportInBackground();
    }


    private void refreshAd() {
        // This check is needed because the call runs 300 ms after onResume, and the view may have
        // been destroyed by then.
        if (binding == null) {
            return;
        }
        binding.nativeView.fetchAd();
    }

    private void observeData() {
        // Scoped to the activity, so this is the same instance HistoryActivity creates.
        viewModel = new ViewModelProvider(getActivity()).get(HistoryViewModel.class);

        // Observers are tied to the view lifecycle, so they are dropped when the view is
        // destroyed. Each case attaches its observer before loading.
        switch (historyType) {
            case 0:
                viewModel.getBpRecords().observe(getViewLifecycleOwner(), this::showBpRecords);
                viewModel.loadBpRecords(startTime, endTime);

                break;
            case 1:
                viewModel.getBsRecords().observe(getViewLifecycleOwner(), this::showBsRecords);

                viewModel.loadBsRecords(startTime, endTime);
                break;
            case 2:
                viewModel.getHrRecords().observe(getViewLifecycleOwner(), this::showHrRecords);
                viewModel.loadHrRecords(startTime, endTime);
                break;
            case 3:
                viewModel.getBmiRecords().observe(getViewLifecycleOwner(), this::showBmiRecords);
                viewModel.loadBmiRecords(startTime, endTime);
                break;
            case 4:
                viewModel.getWaterRecords().observe(getViewLifecycleOwner(), this::showWaterRecords);
                // Water records load without the date range.
                viewModel.loadWaterRecords();
                break;
            case 5:
                viewModel.getScanRecords().observe(getViewLifecycleOwner(), this::showScanRecords);
                viewModel.loadScanRecords(startTime, endTime);
                break;
        }

    }


    private void exportInBackground() {
        //在子线程中执行
        ThreadUtils.runInBackground(this::exportRecords);
    }


    /**
     * The type is set on the field and kept in the fragment arguments, which restore it on recreation.
     */
    public static HistoryItemsFragment newInstance(@MainFunctionID int functionID) {
        HistoryItemsFragment fragment = new HistoryItemsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_HISTORY_TYPE, functionID);
        fragment.setArguments(args);

        fragment.historyType = functionID;
        return fragment;
    }


    private void setupViews() {

        binding.nativeView.setPredicate(this::isResumedState);

        binding.btnBack.setOnClickListener(this::onSyncClick);
        switch (historyType) {
            case 0:
                bpAdapter = new BpHistoryAdapter();
                binding.recycleView.setAdapter(bpAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddBpClick);
                break;
            case 1:
                bsAdapter = new BsHistoryAdapter();
                binding.recycleView.setAdapter(bsAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddBsClick);
                break;
            case 2:
                hrAdapter = new HrHistoryAdapter();
                binding.recycleView.setAdapter(hrAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddHrClick);
                break;
            case 3:
                bmiAdapter = new BmiHistoryAdapter();
                binding.recycleView.setAdapter(bmiAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddBmiClick);
                break;
            case 4:
                waterAdapter = new WaterHistoryAdapter(getContext());
                binding.recycleView.setAdapter(waterAdapter);

                // Water and scan records have no add or export. The add button is hidden but keeps
                // its space, and the export button is removed from the layout.
                binding.btnAddRecord.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
                break;
            case 5:
                scanAdapter = new ScanResultHistoryAdapter();
                binding.lyItemsContainer.setBackgroundColor(getResources().getColor(R.color.white));
                binding.btnPickDate.setBackgroundResource(R.drawable.bg_gray_round6);
                binding.recycleView.setAdapter(scanAdapter);

                binding.btnAddRecord.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
                break;
        }

        //广告位
        binding.nativeView.setShowEntrance("Native_History_" + HealthLevelUtils.getFunctionName(historyType));

        final int itemSpacing = VibrationHelper.dpToPx(getContext(), 12f);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 12 dp gap, converted to pixels, below every item, including the last one.
                outRect.set(0, 0, 0, itemSpacing);
            }
        });

        binding.btnPickDate.setOnClickListener(this::showDatePicker);

        binding.btnExport.setOnClickListener(this::onExportClick);
        binding.nativeView.setCallback(new NativeViewMulti.NoopCallback() {
            /**
             * 设置recycler
             */
            private void updatePadding() {
                if (binding == null) {
                    return;
                }
                // Bottom padding equal to the ad container's height lets the last rows scroll
                // clear of the ad.
                binding.recycleView.setPadding(0, 0, 0, binding.lyAdContainer.getHeight());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad may finish loading after onDestroyView has cleared binding, so this check
                // is needed.
                if (binding == null) {
                    return;
                }
                // The ad container is made visible first, and its height is read in a posted call
                // so that it is read after layout rather than at once.
                binding.viewGradient.setVisibility(View.VISIBLE);
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                //延迟回来
                binding.lyAdContainer.post(this::updatePadding);
            }
        });

        // Today's date is split into fields, and both default bounds are built from them.
        int[] fields = DateUtils.getDateFields(System.currentTimeMillis());

        // The default range starts at 00:00 on the same month and day one year earlier and ends at
        // 23:59 today.
        startTime = DateUtils.toMillis(fields[0] - 1, fields[1], fields[2], 0, 0);
        endTime = DateUtils.toMillis(fields[0], fields[1], fields[2], 23, 59);
        String start = DateUtils.formatTimestamp(startTime, "MMM dd,yyyy");
        String end = DateUtils.formatTimestamp(endTime, "MMM dd,yyyy");
        binding.tvDateRange.setText(start + " - " + end);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoryItemsBinding.inflate(inflater, container, false);
        LinearLayout linearLayout = binding.getRoot();
        if (getArguments() != null) {
            // When the argument is present it overrides the field, so the type survives
            // recreation. Without it the field keeps its value.
            historyType = getArguments().getInt(ARG_HISTORY_TYPE, historyType);
        }
        // setupViews must run before observeData. It creates the adapter the show methods use and
        // sets startTime and endTime for the first load.
        setupViews();
        observeData();
        return linearLayout;
    }




    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding == null) {
                return;
            }
            // Premium users get no ad refresh.
            if (AppSettings.isPremium(getContext())) {
                return;
            }
            ThreadUtils.runDelayed(this::refreshAd, 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the delayed ad refresh and the ad callbacks, which check for null, do
        // nothing once the view is gone.
        binding = null;
    }


}
