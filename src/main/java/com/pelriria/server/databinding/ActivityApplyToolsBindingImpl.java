/*
 * Binds one click listener to the views of an inflated layout. The public constructor maps the
 * layout into a 22-slot view array, hands the typed views to the parent binding and schedules a
 * first bind. setListener stores the listener, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock, wraps the
 * listener in one shared OnClickListenerImpl and sets that wrapper, or null, on eleven views. The
 * dirty-bit field mDirtyFlags is the state these methods share.
 */
package com.pelriria.server.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ActivityApplyToolsBindingImpl extends ActivityApplyToolsBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that are found only by id fixed slots 12 to 21 of the bindings array; for
     * example R.id.rv_stage_pay_list goes to slot 17. Slots 0 to 11 are the tagged views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_apply_tools_title, 12);
        sViewsWithIds.put(R.id.iv_buy_toolkit, 13);
        sViewsWithIds.put(R.id.tv_now_price, 14);
        sViewsWithIds.put(R.id.tv_original_price, 15);
        sViewsWithIds.put(R.id.buy_toolkit_divider, 16);
        sViewsWithIds.put(R.id.rv_stage_pay_list, 17);
        sViewsWithIds.put(R.id.tv_delivery_tip, 18);
        sViewsWithIds.put(R.id.tv_issue_an_invoice_tip, 19);
        sViewsWithIds.put(R.id.ll_bottom_btn_root, 20);
        sViewsWithIds.put(R.id.tv_apply_tools_total_account, 21);
    }
    /**
     * Root view of the layout (slot 0). It has no public field in the parent and never receives
     * the listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Layout at slot 8. It is kept here only so that executeBindings can give it the click
     * listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * Created lazily on the first bind that has a non-null listener, then kept for the life of the
     * binding.
     */
    @Nullable
    private OnClickListenerImpl listenerImpl;

    /**
     * Asks for 22 slots, one more than the highest index (21) used by the id table.
     */
    public ActivityApplyToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityApplyToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot, so the argument order must match the parent constructor's
        // parameters. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (com.pelriria.base.widget.CommonTitleView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0 to 11 carry tags that mapping needed. Each tag is reset to null here.
        this.btnImmediatelyApply.setTag(null);
        this.clSelectAddressRoot.setTag(null);
        this.ivRemarksArrow.setTag(null);
        this.ivSelectAddressArrow.setTag(null);
        this.ivStagePayProtocolSelectFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAddressStreet.setTag(null);
        this.tvDetailAddress.setTag(null);
        this.tvRemarksContent.setTag(null);
        this.tvSelectAddressHint.setTag(null);
        this.tvStagePayProtocol.setTag(null);
        // Stores this binding on the root view so that a later bind lookup on that view can find
        // it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind. The views therefore get a null listener even if setListener is never called.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing into them. 0x2 alone is enough because executeBindings
     * tests the mask 0x3, and 0x2 & 0x3 = 2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setListener or invalidateAll call until the executeBindings that zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only one accepted, and it is routed through setListener. Any other id
     * returns false and changes nothing. A value that is not an OnClickListener fails the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The field is written before the dirty bit is set, so the bind that bit 0x1 triggers
        // reads this value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property 1 before scheduling executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observed field exists to report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock the setters use. A bit set while the
        // views are being updated is therefore kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener = null;

        // Example: after setListener the flags are 0x1, and 0x1 & 0x3 = 1, so the wrapper is
        // prepared. With a null listener the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                // one wrapper is reused for every rebind
                if (listener != null) {
                    if (listenerImpl == null) {
                        listenerImpl = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself for a non-null listener, so all views
                    // end up sharing one object that now forwards to the new listener.
                    androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener = listenerImpl.setValue(listener);
                }
        }
        // Views receive the wrapper or null, and null removes any click handling set by an earlier
        // bind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnImmediatelyApply.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.clSelectAddressRoot.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.ivRemarksArrow.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.ivSelectAddressArrow.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.ivStagePayProtocolSelectFlag.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.tvAddressStreet.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.tvDetailAddress.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.tvRemarksContent.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.tvSelectAddressHint.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.tvStagePayProtocol.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * executeBindings calls setValue only with a non-null listener, so a view holding this
         * wrapper forwards to that listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
