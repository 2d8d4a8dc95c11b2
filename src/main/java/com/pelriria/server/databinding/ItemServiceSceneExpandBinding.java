/*
 * Typed holder for the item_service_scene_expand layout. It has seven view fields, filled once by
 * the constructor, and static inflate and bind entry points that all end in the data-binding
 * library with this layout's id. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones, which take it as Object.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class ItemServiceSceneExpandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivModuleImg;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final TextView tvComparisonPhotoCount;

  @NonNull
  public final TextView tvFinishedCount;

  @NonNull
  public final TextView tvItemTip;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvTaskCount;

  /**
   * Called by the implementation with views already resolved from the layout; _localFieldCount is
   * how many observable fields the base class tracks.
   */
  protected ItemServiceSceneExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivModuleImg,
      LinearLayout llItemRoot,
      TextView tvComparisonPhotoCount,
      TextView tvFinishedCount,
      TextView tvItemTip,
      TextView tvModuleName,
      TextView tvTaskCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModuleImg = ivModuleImg;
    this.llItemRoot = llItemRoot;
    this.tvComparisonPhotoCount = tvComparisonPhotoCount;
    this.tvFinishedCount = tvFinishedCount;
    this.tvItemTip = tvItemTip;
    this.tvModuleName = tvModuleName;
    this.tvTaskCount = tvTaskCount;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the new view is added to
   * root.
   */
  @NonNull
  public static ItemServiceSceneExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceSceneExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root, returning the binding for this
    // layout.
    return ViewDataBinding.<ItemServiceSceneExpandBinding>inflateInternal(inflater, R.layout.item_service_scene_expand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceSceneExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceSceneExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemServiceSceneExpandBinding>inflateInternal(inflater, R.layout.item_service_scene_expand, null, false, component);
  }

  public static ItemServiceSceneExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceSceneExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the lookup returning this
    // layout's binding.
    return (ItemServiceSceneExpandBinding)bind(component, view, R.layout.item_service_scene_expand);
  }
}
