/*
 * Holds the concrete binding for the sign-out particulars layout. A static table maps 34 view ids
 * to slots in a 35-entry array, which mapBindings fills by walking the root view, and the
 * constructor hands those slots to the superclass as typed view fields. The layout binds no
 * expressions, so the dirty-flag cycle only resets state: invalidateAll marks, requestRebind
 * schedules and executeBindings clears. The click listener can be set by variable id or directly,
 * and is kept in mListener without touching any view here.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ActivitySignOutParticularsBindingImpl extends ActivitySignOutParticularsBinding {

    /**
     * Null because this layout declares no included layouts whose bindings must be built alongside
     * it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout, so
     * the ids run from slot 1 to 34.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctv_sop, 1);
        sViewsWithIds.put(R.id.nsv_sop, 2);
        sViewsWithIds.put(R.id.iv_time_sop, 3);
        sViewsWithIds.put(R.id.tv_time_sop, 4);
        sViewsWithIds.put(R.id.tv_time_all_sop, 5);
        sViewsWithIds.put(R.id.rl_everyday_sop, 6);
        sViewsWithIds.put(R.id.iv_everyday_sop, 7);
        sViewsWithIds.put(R.id.tv_everyday_sop, 8);
        sViewsWithIds.put(R.id.tv_tip_sop, 9);
        sViewsWithIds.put(R.id.tv_over_tip_sop, 10);
        sViewsWithIds.put(R.id.tv_none_tip_sop, 11);
        sViewsWithIds.put(R.id.stv_everday_sop, 12);
        sViewsWithIds.put(R.id.ll_none_comparison_photo_sop, 13);
        sViewsWithIds.put(R.id.rv_cycle_comparison_photo_sop, 14);
        sViewsWithIds.put(R.id.pb_cycle_comparison_photo_sop, 15);
        sViewsWithIds.put(R.id.rv_process_sop, 16);
        sViewsWithIds.put(R.id.rl_period_sop, 17);
        sViewsWithIds.put(R.id.iv_period_sop, 18);
        sViewsWithIds.put(R.id.tv_period_sop, 19);
        sViewsWithIds.put(R.id.tv_period_tip_sop, 20);
        sViewsWithIds.put(R.id.tv_period_over_tip_sop, 21);
        sViewsWithIds.put(R.id.tv_period_none_tip_sop, 22);
        sViewsWithIds.put(R.id.stv_period_sop, 23);
        sViewsWithIds.put(R.id.ll_none_period_comparison_photo, 24);
        sViewsWithIds.put(R.id.rv_period_comparison_photo, 25);
        sViewsWithIds.put(R.id.pb_period_comparison_photo, 26);
        sViewsWithIds.put(R.id.rl_weekend_sop, 27);
        sViewsWithIds.put(R.id.stv_weekend_psd, 28);
        sViewsWithIds.put(R.id.stv_weekend_name_psd, 29);
        sViewsWithIds.put(R.id.stv_weekend_time_psd, 30);
        sViewsWithIds.put(R.id.iv_weekend_over, 31);
        sViewsWithIds.put(R.id.tv_weekend_over, 32);
        sViewsWithIds.put(R.id.iv_right_sop, 33);
        sViewsWithIds.put(R.id.iv_left_sop, 34);
    }
    /**
     * The layout's root view, taken from slot 0; it has no entry in the id table.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySignOutParticularsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The count 35 is one more than the highest slot, 34, so every mapped view has a place in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivitySignOutParticularsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: bindings[1] (ctv_sop) goes
        // first, bindings[7] (iv_everyday_sop) second and bindings[34] (iv_left_sop) third. A slot
        // number changed in the table must be changed here too.
        super(bindingComponent, root, 0
            , (com.pelriria.base.widget.CommonTitleView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.pelriria.server.utils.BetterGesturesRecyclerView) bindings[14]
            , (com.pelriria.server.utils.BetterGesturesRecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (com.hjq.shape.view.ShapeTextView) bindings[29]
            , (com.hjq.shape.view.ShapeTextView) bindings[28]
            , (com.hjq.shape.view.ShapeTextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root, then setRootTag associates this binding with
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag; assigning rather than OR-ing drops any other
                // pending bits, and executeBindings reads none of them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that writes mDirtyFlags; any nonzero bit means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the listener; any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable android.view.View.OnClickListener Listener) {
        // Only stores the listener; no dirty bit is set and executeBindings does not read it, so
        // assigning it changes no view.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No observable fields are registered (the superclass gets 0 as the field count), so there
        // is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound to data, so a rebind only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
