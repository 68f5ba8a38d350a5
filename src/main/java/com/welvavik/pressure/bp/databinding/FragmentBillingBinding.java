/*
 * Abstract data-binding type for fragment_billing that holds 31 final view references. The
 * protected constructor only stores what a subclass passes in. The static inflate and bind
 * overloads hand R.layout.fragment_billing to ViewDataBinding and add
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

/**
 * Base binding for the premium page. The two guide steps and the plan step are shown one at a
 * time; the plan step has a row per plan with its check mark and price, and the bottom row with
 * the privacy and subscription-help links.
 */
public abstract class FragmentBillingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView appName;

  @NonNull
  public final CustomTextView tvContinue;

  @NonNull
  public final CustomTextView tvSubscriptionHelp;

  @NonNull
  public final RelativeLayout btnContinue;

  @NonNull
  public final LinearLayout descLayout;

  /**
   * The step containers are declared apart from each other: layoutStepThree and
   * layoutStepThreeBottom appear near the end of the list.
   */
  @NonNull
  public final LinearLayoutCompat layoutStepOne;

  @NonNull
  public final LinearLayoutCompat layoutStepTwo;

  @NonNull
  public final ImageView animatedView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The plan fields are not grouped by plan. Each plan has a LinearLayoutCompat row, a
   * CustomTextView price and an ImageView check, so the lifetime plan spans btnLifetime,
   * tvPriceLifetime and imgLifetimeCheck, and week, month and year follow the same pattern.
   */
  @NonNull
  public final CustomTextView tvPriceLifetime;

  @NonNull
  public final ImageView imgLifetimeCheck;

  /**
   * lyBg and lyBgBlur are both FrameLayout and lyBgTop is a ConstraintLayout, so the two
   * FrameLayouts can only be told apart by name.
   */
  @NonNull
  public final FrameLayout lyBg;

  @NonNull
  public final FrameLayout lyBgBlur;

  @NonNull
  public final ConstraintLayout lyBgTop;

  /**
   * The plain View fields, maskTopWeather and viewBg, expose only View methods, so anything more
   * specific needs a cast.
   */
  @NonNull
  public final View maskTopWeather;

  @NonNull
  public final CustomTextView tvPriceMonth;

  @NonNull
  public final ImageView imgMonthCheck;

  @NonNull
  public final LinearLayoutCompat btnLifetime;

  @NonNull
  public final LinearLayoutCompat btnMonth;

  @NonNull
  public final LinearLayoutCompat btnWeek;

  @NonNull
  public final LinearLayoutCompat btnYear;

  @NonNull
  public final LinearLayoutCompat layoutStepThreeBottom;

  @NonNull
  public final CustomTextView tvPrivacyPolicy;

  @NonNull
  public final CustomTextView proDesc;

  @NonNull
  public final ImageView titleProIcon;

  @NonNull
  public final View viewBg;

  @NonNull
  public final LinearLayoutCompat layoutStepThree;

  @NonNull
  public final CustomTextView tvPriceWeek;

  @NonNull
  public final ImageView imgWeekCheck;

  @NonNull
  public final CustomTextView tvPriceYear;

  @NonNull
  public final ImageView imgYearCheck;

  /**
   * Many parameters share a type (nine CustomTextView, eight LinearLayoutCompat, seven ImageView).
   * A subclass that passes two of them in the wrong order still compiles and binds the wrong view,
   * so it must match this order exactly.
   */
  protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView appName, CustomTextView tvContinue, CustomTextView tvSubscriptionHelp,
      RelativeLayout btnContinue, LinearLayout descLayout, LinearLayoutCompat layoutStepOne,
      LinearLayoutCompat layoutStepTwo, ImageView animatedView, ImageView btnClose,
      CustomTextView tvPriceLifetime, ImageView imgLifetimeCheck, FrameLayout lyBg,
      FrameLayout lyBgBlur, ConstraintLayout lyBgTop, View maskTopWeather,
      CustomTextView tvPriceMonth, ImageView imgMonthCheck, LinearLayoutCompat btnLifetime,
      LinearLayoutCompat btnMonth, LinearLayoutCompat btnWeek, LinearLayoutCompat btnYear,
      LinearLayoutCompat layoutStepThreeBottom, CustomTextView tvPrivacyPolicy,
      CustomTextView proDesc, ImageView titleProIcon, View viewBg,
      LinearLayoutCompat layoutStepThree, CustomTextView tvPriceWeek, ImageView imgWeekCheck,
      CustomTextView tvPriceYear, ImageView imgYearCheck) {
    // The local field count goes straight to ViewDataBinding, which sizes its table of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.tvContinue = tvContinue;
    this.tvSubscriptionHelp = tvSubscriptionHelp;
    this.btnContinue = btnContinue;
    this.descLayout = descLayout;
    this.layoutStepOne = layoutStepOne;
    this.layoutStepTwo = layoutStepTwo;
    this.animatedView = animatedView;
    this.btnClose = btnClose;
    this.tvPriceLifetime = tvPriceLifetime;
    this.imgLifetimeCheck = imgLifetimeCheck;
    this.lyBg = lyBg;
    this.lyBgBlur = lyBgBlur;
    this.lyBgTop = lyBgTop;
    this.maskTopWeather = maskTopWeather;
    this.tvPriceMonth = tvPriceMonth;
    this.imgMonthCheck = imgMonthCheck;
    this.btnLifetime = btnLifetime;
    this.btnMonth = btnMonth;
    this.btnWeek = btnWeek;
    this.btnYear = btnYear;
    this.layoutStepThreeBottom = layoutStepThreeBottom;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.proDesc = proDesc;
    this.titleProIcon = titleProIcon;
    this.viewBg = viewBg;
    this.layoutStepThree = layoutStepThree;
    this.tvPriceWeek = tvPriceWeek;
    this.imgWeekCheck = imgWeekCheck;
    this.tvPriceYear = tvPriceYear;
    this.imgYearCheck = imgYearCheck;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form produces a root with no parent, which the caller adds to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the dialog bindings, these overloads name their arguments root and attachToRoot, but
    // they pass them through the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root, and root may be null.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  public static FragmentBillingBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout rather than building a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBillingBinding)bind(component, view, R.layout.fragment_billing);
  }
}
