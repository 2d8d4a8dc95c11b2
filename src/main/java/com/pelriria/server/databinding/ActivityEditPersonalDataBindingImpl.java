/*
 * Implements the personal data binding: the root and eight views fill nine slots, and one click
 * listener drives the save button and the two image buttons. setListener or setVariable stores the
 * listener and sets dirty bit 0x1, invalidateAll sets 0x2, and both request a rebind.
 * executeBindings reads and clears the bits under a lock and, if either is set, installs a cached
 * wrapper around the listener, or null, on the three buttons.
 */
package com.pelriria.server.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.server.R;

public class ActivityEditPersonalDataBindingImpl extends ActivityEditPersonalDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the five views without click wiring are listed, at slots 4 to 8; slots 1 to 3 are
        // the three buttons and slot 0 is the root, which is why mapBindings gets a size of 9.
        sViewsWithIds.put(R.id.et_census_register, 4);
        sViewsWithIds.put(R.id.et_professional, 5);
        sViewsWithIds.put(R.id.rv_work_experience, 6);
        sViewsWithIds.put(R.id.tv_edit_personal_data_title, 7);
        sViewsWithIds.put(R.id.tv_selected_education_status, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.pelriria.server.databinding.ActivityEditPersonalDataBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order into the parent: bindings[1] is btnSavePersonalData, 2 and 3 are the image
        // buttons, then 4 to 8 follow the ID table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.pelriria.base.widget.CommonTitleView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.btnSavePersonalData.setTag(null);
        this.ivAddNewWorkExperience.setTag(null);
        // The three buttons' tags and, below, the root's tag are cleared after the slots are
        // filled.
        this.ivExpandEducationList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 is set here, so the first rebind clears or installs the button listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1; the full mask 0x3 still covers it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (com.pelriria.server.BR.listener == variableId) {
            // Unknown ids return false; a value that is not an OnClickListener throws
            // ClassCastException.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Locked so executeBindings cannot clear the bits between this write and its read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pelriria.server.BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: setListener(l) followed by invalidateAll leaves 0x2, which is read here,
            // reset to 0, and still passes the 0x3 test below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mListener = this.mListener;
        com.pelriria.server.databinding.ActivityEditPersonalDataBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null listener the wrapper stays null, so the three buttons lose their
                // click handlers.
                if (mListener != null) {
                    // read mListener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((this.mListenerOnClickAndroidViewViewOnClickListener == null) ? (this.mListenerOnClickAndroidViewViewOnClickListener = new com.pelriria.server.databinding.ActivityEditPersonalDataBindingImpl.OnClickListenerImpl()) : this.mListenerOnClickAndroidViewViewOnClickListener).setValue(mListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each button gets the same wrapper, so the one listener must tell them apart by the
            // clicked view.
            this.btnSavePersonalData.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivAddNewWorkExperience.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivExpandEducationList.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener yields null, so no button ever holds a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
