/*
 * Declares the binding type for the blood pressure result layout: one final, non-null field per
 * view, each set once by the protected constructor. Static inflate and bind entry points return
 * the concrete subclass. inflate builds a new view tree from activity_blood_pressure_result, while
 * bind wraps a tree that is already inflated. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated ones. Fields and constructor parameters
 * are in alphabetical order of name, and ActivityBloodPressureResultBindingImpl must pass its cast
 * slots in that same order.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.BloodPressureBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;
import com.github.mikephil.charting.charts.BarChart;
import com.vellaria.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ActivityBloodPressureResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final View bgView;

  /**
   * The subclass casts its layout view to this widget class, so the layout element must be a
   * BloodPressureBarView or the cast fails at inflation.
   */
  @NonNull
  public final BloodPressureBarView bpBar;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnCollage;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  @NonNull
  public final LinearLayout btnReward;

  @NonNull
  public final CustomTextView btnRewardCancel;

  /**
   * Typed as a third-party flow layout class; the layout element must use the same class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyDiastolic;

  @NonNull
  public final FrameLayout lyMask;

  @NonNull
  public final LinearLayout lyPulse;

  /**
   * In the subclass this view holds two included item_insights_recommend layouts; their bindings
   * are private fields there and are not exposed here.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final ConstraintLayout lyResult;

  @NonNull
  public final LinearLayout lyRewardInters;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final LinearLayout lySystolic;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CardView lyUnlock;

  @NonNull
  public final LinearLayout lyUnlockButton;

  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * The subclass maps this view through an id taken from a dependency's R class rather than the
   * app's own.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvRange;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvSystolic;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWatchAd;

  /**
   * Parameters are positional. The subclass passes slot 30 as adviceContainer and slot 33 as
   * tvWatchAd, so adding or removing a view needs matching changes here and in the subclass's
   * super call. Many parameters share the CustomTextView type, so swapping two of them still
   * compiles but binds the wrong views.
   */
  protected ActivityBloodPressureResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainer, BarChart barChartView, View bgView,
      BloodPressureBarView bpBar, CustomTextView btnAllHistory, ImageView btnBack,
      FrameLayout btnCollage, CustomTextView btnDelete, CustomTextView btnDone,
      LinearLayout btnReward, CustomTextView btnRewardCancel, FlowLayout flowLayout,
      ProgressBar intersLoading, ImageView ivAdvice, ImageView ivCollage, ImageView ivInfo,
      CardView lyAdvice, ConstraintLayout lyChart, LinearLayout lyDiastolic, FrameLayout lyMask,
      LinearLayout lyPulse, LinearLayout lyRecommend, ConstraintLayout lyResult,
      LinearLayout lyRewardInters, ConstraintLayout lySummary, LinearLayout lySystolic,
      RelativeLayout lyTitleBar, CardView lyUnlock, LinearLayout lyUnlockButton,
      NativeViewMulti nativeView, NestedScrollView scrollView, CustomTextView tvDiastolic,
      CustomTextView tvLevel, CustomTextView tvPulse, CustomTextView tvRange,
      CustomTextView tvResultDesc, CustomTextView tvRewardInters, CustomTextView tvSystolic,
      CustomTextView tvTime, CustomTextView tvTitle, CustomTextView tvWatchAd) {
    // The subclass passes a local field count of 0, so the base tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bpBar = bpBar;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.flowLayout = flowLayout;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivCollage = ivCollage;
    this.ivInfo = ivInfo;
    this.lyAdvice = lyAdvice;
    this.lyChart = lyChart;
    this.lyDiastolic = lyDiastolic;
    this.lyMask = lyMask;
    this.lyPulse = lyPulse;
    this.lyRecommend = lyRecommend;
    this.lyResult = lyResult;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lySystolic = lySystolic;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvDiastolic = tvDiastolic;
    this.tvLevel = tvLevel;
    this.tvPulse = tvPulse;
    this.tvRange = tvRange;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvSystolic = tvSystolic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWatchAd = tvWatchAd;
  }

  /**
   * Returns a detached tree; the caller attaches getRoot itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached to any view group.
    return ViewDataBinding.<ActivityBloodPressureResultBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_result, null, false, component);
  }

  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the root, and attachToRoot decides whether the
    // root is also added to it; the binding is returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodPressureResultBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_result, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, returns its binding, using the default
   * component.
   */
  public static ActivityBloodPressureResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodPressureResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_blood_pressure_result.
    return (ActivityBloodPressureResultBinding)bind(component, view, R.layout.activity_blood_pressure_result);
  }
}
