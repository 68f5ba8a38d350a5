/*
 * Abstract data-binding type for dialog_type_picker with two child views besides the root, a
 * TextView and a LinearLayout. Subclasses supply the located views to the constructor. The inflate
 * overloads create a new tree through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing one through ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent()
 * when no component is given, and the one-argument inflate yields a tree with no parent.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.sugar.monitor.R;

public abstract class DialogTypePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout lyTypes;

  /**
   * Stores the supplied views unchanged; because they are final, they cannot be reassigned after
   * this runs.
   */
  protected DialogTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, LinearLayout lyTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.lyTypes = lyTypes;
  }

  @NonNull
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.dialog_type_picker; the component may be null.
    return ViewDataBinding.<DialogTypePickerBinding>inflateInternal(inflater, R.layout.dialog_type_picker, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTypePickerBinding>inflateInternal(inflater, R.layout.dialog_type_picker, null, false, component);
  }

  public static DialogTypePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTypePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTypePickerBinding)bind(component, view, R.layout.dialog_type_picker);
  }
}
