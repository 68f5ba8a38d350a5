/*
 * Typed access to the view_note_item_small layout and its CustomTextView tvNote. The four inflate
 * overloads differ only in whether a parent and a component are given, and all of them reach
 * inflateInternal with that layout id. The two bind overloads adopt a view that already exists.
 * Without an explicit component, DataBindingUtil.getDefaultComponent() fills in.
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

public abstract class ViewNoteItemSmallBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. ViewNoteItemSmallBindingImpl passes its root view here, so
   * tvNote and the root are the same CustomTextView.
   */
  @NonNull
  public final CustomTextView tvNote;

  protected ViewNoteItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNote = tvNote;
  }

  @NonNull
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated view is added to parent or returned detached
    // with parent's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewNoteItemSmallBinding>inflateInternal(inflater, R.layout.view_note_item_small, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoteItemSmallBinding>inflateInternal(inflater, R.layout.view_note_item_small, null, false, component);
  }

  public static ViewNoteItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNoteItemSmallBinding)bind(component, view, R.layout.view_note_item_small);
  }
}
