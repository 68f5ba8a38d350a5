/*
 * Defines the binding type for the item_history_bmi layout: nine public view fields plus a
 * nullable BmiRecordModel variable. A subclass hands the mapped views to the protected
 * constructor, which assigns each final field once. setModel is left abstract for the concrete
 * binding, and getModel returns mModel as it is. The static inflate and bind overloads all resolve
 * to inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() whenever no component is passed.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public abstract class ItemHistoryBmiBinding extends ViewDataBinding {
  @NonNull
  public final View ivDivider;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvLevelName;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvWeight;

  @NonNull
  public final CustomTextView tvWeightUnit;

  /**
   * Null until setModel is called; the concrete binding's setModel writes it.
   */
  @Nullable
  protected BmiRecordModel mModel;

  /**
   * The view parameters are positional: the concrete binding passes mapBindings slots 1, 2, 0, 3
   * and 4 to 8 in this order, so layoutRoot is the root at slot 0.
   */
  protected ItemHistoryBmiBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivDivider, ImageView ivLevel, LinearLayout layoutRoot, LinearLayout tagContainer, CustomTextView tvHeight, CustomTextView tvLevelName, CustomTextView tvTime, CustomTextView tvWeight, CustomTextView tvWeightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.ivLevel = ivLevel;
    this.layoutRoot = layoutRoot;
    this.tagContainer = tagContainer;
    this.tvHeight = tvHeight;
    this.tvLevelName = tvLevelName;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  public abstract void setModel(@Nullable BmiRecordModel model);

  @Nullable
  public BmiRecordModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, so the root comes back unattached and without parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBmiBinding>inflateInternal(inflater, R.layout.item_history_bmi, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBmiBinding>inflateInternal(inflater, R.layout.item_history_bmi, null, false, component);
  }

  public static ItemHistoryBmiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBmiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_history_bmi for the cast to hold.
    return (ItemHistoryBmiBinding)bind(component, view, R.layout.item_history_bmi);
  }
}
