/*
 * Binds the fragment_intro_item_img3 layout, which has just two required children under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks up guideview1
 * and then iv_splash, and fails fast if either is absent. The resulting fields are therefore
 * non-null for the life of the binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.sugar.monitor.R;

/**
 * 首次进入指导页
 */
public final class FragmentIntroItemImg3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guideview1;

  @NonNull
  public final ImageView ivSplash;

  private FragmentIntroItemImg3Binding(@NonNull ConstraintLayout rootView,
      @NonNull View guideview1, @NonNull ImageView ivSplash) {
    this.rootView = rootView;
    this.guideview1 = guideview1;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemImg3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemImg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching happens through addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro_item_img3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemImg3Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names exactly the view that was not
    // found. A missing guideview1 stops the search before iv_splash is checked.
    missingId: {
      id = R.id.guideview1;
      View guideview1 = ViewBindings.findChildViewById(rootView, id);
      if (guideview1 == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails at this cast, after both children have
      // been found.
      return new FragmentIntroItemImg3Binding((ConstraintLayout) rootView, guideview1, ivSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
