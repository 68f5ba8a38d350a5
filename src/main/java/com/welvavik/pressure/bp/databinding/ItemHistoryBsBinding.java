/*
 * Defines the binding type for the item_history_bs layout, with ten public final view fields and
 * no variable. A concrete binding passes the mapped views into the protected constructor, which
 * stores each one once. Each static inflate overload ends in inflateInternal and each bind
 * overload in ViewDataBinding.bind with R.layout.item_history_bs, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public abstract class ItemHistoryBsBinding extends ViewDataBinding {
  @NonNull
  public final View ivDivider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvLevelName;

  @NonNull
  public final CustomTextView tvRange;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvValue;

  /**
   * The two ImageView parameters are positional: ivIcon takes slot 2 and ivLevel slot 3 in the
   * concrete binding, so swapping them swaps the views without any error.
   */
  protected ItemHistoryBsBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivDivider, ImageView ivIcon, ImageView ivLevel, LinearLayout layoutRoot, CustomTextView tvDescription, CustomTextView tvLevelName, CustomTextView tvRange, CustomTextView tvTime, CustomTextView tvUnit, CustomTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.ivIcon = ivIcon;
    this.ivLevel = ivLevel;
    this.layoutRoot = layoutRoot;
    this.tvDescription = tvDescription;
    this.tvLevelName = tvLevelName;
    this.tvRange = tvRange;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBsBinding>inflateInternal(inflater, R.layout.item_history_bs, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, no parent layout params reach the root.
    return ViewDataBinding.<ItemHistoryBsBinding>inflateInternal(inflater, R.layout.item_history_bs, null, false, component);
  }

  public static ItemHistoryBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_history_bs inflation for the cast to hold.
    return (ItemHistoryBsBinding)bind(component, view, R.layout.item_history_bs);
  }
}
