/*
 * Exposes the views of the weight and BMI detail layout, whose root is a FrameLayout, together
 * with two nested bindings of item_insights_recommend, and binds no variables or expressions. Two
 * static tables tell mapBindings which of 56 slots each view fills. The private constructor casts
 * the slots into the fields of FragmentWeightBmiDetailBinding, clears the tags it relied on,
 * registers both nested bindings and schedules a first pass. From then on, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both nested bindings,
 * and mDirtyFlags, guarded by this object's lock, is the only local state.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWeightBmiDetailBindingImpl extends FragmentWeightBmiDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // Slot 1 contains two inclusions of the same item_insights_recommend layout, whose
        // bindings land in slots 2 and 3; their order decides which becomes recommendFirst.
        sIncludes.setIncludes(1, 
            new String[] {"item_insights_recommend", "item_insights_recommend"},
            new int[] {2, 3},
            new int[] {com.welvavik.sugar.monitor.R.layout.item_insights_recommend,
                com.welvavik.sugar.monitor.R.layout.item_insights_recommend});
        // Each id maps to one slot; for example, tv_weight goes to slot 15, and bar_chart_view_bmi
        // goes to slot 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_back, 5);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_title, 6);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_select_tracker, 7);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_reminder, 8);
        // The NestedScrollView's id is read from another package's R class rather than the app's;
        // its slot 9 is the scroll view argument.
        sViewsWithIds.put(com.applovin.mediation.R.id.scroll_view, 9);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_type, 10);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_detail, 11);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_pick_date, 12);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_date_range, 13);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_chart_weight, 14);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_weight, 15);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_unit_weight, 16);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_max_weight, 17);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_max_weight, 18);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_min_weight, 19);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_min_weight, 20);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_average_weight, 21);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_average_weight, 22);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bar_chart_view_weight, 23);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_chart_bmi, 24);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_bmi, 25);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_max_bmi, 26);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_max_bmi, 27);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_min_bmi, 28);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_min_bmi, 29);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_average_bmi, 30);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_average_bmi, 31);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bar_chart_view_bmi, 32);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_history, 33);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.recycler_view, 34);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_all_history, 35);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_statistics, 36);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.pie_chart_view, 37);
        // The eight bmi_type ids take consecutive slots 38 to 45, which the constructor passes in
        // the same order as bmiType0 to bmiType7.
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bmi_type_0, 38);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bmi_type_1, 39);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bmi_type_2, 40);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bmi_type_3, 41);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bmi_type_4, 42);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bmi_type_5, 43);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bmi_type_6, 44);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bmi_type_7, 45);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_add_alarm, 46);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_alarm_title, 47);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_alarm_desc, 48);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_guide_mask, 49);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_alarm_bubble, 50);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_tracker_bubble, 51);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_guide_bubble, 52);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.iv_tip, 53);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_tip, 54);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_add_record, 55);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Binding of the first included layout, from slot 2; the forwarding methods dereference it
     * without a null check, so that slot must be filled.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendFirst;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendSecond;
    /**
     * All bits set at creation, so pending work is reported even before invalidateAll narrows the
     * value to 0x1; zero means nothing to bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentWeightBmiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps root into a 56-slot array using the id and include tables, then hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentWeightBmiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order: slot 32
        // comes first and becomes barChartBmi, and slot 15 comes last and becomes tvWeight. Keep
        // this list and the superclass parameters in step, because many same-typed views would
        // swap silently.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[32]
            , (com.github.mikephil.charting.charts.BarChart) bindings[23]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[55]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[48]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[54]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            );
        // Slot 1 has no id in the table and was located by its tag, which is cleared here now that
        // the reference is held.
        this.lyRecommend.setTag(null);
        // Slot 0 holds the root view passed to the public constructor; it has no field in the
        // superclass, so it is kept here.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recommendFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registering the nested binding as a child lets binding passes and lifecycle handling
        // reach it through this binding.
        setContainedBinding(this.recommendFirst);
        this.recommendSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendSecond);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Must come after both nested bindings are assigned, since invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, as there are no variables to give other bits.
                mDirtyFlags = 0x1L;
        }
        // Both nested bindings are invalidated too so the next pass rebinds them as well.
        recommendFirst.invalidateAll();
        recommendSecond.invalidateAll();
        // Asks the base class to schedule a binding pass that will run executeBindings.
        requestRebind();
    }

    /**
     * Reads its own flag under the lock and asks the children outside it; any nonzero flag or
     * pending child gives true, otherwise false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendFirst.hasPendingBindings()) {
            return true;
        }
        if (recommendSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing and always returns true, so no call changes what is
     * shown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The base class records the owner first, then both nested bindings get the same owner, null
     * included.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendFirst.setLifecycleOwner(lifecycleOwner);
        recommendSecond.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so nothing ever changes and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to zero under the lock, then runs the pending bindings of the first and then
     * the second nested layout; this binding has no expressions of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recommendFirst);
        executeBindingsOn(recommendSecond);
    }
}
