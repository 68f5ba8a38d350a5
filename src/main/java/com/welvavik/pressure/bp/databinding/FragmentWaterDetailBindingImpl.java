/*
 * Exposes the views of a layout whose root is a FrameLayout, plus two nested bindings of
 * item_insights_recommend, and binds no variables or expressions. The static tables tell
 * mapBindings which slot of a 34-entry array each view lands in. The private constructor casts
 * those slots into the superclass's fields, clears tags, registers the nested bindings and marks
 * itself dirty. Afterwards invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both nested bindings, and mDirtyFlags, guarded by this object's
 * lock, is the only local state.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWaterDetailBindingImpl extends FragmentWaterDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 slots are slot 0 for the root, slot 1 for the container of the nested layouts, slots
        // 2 and 3 for the nested bindings, and slots 4 through 33 for the 30 views with ids; this
        // count must equal the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The view in slot 1 holds two inclusions of item_insights_recommend, whose bindings go to
        // slots 2 and 3; both use the same layout, so only the slot tells them apart.
        sIncludes.setIncludes(1, 
            new String[] {"item_insights_recommend", "item_insights_recommend"},
            new int[] {2, 3},
            new int[] {com.welvavik.sugar.monitor.R.layout.item_insights_recommend,
                com.welvavik.sugar.monitor.R.layout.item_insights_recommend});
        // Maps each view id to its array slot, which mapBindings looks up while walking the view
        // tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_back, 5);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_title, 6);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_reminder, 7);
        // The NestedScrollView's id constant is read from another package's R class rather than
        // the app's own; whatever it maps becomes the scroll view argument from slot 8.
        sViewsWithIds.put(com.applovin.mediation.R.id.scroll_view, 8);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_chart, 9);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_type, 10);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_detail, 11);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_pick_date, 12);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_date_range, 13);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_details, 14);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_max, 15);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_max, 16);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_max_unit, 17);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.view_line, 18);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_average, 19);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_aver_title, 20);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_average, 21);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_average_unit, 22);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.bar_chart_view, 23);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_history, 24);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.recycler_view, 25);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_all_history, 26);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_add_alarm, 27);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_alarm_title, 28);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.tv_alarm_desc, 29);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_guide_mask, 30);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.ly_alarm_bubble, 31);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.btn_add_record, 32);
        sViewsWithIds.put(com.welvavik.sugar.monitor.R.id.lottie_loading, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * The first included binding, taken from slot 2; the forwarding methods below dereference it
     * without a null check, so that slot must be filled.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendFirst;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendSecond;
    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 34-slot array from root using the two tables, then the private
     * constructor consumes it.
     */
    public FragmentWaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentWaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked; the arguments follow the
        // superclass constructor's parameter order, not slot order, so slot 23 comes first and
        // slot 18 last, and a swap between same-typed views would still compile.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[23]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (android.view.View) bindings[18]
            );
        // Clears the tag that let mapBindings find this container, which has no entry in the id
        // table, so the tag is free again.
        this.lyRecommend.setTag(null);
        // Slot 0 holds the root view passed to the public constructor.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recommendFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers the nested binding as a child so binding passes and lifecycle handling reach
        // it through this binding.
        setContainedBinding(this.recommendFirst);
        this.recommendSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendSecond);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last because invalidateAll dereferences both nested bindings assigned just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, since no variables exist to claim other bits.
                mDirtyFlags = 0x1L;
        }
        // The nested bindings are invalidated as well so the next pass rebinds them too.
        recommendFirst.invalidateAll();
        recommendSecond.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's own flag is nonzero or either nested binding has pending work; the
     * own flag is read under the lock, the children are asked outside it.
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
     * Stores nothing and returns true for every id and value, so no call changes what is bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The same owner, null included, goes to both nested bindings after the base class records it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendFirst.setLifecycleOwner(lifecycleOwner);
        recommendSecond.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so this always returns false and never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock first, then runs the pending bindings of both nested layouts
     * in order; there are no expressions of its own to evaluate.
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
