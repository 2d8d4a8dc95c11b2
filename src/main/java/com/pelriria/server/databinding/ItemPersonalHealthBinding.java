/*
 * The abstract binding holds the select-box image and the name text of item_personal_health and
 * offers static ways to obtain it. Each overload lacking a component argument fills in
 * DataBindingUtil's default component and forwards to the deprecated overload. That overload
 * passes R.layout.item_personal_health to ViewDataBinding so the registered concrete binding is
 * built. The bind pair wraps a view that already exists instead of inflating a new one.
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
 * Base type for the item_personal_health layout: one hygiene option with its check box.
 */
public abstract class ItemPersonalHealthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectBox;

  @NonNull
  public final TextView tvPersonalHealthName;

  /**
   * The subclass resolves both views from the inflated tree before calling this constructor, which
   * only stores them.
   */
  protected ItemPersonalHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectBox, TextView tvPersonalHealthName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectBox = ivSelectBox;
    this.tvPersonalHealthName = tvPersonalHealthName;
  }

  @NonNull
  public static ItemPersonalHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<ItemPersonalHealthBinding>inflateInternal(inflater, R.layout.item_personal_health, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemPersonalHealthBinding>inflateInternal(inflater, R.layout.item_personal_health, null, false, component);
  }

  public static ItemPersonalHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_personal_health. The layout id selects the binding
    // class, and the result is cast to this type.
    return (ItemPersonalHealthBinding)bind(component, view, R.layout.item_personal_health);
  }
}
