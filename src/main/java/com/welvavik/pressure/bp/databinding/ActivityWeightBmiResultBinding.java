/*
 * Holds typed references to the views of the activity_weight_bmi_result layout and provides the
 * static entry points that create the layout or attach to it. The inflate and bind methods only
 * pass this layout's resource id to the data binding library. The library builds the concrete
 * ActivityWeightBmiResultBindingImpl, whose constructor hands the found views to the fields here.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so callers
 * normally use those and never pass a component themselves.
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
import com.welvavik.pressure.bp.widget.WeightBmiBarView;
import com.welvavik.sugar.monitor.R;
import com.github.mikephil.charting.charts.BarChart;
import com.vellaria.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Abstract, so only the library-created subclass can supply the views; every field is final and
 * set once in the constructor, so the references stay fixed for the life of the binding.
 */
public abstract class ActivityWeightBmiResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adviceContainer;
    @NonNull
    public final BarChart barChartView;
    @NonNull
    public final View bgView;
    @NonNull
    public final WeightBmiBarView bmiBar;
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
    public final LinearLayout lyBmi;
    @NonNull
    public final ConstraintLayout lyChart;
    @NonNull
    public final LinearLayout lyHeight;
    @NonNull
    public final FrameLayout lyMask;
    /**
     * Container of the two included recommendation item layouts; the bindings for those items are
     * held by the subclass, not here.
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
    public final LinearLayout lyWeight;
    @NonNull
    public final NativeViewMulti nativeView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomTextView tvBmi;
    @NonNull
    public final CustomTextView tvHealthyWeight;
    @NonNull
    public final CustomTextView tvHeight;
    @NonNull
    public final CustomTextView tvLevel;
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
    public final CustomTextView tvWatchAd;
    @NonNull
    public final CustomTextView tvWeight;

    /**
     * Arguments come in the same order as the fields and are assigned one to one, so adding or
     * reordering a view means changing this signature and the subclass call that passes views by
     * position. _localFieldCount tells the base class how many observable fields to track.
     */
    protected ActivityWeightBmiResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout adviceContainer, BarChart barChartView, View bgView,
            WeightBmiBarView bmiBar, CustomTextView btnAllHistory, ImageView btnBack,
            FrameLayout btnCollage, CustomTextView btnDelete, CustomTextView btnDone,
            LinearLayout btnReward, CustomTextView btnRewardCancel, FlowLayout flowLayout,
            ProgressBar intersLoading, ImageView ivAdvice, ImageView ivCollage, ImageView ivInfo,
            CardView lyAdvice, LinearLayout lyBmi, ConstraintLayout lyChart, LinearLayout lyHeight,
            FrameLayout lyMask, LinearLayout lyRecommend, ConstraintLayout lyResult,
            LinearLayout lyRewardInters, ConstraintLayout lySummary, RelativeLayout lyTitleBar,
            CardView lyUnlock, LinearLayout lyUnlockButton, LinearLayout lyWeight,
            NativeViewMulti nativeView, NestedScrollView scrollView, CustomTextView tvBmi,
            CustomTextView tvHealthyWeight, CustomTextView tvHeight, CustomTextView tvLevel,
            CustomTextView tvRange, CustomTextView tvResultDesc, CustomTextView tvRewardInters,
            CustomTextView tvTime, CustomTextView tvTitle, CustomTextView tvWatchAd,
            CustomTextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adviceContainer = adviceContainer;
        this.barChartView = barChartView;
        this.bgView = bgView;
        this.bmiBar = bmiBar;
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
        this.lyBmi = lyBmi;
        this.lyChart = lyChart;
        this.lyHeight = lyHeight;
        this.lyMask = lyMask;
        this.lyRecommend = lyRecommend;
        this.lyResult = lyResult;
        this.lyRewardInters = lyRewardInters;
        this.lySummary = lySummary;
        this.lyTitleBar = lyTitleBar;
        this.lyUnlock = lyUnlock;
        this.lyUnlockButton = lyUnlockButton;
        this.lyWeight = lyWeight;
        this.nativeView = nativeView;
        this.scrollView = scrollView;
        this.tvBmi = tvBmi;
        this.tvHealthyWeight = tvHealthyWeight;
        this.tvHeight = tvHeight;
        this.tvLevel = tvLevel;
        this.tvRange = tvRange;
        this.tvResultDesc = tvResultDesc;
        this.tvRewardInters = tvRewardInters;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvWatchAd = tvWatchAd;
        this.tvWeight = tvWeight;
    }

    @NonNull
    public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached and its XML layout
        // parameters are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_weight_bmi_result through DataBindingUtil and
        // returns the binding object for it; the null parent and false attach leave the caller to
        // add getRoot() to a view tree.
        return ViewDataBinding.<ActivityWeightBmiResultBinding>inflateInternal(inflater, R.layout.activity_weight_bmi_result, null, false, component);
    }

    /**
     * With a non-null root, the layout parameters of the inflated root are built for that parent;
     * attachToRoot true also adds the view to it.
     */
    @NonNull
    public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same inflation as the two-argument form, except that root and attachToRoot are passed
        // through to the inflater.
        return ViewDataBinding.<ActivityWeightBmiResultBinding>inflateInternal(inflater, R.layout.activity_weight_bmi_result, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree that was already inflated from activity_weight_bmi_result instead of
     * inflating a new one.
     */
    public static ActivityWeightBmiResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeightBmiResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding class for this layout id and returns it typed as
        // ViewDataBinding, which is why the cast to this type is needed.
        return (ActivityWeightBmiResultBinding)bind(component, view, R.layout.activity_weight_bmi_result);
    }
}
