/*
 * The abstract binding for item_select_service_address exposes an edit-address ImageView and three
 * TextViews for the tag, the name and phone, and the address. Overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding so the registered subclass is built and supplies the
 * views.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class ItemSelectServiceAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final TextView tvCustomerNamePhone;

  @NonNull
  public final TextView tvServiceAddress;

  /**
   * Views arrive already resolved in this parameter order. The three TextViews share a type, so a
   * swapped argument in the subclass compiles but misassigns a field.
   */
  protected ItemSelectServiceAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEditAddress, TextView tvAddressTag, TextView tvCustomerNamePhone, TextView tvServiceAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditAddress = ivEditAddress;
    this.tvAddressTag = tvAddressTag;
    this.tvCustomerNamePhone = tvCustomerNamePhone;
    this.tvServiceAddress = tvServiceAddress;
  }

  @NonNull
  public static ItemSelectServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemSelectServiceAddressBinding>inflateInternal(inflater, R.layout.item_select_service_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectServiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemSelectServiceAddressBinding>inflateInternal(inflater, R.layout.item_select_service_address, null, false, component);
  }

  public static ItemSelectServiceAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectServiceAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_select_service_address. The layout id picks the
    // binding class, and the result is cast to this type.
    return (ItemSelectServiceAddressBinding)bind(component, view, R.layout.item_select_service_address);
  }
}
