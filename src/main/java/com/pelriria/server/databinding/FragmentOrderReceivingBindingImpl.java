/*
 * Concrete binding for fragment_order_receiving that copies the inflated view tree into the base
 * class fields and applies one click listener to nine of those views. mapBindings fills an 18-slot
 * array: slots 11 to 17 come from the id table built in the static block, and slots 0 to 10 are
 * views whose tags the constructor clears. setListener sets dirty bit 0x1 and invalidateAll sets
 * 0x2, and each then requests a rebind. executeBindings takes and clears the flags under the lock,
 * and when either bit is set it installs a shared wrapper around the listener on all nine views,
 * or null when no listener is set.
 */
package com.pelriria.server.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class FragmentOrderReceivingBindingImpl extends FragmentOrderReceivingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array for views that are reached only by id;
        // slots 11 to 17 follow the 0 to 10 used by the other views, so the count of 18 covers
        // every slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_empty_fragment, 11);
        sViewsWithIds.put(R.id.ll_selection_root, 12);
        sViewsWithIds.put(R.id.tv_sort_type, 13);
        sViewsWithIds.put(R.id.tv_distance, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.rv_order_receiving, 16);
        sViewsWithIds.put(R.id.sl_work_order_sample_root, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public FragmentOrderReceivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, one slot for each index from 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOrderReceivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false. The casts
        // follow the base constructor's parameter order, so, for example, ivBusyOrNot is read from
        // slot 5 and tvLocationName from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // The tags that the layout put on these views are cleared, so the views start with no tag.
        this.ivBusyOrNot.setTag(null);
        this.ivLocationExpand.setTag(null);
        this.ivMessage.setTag(null);
        this.ivOrderGuide.setTag(null);
        this.ivOrderRecord.setTag(null);
        this.ivWorkOrderSample.setTag(null);
        this.llDistanceSelections.setTag(null);
        this.llTimeSelections.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLocationName.setTag(null);
        // Stores this binding on the root view so that later bind calls for the same view find it.
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs and installs the current listener
        // state, which is null until setListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which drops any pending listener bit; that
                // is harmless because the 0x3 test in executeBindings treats both bits the same
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any dirty bit is set; only executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the listener
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id changes nothing and reports false. For id 1, an object that is not a
            // View.OnClickListener makes the cast above throw ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the dirty bit is set, so the binding pass that the bit
        // triggers reads the new value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered for property id 1 that the value changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared while holding the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // 0x3 covers both the listener bit and the invalidate bit. Example: after setListener(l)
        // the flags are 0x1, and 0x1 & 0x3 is 0x1, which is nonzero, so the wrapper is built.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                // A single wrapper instance is created lazily and reused on every pass; it is only
                // prepared when a listener exists, so a null listener leaves the local value null.
                androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All nine views share one wrapper, so the listener must use the View argument it
            // receives to tell which one was clicked; on a null value each view's click listener
            // is removed.
            this.ivBusyOrNot.setOnClickListener(androidViewViewOnClickListener);
            this.ivLocationExpand.setOnClickListener(androidViewViewOnClickListener);
            this.ivMessage.setOnClickListener(androidViewViewOnClickListener);
            this.ivOrderGuide.setOnClickListener(androidViewViewOnClickListener);
            this.ivOrderRecord.setOnClickListener(androidViewViewOnClickListener);
            this.ivWorkOrderSample.setOnClickListener(androidViewViewOnClickListener);
            this.llDistanceSelections.setOnClickListener(androidViewViewOnClickListener);
            this.llTimeSelections.setOnClickListener(androidViewViewOnClickListener);
            this.tvLocationName.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener supplied by the app; onClick forwards each click to it.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null when given null lets a caller hand the result straight to
            // setOnClickListener and remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is not checked for null here; the wrapper is only installed on views after
            // setValue has received a non-null listener.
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
