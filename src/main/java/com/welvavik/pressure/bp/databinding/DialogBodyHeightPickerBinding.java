/*
 * Abstract data-binding type for the body-height picker dialog, exposing its unit buttons, confirm
 * button, height text, value view and guide image as final fields. The fields are set once through
 * the protected constructor by the concrete subclass, which takes them from the mapped view tree.
 * The static inflate and bind methods route every call through the default binding component and
 * this layout's id, so callers receive the subclass instance typed as this class.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.welvavik.sugar.monitor.R;

public abstract class DialogBodyHeightPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnUnitCm;

  @NonNull
  public final TextView btnUnitFt;

  @NonNull
  public final BodyHeightValueView heightValueView;

  @NonNull
  public final ImageView ivGuideHand;

  @NonNull
  public final TextView tvHeight;

  /**
   * Subclasses must pass the views in this parameter order; each reference is stored as given and
   * never reassigned.
   */
  protected DialogBodyHeightPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, TextView btnUnitCm, TextView btnUnitFt, BodyHeightValueView heightValueView, ImageView ivGuideHand, TextView tvHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnUnitCm = btnUnitCm;
    this.btnUnitFt = btnUnitFt;
    this.heightValueView = heightValueView;
    this.ivGuideHand = ivGuideHand;
    this.tvHeight = tvHeight;
  }

  @NonNull
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, adding it to parent when attachToParent is true, and
    // returns the binding created for the inflated view.
    return ViewDataBinding.<DialogBodyHeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_height_picker, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBodyHeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_height_picker, null, false, component);
  }

  public static DialogBodyHeightPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBodyHeightPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view, which must come from this dialog layout.
    return (DialogBodyHeightPickerBinding)bind(component, view, R.layout.dialog_body_height_picker);
  }
}
