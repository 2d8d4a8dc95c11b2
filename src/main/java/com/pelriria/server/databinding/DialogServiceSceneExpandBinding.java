/*
 * Wraps R.layout.dialog_service_scene_expand, whose one id-bearing view is a RecyclerView exposed
 * as rvServiceSceneExpand. The static inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent() and call their deprecated versions. Those pass this layout
 * id to ViewDataBinding, which builds the concrete subclass and fills the field through the
 * protected constructor.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class DialogServiceSceneExpandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvServiceSceneExpand;

  /**
   * Called only by subclasses. The RecyclerView is stored once and the field count is passed up
   * unchanged.
   */
  protected DialogServiceSceneExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvServiceSceneExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServiceSceneExpand = rvServiceSceneExpand;
  }

  @NonNull
  public static DialogServiceSceneExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceSceneExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServiceSceneExpandBinding>inflateInternal(inflater, R.layout.dialog_service_scene_expand, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceSceneExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceSceneExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogServiceSceneExpandBinding>inflateInternal(inflater, R.layout.dialog_service_scene_expand, null, false, component);
  }

  public static DialogServiceSceneExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceSceneExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the binding lookup by layout id does not yield this
    // type.
    return (DialogServiceSceneExpandBinding)bind(component, view, R.layout.dialog_service_scene_expand);
  }
}
