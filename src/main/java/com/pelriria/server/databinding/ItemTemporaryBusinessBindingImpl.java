/*
 * Builds the concrete binding for item_temporary_business. One walk of the inflated tree fills a
 * slot array, which the constructor splits into the parent's typed fields. The root
 * ConstraintLayout is held separately. The layout has no variables or observed fields, so
 * invalidateAll, requestRebind and executeBindings only set and clear a single dirty flag.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ItemTemporaryBusinessBindingImpl extends ItemTemporaryBusinessBinding {

  /**
   * There are no included layouts, so mapBindings resolves plain views only.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids take slots 1
    // to 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_customer_avatar, 1);
    sViewsWithIds.put(R.id.tv_user_type, 2);
    sViewsWithIds.put(R.id.tv_customer_name, 3);
    sViewsWithIds.put(R.id.tv_require_created_time, 4);
    sViewsWithIds.put(R.id.tv_customer_require, 5);
    sViewsWithIds.put(R.id.require_content_bottom_space, 6);
    sViewsWithIds.put(R.id.cl_reply, 7);
    sViewsWithIds.put(R.id.tv_quick_feedback_btn, 8);
    sViewsWithIds.put(R.id.tv_reply, 9);
    sViewsWithIds.put(R.id.iv_reply, 10);
    sViewsWithIds.put(R.id.cl_reply_result, 11);
    sViewsWithIds.put(R.id.iv_server_avatar, 12);
    sViewsWithIds.put(R.id.tv_reply_created_time, 13);
    sViewsWithIds.put(R.id.tv_reply_content, 14);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts at -1 so the binding counts as pending before the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemTemporaryBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 15 slots: 14 mapped ids plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ItemTemporaryBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout. For example, tv_customer_require is slot 5
    // and must be a ShapeTextView, so bindings[5] is cast to that type for tvCustomerRequire.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.Space) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.hjq.shape.view.ShapeTextView) bindings[5]
        , (com.hjq.shape.view.ShapeTextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.hjq.shape.view.ShapeTextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout set on its root element once it has been used to find this view.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that a later bind on that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since no variable or field needs its own flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction, or after invalidateAll, until executeBindings has run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no layout variables, every id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions exist, so executing bindings only resets the pending state.
        mDirtyFlags = 0;
    }
  }
}
