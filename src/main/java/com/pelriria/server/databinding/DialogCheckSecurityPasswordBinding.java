/*
 * Exposes typed fields for the security-password dialog's EditText and two TextViews, plus static
 * factories that inflate dialog_check_security_password or attach to an existing view. A subclass
 * resolves the views and passes them to the protected constructor, after which the final fields
 * never change. No variables are declared, so the binding offers only view access.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class DialogCheckSecurityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSecurityPassword;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The three views are
   * stored directly, so they must already be resolved.
   */
  protected DialogCheckSecurityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSecurityPassword, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSecurityPassword = etSecurityPassword;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogCheckSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the component-taking overload it delegates to is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated root and may
    // be null.
    return ViewDataBinding.<DialogCheckSecurityPasswordBinding>inflateInternal(inflater, R.layout.dialog_check_security_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied and the caller attaches the
    // view itself.
    return ViewDataBinding.<DialogCheckSecurityPasswordBinding>inflateInternal(inflater, R.layout.dialog_check_security_password, null, false, component);
  }

  public static DialogCheckSecurityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckSecurityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id, so the binding created matches
    // dialog_check_security_password.
    return (DialogCheckSecurityPasswordBinding)bind(component, view, R.layout.dialog_check_security_password);
  }
}
