/*
 * Holds the views of an item_insights_recommend row, with no data variable. A row is made by
 * inflate, which builds a new tree from this layout's id, or by bind, which wraps a root already
 * inflated. The overloads that leave out the component pass the default one. The layout-specific
 * subclass finds the two views and hands them to the constructor.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

/**
 * Base binding for one recommended article row: its cover and its title. The result and detail
 * screens include two of these in their recommendation list and inflate more rows into it.
 */
public abstract class ItemInsightsRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Both views are final and set once here, in the order cover, then title.
   */
  protected ItemInsightsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  /**
   * The result has no parent and is not attached, so the caller places it.
   */
  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. With attachToRoot true the row is added to root straight away, so extra rows
   * can be appended to a container in code.
   */
  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Names item_insights_recommend, so every inflate path returns this layout's binding.
   */
  @NonNull
  @Deprecated
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsightsRecommendBinding>inflateInternal(inflater, R.layout.item_insights_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsightsRecommendBinding>inflateInternal(inflater, R.layout.item_insights_recommend, null, false, component);
  }

  /**
   * The view must be the root of item_insights_recommend for the cast in the overload below to
   * succeed.
   */
  public static ItemInsightsRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsightsRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInsightsRecommendBinding)bind(component, view, R.layout.item_insights_recommend);
  }
}
