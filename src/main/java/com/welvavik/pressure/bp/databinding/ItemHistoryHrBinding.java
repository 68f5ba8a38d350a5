/*
 * Defines the binding type for the item_history_hr layout, with seven public final view fields and
 * a nullable HrRecordModel variable. The protected constructor takes the views that the concrete
 * binding maps and assigns each field once. setItem is implemented by that binding, and getItem
 * returns mItem unchanged. The static inflate and bind overloads reach inflateInternal or
 * ViewDataBinding.bind with R.layout.item_history_hr, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public abstract class ItemHistoryHrBinding extends ViewDataBinding {
  @NonNull
  public final View ivDivider;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final CustomTextView tvBpm;

  @NonNull
  public final CustomTextView tvLevelName;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * Null until setItem runs.
   */
  @Nullable
  protected HrRecordModel mItem;

  /**
   * Parameter order matters: the concrete binding passes slots 1, 2, 0, 3, 4, 5, 6, so layoutRoot
   * is the root at slot 0 and tvBpm comes from slot 4.
   */
  protected ItemHistoryHrBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivDivider, ImageView ivLevel, LinearLayout layoutRoot, LinearLayout tagContainer, CustomTextView tvBpm, CustomTextView tvLevelName, CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.ivLevel = ivLevel;
    this.layoutRoot = layoutRoot;
    this.tagContainer = tagContainer;
    this.tvBpm = tvBpm;
    this.tvLevelName = tvLevelName;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable HrRecordModel item);

  @Nullable
  public HrRecordModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root gets the parent's layout params but is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryHrBinding>inflateInternal(inflater, R.layout.item_history_hr, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryHrBinding>inflateInternal(inflater, R.layout.item_history_hr, null, false, component);
  }

  public static ItemHistoryHrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryHrBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for the root view of this layout; the result is cast to this type.
    return (ItemHistoryHrBinding)bind(component, view, R.layout.item_history_hr);
  }
}
