/*
 * Declares the typed view handles for the edit-target-range screen and the static ways to obtain a
 * binding for it. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_edit_target_range. The variants without a component fetch
 * DataBindingUtil.getDefaultComponent() and hand it to the component-taking forms. The concrete
 * subclass finds the views and passes them up through the protected constructor, which only stores
 * them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class FragmentEditTargetRangeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout rangeListLayout;
    @NonNull
    public final RelativeLayout titleBarLayout;
    @NonNull
    public final NativeViewMulti nativeView;
    @NonNull
    public final CustomTextView unitText;

    /**
     * Parameter order is the contract with the subclass: adContainer, back button, range list,
     * title bar, NativeViewMulti, unit text. Several parameter names differ from the fields they
     * fill, for example btnBack becomes backButton and lyRangeList becomes rangeListLayout.
     */
    protected FragmentEditTargetRangeBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout adContainer
        , ImageView btnBack
        , LinearLayout lyRangeList
        , RelativeLayout lyTitleBar
        , NativeViewMulti nativeView
        , CustomTextView tvUnit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.backButton = btnBack;
        this.rangeListLayout = lyRangeList;
        this.titleBarLayout = lyTitleBar;
        this.nativeView = nativeView;
        this.unitText = tvUnit;
    }

    /**
     * Wraps an already inflated view using the default component; the view is expected to be the
     * root of fragment_edit_target_range.
     */
    public static FragmentEditTargetRangeBinding bindView(@NonNull View view) {
      return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditTargetRangeBinding bindViewWithComponent(@NonNull  View view
            , @Nullable  Object bindingComponent) {
        return (FragmentEditTargetRangeBinding)bind(bindingComponent, view, R.layout.fragment_edit_target_range);
    }

    /**
     * Inflates detached: inflateViewDetached passes a null parent and attachToRoot false, so the
     * caller must add the returned root view to a parent itself.
     */
    @NonNull
    public static FragmentEditTargetRangeBinding inflateView(@NonNull LayoutInflater inflater) {
      return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root at once; with false, root only
     * supplies layout parameters, and a null root supplies none.
     */
    @NonNull
    public static FragmentEditTargetRangeBinding inflateViewInRoot(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
      return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditTargetRangeBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater
            , @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        return (FragmentEditTargetRangeBinding)inflateInternal(inflater, R.layout.fragment_edit_target_range, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentEditTargetRangeBinding inflateViewDetached(@NonNull  LayoutInflater inflater
            , @Nullable  Object bindingComponent) {
        return (FragmentEditTargetRangeBinding)inflateInternal(inflater, R.layout.fragment_edit_target_range, null, false, bindingComponent);
    }
}
