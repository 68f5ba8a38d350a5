/*
 * Holds typed, non-null references to the views of the activity_heart_rate_result layout, so
 * screen code can reach them without findViewById. Every inflate and bind factory ends in
 * ViewDataBinding. The inflate overloads call inflateInternal with this layout's id, and the bind
 * overloads call the base bind with it. Either way a concrete subclass comes back, and its
 * constructor fills these fields once. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those rather than the deprecated
 * component variants.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.HeartRateBarView;
import com.welvavik.sugar.monitor.R;
import com.github.mikephil.charting.charts.BarChart;
import com.vellaria.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Abstract because it only supplies the field set and the layout id; instances come from the base
 * class's inflateInternal or bind, which return the concrete subclass.
 */
public abstract class ActivityHeartRateResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final View bgView;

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

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final HeartRateBarView hrBar;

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
  public final FrameLayout lyMask;

  /**
   * In the concrete binding this LinearLayout is the parent of two included
   * item_insights_recommend layouts, so its children are not all declared directly in this layout.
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
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CardView lyUnlock;

  @NonNull
  public final LinearLayout lyUnlockButton;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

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
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvWatchAd;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 0. The views are matched to fields purely by position, and 13 of the arguments
   * are CustomTextView, so swapping two same-typed arguments here or in the subclass's super call
   * would still compile but bind the wrong view.
   */
  protected ActivityHeartRateResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adviceContainer, BarChart barChartView, View bgView, CustomTextView btnAllHistory,
      ImageView btnBack, FrameLayout btnCollage, CustomTextView btnDelete, CustomTextView btnDone,
      LinearLayout btnReward, CustomTextView btnRewardCancel, FlowLayout flowLayout,
      HeartRateBarView hrBar, ProgressBar intersLoading, ImageView ivAdvice, ImageView ivCollage,
      ImageView ivInfo, CardView lyAdvice, ConstraintLayout lyChart, FrameLayout lyMask,
      LinearLayout lyRecommend, ConstraintLayout lyResult, LinearLayout lyRewardInters,
      ConstraintLayout lySummary, RelativeLayout lyTitleBar, CardView lyUnlock,
      LinearLayout lyUnlockButton, NativeViewMulti nativeView, NestedScrollView scrollView,
      CustomTextView tvLevel, CustomTextView tvPulse, CustomTextView tvRange,
      CustomTextView tvResultDesc, CustomTextView tvRewardInters, CustomTextView tvTime,
      CustomTextView tvTitle, CustomTextView tvUnit, CustomTextView tvWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.flowLayout = flowLayout;
    this.hrBar = hrBar;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivCollage = ivCollage;
    this.ivInfo = ivInfo;
    this.lyAdvice = lyAdvice;
    this.lyChart = lyChart;
    this.lyMask = lyMask;
    this.lyRecommend = lyRecommend;
    this.lyResult = lyResult;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvLevel = tvLevel;
    this.tvPulse = tvPulse;
    this.tvRange = tvRange;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWatchAd = tvWatchAd;
  }

  /**
   * Inflates with no parent, so no container layout params are applied to the root; use the
   * three-argument overload when a parent is known.
   */
  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated tree, and attachToRoot decides whether that tree
   * is added to it.
   */
  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_heart_rate_result through DataBindingUtil and
    // returns the binding matched to that layout id; the type argument only fixes the return type.
    return ViewDataBinding.<ActivityHeartRateResultBinding>inflateInternal(inflater, R.layout.activity_heart_rate_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with root null and attachToRoot false, so the tree
    // comes back detached.
    return ViewDataBinding.<ActivityHeartRateResultBinding>inflateInternal(inflater, R.layout.activity_heart_rate_result, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as one set with setContentView; it must come
   * from this layout.
   */
  public static ActivityHeartRateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartRateResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding looked up for the
    // given layout id.
    return (ActivityHeartRateResultBinding)bind(component, view, R.layout.activity_heart_rate_result);
  }
}
