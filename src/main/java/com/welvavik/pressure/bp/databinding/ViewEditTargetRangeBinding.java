package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for view_edit_target_range, a merge layout: its views join the parent they are
 * included in, so the binding's root is that parent. It has no views with ids.
 */
public final class ViewEditTargetRangeBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private ViewEditTargetRangeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTargetRangeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewEditTargetRangeBinding(rootView);
  }
}
