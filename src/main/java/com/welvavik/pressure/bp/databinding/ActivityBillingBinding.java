/*
 * Declares the data-binding base for the activity_billing layout and exposes its container view.
 * Every inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with that
 * layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component. The concrete subclass is whatever the data-binding mapper registers for that layout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.sugar.monitor.R;

/**
 * Base binding for the premium page host. Its only view is the container the billing fragment is
 * put in.
 */
public abstract class ActivityBillingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Protected: instances come from the data-binding mapper through the static methods, which pass
   * the root and its found views in.
   */
  protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, null, false, component);
  }

  public static ActivityBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this class's subclass for the activity_billing
    // layout id.
    return (ActivityBillingBinding)bind(component, view, R.layout.activity_billing);
  }
}
