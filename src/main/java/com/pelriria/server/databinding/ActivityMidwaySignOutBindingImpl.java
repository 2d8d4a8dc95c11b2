/*
 * Fills in the sign-out binding. Static tables tell mapBindings which of 27 view slots to find by
 * resource id, and the constructor casts every slot into the base class fields. State is a two-bit
 * dirty mask guarded by the instance lock: 0x1 marks a new listener and 0x2 marks a full refresh.
 * setListener and invalidateAll set bits and request a rebind. executeBindings takes and clears
 * the mask, and if either bit was set it attaches one shared OnClickListenerImpl wrapper, or null,
 * to all 13 clickable views.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ActivityMidwaySignOutBindingImpl extends ActivityMidwaySignOutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view resource ids to slots 14 to 26 of the bindings array; slot 0 is the root, and slots
   * 1 to 13 are the views that executeBindings gives listeners.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_midway_sign_out_title, 14);
    sViewsWithIds.put(R.id.tv_sign_out_top_tip, 15);
    sViewsWithIds.put(R.id.tv_midway_sign_out_reason_title, 16);
    sViewsWithIds.put(R.id.ll_first_reason, 17);
    sViewsWithIds.put(R.id.ll_second_reason, 18);
    sViewsWithIds.put(R.id.ll_third_reason, 19);
    sViewsWithIds.put(R.id.ll_fourth_reason, 20);
    sViewsWithIds.put(R.id.ll_fifth_reason, 21);
    sViewsWithIds.put(R.id.ll_sixth_reason, 22);
    sViewsWithIds.put(R.id.sl_reason_input_root, 23);
    sViewsWithIds.put(R.id.et_reason_input, 24);
    sViewsWithIds.put(R.id.tv_reason_input_counter, 25);
    sViewsWithIds.put(R.id.tv_midway_sign_out_declare, 26);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // variables
  @Nullable
  private OnClickListenerImpl mListenerImpl;
  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityMidwaySignOutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 is the bindings array size, one slot for each index 0 to 26 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivityMidwaySignOutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because nothing observable is watched; each cast must match the view
    // class at that slot, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeTextView) bindings[13]
        , (android.widget.EditText) bindings[24]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[19]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[11]
        , (com.pelriria.base.widget.ShadowLayout) bindings[23]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[16]
        , (com.pelriria.base.widget.CommonTitleView) bindings[14]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        );
    // Resets the tags of the views in slots 0 to 13 to null once mapBindings has found them.
    this.btnConfirmSignOut.setTag(null);
    this.fifthReasonCheckBox.setTag(null);
    this.firstReasonCheckBox.setTag(null);
    this.fourthReasonCheckBox.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondReasonCheckBox.setTag(null);
    this.sixthReasonCheckBox.setTag(null);
    this.thirdReasonCheckBox.setTag(null);
    this.tvFifthReason.setTag(null);
    this.tvFirstReason.setTag(null);
    this.tvFourthReason.setTag(null);
    this.tvSecondReason.setTag(null);
    this.tvSixthReason.setTag(null);
    this.tvThirdReason.setTag(null);
    // Stores this binding on the root so a later bind on the same root can return it.
    setRootTag(root);
    // Runs last, after every field is assigned, because it schedules executeBindings, which reads
    // those fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing; 0x2 and 0x1 both fall within the 0x3 mask that executeBindings
        // tests, so either one leads to the same full pass.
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
    // Only variable id 1 is accepted, the same id setListener reports through
    // notifyPropertyChanged; any other id returns false, and a value of another type throws
    // ClassCastException.
    if (1 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // ORs in 0x1 under the lock so that a 0x2 already pending stays set next to it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
      // Reads and clears the mask in one locked step, so a listener set while this pass runs sets
      // a fresh bit and gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

    // Example: after setListener(l) the mask is 0x1, and 0x1 & 0x3 is nonzero, so the wrapper
    // takes l as its delegate; a new binding with 0x2 takes the same path.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the local stays null and the wrapper is not touched, so
                // every view below receives null.
                if (listener != null) {
                    // read Listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerImpl == null) ? (mListenerImpl = new OnClickListenerImpl()) : mListenerImpl).setValue(listener));
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The same wrapper instance goes to all 13 views, so clicks on any of them reach one
        // delegate, which can tell them apart by the view passed to onClick.
        this.btnConfirmSignOut.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.fifthReasonCheckBox.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.firstReasonCheckBox.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.fourthReasonCheckBox.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.secondReasonCheckBox.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.sixthReasonCheckBox.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.thirdReasonCheckBox.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.tvFifthReason.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.tvFirstReason.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.tvFourthReason.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.tvSecondReason.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.tvSixthReason.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.tvThirdReason.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    /**
     * Reused across rebinds: setValue replaces the delegate and returns the wrapper, or returns
     * null for a null delegate, so the result can go straight to setOnClickListener.
     */
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Forwards the clicked view unchanged to the delegate from the latest setValue.
      this.value.onClick(view); 
    }
  }
}
