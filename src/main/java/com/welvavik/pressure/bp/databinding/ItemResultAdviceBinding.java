/*
 * Exposes the item_result_advice layout's title and description text views and a plain View named
 * viewIndicator. These are set once through the protected constructor by a subclass that maps them
 * from the view tree. Bindings are created either through the static inflate overloads or through
 * bind for a view inflated elsewhere. The inflate overloads all end in inflateInternal with
 * R.layout.item_result_advice and fill in DataBindingUtil's default component when none is passed.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public abstract class ItemResultAdviceBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed as View, so only base View calls, such as changing visibility or background, are
   * available without a cast.
   */
  @NonNull
  public final View viewIndicator;

  protected ItemResultAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvDesc, CustomTextView tvTitle, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent is used only to derive layout params, and the caller
    // must add the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemResultAdviceBinding>inflateInternal(inflater, R.layout.item_result_advice, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResultAdviceBinding>inflateInternal(inflater, R.layout.item_result_advice, null, false, component);
  }

  public static ItemResultAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResultAdviceBinding)bind(component, view, R.layout.item_result_advice);
  }
}
