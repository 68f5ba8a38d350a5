/*
 * Binds the fragment_measure_home layout: a ConstraintLayout root with a history button, a
 * LinearLayout measure button, a Lottie animation view, a title and a measure view. inflate
 * creates the tree detached, optionally adds it to a parent, and passes it to bind. bind resolves
 * the five children by id in a fixed order and throws on the first one it cannot find. Callers can
 * therefore use every field, for example to start or stop lottieMeasure, without null checks.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

/**
 * 测量首页
 */
public final class FragmentMeasureHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final LinearLayout btnMeasure;

  /**
   * A LottieAnimationView from the Lottie library. The lookup in bind assumes the lottie_measure
   * id belongs to a view of this type.
   */
  @NonNull
  public final LottieAnimationView lottieMeasure;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewMeasure;

  private FragmentMeasureHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHistory, @NonNull LinearLayout btnMeasure,
      @NonNull LottieAnimationView lottieMeasure, @NonNull CustomTextView tvTitle,
      @NonNull View viewMeasure) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnMeasure = btnMeasure;
    this.lottieMeasure = lottieMeasure;
    this.tvTitle = tvTitle;
    this.viewMeasure = viewMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout parameters. Attaching happens below, so a
    // null parent combined with attachToParent set to true throws from addView.
    View root = inflater.inflate(R.layout.fragment_measure_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it identifies the first missing child. A
    // layout without btn_history is reported as missing btn_history, even if later views are also
    // absent.
    missingId: {
      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_measure;
      LinearLayout btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.lottie_measure;
      LottieAnimationView lottieMeasure = ViewBindings.findChildViewById(rootView, id);
      if (lottieMeasure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_measure;
      View viewMeasure = ViewBindings.findChildViewById(rootView, id);
      if (viewMeasure == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws a ClassCastException
      // after all five children were found.
      return new FragmentMeasureHomeBinding((ConstraintLayout) rootView, btnHistory, btnMeasure,
          lottieMeasure, tvTitle, viewMeasure);
    }
    // The resource name is read from the root's resources, which turns the numeric id into its
    // package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
