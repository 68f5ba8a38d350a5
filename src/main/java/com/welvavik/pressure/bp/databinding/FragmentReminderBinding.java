/*
 * Data binding base for the fragment_reminder layout, holding seven child views as public final
 * fields. They are the add and back buttons, a finished layout, guideView, a header, an animation
 * view and a RecyclerView. A subclass passes those views to the constructor after mapping the
 * inflated tree. The static inflate and bind methods reach that subclass through the data binding
 * library using the fragment_reminder layout id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public abstract class FragmentReminderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView addButton;

  @NonNull
  public final CustomTextView backButton;

  @NonNull
  public final FrameLayout finishedLayout;

  @NonNull
  public final NativeViewMulti guideView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The seven views arrive in field order from the subclass. Swapping two arguments of the same
   * type, such as addButton and backButton, would compile but fill the wrong fields.
   */
  protected FragmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView addButton, CustomTextView backButton, FrameLayout finishedLayout, NativeViewMulti guideView, LinearLayout headerView, LottieAnimationView lottieView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.backButton = backButton;
    this.finishedLayout = finishedLayout;
    this.guideView = guideView;
    this.headerView = headerView;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload with no parent, so the root is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, null, false, component);
  }

  public static FragmentReminderBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_reminder tree; the library picks the binding
    // class from the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReminderBinding)bind(component, view, R.layout.fragment_reminder);
  }
}
