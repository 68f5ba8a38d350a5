/*
 * Binding type for R.layout.dialog_camera_permission_picker that exposes a cancel TextView and a
 * confirm TextView as public final fields set once in the constructor. Both inflation and binding
 * go through ViewDataBinding: every inflate overload reaches inflateInternal with the layout id,
 * and each bind overload reaches ViewDataBinding.bind. Overloads that lack a component fetch one
 * from DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.sugar.monitor.R;

public abstract class DialogCameraPermissionPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The two views are stored by position, cancel first and confirm second, so subclasses must pass
   * them in that order.
   */
  protected DialogCameraPermissionPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the root is added to parent during inflation; otherwise parent
    // only shapes the root's LayoutParams.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every overload that takes a parent inflates this layout through this call.
    return ViewDataBinding.<DialogCameraPermissionPickerBinding>inflateInternal(inflater, R.layout.dialog_camera_permission_picker, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCameraPermissionPickerBinding>inflateInternal(inflater, R.layout.dialog_camera_permission_picker, null, false, component);
  }

  public static DialogCameraPermissionPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCameraPermissionPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is looked up for the view under
    // R.layout.dialog_camera_permission_picker.
    return (DialogCameraPermissionPickerBinding)bind(component, view, R.layout.dialog_camera_permission_picker);
  }
}
