/*
 * Declares the typed view fields for the dialog_location_offon layout and the static entry points
 * that produce a binding from it. The inflate overloads parse the layout, and bind wraps a view
 * already inflated from it. Each overload without a component argument fills in DataBindingUtil's
 * default component. It then forwards to a deprecated overload that takes the component as a plain
 * Object, and only those deprecated overloads call into ViewDataBinding.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

/**
 * Abstract, so only a subclass that knows how the inflated views are located can fill the final
 * fields.
 */
public abstract class DialogLocationOffonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBusyOrNotRoot;

  @NonNull
  public final TextView tvBusyOrNotContent;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvConfirmBtn;

  /**
   * The four views arrive already resolved and each is stored once in a final field, so these
   * references stay fixed for the life of the binding.
   */
  protected DialogLocationOffonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBusyOrNotRoot,
      TextView tvBusyOrNotContent,
      TextView tvCancelBtn,
      TextView tvConfirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBusyOrNotRoot = clBusyOrNotRoot;
    this.tvBusyOrNotContent = tvBusyOrNotContent;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
  }

  @NonNull
  public static DialogLocationOffonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationOffonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLocationOffonBinding>inflateInternal(inflater, R.layout.dialog_location_offon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationOffonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationOffonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and the caller
    // decides where to add it.
    return ViewDataBinding.<DialogLocationOffonBinding>inflateInternal(inflater, R.layout.dialog_location_offon, null, false, component);
  }

  public static DialogLocationOffonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationOffonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLocationOffonBinding)bind(component, view, R.layout.dialog_location_offon);
  }
}
