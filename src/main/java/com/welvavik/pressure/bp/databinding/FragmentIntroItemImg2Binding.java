/*
 * Ties the views of the fragment_intro_item_img2 layout to typed fields. inflate builds the view
 * tree, and bind then looks up each required child by id and passes them to the private
 * constructor. Because bind throws when any of the four children is absent, every public field is
 * non-null on a binding that was created successfully. getRoot returns the ConstraintLayout that
 * the children were found under.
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
public final class FragmentIntroItemImg2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guideview1;

  @NonNull
  public final View guideview2;

  @NonNull
  public final View guideview3;

  @NonNull
  public final ImageView ivSplash;

  private FragmentIntroItemImg2Binding(@NonNull ConstraintLayout rootView, @NonNull View guideview1,
      @NonNull View guideview2, @NonNull View guideview3, @NonNull ImageView ivSplash) {
    this.rootView = rootView;
    this.guideview1 = guideview1;
    this.guideview2 = guideview2;
    this.guideview3 = guideview3;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemImg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards. So
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_intro_item_img2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemImg2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. The order is guideview1, guideview2, guideview3, then iv_splash; if both guideview2
    // and iv_splash are missing, only guideview2 is reported.
    missingId: {
      id = R.id.guideview1;
      View guideview1 = ViewBindings.findChildViewById(rootView, id);
      if (guideview1 == null) {
        break missingId;
      }

      id = R.id.guideview2;
      View guideview2 = ViewBindings.findChildViewById(rootView, id);
      if (guideview2 == null) {
        break missingId;
      }

      id = R.id.guideview3;
      View guideview3 = ViewBindings.findChildViewById(rootView, id);
      if (guideview3 == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentIntroItemImg2Binding((ConstraintLayout) rootView, guideview1, guideview2,
          guideview3, ivSplash);
    }
    // getResourceName gives the full package:id/name form of the first missing id, which makes the
    // message easy to match against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
