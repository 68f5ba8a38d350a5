/*
 * Abstract data-binding type for the body-weight picker dialog, exposing a confirm button, a unit
 * label and two NumberPicker views as final fields. The concrete subclass fills the fields once
 * through the protected constructor from the mapped view tree, and the static inflate and bind
 * methods all pass the default binding component and this layout's id to the ViewDataBinding
 * helpers.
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

public abstract class DialogBodyWeightPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NumberPicker pickerDecimal;

  @NonNull
  public final NumberPicker pickerInteger;

  @NonNull
  public final TextView tvUnit;

  /**
   * Subclasses must supply the views in exactly this order; they are stored as given.
   */
  protected DialogBodyWeightPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, NumberPicker pickerDecimal, NumberPicker pickerInteger, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.pickerDecimal = pickerDecimal;
    this.pickerInteger = pickerInteger;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component for the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout, attaching it to parent only when asked, and returns the binding for the
    // new root.
    return ViewDataBinding.<DialogBodyWeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_weight_picker, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBodyWeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_weight_picker, null, false, component);
  }

  public static DialogBodyWeightPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBodyWeightPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this dialog layout.
    return (DialogBodyWeightPickerBinding)bind(component, view, R.layout.dialog_body_weight_picker);
  }
}
