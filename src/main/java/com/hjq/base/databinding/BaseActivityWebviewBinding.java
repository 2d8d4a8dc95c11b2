/*
 * Holds typed handles to the web screen's video container, progress bar, title bar and web view,
 * plus one bindable click listener, and offers static factories that inflate
 * R.layout.base_activity_webview or bind to an already inflated copy. The factories end in
 * ViewDataBinding.inflateInternal or bind, which construct a concrete subclass that passes the
 * found views to the protected constructor; callers then read the final view fields and set the
 * listener through the abstract setListener.
 */
package com.hjq.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.base.R;
import com.pelriria.base.ui.web.dsbridge.DWebView;
import com.pelriria.base.ui.widget.DefaultTopTitleBar;

public abstract class BaseActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutVideoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DefaultTopTitleBar titleBar;

  @NonNull
  public final DWebView webView;

  /**
   * Read by getListener and changed only through setListener, which a subclass implements.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters follow alphabetical field order, and each view is stored once as given;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected BaseActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutVideoContainer, ProgressBar progressBar, DefaultTopTitleBar titleBar,
      DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutVideoContainer = layoutVideoContainer;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  /**
   * Returns only the stored value, which is null before any setListener call.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static BaseActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static BaseActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.base_activity_webview; root gives layout parameters and becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<BaseActivityWebviewBinding>inflateInternal(inflater, R.layout.base_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static BaseActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's own layout parameters are not applied until the view is
    // added to one.
    return ViewDataBinding.<BaseActivityWebviewBinding>inflateInternal(inflater, R.layout.base_activity_webview, null, false, component);
  }

  public static BaseActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  public static BaseActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for view, and the cast narrows
    // it to this type.
    return (BaseActivityWebviewBinding)bind(component, view, R.layout.base_activity_webview);
  }
}
