/*
 * Declares the eleven views of the fragment_dialog_sign_in layout as public final fields, set once
 * by a subclass constructor. Callers reach an instance through the static inflate and bind
 * methods. Those hand the layout id to the data binding library, which builds the subclass
 * registered for it. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that do the work.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

/**
 * Base binding for the daily sign-in dialog: the credit count, the countdown to the next collect
 * and the collect and close buttons.
 */
public abstract class FragmentDialogSignInBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCollect;

  @NonNull
  public final LinearLayoutCompat btnCollectCountdown;

  /**
   * The countdown is split across six text views, a Start and an End one for each of H, M and S.
   * Callers therefore set each view's text separately.
   */
  @NonNull
  public final CustomTextView countdownHEnd;

  @NonNull
  public final CustomTextView countdownHStart;

  @NonNull
  public final CustomTextView countdownMEnd;

  @NonNull
  public final CustomTextView countdownMStart;

  @NonNull
  public final CustomTextView countdownSEnd;

  @NonNull
  public final CustomTextView countdownSStart;

  @NonNull
  public final AppCompatImageView dialogClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CustomTextView signInCreditCount;

  /**
   * Only a subclass builds this, passing the views it found in the inflated tree in this fixed
   * order. Two arguments of the same type swapped here would compile but fill the wrong fields.
   * The fields are final and never change after construction.
   */
  protected FragmentDialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCollect, LinearLayoutCompat btnCollectCountdown,
      CustomTextView countdownHEnd, CustomTextView countdownHStart, CustomTextView countdownMEnd,
      CustomTextView countdownMStart, CustomTextView countdownSEnd, CustomTextView countdownSStart,
      AppCompatImageView dialogClose, LinearLayout layoutContent,
      CustomTextView signInCreditCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.btnCollectCountdown = btnCollectCountdown;
    this.countdownHEnd = countdownHEnd;
    this.countdownHStart = countdownHStart;
    this.countdownMEnd = countdownMEnd;
    this.countdownMStart = countdownMStart;
    this.countdownSEnd = countdownSEnd;
    this.countdownSStart = countdownSStart;
    this.dialogClose = dialogClose;
    this.layoutContent = layoutContent;
    this.signInCreditCount = signInCreditCount;
  }

  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. That component is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSignInBinding>inflateInternal(inflater, R.layout.fragment_dialog_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned binding's root is detached.
    return ViewDataBinding.<FragmentDialogSignInBinding>inflateInternal(inflater, R.layout.fragment_dialog_sign_in, null, false, component);
  }

  public static FragmentDialogSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this base type.
    return (FragmentDialogSignInBinding)bind(component, view, R.layout.fragment_dialog_sign_in);
  }
}
