/*
 * Declares the data-binding base for the activity_measure_result layout. It holds public final
 * references to the views the result screen works with: text and image views, cards, several
 * layouts, a ConstraintLayout Barrier and a NestedScrollView. Instances come from the static
 * inflate and bind methods, which all pass that layout id to ViewDataBinding and let the
 * data-binding mapper create the concrete subclass. The overloads without a component use
 * DataBindingUtil's default one.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.HeartRateBarView;
import com.welvavik.sugar.monitor.R;

/**
 * Base binding for the pulse and stress result screen. contentView holds the recommended articles
 * under its first child, the section header.
 */
public abstract class ActivityMeasureResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdviceContainer;

  /**
   * A Barrier is a helper view that draws nothing of its own and whose position follows the
   * outermost edge of the views it references; it is held here like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout layoutAdvice;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  @NonNull
  public final LinearLayout btnWatchRewardAd;

  @NonNull
  public final CustomTextView btnCancelRewardInters;

  @NonNull
  public final ProgressBar layoutAdLoading;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivScienceArrow;

  @NonNull
  public final ImageView ivAdviceArrow;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final LinearLayout lyBehind;

  @NonNull
  public final FrameLayout viewAdviceMask;

  @NonNull
  public final LinearLayout lyPulse;

  @NonNull
  public final RelativeLayout lyPulseValue;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout layoutScienceDetail;

  @NonNull
  public final ConstraintLayout lyResultCount;

  @NonNull
  public final LinearLayout layoutRewardInters;

  @NonNull
  public final LinearLayout lyStress;

  @NonNull
  public final RelativeLayout lyStressValue;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CardView layoutAdviceLocked;

  @NonNull
  public final LinearLayout lyUnlockButton;

  @NonNull
  public final NativeViewMulti progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvScienceDesc;

  @NonNull
  public final CustomTextView tvStressDesc;

  @NonNull
  public final CustomTextView tvHealthCondition;

  @NonNull
  public final CustomTextView tvPulseLevel;

  @NonNull
  public final CustomTextView tvStressLevel;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvPulseTitle;

  @NonNull
  public final CustomTextView tvPulseDesc;

  @NonNull
  public final CustomTextView tvAdCountdown;

  @NonNull
  public final CustomTextView tvStress;

  @NonNull
  public final CustomTextView tvStressTitle;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitlePulse;

  @NonNull
  public final CustomTextView tvTitleStress;

  @NonNull
  public final CustomTextView tvUnitPulse;

  @NonNull
  public final CustomTextView tvUnitStress;

  @NonNull
  public final CustomTextView tvPulseValue;

  @NonNull
  public final CustomTextView tvStressValue;

  @NonNull
  public final CustomTextView tvWatchAd;

  @NonNull
  public final HeartRateBarView pulseIndicatorView;

  /**
   * Arguments are stored in the order listed, so the subclass must pass each view in its own slot;
   * many share CustomTextView or LinearLayout as their type, so a swap between two of them would
   * still compile yet point fields at the wrong views.
   */
  protected ActivityMeasureResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdviceContainer, Barrier barrier, ImageView btnClose, FrameLayout layoutAdvice,
      CustomTextView btnDelete, CustomTextView btnDone, LinearLayout btnWatchRewardAd,
      CustomTextView btnCancelRewardInters, ProgressBar layoutAdLoading, ImageView ivAdvice,
      ImageView ivScienceArrow, ImageView ivAdviceArrow, CardView lyAdvice, LinearLayout lyBehind,
      FrameLayout viewAdviceMask, LinearLayout lyPulse, RelativeLayout lyPulseValue,
      LinearLayout contentView, LinearLayout layoutScienceDetail, ConstraintLayout lyResultCount,
      LinearLayout layoutRewardInters, LinearLayout lyStress, RelativeLayout lyStressValue,
      ConstraintLayout lySummary, RelativeLayout lyTitleBar, CardView layoutAdviceLocked,
      LinearLayout lyUnlockButton, NativeViewMulti progressView, NestedScrollView scrollView,
      CustomTextView tvScienceDesc, CustomTextView tvStressDesc, CustomTextView tvHealthCondition,
      CustomTextView tvPulseLevel, CustomTextView tvStressLevel, CustomTextView tvPulse,
      CustomTextView tvPulseTitle, CustomTextView tvPulseDesc, CustomTextView tvAdCountdown,
      CustomTextView tvStress, CustomTextView tvStressTitle, CustomTextView tvDate,
      CustomTextView tvTitle, CustomTextView tvTitlePulse, CustomTextView tvTitleStress,
      CustomTextView tvUnitPulse, CustomTextView tvUnitStress, CustomTextView tvPulseValue,
      CustomTextView tvStressValue, CustomTextView tvWatchAd, HeartRateBarView pulseIndicatorView) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the root is
    // not kept as a field here, and getRoot comes from ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdviceContainer = llAdviceContainer;
    this.barrier = barrier;
    this.btnClose = btnClose;
    this.layoutAdvice = layoutAdvice;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnWatchRewardAd = btnWatchRewardAd;
    this.btnCancelRewardInters = btnCancelRewardInters;
    this.layoutAdLoading = layoutAdLoading;
    this.ivAdvice = ivAdvice;
    this.ivScienceArrow = ivScienceArrow;
    this.ivAdviceArrow = ivAdviceArrow;
    this.lyAdvice = lyAdvice;
    this.lyBehind = lyBehind;
    this.viewAdviceMask = viewAdviceMask;
    this.lyPulse = lyPulse;
    this.lyPulseValue = lyPulseValue;
    this.contentView = contentView;
    this.layoutScienceDetail = layoutScienceDetail;
    this.lyResultCount = lyResultCount;
    this.layoutRewardInters = layoutRewardInters;
    this.lyStress = lyStress;
    this.lyStressValue = lyStressValue;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.layoutAdviceLocked = layoutAdviceLocked;
    this.lyUnlockButton = lyUnlockButton;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.tvScienceDesc = tvScienceDesc;
    this.tvStressDesc = tvStressDesc;
    this.tvHealthCondition = tvHealthCondition;
    this.tvPulseLevel = tvPulseLevel;
    this.tvStressLevel = tvStressLevel;
    this.tvPulse = tvPulse;
    this.tvPulseTitle = tvPulseTitle;
    this.tvPulseDesc = tvPulseDesc;
    this.tvAdCountdown = tvAdCountdown;
    this.tvStress = tvStress;
    this.tvStressTitle = tvStressTitle;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvTitlePulse = tvTitlePulse;
    this.tvTitleStress = tvTitleStress;
    this.tvUnitPulse = tvUnitPulse;
    this.tvUnitStress = tvUnitStress;
    this.tvPulseValue = tvPulseValue;
    this.tvStressValue = tvStressValue;
    this.tvWatchAd = tvWatchAd;
    this.pulseIndicatorView = pulseIndicatorView;
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which the overloads that take a component
    // otherwise let the caller choose.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; the inflater does the attaching
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data-binding mapper for its binding; the
    // generic type argument only casts the result.
    return ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, R.layout.activity_measure_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, R.layout.activity_measure_result, null, false, component);
  }

  public static ActivityMeasureResultBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding the mapper makes for this layout id, so the cast
    // only holds for a view inflated from activity_measure_result.
    return (ActivityMeasureResultBinding)bind(component, view, R.layout.activity_measure_result);
  }
}
