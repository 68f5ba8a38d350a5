/*
 * Declares typed references to the views of fragment_water_detail: the bar chart, the today and
 * goal texts, the alarm bubble and button, the record list, the scroll view and several section
 * containers. The class is abstract. Its static inflate and bind methods hand the layout ID to
 * ViewDataBinding, which builds the binding for that layout and passes the views to the protected
 * constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one, so
 * every path reaches the same layout resource.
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

import com.github.mikephil.charting.charts.BarChart;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

/**
 * Base binding for the water statistics page: today against the goal or the average, the week
 * chart, the latest records, the reminder entry and the recommended articles in lyRecommend.
 */
public abstract class FragmentWaterDetailBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and marked non-null, and the constructor is the only
   * place it is set.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout addWaterButton;

  @NonNull
  public final CustomTextView historyButton;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView alarmTop;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final RelativeLayout alarmButton;

  @NonNull
  public final ConstraintLayout alarmBubble;

  @NonNull
  public final LinearLayout lyAverage;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final ConstraintLayout lyDetails;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMax;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout modeSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvGoalLabel;

  @NonNull
  public final CustomTextView tvGoalValue;

  @NonNull
  public final CustomTextView tvGoalUnit;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvTodayVolume;

  @NonNull
  public final CustomTextView tvTodayUnit;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores each view in its matching field in parameter order, so callers must pass views of the
   * declared types in exactly this order; _localFieldCount tells ViewDataBinding how many
   * observable fields it watches for changes.
   */
  protected FragmentWaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, View bgView, LinearLayout addWaterButton, CustomTextView historyButton,
      ImageView btnBack, LinearLayout btnPickDate, ImageView alarmTop, ImageView loadingView,
      RelativeLayout alarmButton, ConstraintLayout alarmBubble, LinearLayout lyAverage,
      ConstraintLayout lyChart, ConstraintLayout lyDetails, View placeholderView,
      LinearLayout lyHistory, LinearLayout lyMax, LinearLayout lyRecommend, LinearLayout modeSwitch,
      RecyclerView recyclerView, NestedScrollView scrollView, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvGoalLabel, CustomTextView tvGoalValue,
      CustomTextView tvGoalUnit, CustomTextView tvDateRange, CustomTextView tvDetail,
      CustomTextView tvTodayVolume, CustomTextView tvTodayUnit, CustomTextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.bgView = bgView;
    this.addWaterButton = addWaterButton;
    this.historyButton = historyButton;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.alarmTop = alarmTop;
    this.loadingView = loadingView;
    this.alarmButton = alarmButton;
    this.alarmBubble = alarmBubble;
    this.lyAverage = lyAverage;
    this.lyChart = lyChart;
    this.lyDetails = lyDetails;
    this.placeholderView = placeholderView;
    this.lyHistory = lyHistory;
    this.lyMax = lyMax;
    this.lyRecommend = lyRecommend;
    this.modeSwitch = modeSwitch;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvGoalLabel = tvGoalLabel;
    this.tvGoalValue = tvGoalValue;
    this.tvGoalUnit = tvGoalUnit;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvTodayVolume = tvTodayVolume;
    this.tvTodayUnit = tvTodayUnit;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and the caller must add the root
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards; when attachToRoot is true the inflated tree is
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_water_detail and returns the binding built for
    // it, typed as this class; component may be null.
    return ViewDataBinding.<FragmentWaterDetailBinding>inflateInternal(inflater, R.layout.fragment_water_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attaching turned off.
    return ViewDataBinding.<FragmentWaterDetailBinding>inflateInternal(inflater, R.layout.fragment_water_detail, null, false, component);
  }

  public static FragmentWaterDetailBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_water_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout ID and the result is cast to this class,
    // so view must come from this layout.
    return (FragmentWaterDetailBinding)bind(component, view, R.layout.fragment_water_detail);
  }
}
