/*
 * Maps an inflated activity_heart_rate_result tree onto the abstract binding's fields and drives
 * two nested item_insights_recommend bindings. The static tables tell mapBindings which of 40
 * array slots each view lands in. The private constructor casts those slots into the super call
 * and registers the included bindings as children. Because the layout declares no variables or
 * expressions, rebinding only clears a dirty flag and forwards work to the children.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on item and items, and mDirtyFlags is only read or written under
 * synchronized(this).
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.sugar.monitor.R;

public class ActivityHeartRateResultBindingImpl extends ActivityHeartRateResultBinding {

    /**
     * Records, per parent slot, which layouts are included there and which slots their bindings
     * occupy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 40 must equal the slot count given to mapBindings below, so slot indexes run 0 to 39.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Slot 1 (lyRecommend) includes item_insights_recommend twice; the two bindings go to
        // slots 2 and 3 and become item and items.
        sIncludes.setIncludes(1,
                new String[]{"item_insights_recommend", "item_insights_recommend"},
                new int[]{2, 3},
                new int[]{R.layout.item_insights_recommend, R.layout.item_insights_recommend});
        // Ids here cover slots 4 to 39. Slots 0 and 1 are absent because mapBindings finds those
        // views by their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.ly_title_bar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.btn_done, 9);
        // This id is read from another package's R class; mapBindings compares it with the view's
        // id, so both must resolve to the same merged resource id.
        sViewsWithIds.put(com.applovin.mediation.R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ly_summary, 11);
        sViewsWithIds.put(R.id.tv_pulse, 12);
        sViewsWithIds.put(R.id.tv_unit, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.flow_layout, 15);
        sViewsWithIds.put(R.id.ly_result, 16);
        sViewsWithIds.put(R.id.tv_level, 17);
        sViewsWithIds.put(R.id.iv_info, 18);
        sViewsWithIds.put(R.id.tv_range, 19);
        sViewsWithIds.put(R.id.hr_bar, 20);
        sViewsWithIds.put(R.id.ly_advice, 21);
        sViewsWithIds.put(R.id.iv_advice, 22);
        sViewsWithIds.put(R.id.btn_collage, 23);
        sViewsWithIds.put(R.id.iv_collage, 24);
        sViewsWithIds.put(R.id.tv_result_desc, 25);
        sViewsWithIds.put(R.id.advice_container, 26);
        sViewsWithIds.put(R.id.ly_mask, 27);
        sViewsWithIds.put(R.id.ly_unlock, 28);
        sViewsWithIds.put(R.id.tv_watch_ad, 29);
        sViewsWithIds.put(R.id.ly_unlock_button, 30);
        sViewsWithIds.put(R.id.btn_reward, 31);
        sViewsWithIds.put(R.id.ly_reward_inters, 32);
        sViewsWithIds.put(R.id.inters_loading, 33);
        sViewsWithIds.put(R.id.tv_reward_inters, 34);
        sViewsWithIds.put(R.id.btn_reward_cancel, 35);
        sViewsWithIds.put(R.id.native_view, 36);
        sViewsWithIds.put(R.id.ly_chart, 37);
        sViewsWithIds.put(R.id.btn_all_history, 38);
        sViewsWithIds.put(R.id.bar_chart_view, 39);
    }

    /**
     * Slot 0, the layout's top FrameLayout; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Slot 2; invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings call into
     * it without a null check.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding item;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding items;

    public ActivityHeartRateResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 40-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityHeartRateResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order, and slot numbers come from
        // sViewsWithIds. For example, adviceContainer is R.id.advice_container, which maps to 26,
        // while lyRecommend is slot 1, the include parent. The 0 is the local field count, since
        // nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (com.github.mikephil.charting.charts.BarChart) bindings[39]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.nex3z.flowlayout.FlowLayout) bindings[15]
            , (com.welvavik.pressure.bp.widget.HeartRateBarView) bindings[20]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            );

        // Clears the binding tag that mapBindings used to locate the include parent.
        this.lyRecommend.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.item = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // setContainedBinding makes this binding the container of the included one, tying their
        // rebind passes together.
        setContainedBinding(this.item);
        this.items = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.items);
        // setRootTag stores this binding on root, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used: with no variables, one bit stands for "rebind needed".
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated as well, so a full rebind refreshes the included views too.
        item.invalidateAll();
        items.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending when this binding or either child still has work, checking its own flag
        // first under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item.hasPendingBindings()) {
            return true;
        }
        if (items.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        item.setLifecycleOwner(lifecycleOwner);
        items.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock; the children then run outside it, since this binding
            // has no expressions of its own.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work as part of this pass.
        executeBindingsOn(item);
        executeBindingsOn(items);
    }
    /**
     * Initialized with all bits set, so the binding counts as pending from the start. The
     * constructor's invalidateAll then narrows the value to 0x1, and executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
