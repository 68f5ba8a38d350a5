/*
 * Maps an inflated activity_info_detail tree onto the abstract binding's fields. sViewsWithIds
 * gives each identified view a slot, mapBindings fills a 10-slot array from the tree, and the
 * private constructor casts the slots into the super call. With no includes and no variables, the
 * rebind cycle only sets and clears one dirty flag under synchronized(this).
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.sugar.monitor.R;

public class ActivityInfoDetailBindingImpl extends ActivityInfoDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Ids map to slots 1 to 9. Slot 0 is the root, found by its tag, which gives the 10 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_top, 1);
        sViewsWithIds.put(R.id.tv_title_size, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
        sViewsWithIds.put(R.id.native_view, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.ly_loading, 8);
        sViewsWithIds.put(R.id.lottie_loading, 9);
    }

    @NonNull
    private final com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout rootView;

    public ActivityInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 10-slot array unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order; for example, adContainer is
        // ad_container (slot 5) and lyLoading is ly_loading (slot 8).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        this.rootView = (com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
