/*
 * Binds the service-guide list item by mapping the 15 id'd views under its LinearLayout root into
 * a 16-slot array and passing them to the typed binding. The layout has no variables or observed
 * fields, so the dirty flag only marks one pending pass, and that pass changes no view.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ItemServiceGuideBindingImpl extends ItemServiceGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the bindings array; slot 0 holds the root, which is why
    // numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_service_guide_default, 1);
    sViewsWithIds.put(R.id.tv_item_guide_index, 2);
    sViewsWithIds.put(R.id.iv_item_guide_thumb, 3);
    sViewsWithIds.put(R.id.tv_item_guide_name, 4);
    sViewsWithIds.put(R.id.tv_item_suggest_time, 5);
    sViewsWithIds.put(R.id.tv_item_play_times, 6);
    sViewsWithIds.put(R.id.default_bottom_space, 7);
    sViewsWithIds.put(R.id.cl_service_guide_expand, 8);
    sViewsWithIds.put(R.id.player_container, 9);
    sViewsWithIds.put(R.id.prepare_view, 10);
    sViewsWithIds.put(R.id.tv_item_guide_name_expand, 11);
    sViewsWithIds.put(R.id.tv_item_suggest_time_expand, 12);
    sViewsWithIds.put(R.id.tv_item_play_times_expand, 13);
    sViewsWithIds.put(R.id.tv_item_notice, 14);
    sViewsWithIds.put(R.id.expand_bottom_space, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts at -1 so every bit is dirty until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemServiceGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the array size: the root plus the 15 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemServiceGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the typed binding's constructor order, not slot order: bindings[8]
    // (cl_service_guide_expand) comes second and bindings[15] fourth. The third value, 0, means no
    // fields are observed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.Space) bindings[7]
        , (android.widget.Space) bindings[15]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[9]
        , (xyz.doikki.videocontroller.component.PrepareView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's own tag is cleared, then setRootTag ties the root to this binding so it can be
    // found from the view again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one flag bit is used, so the whole layout rebinds at once.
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
    // This layout has no variable, so nothing is stored and any id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to write, so a pass only clears the flag that hasPendingBindings
    // reads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
