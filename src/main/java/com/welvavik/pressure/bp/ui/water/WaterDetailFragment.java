/*
 * Shows a water-intake detail screen with a bar chart of daily volumes (newest day on the right),
 * today's volume, a goal or average figure and up to four history rows, plus buttons that add a
 * cup or open the alarm and history screens. When the view is created, a background thread first
 * fills in missing days; then HistoryViewModel LiveData is observed. Each week-record emission
 * replaces waterRecords and runs refreshUi, which restyles the chart and then renders the bars;
 * unit changes from AppSettings also rerun refreshUi. waterRecords is shared state: the axis label
 * formatter and the goal-icon predicate read it at draw time, and it keeps the newest day at index
 * 0.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.chart.render.CustomBarRenderer;
import com.welvavik.pressure.bp.chart.render.DayAxisRenderer;
import com.welvavik.pressure.bp.chart.render.GoalLimitLine;
import com.welvavik.pressure.bp.chart.render.LeftAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentWaterDetailBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.sugar.monitor.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.vellaria.ad.util.AdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WaterDetailFragment extends BaseFragment {

    /**
     * Chart modes cycled by the mode switch. Only MODE_GOAL draws the goal line and goal icons;
     * the other two show the average in the goal text.
     */
    public static final int MODE_GOAL = 1;
    public static final int MODE_AVERAGE = 2;
    public static final int MODE_TOTAL = 3;

    private FragmentWaterDetailBinding binding;
    private HistoryViewModel viewModel;
    private WaterHistoryAdapter adapter;

    private long rangeStart;
    private long rangeEnd;
    /**
     * Daily records, newest at index 0; bars and axis labels map a chart x back to a list index
     * with size - 1 - x. The list is only cleared and refilled, never reassigned, so lambdas that
     * read it at draw time see the current data.
     */
    private ArrayList<WaterModel> waterRecords = new ArrayList<>();
    /**
     * Held in millilitres like the stored cup volumes and converted with mlToOz only for display;
     * initViews replaces it with the saved goal.
     */
    private float goalVolume = 2000f;
    private int chartMode = MODE_GOAL;
    private boolean loading = false;
    /**
     * True when the water unit setting is 0; decides whether displayed values are ml or converted
     * ounces.
     */
    private boolean metricUnits = true;

    private void onUnitChanged(Integer unit) {
        metricUnits = unit == 0;
        refreshUi();
    }

    /**
     * Tells DayAxisRenderer whether the bar at chart position index met the goal. With 7 records,
     * index 6 maps to list position 0, which is today. Raw millilitre values are compared, so the
     * display unit has no effect, and out-of-range positions give false.
     */
    private boolean hasReachedGoal(int index) {
        if (waterRecords == null) {
            return false;
        }
        int listIndex = waterRecords.size() - 1 - index;
        if (waterRecords.size() > listIndex && listIndex >= 0) {
            WaterModel entry = waterRecords.get(listIndex);
            return entry.getCupVol() >= goalVolume;
        }
        return false;
    }

    private void onAddWaterClick(View view) {
        addRecord();
    }

    private void onTopAlarmClick(View view) {
        AlarmActivity.start(getActivity(), 4);
        AnalyticsUtils.logEvent("WaterDetailTopAlarmClick");
    }

    /**
     * Cycles goal → average → total → goal: 1 becomes 2; 2 becomes 0, which is mapped to
     * MODE_TOTAL (3); 3 becomes 1. Only the view model is told here, and the screen shows the new
     * mode the next time refreshUi runs.
     */
    private void onModeClick(View view) {
        chartMode = ((chartMode + 1) % 3);
        if (chartMode == 0) {
            chartMode = MODE_TOTAL;
        }
        viewModel.setChartMode(chartMode);
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), 4);
        AnalyticsUtils.logEvent("WaterHistoryClick");
    }

    private void onAlarmClick(View view) {
        AlarmActivity.start(getActivity(), 4);
        AnalyticsUtils.logEvent("WaterDetailAlarmClick");
    }

    private void onAddWaterButtonClick(View view) {
        addRecord();
        AnalyticsUtils.logEvent("AddWaterClick");
    }

    /**
     * Adds one cup of the chosen size, as the add button of the water screen does.
     */
    private void addRecord() {
        // A separate WaterViewModel scoped to this fragment writes the row in the background;
        // nothing here refreshes the chart directly.
        new ViewModelProvider(this).get(WaterViewModel.class).addWater(AppSettings.getCupVolume(getContext()));
    }

    public static WaterDetailFragment newInstance() {
        return new WaterDetailFragment();
    }

    /**
     * Runs after setupChartStyle has configured the chart, so the left-axis maximum set here
     * replaces the one set there. Failures while building the data are printed, and the chart
     * stays as it was at that point.
     */
    private void renderBarChart(BarChart chart, ArrayList<BarEntry> entries,
                                ArrayList<Integer> colors, float maxVal) {
        try {
            chart.fitScreen();
            chart.getAxisLeft().setAxisMaximum(computeAxisMax(maxVal));
            chart.getAxisLeft().setAxisMinimum(0f);
            // The x axis spans at least seven slots, -0.5 to 6.5. With more records it grows to
            // size - 0.5 while only seven stay visible, so older days scroll off to the left.
            float totalHours = Math.max(6.5f, (float) waterRecords.size() - 0.5f);
            chart.getXAxis().setAxisMaximum(totalHours);
            chart.setVisibleXRangeMaximum(7.0f);
            chart.clear();

            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(TypefaceUtils.getNunitoBold());
            dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Bar values are shown as whole numbers, e.g. 249.6 becomes 250.
                    return String.format(Locale.getDefault(), "%.0f", Float.valueOf(value));
                }
            });

            // refreshUi always passes an empty list, so every bar gets the single blue color.
            if (colors != null && !colors.isEmpty()) {
                dataSet.setColors(colors);
            } else {
                dataSet.setColor(getResources().getColor(R.color.blue_color));
            }

            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData barData = new BarData(dataSets);
            barData.setBarWidth(0.6f);
            chart.setData(barData);
            // Scrolls to and highlights the rightmost bar, x = size - 1, which is the newest day.
            chart.centerViewTo(waterRecords.size() - 1, 0f,
                    YAxis.AxisDependency.LEFT);
            chart.highlightValue(waterRecords.size() - 1, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the set-alarm dialog only when there are records and the setting allows it; the prompt
     * is marked shown before the dialog opens.
     */
    private void showAlarmPromptIfNeeded() {
        if (waterRecords == null || waterRecords.isEmpty()) return;
        if (waterRecords.isEmpty()) return;
        if (!AppSettings.shouldShowAlarmPrompt(getContext(), 4)) {
            return;
        }
        AppSettings.setAlarmPromptShown(getContext(), 4);
        SetAlarmDialogFragment.show(4, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmSetListener() {
            @Override
            public void onAlarmSet(AlarmModel model) {
            }

            @Override
            public void onCancel() {
            }

            private void hideBubble() {
                if (binding != null) {
                    binding.alarmBubble.clearAnimation();
                    binding.alarmBubble.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDismiss() {
                // After the dialog closes, the floating bubble animation plays for 3.5 seconds,
                // then hideBubble stops and hides it.
                if (binding != null) {
                    binding.alarmBubble.setVisibility(View.VISIBLE);
                    binding.alarmBubble.setAnimation(AnimationUtils
                            .loadAnimation(getContext(), com.welvavik.sugar.monitor.R.anim.bubble_float));
                    ThreadUtils.runDelayed(() -> hideBubble(), 3500L);
                }
            }
        });
    }

    private void loadHistoryAsync() {
        // Database work runs on a plain thread off the main thread; the observers registered next
        // do not wait for it.
        new Thread(() -> autoGenerateEmptyRecords()).start();
    }

    private void observeData() {
        // Both observers are tied to the view lifecycle, so they deliver only once the view is
        // started, which is after initViews has read the goal and created the adapter.
        viewModel.getHistoryList().observe(getViewLifecycleOwner(), list -> onHistoryLoaded(list));
        viewModel.getWeekRecords().observe(getViewLifecycleOwner(), list -> onWeekRecordsChanged(list));
        viewModel.loadHistory(10);
        viewModel.setChartMode(chartMode);
        AppSettings.getInstance().liveData.waterUnit().observe(getViewLifecycleOwner(), unit -> onUnitChanged(unit));
    }

    /**
     * Top of the left axis, in display units. Metric with goal 2000: a peak of 1500 gives 2000 +
     * 800 = 2800, and a peak of 3000 gives 3000 × 1.2 = 3600. In ounces, the goal and the 800 ml
     * margin are converted first.
     */
    private float computeAxisMax(float maxVal) {
        float baseMax = metricUnits ? 800 : UnitConverter.mlToOz(800);
        float goal = metricUnits ? goalVolume : UnitConverter.mlToOz(goalVolume);
        return maxVal > goal ? (maxVal * 1.2f) : (goal + baseMax);
    }

    private void refreshUi() {
        // With no data, seven empty days are added in place, today at index 0 and then one day
        // earlier each. This means the chart always has bars and get(0) below cannot fail.
        if (waterRecords.isEmpty()) {
            long timeMillis = System.currentTimeMillis();
            for (int i = 0; i < 7; i++) {
                WaterModel e = WaterModel.emptyWater(timeMillis - 24 * 60 * 60 * 1000L * i);
                waterRecords.add(e);
            }
        }
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        float total = 0;
        float maxVal = 0, minVal = 0;
        for (int i = 0; i < waterRecords.size(); i++) {
            WaterModel entry = waterRecords.get(i);
            boolean mUnit = metricUnits;
            float val = mUnit ? entry.getCupVol() : UnitConverter.mlToOz(entry.getCupVol());
            total += val;
            // Entries are inserted at the front so they end up in ascending x: record i gets x =
            // size - i - 1. With 7 records, today (i = 0) sits at x = 6 and the oldest at x = 0.
            entries.add(0, new BarEntry(waterRecords.size() - i - 1, new float[]{val, 0f}));

            // The first value seeds maxVal, so the maximum is taken over real values only.
            if (i == 0) {
                maxVal = val;
                minVal = maxVal;
            }
            maxVal = Math.max(maxVal, val);
            minVal = Math.min(minVal, val);
        }
        // Today's volume is record 0, shown as a whole number in the chosen unit.
        binding.tvTodayVolume.setText(String.format(Locale.getDefault(),
                "%.0f",
                metricUnits ? (waterRecords.get(0).getCupVol()) : UnitConverter.mlToOz(waterRecords.get(0).getCupVol())));
        binding.tvTodayUnit.setText(metricUnits ? "ml" : "oz");
        binding.tvGoalUnit.setText(metricUnits ? "ml" : "oz");

        if (chartMode == MODE_GOAL) {
            binding.tvGoalLabel.setText(R.string.goal);
            binding.tvGoalValue.setText(String.format(Locale.getDefault(),
                    "%.0f",
                    metricUnits ? (goalVolume) : UnitConverter.mlToOz(goalVolume)));
        } else {
            // Average and total modes both show the mean over all loaded records. It is in display
            // units because total was summed after conversion; e.g. 7 days summing to 7000 ml show
            // 1000.
            binding.tvGoalLabel.setText(R.string.average);
            float avg = total / waterRecords.size();
            binding.tvGoalValue.setText(String.format(Locale.getDefault(), "%.0f", avg));
        }

        // Style first, data second: setupChartStyle clears the chart and installs renderers, then
        // renderBarChart fills it.
        setupChartStyle(binding.barChart);
        renderBarChart(binding.barChart, entries, colors, maxVal);
    }

    /**
     * Rebuilds renderers, axes and the goal line for the current mode and unit on every refresh.
     */
    private void setupChartStyle(BarChart chart) {
        chart.clear();
        chart.setLogEnabled(false);
        chart.setRenderer(new CustomBarRenderer(chart, chart.getAnimator(),
                chart.getViewPortHandler()));

        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceUtils.getNunitoBold());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1);
        xAxis.setYOffset(12.0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Maps an x position to a list index the same way the bars do. Positions with no
                // record, such as slots past the data when fewer than seven records exist, get an
                // empty label. A date whose M/dd text matches today's is shown as the today
                // string.
                int idx = Math.round(value);
                if (idx >= 0 && waterRecords.size() > idx) {
                    WaterModel entry = waterRecords.get(waterRecords.size() - 1 - idx);
                    String timeStr = DateUtils.formatTimestamp(
                            entry.getRecordTime(), "M/dd");
                    String todayStr = DateUtils.formatTimestamp(
                            System.currentTimeMillis(), "M/dd");
                    return todayStr.equalsIgnoreCase(timeStr)
                            ? getResources().getString(R.string.today) : timeStr;
                }
                return "";
            }
        });

        // Goal mode uses DayAxisRenderer with two goal-circle drawables and hasReachedGoal as the
        // per-day test; the other modes use the library's plain x-axis renderer.
        if (chartMode == MODE_GOAL) {
            Resources.Theme theme = getContext().getTheme();
            Drawable[] icons = {
                    ResourcesCompat.getDrawable(
                            getResources(), com.welvavik.sugar.monitor.R.drawable.bg_goal_circle2, theme),
                    ResourcesCompat.getDrawable(
                            getResources(), com.welvavik.sugar.monitor.R.drawable.bg_goal_circle, theme)
            };
            chart.setXAxisRenderer(new DayAxisRenderer(
                    chart.getViewPortHandler(), xAxis,
                    chart.getTransformer(YAxis.AxisDependency.LEFT), icons,
                    rawIdx -> hasReachedGoal(rawIdx)));
        } else {
            chart.setXAxisRenderer(new XAxisRenderer(
                    chart.getViewPortHandler(), xAxis,
                    chart.getTransformer(YAxis.AxisDependency.LEFT)));
        }

        chart.getAxisRight().setEnabled(false);
        YAxis yAxis = chart.getAxisLeft();
        chart.setRendererLeftYAxis(new LeftAxisRenderer(
                chart.getViewPortHandler(), yAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT)));
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(1.0f);
        yAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Limit lines are cleared on each call, so repeated refreshes and mode switches never
        // stack goal lines.
        yAxis.removeAllLimitLines();

        if (chartMode == MODE_GOAL) {
            // The goal line is placed at the goal in the current display unit, matching the
            // converted bar values.
            GoalLimitLine goalLine = new GoalLimitLine(metricUnits ? goalVolume : UnitConverter.mlToOz(goalVolume));
            goalLine.setContext(getContext());
            goalLine.setIconRes(com.welvavik.sugar.monitor.R.drawable.bg_goal_circle2);
            goalLine.setLineWidth(1.0f);
            goalLine.enableDashedLine(10.0f, 10f, 0.0f);
            goalLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            goalLine.setLineColor(getResources().getColor(R.color.blue_color));
            yAxis.addLimitLine(goalLine);
        }

        yAxis.setDrawLabels(true);
        yAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        yAxis.setTypeface(TypefaceUtils.getNunitoBold());
        yAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Temporary maximum; renderBarChart replaces it using computeAxisMax.
        yAxis.setAxisMaximum(goalVolume + 1000);
        yAxis.setAxisMinimum(0f);
        // Forces exactly five evenly spaced labels from 0 to the axis maximum.
        yAxis.setLabelCount(5, true);
        yAxis.setXOffset(12.0f);
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.getDefault(), "%.0f", Float.valueOf(value));
            }
        });

        chart.setMinOffset(0);
        chart.setDragOffsetX(100f);
        chart.setExtraOffsets(0, 24, 12, 32);
        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    private void setupAdapter() {
        this.adapter = new WaterHistoryAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    private void initViews() {
        // Read here, before any observer can deliver, so the first refreshUi already uses the
        // saved goal.
        goalVolume = AppSettings.getWaterGoal(getContext());
        binding.btnBack.setOnClickListener(v -> finishActivity());
        binding.lyMax.setOnClickListener(this::onAddWaterClick);
        binding.alarmTop.setOnClickListener(this::onTopAlarmClick);
        binding.modeSwitch.setOnClickListener(this::onModeClick);
        binding.historyButton.setOnClickListener(this::onHistoryClick);
        binding.alarmButton.setOnClickListener(this::onAlarmClick);
        binding.addWaterButton.setOnClickListener(this::onAddWaterButtonClick);

        // The label runs from the current date with its first field lowered by one, at 0:00, to
        // the current date at 23:59. Both bounds are used only for this text.
        int[] fields = DateUtils.getDateFields(System.currentTimeMillis());
        rangeStart = DateUtils.toMillis(fields[0] - 1, fields[1], fields[2], 0, 0);
        rangeEnd = DateUtils.toMillis(fields[0], fields[1], fields[2], 23, 59);
        String startDate = DateUtils.formatTimestamp(rangeStart, "MMM dd,yyyy");
        String endDate = DateUtils.formatTimestamp(rangeEnd, "MMM dd,yyyy");
        binding.tvDateRange.setText(startDate + " - " + endDate);
        // The adapter must exist before onHistoryLoaded submits lists to it.
        setupAdapter();
    }

    /**
     * 为最近一条记录之后到今天之间缺失的每一天插入空数据
     */
    private static void autoGenerateEmptyRecords() {
        List<WaterModel> all = AlarmRepository.getInstance().getRecordDao().getDailyWaterRecords();
        // Without any record there is no day to count from, so nothing is written.
        if (all == null || all.isEmpty()) return;
        WaterModel latest = all.get(0);
        long timeMillis = System.currentTimeMillis();
        // Element 0 is taken as the latest record. Each new empty record is placed at the latest
        // time plus i + 1 days.
        int diffDays = DateUtils.daysBetween(latest.getRecordTime(), timeMillis);
        if (diffDays > 0) {
            ArrayList<WaterModel> emptyList = new ArrayList<>();
            for (int i = 0; i < diffDays; i++) {
                WaterModel e = new WaterModel();
                e.setCupVol(0);
                long recordTime = latest.getRecordTime() + (i + 1) * 24 * 3600 * 1000L;
                // If daysBetween reports 1 for a latest record at 20:00 yesterday and it is now
                // 09:00, the new record would fall at 20:00 today, after now, so it is stored at
                // 08:59:50 instead.
                if (recordTime > timeMillis) {
                    recordTime = timeMillis - 10 * 1000L;
                }
                e.setRecordTime(recordTime);
                emptyList.add(e);
            }
            if (!emptyList.isEmpty()) {
                AdLogger.log("zzz water autoGenerateEmptyDatas... insert emptyList:" + emptyList.size());
                AlarmRepository.getInstance().getRecordDao().insertWaterRecords(emptyList);
            }
        }
    }

    /**
     * Hides the loading and placeholder views and shows at most the first four entries. They are
     * copied into a new list so the adapter does not keep a view backed by the original list.
     */
    private void onHistoryLoaded(List list) {
        if (binding == null)
            return;
        loading = false;
        binding.loadingView.setVisibility(View.GONE);
        if (list.size() >= 4) {
            adapter.submitList(new ArrayList<>(list.subList(0, 4)));
        } else {
            adapter.submitList(new ArrayList<>(list));
        }
        adapter.notifyDataSetChanged();
        binding.placeholderView.setVisibility(View.GONE);
    }

    private void onWeekRecordsChanged(List list) {
        // Each emission replaces every record and redraws the whole screen.
        waterRecords.clear();
        waterRecords.addAll(list);
        refreshUi();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWaterDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.alarmBubble.clearAnimation();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModel must be set before observeData uses it, and the missing-day filler is started
        // before the history load is requested.
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        loadHistoryAsync();
        observeData();
        initViews();
    }
}
