/*
 * Exposes the four identified views of the map select-result item layout as final fields. It also
 * offers static ways to get an instance, either by inflating that layout or by attaching to a view
 * that is already inflated. Every overload ends in either inflateInternal or the base bind with
 * the same layout resource, and the shorter ones supply DataBindingUtil's default binding
 * component.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class ItemMapSelectResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemAddressFlag;

  @NonNull
  public final LinearLayout llAddressRoot;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views a subclass has already resolved, in the order passed; _localFieldCount goes
   * straight to the base class.
   */
  protected ItemMapSelectResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemAddressFlag, LinearLayout llAddressRoot, TextView tvDetailAddress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemAddressFlag = ivItemAddressFlag;
    this.llAddressRoot = llAddressRoot;
    this.tvDetailAddress = tvDetailAddress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMapSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view to it.
    return ViewDataBinding.<ItemMapSelectResultBinding>inflateInternal(inflater, R.layout.item_map_select_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapSelectResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new root gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapSelectResultBinding>inflateInternal(inflater, R.layout.item_map_select_result, null, false, component);
  }

  public static ItemMapSelectResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSelectResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was created for item_map_select_result.
    return (ItemMapSelectResultBinding)bind(component, view, R.layout.item_map_select_result);
  }
}
