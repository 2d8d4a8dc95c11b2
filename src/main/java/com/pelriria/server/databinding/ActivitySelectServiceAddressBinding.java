/*
 * Exposes the views of activity_select_service_address as typed final fields: a CommonTitleView
 * title, a RecyclerView, a LinearLayout and a plain View for includeEmpty. The static inflate
 * overloads build the hierarchy from the layout resource, and the bind overloads wrap a hierarchy
 * that already exists. Both routes end in ViewDataBinding with this layout id. The generated
 * implementation class supplies the field values through the protected constructor.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.server.R;

public abstract class ActivitySelectServiceAddressBinding extends ViewDataBinding {
  @NonNull
  public final View includeEmpty;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final RecyclerView rvServiceAddress;

  @NonNull
  public final CommonTitleView tvSelectServiceAddressTitle;

  /**
   * The base class records the root and observed-field count first, then each view field is
   * assigned exactly once.
   */
  protected ActivitySelectServiceAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View includeEmpty, LinearLayout llAddAddress,
      RecyclerView rvServiceAddress, CommonTitleView tvSelectServiceAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    this.llAddAddress = llAddAddress;
    this.rvServiceAddress = rvServiceAddress;
    this.tvSelectServiceAddressTitle = tvSelectServiceAddressTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
   * itself; with true, the inflated view is added to root.
   */
  @NonNull
  public static ActivitySelectServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectServiceAddressBinding>inflateInternal(inflater, R.layout.activity_select_service_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectServiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that takes a caller-chosen binding component instead of the default; root is
   * fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectServiceAddressBinding>inflateInternal(inflater, R.layout.activity_select_service_address, null, false, component);
  }

  public static ActivitySelectServiceAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from activity_select_service_address.
   */
  @Deprecated
  public static ActivitySelectServiceAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectServiceAddressBinding)bind(component, view, R.layout.activity_select_service_address);
  }
}
