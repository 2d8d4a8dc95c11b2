/*
 * Declares the typed view holder for the comparison-photo layout: a "previous" group and an
 * "after" group, each with an image, a container and a description, plus a delete icon. All seven
 * references are public and final and are set once in the constructor. The static inflate methods
 * build a fresh view tree from R.layout.item_comparison_photo, and the bind methods wrap a tree
 * that already exists. Both paths go through ViewDataBinding, which creates the concrete subclass.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class ItemComparisonPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComparisonPhotoAfter;

  @NonNull
  public final ImageView ivComparisonPhotoPrevious;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlComparisonPhotoAfter;

  @NonNull
  public final RelativeLayout rlComparisonPhotoPrevious;

  @NonNull
  public final TextView tvPhotoDescriptionAfter;

  @NonNull
  public final TextView tvPhotoDescriptionPrevious;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the subclass in this package
   * passes 0. Each view argument is stored unchanged in the field of the same name, so arguments
   * of the same type are matched only by position.
   */
  protected ItemComparisonPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComparisonPhotoAfter,
      ImageView ivComparisonPhotoPrevious,
      ImageView ivDelete,
      RelativeLayout rlComparisonPhotoAfter,
      RelativeLayout rlComparisonPhotoPrevious,
      TextView tvPhotoDescriptionAfter,
      TextView tvPhotoDescriptionPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComparisonPhotoAfter = ivComparisonPhotoAfter;
    this.ivComparisonPhotoPrevious = ivComparisonPhotoPrevious;
    this.ivDelete = ivDelete;
    this.rlComparisonPhotoAfter = rlComparisonPhotoAfter;
    this.rlComparisonPhotoPrevious = rlComparisonPhotoPrevious;
    this.tvPhotoDescriptionAfter = tvPhotoDescriptionAfter;
    this.tvPhotoDescriptionPrevious = tvPhotoDescriptionPrevious;
  }

  @NonNull
  public static ItemComparisonPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given but attachToRoot is false, the parent only supplies layout parameters and
    // the returned view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComparisonPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComparisonPhotoBinding>inflateInternal(inflater, R.layout.item_comparison_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComparisonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComparisonPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view has no parent and receives no layout
    // parameters from one.
    return ViewDataBinding.<ItemComparisonPhotoBinding>inflateInternal(inflater, R.layout.item_comparison_photo, null, false, component);
  }

  public static ItemComparisonPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComparisonPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so the view passed in should be
    // the root of an item_comparison_photo tree.
    return (ItemComparisonPhotoBinding)bind(component, view, R.layout.item_comparison_photo);
  }
}
