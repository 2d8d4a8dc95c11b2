/*
 * Resolves the item_work view tree into the fields of ItemWorkBinding and tracks whether a rebind
 * is pending. A static table maps each view id to a slot. The public constructor has mapBindings
 * walk the root once and fill a 57-slot array: slot 0 holds the root and slots 1 to 56 hold the
 * listed ids. The private constructor then casts each slot into the parent's constructor in that
 * constructor's parameter order, tags the root, marks the binding dirty and requests a rebind.
 * Since the binding holds no variables and observes no fields, executing the bindings only clears
 * the dirty flag.
 */
package com.pelriria.server.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ItemWorkBindingImpl extends ItemWorkBinding {

    /**
     * Null because no included layout in item_work is bound through this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keyed by view id and valued by slot in the bindings array. Each slot from 1 to 56
        // appears once and the root keeps slot 0, so the size passed to mapBindings, 57, is the
        // highest slot plus one. For example, R.id.tv_work_order_text_no maps to 2, and
        // bindings[2] becomes tvWorkOrderTextNo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_work_top_space, 1);
        sViewsWithIds.put(R.id.tv_work_order_text_no, 2);
        sViewsWithIds.put(R.id.cv_item_work_root, 3);
        sViewsWithIds.put(R.id.ll_service_name_root, 4);
        sViewsWithIds.put(R.id.work_order_status_flag, 5);
        sViewsWithIds.put(R.id.tv_work_order_no, 6);
        sViewsWithIds.put(R.id.tv_work_order_status_tip, 7);
        sViewsWithIds.put(R.id.tv_service_name, 8);
        sViewsWithIds.put(R.id.tv_service_name_right_tip, 9);
        sViewsWithIds.put(R.id.iv_service_name_right_flag, 10);
        sViewsWithIds.put(R.id.ll_key_points_root, 11);
        sViewsWithIds.put(R.id.tv_key_points_tip, 12);
        sViewsWithIds.put(R.id.tv_key_points, 13);
        sViewsWithIds.put(R.id.cl_buy_service_time_root, 14);
        sViewsWithIds.put(R.id.tv_buy_service_time, 15);
        sViewsWithIds.put(R.id.tv_real_service_time_top, 16);
        sViewsWithIds.put(R.id.tv_visiting_time_tip, 17);
        sViewsWithIds.put(R.id.tv_visiting_time_hm, 18);
        sViewsWithIds.put(R.id.tv_visiting_time_md, 19);
        sViewsWithIds.put(R.id.tv_assign_flag, 20);
        sViewsWithIds.put(R.id.tv_service_duration_tip, 21);
        sViewsWithIds.put(R.id.tv_service_duration_hour, 22);
        sViewsWithIds.put(R.id.tv_service_duration_minute, 23);
        sViewsWithIds.put(R.id.vertical_divider_line, 24);
        sViewsWithIds.put(R.id.tv_housing_estate_tip, 25);
        sViewsWithIds.put(R.id.tv_housing_estate_and_district, 26);
        sViewsWithIds.put(R.id.iv_navigation_btn, 27);
        sViewsWithIds.put(R.id.tv_address_tip, 28);
        sViewsWithIds.put(R.id.tv_detail_address, 29);
        sViewsWithIds.put(R.id.rl_view_details, 30);
        sViewsWithIds.put(R.id.tv_view_detils, 31);
        sViewsWithIds.put(R.id.tv_distance_from_me_tip, 32);
        sViewsWithIds.put(R.id.tv_distance_from_me, 33);
        sViewsWithIds.put(R.id.user_info_top_horizontal_line, 34);
        sViewsWithIds.put(R.id.iv_avatar, 35);
        sViewsWithIds.put(R.id.tv_username, 36);
        sViewsWithIds.put(R.id.tv_user_age, 37);
        sViewsWithIds.put(R.id.iv_dial_user_phone, 38);
        sViewsWithIds.put(R.id.item_bottom_horizontal_line, 39);
        sViewsWithIds.put(R.id.tv_left_btn, 40);
        sViewsWithIds.put(R.id.ll_right_btn, 41);
        sViewsWithIds.put(R.id.iv_work_order_status_flag, 42);
        sViewsWithIds.put(R.id.tv_right_btn, 43);
        sViewsWithIds.put(R.id.tv_real_service_time_tip, 44);
        sViewsWithIds.put(R.id.tv_real_service_time, 45);
        sViewsWithIds.put(R.id.tv_expect_income_or_mileage_tip, 46);
        sViewsWithIds.put(R.id.tv_expect_income_or_mileage, 47);
        sViewsWithIds.put(R.id.cl_quality_of_service_root, 48);
        sViewsWithIds.put(R.id.tv_quality_of_service_tip, 49);
        sViewsWithIds.put(R.id.tv_quality_of_service_handle_result, 50);
        sViewsWithIds.put(R.id.tv_complaint_count, 51);
        sViewsWithIds.put(R.id.tv_quality_of_service, 52);
        sViewsWithIds.put(R.id.delete_order_btn_top_line, 53);
        sViewsWithIds.put(R.id.tv_total_amount_tip, 54);
        sViewsWithIds.put(R.id.tv_total_amount, 55);
        sViewsWithIds.put(R.id.tv_delete_order_btn, 56);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree from root, placing the root in slot 0 and each view whose id is
     * in sViewsWithIds in its slot; a slot whose id is not found stays null, and the casts pass
     * that null on.
     */
    public ItemWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing is observed. The argument order follows
     * the parent's alphabetical parameters, not the slot numbers: the first argument is
     * bindings[14] for clBuyServiceTimeRoot and the third is bindings[3] for cvItemWorkRoot. A
     * slot holding a view of a different class throws ClassCastException at its cast.
     */
    private ItemWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[51]
            , (com.hjq.shape.view.ShapeTextView) bindings[56]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[52]
            , (com.hjq.shape.view.ShapeTextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the layout's root, which must be a LinearLayout for this cast to succeed; the
        // CardView in slot 3 is a separate view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout left on the root view, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup on the same view returns it
        // instead of mapping the tree again.
        setRootTag(root);
        // Runs only after every field is assigned; it marks the binding dirty and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit rather than all bits; any nonzero value is enough for
                // hasPendingBindings to report true. The lock matches every other access to
                // mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after the constructor mDirtyFlags is 0x1, so this returns true. Once
            // executeBindings sets it to 0, it returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding holds no variable fields, so no id is matched and nothing is stored, yet
        // true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock the readers use; there are no expressions to
        // evaluate, so view content is left entirely to callers.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
