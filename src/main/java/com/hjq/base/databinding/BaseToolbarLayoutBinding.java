/*
 * Exposes the six views of the toolbar layout as final fields and offers two ways to get a
 * binding: inflating the layout resource or binding an already inflated view. Each entry point
 * without a component argument fills in DataBindingUtil's default component and delegates to its
 * deprecated twin. That twin passes base_toolbar_layout to ViewDataBinding. The concrete subclass
 * locates the views and hands them to the protected constructor, so each field is assigned once.
 */
package com.hjq.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import com.pelriria.base.widget.BoldTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.base.R;

public abstract class BaseToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final FrameLayout layoutBase;

  @NonNull
  public final BoldTextView tbTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvMenu;

  /**
   * Arguments arrive in the field order declared here, not in the id slot order used for lookup;
   * the subclass does the reordering.
   */
  protected BaseToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibBack,
      FrameLayout layoutBase,
      BoldTextView tbTitle,
      Toolbar toolbar,
      AppCompatTextView tvCancel,
      TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.layoutBase = layoutBase;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvMenu = tvMenu;
  }

  @NonNull
  public static BaseToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout parameters for the inflated view, and attachToRoot true
    // also adds the view to it.
    return ViewDataBinding.<BaseToolbarLayoutBinding>inflateInternal(inflater, R.layout.base_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams at inflation
    // time.
    return ViewDataBinding.<BaseToolbarLayoutBinding>inflateInternal(inflater, R.layout.base_toolbar_layout, null, false, component);
  }

  public static BaseToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given view against base_toolbar_layout and casts the resulting binding to this
    // type.
    return (BaseToolbarLayoutBinding)bind(component, view, R.layout.base_toolbar_layout);
  }
}
