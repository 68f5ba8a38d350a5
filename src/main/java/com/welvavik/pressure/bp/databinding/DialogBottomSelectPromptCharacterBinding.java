/*
 * Abstract data-binding type for the prompt-character selection dialog, exposing no views or
 * variables. Each inflate and bind overload passes the default binding component and this layout's
 * id on to the ViewDataBinding helpers, which create the concrete subclass and return it typed as
 * this class.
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

public abstract class DialogBottomSelectPromptCharacterBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the field count sets how many observable fields the base class
   * tracks.
   */
  protected DialogBottomSelectPromptCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomSelectPromptCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSelectPromptCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSelectPromptCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout, adding it to parent when attachToParent is true, and returns the
    // binding created for the inflated root.
    return ViewDataBinding.<DialogBottomSelectPromptCharacterBinding>inflateInternal(inflater, R.layout.dialog_bottom_select_prompt_character, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomSelectPromptCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSelectPromptCharacterBinding>inflateInternal(inflater, R.layout.dialog_bottom_select_prompt_character, null, false, component);
  }

  public static DialogBottomSelectPromptCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSelectPromptCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this dialog layout.
    return (DialogBottomSelectPromptCharacterBinding)bind(component, view, R.layout.dialog_bottom_select_prompt_character);
  }
}
