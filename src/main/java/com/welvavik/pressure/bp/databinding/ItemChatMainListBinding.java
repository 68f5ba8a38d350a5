/*
 * Typed data binding for item_chat_main_list, holding the row's icon and its name, content and
 * time text views. The static inflate overloads add the default component when none is given and
 * pass the layout ID to ViewDataBinding.inflateInternal, whose result holds these four views. The
 * bind overloads wrap a tree that already exists. The constructor is the only place the view
 * fields are set.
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

public abstract class ItemChatMainListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvContent;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvName;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTime;

  /**
   * Stores the four views as given; ItemChatMainListBindingImpl takes them from fixed slots of its
   * bindings array, so this parameter order must match the order it passes them in.
   */
  protected ItemChatMainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon, com.welvavik.pressure.bp.widget.CustomTextView tvContent,
      com.welvavik.pressure.bp.widget.CustomTextView tvName,
      com.welvavik.pressure.bp.widget.CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes R.layout.item_chat_main_list to inflateInternal; attaching to parent happens
    // immediately when attachToParent is true.
    return ViewDataBinding.<ItemChatMainListBinding>inflateInternal(inflater, R.layout.item_chat_main_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatMainListBinding>inflateInternal(inflater, R.layout.item_chat_main_list, null, false, component);
  }

  public static ItemChatMainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this class, so view must have been inflated from
    // item_chat_main_list.
    return (ItemChatMainListBinding)bind(component, view, R.layout.item_chat_main_list);
  }
}
