/*
 * Concrete binding for the edit-target-range layout. mapBindings fills nine slots: slot 0 is the
 * root ConstraintLayout, slots 4 to 8 come from the id table, and slots 1 to 3 are found without
 * an id entry. Slot 1 becomes the range list, and the views in slots 2 and 3 are each wrapped with
 * ViewEditTargetRangeBinding.bind when present. The layout has no variables, so a rebind only
 * clears the dirty flag.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.sugar.monitor.R;

public class FragmentEditTargetRangeBindingImpl extends FragmentEditTargetRangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is given, so the views in slots 2 and 3 arrive as plain views, and the
        // constructor binds them itself rather than mapBindings doing so.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_title_bar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_unit, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
        sViewsWithIds.put(R.id.native_view, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding includedBindingOne;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding includedBindingTwo;

    public FragmentEditTargetRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditTargetRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // rangeListLayout is assigned by the superclass constructor, so its tag can only be
        // cleared after super returns.
        this.rangeListLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // A missing slot yields null instead of an exception. These bindings are not passed to
        // setContainedBinding, so invalidateAll and executeBindings here do not reach them.
        this.includedBindingOne = (bindings[2] != null) ? com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding.bind((View) bindings[2]) : null;
        this.includedBindingTwo = (bindings[3] != null) ? com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Returns false for every field id, so no observable change ever schedules a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
