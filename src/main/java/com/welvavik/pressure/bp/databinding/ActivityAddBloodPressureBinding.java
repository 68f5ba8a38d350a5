/*
 * Inflates or wraps the add-blood-pressure layout and holds a final, typed reference to its
 * FrameLayout root and to 27 named descendants. Callers either use inflate, which inflates
 * R.layout.activity_add_blood_pressure and passes the result to bind, or call bind directly on a
 * view that is already inflated. bind looks up every id in a fixed order and hands the results to
 * the private constructor. The object therefore exists only when every view was found, and its
 * fields never change afterwards. If any id is absent, bind throws before a binding object is
 * created.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.BloodPressureLevelView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickView;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.view.NativeViewMulti;

public final class ActivityAddBloodPressureBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind casts the incoming view to
   * FrameLayout, so the layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and is set once from a lookup that already rejected null, so it
   * stays non-null for the life of the binding. Field names follow the layout ids in camel case,
   * for example btn_add_record becomes btnAddRecord.
   */
  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final LinearLayout btnSelectNote;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final DateTimePickView dateTimeView;

  @NonNull
  public final ImageView imgAddGuide;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final ConstraintLayout lyInput;

  @NonNull
  public final ConstraintLayout lySelectTime;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * The three NumberPickerView fields share one class, so a layout that swaps their ids still
   * binds without error; only the id, not the type, tells them apart.
   */
  @NonNull
  public final NumberPickerView npViewD;

  @NonNull
  public final NumberPickerView npViewP;

  @NonNull
  public final NumberPickerView npViewS;

  @NonNull
  public final CustomTextView tvDateTitle;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleD;

  @NonNull
  public final CustomTextView tvTitleP;

  @NonNull
  public final CustomTextView tvTitleS;

  @NonNull
  public final CustomTextView tvUnitD;

  @NonNull
  public final CustomTextView tvUnitP;

  @NonNull
  public final CustomTextView tvUnitS;

  @NonNull
  public final BloodPressureLevelView viewBpLevel;

  /**
   * Private so that bind is the only source of instances, which is what makes the non-null
   * guarantee hold. Eleven parameters are CustomTextView and several others share ImageView or
   * ConstraintLayout, so reordering arguments here or in bind's call still compiles but wires
   * views to the wrong fields.
   */
  private ActivityAddBloodPressureBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView btnAddRecord, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnDelete, @NonNull LinearLayout btnSelectNote,
      @NonNull ImageView btnTips, @NonNull DateTimePickView dateTimeView,
      @NonNull ImageView imgAddGuide, @NonNull ImageView ivNote,
      @NonNull LottieAnimationView lottieFinish, @NonNull FrameLayout lyFinishView,
      @NonNull ConstraintLayout lyInput, @NonNull ConstraintLayout lySelectTime,
      @NonNull RelativeLayout lyTitleBar, @NonNull NativeViewMulti nativeView,
      @NonNull NumberPickerView npViewD, @NonNull NumberPickerView npViewP,
      @NonNull NumberPickerView npViewS, @NonNull CustomTextView tvDateTitle,
      @NonNull CustomTextView tvNote, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTitleD, @NonNull CustomTextView tvTitleP,
      @NonNull CustomTextView tvTitleS, @NonNull CustomTextView tvUnitD,
      @NonNull CustomTextView tvUnitP, @NonNull CustomTextView tvUnitS,
      @NonNull BloodPressureLevelView viewBpLevel) {
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectNote = btnSelectNote;
    this.btnTips = btnTips;
    this.dateTimeView = dateTimeView;
    this.imgAddGuide = imgAddGuide;
    this.ivNote = ivNote;
    this.lottieFinish = lottieFinish;
    this.lyFinishView = lyFinishView;
    this.lyInput = lyInput;
    this.lySelectTime = lySelectTime;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.npViewD = npViewD;
    this.npViewP = npViewP;
    this.npViewS = npViewS;
    this.tvDateTitle = tvDateTitle;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvTitleD = tvTitleD;
    this.tvTitleP = tvTitleP;
    this.tvTitleS = tvTitleS;
    this.tvUnitD = tvUnitD;
    this.tvUnitP = tvUnitP;
    this.tvUnitS = tvUnitS;
    this.viewBpLevel = viewBpLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view that was passed to bind; after inflate this is the newly inflated
    // layout root, not the optional parent.
    return rootView;
  }

  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is left detached and the caller must place
    // it, for example in a window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because the inflater would otherwise
    // return the parent rather than the layout root that bind needs; the parent still supplies
    // layout params. Precondition: attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point, so if bind throws for a missing id, the parent
    // keeps the partly usable view.
    return bind(root);
  }

  @NonNull
  public static ActivityAddBloodPressureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first view that
    // failed, and the success path returns from inside the block. Lookup order decides the report:
    // if both btn_back and tv_note are missing, the message names btn_back.
    missingId: {
      id = R.id.btn_add_record;
      // findChildViewById searches the descendants of rootView and yields null when none carries
      // the id. Its result is cast to the declared local type, so a view of another class under
      // this id throws ClassCastException here instead of reaching the missing-id path.
      CustomTextView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_select_note;
      LinearLayout btnSelectNote = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNote == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.date_time_view;
      DateTimePickView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.img_add_guide;
      ImageView imgAddGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGuide == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.ly_input;
      ConstraintLayout lyInput = ViewBindings.findChildViewById(rootView, id);
      if (lyInput == null) {
        break missingId;
      }

      id = R.id.ly_select_time;
      ConstraintLayout lySelectTime = ViewBindings.findChildViewById(rootView, id);
      if (lySelectTime == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.np_view_d;
      NumberPickerView npViewD = ViewBindings.findChildViewById(rootView, id);
      if (npViewD == null) {
        break missingId;
      }

      id = R.id.np_view_p;
      NumberPickerView npViewP = ViewBindings.findChildViewById(rootView, id);
      if (npViewP == null) {
        break missingId;
      }

      id = R.id.np_view_s;
      NumberPickerView npViewS = ViewBindings.findChildViewById(rootView, id);
      if (npViewS == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      CustomTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_note;
      CustomTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_d;
      CustomTextView tvTitleD = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleD == null) {
        break missingId;
      }

      id = R.id.tv_title_p;
      CustomTextView tvTitleP = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleP == null) {
        break missingId;
      }

      id = R.id.tv_title_s;
      CustomTextView tvTitleS = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleS == null) {
        break missingId;
      }

      id = R.id.tv_unit_d;
      CustomTextView tvUnitD = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitD == null) {
        break missingId;
      }

      id = R.id.tv_unit_p;
      CustomTextView tvUnitP = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitP == null) {
        break missingId;
      }

      id = R.id.tv_unit_s;
      CustomTextView tvUnitS = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitS == null) {
        break missingId;
      }

      id = R.id.view_bp_level;
      BloodPressureLevelView viewBpLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel == null) {
        break missingId;
      }

      // Runs only when all 27 lookups succeeded; the cast still throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ActivityAddBloodPressureBinding((FrameLayout) rootView, btnAddRecord, btnBack,
          btnDelete, btnSelectNote, btnTips, dateTimeView, imgAddGuide, ivNote, lottieFinish,
          lyFinishView, lyInput, lySelectTime, lyTitleBar, nativeView, npViewD, npViewP, npViewS,
          tvDateTitle, tvNote, tvTitle, tvTitleD, tvTitleP, tvTitleS, tvUnitD, tvUnitP, tvUnitS,
          viewBpLevel);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message is
    // readable, for example ending in id/btn_back when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
