/*
 * Defines the binding type for the item_history_bp layout, exposing nine views as public final
 * fields and a nullable BpRecordModel variable. The protected constructor receives the views from
 * the concrete binding and assigns each field once. setRecord is implemented in that binding, and
 * getRecord returns mRecord unchanged. Every static inflate overload ends in inflateInternal and
 * every bind overload in ViewDataBinding.bind with R.layout.item_history_bp, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public abstract class ItemHistoryBpBinding extends ViewDataBinding {
  @NonNull
  public final View ivDivider;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvSystolic;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * Stays null until setRecord runs; the concrete binding's setRecord writes it.
   */
  @Nullable
  protected BpRecordModel mRecord;

  /**
   * The view arguments are positional: the concrete binding supplies slots 1, 2, 0, 3, 4, 5, 6, 7,
   * 8, so layoutRoot is the root from slot 0 and tvTime comes from slot 8.
   */
  protected ItemHistoryBpBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivDivider, ImageView ivLevel, LinearLayout layoutRoot, LinearLayout tagContainer, CustomTextView tvDiastolic, CustomTextView tvLevel, CustomTextView tvPulse, CustomTextView tvSystolic, CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.ivLevel = ivLevel;
    this.layoutRoot = layoutRoot;
    this.tagContainer = tagContainer;
    this.tvDiastolic = tvDiastolic;
    this.tvLevel = tvLevel;
    this.tvPulse = tvPulse;
    this.tvSystolic = tvSystolic;
    this.tvTime = tvTime;
  }

  public abstract void setRecord(@Nullable BpRecordModel record);

  @Nullable
  public BpRecordModel getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; the caller adds the root
    // itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBpBinding>inflateInternal(inflater, R.layout.item_history_bp, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBpBinding>inflateInternal(inflater, R.layout.item_history_bp, null, false, component);
  }

  public static ItemHistoryBpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_history_bp view; the result is cast to this type.
    return (ItemHistoryBpBinding)bind(component, view, R.layout.item_history_bp);
  }
}
