/*
 * Binds the scan-result layout's views for the data-binding framework. The static table gives 43
 * view ids their slots in a 44-entry array, mapBindings fills that array by walking the view tree
 * with the root in slot 0, and the private constructor hands the slots to the superclass in that
 * class's parameter order. The layout declares no variables or observable fields, so the cycle of
 * invalidateAll, requestRebind and executeBindings only raises and clears one dirty flag and never
 * writes to a view. That flag is the only mutable state, and every read and write of it happens
 * under the object's lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScanResultBindingImpl extends ActivityScanResultBinding  {

    /**
     * Stays null because the layout has no included sub-layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * indices run from 1 to 43 and the size passed to mapBindings must be at least 44. A new view
     * needs a new unique index here and a matching cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_title_bar, 1);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_back, 2);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_title, 3);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_delete, 4);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_done, 5);
        // This id is read from a different R class than the other entries. The lookup uses only
        // the integer value, so it must equal the id the layout gives its scroll view, or slot 6
        // stays null.
        sViewsWithIds.put(com.applovin.mediation.R.id.scroll_view, 6);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_food_img, 7);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_energy_value, 8);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_energy_unit, 9);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_food_title, 10);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_nutri_score, 11);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_nutri_level, 12);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_fat, 13);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_fat_level, 14);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_fat, 15);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_saturated_fat, 16);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_saturated_fat_level, 17);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_saturated_fat, 18);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_sugars, 19);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_sugars_level, 20);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_sugars, 21);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_salt, 22);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_salt_level, 23);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_salt, 24);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.native_view, 25);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_barcode, 26);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_barcode, 27);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_common_name, 28);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_common_name, 29);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_quantity, 30);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_quantity, 31);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_packaging, 32);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_packaging, 33);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_brands, 34);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_brands, 35);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_categories, 36);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_categories, 37);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_stores, 38);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_stores, 39);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_countries, 40);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_countries, 41);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ingredients_title, 42);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ingredients, 43);
    }
    /**
     * Holds slot 0, the layout's top-level view. The constructor's cast throws ClassCastException
     * if the layout's root is not a FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending as soon as fields
     * initialize. The constructor's invalidateAll then narrows it to 1, and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings scans root for the ids in sViewsWithIds and returns a 44-slot array. For
     * example, the view with id btn_back lands in slot 2 and the root in slot 0. A view missing
     * from the layout leaves its slot null.
     */
    public ActivityScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter list, not slot order: slot 2 (btn_back)
        // comes first and slot 1 (ly_title_bar) appears late. Moving a cast here can attach the
        // wrong view to a field or throw ClassCastException. The leading 0 means no observable
        // fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout-marker tag used while mapping, leaving the root's tag free.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the framework can find it from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then requests a rebind outside the lock, so the scheduled
     * pass sees the dirty state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run and cleared the flag, and again
     * after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and every variableId, known or not,
     * reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields no field change can arrive, so this always returns false and never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the dirty flag under the lock. No view property is written, so a rebind leaves
     * the layout as it was inflated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
