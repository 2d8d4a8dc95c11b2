/*
 * Routes one click listener to seven views of the sign-out statistic layout. Views listed in the
 * id table fill slots 8 to 21 of a 22-slot array, and slots 1 to 7 are the click targets, whose
 * tags are cleared after mapping. setListener sets dirty bit 0 and requests a rebind.
 * executeBindings then snapshots the flags, wraps the listener in one reused OnClickListenerImpl
 * and assigns it to every target, or assigns null when no listener is set.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ActivitySignOutStatisticBindingImpl extends ActivitySignOutStatisticBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 7 are absent from this table; those are the click targets the constructor untags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 8);
        sViewsWithIds.put(R.id.tv_expect_income_tip, 9);
        sViewsWithIds.put(R.id.ll_expect_income_root, 10);
        sViewsWithIds.put(R.id.tv_expect_income, 11);
        sViewsWithIds.put(R.id.sign_out_seek_bar, 12);
        sViewsWithIds.put(R.id.iv_seek_bar_avatar, 13);
        sViewsWithIds.put(R.id.tv_seek_bar_progress, 14);
        sViewsWithIds.put(R.id.tv_start_time, 15);
        sViewsWithIds.put(R.id.tv_start_time_tip, 16);
        sViewsWithIds.put(R.id.tv_cost_time, 17);
        sViewsWithIds.put(R.id.tv_cost_time_tip, 18);
        sViewsWithIds.put(R.id.tv_record_date, 19);
        sViewsWithIds.put(R.id.rv_sign_out_statistic, 20);
        sViewsWithIds.put(R.id.include_empty, 21);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created on first need in executeBindings and reused afterwards, so each rebind only swaps
     * its delegate.
     */
    private OnClickListenerImpl mListenerOnClickListener;

    public ActivitySignOutStatisticBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 22 is one more than the highest slot, 21 for include_empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySignOutStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.pelriria.base.widget.seekbar.MultiSeekBar) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the layout tags on the seven views that executeBindings later gives the listener.
        this.btnSignOutBgView.setTag(null);
        this.btnSignOutForeground.setTag(null);
        this.ivBack.setTag(null);
        this.llHouseKeepingPhone.setTag(null);
        this.llSignOutContentRoot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSignOutBtn.setTag(null);
        this.tvSignOutTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind flag, which executeBindings treats the same as
                // a listener change.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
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
    public void setListener(@androidx.annotation.Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0 records a listener change, and OR keeps a pending full-rebind bit. For
            // example, flags at 0x2 become 0x3 after setListener, and one rebind clears both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the listener, before scheduling the rebind that
        // applies it to the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setListener during the view updates
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both blocks below use the same listener.
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // bit 0: listener changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null listener the local stays null and every target gets null, removing
                // click handling. The wrapper keeps its old delegate but is no longer attached.
                if (listener != null) {
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickListener == null) ? (mListenerOnClickListener = new OnClickListenerImpl()) : mListenerOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven targets share one wrapper, so the caller's listener receives clicks from
            // all of them and can tell them apart only by the view passed to onClick.
            this.btnSignOutBgView.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnSignOutForeground.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llHouseKeepingPhone.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llSignOutContentRoot.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSignOutBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSignOutTime.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    /**
     * Delegating wrapper that lets one listener object stay on the views while the target behind
     * it changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so callers never attach a wrapper that would
            // forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the current delegate; executeBindings in this file calls setValue only
            // with a non-null listener.
            this.value.onClick(arg0);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
