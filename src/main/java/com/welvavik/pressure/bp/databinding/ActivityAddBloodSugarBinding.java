/*
 * Inflates or wraps the add-blood-sugar layout and keeps a final, typed reference to its
 * FrameLayout root and to 24 named descendants. inflate loads R.layout.activity_add_blood_sugar
 * and delegates to bind; bind can also be called on a view the caller inflated. bind resolves the
 * ids one after another and passes the results to the private constructor. The object therefore
 * exists only when all lookups succeed, and it is read-only afterwards. A missing id makes bind
 * throw with that id's resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.BloodSugarLevelView;
import com.welvavik.pressure.bp.widget.BloodSugarValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.view.NativeViewMulti;

public final class ActivityAddBloodSugarBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; because bind casts to FrameLayout,
   * changing the layout's root element to another class breaks bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All public fields are final and are filled only from lookups that passed a null check, so they
   * stay non-null while the binding exists. Each field name is the camel-cased form of its layout
   * id, for example view_bs_level becomes viewBsLevel.
   */
  @NonNull
  public final BloodSugarValueView bsBar;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnMg;

  @NonNull
  public final CustomTextView btnMol;

  @NonNull
  public final ConstraintLayout btnSelectState;

  @NonNull
  public final ConstraintLayout btnSelectTime;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final ImageView imgAddGuide;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivStateArr;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final RelativeLayout lyInput;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyUnit;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvSugar;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final BloodSugarLevelView viewBsLevel;

  /**
   * Typed as plain View, so any widget class under view_holder satisfies the lookup; a change to
   * the element's class in the layout cannot fail here.
   */
  @NonNull
  public final View viewHolder;

  /**
   * Private so that bind alone builds instances after checking every view. Many neighbouring
   * parameters share a type (CustomTextView, ImageView, ConstraintLayout, RelativeLayout), so a
   * swapped argument still compiles and silently wires views to the wrong fields.
   */
  private ActivityAddBloodSugarBinding(@NonNull FrameLayout rootView,
      @NonNull BloodSugarValueView bsBar, @NonNull CustomTextView btnAddRecord,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnDelete, @NonNull CustomTextView btnMg,
      @NonNull CustomTextView btnMol, @NonNull ConstraintLayout btnSelectState,
      @NonNull ConstraintLayout btnSelectTime, @NonNull ImageView btnTips,
      @NonNull ImageView imgAddGuide, @NonNull ImageView ivState, @NonNull ImageView ivStateArr,
      @NonNull LottieAnimationView lottieFinish, @NonNull FrameLayout lyFinishView,
      @NonNull RelativeLayout lyInput, @NonNull RelativeLayout lyTitleBar,
      @NonNull LinearLayout lyUnit, @NonNull NativeViewMulti nativeView,
      @NonNull CustomTextView tvState, @NonNull CustomTextView tvSugar,
      @NonNull CustomTextView tvTime, @NonNull CustomTextView tvTitle,
      @NonNull BloodSugarLevelView viewBsLevel, @NonNull View viewHolder) {
    this.rootView = rootView;
    this.bsBar = bsBar;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnMg = btnMg;
    this.btnMol = btnMol;
    this.btnSelectState = btnSelectState;
    this.btnSelectTime = btnSelectTime;
    this.btnTips = btnTips;
    this.imgAddGuide = imgAddGuide;
    this.ivState = ivState;
    this.ivStateArr = ivStateArr;
    this.lottieFinish = lottieFinish;
    this.lyFinishView = lyFinishView;
    this.lyInput = lyInput;
    this.lyTitleBar = lyTitleBar;
    this.lyUnit = lyUnit;
    this.nativeView = nativeView;
    this.tvState = tvState;
    this.tvSugar = tvSugar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBsLevel = viewBsLevel;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that bind received; after inflate that is the inflated layout root, never
    // the parent passed in.
    return rootView;
  }

  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the returned root stays detached until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind requires.
    // Attaching is done afterwards by hand, and attachToParent true requires a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_blood_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind comes after a requested attachment, so the parent may already hold
    // the inflated view.
    return bind(root);
  }

  @NonNull
  public static ActivityAddBloodSugarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Before each search the id variable is set, so falling out of the block leaves it holding the
    // first id that failed; success returns from inside, and the code after the block runs only on
    // failure. Because bs_bar is checked first, a layout missing both bs_bar and view_holder is
    // reported as missing bs_bar.
    missingId: {
      id = R.id.bs_bar;
      // The result is cast to the declared local type, so an element of the wrong class under this
      // id throws ClassCastException here rather than taking the missing-id path; a null result
      // means no descendant carries the id.
      BloodSugarValueView bsBar = ViewBindings.findChildViewById(rootView, id);
      if (bsBar == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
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

      id = R.id.btn_mg;
      CustomTextView btnMg = ViewBindings.findChildViewById(rootView, id);
      if (btnMg == null) {
        break missingId;
      }

      id = R.id.btn_mol;
      CustomTextView btnMol = ViewBindings.findChildViewById(rootView, id);
      if (btnMol == null) {
        break missingId;
      }

      id = R.id.btn_select_state;
      ConstraintLayout btnSelectState = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectState == null) {
        break missingId;
      }

      id = R.id.btn_select_time;
      ConstraintLayout btnSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.img_add_guide;
      ImageView imgAddGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGuide == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_state_arr;
      ImageView ivStateArr = ViewBindings.findChildViewById(rootView, id);
      if (ivStateArr == null) {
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
      // lyInput is a RelativeLayout in this layout, so this lookup and the field both expect that
      // class.
      RelativeLayout lyInput = ViewBindings.findChildViewById(rootView, id);
      if (lyInput == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.ly_unit;
      LinearLayout lyUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyUnit == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_state;
      CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_sugar;
      CustomTextView tvSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bs_level;
      BloodSugarLevelView viewBsLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewBsLevel == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned views; the root cast can still throw if the
      // layout root is not a FrameLayout.
      return new ActivityAddBloodSugarBinding((FrameLayout) rootView, bsBar, btnAddRecord, btnBack,
          btnDelete, btnMg, btnMol, btnSelectState, btnSelectTime, btnTips, imgAddGuide, ivState,
          ivStateArr, lottieFinish, lyFinishView, lyInput, lyTitleBar, lyUnit, nativeView, tvState,
          tvSugar, tvTime, tvTitle, viewBsLevel, viewHolder);
    }
    // Converts the numeric id into its full package:id/name resource name so the exception message
    // names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
