/*
 * Binds the fragment_measure_guide layout, whose root is a FrameLayout. It holds a title bar with
 * a back button, a CardView guide panel with a title, a description and three guide texts, a
 * finger image, a next button and a holder view. inflate builds the tree without attaching it and
 * then calls bind. bind looks up the eleven children one after another and throws a
 * NullPointerException naming the first id it cannot find. A binding that is returned therefore
 * has every public field set, and getRoot exposes the FrameLayout for the fragment to use as its
 * view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

/**
 * 测量引导页
 */
public final class FragmentMeasureGuideBinding implements ViewBinding {
  /**
   * Holds the layout's top-level view. It is kept private and reached through getRoot, so callers
   * cannot replace it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final ImageView guideFingerHr;

  @NonNull
  public final CardView lyGuide;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CustomTextView tvGuide1;

  @NonNull
  public final CustomTextView tvGuide2;

  @NonNull
  public final CustomTextView tvGuide3;

  @NonNull
  public final CustomTextView tvGuideDesc;

  @NonNull
  public final CustomTextView tvGuideTitle;

  @NonNull
  public final View viewHolder;

  /**
   * This constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentMeasureGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnNext, @NonNull ImageView guideFingerHr, @NonNull CardView lyGuide,
      @NonNull RelativeLayout lyTitleBar, @NonNull CustomTextView tvGuide1,
      @NonNull CustomTextView tvGuide2, @NonNull CustomTextView tvGuide3,
      @NonNull CustomTextView tvGuideDesc, @NonNull CustomTextView tvGuideTitle,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.guideFingerHr = guideFingerHr;
    this.lyGuide = lyGuide;
    this.lyTitleBar = lyTitleBar;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.tvGuideDesc = tvGuideDesc;
    this.tvGuideTitle = tvGuideTitle;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through to the inflater. The root is attached afterwards with
    // addView, which requires a non-null parent when attachment is requested.
    View root = inflater.inflate(R.layout.fragment_measure_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order from btn_back to view_holder, and each one records its id
    // first. The exception therefore reports the earliest missing view; if tv_guide_2 and
    // view_holder are both absent, tv_guide_2 is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guide_finger_hr;
      ImageView guideFingerHr = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerHr == null) {
        break missingId;
      }

      id = R.id.ly_guide;
      // findChildViewById is generic, so the declared type is taken on trust. A view with id
      // ly_guide that is not a CardView would fail with a ClassCastException rather than this
      // method's missing-view exception.
      CardView lyGuide = ViewBindings.findChildViewById(rootView, id);
      if (lyGuide == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_guide_1;
      CustomTextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_2;
      CustomTextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_guide_3;
      CustomTextView tvGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide3 == null) {
        break missingId;
      }

      id = R.id.tv_guide_desc;
      CustomTextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDesc == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      CustomTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, which matches the type returned by getRoot.
      return new FragmentMeasureGuideBinding((FrameLayout) rootView, btnBack, btnNext,
          guideFingerHr, lyGuide, lyTitleBar, tvGuide1, tvGuide2, tvGuide3, tvGuideDesc,
          tvGuideTitle, viewHolder);
    }
    // If, say, tv_guide_desc were absent, id would still hold R.id.tv_guide_desc here. The message
    // would then end with that id's full name in package:id/tv_guide_desc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
