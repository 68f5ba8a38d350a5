/*
 * Holds typed references to the views of the activity_health_claim_v2 layout so callers can use
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up nine child ids in a fixed order and throws on the first one that is absent.
 * The constructor is private and is called only from bind after every lookup has succeeded, so
 * each public field of an instance is non-null. getRoot returns the ConstraintLayout that bind was
 * given, and the instance holds no other state.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringUtils;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.view.NativeViewMulti;

public final class ActivityHealthClaimV2Binding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is typed as ConstraintLayout by
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final FrameLayout lyAllAdContainer;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAppName;

  @NonNull
  public final View viewGradient;

  private ActivityHealthClaimV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CustomTextView btnNext,
      @NonNull RelativeLayout lyAdContainer, @NonNull FrameLayout lyAllAdContainer,
      @NonNull RelativeLayout lyTitleBar, @NonNull NativeViewMulti nativeView,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvAppName,
      @NonNull View viewGradient) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnNext = btnNext;
    this.lyAdContainer = lyAdContainer;
    this.lyAllAdContainer = lyAllAdContainer;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvAppName = tvAppName;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthClaimV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither given parent layout params nor attached,
    // so the caller must put getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthClaimV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is requested. Passing parent still lets the inflater
    // build the root's layout params from it, while false makes inflate return the layout's own
    // root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_health_claim_v2, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthClaimV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each step stores its id before searching, so after a break id names exactly the view that
    // was missing. The order of the steps decides which id is reported when several are absent.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ly_ad_container;
      RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.ly_all_ad_container;
      FrameLayout lyAllAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAllAdContainer == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      CustomTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here, and only after all nine children were found.
      return new ActivityHealthClaimV2Binding((ConstraintLayout) rootView, adContainer, btnNext,
          lyAdContainer, lyAllAdContainer, lyTitleBar, nativeView, scrollView, tvAppName,
          viewGradient);
    }
    // getResourceName turns the int id into its "package:id/entry" name, for example one ending in
    // "id/btn_next", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name. Reaching this line means the inflated
    // layout lacks a view this binding expects.
    throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
  }
}
