/*
 * Binds the measure result screen's view tree. A static table maps each view id to a slot in a
 * 53-entry array; the constructor fills that array once through mapBindings and hands the slots,
 * by position, to the parent binding's fields. Two included recommendation layouts become child
 * bindings. A single dirty flag guards rebinding: invalidateAll sets it and schedules a pass,
 * executeBindings clears it and then runs both children, and hasPendingBindings reports it
 * together with the children's state. No variables or observed fields are bound here, so a rebind
 * only forwards to the included bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMeasureResultBindingImpl extends ActivityMeasureResultBinding  {

    /**
     * Describes included layouts by slot: the view at slot 1 contains two copies of
     * item_insights_recommend, whose bindings land at slots 2 and 3. The count 53 is the size of
     * the bindings array and must equal the count passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // Both include entries use the same layout resource, so only their slot numbers 2 and 3
        // tell them apart. Those are the indices the constructor reads for mboundView1 and
        // mboundView2.
        sIncludes.setIncludes(1, 
            new String[] {"item_insights_recommend", "item_insights_recommend"},
            new int[] {2, 3},
            new int[] {com.welvavik.sugar.monitor.R.layout.item_insights_recommend,
                com.welvavik.sugar.monitor.R.layout.item_insights_recommend});
        // Maps view ids to slots 4 through 52, which is 49 entries. With slot 0 for the root, slot
        // 1 for the include container and slots 2 and 3 for the includes, that fills exactly 53
        // slots. Adding an id-bearing view needs a new entry here, a larger count in both places
        // and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_title_bar, 4);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_back, 5);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_title, 6);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_delete, 7);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_done, 8);
        // This id is taken from a different package's R class than the other entries. Its slot, 9,
        // is cast to NestedScrollView in the constructor.
        sViewsWithIds.put(com.applovin.mediation.R.id.scroll_view, 9);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_summary, 10);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_result_count, 11);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_health_condition, 12);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_pulse_title, 13);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_stress_title, 14);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.barrier, 15);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_pulse_result, 16);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_stress_result, 17);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_time, 18);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_pulse, 19);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_pulse_value, 20);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_value_pulse, 21);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_unit_pulse, 22);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_title_pulse, 23);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_level_pulse, 24);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.view_bar_pulse, 25);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_advice, 26);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_advice, 27);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_collage, 28);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_collage, 29);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_result_desc, 30);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.advice_container, 31);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_mask, 32);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_unlock, 33);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_watch_ad, 34);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_unlock_button, 35);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_reward, 36);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_reward_inters, 37);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.inters_loading, 38);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_reward_inters, 39);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_reward_cancel, 40);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_stress, 41);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_stress_value, 42);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_value_stress, 43);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_unit_stress, 44);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_title_stress, 45);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_level_stress, 46);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_arrow_stress, 47);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_reference_stress, 48);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_desc_stress, 49);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.native_view, 50);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_behind, 51);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_behind_link, 52);
    }
    /**
     * Slot 0, the root FrameLayout of the inflated layout, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Child bindings for the two included layouts, taken from slots 2 and 3. invalidateAll,
     * hasPendingBindings, executeBindings and setLifecycleOwner all forward to both.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView1;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;

    /**
     * mapBindings walks root once, placing each view found by id or by include into the slot given
     * by the two static tables. The private constructor then consumes the resulting array.
     */
    public ActivityMeasureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityMeasureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 is the number of locally observed fields, which is why onFieldChange never
        // reacts. The remaining arguments reach the parent constructor purely by position, so each
        // cast and slot index must line up with the parent's parameter order. A swapped pair of
        // views with the same type would still compile and would silently bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[40]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[52]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[49]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[46]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.HeartRateBarView) bindings[25]
            );
        // Clears the tag the layout placed on these views for lookup during mapBindings, so the
        // tag is no longer holding binding data once mapping is done.
        this.contentView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These assignments must come before invalidateAll at the end of the constructor, because
        // invalidateAll dereferences both children. setContainedBinding registers each child with
        // this binding.
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        // setRootTag records this binding on the root view so a later lookup on that view finds
        // it. invalidateAll then raises the dirty flag and schedules the first executeBindings
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0, the only dirty bit used here, under the same lock executeBindings takes to clear
     * it. It then marks both children dirty before requestRebind schedules a pass that will run
     * them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's own flag is set or either child has pending work. The own flag is
     * read under the lock, and the children are asked only after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are held by this binding, so nothing is stored and any variable id is reported
     * as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to both included bindings so they follow the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With zero observed fields nothing can change, so every notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is cleared before the children run, so an invalidateAll that arrives during the
     * pass raises it again rather than being lost. Pending bindings on each included layout are
     * then executed in order, first mboundView1 and then mboundView2.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset the dirty flags
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
