/*
 * Gives typed references to the views of the fragment_home layout, so callers reach each view
 * through a field instead of repeated id lookups. A caller either inflates the layout with one of
 * the two inflate methods or passes an already inflated tree to bind. Both routes end in bind,
 * which looks up every required id beneath the root in a fixed order and hands the results to the
 * private constructor. The first id that is not found stops the search and raises a
 * NullPointerException naming that id, so an instance exists only when every field is non-null.
 * The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.manager.AdRectBannerView;

/**
 * Implements ViewBinding, whose getRoot contract lets generic code attach or show the bound tree
 * without knowing this layout's fields. Every field is final and is set once by the constructor,
 * so a binding always points at the same view objects for its whole life.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower
   * ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id in bind, separately from adRectView. Both ids must stay in the layout even
   * if one view encloses the other, or bind fails.
   */
  @NonNull
  public final CardView adRectContainer;

  /**
   * Typed with a class from the ad library, so the layout element for this id must be an
   * AdRectBannerView or a subclass. Otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AdRectBannerView adRectView;

  /**
   * The btn fields are declared with mixed container types (FrameLayout, ConstraintLayout,
   * CardView). Code that needs layout-specific methods must use the declared type, which must
   * match the layout element for the lookup in bind to succeed.
   */
  @NonNull
  public final FrameLayout btnAiDoctor;

  @NonNull
  public final FrameLayout btnBloodPressure;

  @NonNull
  public final FrameLayout btnBloodSugar;

  @NonNull
  public final ConstraintLayout btnHeartRate;

  @NonNull
  public final FrameLayout btnScanner;

  @NonNull
  public final CardView btnStepCounter;

  @NonNull
  public final FrameLayout btnWaterTracker;

  @NonNull
  public final FrameLayout btnWeightBmi;

  /**
   * The guide-prefixed fields repeat several non-guide fields by type and suffix (button
   * container, icon, title, value, unit, btn). They are separate view objects with their own ids,
   * so updating one set never updates the other.
   */
  @NonNull
  public final FrameLayout guideBtnBloodPressure;

  @NonNull
  public final FrameLayout guideBtnBloodSugar;

  @NonNull
  public final ConstraintLayout guideBtnHeartRate;

  @NonNull
  public final ConstraintLayout guideBubbleBs;

  @NonNull
  public final ImageView guideFingerBs;

  @NonNull
  public final ImageView guideIvBpIcon;

  @NonNull
  public final ImageView guideIvBsIcon;

  @NonNull
  public final LinearLayout guideLyBsBp;

  /**
   * A CustomTextView rather than a Button, so any click handling is attached through the View API
   * on this field or on its enclosing container.
   */
  @NonNull
  public final CustomTextView guideTvBpBtn;

  @NonNull
  public final CustomTextView guideTvBpTitle;

  @NonNull
  public final CustomTextView guideTvBpUnit;

  @NonNull
  public final CustomTextView guideTvBpValue;

  @NonNull
  public final CustomTextView guideTvBsBtn;

  @NonNull
  public final CustomTextView guideTvBsTitle;

  @NonNull
  public final CustomTextView guideTvBsUnit;

  @NonNull
  public final CustomTextView guideTvBsValue;

  /**
   * Declared as plain View, so any widget class in the layout satisfies the lookup. Only View
   * methods are available here without a further cast.
   */
  @NonNull
  public final View guideViewMask;

  /**
   * Also a plain View, looked up by an id whose resource name is guideview1 exactly as written.
   */
  @NonNull
  public final View guideview1;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final ImageView ivBpIcon;

  @NonNull
  public final ImageView ivBsIcon;

  /**
   * Typed as LottieAnimationView rather than ImageView, so the layout element for this id must be
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivMeasure;

  @NonNull
  public final ImageView ivScIcon;

  @NonNull
  public final ImageView ivScanIcon;

  @NonNull
  public final ImageView ivTipBs;

  @NonNull
  public final ImageView ivWbIcon;

  @NonNull
  public final ImageView ivWtIcon;

  /**
   * Two separate layout containers, a ConstraintLayout and a RelativeLayout. Any child positioning
   * inside them follows the rules of each container's own type.
   */
  @NonNull
  public final ConstraintLayout lyGuideBase;

  @NonNull
  public final RelativeLayout lyGuideContainer;

  /**
   * A LinearLayout, found by id like every other field, and required, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final LinearLayout lyLastReport;

  /**
   * Declared as SeekBar, which extends ProgressBar. Both the progress setters and the seek-change
   * listener API are reachable through this field.
   */
  @NonNull
  public final SeekBar progressBarSc;

  @NonNull
  public final SeekBar progressBarWt;

  /**
   * The scrolling container of the layout, typed as NestedScrollView so nested-scrolling methods
   * are available without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The tv fields are all CustomTextView. Any TextView method is available on them, along with
   * whatever CustomTextView adds.
   */
  @NonNull
  public final CustomTextView tvAdBtn;

  @NonNull
  public final CustomTextView tvAdTitle;

  @NonNull
  public final CustomTextView tvAdValue;

  @NonNull
  public final CustomTextView tvBpBtn;

  @NonNull
  public final CustomTextView tvBpTitle;

  @NonNull
  public final CustomTextView tvBpUnit;

  @NonNull
  public final CustomTextView tvBpValue;

  @NonNull
  public final CustomTextView tvBsBtn;

  @NonNull
  public final CustomTextView tvBsTitle;

  @NonNull
  public final CustomTextView tvBsUnit;

  @NonNull
  public final CustomTextView tvBsValue;

  /**
   * A single text view, not a group, so any formatted time string a caller builds is shown as one
   * piece of text.
   */
  @NonNull
  public final CustomTextView tvLastReportTime;

  @NonNull
  public final CustomTextView tvScTitle;

  @NonNull
  public final CustomTextView tvScUnit;

  @NonNull
  public final CustomTextView tvScValue;

  @NonNull
  public final CustomTextView tvScanBtn;

  @NonNull
  public final CustomTextView tvScanTitle;

  @NonNull
  public final CustomTextView tvStepBs;

  @NonNull
  public final CustomTextView tvTipBs;

  /**
   * Looked up by the generic id tv_title. It is still required, so the layout must contain exactly
   * such an id among the root's descendants.
   */
  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWbBtn;

  @NonNull
  public final CustomTextView tvWbTitle;

  @NonNull
  public final CustomTextView tvWbUnit;

  @NonNull
  public final CustomTextView tvWbValue;

  @NonNull
  public final CustomTextView tvWtTitle;

  @NonNull
  public final CustomTextView tvWtUnit;

  @NonNull
  public final CustomTextView tvWtValue;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Argument order must match the call at the end of bind exactly. Because many parameters
   * share a type, swapping two of them would still compile and wire fields to the wrong views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adRectContainer,
      @NonNull AdRectBannerView adRectView, @NonNull FrameLayout btnAiDoctor,
      @NonNull FrameLayout btnBloodPressure, @NonNull FrameLayout btnBloodSugar,
      @NonNull ConstraintLayout btnHeartRate, @NonNull FrameLayout btnScanner,
      @NonNull CardView btnStepCounter, @NonNull FrameLayout btnWaterTracker,
      @NonNull FrameLayout btnWeightBmi, @NonNull FrameLayout guideBtnBloodPressure,
      @NonNull FrameLayout guideBtnBloodSugar, @NonNull ConstraintLayout guideBtnHeartRate,
      @NonNull ConstraintLayout guideBubbleBs, @NonNull ImageView guideFingerBs,
      @NonNull ImageView guideIvBpIcon, @NonNull ImageView guideIvBsIcon,
      @NonNull LinearLayout guideLyBsBp, @NonNull CustomTextView guideTvBpBtn,
      @NonNull CustomTextView guideTvBpTitle, @NonNull CustomTextView guideTvBpUnit,
      @NonNull CustomTextView guideTvBpValue, @NonNull CustomTextView guideTvBsBtn,
      @NonNull CustomTextView guideTvBsTitle, @NonNull CustomTextView guideTvBsUnit,
      @NonNull CustomTextView guideTvBsValue, @NonNull View guideViewMask, @NonNull View guideview1,
      @NonNull ImageView ivAdIcon, @NonNull ImageView ivBpIcon, @NonNull ImageView ivBsIcon,
      @NonNull LottieAnimationView ivMeasure, @NonNull ImageView ivScIcon,
      @NonNull ImageView ivScanIcon, @NonNull ImageView ivTipBs, @NonNull ImageView ivWbIcon,
      @NonNull ImageView ivWtIcon, @NonNull ConstraintLayout lyGuideBase,
      @NonNull RelativeLayout lyGuideContainer, @NonNull LinearLayout lyLastReport,
      @NonNull SeekBar progressBarSc, @NonNull SeekBar progressBarWt,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvAdBtn,
      @NonNull CustomTextView tvAdTitle, @NonNull CustomTextView tvAdValue,
      @NonNull CustomTextView tvBpBtn, @NonNull CustomTextView tvBpTitle,
      @NonNull CustomTextView tvBpUnit, @NonNull CustomTextView tvBpValue,
      @NonNull CustomTextView tvBsBtn, @NonNull CustomTextView tvBsTitle,
      @NonNull CustomTextView tvBsUnit, @NonNull CustomTextView tvBsValue,
      @NonNull CustomTextView tvLastReportTime, @NonNull CustomTextView tvScTitle,
      @NonNull CustomTextView tvScUnit, @NonNull CustomTextView tvScValue,
      @NonNull CustomTextView tvScanBtn, @NonNull CustomTextView tvScanTitle,
      @NonNull CustomTextView tvStepBs, @NonNull CustomTextView tvTipBs,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvWbBtn,
      @NonNull CustomTextView tvWbTitle, @NonNull CustomTextView tvWbUnit,
      @NonNull CustomTextView tvWbValue, @NonNull CustomTextView tvWtTitle,
      @NonNull CustomTextView tvWtUnit, @NonNull CustomTextView tvWtValue) {
    // Only stores references. No view is changed, measured or attached here, so building a binding
    // has no visible effect on the screen.
    this.rootView = rootView;
    this.adRectContainer = adRectContainer;
    this.adRectView = adRectView;
    this.btnAiDoctor = btnAiDoctor;
    this.btnBloodPressure = btnBloodPressure;
    this.btnBloodSugar = btnBloodSugar;
    this.btnHeartRate = btnHeartRate;
    this.btnScanner = btnScanner;
    this.btnStepCounter = btnStepCounter;
    this.btnWaterTracker = btnWaterTracker;
    this.btnWeightBmi = btnWeightBmi;
    this.guideBtnBloodPressure = guideBtnBloodPressure;
    this.guideBtnBloodSugar = guideBtnBloodSugar;
    this.guideBtnHeartRate = guideBtnHeartRate;
    this.guideBubbleBs = guideBubbleBs;
    this.guideFingerBs = guideFingerBs;
    this.guideIvBpIcon = guideIvBpIcon;
    this.guideIvBsIcon = guideIvBsIcon;
    this.guideLyBsBp = guideLyBsBp;
    this.guideTvBpBtn = guideTvBpBtn;
    this.guideTvBpTitle = guideTvBpTitle;
    this.guideTvBpUnit = guideTvBpUnit;
    this.guideTvBpValue = guideTvBpValue;
    this.guideTvBsBtn = guideTvBsBtn;
    this.guideTvBsTitle = guideTvBsTitle;
    this.guideTvBsUnit = guideTvBsUnit;
    this.guideTvBsValue = guideTvBsValue;
    this.guideViewMask = guideViewMask;
    this.guideview1 = guideview1;
    this.ivAdIcon = ivAdIcon;
    this.ivBpIcon = ivBpIcon;
    this.ivBsIcon = ivBsIcon;
    this.ivMeasure = ivMeasure;
    this.ivScIcon = ivScIcon;
    this.ivScanIcon = ivScanIcon;
    this.ivTipBs = ivTipBs;
    this.ivWbIcon = ivWbIcon;
    this.ivWtIcon = ivWtIcon;
    this.lyGuideBase = lyGuideBase;
    this.lyGuideContainer = lyGuideContainer;
    this.lyLastReport = lyLastReport;
    this.progressBarSc = progressBarSc;
    this.progressBarWt = progressBarWt;
    this.scrollView = scrollView;
    this.tvAdBtn = tvAdBtn;
    this.tvAdTitle = tvAdTitle;
    this.tvAdValue = tvAdValue;
    this.tvBpBtn = tvBpBtn;
    this.tvBpTitle = tvBpTitle;
    this.tvBpUnit = tvBpUnit;
    this.tvBpValue = tvBpValue;
    this.tvBsBtn = tvBsBtn;
    this.tvBsTitle = tvBsTitle;
    this.tvBsUnit = tvBsUnit;
    this.tvBsValue = tvBsValue;
    this.tvLastReportTime = tvLastReportTime;
    this.tvScTitle = tvScTitle;
    this.tvScUnit = tvScUnit;
    this.tvScValue = tvScValue;
    this.tvScanBtn = tvScanBtn;
    this.tvScanTitle = tvScanTitle;
    this.tvStepBs = tvStepBs;
    this.tvTipBs = tvTipBs;
    this.tvTitle = tvTitle;
    this.tvWbBtn = tvWbBtn;
    this.tvWbTitle = tvWbTitle;
    this.tvWbUnit = tvWbUnit;
    this.tvWbValue = tvWbValue;
    this.tvWtTitle = tvWtTitle;
    this.tvWtUnit = tvWtUnit;
    this.tvWtValue = tvWtValue;
  }

  /**
   * Returns the exact view that was passed to bind. For both inflate methods this is the inflated
   * layout root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent. The
   * caller is responsible for adding the returned root to a view tree.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller give a parent for LayoutParams and choose whether the root is added to it. The
   * returned binding is rooted at the inflated view either way.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater returns the parent instead of the
    // inflated view when it attaches, and bind needs the inflated view itself. Passing parent
    // still lets the inflater build LayoutParams for the root from the parent's type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true the parent is dereferenced, so a caller must supply a non-null
    // parent in that case. Adding the view by hand keeps the later bind call working on the
    // inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws after the root has already been added to the parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the children of rootView and their
   * descendants but not rootView itself. The 70 lookups run in field order and stop at the first
   * miss. Example: if btn_scanner is absent, the six earlier lookups succeed, id is left holding
   * R.id.btn_scanner, the break skips the return, and the exception message ends with that id's
   * resource name.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets every miss leave through a single break to the shared error path
    // below, instead of a separate throw for each view. Normal completion never reaches that path,
    // because the block ends in a return.
    missingId: {
      id = R.id.ad_rect_container;
      // The lookup's result type comes from the variable's declared type. If the view with this id
      // belongs to another class, the assignment throws ClassCastException rather than taking the
      // break, so a type mismatch is reported differently from a missing id.
      CardView adRectContainer = ViewBindings.findChildViewById(rootView, id);
      if (adRectContainer == null) {
        break missingId;
      }

      id = R.id.ad_rect_view;
      AdRectBannerView adRectView = ViewBindings.findChildViewById(rootView, id);
      if (adRectView == null) {
        break missingId;
      }

      id = R.id.btn_ai_doctor;
      FrameLayout btnAiDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnAiDoctor == null) {
        break missingId;
      }

      id = R.id.btn_blood_pressure;
      FrameLayout btnBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodPressure == null) {
        break missingId;
      }

      id = R.id.btn_blood_sugar;
      FrameLayout btnBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodSugar == null) {
        break missingId;
      }

      id = R.id.btn_heart_rate;
      ConstraintLayout btnHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (btnHeartRate == null) {
        break missingId;
      }

      id = R.id.btn_scanner;
      FrameLayout btnScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnScanner == null) {
        break missingId;
      }

      id = R.id.btn_step_counter;
      CardView btnStepCounter = ViewBindings.findChildViewById(rootView, id);
      if (btnStepCounter == null) {
        break missingId;
      }

      id = R.id.btn_water_tracker;
      FrameLayout btnWaterTracker = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterTracker == null) {
        break missingId;
      }

      id = R.id.btn_weight_bmi;
      FrameLayout btnWeightBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnWeightBmi == null) {
        break missingId;
      }

      id = R.id.guide_btn_blood_pressure;
      FrameLayout guideBtnBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnBloodPressure == null) {
        break missingId;
      }

      id = R.id.guide_btn_blood_sugar;
      FrameLayout guideBtnBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnBloodSugar == null) {
        break missingId;
      }

      id = R.id.guide_btn_heart_rate;
      ConstraintLayout guideBtnHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnHeartRate == null) {
        break missingId;
      }

      // From here to the last lookup, each step keeps the same shape: set id first, then look up,
      // then break on null. Keeping id current is what makes the error path name the right view.
      id = R.id.guide_bubble_bs;
      ConstraintLayout guideBubbleBs = ViewBindings.findChildViewById(rootView, id);
      if (guideBubbleBs == null) {
        break missingId;
      }

      id = R.id.guide_finger_bs;
      ImageView guideFingerBs = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerBs == null) {
        break missingId;
      }

      id = R.id.guide_iv_bp_icon;
      ImageView guideIvBpIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIvBpIcon == null) {
        break missingId;
      }

      id = R.id.guide_iv_bs_icon;
      ImageView guideIvBsIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIvBsIcon == null) {
        break missingId;
      }

      id = R.id.guide_ly_bs_bp;
      LinearLayout guideLyBsBp = ViewBindings.findChildViewById(rootView, id);
      if (guideLyBsBp == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_btn;
      CustomTextView guideTvBpBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpBtn == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_title;
      CustomTextView guideTvBpTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_unit;
      CustomTextView guideTvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpUnit == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_value;
      CustomTextView guideTvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_btn;
      CustomTextView guideTvBsBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsBtn == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_title;
      CustomTextView guideTvBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_unit;
      CustomTextView guideTvBsUnit = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsUnit == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_value;
      CustomTextView guideTvBsValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsValue == null) {
        break missingId;
      }

      id = R.id.guide_view_mask;
      View guideViewMask = ViewBindings.findChildViewById(rootView, id);
      if (guideViewMask == null) {
        break missingId;
      }

      id = R.id.guideview1;
      View guideview1 = ViewBindings.findChildViewById(rootView, id);
      if (guideview1 == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_bp_icon;
      ImageView ivBpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBpIcon == null) {
        break missingId;
      }

      id = R.id.iv_bs_icon;
      ImageView ivBsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBsIcon == null) {
        break missingId;
      }

      // Needs the layout element to be a LottieAnimationView or a subclass. An ImageView with this
      // id would pass the null check's precondition but fail the typed assignment.
      id = R.id.iv_measure;
      LottieAnimationView ivMeasure = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasure == null) {
        break missingId;
      }

      id = R.id.iv_sc_icon;
      ImageView ivScIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScIcon == null) {
        break missingId;
      }

      id = R.id.iv_scan_icon;
      ImageView ivScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScanIcon == null) {
        break missingId;
      }

      id = R.id.iv_tip_bs;
      ImageView ivTipBs = ViewBindings.findChildViewById(rootView, id);
      if (ivTipBs == null) {
        break missingId;
      }

      id = R.id.iv_wb_icon;
      ImageView ivWbIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWbIcon == null) {
        break missingId;
      }

      id = R.id.iv_wt_icon;
      ImageView ivWtIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWtIcon == null) {
        break missingId;
      }

      id = R.id.ly_guide_base;
      ConstraintLayout lyGuideBase = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideBase == null) {
        break missingId;
      }

      id = R.id.ly_guide_container;
      RelativeLayout lyGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideContainer == null) {
        break missingId;
      }

      id = R.id.ly_last_report;
      LinearLayout lyLastReport = ViewBindings.findChildViewById(rootView, id);
      if (lyLastReport == null) {
        break missingId;
      }

      // Both SeekBar lookups need the layout element to be a SeekBar or a subclass. A plain
      // ProgressBar with these ids would throw ClassCastException at the assignment.
      id = R.id.progress_bar_sc;
      SeekBar progressBarSc = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSc == null) {
        break missingId;
      }

      id = R.id.progress_bar_wt;
      SeekBar progressBarWt = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWt == null) {
        break missingId;
      }

      id = com.applovin.mediation.R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_ad_btn;
      CustomTextView tvAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBtn == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      CustomTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_value;
      CustomTextView tvAdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdValue == null) {
        break missingId;
      }

      id = R.id.tv_bp_btn;
      CustomTextView tvBpBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBpBtn == null) {
        break missingId;
      }

      id = R.id.tv_bp_title;
      CustomTextView tvBpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBpTitle == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit;
      CustomTextView tvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_bp_value;
      CustomTextView tvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpValue == null) {
        break missingId;
      }

      id = R.id.tv_bs_btn;
      CustomTextView tvBsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBsBtn == null) {
        break missingId;
      }

      id = R.id.tv_bs_title;
      CustomTextView tvBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBsTitle == null) {
        break missingId;
      }

      id = R.id.tv_bs_unit;
      CustomTextView tvBsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBsUnit == null) {
        break missingId;
      }

      id = R.id.tv_bs_value;
      CustomTextView tvBsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBsValue == null) {
        break missingId;
      }

      id = R.id.tv_last_report_time;
      CustomTextView tvLastReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastReportTime == null) {
        break missingId;
      }

      id = R.id.tv_sc_title;
      CustomTextView tvScTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScTitle == null) {
        break missingId;
      }

      id = R.id.tv_sc_unit;
      CustomTextView tvScUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScUnit == null) {
        break missingId;
      }

      id = R.id.tv_sc_value;
      CustomTextView tvScValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScValue == null) {
        break missingId;
      }

      id = R.id.tv_scan_btn;
      CustomTextView tvScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBtn == null) {
        break missingId;
      }

      id = R.id.tv_scan_title;
      CustomTextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_bs;
      CustomTextView tvStepBs = ViewBindings.findChildViewById(rootView, id);
      if (tvStepBs == null) {
        break missingId;
      }

      id = R.id.tv_tip_bs;
      CustomTextView tvTipBs = ViewBindings.findChildViewById(rootView, id);
      if (tvTipBs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wb_btn;
      CustomTextView tvWbBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvWbBtn == null) {
        break missingId;
      }

      id = R.id.tv_wb_title;
      CustomTextView tvWbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWbTitle == null) {
        break missingId;
      }

      id = R.id.tv_wb_unit;
      CustomTextView tvWbUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWbUnit == null) {
        break missingId;
      }

      id = R.id.tv_wb_value;
      CustomTextView tvWbValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWbValue == null) {
        break missingId;
      }

      id = R.id.tv_wt_title;
      CustomTextView tvWtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWtTitle == null) {
        break missingId;
      }

      id = R.id.tv_wt_unit;
      CustomTextView tvWtUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWtUnit == null) {
        break missingId;
      }

      // Last of the 70 lookups. Reaching the return below means every required id resolved to a
      // non-null view of the expected type.
      id = R.id.tv_wt_value;
      CustomTextView tvWtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWtValue == null) {
        break missingId;
      }

      // The cast is checked only here. A root that is not a ConstraintLayout fails with
      // ClassCastException after all lookups have already passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adRectContainer, adRectView,
          btnAiDoctor, btnBloodPressure, btnBloodSugar, btnHeartRate, btnScanner, btnStepCounter,
          btnWaterTracker, btnWeightBmi, guideBtnBloodPressure, guideBtnBloodSugar,
          guideBtnHeartRate, guideBubbleBs, guideFingerBs, guideIvBpIcon, guideIvBsIcon,
          guideLyBsBp, guideTvBpBtn, guideTvBpTitle, guideTvBpUnit, guideTvBpValue, guideTvBsBtn,
          guideTvBsTitle, guideTvBsUnit, guideTvBsValue, guideViewMask, guideview1, ivAdIcon,
          ivBpIcon, ivBsIcon, ivMeasure, ivScIcon, ivScanIcon, ivTipBs, ivWbIcon, ivWtIcon,
          lyGuideBase, lyGuideContainer, lyLastReport, progressBarSc, progressBarWt, scrollView,
          tvAdBtn, tvAdTitle, tvAdValue, tvBpBtn, tvBpTitle, tvBpUnit, tvBpValue, tvBsBtn,
          tvBsTitle, tvBsUnit, tvBsValue, tvLastReportTime, tvScTitle, tvScUnit, tvScValue,
          tvScanBtn, tvScanTitle, tvStepBs, tvTipBs, tvTitle, tvWbBtn, tvWbTitle, tvWbUnit,
          tvWbValue, tvWtTitle, tvWtUnit, tvWtValue);
    }
    // Reached only through a break, with id still holding the first missing view's id.
    // getResourceName turns that number into the package:type/entry form, so the message names the
    // view instead of an opaque integer. It throws Resources.NotFoundException if id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a binding with some fields unset can never reach a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
