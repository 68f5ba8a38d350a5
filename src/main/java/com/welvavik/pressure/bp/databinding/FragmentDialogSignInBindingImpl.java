/*
 * Binds the sign-in dialog layout. mapBindings walks the inflated view tree once and fills a
 * 12-slot array. The constructor passes slots 1 to 11 to the superclass as typed views and keeps
 * slot 0 as the root layout. The layout has no variables or observed fields, so a rebind only
 * moves one dirty-flag word between set and clear: invalidateAll marks it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still non-zero.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.sugar.monitor.R;

public class FragmentDialogSignInBindingImpl extends FragmentDialogSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.sign_in_credit_count, 2);
        sViewsWithIds.put(R.id.btn_collect_countdown, 3);
        sViewsWithIds.put(R.id.countdown_h_start, 4);
        sViewsWithIds.put(R.id.countdown_h_end, 5);
        sViewsWithIds.put(R.id.countdown_m_start, 6);
        sViewsWithIds.put(R.id.countdown_m_end, 7);
        sViewsWithIds.put(R.id.countdown_s_start, 8);
        sViewsWithIds.put(R.id.countdown_s_end, 9);
        sViewsWithIds.put(R.id.btn_collect, 10);
        sViewsWithIds.put(R.id.dialog_close, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentDialogSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, and each slot must sit at the
        // position the superclass constructor expects; a wrong class throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag so that, when bindings[0] is the root view itself,
        // the tag that setRootTag stores is not wiped afterwards.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending. The field initializer's all-ones
                // value is replaced by 1 here, and executeBindings later sets 0; the lock keeps
                // this from racing a concurrent executeBindings, while requestRebind runs outside
                // it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and keeps nothing, so setting a variable has no effect on the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
