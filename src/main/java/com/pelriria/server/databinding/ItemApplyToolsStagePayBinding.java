/*
 * Gives typed access to the two text views of the item_apply_tools_stage_pay layout, plus static
 * factories that inflate that layout or wrap a view that is already inflated. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which call ViewDataBinding with R.layout.item_apply_tools_stage_pay.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class ItemApplyToolsStagePayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemIndex;

  @NonNull
  public final TextView tvServiceFee;

  /**
   * Both parameters are TextView, so a subclass that swapped them would still compile; the order
   * must match the fields.
   */
  protected ItemApplyToolsStagePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemIndex, TextView tvServiceFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemIndex = tvItemIndex;
    this.tvServiceFee = tvServiceFee;
  }

  @NonNull
  public static ItemApplyToolsStagePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyToolsStagePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyToolsStagePayBinding>inflateInternal(inflater, R.layout.item_apply_tools_stage_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyToolsStagePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyToolsStagePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params from a container are applied.
    return ViewDataBinding.<ItemApplyToolsStagePayBinding>inflateInternal(inflater, R.layout.item_apply_tools_stage_pay, null, false, component);
  }

  public static ItemApplyToolsStagePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyToolsStagePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_apply_tools_stage_pay.
    return (ItemApplyToolsStagePayBinding)bind(component, view, R.layout.item_apply_tools_stage_pay);
  }
}
