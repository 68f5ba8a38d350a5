/*
 * Abstract data-binding type for dialog_water_picker that exposes a TextView and a NumberPicker
 * besides the root. A subclass locates the two views and passes them to the protected constructor.
 * The static inflate overloads build a fresh tree and the bind overloads wrap an existing tree.
 * Each reaches ViewDataBinding with R.layout.dialog_water_picker and defaults the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.sugar.monitor.R;

public abstract class DialogWaterPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NumberPicker pickerVolume;

  /**
   * The two parameters have different types, so a subclass cannot swap them without a compile
   * error.
   */
  protected DialogWaterPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, NumberPicker pickerVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.pickerVolume = pickerVolume;
  }

  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload and produces a tree with no parent, which
    // the caller attaches itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogWaterPickerBinding>inflateInternal(inflater, R.layout.dialog_water_picker, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWaterPickerBinding>inflateInternal(inflater, R.layout.dialog_water_picker, null, false, component);
  }

  public static DialogWaterPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaterPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWaterPickerBinding)bind(component, view, R.layout.dialog_water_picker);
  }
}
