/*
 * Declares the item_history_water row binding: time, unit and volume text views plus one
 * WaterModel slot. The subclass implements setItem and decides what storing the item does, and
 * getItem reads back the same field. Rows come from inflate, which builds a fresh tree, or from
 * bind on an existing root. The overloads without a component supply the default one and delegate
 * to the deprecated ones that carry the layout id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public abstract class ItemHistoryWaterBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvVolume;

  /**
   * Holds the last value given to setItem. It is null before the first call or after
   * setItem(null).
   */
  @Nullable
  protected WaterModel mItem;

  /**
   * The views are stored in the order they are passed (time, unit, volume), and the subclass must
   * pass them in that order.
   */
  protected ItemHistoryWaterBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvTime, CustomTextView tvUnit, CustomTextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvVolume = tvVolume;
  }

  public abstract void setItem(@Nullable WaterModel item);

  @Nullable
  public WaterModel getItem() {
    return mItem;
  }

  /**
   * Produces a detached row: null parent, not attached, default component.
   */
  @NonNull
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent with attachToParent true adds the row at once. With false, the parent only lends its
   * layout parameters.
   */
  @NonNull
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryWaterBinding>inflateInternal(inflater, R.layout.item_history_water, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryWaterBinding>inflateInternal(inflater, R.layout.item_history_water, null, false, component);
  }

  /**
   * Only valid for a root built from item_history_water, because the result is cast to this type.
   */
  public static ItemHistoryWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryWaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryWaterBinding)bind(component, view, R.layout.item_history_water);
  }
}
