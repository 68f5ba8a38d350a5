/*
 * Binds the intro screen layout to typed fields: two text buttons, a card container, three
 * indicator views, two pagers and the ConstraintLayout root. Both inflate overloads end in bind,
 * which finds each child by id in a fixed order and throws with the first id that is absent. Every
 * field is set once by the private constructor, and the class holds no other state.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.NoScrollViewPager;
import com.welvavik.sugar.monitor.R;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CustomTextView btnSkip;

  @NonNull
  public final ConstraintLayout lyCard;

  @NonNull
  public final ConstraintLayout rootView1;

  @NonNull
  public final View viewIndicator1;

  @NonNull
  public final View viewIndicator2;

  @NonNull
  public final View viewIndicator3;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Declared as NoScrollViewPager, while viewPager is a plain ViewPager; each field's type decides
   * the cast that bind applies to the view it finds.
   */
  @NonNull
  public final NoScrollViewPager viewPager2;

  /**
   * Stores the references that bind found; rootView and rootView1 receive the same root object
   * cast to ConstraintLayout.
   */
  private FragmentIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnNext, @NonNull CustomTextView btnSkip,
      @NonNull ConstraintLayout lyCard, @NonNull ConstraintLayout rootView1,
      @NonNull View viewIndicator1, @NonNull View viewIndicator2, @NonNull View viewIndicator3,
      @NonNull ViewPager viewPager, @NonNull NoScrollViewPager viewPager2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.lyCard = lyCard;
    this.rootView1 = rootView1;
    this.viewIndicator1 = viewIndicator1;
    this.viewIndicator2 = viewIndicator2;
    this.viewIndicator3 = viewIndicator3;
    this.viewPager = viewPager;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own root; if attachToParent is true with
    // a null parent, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up eight children in a fixed order and builds the binding only if all eight are present.
   */
  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      CustomTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ly_card;
      ConstraintLayout lyCard = ViewBindings.findChildViewById(rootView, id);
      if (lyCard == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so getRoot and rootView1 return the same
      // object, and a root that is not a ConstraintLayout throws ClassCastException before any
      // indicator is searched.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.view_indicator_1;
      View viewIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator1 == null) {
        break missingId;
      }

      id = R.id.view_indicator_2;
      View viewIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator2 == null) {
        break missingId;
      }

      id = R.id.view_indicator_3;
      View viewIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      // findChildViewById casts to the declared type without checking, so a view of another class
      // at view_pager2 throws ClassCastException here rather than the missing-view message.
      NoScrollViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentIntroBinding((ConstraintLayout) rootView, btnNext, btnSkip, lyCard,
          rootView1, viewIndicator1, viewIndicator2, viewIndicator3, viewPager, viewPager2);
    }
    // Example: if only view_indicator_3 is absent, every lookup before it succeeds, id holds
    // R.id.view_indicator_3, and neither pager is ever searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
