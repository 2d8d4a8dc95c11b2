/*
 * Gives typed access to the views of the activity_real_name_authentication layout through Android
 * data binding. A caller gets an instance either by inflating the layout with an inflate overload
 * or by wrapping an already inflated view with bind. Every overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The concrete subclass then supplies the view fields
 * through the protected constructor.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;
import com.pelriria.server.widget.BaiduJsWebView;
import com.pelriria.server.widget.StatusLayout;

public abstract class ActivityRealNameAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final BaiduJsWebView jsWvAuthentication;

  @NonNull
  public final StatusLayout realNameAuthenticationBrowserHint;

  @NonNull
  public final View statusBarHeightView;

  /**
   * Subclasses pass in the views they found in the inflated hierarchy, and _localFieldCount goes
   * to ViewDataBinding as the number of observed fields it must track. Each field is set once here
   * and never reassigned.
   */
  protected ActivityRealNameAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaiduJsWebView jsWvAuthentication,
      StatusLayout realNameAuthenticationBrowserHint, View statusBarHeightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jsWvAuthentication = jsWvAuthentication;
    this.realNameAuthenticationBrowserHint = realNameAuthenticationBrowserHint;
    this.statusBarHeightView = statusBarHeightView;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), so the result is the same as the
   * deprecated four-argument overload given the default component.
   */
  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.activity_real_name_authentication, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the caller must add
   * getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.activity_real_name_authentication, null, false, component);
  }

  public static ActivityRealNameAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view by layout id; the cast assumes the view was inflated
   * from activity_real_name_authentication.
   */
  @Deprecated
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRealNameAuthenticationBinding)bind(component, view, R.layout.activity_real_name_authentication);
  }
}
