/*
 * Provides creation and lookup of bindings for the item_view_alarm layout, which exposes no child
 * views as fields, so callers use only the root. The inflate overloads pass
 * R.layout.item_view_alarm to inflateInternal and take the component from DataBindingUtil when it
 * is not supplied. The one-argument form inflates with no parent and without attaching. bind links
 * to a view inflated elsewhere and casts the result to this type.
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

public abstract class ItemViewAlarmBinding extends ViewDataBinding {
  /**
   * The field count passed up is the number of observable fields the base class tracks for this
   * binding.
   */
  protected ItemViewAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemViewAlarmBinding>inflateInternal(inflater, R.layout.item_view_alarm, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewAlarmBinding>inflateInternal(inflater, R.layout.item_view_alarm, null, false, component);
  }

  public static ItemViewAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewAlarmBinding)bind(component, view, R.layout.item_view_alarm);
  }
}
