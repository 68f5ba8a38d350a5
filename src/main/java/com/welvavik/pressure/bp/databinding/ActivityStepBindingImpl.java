/*
 * Concrete binding for the step screen's layout. The static table gives 26 view ids their slots in
 * a 27-entry array, mapBindings fills it from the view tree with the root in slot 0, and the
 * private constructor passes each slot to ActivityStepBinding in that class's alphabetical field
 * order. The layout has no variables or observable fields, so invalidateAll, hasPendingBindings
 * and executeBindings only raise, read and clear one dirty flag under the object lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStepBindingImpl extends ActivityStepBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table: slots 1 to 26, one per id, with 0 kept for the root. The 27 passed to
     * mapBindings must stay one above the highest slot, or that slot falls outside the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_title_bar, 1);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_back, 2);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_data, 3);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_goal, 4);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_step_goal, 5);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_step_goal, 6);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.arc_progress, 7);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_today_step, 8);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_calories, 9);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_today_calories, 10);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_step_time, 11);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_step_time, 12);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_step_distance, 13);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_step_distance, 14);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_line_chart, 15);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_detail, 16);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_select_range, 17);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.spinner, 18);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_max, 19);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_min, 20);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_average, 21);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bar_chart, 22);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_permission, 23);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_unlock_sth, 24);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_unlock, 25);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_permission_tip, 26);
    }
    /**
     * Holds slot 0, the root view. A root of any type other than RelativeLayout fails the
     * constructor's cast.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * -1 marks the binding dirty from the moment fields initialize. The constructor then sets it
     * to 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * For example, arc_progress maps to slot 7, so after mapping bindings[7] holds that view, and
     * the next constructor passes it as the first view argument.
     */
    public ActivityStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot numbers: slot 7 comes first,
        // slot 22 second, and slot 1 (the title bar) thirteenth. The leading 0 means no observable
        // fields, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.ArcProgressView) bindings[7]
            , (com.github.mikephil.charting.charts.BarChart) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout-marker tag used during mapping.
        this.rootLayout.setTag(null);
        // Records this binding on the root so the framework can later look it up from that view.
        setRootTag(root);
        // Raises the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent across callers on different threads, and
        // requestRebind runs only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until the first executeBindings pass, then false until invalidateAll runs
        // again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no change can be reported, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so each pass leaves every view as the layout inflated it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
