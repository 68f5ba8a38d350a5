/*
 * Static helpers that the trackers' result and detail screens use to fill their shared sections.
 * These cover the record's time text, a confirmed delete that closes the screen, note chips from a
 * comma list, and advice that is collapsed and locked until a rewarded ad grants the reward (or
 * unlocked for premium users). They also cover recommended articles, a scrollable bar chart built
 * from newest-first lists, and the detail screens' date range with its picker. Nothing is kept
 * between calls: each method works only on the views and values passed in, and callers supply
 * callbacks (DeleteByTime, RangeListener) for the storage or reload work.
 */
package com.welvavik.pressure.bp.ui.history;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvavik.pressure.bp.beans.BaseRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoUtils;
import com.welvavik.sugar.monitor.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.RewardAdManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The parts the result and detail screens of the trackers share: the record's time, its delete,
 * notes, advice behind a rewarded ad, recommended articles, the chart of the readings and the
 * detail screens' date range.
 */
public class ResultSections {

    /**
     * A record's time as yyyy-MM-dd HH:mm.
     */
    public static String formatTime(long millis) {
        // Fields 0 to 4 are year, month, day, hour and minute, with month counted from zero, hence
        // the +1: a month field of 0 prints as 01.
        int[] time = DateUtils.getDateFields(millis);
        return String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                time[0], time[1] + 1, time[2], time[3], time[4]);
    }

    /**
     * The delete button asks first. Button 1 confirms: the row is deleted off the main thread by
     * the record's time, and the screen closes.
     */
    public static void setupDelete(FragmentActivity activity, View deleteButton, BaseRecordModel record,
                                   DeleteByTime delete) {
        // The dialog opens anew on every tap, with an empty fragment tag.
        deleteButton.setOnClickListener(v -> CommonDialogFragment.newInstance(R.string.tip,
                R.string.tip_item_delete, button -> {
                    // Any button other than confirm, including cancel or dismiss, leaves the
                    // record alone.
                    if (button != CommonDialogFragment.BUTTON_CONFIRM) {
                        return;
                    }
                    long recordTime = record.getRecordTime();
                    // The delete runs on a background thread, and the screen finishes without
                    // waiting for it, so the row may still exist for a moment after the close.
                    ThreadUtils.runInBackground(() -> delete.deleteByTime(recordTime));
                    activity.finish();
                }).show(activity.getSupportFragmentManager(), ""));
    }

    /**
     * Called with the record's time on a background thread; implementations delete the matching
     * rows.
     */
    public interface DeleteByTime {
        void deleteByTime(long recordTime);
    }

    /**
     * One note view per comma-separated tag.
     */
    public static void showNotes(Activity activity, ViewGroup container, String tags) {
        // Clearing first keeps repeated calls from stacking duplicate notes.
        container.removeAllViews();
        if (!TextUtils.isEmpty(tags)) {
            // String.split drops trailing empty pieces but keeps inner ones, so "a,,b" gives three
            // notes with an empty middle one, while "a,b," gives two.
            for (String tag : tags.split(",")) {
                ViewNoteItemResultBinding.inflate(activity.getLayoutInflater(), container, true).noteText.setText(tag);
            }
        }
    }

    /**
     * Collapsed: the first advice in full and the second one's title. Full: every advice, the
     * last one as the important note in red.
     */
    public static void showAdvice(Activity activity, LinearLayout container, HealthLevelModel model, boolean full) {
        // descs is indexed with the same i as titles, so it needs at least as many entries.
        String[] titles = activity.getResources().getStringArray(model.getAdviceTitleArr());
        String[] descs = activity.getResources().getStringArray(model.getAdviceDescArr());
        container.removeAllViews();
        // For example, with 5 titles the collapsed view shows 2 items and the full view shows 5.
        // With 1 title, both views show 1.
        int count = full ? titles.length : Math.min(2, titles.length);
        for (int i = 0; i < count; i++) {
            ItemResultAdviceBinding item = ItemResultAdviceBinding.inflate(activity.getLayoutInflater(), container, true);
            item.tvTitle.setText(titles[i]);
            // In collapsed mode the second item keeps its title but has an empty description, as a
            // teaser.
            item.tvDesc.setText(full || i == 0 ? descs[i] : "");
            // Only the full view marks a last item. With 3 titles in full mode, i = 2 becomes a
            // red "important note" in place of its own title, and the others stay blue.
            boolean last = full && i == titles.length - 1;
            int color = last ? R.color.red_color : R.color.blue_color;
            if (last) {
                item.tvTitle.setText(R.string.advice_important_note);
            }
            item.viewIndicator.setBackgroundResource(color);
            item.tvTitle.setTextColor(ContextCompat.getColor(activity, color));
        }
    }

    /**
     * The advice, collapsed and locked behind the lock card until a rewarded ad is watched; ad-free
     * users get it unlocked. Unlocking hides the lock card and the mask and shows the full advice.
     */
    public static void showLockedAdvice(Activity activity, LinearLayout container, HealthLevelModel advice,
                                        View lockLayout, View mask, View rewardButton, View rewardIntersLayout) {
        // The collapsed advice is drawn first, so something shows while the lock is up.
        showAdvice(activity, container, advice, false);
        Runnable unlock = () -> {
            lockLayout.setVisibility(View.GONE);
            mask.setVisibility(View.GONE);
            showAdvice(activity, container, advice, true);
        };
        // The rewarded interstitial layout is hidden on every path.
        rewardIntersLayout.setVisibility(View.GONE);
        // Premium users skip the lock and the ad setup entirely.
        if (AppSettings.isPremium(activity)) {
            unlock.run();
            return;
        }
        lockLayout.setVisibility(View.VISIBLE);
        rewardButton.setVisibility(View.VISIBLE);
        // Only onUserEarnedReward unlocks. An ad that is shown, closed early or fails leaves the
        // advice locked, and the button stays usable.
        RewardAdManager.RewardAdCallback rewardCallback = new RewardAdManager.RewardAdCallback() {
            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailed(AdError adError) {
            }

            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                unlock.run();
            }
        };
        // The hosting activity's simple class name labels the ad placement, for example
        // HeartRateResultActivity.
        String placement = activity.getClass().getSimpleName();
        rewardButton.setOnClickListener(v -> {
            // A ready ad shows at once; otherwise a tap first loads one and then shows it.
            if (RewardAdManager.getInstance().isAdAvailable()) {
                RewardAdManager.getInstance().show(activity, placement, rewardCallback);
                return;
            }
            RewardAdManager.getInstance().loadAd(new RewardAdManager.RewardAdLoadListener() {
                @Override
                public void onRewardedAdLoaded() {
                    // The ad is skipped if the screen is closing by the time loading ends.
                    if (!activity.isFinishing()) {
                        RewardAdManager.getInstance().show(activity, placement, rewardCallback);
                    }
                }

                @Override
                public void onLoadFailed(LoadAdError loadAdError) {
                    // On a failed load the user only sees a toast, and the lock stays.
                    Toast.makeText(activity, R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    /**
     * Recommended articles after the container's first child, its heading.
     */
    public static void showRecommend(Activity activity, LinearLayout container, List<InfoCateModel> models) {
        // Expects the heading as child 0. It is kept aside and re-added, so repeated calls replace
        // only the articles.
        View heading = container.getChildAt(0);
        container.removeAllViews();
        container.addView(heading);
        for (InfoCateModel model : models) {
            ItemInsightsRecommendBinding item = ItemInsightsRecommendBinding.inflate(activity.getLayoutInflater(), container, true);
            item.ivCover.setImageResource(model.getInfoCover());
            item.tvTitle.setText(model.getInfoTitle());
            item.getRoot().setOnClickListener(v -> InfoDetailActivity.start(activity, model));
        }
    }

    /**
     * Uses the default recommendation list from InfoUtils.
     */
    public static void showRecommend(Activity activity, LinearLayout container) {
        showRecommend(activity, container, InfoUtils.getRecommendInfoList());
    }

    /**
     * One bar per reading, oldest on the left; values, colours and labels are given newest first,
     * as the record lists are. format prints a bar's value, e.g. "%.0f".
     */
    public static void showChart(BarChart chart, List<Float> values, List<Integer> colors, List<String> labels,
                                 String format) {
        // Copies are reversed so the caller's lists keep their order.
        List<String> xLabels = new ArrayList<>(labels);
        Collections.reverse(xLabels);
        List<Integer> xColors = new ArrayList<>(colors);
        Collections.reverse(xColors);
        ArrayList<BarEntry> entries = new ArrayList<>();
        // Values are read from the end: newest-first values 80, 72, 65 become x0 = 65, x1 = 72, x2
        // = 80. Each entry holds its value in a one-element array.
        for (int x = 0; x < values.size(); x++) {
            entries.add(new BarEntry(x, new float[]{values.get(values.size() - 1 - x)}));
        }
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.setNoDataText("");
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Axis values are rounded to a bar index, and any index outside the labels gets an
                // empty label.
                int position = Math.round(value);
                return position >= 0 && position < xLabels.size() ? xLabels.get(position) : "";
            }
        });
        // With no readings the axis setup still applies, but the chart is cleared and, since the
        // no-data text is empty, shows blank.
        if (entries.isEmpty()) {
            chart.clear();
            return;
        }
        BarDataSet set = new BarDataSet(entries, "");
        set.setColors(xColors);
        set.setDrawValues(true);
        // Bar values are printed with the caller's format pattern in the default locale.
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.getDefault(), format, value);
            }
        });
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        // Bars sit one unit apart, so each takes 0.6 of its slot.
        data.setBarWidth(0.6f);
        chart.setData(data);
        // At most 7 bars fit in view, and the view centres on the last, newest entry. With 10
        // readings, bars near indexes 3 to 9 show first and the older ones scroll into view.
        chart.setVisibleXRangeMaximum(7f);
        chart.centerViewTo(entries.size() - 1, 0, YAxis.AxisDependency.LEFT);
    }

    /**
     * The range a detail screen starts with: the same day one year earlier at 00:00 through today
     * at 23:59, as {start, end}.
     */
    static long[] defaultRange() {
        // Uses the same month and day with the year minus one, at 00:00, and today at 23:59. It
        // relies on getDateFields and toMillis sharing the zero-based month.
        int[] fields = DateUtils.getDateFields(System.currentTimeMillis());
        return new long[]{DateUtils.toMillis(fields[0] - 1, fields[1], fields[2], 0, 0),
                DateUtils.toMillis(fields[0], fields[1], fields[2], 23, 59)};
    }

    static String formatRange(long start, long end) {
        // Both ends use the pattern MMM dd,yyyy, joined by a spaced dash.
        return DateUtils.formatTimestamp(start, "MMM dd,yyyy") + " - " + DateUtils.formatTimestamp(end, "MMM dd,yyyy");
    }

    /**
     * A date range picker on the range; the chosen days come back from 00:00 of the first to
     * 23:59 of the last.
     */
    static void pickDateRange(Fragment fragment, long start, long end, RangeListener listener) {
        // addTimeZoneOffset turns local times into the UTC-midnight form the picker works in, and
        // the calendar opens at the end's month. On confirm, the last day's UTC midnight plus 24
        // hours minus 60 seconds gives 23:59, and removeTimeZoneOffset turns both ends back into
        // local time.
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()
                        .setOpenAt(DateUtils.addTimeZoneOffset(end)).build())
                .setSelection(new Pair<>(DateUtils.addTimeZoneOffset(start), DateUtils.addTimeZoneOffset(end)))
                .build();
        // The picker reports each chosen day as UTC midnight.
        picker.addOnPositiveButtonClickListener(days -> listener.onRange(DateUtils.removeTimeZoneOffset(days.first),
                DateUtils.removeTimeZoneOffset(days.second + 24 * 60 * 60 * 1000 - 60 * 1000)));
        // Shown through the fragment's child manager under the tag date_range.
        picker.show(fragment.getChildFragmentManager(), "date_range");
    }

    /**
     * Receives a start and end in local millis, both inclusive.
     */
    public interface RangeListener {
        void onRange(long start, long end);
    }
}
