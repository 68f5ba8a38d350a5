/*
 * Exposes the name, detail and time text views of the item_history_qr_scan row. There is no data
 * variable, so callers set the text on the views themselves. Static inflate creates a new row and
 * bind wraps one already inflated. Each overload without a component fills in the default one and
 * defers to a deprecated overload that names this layout's id.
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

public abstract class ItemHistoryQrScanBinding extends ViewDataBinding {
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDetail;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvName;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTime;

  /**
   * Parameters follow field-name order, not layout position. The subclass must pass the detail
   * view first even though tv_name has the lower slot.
   */
  protected ItemHistoryQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welvavik.pressure.bp.widget.CustomTextView tvDetail,
      com.welvavik.pressure.bp.widget.CustomTextView tvName,
      com.welvavik.pressure.bp.widget.CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Returns a row with no parent that is not attached. The caller places it in a container.
   */
  @NonNull
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the list's parent with false so the row takes the parent's layout parameters while the
   * list does the adding.
   */
  @NonNull
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id named here selects item_history_qr_scan, so the result is always this class's
   * binding.
   */
  @NonNull
  @Deprecated
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryQrScanBinding>inflateInternal(inflater, R.layout.item_history_qr_scan, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryQrScanBinding>inflateInternal(inflater, R.layout.item_history_qr_scan, null, false, component);
  }

  /**
   * The view given must be the root of an item_history_qr_scan layout, since the result is cast to
   * this type.
   */
  public static ItemHistoryQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryQrScanBinding)bind(component, view, R.layout.item_history_qr_scan);
  }
}
