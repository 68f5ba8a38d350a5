/*
 * Wires the blood pressure result layout into the fields of ActivityBloodPressureResultBinding.
 * mapBindings fills a 44-slot array from the root, and the constructor casts each slot into its
 * named field. Two nested item_insights_recommend bindings inside lyRecommend are kept as
 * contained bindings. With no variables or observed fields, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings only manage one dirty flag and forward to those two nested
 * bindings. The super call's argument order must stay in step with the base constructor's
 * parameter list.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.widget.BloodPressureBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;
import com.github.mikephil.charting.charts.BarChart;
import com.vellaria.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;

public class ActivityBloodPressureResultBindingImpl extends ActivityBloodPressureResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 44 matches the array size passed to mapBindings, so every slot index here and in
        // sViewsWithIds must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // View slot 1 (lyRecommend) contains two includes of item_insights_recommend, whose
        // bindings land in slots 2 and 3. Slot 1 has no id mapping, so mapBindings finds it
        // through its tag.
        sIncludes.setIncludes(1, 
            new String[] {"item_insights_recommend", "item_insights_recommend"},
            new int[] {2, 3},
            new int[] {R.layout.item_insights_recommend,
                R.layout.item_insights_recommend});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot from 4 to 43. For example, R.id.bg_view goes to slot 4,
        // which the constructor casts to View and passes as bgView.
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.ly_title_bar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.btn_done, 9);
        // This id comes from a dependency's R class rather than the app's, so the scroll view in
        // the layout must carry that resource id.
        sViewsWithIds.put(com.applovin.mediation.R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ly_summary, 11);
        sViewsWithIds.put(R.id.ly_systolic, 12);
        sViewsWithIds.put(R.id.tv_systolic, 13);
        sViewsWithIds.put(R.id.ly_diastolic, 14);
        sViewsWithIds.put(R.id.tv_diastolic, 15);
        sViewsWithIds.put(R.id.ly_pulse, 16);
        sViewsWithIds.put(R.id.tv_pulse, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.flow_layout, 19);
        sViewsWithIds.put(R.id.ly_result, 20);
        sViewsWithIds.put(R.id.tv_level, 21);
        sViewsWithIds.put(R.id.iv_info, 22);
        sViewsWithIds.put(R.id.tv_range, 23);
        sViewsWithIds.put(R.id.bp_bar, 24);
        sViewsWithIds.put(R.id.ly_advice, 25);
        sViewsWithIds.put(R.id.iv_advice, 26);
        sViewsWithIds.put(R.id.btn_collage, 27);
        sViewsWithIds.put(R.id.iv_collage, 28);
        sViewsWithIds.put(R.id.tv_result_desc, 29);
        sViewsWithIds.put(R.id.advice_container, 30);
        sViewsWithIds.put(R.id.ly_mask, 31);
        sViewsWithIds.put(R.id.ly_unlock, 32);
        sViewsWithIds.put(R.id.tv_watch_ad, 33);
        sViewsWithIds.put(R.id.ly_unlock_button, 34);
        sViewsWithIds.put(R.id.btn_reward, 35);
        sViewsWithIds.put(R.id.ly_reward_inters, 36);
        sViewsWithIds.put(R.id.inters_loading, 37);
        sViewsWithIds.put(R.id.tv_reward_inters, 38);
        sViewsWithIds.put(R.id.btn_reward_cancel, 39);
        sViewsWithIds.put(R.id.native_view, 40);
        sViewsWithIds.put(R.id.ly_chart, 41);
        sViewsWithIds.put(R.id.btn_all_history, 42);
        sViewsWithIds.put(R.id.bar_chart_view, 43);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final ItemInsightsRecommendBinding mboundView01;
    @Nullable
    private final ItemInsightsRecommendBinding mboundView02;

    public ActivityBloodPressureResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 44-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityBloodPressureResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order:
        // the first, adviceContainer, is slot 30 and the last, tvWatchAd, is slot 33. A misplaced
        // CustomTextView slot still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[30]
            , (BarChart) bindings[43]
            , (View) bindings[4]
            , (BloodPressureBarView) bindings[24]
            , (CustomTextView) bindings[42]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[27]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[9]
            , (LinearLayout) bindings[35]
            , (CustomTextView) bindings[39]
            , (FlowLayout) bindings[19]
            , (ProgressBar) bindings[37]
            , (ImageView) bindings[26]
            , (ImageView) bindings[28]
            , (ImageView) bindings[22]
            , (CardView) bindings[25]
            , (ConstraintLayout) bindings[41]
            , (LinearLayout) bindings[14]
            , (FrameLayout) bindings[31]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[20]
            , (LinearLayout) bindings[36]
            , (ConstraintLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[5]
            , (CardView) bindings[32]
            , (LinearLayout) bindings[34]
            , (NativeViewMulti) bindings[40]
            , (NestedScrollView) bindings[10]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[29]
            , (CustomTextView) bindings[38]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[33]
            );
        // lyRecommend's tag was needed only by mapBindings to find it; clearing it frees the tag.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ItemInsightsRecommendBinding) bindings[2];
        // Registers the nested binding with this one as its container; the second include is
        // handled the same way.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        // Stores this binding on the root so that the static bind lookups can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which also refreshes both included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested bindings are invalidated before requestRebind, so the scheduled pass finds
        // them dirty as well.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here even when this binding's
        // own flag is clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded because each included binding keeps its own lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs both nested bindings in this same pass, after this binding's flag is cleared.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
