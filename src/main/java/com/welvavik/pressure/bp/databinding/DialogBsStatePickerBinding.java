/*
 * Binding type for R.layout.dialog_bs_state_picker that exposes one LinearLayout, lyStates, as a
 * public final field assigned once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is supplied wherever the caller
 * gives no component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.sugar.monitor.R;

public abstract class DialogBsStatePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyStates;

  /**
   * lyStates is the LinearLayout found in the inflated tree and is stored as given.
   */
  protected DialogBsStatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lyStates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyStates = lyStates;
  }

  @NonNull
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every overload that takes a parent inflates the layout through this call.
    return ViewDataBinding.<DialogBsStatePickerBinding>inflateInternal(inflater, R.layout.dialog_bs_state_picker, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBsStatePickerBinding>inflateInternal(inflater, R.layout.dialog_bs_state_picker, null, false, component);
  }

  public static DialogBsStatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBsStatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this view and layout id.
    return (DialogBsStatePickerBinding)bind(component, view, R.layout.dialog_bs_state_picker);
  }
}
