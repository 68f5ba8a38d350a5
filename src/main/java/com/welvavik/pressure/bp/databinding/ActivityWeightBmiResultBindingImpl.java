/*
 * Concrete binding for the weight and BMI result layout. It resolves every view and both included
 * item bindings into a 45-slot array, then passes them to the base class by slot index. The static
 * tables tell mapBindings which view id belongs in which slot and which include tags become child
 * bindings. The layout declares no variables or observable fields, so the binding cycle only
 * clears a single dirty flag and runs the two included recommendation bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to those children so they
 * stay in step with this binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWeightBmiResultBindingImpl extends ActivityWeightBmiResultBinding {

    /**
     * Lists include tags for each parent slot: slot 1 holds two item_insights_recommend includes,
     * and their bindings are placed in slots 2 and 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 45 is the total slot count, covering slots 0 to 44, and must match the size passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1, 
            new String[] {"item_insights_recommend", "item_insights_recommend"},
            new int[] {2, 3},
            new int[] {com.welvavik.sugar.monitor.R.layout.item_insights_recommend, com.welvavik.sugar.monitor.R.layout.item_insights_recommend});
        // Maps each view id to its slot. Slots 0 to 3 are absent: the root and lyRecommend are
        // found through binding tags, and slots 2 and 3 hold the include bindings, not views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_title_bar, 5);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_back, 6);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_title, 7);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_delete, 8);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_done, 9);
        // This id constant is read from another library's R class rather than the app's; slot 10
        // is filled only if its value equals the scroll_view id used in this layout.
        sViewsWithIds.put(com.applovin.mediation.R.id.scroll_view, 10);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_summary, 11);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_weight, 12);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_weight, 13);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_height, 14);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_height, 15);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_bmi, 16);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_bmi, 17);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_time, 18);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.flow_layout, 19);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_result, 20);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_level, 21);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_info, 22);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_range, 23);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bmi_bar, 24);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_advice, 25);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_advice, 26);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_collage, 27);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_collage, 28);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_result_desc, 29);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_healthy_weight, 30);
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
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.native_view, 41);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_chart, 42);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_all_history, 43);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bar_chart_view, 44);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the first included recommendation item, from slot 2; it is registered as a
     * contained binding so that rebinding this layout also rebinds it.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommend1;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommend2;

    /**
     * mapBindings walks the inflated tree under root once and places each view or include binding
     * into the slot given by the tables above; the private constructor consumes the resulting
     * array.
     */
    public ActivityWeightBmiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from a fixed slot, so the slot numbers here must stay aligned with
     * sIncludes and sViewsWithIds. Zero local fields are declared because nothing in the layout is
     * observed.
     */
    private ActivityWeightBmiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (com.github.mikephil.charting.charts.BarChart) bindings[44]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.WeightBmiBarView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[40]
            , (com.nex3z.flowlayout.FlowLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            );
        // The root and lyRecommend carried binding tags so that mapBindings could locate them;
        // clearing the tags frees them once the views are resolved.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommend1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Links the child to this binding, so it gets the same lifecycle owner and is executed
        // from executeBindings.
        setContainedBinding(this.recommend1);
        this.recommend2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommend2);
        // Stores this binding on the root view so the library can return it when the same view is
        // bound again.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the included items are filled
        // without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has; any non-zero value means a bind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        recommend1.invalidateAll();
        recommend2.invalidateAll();
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included item still has bindings that have
     * not run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommend1.hasPendingBindings()) {
            return true;
        }
        if (recommend2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables: the value is discarded and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwarding the owner to both includes lets any LiveData they observe follow the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommend1.setLifecycleOwner(lifecycleOwner);
        recommend2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With zero observed fields no change notification can arrive, so this never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so an invalidation that arrives while
            // they execute sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of both children; this binding has no expressions of its own
        // to evaluate.
        executeBindingsOn(recommend1);
        executeBindingsOn(recommend2);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
