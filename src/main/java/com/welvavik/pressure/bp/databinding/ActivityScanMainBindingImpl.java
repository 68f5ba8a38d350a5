/*
 * Concrete binding for the scan main screen. Its static table places the five id-bearing views in
 * slots 1 to 5 of a 6-entry array, with slot 0 holding the root FrameLayout, and the constructor
 * hands those slots to the parent's fields by position. There are no variables, includes or
 * observed fields, so rebinding only sets and clears a single dirty flag.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScanMainBindingImpl extends ActivityScanMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null and only id lookups fill slots.
        sIncludes = null;
        // Slots 1 to 5 plus the root at slot 0 give the count of 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_back, 1);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_title, 2);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_history, 3);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_guide_mask, 4);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_scan, 5);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityScanMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScanMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: btnHistory takes slot
        // 3, lyGuideMask slot 4 and btnScan slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only dirty bit and schedules a pass; executeBindings has nothing to bind and just
     * clears the bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset the dirty flags
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
