/*
 * Declares the data-binding base type for the info detail item layout: the constructor sets its
 * ten view fields. The static inflate and bind methods go through ViewDataBinding, which looks up
 * the binding for the layout id and creates the concrete instance. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class FragmentInfoDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout sizeLyTitleBar;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Protected, so the views come from a subclass, which maps them from the inflated layout;
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking, and the view
   * arguments are stored exactly as given.
   */
  protected FragmentInfoDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnBack, ImageView ivBg, RelativeLayout lyTitleBar,
      NativeViewMulti nativeView, RecyclerView recyclerView, ConstraintLayout rootView,
      NestedScrollView scrollView, FrameLayout sizeLyTitleBar, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.ivBg = ivBg;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.sizeLyTitleBar = sizeLyTitleBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_info_detail_item with no parent and without attaching; inflateInternal
    // then creates the binding registered for that layout.
    return ViewDataBinding.<FragmentInfoDetailItemBinding>inflateInternal(inflater, R.layout.fragment_info_detail_item, null, false, component);
  }

  @NonNull
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal, which passes attachToRoot on to the inflater, so the
    // root is not added to the parent by hand here.
    return ViewDataBinding.<FragmentInfoDetailItemBinding>inflateInternal(inflater, R.layout.fragment_info_detail_item, root, attachToRoot, component);
  }

  public static FragmentInfoDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) resolves the binding for this layout id; the cast relies on
    // the view having been inflated from fragment_info_detail_item.
    return (FragmentInfoDetailItemBinding)bind(component, view, R.layout.fragment_info_detail_item);
  }
}
