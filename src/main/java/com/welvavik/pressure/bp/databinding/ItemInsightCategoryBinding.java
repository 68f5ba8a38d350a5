/*
 * Offers the item_insight_category row as typed views: a cover image, a count text and a title
 * text. There is no data variable, so callers fill the views directly. inflate builds a new row
 * and bind wraps an existing one. The overloads without a component use the default one and
 * forward to deprecated overloads that supply this layout's id.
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

public abstract class ItemInsightCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The views are passed in field-name order (cover, count, title) and stored once as final
   * fields.
   */
  protected ItemInsightCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, CustomTextView tvCount, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Goes through the component overload, which inflates with no parent and no attaching.
   */
  @NonNull
  public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the list's parent with false so the row gets its layout parameters while the list does
   * the adding.
   */
  @NonNull
  public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads name item_insight_category, which fixes the layout and the
   * returned type.
   */
  @NonNull
  @Deprecated
  public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemInsightCategoryBinding>inflateInternal(inflater, R.layout.item_insight_category, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsightCategoryBinding>inflateInternal(inflater, R.layout.item_insight_category, null, false, component);
  }

  /**
   * The root passed in must come from item_insight_category for the cast that follows to hold.
   */
  public static ItemInsightCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsightCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInsightCategoryBinding)bind(component, view, R.layout.item_insight_category);
  }
}
