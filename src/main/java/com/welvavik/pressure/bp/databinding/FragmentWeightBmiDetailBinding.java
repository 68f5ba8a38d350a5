/*
 * Holds typed, non-null references to the views of the fragment_weight_bmi_detail layout and
 * offers static factories that inflate or attach that layout and return its binding. The protected
 * constructor only copies each view argument into its public final field; a subclass such as
 * FragmentWeightBmiDetailBindingImpl supplies them after mapping the inflated tree. Every inflate
 * overload ends in inflateInternal with the same layout id, and both bind overloads cast the base
 * class's bind result for that id, so callers get the concrete instance typed as this abstract
 * class.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentWeightBmiDetailBinding extends ViewDataBinding {
  /**
   * Filled from the constructor parameter barChartViewBmi; the parameter and field names differ,
   * so search by position, not name, when matching arguments.
   */
  @NonNull
  public final BarChart barChartBmi;

  /**
   * Filled from the constructor parameter barChartViewWeight.
   */
  @NonNull
  public final BarChart barChartWeight;

  @NonNull
  public final View bgView;

  /**
   * bmiType0 through bmiType7 are eight separate LinearLayouts assigned in numeric order; nothing
   * here groups them into an array.
   */
  @NonNull
  public final LinearLayout bmiType0;

  @NonNull
  public final LinearLayout bmiType1;

  @NonNull
  public final LinearLayout bmiType2;

  @NonNull
  public final LinearLayout bmiType3;

  @NonNull
  public final LinearLayout bmiType4;

  @NonNull
  public final LinearLayout bmiType5;

  @NonNull
  public final LinearLayout bmiType6;

  @NonNull
  public final LinearLayout bmiType7;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView btnSelectTracker;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverageBmi;

  @NonNull
  public final LinearLayout lyAverageWeight;

  @NonNull
  public final ConstraintLayout lyChartBmi;

  @NonNull
  public final ConstraintLayout lyChartWeight;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMaxBmi;

  @NonNull
  public final LinearLayout lyMaxWeight;

  @NonNull
  public final LinearLayout lyMinBmi;

  @NonNull
  public final LinearLayout lyMinWeight;

  /**
   * Container for the two included recommendation layouts; the subclass fills it from slot 1 and
   * clears its tag.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  /**
   * The only PieChart here; both other charts are BarChart.
   */
  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverageBmi;

  @NonNull
  public final CustomTextView tvAverageWeight;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvMaxBmi;

  @NonNull
  public final CustomTextView tvMaxWeight;

  @NonNull
  public final CustomTextView tvMinBmi;

  @NonNull
  public final CustomTextView tvMinWeight;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnitWeight;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * Parameters are sorted alphabetically by name, and the subclass must pass its views in exactly
   * this order; most parameters share a type, so two swapped arguments still compile but put views
   * in the wrong fields.
   */
  protected FragmentWeightBmiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartViewBmi, BarChart barChartViewWeight, View bgView,
      LinearLayout bmiType0, LinearLayout bmiType1, LinearLayout bmiType2, LinearLayout bmiType3,
      LinearLayout bmiType4, LinearLayout bmiType5, LinearLayout bmiType6, LinearLayout bmiType7,
      LinearLayout btnAddRecord, CustomTextView btnAllHistory, ImageView btnBack,
      LinearLayout btnPickDate, ImageView btnReminder, ImageView btnSelectTracker, ImageView ivTip,
      RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble, LinearLayout lyAverageBmi,
      LinearLayout lyAverageWeight, ConstraintLayout lyChartBmi, ConstraintLayout lyChartWeight,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMaxBmi,
      LinearLayout lyMaxWeight, LinearLayout lyMinBmi, LinearLayout lyMinWeight,
      LinearLayout lyRecommend, LinearLayout lyStatistics, ConstraintLayout lyTrackerBubble,
      LinearLayout lyType, PieChart pieChartView, RecyclerView recyclerView,
      NestedScrollView scrollView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
      CustomTextView tvAverageBmi, CustomTextView tvAverageWeight, CustomTextView tvBmi,
      CustomTextView tvDateRange, CustomTextView tvDetail, CustomTextView tvMaxBmi,
      CustomTextView tvMaxWeight, CustomTextView tvMinBmi, CustomTextView tvMinWeight,
      CustomTextView tvTip, CustomTextView tvTitle, CustomTextView tvUnitWeight,
      CustomTextView tvWeight) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored unchanged with no null check, so the @NonNull on the fields holds
    // only if the caller passes mapped views.
    this.barChartBmi = barChartViewBmi;
    this.barChartWeight = barChartViewWeight;
    this.bgView = bgView;
    this.bmiType0 = bmiType0;
    this.bmiType1 = bmiType1;
    this.bmiType2 = bmiType2;
    this.bmiType3 = bmiType3;
    this.bmiType4 = bmiType4;
    this.bmiType5 = bmiType5;
    this.bmiType6 = bmiType6;
    this.bmiType7 = bmiType7;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnSelectTracker = btnSelectTracker;
    this.ivTip = ivTip;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverageBmi = lyAverageBmi;
    this.lyAverageWeight = lyAverageWeight;
    this.lyChartBmi = lyChartBmi;
    this.lyChartWeight = lyChartWeight;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMaxBmi = lyMaxBmi;
    this.lyMaxWeight = lyMaxWeight;
    this.lyMinBmi = lyMinBmi;
    this.lyMinWeight = lyMinWeight;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverageBmi = tvAverageBmi;
    this.tvAverageWeight = tvAverageWeight;
    this.tvBmi = tvBmi;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvMaxBmi = tvMaxBmi;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMinBmi = tvMinBmi;
    this.tvMinWeight = tvMinWeight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnitWeight = tvUnitWeight;
    this.tvWeight = tvWeight;
  }

  /**
   * Uses the default binding component and otherwise behaves like the deprecated overload below,
   * with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards parent and attach flag unchanged, adding only the default component.
   */
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object here and passed straight to inflateInternal together with this
   * class's layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightBmiDetailBinding>inflateInternal(inflater, com.welvavik.sugar.monitor.R.layout.fragment_weight_bmi_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightBmiDetailBinding>inflateInternal(inflater, com.welvavik.sugar.monitor.R.layout.fragment_weight_bmi_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentWeightBmiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightBmiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the result is cast without a
    // check, so the caller receives whatever concrete binding that lookup builds.
    return (FragmentWeightBmiDetailBinding)bind(component, view, com.welvavik.sugar.monitor.R.layout.fragment_weight_bmi_detail);
  }
}
