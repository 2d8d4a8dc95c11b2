/*
 * Gives typed access to the four id-bearing views of the dialog_phone_item layout, one image and
 * three text views, through the static factories that produce a binding for it. Each inflate or
 * bind overload without a component argument supplies DataBindingUtil's default component. It
 * forwards to its deprecated twin, which calls ViewDataBinding with R.layout.dialog_phone_item.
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

/**
 * Typed holder for the views of R.layout.dialog_phone_item that carry an id.
 */
public abstract class DialogPhoneItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactAvatar;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactType;

  @NonNull
  public final TextView tvContactUserFlag;

  /**
   * The root view has no field here, so a subclass passes only these four views.
   */
  protected DialogPhoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactAvatar, TextView tvContactName, TextView tvContactType, TextView tvContactUserFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactAvatar = ivContactAvatar;
    this.tvContactName = tvContactName;
    this.tvContactType = tvContactType;
    this.tvContactUserFlag = tvContactUserFlag;
  }

  @NonNull
  public static DialogPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated view. With true, the view is also added to it.
    return ViewDataBinding.<DialogPhoneItemBinding>inflateInternal(inflater, R.layout.dialog_phone_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout attributes are not turned into layout params.
    return ViewDataBinding.<DialogPhoneItemBinding>inflateInternal(inflater, R.layout.dialog_phone_item, null, false, component);
  }

  public static DialogPhoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhoneItemBinding)bind(component, view, R.layout.dialog_phone_item);
  }
}
