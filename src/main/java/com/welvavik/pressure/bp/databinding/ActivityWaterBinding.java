/*
 * Holds direct references to the views of the water screen layout so callers can reach them
 * without repeated lookups. inflate turns the layout resource into a view tree, optionally adds it
 * to a parent, and hands the root to bind. bind finds each required child by id and passes them
 * all to the private constructor, so every public view field of an instance is filled. If a
 * required child is absent, bind stops at the first missing one and throws a NullPointerException
 * naming that id's resource instead of returning a partly filled binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WaveView;
import com.welvavik.sugar.monitor.R;

public final class ActivityWaterBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; rootLayout refers to this same object
   * because bind uses the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnAdd;

  @NonNull
  public final CustomTextView btnAlarm;

  @NonNull
  public final CustomTextView btnBack;

  @NonNull
  public final CustomTextView btnDetail;

  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final CustomTextView btnUndo;

  @NonNull
  public final CustomTextView bubbleTip;

  @NonNull
  public final CustomTextView emptyView;

  @NonNull
  public final LinearLayout layoutCup;

  @NonNull
  public final LinearLayout layoutTarget;

  @NonNull
  public final LinearLayout levelIndicator;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it is always the same instance
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final CustomTextView tvCupCount;

  @NonNull
  public final CustomTextView tvCupVolume;

  @NonNull
  public final CustomTextView tvCurrentVolume;

  @NonNull
  public final CustomTextView tvLastCup;

  @NonNull
  public final CustomTextView tvPercent;

  @NonNull
  public final CustomTextView tvTarget;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final WaveView waveView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor only stores the references it is given.
   */
  private ActivityWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnAdd,
      @NonNull CustomTextView btnAlarm,
      @NonNull CustomTextView btnBack,
      @NonNull CustomTextView btnDetail,
      @NonNull CustomTextView btnHistory,
      @NonNull CustomTextView btnUndo,
      @NonNull CustomTextView bubbleTip,
      @NonNull CustomTextView emptyView,
      @NonNull LinearLayout layoutCup,
      @NonNull LinearLayout layoutTarget,
      @NonNull LinearLayout levelIndicator,
      @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout titleBar,
      @NonNull CustomTextView tvCupCount,
      @NonNull CustomTextView tvCupVolume,
      @NonNull CustomTextView tvCurrentVolume,
      @NonNull CustomTextView tvLastCup,
      @NonNull CustomTextView tvPercent,
      @NonNull CustomTextView tvTarget,
      @NonNull CustomTextView tvUnit,
      @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAlarm = btnAlarm;
    this.btnBack = btnBack;
    this.btnDetail = btnDetail;
    this.btnHistory = btnHistory;
    this.btnUndo = btnUndo;
    this.bubbleTip = bubbleTip;
    this.emptyView = emptyView;
    this.layoutCup = layoutCup;
    this.layoutTarget = layoutTarget;
    this.levelIndicator = levelIndicator;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvCupCount = tvCupCount;
    this.tvCupVolume = tvCupVolume;
    this.tvCurrentVolume = tvCurrentVolume;
    this.tvLastCup = tvLastCup;
    this.tvPercent = tvPercent;
    this.tvTarget = tvTarget;
    this.tvUnit = tvUnit;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no container layout params are applied; the
   * caller must put getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the view handed
    // to bind is the layout's own root rather than the parent, while a non-null parent still lets
    // the inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view, which must be a ConstraintLayout containing every required
   * id; otherwise the cast throws ClassCastException or a lookup ends in the NullPointerException
   * below.
   */
  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so control reaching
    // the code after the block always means a view was missing.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed;
      // for example, if btn_alarm is absent, id equals R.id.btn_alarm when the message is built.
      id = R.id.btn_add;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null when nothing matches.
      CustomTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_alarm;
      CustomTextView btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CustomTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      CustomTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_history;
      CustomTextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      CustomTextView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.bubble_tip;
      CustomTextView bubbleTip = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTip == null) {
        break missingId;
      }

      id = R.id.empty_view;
      CustomTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_cup;
      LinearLayout layoutCup = ViewBindings.findChildViewById(rootView, id);
      if (layoutCup == null) {
        break missingId;
      }

      id = R.id.layout_target;
      LinearLayout layoutTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutTarget == null) {
        break missingId;
      }

      id = R.id.level_indicator;
      LinearLayout levelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (levelIndicator == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so this step needs no lookup and cannot reach the
      // missing-id path.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cup_count;
      CustomTextView tvCupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCupCount == null) {
        break missingId;
      }

      id = R.id.tv_cup_volume;
      CustomTextView tvCupVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCupVolume == null) {
        break missingId;
      }

      id = R.id.tv_current_volume;
      CustomTextView tvCurrentVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVolume == null) {
        break missingId;
      }

      id = R.id.tv_last_cup;
      CustomTextView tvLastCup = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCup == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      CustomTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_target;
      CustomTextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      CustomTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the arguments follow the constructor's parameter
      // order exactly, so adding or reordering a field means changing both places.
      return new ActivityWaterBinding((ConstraintLayout) rootView, btnAdd, btnAlarm, btnBack, btnDetail, btnHistory, btnUndo, bubbleTip, emptyView, layoutCup, layoutTarget, levelIndicator, rootLayout, titleBar, tvCupCount, tvCupVolume, tvCurrentVolume, tvLastCup, tvPercent, tvTarget, tvUnit, waveView);
    }
    // Converts the failing numeric id into its resource name so the message is readable;
    // getResourceName throws if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
