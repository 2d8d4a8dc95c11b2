/*
 * Builds the sign-out static item binding by having mapBindings collect the root plus twenty-one
 * identified views, which the private constructor casts into the abstract class's fields. The cast
 * order follows the superclass parameters, not the slot numbers. Rebinding bookkeeping is a single
 * dirty bit, because the layout supplies no variables or observable fields.
 */
package com.pelriria.server.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ItemNewSignOutStaticBindingImpl extends ItemNewSignOutStaticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 go to the listed ids and slot 0 to the root, giving the size of 22 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flag_top_vertical_line, 1);
        sViewsWithIds.put(R.id.iv_item_flag, 2);
        sViewsWithIds.put(R.id.flag_bottom_vertical_line, 3);
        sViewsWithIds.put(R.id.cl_sign_out_item_content, 4);
        sViewsWithIds.put(R.id.tv_item_name, 5);
        sViewsWithIds.put(R.id.tv_item_time_duration, 6);
        sViewsWithIds.put(R.id.tv_item_cost_time, 7);
        sViewsWithIds.put(R.id.sl_reason_input_root, 8);
        sViewsWithIds.put(R.id.rl_everyday_rl, 9);
        sViewsWithIds.put(R.id.iv_daily_service_btn, 10);
        sViewsWithIds.put(R.id.tv_over_nsos_item, 11);
        sViewsWithIds.put(R.id.tv_none_nsos_item, 12);
        sViewsWithIds.put(R.id.stv_everyday_feedback, 13);
        sViewsWithIds.put(R.id.view_nsos, 14);
        sViewsWithIds.put(R.id.rl_week_nsos_item, 15);
        sViewsWithIds.put(R.id.iv_cycle_service_btn, 16);
        sViewsWithIds.put(R.id.tv_over_nsos_week_item, 17);
        sViewsWithIds.put(R.id.tv_none_nsos_week_item, 18);
        sViewsWithIds.put(R.id.stv_weekend_feedback, 19);
        sViewsWithIds.put(R.id.view_nsos_two, 20);
        sViewsWithIds.put(R.id.rl_order_details, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewSignOutStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemNewSignOutStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot the id table gave that view. For example, bindings[16] (the
        // cycle service button) is passed before bindings[10] (the daily service button), and
        // bindings[3] before bindings[1] for the two lines. The ShadowLayout and ShapeTextView
        // casts throw ClassCastException if the layout declares another class at those ids.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.pelriria.base.widget.ShadowLayout) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones start value; bit 0 is the only flag defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings has reset the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is accepted and reported as set, while nothing is kept, because no view reads a
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (the local field count passed up
        // is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flags; every view's content comes from whoever holds the
            // binding's fields.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
