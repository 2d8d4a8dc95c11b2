/*
 * Binds the order-receiving item, whose root is a FrameLayout wrapping 32 id-carrying views. These
 * cover the order number and time, service name and price rows, visiting time, customer and own
 * location, customer details, expected skills in a FlowLayout, an attention row, and two
 * ShapeTextView buttons. The public constructor has mapBindings fill a 33-slot array, and the
 * private one casts each slot and passes it to the abstract parent in the parent's parameter
 * order, which differs from the slot order. Nothing is bound, so a rebind only clears the dirty
 * flag.
 */
package com.pelriria.server.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ItemOrderReceivingBindingImpl extends ItemOrderReceivingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the array slot mapBindings fills for that id. Slot 0 is reserved for
        // the root, so 32 entries need the 33 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_order_receiving_root, 1);
        sViewsWithIds.put(R.id.tv_order_no, 2);
        sViewsWithIds.put(R.id.tv_order_time, 3);
        sViewsWithIds.put(R.id.order_no_bottom_line, 4);
        sViewsWithIds.put(R.id.cl_service_meal_root, 5);
        sViewsWithIds.put(R.id.tv_order_service_name, 6);
        sViewsWithIds.put(R.id.tv_order_service_price_tip, 7);
        sViewsWithIds.put(R.id.tv_order_service_price_per_hour, 8);
        sViewsWithIds.put(R.id.tv_expect_visiting_time_tip, 9);
        sViewsWithIds.put(R.id.tv_expect_visiting_time, 10);
        sViewsWithIds.put(R.id.cl_item_location, 11);
        sViewsWithIds.put(R.id.iv_location_flag_orange, 12);
        sViewsWithIds.put(R.id.tv_customer_location, 13);
        sViewsWithIds.put(R.id.tv_distance_value, 14);
        sViewsWithIds.put(R.id.iv_location_flag_green, 15);
        sViewsWithIds.put(R.id.tv_my_location, 16);
        sViewsWithIds.put(R.id.tv_customer_name_phone, 17);
        sViewsWithIds.put(R.id.cl_customer_require_root, 18);
        sViewsWithIds.put(R.id.iv_customer_avatar, 19);
        sViewsWithIds.put(R.id.tv_customer_name, 20);
        sViewsWithIds.put(R.id.tv_customer_age, 21);
        sViewsWithIds.put(R.id.customer_avatar_bottom_line, 22);
        sViewsWithIds.put(R.id.tv_expect_skills, 23);
        sViewsWithIds.put(R.id.cl_expect_skills_root, 24);
        sViewsWithIds.put(R.id.fl_expect_skills, 25);
        sViewsWithIds.put(R.id.tv_no_expect_skill_tip, 26);
        sViewsWithIds.put(R.id.expect_skills_bottom_line, 27);
        sViewsWithIds.put(R.id.cl_customer_require_attention, 28);
        sViewsWithIds.put(R.id.tv_customer_require_attention, 29);
        sViewsWithIds.put(R.id.iv_customer_require_attention_arrow, 30);
        sViewsWithIds.put(R.id.tv_no_more_read_this_order_btn, 31);
        sViewsWithIds.put(R.id.tv_take_order, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemOrderReceivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 must stay larger than the highest slot in sViewsWithIds. Adding an id at
        // slot 33 without raising it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ItemOrderReceivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter list, not the slot order. For
        // example, slot 28 (cl_customer_require_attention) comes first and slot 1
        // (cl_order_receiving_root) fifth. Swapping two entries of the same type compiles but
        // wires the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (com.pelriria.base.widget.FlowLayout) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (com.hjq.shape.view.ShapeTextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[32]
            );
        // Slot 0 is the root itself, cast to FrameLayout. If the layout's root were another type,
        // this cast would throw.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end of the class, but its initializer still runs before
        // this constructor body, so the 0x1 written here is the value the first pass sees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is stored: every id is accepted, the value is dropped, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change to a watched field ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock invalidateAll uses. A concurrent
        // invalidate therefore either lands before this pass or leaves a fresh flag for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
