package com.welvavik.pressure.bp.ui.history;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvavik.pressure.bp.ui.common.BaseFragment;

import java.util.List;

/**
 * What the tracker detail screens share: the Tracker tab (inTab) or a screen of its own with a back
 * button, the latest readings, and the date range of the screens that have one.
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
     * The latest of records, which are newest first.
     */
    protected static <T> List<T> latest(List<T> records) {
        return records.subList(0, Math.min(LATEST_COUNT, records.size()));
    }
}
