/*
 * Binds the first intro image item layout, giving access to a guide view and an image view under a
 * ConstraintLayout root. The inflate overloads inflate fragment_intro_item_img1 and pass the
 * result to bind. bind requires both views and throws with the first one it could not find.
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

public final class FragmentIntroItemImg1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView splashImage;

  /**
   * Parameter names follow the layout ids guideview1 and iv_splash, while the fields are called
   * guideView and splashImage; which view each field holds is decided by the ids in bind, not by
   * these names.
   */
  private FragmentIntroItemImg1Binding(@NonNull ConstraintLayout rootView,
      @NonNull View guideview1, @NonNull ImageView ivSplash) {
    this.rootView = rootView;
    this.guideView = guideview1;
    this.splashImage = ivSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemImg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so parent only supplies layout params; the root is added
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro_item_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemImg1Binding bind(@NonNull View rootView) {
    // Stops at the first missing required view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.guideview1;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a ConstraintLayout fails with a
      // ClassCastException, not with the missing-view message.
      return new FragmentIntroItemImg1Binding((ConstraintLayout) rootView, guideView, splashImage);
    }
    // Example: if guideview1 is absent, iv_splash is never searched and the message names
    // guideview1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
