/*
 * Gives typed access to the three text views of the item_history_measure row and holds the
 * HrvRecordModel shown in it. Callers get one from inflate, which builds a new row from this
 * layout's id, or from bind, which wraps a row already inflated. Either way the object returned is
 * the layout-specific subclass, which finds the views and passes them to the constructor. The
 * record moves only through setRecord, which the subclass implements, and getRecord.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public abstract class ItemHistoryMeasureBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvStress;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * Null until setRecord is first called. The subclass writes it and getRecord returns it
   * unchanged.
   */
  @Nullable
  protected HrvRecordModel mRecord;

  /**
   * The views arrive already found in the inflated tree, so they are final and assigned once.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemHistoryMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvPulse, CustomTextView tvStress, CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPulse = tvPulse;
    this.tvStress = tvStress;
    this.tvTime = tvTime;
  }

  public abstract void setRecord(@Nullable HrvRecordModel record);

  @Nullable
  public HrvRecordModel getRecord() {
    return mRecord;
  }

  /**
   * Builds a detached row with the default component. It goes through the component overload,
   * which passes a null parent and false for attaching.
   */
  @NonNull
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null parent and attachToParent false, the parent only supplies layout parameters
   * and the caller adds the row itself, as a list adapter does.
   */
  @NonNull
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, and naming item_history_measure fixes
   * both the XML that is built and the returned type.
   */
  @NonNull
  @Deprecated
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryMeasureBinding>inflateInternal(inflater, R.layout.item_history_measure, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryMeasureBinding>inflateInternal(inflater, R.layout.item_history_measure, null, false, component);
  }

  /**
   * The view has to be the root of an item_history_measure layout, because the next overload casts
   * the result to this type.
   */
  public static ItemHistoryMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryMeasureBinding)bind(component, view, R.layout.item_history_measure);
  }
}
