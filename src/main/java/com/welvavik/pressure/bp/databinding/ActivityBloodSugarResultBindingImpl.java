/*
 * Data binding for the blood sugar result screen. It has no layout variables of its own; its only
 * binding work is driving two nested item_insights_recommend bindings. The static tables tell
 * mapBindings where each tagged view and each included binding goes in a 40-slot array. The
 * private constructor unpacks that array into the typed superclass fields, registers the two
 * includes as child bindings and marks everything dirty. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then pass
 * the same call on to both children. mDirtyFlags is the only mutable state and is read and written
 * under a lock on this.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBloodSugarResultBindingImpl extends ActivityBloodSugarResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the length of the binding array, and the same count is passed to mapBindings. Slot
        // 0 is the root, slot 1 holds the includes, slots 2 and 3 are the included bindings, and
        // slots 4 to 39 are the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Both includes sit inside the view in slot 1 and use the same layout. Their bindings land
        // in slots 2 and 3, in the order of the tag array.
        sIncludes.setIncludes(1, 
            new String[] {"item_insights_recommend", "item_insights_recommend"},
            new int[] {2, 3},
            new int[] {com.welvavik.sugar.monitor.R.layout.item_insights_recommend,
                    com.welvavik.sugar.monitor.R.layout.item_insights_recommend});
        // Each view found by one of these ids is stored at the slot given here, and the private
        // constructor reads it back by that same number. Renumbering one side without the other
        // casts the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_title_bar, 5);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_back, 6);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_title, 7);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_delete, 8);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_done, 9);
        // The scroll view id is taken from a library's R class rather than the app's. Resource ids
        // are merged across modules, so this names the same scroll_view id the layout declares.
        sViewsWithIds.put(com.applovin.mediation.R.id.scroll_view, 10);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_summary, 11);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_value, 12);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_unit, 13);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_state, 14);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_state, 15);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_time, 16);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_result, 17);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_level, 18);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_range, 19);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bs_bar, 20);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_advice, 21);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_advice, 22);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_collage, 23);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_collage, 24);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_result_desc, 25);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.advice_container, 26);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_mask, 27);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_unlock, 28);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_watch_ad, 29);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_unlock_button, 30);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_reward, 31);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_reward_inters, 32);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.inters_loading, 33);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_reward_inters, 34);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_reward_cancel, 35);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.native_view, 36);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_chart, 37);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_all_history, 38);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bar_chart_view, 39);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView1;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;

    public ActivityBloodSugarResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, fills the array and creates the included
        // bindings; the private constructor then consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityBloodSugarResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match its slot's actual view class, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (com.github.mikephil.charting.charts.BarChart) bindings[39]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.BloodSugarBarView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            );
        // Clears the tag that mapBindings used to locate this view, so no binding tag is left on
        // it after mapping.
        this.lyRecommend.setTag(null);
        // Slot 0 is always the layout root, which is a FrameLayout here.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // The include bindings sit in slots 2 and 3 but are stored in mboundView1 and mboundView2.
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registering each include as a contained binding makes its rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        // Stores this binding on the root view so it can be retrieved later from the view alone.
        setRootTag(root);
        // Marks this binding and both includes dirty so the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses, since it has no variables needing
                // others.
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated before requestRebind, so the one scheduled pass also covers
        // them.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor's invalidateAll runs, because the field starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since it runs inside this binding's
        // executeBindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables in the layout, any id is reported as set and the value is not
            // stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both includes observe against the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so an invalidateAll
            // arriving during the pass sets a fresh flag and schedules another one.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings immediately as part of this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
