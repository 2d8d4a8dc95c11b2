/*
 * Concrete binding for the personal-info layout: it locates 45 views in one pass, keeps a 64-bit
 * dirty mask, and applies the single listener variable to twenty clickable views. The constructor
 * maps slots 21–44 by id and slots 0–20 by the tags the layout carries, clears those tags, and
 * calls invalidateAll so a first pass runs. setListener and invalidateAll set bits under the
 * object's lock and request a rebind. executeBindings then takes and clears the bits and, when
 * either bit is set, pushes one reusable OnClickListenerImpl wrapper, or null, onto every bound
 * view.
 */
package com.pelriria.server.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.server.R;

public class ActivityPerfectPersonalInfoBindingImpl extends ActivityPerfectPersonalInfoBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 21–44. Slots 0–20 hold the root and the twenty listener-bound
        // views, which mapBindings finds by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_perfect_personal_info_title, 21);
        sViewsWithIds.put(R.id.cl_authentication, 22);
        sViewsWithIds.put(R.id.iv_authentication, 23);
        sViewsWithIds.put(R.id.tv_authentication, 24);
        sViewsWithIds.put(R.id.ll_go_authentication_finished_btn, 25);
        sViewsWithIds.put(R.id.cl_upload_health_report, 26);
        sViewsWithIds.put(R.id.iv_upload_health_report, 27);
        sViewsWithIds.put(R.id.tv_upload_health_report, 28);
        sViewsWithIds.put(R.id.ll_upload_health_report_btn, 29);
        sViewsWithIds.put(R.id.cl_edit_live_address, 30);
        sViewsWithIds.put(R.id.iv_edit_live_address, 31);
        sViewsWithIds.put(R.id.tv_edit_live_address, 32);
        sViewsWithIds.put(R.id.ll_edit_live_address_btn, 33);
        sViewsWithIds.put(R.id.cl_edit_bank_card_info, 34);
        sViewsWithIds.put(R.id.iv_edit_bank_card_info, 35);
        sViewsWithIds.put(R.id.tv_edit_bank_card_info, 36);
        sViewsWithIds.put(R.id.cl_special_skill, 37);
        sViewsWithIds.put(R.id.iv_special_skill, 38);
        sViewsWithIds.put(R.id.tv_special_skill, 39);
        sViewsWithIds.put(R.id.ll_special_skill_btn, 40);
        sViewsWithIds.put(R.id.cl_self_introduction, 41);
        sViewsWithIds.put(R.id.iv_self_introduction, 42);
        sViewsWithIds.put(R.id.tv_self_introduction, 43);
        sViewsWithIds.put(R.id.ll_bottom_btn_root, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.pelriria.server.databinding.ActivityPerfectPersonalInfoBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPerfectPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 45-slot array (indexes 0–44) from root. Slot numbers must agree with
        // sViewsWithIds and the layout's tags, or the casts below receive the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityPerfectPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot lines up with a superclass parameter. For example, the first argument,
        // slot 22, is the view registered for R.id.cl_authentication in the static block.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (com.pelriria.base.widget.CommonTitleView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Views located by tag (slots 1–20, and the root below) have their lookup tags cleared
        // once they are captured in the array.
        this.ivEditLiveAddressFinished.setTag(null);
        this.ivEditLiveAddressFinishedCorrect.setTag(null);
        this.ivSelfIntroductionFinished.setTag(null);
        this.ivSelfIntroductionFinishedCorrect.setTag(null);
        this.ivSpecialSkillFinished.setTag(null);
        this.ivSpecialSkillFinishedCorrect.setTag(null);
        this.ivUploadHealthReportFinished.setTag(null);
        this.ivUploadHealthReportFinishedCorrect.setTag(null);
        this.llSelfIntroductionBtn.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept privately since the superclass has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditBankCardInfoBtn.setTag(null);
        this.tvEditLiveAddressBtn.setTag(null);
        this.tvEditLiveAddressFinished.setTag(null);
        this.tvGoAuthenticationBtn.setTag(null);
        this.tvJoinPreJobTrain.setTag(null);
        this.tvSelfIntroductionBtn.setTag(null);
        this.tvSelfIntroductionFinished.setTag(null);
        this.tvSpecialSkillBtn.setTag(null);
        this.tvSpecialSkillFinished.setTag(null);
        this.tvUploadHealthReportBtn.setTag(null);
        this.tvUploadHealthReportFinished.setTag(null);
        // Stores this binding on the root so the static bind lookups can return it for this view.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled first pass sees all views and
        // applies the initially null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: executeBindings treats 0x1 and 0x2 alike
                // through its 0x3 test, so a pending listener bit is covered. The initial all-ones
                // value is narrowed here to 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 1; any other id leaves the binding unchanged and reports false.
        // A value for id 1 that is not an OnClickListener throws ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the "listener" variable
        if (1 == variableId) {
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
            // The field is stored first, then bit 0x1 is marked, so the pass scheduled below reads
            // the new value.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 hear of the change now; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under the lock that setListener uses makes the handoff
        // atomic. A bit set during a pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mListener = this.mListener;
        com.pelriria.server.databinding.ActivityPerfectPersonalInfoBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 is the listener bit (0x1) OR the invalidate-all bit (0x2). After setListener alone,
        // dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the wrapper is refreshed; a mask of 0 skips both
        // blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the local stays null, and the views below get null, which
                // removes their click handlers. Otherwise one wrapper is created lazily and reused
                // across passes, and setValue repoints it and returns the wrapper itself.
                if (mListener != null) {
                    // read mListener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((this.mListenerOnClickAndroidViewViewOnClickListener == null) ? (this.mListenerOnClickAndroidViewViewOnClickListener = new com.pelriria.server.databinding.ActivityPerfectPersonalInfoBindingImpl.OnClickListenerImpl()) : this.mListenerOnClickAndroidViewViewOnClickListener).setValue(mListener));
                }
        }
        // All twenty views share the one wrapper, so a click on any of them reaches mListener,
        // which receives the clicked View and can tell them apart by it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivEditLiveAddressFinished.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivEditLiveAddressFinishedCorrect.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivSelfIntroductionFinished.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivSelfIntroductionFinishedCorrect.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivSpecialSkillFinished.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivSpecialSkillFinishedCorrect.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivUploadHealthReportFinished.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivUploadHealthReportFinishedCorrect.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llSelfIntroductionBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvEditBankCardInfoBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvEditLiveAddressBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvEditLiveAddressFinished.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvGoAuthenticationBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvJoinPreJobTrain.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSelfIntroductionBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSelfIntroductionFinished.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSpecialSkillBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSpecialSkillFinished.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvUploadHealthReportBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvUploadHealthReportFinished.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current target, swapped by setValue without replacing the wrapper already attached to
         * the views.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target. executeBindings calls it only with a non-null
            // listener, so there it returns this.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to whichever listener setValue last stored.
            this.value.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
