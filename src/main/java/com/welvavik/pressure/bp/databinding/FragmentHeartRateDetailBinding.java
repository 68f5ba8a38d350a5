/*
 * Declares the typed view handles for the heart-rate detail screen, plus the static factories that
 * produce a binding for R.layout.fragment_heart_rate_detail. The handles cover its title bar, bar
 * and pie charts, min, max and average statistics, history list, alarm and guide bubbles, and
 * loading animation. The protected constructor takes 38 views in a fixed order from the concrete
 * subclass and stores each in a public final field. The factories without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking
 * forms, which call bind or inflateInternal and cast the result.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentHeartRateDetailBinding extends ViewDataBinding {
    @NonNull
    public final BarChart barChart;
    /**
     * Typed as a plain View rather than a specific widget class; bgView and guideMaskLayout are
     * the only two fields declared this way.
     */
    @NonNull
    public final View bgView;
    @NonNull
    public final LinearLayout addRecordButton;
    @NonNull
    public final CustomTextView allHistoryButton;
    @NonNull
    public final ImageView backButton;
    /**
     * The button fields are not one widget type: addRecordButton and pickDateButton are
     * LinearLayouts, backButton, reminderButton and selectTrackerButton are ImageViews, and only
     * allHistoryButton is a text view, so text can be set on that one alone.
     */
    @NonNull
    public final LinearLayout pickDateButton;
    @NonNull
    public final ImageView reminderButton;
    @NonNull
    public final ImageView selectTrackerButton;
    @NonNull
    public final LinearLayout hrType0;
    @NonNull
    public final LinearLayout hrType1;
    @NonNull
    public final LinearLayout hrType2;
    @NonNull
    public final ImageView tipIcon;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    /**
     * Holds the two included item_insights_recommend layouts that the subclass keeps as child
     * bindings.
     */
    @NonNull
    public final LinearLayout recommendLayout;
    @NonNull
    public final RelativeLayout addAlarmLayout;
    @NonNull
    public final ConstraintLayout alarmBubbleLayout;
    @NonNull
    public final LinearLayout averageLayout;
    @NonNull
    public final ConstraintLayout chartLayout;
    @NonNull
    public final ConstraintLayout guideBubbleLayout;
    @NonNull
    public final View guideMaskLayout;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final LinearLayout maxLayout;
    @NonNull
    public final LinearLayout minLayout;
    @NonNull
    public final LinearLayout statisticsLayout;
    @NonNull
    public final ConstraintLayout trackerBubbleLayout;
    @NonNull
    public final LinearLayout typeLayout;
    /**
     * barChart and pieChart come from the com.github.mikephil.charting library; the binding only
     * holds the references, and the charts receive their data elsewhere.
     */
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomTextView alarmDescText;
    @NonNull
    public final CustomTextView alarmTitleText;
    @NonNull
    public final CustomTextView averageText;
    @NonNull
    public final CustomTextView dateRangeText;
    @NonNull
    public final CustomTextView detailText;
    @NonNull
    public final CustomTextView maxText;
    @NonNull
    public final CustomTextView minText;
    @NonNull
    public final CustomTextView tipText;
    @NonNull
    public final CustomTextView titleText;

    /**
     * Parameter order does not follow field order: lyRecommend is the 23rd parameter, between
     * lyMin and lyStatistics, although recommendLayout is declared after loadingAnimation. Several
     * names also change on assignment, for example barChartView to barChart, lottieLoading to
     * loadingAnimation and ivTip to tipIcon, so match by position when changing the subclass call.
     */
    protected FragmentHeartRateDetailBinding(Object bindingComponent, View root, int localFieldCount
        , BarChart barChartView
        , View bgView
        , LinearLayout btnAddRecord
        , CustomTextView btnAllHistory
        , ImageView btnBack
        , LinearLayout btnPickDate
        , ImageView btnReminder
        , ImageView btnSelectTracker
        , LinearLayout hrType0
        , LinearLayout hrType1
        , LinearLayout hrType2
        , ImageView ivTip
        , LottieAnimationView lottieLoading
        , RelativeLayout lyAddAlarm
        , ConstraintLayout lyAlarmBubble
        , LinearLayout lyAverage
        , ConstraintLayout lyChart
        , ConstraintLayout lyGuideBubble
        , View lyGuideMask
        , LinearLayout lyHistory
        , LinearLayout lyMax
        , LinearLayout lyMin
        , LinearLayout lyRecommend
        , LinearLayout lyStatistics
        , ConstraintLayout lyTrackerBubble
        , LinearLayout lyType
        , PieChart pieChartView
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , CustomTextView tvAlarmDesc
        , CustomTextView tvAlarmTitle
        , CustomTextView tvAverage
        , CustomTextView tvDateRange
        , CustomTextView tvDetail
        , CustomTextView tvMax
        , CustomTextView tvMin
        , CustomTextView tvTip
        , CustomTextView tvTitle
    ) {
        // localFieldCount sizes the table of observed fields in ViewDataBinding; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.barChart = barChartView;
        this.bgView = bgView;
        this.addRecordButton = btnAddRecord;
        this.allHistoryButton = btnAllHistory;
        this.backButton = btnBack;
        this.pickDateButton = btnPickDate;
        this.reminderButton = btnReminder;
        this.selectTrackerButton = btnSelectTracker;
        this.hrType0 = hrType0;
        this.hrType1 = hrType1;
        this.hrType2 = hrType2;
        this.tipIcon = ivTip;
        this.loadingAnimation = lottieLoading;
        this.recommendLayout = lyRecommend;
        this.addAlarmLayout = lyAddAlarm;
        this.alarmBubbleLayout = lyAlarmBubble;
        this.averageLayout = lyAverage;
        this.chartLayout = lyChart;
        this.guideBubbleLayout = lyGuideBubble;
        this.guideMaskLayout = lyGuideMask;
        this.historyLayout = lyHistory;
        this.maxLayout = lyMax;
        this.minLayout = lyMin;
        this.statisticsLayout = lyStatistics;
        this.trackerBubbleLayout = lyTrackerBubble;
        this.typeLayout = lyType;
        this.pieChart = pieChartView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.alarmDescText = tvAlarmDesc;
        this.alarmTitleText = tvAlarmTitle;
        this.averageText = tvAverage;
        this.dateRangeText = tvDateRange;
        this.detailText = tvDetail;
        this.maxText = tvMax;
        this.minText = tvMin;
        this.tipText = tvTip;
        this.titleText = tvTitle;
    }

    /**
     * Binds an existing view tree with the default component; the tree is expected to come from
     * fragment_heart_rate_detail.
     */
    public static FragmentHeartRateDetailBinding bindView(@NonNull View view) {
      return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHeartRateDetailBinding bindViewWithComponent(@NonNull  View view
            , @Nullable  Object bindingComponent) {
        // The cast relies on bind returning the binding class registered for this layout id.
        return (FragmentHeartRateDetailBinding)bind(bindingComponent, view, R.layout.fragment_heart_rate_detail);
    }

    /**
     * Inflates detached: inflateViewDetached passes a null parent with attachToRoot false, so the
     * returned root has no parent until the caller adds it.
     */
    @NonNull
    public static FragmentHeartRateDetailBinding inflateView(@NonNull LayoutInflater inflater) {
      return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing attachToRoot true adds the inflated tree to root immediately; with false, root only
     * supplies layout parameters, and a null root supplies none.
     */
    @NonNull
    public static FragmentHeartRateDetailBinding inflateViewInRoot(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
      return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeartRateDetailBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater
            , @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        return (FragmentHeartRateDetailBinding)inflateInternal(inflater, R.layout.fragment_heart_rate_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentHeartRateDetailBinding inflateViewDetached(@NonNull  LayoutInflater inflater
            , @Nullable  Object bindingComponent) {
        // Inflates the same way as inflateViewWithComponent, with no parent and no attaching.
        return (FragmentHeartRateDetailBinding)inflateInternal(inflater, R.layout.fragment_heart_rate_detail, null, false, bindingComponent);
    }
}
