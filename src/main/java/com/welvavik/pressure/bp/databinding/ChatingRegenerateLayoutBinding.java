/*
 * Abstract data-binding type for the regenerate layout, exposing no views or variables of its own.
 * Every inflate and bind entry point fills in the default binding component and passes this
 * layout's id to the ViewDataBinding helpers, which build the concrete subclass instance that
 * callers receive typed as this class.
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

public abstract class ChatingRegenerateLayoutBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this; the local field count tells the base class how many observable
   * fields to track.
   */
  protected ChatingRegenerateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to parent only when asked, and returns the
    // binding created for it; the type argument fixes the return type.
    return ViewDataBinding.<ChatingRegenerateLayoutBinding>inflateInternal(inflater, R.layout.chating_regenerate_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatingRegenerateLayoutBinding>inflateInternal(inflater, R.layout.chating_regenerate_layout, null, false, component);
  }

  public static ChatingRegenerateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatingRegenerateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so that its binding is of this
    // type.
    return (ChatingRegenerateLayoutBinding)bind(component, view, R.layout.chating_regenerate_layout);
  }
}
