/*
 * Plain view binding for the fragment_measure_hr layout, with no variables or rebind cycle.
 * inflate creates the view tree and hands its root to bind. bind looks up 24 child views by id, in
 * the order the checks are written, and stops at the first one that is absent. Only when every
 * lookup succeeds does it build the immutable holder, whose root getRoot returns as a FrameLayout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public final class FragmentMeasureHrBinding implements ViewBinding {
  /**
   * Held privately and returned only through getRoot, so callers get the top view with its
   * concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView backButton;

  @NonNull
  public final CustomTextView bpmText;

  @NonNull
  public final CustomTextView closeButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CustomTextView fingerHintText;

  /**
   * finishedAnimation, heartAnimation and waveAnimation are Lottie animation views, so bind
   * requires the views with those three ids to be of that type.
   */
  @NonNull
  public final LottieAnimationView finishedAnimation;

  @NonNull
  public final FrameLayout finishedLayout;

  @NonNull
  public final CustomTextView grantPermissionButton;

  @NonNull
  public final CustomTextView guideButton;

  @NonNull
  public final LottieAnimationView heartAnimation;

  /**
   * Typed as ArcProgressView, so the view with id measure_progress must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ArcProgressView measureProgress;

  @NonNull
  public final CustomTextView nextTipText;

  @NonNull
  public final LinearLayout permissionTopBar;

  @NonNull
  public final LinearLayout placeFingerLayout;

  /**
   * bind requires the view with id preview_view to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout previewView;

  @NonNull
  public final CustomTextView progressText;

  @NonNull
  public final CustomTextView pulseText;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final CustomTextView stressText;

  @NonNull
  public final TextSwitcher tipSwitcher;

  /**
   * Bound as a plain View, so a widget of any type with id tips_indicator satisfies bind.
   */
  @NonNull
  public final View tipsIndicator;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LottieAnimationView waveAnimation;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMeasureHrBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView backButton,
      @NonNull CustomTextView bpmText,
      @NonNull CustomTextView closeButton,
      @NonNull FrameLayout contentLayout,
      @NonNull CustomTextView fingerHintText,
      @NonNull LottieAnimationView finishedAnimation,
      @NonNull FrameLayout finishedLayout,
      @NonNull CustomTextView grantPermissionButton,
      @NonNull CustomTextView guideButton,
      @NonNull LottieAnimationView heartAnimation,
      @NonNull ArcProgressView measureProgress,
      @NonNull CustomTextView nextTipText,
      @NonNull LinearLayout permissionTopBar,
      @NonNull LinearLayout placeFingerLayout,
      @NonNull FrameLayout previewView,
      @NonNull CustomTextView progressText,
      @NonNull CustomTextView pulseText,
      @NonNull CustomTextView statusText,
      @NonNull CustomTextView stressText,
      @NonNull TextSwitcher tipSwitcher,
      @NonNull View tipsIndicator,
      @NonNull LinearLayout tipsLayout,
      @NonNull LinearLayout topBar,
      @NonNull LottieAnimationView waveAnimation) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bpmText = bpmText;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.fingerHintText = fingerHintText;
    this.finishedAnimation = finishedAnimation;
    this.finishedLayout = finishedLayout;
    this.grantPermissionButton = grantPermissionButton;
    this.guideButton = guideButton;
    this.heartAnimation = heartAnimation;
    this.measureProgress = measureProgress;
    this.nextTipText = nextTipText;
    this.permissionTopBar = permissionTopBar;
    this.placeFingerLayout = placeFingerLayout;
    this.previewView = previewView;
    this.progressText = progressText;
    this.pulseText = pulseText;
    this.statusText = statusText;
    this.stressText = stressText;
    this.tipSwitcher = tipSwitcher;
    this.tipsIndicator = tipsIndicator;
    this.tipsLayout = tipsLayout;
    this.topBar = topBar;
    this.waveAnimation = waveAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root rather than the parent, while a
    // non-null parent still supplies layout params. The root is then attached by hand below.
    View root = inflater.inflate(R.layout.fragment_measure_hr, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureHrBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was not
    // found. The label leaves the whole block at the first absent view and skips the constructor
    // call.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches the children of rootView for this id. A view of another type
      // with this id throws ClassCastException at this assignment instead of being reported as
      // missing.
      CustomTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bpm_text;
      // The check order decides which name is reported. For example, if both bpm_text and
      // stress_text are absent, the message names bpm_text because it is looked up first.
      CustomTextView bpmText = ViewBindings.findChildViewById(rootView, id);
      if (bpmText == null) {
        break missingId;
      }

      id = R.id.close_button;
      CustomTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.finger_hint_text;
      CustomTextView fingerHintText = ViewBindings.findChildViewById(rootView, id);
      if (fingerHintText == null) {
        break missingId;
      }

      id = R.id.finished_animation;
      LottieAnimationView finishedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (finishedAnimation == null) {
        break missingId;
      }

      id = R.id.finished_layout;
      FrameLayout finishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishedLayout == null) {
        break missingId;
      }

      id = R.id.grant_permission_button;
      CustomTextView grantPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionButton == null) {
        break missingId;
      }

      id = R.id.guide_button;
      CustomTextView guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.heart_animation;
      LottieAnimationView heartAnimation = ViewBindings.findChildViewById(rootView, id);
      if (heartAnimation == null) {
        break missingId;
      }

      id = R.id.measure_progress;
      ArcProgressView measureProgress = ViewBindings.findChildViewById(rootView, id);
      if (measureProgress == null) {
        break missingId;
      }

      id = R.id.next_tip_text;
      CustomTextView nextTipText = ViewBindings.findChildViewById(rootView, id);
      if (nextTipText == null) {
        break missingId;
      }

      id = R.id.permission_top_bar;
      LinearLayout permissionTopBar = ViewBindings.findChildViewById(rootView, id);
      if (permissionTopBar == null) {
        break missingId;
      }

      id = R.id.place_finger_layout;
      LinearLayout placeFingerLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeFingerLayout == null) {
        break missingId;
      }

      id = R.id.preview_view;
      FrameLayout previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_text;
      CustomTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.pulse_text;
      CustomTextView pulseText = ViewBindings.findChildViewById(rootView, id);
      if (pulseText == null) {
        break missingId;
      }

      id = R.id.status_text;
      CustomTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.stress_text;
      CustomTextView stressText = ViewBindings.findChildViewById(rootView, id);
      if (stressText == null) {
        break missingId;
      }

      id = R.id.tip_switcher;
      TextSwitcher tipSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tipSwitcher == null) {
        break missingId;
      }

      id = R.id.tips_indicator;
      // Declared as View, so no cast is inserted and only an absent id can fail this step.
      View tipsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tipsIndicator == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.wave_animation;
      LottieAnimationView waveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (waveAnimation == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout. Any other root throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentMeasureHrBinding((FrameLayout) rootView, backButton, bpmText, closeButton, contentLayout, fingerHintText, finishedAnimation, finishedLayout, grantPermissionButton, guideButton, heartAnimation, measureProgress, nextTipText, permissionTopBar, placeFingerLayout, previewView, progressText, pulseText, statusText, stressText, tipSwitcher, tipsIndicator, tipsLayout, topBar, waveAnimation);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, for
    // example one ending in :id/back_button when the first lookup failed, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails instead of returning null, so callers never receive a holder with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
