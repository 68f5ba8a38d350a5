/*
 * Holds typed references to the views of the scan result screen: food title and image, energy
 * value and unit, containers, texts and level cards for fat, saturated fat, sugars and salt,
 * product detail containers with their texts, ingredients, nutri score and level, a
 * NativeViewMulti, the scroll view and the title bar. It also offers static factories that inflate
 * or bind the activity_scan_result layout. A subclass finds the views and passes them to the
 * constructor, which stores each one once in a public final field that callers then read directly.
 * The factories either inflate through inflateInternal or attach to an existing view through bind,
 * with the default component unless one is given.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ActivityScanResultBinding extends ViewDataBinding {

    /**
     * btnBack is an ImageView, while btnDelete and btnDone are CustomTextView, so the three click
     * targets do not share a type.
     */
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final CustomTextView btnDelete;
    @NonNull
    public final CustomTextView btnDone;
    /**
     * Despite the iv prefix, ivFatLevel, ivSaltLevel, ivSaturatedFatLevel and ivSugarsLevel are
     * CardView; only ivFoodImg is an ImageView.
     */
    @NonNull
    public final androidx.cardview.widget.CardView ivFatLevel;
    @NonNull
    public final ImageView ivFoodImg;
    @NonNull
    public final androidx.cardview.widget.CardView ivSaltLevel;
    @NonNull
    public final androidx.cardview.widget.CardView ivSaturatedFatLevel;
    @NonNull
    public final androidx.cardview.widget.CardView ivSugarsLevel;
    /**
     * Each ly field from lyBarcode to lySugars is a LinearLayout, and each of those twelve has a
     * tv field with the same suffix further down.
     */
    @NonNull
    public final LinearLayout lyBarcode;
    @NonNull
    public final LinearLayout lyBrands;
    @NonNull
    public final LinearLayout lyCategories;
    @NonNull
    public final LinearLayout lyCommonName;
    @NonNull
    public final LinearLayout lyCountries;
    @NonNull
    public final LinearLayout lyFat;
    @NonNull
    public final LinearLayout lyPackaging;
    @NonNull
    public final LinearLayout lyQuantity;
    @NonNull
    public final LinearLayout lySalt;
    @NonNull
    public final LinearLayout lySaturatedFat;
    @NonNull
    public final LinearLayout lyStores;
    @NonNull
    public final LinearLayout lySugars;
    /**
     * lyTitleBar is a RelativeLayout. The constructor parameter spells the type in full, but it is
     * the same class as the import.
     */
    @NonNull
    public final RelativeLayout lyTitleBar;
    /**
     * Typed as NativeViewMulti, so code reading this field gets that class's methods without a
     * cast.
     */
    @NonNull
    public final com.vellaria.ad.view.NativeViewMulti nativeView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvBarcode;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvBrands;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvCategories;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvCommonName;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvCountries;
    /**
     * Energy has value and unit texts but no ly container or level card field, unlike fat,
     * saturated fat, sugars and salt.
     */
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvEnergyUnit;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvEnergyValue;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvFat;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvFoodTitle;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvIngredients;
    /**
     * Ingredients have a title text and a body text and no ly container field.
     */
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvIngredientsTitle;
    /**
     * tvNutriLevel and tvNutriScore are separate texts with no container or card field of their
     * own.
     */
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvNutriLevel;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvNutriScore;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvPackaging;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvQuantity;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvSalt;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvSaturatedFat;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvStores;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvSugars;
    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Parameters follow the alphabetical order of the field names: 43 views after the three base
     * arguments. A subclass supplies them by position, and many share a type, so a swapped pair
     * compiles and binds the wrong view. Adding a view means adding a field, a parameter in its
     * sorted place and an assignment.
     */
    protected ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , CustomTextView btnDelete
        , CustomTextView btnDone
        , androidx.cardview.widget.CardView ivFatLevel
        , ImageView ivFoodImg
        , androidx.cardview.widget.CardView ivSaltLevel
        , androidx.cardview.widget.CardView ivSaturatedFatLevel
        , androidx.cardview.widget.CardView ivSugarsLevel
        , LinearLayout lyBarcode
        , LinearLayout lyBrands
        , LinearLayout lyCategories
        , LinearLayout lyCommonName
        , LinearLayout lyCountries
        , LinearLayout lyFat
        , LinearLayout lyPackaging
        , LinearLayout lyQuantity
        , LinearLayout lySalt
        , LinearLayout lySaturatedFat
        , LinearLayout lyStores
        , LinearLayout lySugars
        , android.widget.RelativeLayout lyTitleBar
        , com.vellaria.ad.view.NativeViewMulti nativeView
        , androidx.core.widget.NestedScrollView scrollView
        , com.welvavik.pressure.bp.widget.CustomTextView tvBarcode
        , com.welvavik.pressure.bp.widget.CustomTextView tvBrands
        , com.welvavik.pressure.bp.widget.CustomTextView tvCategories
        , com.welvavik.pressure.bp.widget.CustomTextView tvCommonName
        , com.welvavik.pressure.bp.widget.CustomTextView tvCountries
        , com.welvavik.pressure.bp.widget.CustomTextView tvEnergyUnit
        , com.welvavik.pressure.bp.widget.CustomTextView tvEnergyValue
        , com.welvavik.pressure.bp.widget.CustomTextView tvFat
        , com.welvavik.pressure.bp.widget.CustomTextView tvFoodTitle
        , com.welvavik.pressure.bp.widget.CustomTextView tvIngredients
        , com.welvavik.pressure.bp.widget.CustomTextView tvIngredientsTitle
        , com.welvavik.pressure.bp.widget.CustomTextView tvNutriLevel
        , com.welvavik.pressure.bp.widget.CustomTextView tvNutriScore
        , com.welvavik.pressure.bp.widget.CustomTextView tvPackaging
        , com.welvavik.pressure.bp.widget.CustomTextView tvQuantity
        , com.welvavik.pressure.bp.widget.CustomTextView tvSalt
        , com.welvavik.pressure.bp.widget.CustomTextView tvSaturatedFat
        , com.welvavik.pressure.bp.widget.CustomTextView tvStores
        , com.welvavik.pressure.bp.widget.CustomTextView tvSugars
        , com.welvavik.pressure.bp.widget.CustomTextView tvTitle
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment is that field's only write; being final, the references cannot be
        // pointed at other views later.
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.btnDone = btnDone;
        this.ivFatLevel = ivFatLevel;
        this.ivFoodImg = ivFoodImg;
        this.ivSaltLevel = ivSaltLevel;
        this.ivSaturatedFatLevel = ivSaturatedFatLevel;
        this.ivSugarsLevel = ivSugarsLevel;
        this.lyBarcode = lyBarcode;
        this.lyBrands = lyBrands;
        this.lyCategories = lyCategories;
        this.lyCommonName = lyCommonName;
        this.lyCountries = lyCountries;
        this.lyFat = lyFat;
        this.lyPackaging = lyPackaging;
        this.lyQuantity = lyQuantity;
        this.lySalt = lySalt;
        this.lySaturatedFat = lySaturatedFat;
        this.lyStores = lyStores;
        this.lySugars = lySugars;
        this.lyTitleBar = lyTitleBar;
        this.nativeView = nativeView;
        this.scrollView = scrollView;
        this.tvBarcode = tvBarcode;
        this.tvBrands = tvBrands;
        this.tvCategories = tvCategories;
        this.tvCommonName = tvCommonName;
        this.tvCountries = tvCountries;
        this.tvEnergyUnit = tvEnergyUnit;
        this.tvEnergyValue = tvEnergyValue;
        this.tvFat = tvFat;
        this.tvFoodTitle = tvFoodTitle;
        this.tvIngredients = tvIngredients;
        this.tvIngredientsTitle = tvIngredientsTitle;
        this.tvNutriLevel = tvNutriLevel;
        this.tvNutriScore = tvNutriScore;
        this.tvPackaging = tvPackaging;
        this.tvQuantity = tvQuantity;
        this.tvSalt = tvSalt;
        this.tvSaturatedFat = tvSaturatedFat;
        this.tvStores = tvStores;
        this.tvSugars = tvSugars;
        this.tvTitle = tvTitle;
    }



    @NonNull
    public static ActivityScanResultBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanResultBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewIntoRootWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityScanResultBinding inflateViewIntoRootWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityScanResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welvavik.sugar.monitor.R.layout.activity_scan_result, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityScanResultBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityScanResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welvavik.sugar.monitor.R.layout.activity_scan_result, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_scan_result. The binding returned by bind is
     * cast to this class.
     */
    public static ActivityScanResultBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanResultBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityScanResultBinding)bind(component, view, com.welvavik.sugar.monitor.R.layout.activity_scan_result);
    }

}
