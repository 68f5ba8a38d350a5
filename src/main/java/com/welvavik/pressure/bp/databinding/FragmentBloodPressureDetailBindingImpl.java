/*
 * Binds 43 views found by id, plus a tagged container, and owns two nested bindings for
 * item_insights_recommend includes placed in that container. The static tables tell mapBindings
 * where each view and include goes in a 47-slot array. The private constructor then casts those
 * slots into the superclass fields and the two child binding fields. invalidateAll,
 * hasPendingBindings and executeBindings first handle this binding's dirty flag and then reach
 * both children in the same order, and setLifecycleOwner passes its owner to both. No expressions
 * or variables are bound here, so a pass only clears flags and runs the children.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBloodPressureDetailBindingImpl extends FragmentBloodPressureDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 47 equals the bindings array size. setIncludes(1, ...) records that the view at
        // slot 1 holds two item_insights_recommend includes, whose bindings go to slots 2 and 3.
        // Slot 1 itself is the container later passed up as lyRecommend.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(1, 
            new String[] {"item_insights_recommend", "item_insights_recommend"},
            new int[] {2, 3},
            new int[] {com.welvavik.sugar.monitor.R.layout.item_insights_recommend,
                com.welvavik.sugar.monitor.R.layout.item_insights_recommend});
        // Ids start at slot 4 because slots 0 to 3 are taken by the root, the include container
        // and the two includes. The highest slot is 46, which is why 47 is used for both sizes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_back, 5);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_title, 6);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_select_tracker, 7);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_reminder, 8);
        // This id is read from a different package's R class than every other id here, and
        // mapBindings searches for whatever value that constant holds.
        sViewsWithIds.put(com.applovin.mediation.R.id.scroll_view, 9);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_type, 10);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_detail, 11);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_pick_date, 12);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_date_range, 13);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_mode, 14);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_left, 15);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_mode, 16);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_right, 17);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_chart, 18);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_systolic, 19);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_systolic, 20);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_diastolic, 21);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_diastolic, 22);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_pulse, 23);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_pulse, 24);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bar_chart_view, 25);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_history, 26);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.recycler_view, 27);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_all_history, 28);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_statistics, 29);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.pie_chart_view, 30);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bp_type_0, 31);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bp_type_1, 32);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bp_type_2, 33);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bp_type_3, 34);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bp_type_4, 35);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bp_type_5, 36);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_add_alarm, 37);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_alarm_title, 38);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_alarm_desc, 39);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_guide_mask, 40);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_alarm_bubble, 41);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_tracker_bubble, 42);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_guide_bubble, 43);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_tip, 44);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_tip, 45);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_add_record, 46);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootView;
    /**
     * These are filled from slots 2 and 3. The methods below call both without a null test, so
     * both includes must be present in the inflated layout.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mItemInsightsRecommend1;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mItemInsightsRecommend2;

    /**
     * 47 is one past slot 46, the last id entry, and matches the capacity given to sIncludes.
     */
    public FragmentBloodPressureDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order, not slot order. bindings[25] comes first because
        // barChartView is the first view parameter, and bindings[1], the include container, lands
        // on lyRecommend.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[25]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[46]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // mapBindings used the tags on slots 1 and 0 to find those views. Both are cleared here so
        // the views keep no binding markers, and setRootTag then stores this binding on the root.
        this.lyRecommend.setTag(null);
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mItemInsightsRecommend1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registering each child as contained makes this binding its parent, so a rebind the child
        // asks for is routed through this one.
        setContainedBinding(this.mItemInsightsRecommend1);
        this.mItemInsightsRecommend2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mItemInsightsRecommend2);
        setRootTag(root);
        // Sets all flags and schedules a pass, which also reaches both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this instance, so hasPendingBindings and
        // executeBindings see the flag set here.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds their
        // flags already set and executeBindingsOn has work to do for them.
        mItemInsightsRecommend1.invalidateAll();
        mItemInsightsRecommend2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The method reports pending work if this binding or either child has any. This binding's
        // flag is checked under the lock and each child's afterwards, outside it, and the first
        // hit returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mItemInsightsRecommend1.hasPendingBindings()) {
            return true;
        }
        if (mItemInsightsRecommend2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist in this class, so the value is dropped and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both children keeps them on the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mItemInsightsRecommend1.setLifecycleOwner(lifecycleOwner);
        mItemInsightsRecommend2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run, so a rebind requested during their pass
        // sets a fresh flag instead of being wiped by a later clear.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, inside this pass, first slot
        // 2's binding and then slot 3's.
        executeBindingsOn(mItemInsightsRecommend1);
        executeBindingsOn(mItemInsightsRecommend2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
