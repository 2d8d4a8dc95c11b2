/*
 * Gives typed access to fragment_temporary_business by exposing its single RecyclerView with an
 * id. The factories without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call into ViewDataBinding with R.layout.fragment_temporary_business.
 * The concrete subclass fills the field through the protected constructor.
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

public abstract class FragmentTemporaryBusinessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTemporaryBusiness;

  /**
   * Called by the concrete binding with the list view it found; the field is final, so the view
   * cannot be swapped afterwards.
   */
  protected FragmentTemporaryBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTemporaryBusiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTemporaryBusiness = rvTemporaryBusiness;
  }

  @NonNull
  public static FragmentTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemporaryBusinessBinding>inflateInternal(inflater, R.layout.fragment_temporary_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentTemporaryBusinessBinding>inflateInternal(inflater, R.layout.fragment_temporary_business, null, false, component);
  }

  public static FragmentTemporaryBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemporaryBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_temporary_business.
    return (FragmentTemporaryBusinessBinding)bind(component, view, R.layout.fragment_temporary_business);
  }
}
