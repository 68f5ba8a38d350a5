/*
 * Gives the weight and BMI entry screen typed access to its views. Both inflate overloads inflate
 * activity_add_weight_bmi and end in bind. bind looks up each required child by id in a fixed
 * order and only builds the object once all are found; the private constructor just stores them. A
 * missing view stops the lookup and raises a NullPointerException naming that id, so a caller
 * never holds a partly filled binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickView;
import com.welvavik.pressure.bp.widget.WeightBmiBarView;
import com.welvavik.sugar.monitor.R;

public final class ActivityAddWeightBmiBinding implements ViewBinding {
  /**
   * Must be a FrameLayout: bind casts the view it is given, so binding a view of another type
   * fails with a ClassCastException once all children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is non-null because bind only calls the constructor after every lookup
   * has succeeded.
   */
  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final WeightBmiBarView bmiLevelView;

  @NonNull
  public final CustomTextView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final LinearLayout btnNote;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final LinearLayout btnUserProfile;

  @NonNull
  public final DateTimePickView dateTimePicker;

  @NonNull
  public final FrameLayout finishLayout;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final CustomTextView newRecordHint;

  @NonNull
  public final CustomTextView tvAge;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvHeightUnit;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWeight;

  @NonNull
  public final CustomTextView tvWeightUnit;

  /**
   * Private, so bind is the only way to build an instance, and the non-null promise on every field
   * holds.
   */
  private ActivityAddWeightBmiBinding(@NonNull FrameLayout rootView,
      @NonNull NativeViewMulti adView,
      @NonNull WeightBmiBarView bmiLevelView,
      @NonNull CustomTextView btnBack,
      @NonNull CustomTextView btnDelete,
      @NonNull LinearLayout btnNote,
      @NonNull CustomTextView btnSave,
      @NonNull LinearLayout btnUserProfile,
      @NonNull DateTimePickView dateTimePicker,
      @NonNull FrameLayout finishLayout,
      @NonNull LottieAnimationView lottieFinish,
      @NonNull CustomTextView newRecordHint,
      @NonNull CustomTextView tvAge,
      @NonNull CustomTextView tvGender,
      @NonNull CustomTextView tvHeight,
      @NonNull CustomTextView tvHeightUnit,
      @NonNull CustomTextView tvNote,
      @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvWeight,
      @NonNull CustomTextView tvWeightUnit) {
    this.rootView = rootView;
    this.adView = adView;
    this.bmiLevelView = bmiLevelView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnNote = btnNote;
    this.btnSave = btnSave;
    this.btnUserProfile = btnUserProfile;
    this.dateTimePicker = dateTimePicker;
    this.finishLayout = finishLayout;
    this.lottieFinish = lottieFinish;
    this.newRecordHint = newRecordHint;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvHeightUnit = tvHeightUnit;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container here; the
    // container it is later added to supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attaching is done by
    // hand below so that root stays the inflated view rather than the parent; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_weight_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWeightBmiBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below.
    missingId: {
      id = R.id.ad_view;
      // Searches below rootView for the id and returns null if it is absent; the result is
      // assigned to the declared type unchecked, so a view of another class under this id throws a
      // ClassCastException.
      NativeViewMulti adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bmi_level_view;
      WeightBmiBarView bmiLevelView = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevelView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CustomTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_note;
      LinearLayout btnNote = ViewBindings.findChildViewById(rootView, id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_user_profile;
      LinearLayout btnUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUserProfile == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      DateTimePickView dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.finish_layout;
      FrameLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.new_record_hint;
      CustomTextView newRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (newRecordHint == null) {
        break missingId;
      }

      id = R.id.tv_age;
      CustomTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      CustomTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_height;
      CustomTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      CustomTextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first gap: if both tv_note and tv_title were
      // absent, id would hold R.id.tv_note at the break, and only that name would be reported.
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

      id = R.id.tv_weight;
      CustomTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      CustomTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityAddWeightBmiBinding((FrameLayout) rootView, adView, bmiLevelView, btnBack, btnDelete, btnNote, btnSave, btnUserProfile, dateTimePicker, finishLayout, lottieFinish, newRecordHint, tvAge, tvGender, tvHeight, tvHeightUnit, tvNote, tvTitle, tvWeight, tvWeightUnit);
    }
    // getResourceName gives the full package:type/entry name of the id, which becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
