/*
 * The abstract binding exposes the id-carrying views of item_grab_order_record as final fields,
 * along with static factories that inflate that layout or wrap an existing view of it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin passes R.layout.item_grab_order_record to ViewDataBinding,
 * which builds the concrete subclass registered for the layout. The subclass resolves the views
 * and hands them to the constructor, which only stores them.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

/**
 * Typed holder for the views of R.layout.item_grab_order_record that carry an id.
 */
public abstract class ItemGrabOrderRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGrabOrderRecordItemRoot;

  @NonNull
  public final View orderNoBottomLine;

  @NonNull
  public final TextView tvCustomerLocation;

  @NonNull
  public final TextView tvCustomerNamePhone;

  @NonNull
  public final TextView tvGrabOrderRecordDate;

  @NonNull
  public final TextView tvGrabOrderStatus;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Eight views arrive already resolved, in the parameter order shown. Several share the TextView
   * type, so a subclass that swaps two of them still compiles but points a field at the wrong
   * view. _localFieldCount sizes the parent's table of observed fields.
   */
  protected ItemGrabOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGrabOrderRecordItemRoot, View orderNoBottomLine, TextView tvCustomerLocation, TextView tvCustomerNamePhone, TextView tvGrabOrderRecordDate, TextView tvGrabOrderStatus, TextView tvOrderNo, TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGrabOrderRecordItemRoot = clGrabOrderRecordItemRoot;
    this.orderNoBottomLine = orderNoBottomLine;
    this.tvCustomerLocation = tvCustomerLocation;
    this.tvCustomerNamePhone = tvCustomerNamePhone;
    this.tvGrabOrderRecordDate = tvGrabOrderRecordDate;
    this.tvGrabOrderStatus = tvGrabOrderStatus;
    this.tvOrderNo = tvOrderNo;
    this.tvServiceName = tvServiceName;
  }

  @NonNull
  public static ItemGrabOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, so the result
    // matches the four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrabOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ItemGrabOrderRecordBinding>inflateInternal(inflater, R.layout.item_grab_order_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGrabOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrabOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container until a
    // caller adds it somewhere.
    return ViewDataBinding.<ItemGrabOrderRecordBinding>inflateInternal(inflater, R.layout.item_grab_order_record, null, false, component);
  }

  public static ItemGrabOrderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrabOrderRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_grab_order_record. The layout id tells the
    // library which binding to build, and the result is cast to this type.
    return (ItemGrabOrderRecordBinding)bind(component, view, R.layout.item_grab_order_record);
  }
}
