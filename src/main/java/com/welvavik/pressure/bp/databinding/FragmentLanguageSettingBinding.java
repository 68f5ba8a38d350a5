/*
 * Declares the data-binding type for the fragment_language_setting layout, exposing its title bar,
 * buttons, list, ad area and native ad view as fields. Unlike the plain view bindings, it extends
 * ViewDataBinding and is abstract. Its static inflate and bind methods delegate to
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with a layout id, and the data binding
 * library chooses the concrete class. The fields are filled only through the protected
 * constructor, which a subclass such as FragmentLanguageSettingBindingImpl calls with views it has
 * already looked up. The short overloads supply DataBindingUtil.getDefaultComponent(), so callers
 * normally need not pass a component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * 语种设置页面
 */
public abstract class FragmentLanguageSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewGradient;

  /**
   * The view arguments must arrive in this exact order, because the subclass maps its slot array
   * to them by position. _localFieldCount is passed on to ViewDataBinding;
   * FragmentLanguageSettingBindingImpl passes 0 because it observes no fields.
   */
  protected FragmentLanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnBack, ImageView btnOk, CustomTextView btnSave,
      RelativeLayout lyAdContainer, RelativeLayout lyTitleBar, NativeViewMulti nativeView,
      RecyclerView recyclerView, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.btnSave = btnSave;
    this.lyAdContainer = lyAdContainer;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.viewGradient = viewGradient;
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, using the default component,
    // through the overload at the end of this group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the parent so that layout params can be derived from it, while the default component
    // takes the place of an explicit one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_language_setting and returns the binding registered for
    // that layout. The explicit type argument fixes the return type for the caller.
    return ViewDataBinding.<FragmentLanguageSettingBinding>inflateInternal(inflater, R.layout.fragment_language_setting, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachment, so the root view is returned detached and the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentLanguageSettingBinding>inflateInternal(inflater, R.layout.fragment_language_setting, null, false, component);
  }

  public static FragmentLanguageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id and view; the cast
    // relies on that binding being of this type.
    return (FragmentLanguageSettingBinding)bind(component, view, R.layout.fragment_language_setting);
  }
}
