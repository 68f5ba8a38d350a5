/*
 * Binds views from a layout that has no binding expressions. The static table gives each view id a
 * slot from 1 to 31. The public constructor has mapBindings fill a 32-entry array, with slot 0 for
 * the root, and the private constructor casts those slots into the superclass fields. Rebinding
 * turns on one dirty-flag word: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view. No variable or observable fields exist, so
 * setVariable and onFieldChange change nothing.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.sugar.monitor.R;

public class FragmentBillingBindingImpl extends FragmentBillingBinding {

    /**
     * No included layouts exist here, so mapBindings gets null and fills slots only from the id
     * table and the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and these numbers must stay in step
        // with the indexes the private constructor reads. For example, R.id.ivClose goes to slot
        // 6, and bindings[6] is the ninth view argument passed up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_bg, 1);
        sViewsWithIds.put(R.id.ly_bg_top, 2);
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.mask_top_weather, 4);
        sViewsWithIds.put(R.id.ly_bg_blur, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.guide_01_layout, 7);
        sViewsWithIds.put(R.id.guide_02_layout, 8);
        sViewsWithIds.put(R.id.vip_subscribe_layout, 9);
        sViewsWithIds.put(R.id.app_name, 10);
        sViewsWithIds.put(R.id.title_pro_icon, 11);
        sViewsWithIds.put(R.id.pro_desc, 12);
        sViewsWithIds.put(R.id.desc_layout, 13);
        sViewsWithIds.put(R.id.pay_week_btn_layout, 14);
        sViewsWithIds.put(R.id.week_radio_button, 15);
        sViewsWithIds.put(R.id.week_price_text, 16);
        sViewsWithIds.put(R.id.pay_month_btn_layout, 17);
        sViewsWithIds.put(R.id.monthly_radio_button, 18);
        sViewsWithIds.put(R.id.month_price_text, 19);
        sViewsWithIds.put(R.id.pay_year_btn_layout, 20);
        sViewsWithIds.put(R.id.yearly_radio_button, 21);
        sViewsWithIds.put(R.id.year_price_text, 22);
        sViewsWithIds.put(R.id.pay_lifetime_btn_layout, 23);
        sViewsWithIds.put(R.id.lifetime_radio_button, 24);
        sViewsWithIds.put(R.id.lifetime_price_text, 25);
        sViewsWithIds.put(R.id.continue_btn, 26);
        sViewsWithIds.put(R.id.btn_subscribe, 27);
        sViewsWithIds.put(R.id.icon_arrow, 28);
        sViewsWithIds.put(R.id.privacy_policy_layout, 29);
        sViewsWithIds.put(R.id.privacy_policy_text, 30);
        sViewsWithIds.put(R.id.cancel_refund_text, 31);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    /**
     * 32 is one past the largest slot in the table, 31, so the array also has room for slot 0, the
     * root.
     */
    public FragmentBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view class at that slot, or it throws ClassCastException here.
     * The 0 tells the superclass that no observable local fields are tracked.
     */
    private FragmentBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            );

        // Slot 0 is the root view. Its tag is cleared once mapping has used it, and setRootTag
        // then stores this binding on root.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so executeBindings runs once even
        // though nothing was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this instance, so a flag set here is seen by
        // hasPendingBindings and executeBindings.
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

    /**
     * This class has no variable fields, so the value is dropped and true is returned for any id.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
