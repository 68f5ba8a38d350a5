/*
 * Declares the step screen's data-binding contract: 26 public view fields, each set once by the
 * protected constructor, and static inflate and bind methods that route to ViewDataBinding with
 * the activity_step layout. A concrete subclass supplies the views. The non-deprecated overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated ones, which take an
 * explicit component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;
import com.github.mikephil.charting.charts.BarChart;

public abstract class ActivityStepBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgressView arcProgress;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnSelectRange;

  @NonNull
  public final LinearLayout btnUnlock;

  @NonNull
  public final ImageView ivCalories;

  @NonNull
  public final NestedScrollView lyData;

  @NonNull
  public final LinearLayout lyLineChart;

  @NonNull
  public final LinearLayout lyPermission;

  @NonNull
  public final LinearLayout lyStepDistance;

  @NonNull
  public final RelativeLayout lyStepGoal;

  @NonNull
  public final LinearLayout lyStepTime;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMin;

  @NonNull
  public final CustomTextView tvPermissionTip;

  @NonNull
  public final CustomTextView tvStepDistance;

  @NonNull
  public final CustomTextView tvStepGoal;

  @NonNull
  public final CustomTextView tvStepTime;

  @NonNull
  public final CustomTextView tvTodayCalories;

  @NonNull
  public final CustomTextView tvTodayStep;

  @NonNull
  public final CustomTextView tvUnlockSth;

  /**
   * Parameters come in the same order as the fields, which is alphabetical by field name. A
   * subclass must pass each view in exactly this position: many parameters share a type, so a swap
   * would still compile. _localFieldCount goes to the superclass as the number of observable
   * fields it tracks.
   */
  protected ActivityStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgressView arcProgress, BarChart barChart, ImageView btnBack,
      FrameLayout btnSelectRange, LinearLayout btnUnlock, ImageView ivCalories,
      NestedScrollView lyData, LinearLayout lyLineChart, LinearLayout lyPermission,
      LinearLayout lyStepDistance, RelativeLayout lyStepGoal, LinearLayout lyStepTime,
      RelativeLayout lyTitleBar, AppCompatSpinner spinner, CustomTextView tvAverage,
      CustomTextView tvDetail, CustomTextView tvGoal, CustomTextView tvMax, CustomTextView tvMin,
      CustomTextView tvPermissionTip, CustomTextView tvStepDistance, CustomTextView tvStepGoal,
      CustomTextView tvStepTime, CustomTextView tvTodayCalories, CustomTextView tvTodayStep,
      CustomTextView tvUnlockSth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.barChart = barChart;
    this.btnBack = btnBack;
    this.btnSelectRange = btnSelectRange;
    this.btnUnlock = btnUnlock;
    this.ivCalories = ivCalories;
    this.lyData = lyData;
    this.lyLineChart = lyLineChart;
    this.lyPermission = lyPermission;
    this.lyStepDistance = lyStepDistance;
    this.lyStepGoal = lyStepGoal;
    this.lyStepTime = lyStepTime;
    this.lyTitleBar = lyTitleBar;
    this.spinner = spinner;
    this.tvAverage = tvAverage;
    this.tvDetail = tvDetail;
    this.tvGoal = tvGoal;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvPermissionTip = tvPermissionTip;
    this.tvStepDistance = tvStepDistance;
    this.tvStepGoal = tvStepGoal;
    this.tvStepTime = tvStepTime;
    this.tvTodayCalories = tvTodayCalories;
    this.tvTodayStep = tvTodayStep;
    this.tvUnlockSth = tvUnlockSth;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on inflateInternal building the binding registered for this layout id.
    // attachToRoot takes effect only when root is non-null.
    return (ActivityStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_step, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root has no parent and takes no layout params from
    // one.
    return (ActivityStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_step, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the activity_step layout.
    return (ActivityStepBinding)ViewDataBinding.bind(component, view, R.layout.activity_step);
  }
}
