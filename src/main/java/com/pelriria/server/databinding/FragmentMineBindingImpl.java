/*
 * Binds the mine fragment layout's views and installs one click listener on nine of them,
 * rebinding whenever the listener changes. The public constructor resolves 31 view slots with
 * mapBindings and hands most of them to the base class. It keeps the root and three text views
 * with no base field in private fields, clears the bound views' tags and calls invalidateAll.
 * setListener stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the object lock; when bit 0x1 or 0x2 is set, it places a reusable
 * OnClickListenerImpl wrapper, or null, on each clickable view.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 10 to 30 are filled by id lookup; slots 1 to 9 are the views handled in the
        // constructor, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_username, 10);
        sViewsWithIds.put(R.id.tv_mine_phone, 11);
        sViewsWithIds.put(R.id.ll_title_mine, 12);
        sViewsWithIds.put(R.id.cv_mine_order_details, 13);
        sViewsWithIds.put(R.id.iv_insurance_mine, 14);
        sViewsWithIds.put(R.id.tv_insurance_mine, 15);
        sViewsWithIds.put(R.id.cv_mine_detail_of_earnings, 16);
        sViewsWithIds.put(R.id.stv_general_income, 17);
        sViewsWithIds.put(R.id.rl_mine_money, 18);
        sViewsWithIds.put(R.id.iv_mine_money, 19);
        sViewsWithIds.put(R.id.stv_individual_service_charge, 20);
        sViewsWithIds.put(R.id.stv_money_icon, 21);
        sViewsWithIds.put(R.id.stv_money, 22);
        sViewsWithIds.put(R.id.stv_fwf, 23);
        sViewsWithIds.put(R.id.stv_shop_rent, 24);
        sViewsWithIds.put(R.id.stv_shop_shop_rent_icon, 25);
        sViewsWithIds.put(R.id.stv_stv_shop_shop_rent, 26);
        sViewsWithIds.put(R.id.stv_yjff, 27);
        sViewsWithIds.put(R.id.ll_mine_information, 28);
        sViewsWithIds.put(R.id.stv_income_summary, 29);
        sViewsWithIds.put(R.id.stv_records_center, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held privately because the base class has no field for slots 7, 8 and 9, yet they still
     * receive the click listener.
     */
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView7;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView8;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView9;
    /**
     * Created on the first pass that has a non-null listener, then reused.
     */
    @Nullable
    private OnClickListenerImpl onClickListener;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the array length: the highest slot, 30 for stv_records_center, plus one.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match the base constructor's parameter order; for example, slot 16
        // becomes cvMineDetailOfEarnings and slot 13 becomes cvMineOrderDetails.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[18]
                , (com.hjq.shape.view.ShapeTextView) bindings[6]
                , (com.hjq.widget.view.SmartTextView) bindings[23]
                , (com.hjq.widget.view.SmartTextView) bindings[17]
                , (com.hjq.widget.view.SmartTextView) bindings[29]
                , (com.hjq.widget.view.SmartTextView) bindings[20]
                , (com.hjq.widget.view.SmartTextView) bindings[22]
                , (com.hjq.widget.view.SmartTextView) bindings[21]
                , (com.hjq.widget.view.SmartTextView) bindings[30]
                , (com.hjq.widget.view.SmartTextView) bindings[24]
                , (com.hjq.widget.view.SmartTextView) bindings[25]
                , (com.hjq.widget.view.SmartTextView) bindings[26]
                , (com.hjq.widget.view.SmartTextView) bindings[27]
                , (com.hjq.shape.view.ShapeTextView) bindings[4]
                , (com.hjq.widget.view.SmartTextView) bindings[15]
                , (com.hjq.shape.view.ShapeTextView) bindings[11]
                , (com.hjq.shape.view.ShapeTextView) bindings[5]
                , (com.hjq.shape.view.ShapeTextView) bindings[10]
        );
        // Tags are cleared only on the root and the nine views that take the listener.
        this.ivAvatar.setTag(null);
        this.ivSetting.setTag(null);
        this.ivSmallIce.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.hjq.shape.view.ShapeTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.hjq.shape.view.ShapeTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.hjq.shape.view.ShapeTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.stMyMonth.setTag(null);
        this.tvGoAuthentication.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first pass attaches the current listener, or null if there is
        // none, to all nine views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit; a pending 0x1 needs no keeping because
            // executeBindings tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or setListener until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1, routed to setListener, is accepted; other ids return false and are not
        // applied.
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets the listener bit under the lock that executeBindings uses for its snapshot, so
            // the change is seen by this pass or the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same critical section as the read means a bit set by another thread
            // after this point survives for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.mListener;
        com.pelriria.server.databinding.FragmentMineBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;

        // Example: after setListener(l) the flags are 0x1 and 0x1 & 0x3 = 1, so the wrapper is
        // pointed at l; after construction 0x2 & 0x3 = 2 takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener skips the wrapper and leaves androidViewViewOnClickListener
                // null, so the views below lose click handling.
                if (listener != null) {
                    // read listener::onClick
                    androidViewViewOnClickListener = (((onClickListener == null) ? (onClickListener = new com.pelriria.server.databinding.FragmentMineBindingImpl.OnClickListenerImpl()) : onClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same wrapper instance goes to all nine views, so one listener handles every
            // click and must tell the views apart by the View argument.
            this.ivAvatar.setOnClickListener(androidViewViewOnClickListener);
            this.ivSetting.setOnClickListener(androidViewViewOnClickListener);
            this.ivSmallIce.setOnClickListener(androidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(androidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(androidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(androidViewViewOnClickListener);
            this.stMyMonth.setOnClickListener(androidViewViewOnClickListener);
            this.tvGoAuthentication.setOnClickListener(androidViewViewOnClickListener);
            this.tvPosition.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Redirects the shared wrapper, so every view holding it forwards to the new target.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target so a caller installs nothing instead of a wrapper
            // with no target; executeBindings here only passes non-null values.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged to the current target.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
        flag mapping end*/
}
