/*
 * The abstract binding for item_process_son_delegatte exposes its single id-carrying TextView,
 * tvProcessSonName. Static inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and forward to deprecated overloads. Those pass the layout
 * id to ViewDataBinding, which creates the concrete subclass that supplies the view.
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

public abstract class ItemProcessSonDelegatteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProcessSonName;

  /**
   * The subclass passes the already resolved TextView, and this constructor only stores it.
   */
  protected ItemProcessSonDelegatteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProcessSonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProcessSonName = tvProcessSonName;
  }

  @NonNull
  public static ItemProcessSonDelegatteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessSonDelegatteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated root is not
    // added to it.
    return ViewDataBinding.<ItemProcessSonDelegatteBinding>inflateInternal(inflater, R.layout.item_process_son_delegatte, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProcessSonDelegatteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessSonDelegatteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemProcessSonDelegatteBinding>inflateInternal(inflater, R.layout.item_process_son_delegatte, null, false, component);
  }

  public static ItemProcessSonDelegatteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProcessSonDelegatteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_process_son_delegatte. The layout id selects the
    // binding class, and the result is cast to this type.
    return (ItemProcessSonDelegatteBinding)bind(component, view, R.layout.item_process_son_delegatte);
  }
}
