/*
 * The abstract binding for item_service_guide exposes fifteen views as final fields: two
 * ConstraintLayouts, two Spaces, a thumbnail ImageView, a FrameLayout, a PrepareView from the
 * video controller library, and eight TextViews. Static inflate and bind overloads without a
 * component argument take DataBindingUtil's default component and forward to deprecated overloads.
 * Those pass R.layout.item_service_guide to ViewDataBinding, which creates the registered concrete
 * subclass. The subclass resolves the views and passes them to the constructor, which only stores
 * them; callers then read the fields directly.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import xyz.doikki.videocontroller.component.PrepareView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class ItemServiceGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clServiceGuideDefault;

  @NonNull
  public final ConstraintLayout clServiceGuideExpand;

  @NonNull
  public final Space defaultBottomSpace;

  @NonNull
  public final Space expandBottomSpace;

  @NonNull
  public final ImageView ivItemGuideThumb;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * The field's type comes from the video controller library, so that library must be on the
   * classpath for this class to load.
   */
  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final TextView tvItemGuideIndex;

  @NonNull
  public final TextView tvItemGuideName;

  @NonNull
  public final TextView tvItemGuideNameExpand;

  @NonNull
  public final TextView tvItemNotice;

  @NonNull
  public final TextView tvItemPlayTimes;

  @NonNull
  public final TextView tvItemPlayTimesExpand;

  @NonNull
  public final TextView tvItemSuggestTime;

  @NonNull
  public final TextView tvItemSuggestTimeExpand;

  /**
   * The fifteen views arrive in alphabetical order of field name. Many share a type (eight
   * TextViews, two Spaces, two ConstraintLayouts), so the subclass must keep this exact order,
   * because a swap would still compile.
   */
  protected ItemServiceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clServiceGuideDefault,
      ConstraintLayout clServiceGuideExpand,
      Space defaultBottomSpace,
      Space expandBottomSpace,
      ImageView ivItemGuideThumb,
      FrameLayout playerContainer,
      PrepareView prepareView,
      TextView tvItemGuideIndex,
      TextView tvItemGuideName,
      TextView tvItemGuideNameExpand,
      TextView tvItemNotice,
      TextView tvItemPlayTimes,
      TextView tvItemPlayTimesExpand,
      TextView tvItemSuggestTime,
      TextView tvItemSuggestTimeExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clServiceGuideDefault = clServiceGuideDefault;
    this.clServiceGuideExpand = clServiceGuideExpand;
    this.defaultBottomSpace = defaultBottomSpace;
    this.expandBottomSpace = expandBottomSpace;
    this.ivItemGuideThumb = ivItemGuideThumb;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.tvItemGuideIndex = tvItemGuideIndex;
    this.tvItemGuideName = tvItemGuideName;
    this.tvItemGuideNameExpand = tvItemGuideNameExpand;
    this.tvItemNotice = tvItemNotice;
    this.tvItemPlayTimes = tvItemPlayTimes;
    this.tvItemPlayTimesExpand = tvItemPlayTimesExpand;
    this.tvItemSuggestTime = tvItemSuggestTime;
    this.tvItemSuggestTimeExpand = tvItemSuggestTimeExpand;
  }

  @NonNull
  public static ItemServiceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated root is not
    // added to it.
    return ViewDataBinding.<ItemServiceGuideBinding>inflateInternal(inflater, R.layout.item_service_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root and supply its layout
    // parameters.
    return ViewDataBinding.<ItemServiceGuideBinding>inflateInternal(inflater, R.layout.item_service_guide, null, false, component);
  }

  public static ItemServiceGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_service_guide. The layout id tells the library
    // which binding to build, and the result is cast to this type.
    return (ItemServiceGuideBinding)bind(component, view, R.layout.item_service_guide);
  }
}
