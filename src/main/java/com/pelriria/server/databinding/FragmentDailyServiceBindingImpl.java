/*
 * Wires one click listener onto the five interactive views of the daily service fragment layout
 * and rebinds it whenever the listener changes. The public constructor resolves 13 view slots with
 * mapBindings, passes them to the base class, then calls invalidateAll so the first
 * executeBindings pass attaches the current listener. setListener stores the listener, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings snapshots and clears the flags under the object
 * lock; if bit 0x1 or 0x2 is set, it installs one reusable OnClickListenerImpl wrapper, or null,
 * on every clickable view.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class FragmentDailyServiceBindingImpl extends FragmentDailyServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id take slots 6 to 12 of the bindings array; slot 0 is the root and slots
        // 1 to 5 are the views handled in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_tip_root, 6);
        sViewsWithIds.put(R.id.tv_finished_count, 7);
        sViewsWithIds.put(R.id.rv_service_task, 8);
        sViewsWithIds.put(R.id.ll_service_task_empty, 9);
        sViewsWithIds.put(R.id.rv_service_task_finished, 10);
        sViewsWithIds.put(R.id.ll_service_task_finished_empty, 11);
        sViewsWithIds.put(R.id.cl_bottom, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl onClickListener;

    public FragmentDailyServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the bindings array length: the highest slot used, 12 for cl_bottom, plus one.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentDailyServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (com.hjq.shape.view.ShapeTextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Tags are cleared on the root and on each view that later receives the listener.
        this.ivSelectAll.setTag(null);
        this.llSelectAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommitBtn.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvSelectedCount.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first pass runs even when no listener has been set, which then
        // attaches null to every clickable view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x2 alone already makes executeBindings redo
            // every binding, since it tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit waits for executeBindings, for example right after
            // construction (0x2) or after setListener (0x1).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false so the caller can
        // tell the variable was not applied.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told first; the views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base gets a local field count of 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a bit set by setListener or
            // invalidateAll during a pass is either in this snapshot or stays set for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.mListener;
        com.pelriria.server.databinding.FragmentDailyServiceBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;

        // 0x3 covers both the listener bit and the full-invalidate bit: after setListener the
        // flags are 0x1, 0x1 & 0x3 = 1, so the wrapper is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the wrapper is left alone and null is installed below,
                // removing click handling from all five views.
                if (listener != null) {
                    // read listener::onClick
                    androidViewViewOnClickListener = (((onClickListener == null) ? (onClickListener = new com.pelriria.server.databinding.FragmentDailyServiceBindingImpl.OnClickListenerImpl()) : onClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever bit 0x1 or 0x2 was set, including when the listener is null.
            this.ivSelectAll.setOnClickListener(androidViewViewOnClickListener);
            this.llSelectAll.setOnClickListener(androidViewViewOnClickListener);
            this.tvCommitBtn.setOnClickListener(androidViewViewOnClickListener);
            this.tvSelectAll.setOnClickListener(androidViewViewOnClickListener);
            this.tvSelectedCount.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Returns this when given a listener and null when given null; the single wrapper instance
         * is reused across rebinds, and only its target changes.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards every click to the current target; a view holds this wrapper only after a
            // non-null setValue.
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
