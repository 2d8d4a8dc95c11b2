/*
 * Implements the authentication guide binding with a single click listener. The public constructor
 * maps the layout into 17 slots, passes the typed views to the abstract parent and schedules a
 * first bind. setListener records the listener and marks bit 0x1. executeBindings then clears the
 * flags under lock and gives one shared forwarding wrapper, or null, to eight views. All of this
 * flows through mDirtyFlags, which the setters, invalidateAll, hasPendingBindings and
 * executeBindings read or write while holding the object's lock.
 */
package com.pelriria.server.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ActivityAuthenticationGuideBindingImpl extends ActivityAuthenticationGuideBinding  {

    /**
     * No included layouts, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns id-only views the slots 9 to 16; for example R.id.tv_method_two_link becomes
        // slot 16. Slots 0 to 8 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_authentication_guide_title, 9);
        sViewsWithIds.put(R.id.cl_guide_content_root, 10);
        sViewsWithIds.put(R.id.tv_method_one, 11);
        sViewsWithIds.put(R.id.tv_method_one_content, 12);
        sViewsWithIds.put(R.id.iv_bxb_qr_code, 13);
        sViewsWithIds.put(R.id.tv_method_two, 14);
        sViewsWithIds.put(R.id.tv_method_two_content, 15);
        sViewsWithIds.put(R.id.tv_method_two_link, 16);
    }
    /**
     * Built on the first bind with a non-null listener and reused on every later one.
     */
    @Nullable
    private OnClickListenerImpl listenerImpl;

    /**
     * Requests 17 slots, one past index 16, the highest slot in the id table.
     */
    public ActivityAuthenticationGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional casts of the slots and must follow the parent's parameter
        // order. Unlike the root in similar bindings, slot 0 is exposed as clAuthenticationGuide.
        // The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.pelriria.base.widget.CommonTitleView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Each of the nine tagged views (slots 0 to 8) has its mapping tag reset to null.
        this.btnCopyPath.setTag(null);
        this.btnGotoLearn.setTag(null);
        this.btnGotoWork.setTag(null);
        this.btnLaunchMiniProgram.setTag(null);
        this.clAuthenticationGuide.setTag(null);
        this.ivContactCustomerService.setTag(null);
        this.ivContactHouseKeeper.setTag(null);
        this.tvContactCustomerService.setTag(null);
        this.tvContactHouseKeeper.setTag(null);
        // Attaches this binding to the root so that a bind lookup on that view can return it.
        setRootTag(root);
        // Sets the flags to 0x2, which overrides their all-ones starting value, and queues the
        // first bind. Views start with a null listener if none was set.
        invalidateAll();
    }

    /**
     * Assignment, not OR. 0x2 & 0x3 = 2 is non-zero, so the next executeBindings reapplies the
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings has not yet consumed a setListener or invalidateAll.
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
     * Only variable id 1 is handled, through setListener. Other ids return false. A non-listener
     * value throws ClassCastException at the cast.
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
        // The listener is stored before the dirty bit is set, so the bind triggered by 0x1 sees
        // it.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that bindable property 1 changed, then queues executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 there is no observed field, so false is the only answer.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock the setters take, so a bit set during view
        // updates survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener = null;

        // Example: a setListener after the first bind leaves the flags at 0x1, and 0x1 & 0x3 = 1,
        // so the wrapper is prepared. A null listener leaves the local null.
        if ((dirtyFlags & 0x3L) != 0) {
                // one wrapper is reused for every rebind
                if (listener != null) {
                    if (listenerImpl == null) {
                        listenerImpl = new OnClickListenerImpl();
                    }
                    // For a non-null listener setValue returns the wrapper itself, and its target
                    // is now the new listener.
                    androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener = listenerImpl.setValue(listener);
                }
        }
        // Slots 1 to 8 each get the wrapper or null. Null drops earlier click handling, and the
        // root in slot 0 is never given a listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCopyPath.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.btnGotoLearn.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.btnGotoWork.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.btnLaunchMiniProgram.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.ivContactCustomerService.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.ivContactHouseKeeper.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.tvContactCustomerService.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
            this.tvContactHouseKeeper.setOnClickListener(androidViewViewOnClickListenerListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Only a non-null listener reaches setValue from executeBindings, so views that hold this
         * wrapper forward to it.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the stored listener unchanged.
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
