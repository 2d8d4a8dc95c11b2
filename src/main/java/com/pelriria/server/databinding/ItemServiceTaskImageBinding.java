/*
 * Typed holder for item_service_task_image: an image view and a mask view, set once by the
 * constructor. Its inflate and bind helpers route to the data-binding library using this layout's
 * id.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class ItemServiceTaskImageBinding extends ViewDataBinding {
  @NonNull
  public final View imageMaskView;

  @NonNull
  public final ImageView ivServiceTaskImage;

  /**
   * Parameters arrive in field-name order; the implementation maps each one from its layout slot.
   */
  protected ItemServiceTaskImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageMaskView,
      ImageView ivServiceTaskImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMaskView = imageMaskView;
    this.ivServiceTaskImage = ivServiceTaskImage;
  }

  @NonNull
  public static ItemServiceTaskImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceTaskImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<ItemServiceTaskImageBinding>inflateInternal(inflater, R.layout.item_service_task_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceTaskImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceTaskImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated without layout params from a container.
    return ViewDataBinding.<ItemServiceTaskImageBinding>inflateInternal(inflater, R.layout.item_service_task_image, null, false, component);
  }

  public static ItemServiceTaskImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceTaskImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the cast assumes the binding found is of this type.
    return (ItemServiceTaskImageBinding)bind(component, view, R.layout.item_service_task_image);
  }
}
