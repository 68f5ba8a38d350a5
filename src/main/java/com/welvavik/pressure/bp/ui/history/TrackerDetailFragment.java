package com.welvavik.pressure.bp.ui.history;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.welvavik.pressure.bp.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the tracker detail screens share: the Tracker tab (inTab) or a screen of its own with a back
 * button, the latest readings, the date range of the screens that have one, and the statistics of
 * the readings by level.
 */
public abstract class TrackerDetailFragment extends BaseFragment {

    private static final String ARG_IN_TAB = "in_tab";
    /**
     * How many of the latest readings the list shows.
     */
    private static final int LATEST_COUNT = 3;

    private long startTime;
    private long endTime;

    protected static <T extends TrackerDetailFragment> T withInTab(T fragment, boolean inTab) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IN_TAB, inTab);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The back button only outside the tab; the tracker switch, reminder and alarm rows are hidden.
     */
    protected void setupHeader(View back, View selectTracker, View reminder, View addAlarm) {
        boolean inTab = getArguments() != null && getArguments().getBoolean(ARG_IN_TAB);
        back.setVisibility(inTab ? View.GONE : View.VISIBLE);
        back.setOnClickListener(v -> finishActivity());
        selectTracker.setVisibility(View.GONE);
        reminder.setVisibility(View.GONE);
        addAlarm.setVisibility(View.GONE);
    }

    /**
     * Loads the default range, and each range picked with pickButton, showing it on rangeText.
     */
    protected void setupDateRange(View pickButton, TextView rangeText, ResultSections.RangeListener load) {
        ResultSections.RangeListener show = (start, end) -> {
            startTime = start;
            endTime = end;
            rangeText.setText(ResultSections.formatRange(start, end));
            load.onRange(start, end);
        };
        pickButton.setOnClickListener(v -> ResultSections.pickDateRange(this, startTime, endTime, show));
        long[] range = ResultSections.defaultRange();
        show.onRange(range[0], range[1]);
    }

    /**
     * Each level row (swatch, name, count) counts the readings of its level; the pie gets a slice
     * for each level with readings, in the colour and with the name of its row.
     */
    protected static void showLevels(PieChart pie, List<Integer> levels, LinearLayout... rows) {
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int level = 0; level < rows.length; level++) {
            int count = Collections.frequency(levels, level);
            ((TextView) rows[level].getChildAt(2)).setText(String.valueOf(count));
            if (count > 0) {
                entries.add(new PieEntry(count, ((TextView) rows[level].getChildAt(1)).getText().toString()));
                colors.add(((ColorDrawable) rows[level].getChildAt(0).getBackground()).getColor());
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        pie.setData(new PieData(dataSet));
        pie.invalidate();
    }

    /**
     * The latest of records, which are newest first.
     */
    protected static <T> List<T> latest(List<T> records) {
        return records.subList(0, Math.min(LATEST_COUNT, records.size()));
    }
}
