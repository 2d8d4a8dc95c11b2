/*
 * Base binding for activity_temporary_business: typed, final references to three views and one
 * bindable click listener, with static factories that inflate the layout or wrap an inflated view.
 * Factories without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View.OnClickListener;
import androidx.recyclerview.widget.RecyclerView;
import com.pelriria.base.widget.CommonTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class ActivityTemporaryBusinessBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers have to cast it for anything beyond plain View methods such as
   * visibility.
   */
  @NonNull
  public final View includeEmpty;

  @NonNull
  public final RecyclerView rvTemporaryBusiness;

  @NonNull
  public final CommonTitleView tvTemporaryBusinessTitle;

  @Bindable
  protected OnClickListener mListener;

  protected ActivityTemporaryBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeEmpty,
      RecyclerView rvTemporaryBusiness,
      CommonTitleView tvTemporaryBusinessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    this.rvTemporaryBusiness = rvTemporaryBusiness;
    this.tvTemporaryBusinessTitle = tvTemporaryBusinessTitle;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemporaryBusinessBinding>inflateInternal(inflater, R.layout.activity_temporary_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view starts detached without parent layout params.
    return ViewDataBinding.<ActivityTemporaryBusinessBinding>inflateInternal(inflater, R.layout.activity_temporary_business, null, false, component);
  }

  public static ActivityTemporaryBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemporaryBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return (ActivityTemporaryBusinessBinding)bind(component, view, R.layout.activity_temporary_business);
  }
}
