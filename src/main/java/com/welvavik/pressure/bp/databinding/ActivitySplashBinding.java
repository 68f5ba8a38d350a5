/*
 * Holds typed references to the nine named child views of the splash layout and to its
 * ConstraintLayout root. Callers either inflate the layout through an inflate overload, which then
 * calls bind, or call bind on a view they already have. bind looks up every view by id and builds
 * the object only when all nine are found; otherwise it throws with the name of the first missing
 * id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, returned by getRoot. bind casts to ConstraintLayout, so
   * a different root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView adLoadingView;

  @NonNull
  public final View guideview1;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final FrameLayout lyAdLoading;

  @NonNull
  public final LinearLayout lyLastRecord;

  @NonNull
  public final FrameLayout lyRecordItem;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final CustomTextView tvAppName;

  @NonNull
  public final CustomTextView tvLastRecord;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView adLoadingView, @NonNull View guideview1,
      @NonNull ImageView ivSplash, @NonNull FrameLayout lyAdLoading,
      @NonNull LinearLayout lyLastRecord, @NonNull FrameLayout lyRecordItem,
      @NonNull SeekBar progressBar, @NonNull CustomTextView tvAppName,
      @NonNull CustomTextView tvLastRecord) {
    this.rootView = rootView;
    this.adLoadingView = adLoadingView;
    this.guideview1 = guideview1;
    this.ivSplash = ivSplash;
    this.lyAdLoading = lyAdLoading;
    this.lyLastRecord = lyLastRecord;
    this.lyRecordItem = lyRecordItem;
    this.progressBar = progressBar;
    this.tvAppName = tvAppName;
    this.tvLastRecord = tvLastRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the root is left
   * unattached.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, then adds the root by
    // hand. This way bind always receives the layout's own root rather than the parent. Passing
    // attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so a failed lookup breaks out with id naming
    // the missing view. The success path returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.ad_loading_view;
      LottieAnimationView adLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingView == null) {
        break missingId;
      }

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

      id = R.id.ly_ad_loading;
      FrameLayout lyAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyAdLoading == null) {
        break missingId;
      }

      id = R.id.ly_last_record;
      LinearLayout lyLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyLastRecord == null) {
        break missingId;
      }

      id = R.id.ly_record_item;
      FrameLayout lyRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (lyRecordItem == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      CustomTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_last_record;
      CustomTextView tvLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRecord == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, adLoadingView, guideview1,
          ivSplash, lyAdLoading, lyLastRecord, lyRecordItem, progressBar, tvAppName, tvLastRecord);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_app_name yields a
    // message ending in ":id/tv_app_name". If the id has no resource name,
    // Resources.NotFoundException is thrown here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
