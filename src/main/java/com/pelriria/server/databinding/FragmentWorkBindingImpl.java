/*
 * Concrete binding for fragment_work. It locates the layout's views once, hands them to
 * FragmentWorkBinding, and keeps a word of dirty flags that decides when the shared click listener
 * is pushed to the clickable views. setListener records the listener, sets a dirty bit and
 * schedules a rebind. executeBindings later reads and clears the flags under the object's lock and
 * assigns one reusable OnClickListenerImpl wrapper, or null, to all seventeen clickable views.
 * invalidateAll, called from the constructor, forces the first pass, so the views are wired even
 * before any listener is set.
 */
package com.pelriria.server.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.server.R;

public class FragmentWorkBindingImpl extends FragmentWorkBinding {

    /**
     * The layout includes no other layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no bound value, slots 18
     * to 66. Slots 0 to 17 are the root and the clickable views, which mapBindings finds by their
     * tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_not_certification, 18);
        sViewsWithIds.put(R.id.group_show_user_info, 19);
        sViewsWithIds.put(R.id.cv_contact_house_keeper_root, 20);
        sViewsWithIds.put(R.id.ll_middle_content_root, 21);
        sViewsWithIds.put(R.id.cl_go_register_root, 22);
        sViewsWithIds.put(R.id.tv_login_success_tip, 23);
        sViewsWithIds.put(R.id.cv_need_finish_task_root, 24);
        sViewsWithIds.put(R.id.tv_need_doing_task_tip, 25);
        sViewsWithIds.put(R.id.tv_go_register_tip, 26);
        sViewsWithIds.put(R.id.space_authentication, 27);
        sViewsWithIds.put(R.id.iv_authentication, 28);
        sViewsWithIds.put(R.id.tv_authentication_and_contract_tip, 29);
        sViewsWithIds.put(R.id.tv_authentication_and_contract_content, 30);
        sViewsWithIds.put(R.id.ll_authentication_finished, 31);
        sViewsWithIds.put(R.id.tv_upload_health_report_finished, 32);
        sViewsWithIds.put(R.id.space_service_security_fund, 33);
        sViewsWithIds.put(R.id.iv_service_security_fund, 34);
        sViewsWithIds.put(R.id.tv_service_security_fund_tip, 35);
        sViewsWithIds.put(R.id.tv_service_security_fund_content, 36);
        sViewsWithIds.put(R.id.ll_service_security_fund_finished, 37);
        sViewsWithIds.put(R.id.tv_service_security_fund_price, 38);
        sViewsWithIds.put(R.id.tv_service_security_fund_original_price, 39);
        sViewsWithIds.put(R.id.space_buy_toolkit, 40);
        sViewsWithIds.put(R.id.iv_buy_toolkit, 41);
        sViewsWithIds.put(R.id.tv_buy_toolkit_tip, 42);
        sViewsWithIds.put(R.id.tv_buy_toolkit_content, 43);
        sViewsWithIds.put(R.id.ll_pre_toolkit, 44);
        sViewsWithIds.put(R.id.tv_buy_toolkit_now_price, 45);
        sViewsWithIds.put(R.id.tv_buy_toolkit_original_price, 46);
        sViewsWithIds.put(R.id.space_pre_job_training, 47);
        sViewsWithIds.put(R.id.iv_pre_job_training, 48);
        sViewsWithIds.put(R.id.tv_pre_job_training_tip, 49);
        sViewsWithIds.put(R.id.tv_pre_job_training_content, 50);
        sViewsWithIds.put(R.id.ll_pre_job_training_finished, 51);
        sViewsWithIds.put(R.id.tv_pre_job_training_now_price, 52);
        sViewsWithIds.put(R.id.tv_pre_job_training_original_price, 53);
        sViewsWithIds.put(R.id.cv_go_order_receiving_root, 54);
        sViewsWithIds.put(R.id.iv_go_order_receiving_flag, 55);
        sViewsWithIds.put(R.id.sl_rv_work_order_root, 56);
        sViewsWithIds.put(R.id.tv_today_work_order_num, 57);
        sViewsWithIds.put(R.id.rv_work_order, 58);
        sViewsWithIds.put(R.id.time_counting_root_same_height_view, 59);
        sViewsWithIds.put(R.id.cl_time_counting_root, 60);
        sViewsWithIds.put(R.id.tv_selected_module_name, 61);
        sViewsWithIds.put(R.id.iv_pause_start_current_task, 62);
        sViewsWithIds.put(R.id.tv_time_counting_tip, 63);
        sViewsWithIds.put(R.id.tv_time_counting, 64);
        sViewsWithIds.put(R.id.ll_time_counting_flag, 65);
        // The highest slot here is 66, so the 67 passed to mapBindings covers indices 0 to 66 with
        // no gaps.
        sViewsWithIds.put(R.id.iv_time_counting_flag, 66);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickListenerImpl;

    /**
     * mapBindings walks the inflated tree once and fills the 67-slot array that the private
     * constructor then unpacks by index.
     */
    public FragmentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast's position must match the parameter order of FragmentWorkBinding's constructor. A
     * slot in the wrong position causes either a ClassCastException or a view stored under the
     * wrong field. Passing 0 as the local field count means no observable objects are tracked.
     */
    private FragmentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.core.widget.NestedScrollView) bindings[56]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[33]
            , (android.widget.Space) bindings[59]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            );
        // These eighteen views, counting the root below, are the ones whose tags marked them for
        // mapBindings. Clearing the tags after mapping frees them for other uses.
        this.btnGoOrderReceiving.setTag(null);
        this.btnGoRegister.setTag(null);
        this.btnLogin.setTag(null);
        this.cvMyAppointment.setTag(null);
        this.ivAvatar.setTag(null);
        this.llContactHouseKeeper.setTag(null);
        this.llOneClickRescue.setTag(null);
        this.llServiceHotLine.setTag(null);
        // Slot 0 is the layout's root. It has no public field and is kept here so that its tag can
        // be cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlreadyAuthenticationFlag.setTag(null);
        this.tvAuthenticationBtn.setTag(null);
        this.tvAuthenticationTip.setTag(null);
        this.tvBuyToolkitBtn.setTag(null);
        this.tvGenderAge.setTag(null);
        this.tvJobNumber.setTag(null);
        this.tvPreJobTrainingBtn.setTag(null);
        this.tvServiceSecurityFundBtn.setTag(null);
        this.tvUsername.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this binding instead of creating another.
        setRootTag(root);
        // Forces the first pass, so the clickable views get their listener state even if
        // setListener is never called.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, the full-refresh bit, rather than OR-ing into them. During
     * construction this replaces the initial all-ones value. Because executeBindings tests the
     * mask 0x3, this bit alone makes the next pass reassign every click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setListener or invalidateAll call until executeBindings clears the flags.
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
     * Variable id 1 is the listener. Any other id returns false, so callers can tell this layout
     * has no such variable. A value that is not a View.OnClickListener throws ClassCastException
     * at the cast.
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

    /**
     * The field is written before the flag is set, so the pass that requestRebind schedules reads
     * the new value. notifyPropertyChanged(1) tells property observers that the listener changed.
     * requestRebind schedules executeBindings rather than running it here.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, since the local field count is 0, so no field change
     * can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock. A setListener that arrives during this pass
     * then sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl listenerOnClick = null;
        android.view.View.OnClickListener listener = mListener;

        // Example: after setListener(a) the flags are 0x1, which the mask 0x3 matches. The wrapper
        // is created on first use or reused, its target becomes a, and setValue returns the
        // wrapper itself.
        if ((dirtyFlags & 0x3L) != 0 && listener != null) {
            // the wrapper is reused so only its target changes on rebind
            if (mOnClickListenerImpl == null) {
                mOnClickListenerImpl = new OnClickListenerImpl();
            }
            listenerOnClick = mOnClickListenerImpl.setValue(listener);
        }
        // Runs even when the listener is null. Example: after setListener(null), listenerOnClick
        // stays null, so each view's click listener is cleared rather than keeping the previous
        // wrapper.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnGoOrderReceiving.setOnClickListener(listenerOnClick);
            this.btnGoRegister.setOnClickListener(listenerOnClick);
            this.btnLogin.setOnClickListener(listenerOnClick);
            this.cvMyAppointment.setOnClickListener(listenerOnClick);
            this.ivAvatar.setOnClickListener(listenerOnClick);
            this.llContactHouseKeeper.setOnClickListener(listenerOnClick);
            this.llOneClickRescue.setOnClickListener(listenerOnClick);
            this.llServiceHotLine.setOnClickListener(listenerOnClick);
            this.tvAlreadyAuthenticationFlag.setOnClickListener(listenerOnClick);
            this.tvAuthenticationBtn.setOnClickListener(listenerOnClick);
            this.tvAuthenticationTip.setOnClickListener(listenerOnClick);
            this.tvBuyToolkitBtn.setOnClickListener(listenerOnClick);
            this.tvGenderAge.setOnClickListener(listenerOnClick);
            this.tvJobNumber.setOnClickListener(listenerOnClick);
            this.tvPreJobTrainingBtn.setOnClickListener(listenerOnClick);
            this.tvServiceSecurityFundBtn.setOnClickListener(listenerOnClick);
            this.tvUsername.setOnClickListener(listenerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of every click. Only setValue writes it, and executeBindings calls setValue only
         * with a non-null listener.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so a caller would assign no listener rather than a
         * wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the target receives the actual source
            // view rather than the wrapper.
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
