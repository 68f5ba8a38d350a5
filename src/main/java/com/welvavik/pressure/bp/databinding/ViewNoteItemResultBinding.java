/*
 * Entry points for view_note_item_result, a layout whose one named view is the CustomTextView
 * noteText. Every inflate overload ends in inflateInternal with that layout id, and bind wraps an
 * existing view through ViewDataBinding's bind. Overloads without a component argument use
 * DataBindingUtil's default. noteText is fixed in the constructor, so callers reach the text view
 * directly through whichever binding object these methods return.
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

public abstract class ViewNoteItemResultBinding extends ViewDataBinding {
  /**
   * Final and set once by the subclass. In ViewNoteItemResultBindingImpl it is the root view
   * itself, not a separate child.
   */
  @NonNull
  public final CustomTextView noteText;

  protected ViewNoteItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteText = noteText;
  }

  @NonNull
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewNoteItemResultBinding>inflateInternal(inflater, R.layout.view_note_item_result, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoteItemResultBinding>inflateInternal(inflater, R.layout.view_note_item_result, null, false, component);
  }

  public static ViewNoteItemResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteItemResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type; the view must come from view_note_item_result.
    return (ViewNoteItemResultBinding)bind(component, view, R.layout.view_note_item_result);
  }
}
