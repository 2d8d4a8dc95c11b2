/*
 * Concrete binding for activity_new_sign_out_statistic. It resolves every view into a 55-slot
 * array, hands the slots to the parent constructor, and routes one click listener to nine views.
 * setListener and invalidateAll set bits in mDirtyFlags under synchronized(this) and ask for a
 * rebind. executeBindings later takes and clears those bits under the same lock. If the listener
 * bit or the full-invalidate bit was set, it attaches a reused OnClickListenerImpl, or null, to
 * all nine views. The constructor ends with invalidateAll, so the first bind pass always runs even
 * if no listener is ever set.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ActivityNewSignOutStatisticBindingImpl extends ActivityNewSignOutStatisticBinding {

    /**
     * Null because no child layout is bound through its own binding; include_empty reaches the
     * parent only as a plain View at slot 54.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to array slots for views that have ids but no binding expressions.
     * These take slots 10 to 54, while slots 0 to 9 are found by tag: the root and the nine
     * clickable views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id refreshLayout lands in slot 10, which the constructor casts to
        // NestedScrollView and passes as the refreshLayout argument.
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.iv_tv1_nsos, 11);
        sViewsWithIds.put(R.id.iv_money_nsos, 12);
        sViewsWithIds.put(R.id.cv_item_work_root, 13);
        sViewsWithIds.put(R.id.rl_nsos, 14);
        sViewsWithIds.put(R.id.rl_sign_out_nsos, 15);
        sViewsWithIds.put(R.id.tv_beyond, 16);
        sViewsWithIds.put(R.id.iv_mcon, 17);
        sViewsWithIds.put(R.id.tv_all_time_mcon, 18);
        sViewsWithIds.put(R.id.tv_all_time_nsos, 19);
        sViewsWithIds.put(R.id.tv_time_nsos, 20);
        sViewsWithIds.put(R.id.iv_seek_bar_avatar, 21);
        sViewsWithIds.put(R.id.ll_start_time_nsos, 22);
        sViewsWithIds.put(R.id.tv_begin_time_new_sign_out_statistic, 23);
        sViewsWithIds.put(R.id.relativeLayout, 24);
        sViewsWithIds.put(R.id.circularProgressBar, 25);
        sViewsWithIds.put(R.id.tv_over_serve, 26);
        sViewsWithIds.put(R.id.stv_daily_life_nsos, 27);
        sViewsWithIds.put(R.id.ll_daily_life_nsos, 28);
        sViewsWithIds.put(R.id.stv_predict_nsos, 29);
        sViewsWithIds.put(R.id.stv_predict_number_nsos, 30);
        sViewsWithIds.put(R.id.ll_predict_nsos, 31);
        sViewsWithIds.put(R.id.stv_none_nsos, 32);
        sViewsWithIds.put(R.id.stv_none_number_nsos, 33);
        sViewsWithIds.put(R.id.ll_over_nsos, 34);
        sViewsWithIds.put(R.id.stv_over_nsos, 35);
        sViewsWithIds.put(R.id.stv_over_number_nsos, 36);
        sViewsWithIds.put(R.id.stv_period_nsos, 37);
        sViewsWithIds.put(R.id.ll_daily_life_period_nsos, 38);
        sViewsWithIds.put(R.id.stv_predict_period_nsos, 39);
        sViewsWithIds.put(R.id.stv_predict_number_perios_nsos, 40);
        sViewsWithIds.put(R.id.ll_predict_perios_nsos, 41);
        sViewsWithIds.put(R.id.stv_none_perios_nsos, 42);
        sViewsWithIds.put(R.id.stv_none_number_perios_nsos, 43);
        sViewsWithIds.put(R.id.ll_over_perios_nsos, 44);
        sViewsWithIds.put(R.id.stv_over_perios_nsos, 45);
        sViewsWithIds.put(R.id.stv_over_number_perios_nsos, 46);
        sViewsWithIds.put(R.id.view_nsos, 47);
        sViewsWithIds.put(R.id.ll_temporary_nsos, 48);
        sViewsWithIds.put(R.id.stv_lingshi_nsos, 49);
        sViewsWithIds.put(R.id.tv_all_temporary, 50);
        sViewsWithIds.put(R.id.tv_none_temporary, 51);
        sViewsWithIds.put(R.id.tv_date_nsos, 52);
        sViewsWithIds.put(R.id.rv_new_sign_out_statstic, 53);
        sViewsWithIds.put(R.id.include_empty, 54);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private com.pelriria.server.databinding.ActivityNewSignOutStatisticBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityNewSignOutStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the slot count, covering indexes 0 through 54; mapBindings walks root once and
        // fills each slot by tag or by the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityNewSignOutStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange below, which has nothing to react to.
        super(bindingComponent, root, 0
            , (com.pelriria.server.utils.CircleProgressBar) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.view.View) bindings[54]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (com.hjq.widget.view.SmartTextView) bindings[27]
            , (com.hjq.widget.view.SmartTextView) bindings[49]
            , (com.hjq.widget.view.SmartTextView) bindings[32]
            , (com.hjq.widget.view.SmartTextView) bindings[33]
            , (com.hjq.widget.view.SmartTextView) bindings[43]
            , (com.hjq.widget.view.SmartTextView) bindings[42]
            , (com.hjq.widget.view.SmartTextView) bindings[35]
            , (com.hjq.widget.view.SmartTextView) bindings[36]
            , (com.hjq.widget.view.SmartTextView) bindings[46]
            , (com.hjq.widget.view.SmartTextView) bindings[45]
            , (com.hjq.widget.view.SmartTextView) bindings[37]
            , (com.hjq.widget.view.SmartTextView) bindings[29]
            , (com.hjq.widget.view.SmartTextView) bindings[30]
            , (com.hjq.widget.view.SmartTextView) bindings[40]
            , (com.hjq.widget.view.SmartTextView) bindings[39]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[52]
            , (com.pelriria.base.widget.CommonTitleView) bindings[1]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[47]
            );
        // These views were found by tags set in the layout; clearing the tags after mapping leaves
        // setTag free for the app's own use.
        this.ivSignOutNsos.setTag(null);
        this.ivSignOutNsosBig.setTag(null);
        this.llBeyondTimeOut.setTag(null);
        this.llPhoneNsos.setTag(null);
        this.llTemporary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMidwayCheckOutNsos.setTag(null);
        this.tvBeyondTime.setTag(null);
        this.tvNewSignOutStatisticTitle.setTag(null);
        this.tvSignOutNsos.setTag(null);
        // Links this binding to the root view so the library can find it again for an
        // already-bound view.
        setRootTag(root);
        // Schedules the first bind pass, which applies the current listener, null at this point,
        // to the nine views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier bits are replaced by the
                // full-invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setListener or invalidateAll, means a bind pass has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same property id that setListener passes to notifyPropertyChanged. A value
        // of the wrong type throws ClassCastException; any other id is ignored and reported with
        // false.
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
        // The field is written before the lock is taken; the dirty bit set inside the lock is what
        // makes the next pass pick up the new value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets registered property-change callbacks know that id 1 changed, separately from the
        // view update below.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed local fields there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setListener that runs during this pass sets
        // a fresh bit, which the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.pelriria.server.databinding.ActivityNewSignOutStatisticBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits. Example: just after construction the flags are 0x2, and 0x2 & 0x3
        // is 2, so the branch runs; after setListener on a clean binding, 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the local stays null, so the views below get a null click
                // listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new com.pelriria.server.databinding.ActivityNewSignOutStatisticBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // The same mask as above, so the views are updated exactly when the wrapper was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // All nine views share one wrapper, so the listener receives every click and has to
            // tell the views apart by the View argument.
            this.ivSignOutNsos.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivSignOutNsosBig.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llBeyondTimeOut.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llPhoneNsos.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llTemporary.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.rlMidwayCheckOutNsos.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvBeyondTime.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvNewSignOutStatisticTitle.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSignOutNsos.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to whatever listener was last set, which lets one instance stay attached
     * across listener changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets executeBindings pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached while attached, and it is attached only after setValue received a
            // non-null listener.
            this.value.onClick(arg0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2
     * before any bind pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
