/*
 * Holds typed references to the six id'd views of the item_sing_out_comparison_photo layout. They
 * form two matching groups, "previous" and "after", each with a RelativeLayout container, an
 * ImageView and a description TextView. The static inflate and bind factories either create the
 * layout or wrap a view that already exists. Every route returns this type with its final fields
 * set once by the constructor.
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

public abstract class ItemSingOutComparisonPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComparisonPhotoAfter;

  @NonNull
  public final ImageView ivComparisonPhotoPrevious;

  @NonNull
  public final RelativeLayout rlComparisonPhotoAfter;

  @NonNull
  public final RelativeLayout rlComparisonPhotoPrevious;

  @NonNull
  public final TextView tvPhotoDescriptionAfter;

  @NonNull
  public final TextView tvPhotoDescriptionPrevious;

  /**
   * Only subclasses call this. Each view argument is stored in the final field of the same name,
   * and _localFieldCount is passed through to ViewDataBinding.
   */
  protected ItemSingOutComparisonPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivComparisonPhotoAfter, ImageView ivComparisonPhotoPrevious,
      RelativeLayout rlComparisonPhotoAfter, RelativeLayout rlComparisonPhotoPrevious,
      TextView tvPhotoDescriptionAfter, TextView tvPhotoDescriptionPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComparisonPhotoAfter = ivComparisonPhotoAfter;
    this.ivComparisonPhotoPrevious = ivComparisonPhotoPrevious;
    this.rlComparisonPhotoAfter = rlComparisonPhotoAfter;
    this.rlComparisonPhotoPrevious = rlComparisonPhotoPrevious;
    this.tvPhotoDescriptionAfter = tvPhotoDescriptionAfter;
    this.tvPhotoDescriptionPrevious = tvPhotoDescriptionPrevious;
  }

  @NonNull
  public static ItemSingOutComparisonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingOutComparisonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params for the inflated tree. The tree is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemSingOutComparisonPhotoBinding>inflateInternal(inflater, R.layout.item_sing_out_comparison_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingOutComparisonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root element's layout params wait until
    // the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingOutComparisonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingOutComparisonPhotoBinding>inflateInternal(inflater, R.layout.item_sing_out_comparison_photo, null, false, component);
  }

  public static ItemSingOutComparisonPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingOutComparisonPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_sing_out_comparison_photo. The cast narrows the
    // general binding that ViewDataBinding.bind returns.
    return (ItemSingOutComparisonPhotoBinding)bind(component, view, R.layout.item_sing_out_comparison_photo);
  }
}
