/*
 * Concrete binding for the heart-rate detail layout, which also manages two child bindings.
 * mapBindings walks the view tree into 41 slots using both an id table and an include table. The
 * constructor passes 38 slots up as typed views, keeps slot 0 as the root FrameLayout, and takes
 * slots 2 and 3 as ItemInsightsRecommendBinding objects. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own flag or state first and
 * then forward to both children, so running the parent's bindings also runs each child's pending
 * bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.sugar.monitor.R;

public class FragmentHeartRateDetailBindingImpl extends FragmentHeartRateDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized 41 to match the slot count. setIncludes(1, …) records that the view
        // in slot 1 contains two item_insights_recommend layouts whose bindings go to slots 2 and
        // 3, so mapBindings stores binding objects, not views, in those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1
            , new String[] {"item_insights_recommend", "item_insights_recommend"}
            , new int[] {2, 3}
            , new int[] {R.layout.item_insights_recommend,
                R.layout.item_insights_recommend});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 40 map view ids one-to-one. Slots 0 to 3 are not listed because they hold the
        // root, the include parent and the two includes.
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.btn_select_tracker, 7);
        sViewsWithIds.put(R.id.btn_reminder, 8);
        sViewsWithIds.put(com.applovin.mediation.R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.ly_type, 10);
        sViewsWithIds.put(R.id.tv_detail, 11);
        sViewsWithIds.put(R.id.btn_pick_date, 12);
        sViewsWithIds.put(R.id.tv_date_range, 13);
        sViewsWithIds.put(R.id.ly_chart, 14);
        sViewsWithIds.put(R.id.ly_max, 15);
        sViewsWithIds.put(R.id.tv_max, 16);
        sViewsWithIds.put(R.id.ly_min, 17);
        sViewsWithIds.put(R.id.tv_min, 18);
        sViewsWithIds.put(R.id.ly_average, 19);
        sViewsWithIds.put(R.id.tv_average, 20);
        sViewsWithIds.put(R.id.bar_chart_view, 21);
        sViewsWithIds.put(R.id.ly_history, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
        sViewsWithIds.put(R.id.btn_all_history, 24);
        sViewsWithIds.put(R.id.ly_statistics, 25);
        sViewsWithIds.put(R.id.pie_chart_view, 26);
        sViewsWithIds.put(R.id.hr_type_0, 27);
        sViewsWithIds.put(R.id.hr_type_1, 28);
        sViewsWithIds.put(R.id.hr_type_2, 29);
        sViewsWithIds.put(R.id.ly_add_alarm, 30);
        sViewsWithIds.put(R.id.tv_alarm_title, 31);
        sViewsWithIds.put(R.id.tv_alarm_desc, 32);
        sViewsWithIds.put(R.id.ly_guide_mask, 33);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 34);
        sViewsWithIds.put(R.id.ly_tracker_bubble, 35);
        sViewsWithIds.put(R.id.ly_guide_bubble, 36);
        sViewsWithIds.put(R.id.iv_tip, 37);
        sViewsWithIds.put(R.id.tv_tip, 38);
        sViewsWithIds.put(R.id.btn_add_record, 39);
        sViewsWithIds.put(R.id.lottie_loading, 40);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding includedBindingOne;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding includedBindingTwo;

    public FragmentHeartRateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is one more than the highest slot used, 40 for the loading animation, so every slot
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentHeartRateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[21]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // recommendLayout is set by the superclass constructor from slot 1, so its tag is cleared
        // only after super returns.
        this.recommendLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The casts assume mapBindings created bindings in these slots. Registering each child
        // with setContainedBinding ties it to this binding as its container.
        this.includedBindingOne = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.includedBindingOne);
        this.includedBindingTwo = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.includedBindingTwo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Both children are dereferenced without a null check here and in the other overrides, so
        // slots 2 and 3 must always be filled.
        includedBindingOne.invalidateAll();
        includedBindingTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True as soon as this binding or either child has work queued; the own flag is checked
        // under the lock and the children outside it.
        if (includedBindingOne.hasPendingBindings()) {
            return true;
        }
        if (includedBindingTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; the value is not forwarded to the included
        // bindings either.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwarded so both included layouts use the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBindingOne.setLifecycleOwner(lifecycleOwner);
        includedBindingTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings right after clearing the own flag, so one rebind of
        // the parent covers the included layouts too.
        executeBindingsOn(includedBindingOne);
        executeBindingsOn(includedBindingTwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
