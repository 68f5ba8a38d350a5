/*
 * Typed entry points for the view_note_empty layout, which exposes no child views. The
 * two-argument and four-argument inflate forms converge on inflateInternal with
 * R.layout.view_note_empty, while the one-argument form inflates without a parent and unattached.
 * bind(View) resolves the binding for an existing view through the protected static
 * ViewDataBinding.bind. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ViewNoteEmptyBinding extends ViewDataBinding {
  protected ViewNoteEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNoteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewNoteEmptyBinding>inflateInternal(inflater, R.layout.view_note_empty, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewNoteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoteEmptyBinding>inflateInternal(inflater, R.layout.view_note_empty, null, false, component);
  }

  public static ViewNoteEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_note_empty.
    return (ViewNoteEmptyBinding)bind(component, view, R.layout.view_note_empty);
  }
}
