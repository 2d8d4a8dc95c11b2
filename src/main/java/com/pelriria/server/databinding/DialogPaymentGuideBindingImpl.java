/*
 * Concrete binding for DialogPaymentGuideBinding. mapBindings collects the root and eight
 * id-bearing views into a nine-slot array, and the constructor passes them to the superclass in
 * field order, tags the root and requests the first bind. The rebind cycle only sets and clears
 * one dirty flag, since no variables or observables exist.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class DialogPaymentGuideBindingImpl extends DialogPaymentGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is taken by the root, so the ids use 1 to 8 and the array needs 9 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_payment_name, 2);
    sViewsWithIds.put(R.id.tv_pay_money, 3);
    sViewsWithIds.put(R.id.ll_pay_wechat, 4);
    sViewsWithIds.put(R.id.iv_wechat_check_box, 5);
    sViewsWithIds.put(R.id.ll_pay_alipay, 6);
    sViewsWithIds.put(R.id.iv_alipay_check_box, 7);
    sViewsWithIds.put(R.id.btn_pay_immediately, 8);
  }

  private long mDirtyFlags = -1L;

  public DialogPaymentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogPaymentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Mapping example: the first parameter, btnPayImmediately, comes from slot 8 because
    // btn_pay_immediately was registered as 8 above.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.clPaymentGuide.setTag(null);
    setRootTag(root);
    // Raises the dirty bit and schedules a bind pass, which keeps hasPendingBindings true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything, because this binding holds no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
