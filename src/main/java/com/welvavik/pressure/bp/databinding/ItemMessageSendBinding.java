/*
 * Holds the six views of the item_message_send layout: copy, share and user-icon images, plus
 * message, time and user-name text views. The fields are final and set once by the protected
 * constructor. A subclass calls that constructor with views taken from its mapped bindings array,
 * so its argument order must match the parameter order. The static inflate overloads fall through
 * to inflateInternal with R.layout.item_message_send, using the default component when none is
 * given. bind attaches to a view that already exists.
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

public abstract class ItemMessageSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatCopy;

  @NonNull
  public final ImageView ivChatShare;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final CustomTextView tvMsgContent;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvUserName;

  /**
   * Parameters come in the same order as slots 1 to 6 of the subclass's bindings array. Swapping
   * two of the same type would still compile but would bind the wrong view.
   */
  protected ItemMessageSendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChatCopy, ImageView ivChatShare, ImageView ivUserIcon, CustomTextView tvMsgContent, CustomTextView tvTime, CustomTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatCopy = ivChatCopy;
    this.ivChatShare = ivChatShare;
    this.ivUserIcon = ivUserIcon;
    this.tvMsgContent = tvMsgContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageSendBinding>inflateInternal(inflater, R.layout.item_message_send, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ItemMessageSendBinding>inflateInternal(inflater, R.layout.item_message_send, null, false, component);
  }

  public static ItemMessageSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageSendBinding)bind(component, view, R.layout.item_message_send);
  }
}
