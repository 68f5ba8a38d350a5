/*
 * Binding type for R.layout.dialog_edit_target_range that exposes no view fields, leaving the root
 * reachable only through the ViewDataBinding base. The inflate overloads converge on
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads converge on
 * ViewDataBinding.bind. Those without a component take DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.sugar.monitor.R;

public abstract class DialogEditTargetRangeBinding extends ViewDataBinding {
  /**
   * Only forwards to the base, since there are no view references to store.
   */
  protected DialogEditTargetRangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated component overload with parent null and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogEditTargetRangeBinding>inflateInternal(inflater, R.layout.dialog_edit_target_range, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent here means no LayoutParams are built for the root and nothing is attached.
    return ViewDataBinding.<DialogEditTargetRangeBinding>inflateInternal(inflater, R.layout.dialog_edit_target_range, null, false, component);
  }

  public static DialogEditTargetRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTargetRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for this view under R.layout.dialog_edit_target_range.
    return (DialogEditTargetRangeBinding)bind(component, view, R.layout.dialog_edit_target_range);
  }
}
