/*
 * Concrete binding that collects the activity_add_service_address views into a slot array and puts
 * one shared click listener on seven of them. setListener stores the listener, sets a dirty bit
 * and schedules a rebind. executeBindings later takes and clears the dirty bits under the lock,
 * wraps the listener in a cached OnClickListenerImpl and assigns it to each clickable view.
 * mDirtyFlags is shared by the setters and the binding pass, so every read and write of it is
 * synchronized on this.
 */
package com.pelriria.server.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ActivityAddServiceAddressBindingImpl extends ActivityAddServiceAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 25 of the bindings array; slots 0 to 7 are the tagged views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_service_address_title, 8);
        sViewsWithIds.put(R.id.tv_contact_tip, 9);
        sViewsWithIds.put(R.id.et_contact_username_input, 10);
        sViewsWithIds.put(R.id.et_contact_username_bottom_line, 11);
        sViewsWithIds.put(R.id.sir_bottom_line, 12);
        sViewsWithIds.put(R.id.tv_phone_number_tip, 13);
        sViewsWithIds.put(R.id.et_phone_number_input, 14);
        sViewsWithIds.put(R.id.phone_number_bottom_line, 15);
        sViewsWithIds.put(R.id.tv_address_tip, 16);
        sViewsWithIds.put(R.id.tv_address_street, 17);
        sViewsWithIds.put(R.id.tv_detail_address, 18);
        sViewsWithIds.put(R.id.tv_select_address_hint, 19);
        sViewsWithIds.put(R.id.select_address_bottom_line, 20);
        sViewsWithIds.put(R.id.tv_doorplate_tip, 21);
        sViewsWithIds.put(R.id.et_doorplate_input, 22);
        sViewsWithIds.put(R.id.doorplate_bottom_line, 23);
        sViewsWithIds.put(R.id.tv_tag_tip, 24);
        sViewsWithIds.put(R.id.iv_default_address_select_flag, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityAddServiceAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one entry for each slot from 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddServiceAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must follow the superclass parameter order; for example slot 6 becomes
        // clDefaultAddressSelectRoot and slot 3 clSelectAddressRoot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[12]
            , (com.pelriria.base.widget.CommonTitleView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            );
        // Once the tagged views are captured, their lookup tags are cleared so they stay off the
        // views.
        this.clDefaultAddressSelectRoot.setTag(null);
        this.clSelectAddressRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompany.setTag(null);
        this.tvHome.setTag(null);
        this.tvLady.setTag(null);
        this.tvSaveAndUseBtn.setTag(null);
        this.tvSir.setTag(null);
        // setRootTag links root to this binding, so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        // Forces a first pass, so all seven clickable views receive the current listener, even a
        // null one, before any setListener call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-variables bit; it is assigned rather than ORed, replacing the
                // initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: listener
        if (1 == variableId) {
            // A non-listener object passed for id 1 makes this cast throw ClassCastException.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the dirty bit is set, so the pass that reads mListener after
        // clearing the flags sees the new value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told first; requestRebind then schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setListener that races with
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x3 covers the listener bit and the all-variables bit; after invalidateAll
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null listener the local wrapper stays null, so the views below get null
                // and lose their click handlers.
                if (listener != null) {
                    // read listener::onClick, reusing the cached wrapper
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        // The wrapper is made once and reused; later listener changes only swap
                        // its target through setValue.
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The same wrapper instance goes to every clickable view, so one listener receives all
            // seven views' clicks and must tell them apart by the View argument.
            this.clDefaultAddressSelectRoot.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.clSelectAddressRoot.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvCompany.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvHome.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvLady.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSaveAndUseBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSir.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this when a target is given and null otherwise, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is installed, because executeBindings only
            // calls setValue with a non-null listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): variable._all
    flag mapping end*/
}
