/*
 * Offers static factories that inflate R.layout.dialog_service_engine_phone or bind to a copy that
 * is already inflated. Overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding.inflateInternal or bind, which return the concrete subclass. That subclass
 * supplies the layout's root view as llPhoneRoot.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

/**
 * Typed holder for the views of R.layout.dialog_service_engine_phone that carry an id.
 */
public abstract class DialogServiceEnginePhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llPhoneRoot;

  /**
   * Stores the view once. The field is final, so a binding never switches to another view.
   */
  protected DialogServiceEnginePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llPhoneRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhoneRoot = llPhoneRoot;
  }

  @NonNull
  public static DialogServiceEnginePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceEnginePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root. False only uses root to build the new view's
    // layout params.
    return ViewDataBinding.<DialogServiceEnginePhoneBinding>inflateInternal(inflater, R.layout.dialog_service_engine_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceEnginePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceEnginePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned detached and without layout params from a parent.
    return ViewDataBinding.<DialogServiceEnginePhoneBinding>inflateInternal(inflater, R.layout.dialog_service_engine_phone, null, false, component);
  }

  public static DialogServiceEnginePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceEnginePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of dialog_service_engine_phone.
    return (DialogServiceEnginePhoneBinding)bind(component, view, R.layout.dialog_service_engine_phone);
  }
}
