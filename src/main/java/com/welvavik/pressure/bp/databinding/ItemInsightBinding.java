/*
 * Defines the item_insight row binding with a cover image, a title and an InfoCateModel slot. A
 * row is created with inflate for a new tree or with bind for an existing root. The overloads that
 * omit the component pass the default one on. The subclass stores the model through setModel and
 * getModel returns the stored field, so these two methods are the only path for the model.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public abstract class ItemInsightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Null until setModel is first called.
   */
  @Nullable
  protected InfoCateModel mModel;

  /**
   * Only two views are mapped: the cover ImageView and the title text view.
   */
  protected ItemInsightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable InfoCateModel model);

  @Nullable
  public InfoCateModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the row is added to the parent. With false it stays detached but uses
   * the parent's layout parameters.
   */
  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * item_insight is named here, so every inflate path returns a binding of this type.
   */
  @NonNull
  @Deprecated
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemInsightBinding>inflateInternal(inflater, R.layout.item_insight, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsightBinding>inflateInternal(inflater, R.layout.item_insight, null, false, component);
  }

  /**
   * Expects the root of an item_insight layout, because the cast in the next overload depends on
   * it.
   */
  public static ItemInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInsightBinding)bind(component, view, R.layout.item_insight);
  }
}
