/*
 * Builds the concrete binding for fragment_blood_sugar_detail by turning the view tree into a
 * 56-slot array and handing those slots to the parent's constructor. A static block sets up two
 * tables: one places the two included item_insights_recommend layouts, the other maps each view id
 * to a slot index. The public constructor gives both tables to mapBindings, which walks the tree
 * and fills the array. The private constructor casts the slots to the view types the parent
 * expects, keeps slot 0 as the root FrameLayout and keeps slots 2 and 3 as nested bindings. No
 * variables or observable fields are bound, so a binding pass only clears dirtyFlags and forwards
 * invalidation, pending checks, the lifecycle owner and execution to the two nested bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Besides the parent's final view fields, the only state added is the root reference, the two
 * nested bindings and the lock-guarded dirtyFlags.
 */
public class FragmentBloodSugarDetailBindingImpl extends FragmentBloodSugarDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 56 slots cover indices 0 to 55: 0 is the root, 1 is lyRecommend, 2 and 3 are the
        // includes, and 4 to 55 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // Slot 1 is the container; the two entries place item_insights_recommend into slots 2 and
        // 3 in that order, which is why the fields below read bindings[2] and bindings[3].
        sIncludes.setIncludes(1, 
            new String[] {"item_insights_recommend", "item_insights_recommend"},
            new int[] {2, 3},
            new int[] {com.welvavik.sugar.monitor.R.layout.item_insights_recommend,
                com.welvavik.sugar.monitor.R.layout.item_insights_recommend});
        // Maps each R.id to its slot; mapBindings stores the view carrying that id at that index,
        // and the private constructor reads each index back with a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_back, 5);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_title, 6);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_select_tracker, 7);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_reminder, 8);
        sViewsWithIds.put(com.applovin.mediation.R.id.scroll_view, 9);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_type, 10);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_detail, 11);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_select_state, 12);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_state, 13);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_summary, 14);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_recent_title, 15);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_recent_value, 16);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_recent_unit, 17);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_3day_title, 18);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_3day_value, 19);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_3day_unit, 20);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_week_title, 21);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_week_value, 22);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_week_unit, 23);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_month_title, 24);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_month_value, 25);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_month_unit, 26);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_year_title, 27);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_year_value, 28);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_year_unit, 29);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_all_title, 30);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_all_value, 31);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_ave_all_unit, 32);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_chart, 33);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bar_chart_view, 34);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_history, 35);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.recycler_view, 36);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_all_history, 37);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_statistics, 38);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.pie_chart_view, 39);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bs_type_0, 40);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bs_type_1, 41);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bs_type_2, 42);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bs_type_3, 43);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_add_alarm, 44);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_alarm_title, 45);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_alarm_desc, 46);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_guide_mask, 47);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_step_guide_mask, 48);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_alarm_bubble, 49);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_tracker_bubble, 50);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_guide_bubble, 51);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_tip, 52);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_tip, 53);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_add_record, 54);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.guide_finger_bs, 55);
    }
    /**
     * Taken from slot 0, so construction throws ClassCastException if the layout's outermost view
     * is not a FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // the two item_insights_recommend layouts included in lyRecommend
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding firstRecommendBinding;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding secondRecommendBinding;

    /**
     * mapBindings scans root once, using the 56-slot size and both static tables, and the filled
     * array goes to the private constructor; bindingComponent may be null.
     */
    public FragmentBloodSugarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Each index is fixed by sViewsWithIds or sIncludes, and each cast must match both the view in
     * the layout and the parent constructor's parameter at that position. localFieldCount is 0,
     * which fits onFieldChange returning false for every field.
     */
    private FragmentBloodSugarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[34]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[54]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[48]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[46]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[53]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Clears the tags on lyRecommend and the root after mapping, so neither view keeps a
        // leftover tag.
        this.lyRecommend.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRecommendBinding = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Links each nested binding to this one as its container, so that it rebinds as part of
        // this binding's pass.
        setContainedBinding(this.firstRecommendBinding);
        this.secondRecommendBinding = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.secondRecommendBinding);
        // Tags root with this binding, so a later lookup on the same view can find this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Marks this binding and both includes dirty and schedules the first pass, so views are
        // bound once even though nothing else triggers it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only touched under this object's monitor, the same lock hasPendingBindings
        // and executeBindings take.
        synchronized(this) {
                // Replaces any earlier value, including the all-ones starting value, with the
                // single bit 0x1; any nonzero value makes hasPendingBindings return true.
                dirtyFlags = 0x1L;
        }
        // The includes are invalidated too, because executeBindings only forwards to them and
        // would otherwise leave their views stale.
        firstRecommendBinding.invalidateAll();
        secondRecommendBinding.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock, then each include in turn. For
            // example, with dirtyFlags 0 and only secondRecommendBinding pending, the first two
            // checks fail and the third returns true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstRecommendBinding.hasPendingBindings()) {
            return true;
        }
        if (secondRecommendBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and no variable is read anywhere in this class; true is returned for
        // every variableId, including when variable is null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent is set first, then both includes, so the nested bindings use the same owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        firstRecommendBinding.setLifecycleOwner(lifecycleOwner);
        secondRecommendBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets them again and leads to another pass.
            this.dirtyFlags = 0;
        }
        // This binding sets no view values itself; the pass only runs each include's pending
        // bindings, first and then second.
        executeBindingsOn(firstRecommendBinding);
        executeBindingsOn(secondRecommendBinding);
    }
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll then replaces it with 0x1, and
     * each executeBindings resets it to 0.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
