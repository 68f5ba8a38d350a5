/*
 * Holds typed references to the views of R.layout.dialog_bottom_set_age: male and female
 * TextViews, a confirm TextView and an age NumberPicker, each a public final field set once in the
 * constructor. Every static inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads end in ViewDataBinding.bind. Any overload that takes no
 * component fills one in from DataBindingUtil.getDefaultComponent().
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

public abstract class DialogBottomSetAgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnFemale;

  @NonNull
  public final TextView btnMale;

  @NonNull
  public final NumberPicker pickerAge;

  /**
   * Subclasses pass views already found in the inflated tree. They are assigned by position, so
   * the argument order must match the parameter list. _localFieldCount is the number of observable
   * fields the superclass tracks.
   */
  protected DialogBottomSetAgeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, TextView btnFemale, TextView btnMale, NumberPicker pickerAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.pickerAge = pickerAge;
  }

  @NonNull
  public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToParent false, so the
    // returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent during inflation; when false,
    // parent only supplies LayoutParams for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every overload that takes a parent inflates the layout through this call.
    return ViewDataBinding.<DialogBottomSetAgeBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_age, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes until the
    // root is added to a container.
    return ViewDataBinding.<DialogBottomSetAgeBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_age, null, false, component);
  }

  public static DialogBottomSetAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSetAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result that ViewDataBinding.bind returns for this view under
    // R.layout.dialog_bottom_set_age.
    return (DialogBottomSetAgeBinding)bind(component, view, R.layout.dialog_bottom_set_age);
  }
}
