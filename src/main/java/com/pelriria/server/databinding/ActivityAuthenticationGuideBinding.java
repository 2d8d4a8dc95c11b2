/*
 * Declares typed references to the views of R.layout.activity_authentication_guide, a bindable
 * listener slot and static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The object returned is a concrete
 * subclass that fills the final fields through the protected constructor and implements
 * setListener. Callers inflate or bind first, then pass a listener, which reaches the views on the
 * next bind.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.server.R;

public abstract class ActivityAuthenticationGuideBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor from views the subclass has
   * already mapped.
   */
  @NonNull
  public final ShapeTextView btnCopyPath;

  @NonNull
  public final ShapeTextView btnGotoLearn;

  @NonNull
  public final ShapeTextView btnGotoWork;

  @NonNull
  public final ShapeTextView btnLaunchMiniProgram;

  @NonNull
  public final ConstraintLayout clAuthenticationGuide;

  @NonNull
  public final ConstraintLayout clGuideContentRoot;

  @NonNull
  public final ImageView ivBxbQrCode;

  @NonNull
  public final ImageView ivContactCustomerService;

  @NonNull
  public final ImageView ivContactHouseKeeper;

  @NonNull
  public final CommonTitleView tvAuthenticationGuideTitle;

  @NonNull
  public final TextView tvContactCustomerService;

  @NonNull
  public final TextView tvContactHouseKeeper;

  @NonNull
  public final TextView tvMethodOne;

  @NonNull
  public final TextView tvMethodOneContent;

  @NonNull
  public final TextView tvMethodTwo;

  @NonNull
  public final TextView tvMethodTwoContent;

  @NonNull
  public final TextView tvMethodTwoLink;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The 17 view arguments must keep this order, because the subclass supplies them positionally
   * from its bindings array. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAuthenticationGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnCopyPath, ShapeTextView btnGotoLearn,
      ShapeTextView btnGotoWork, ShapeTextView btnLaunchMiniProgram,
      ConstraintLayout clAuthenticationGuide, ConstraintLayout clGuideContentRoot,
      ImageView ivBxbQrCode, ImageView ivContactCustomerService, ImageView ivContactHouseKeeper,
      CommonTitleView tvAuthenticationGuideTitle, TextView tvContactCustomerService,
      TextView tvContactHouseKeeper, TextView tvMethodOne, TextView tvMethodOneContent,
      TextView tvMethodTwo, TextView tvMethodTwoContent, TextView tvMethodTwoLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyPath = btnCopyPath;
    this.btnGotoLearn = btnGotoLearn;
    this.btnGotoWork = btnGotoWork;
    this.btnLaunchMiniProgram = btnLaunchMiniProgram;
    this.clAuthenticationGuide = clAuthenticationGuide;
    this.clGuideContentRoot = clGuideContentRoot;
    this.ivBxbQrCode = ivBxbQrCode;
    this.ivContactCustomerService = ivContactCustomerService;
    this.ivContactHouseKeeper = ivContactHouseKeeper;
    this.tvAuthenticationGuideTitle = tvAuthenticationGuideTitle;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvContactHouseKeeper = tvContactHouseKeeper;
    this.tvMethodOne = tvMethodOne;
    this.tvMethodOneContent = tvMethodOneContent;
    this.tvMethodTwo = tvMethodTwo;
    this.tvMethodTwoContent = tvMethodTwoContent;
    this.tvMethodTwoLink = tvMethodTwoLink;
  }

  /**
   * The implementation stores the listener in mListener and schedules a rebind. A null listener
   * clears click handling on that rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns the last value given to setListener, or null before any call.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityAuthenticationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ActivityAuthenticationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationGuideBinding>inflateInternal(inflater, R.layout.activity_authentication_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's params are not resolved against any container.
   */
  @NonNull
  public static ActivityAuthenticationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false to inflateInternal, so the result is never attached.
   */
  @NonNull
  @Deprecated
  public static ActivityAuthenticationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationGuideBinding>inflateInternal(inflater, R.layout.activity_authentication_guide, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityAuthenticationGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the binding that bind returns for R.layout.activity_authentication_guide. A
   * view from another layout does not fit this type.
   */
  @Deprecated
  public static ActivityAuthenticationGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAuthenticationGuideBinding)bind(component, view, R.layout.activity_authentication_guide);
  }
}
