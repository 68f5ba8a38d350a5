/*
 * Declares the abstract binding type for the fragment_blood_pressure_detail layout. It holds one
 * public final field per view with an id, each assigned once by the protected constructor from
 * arguments that a concrete subclass passes in a fixed order. Callers get an instance through the
 * static inflate overloads, which all end in ViewDataBinding.inflateInternal with that layout
 * resource, or through bind, which wraps a view already inflated from it. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and then delegate to the
 * overload that takes one.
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
import com.welvavik.sugar.monitor.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentBloodPressureDetailBinding extends ViewDataBinding {

  /**
   * A chart view from the com.github.mikephil.charting library, held here only as a reference to
   * the view in the layout.
   */
  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final View bgView;

  /**
   * bpType0 to bpType5 are six separate fields rather than an array, so code that walks them has
   * to name each one.
   */
  @NonNull
  public final LinearLayout bpType0;

  @NonNull
  public final LinearLayout bpType1;

  @NonNull
  public final LinearLayout bpType2;

  @NonNull
  public final LinearLayout bpType3;

  @NonNull
  public final LinearLayout bpType4;

  @NonNull
  public final LinearLayout bpType5;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnSelectTracker;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyDiastolic;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * lyGuideMask is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMode;

  @NonNull
  public final LinearLayout lyPulse;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final LinearLayout lySystolic;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  /**
   * The pie chart comes from the same charting library as barChartView and is also just a view
   * reference.
   */
  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field is typed as NestedScrollView, so the view at this id must be one, or the subclass
   * cast fails.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvMode;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvSystolic;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The subclass passes its casted slots by position, so argument order is the contract.
   * Reordering two parameters of the same type still compiles but wires the wrong view to a field.
   * _localFieldCount goes to the superclass as the number of observable fields it tracks.
   */
  protected FragmentBloodPressureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartView, View bgView, LinearLayout bpType0,
      LinearLayout bpType1, LinearLayout bpType2, LinearLayout bpType3, LinearLayout bpType4,
      LinearLayout bpType5, LinearLayout btnAddRecord, CustomTextView btnAllHistory,
      ImageView btnBack, ImageView btnLeft, LinearLayout btnPickDate, ImageView btnReminder,
      ImageView btnRight, ImageView btnSelectTracker, ImageView ivTip, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, ConstraintLayout lyChart, LinearLayout lyDiastolic,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMode,
      LinearLayout lyPulse, LinearLayout lyRecommend, LinearLayout lyStatistics,
      LinearLayout lySystolic, ConstraintLayout lyTrackerBubble, LinearLayout lyType,
      PieChart pieChartView, RecyclerView recyclerView, NestedScrollView scrollView,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvDateRange,
      CustomTextView tvDetail, CustomTextView tvDiastolic, CustomTextView tvMode,
      CustomTextView tvPulse, CustomTextView tvSystolic, CustomTextView tvTip,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bpType0 = bpType0;
    this.bpType1 = bpType1;
    this.bpType2 = bpType2;
    this.bpType3 = bpType3;
    this.bpType4 = bpType4;
    this.bpType5 = bpType5;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnLeft = btnLeft;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnRight = btnRight;
    this.btnSelectTracker = btnSelectTracker;
    this.ivTip = ivTip;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyDiastolic = lyDiastolic;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMode = lyMode;
    this.lyPulse = lyPulse;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lySystolic = lySystolic;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvDiastolic = tvDiastolic;
    this.tvMode = tvMode;
    this.tvPulse = tvPulse;
    this.tvSystolic = tvSystolic;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * This is the shortest entry point. It adds the default component and continues through the
   * two-argument deprecated overload.
   */
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies layout params for the inflated root view, and attachToRoot
   * decides whether that view is also added to root.
   */
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component arrives untyped and is handed straight to inflateInternal together with this
   * layout's resource id.
   */
  @Deprecated
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBloodPressureDetailBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned hierarchy is not added to
   * any container and the caller must add it.
   */
  @Deprecated
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBloodPressureDetailBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_detail, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from fragment_blood_pressure_detail, because the
   * lookup below is keyed on that layout id.
   */
  public static FragmentBloodPressureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodPressureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view is of this type; a binding of any other type
    // makes it throw ClassCastException.
    return (FragmentBloodPressureDetailBinding)bind(component, view, R.layout.fragment_blood_pressure_detail);
  }
}
