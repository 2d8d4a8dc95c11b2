/*
 * Declares the typed view holder for a temporary-business row: a customer avatar image and two
 * texts for content and time, each a public final field assigned once in the constructor. The
 * static inflate methods build the tree from R.layout.item_engine_temporary_business, and bind
 * wraps a tree that already exists. Both go through ViewDataBinding, which creates the concrete
 * subclass. The plain overloads pass DataBindingUtil's default component on to the deprecated
 * ones, which take an explicit component.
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

public abstract class ItemEngineTemporaryBusinessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomerAvatar;

  @NonNull
  public final TextView tvTemporaryBusinessContent;

  @NonNull
  public final TextView tvTemporaryBusinessTime;

  /**
   * The two TextView parameters share a type, so only their position decides which one becomes the
   * content field and which becomes the time field.
   */
  protected ItemEngineTemporaryBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCustomerAvatar,
      TextView tvTemporaryBusinessContent,
      TextView tvTemporaryBusinessTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomerAvatar = ivCustomerAvatar;
    this.tvTemporaryBusinessContent = tvTemporaryBusinessContent;
    this.tvTemporaryBusinessTime = tvTemporaryBusinessTime;
  }

  @NonNull
  public static ItemEngineTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngineTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout id and returns the binding it creates, typed by the
    // generic argument.
    return ViewDataBinding.<ItemEngineTemporaryBusinessBinding>inflateInternal(inflater, R.layout.item_engine_temporary_business, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEngineTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngineTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view that takes no layout parameters from a
    // container.
    return ViewDataBinding.<ItemEngineTemporaryBusinessBinding>inflateInternal(inflater, R.layout.item_engine_temporary_business, null, false, component);
  }

  public static ItemEngineTemporaryBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEngineTemporaryBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an item_engine_temporary_business tree for the cast
    // to match.
    return (ItemEngineTemporaryBusinessBinding)bind(component, view, R.layout.item_engine_temporary_business);
  }
}
