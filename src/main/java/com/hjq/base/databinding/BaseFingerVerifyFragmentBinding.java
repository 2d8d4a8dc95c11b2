/*
 * Abstract typed holder for base_finger_verify_fragment, which exposes no views beyond its root;
 * the static methods inflate the layout or attach to an already inflated one through
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default one, and the forms
 * taking the component as Object are deprecated forwards.
 */
package com.hjq.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.base.R;

public abstract class BaseFingerVerifyFragmentBinding extends ViewDataBinding {
  protected BaseFingerVerifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseFingerVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFingerVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseFingerVerifyFragmentBinding>inflateInternal(inflater, R.layout.base_finger_verify_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFingerVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFingerVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseFingerVerifyFragmentBinding>inflateInternal(inflater, R.layout.base_finger_verify_fragment, null, false, component);
  }

  public static BaseFingerVerifyFragmentBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the binding found is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFingerVerifyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseFingerVerifyFragmentBinding)bind(component, view, R.layout.base_finger_verify_fragment);
  }
}
