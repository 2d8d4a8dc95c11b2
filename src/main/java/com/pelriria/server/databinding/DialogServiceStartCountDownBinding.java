/*
 * Holds the four id-bearing views of R.layout.dialog_service_start_count_down as final fields: the
 * ConstraintLayout clServiceStartCountDown, the CardView cvStartLater and the TextViews
 * tvCountDown and tvServiceAutoStartTip. Static inflate overloads create the layout, and bind
 * overloads attach to an existing root. Each overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated variant, which hands the
 * layout id to ViewDataBinding. That call builds the concrete subclass, whose constructor fills
 * these fields.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class DialogServiceStartCountDownBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clServiceStartCountDown;

  @NonNull
  public final CardView cvStartLater;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvServiceAutoStartTip;

  /**
   * Views arrive by position. Swapping the two TextView arguments would compile and silently
   * exchange tvCountDown and tvServiceAutoStartTip.
   */
  protected DialogServiceStartCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clServiceStartCountDown,
      CardView cvStartLater,
      TextView tvCountDown,
      TextView tvServiceAutoStartTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clServiceStartCountDown = clServiceStartCountDown;
    this.cvStartLater = cvStartLater;
    this.tvCountDown = tvCountDown;
    this.tvServiceAutoStartTip = tvServiceAutoStartTip;
  }

  @NonNull
  public static DialogServiceStartCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceStartCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root supplies layout params only.
    return ViewDataBinding.<DialogServiceStartCountDownBinding>inflateInternal(inflater, R.layout.dialog_service_start_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceStartCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceStartCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<DialogServiceStartCountDownBinding>inflateInternal(inflater, R.layout.dialog_service_start_count_down, null, false, component);
  }

  public static DialogServiceStartCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceStartCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_service_start_count_down.
    return (DialogServiceStartCountDownBinding)bind(component, view, R.layout.dialog_service_start_count_down);
  }
}
