/*
 * Holds nine id-bearing views of the dialog_payment_guide layout in final typed fields. They are a
 * close image, two label texts, two LinearLayout rows, two check-box images, a confirm button and
 * the ConstraintLayout root. Static inflate and bind factories produce a subclass instance from
 * the layout or from an inflated view. The short overloads add DataBindingUtil's default component
 * and delegate to the deprecated ones that take it as Object.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

/**
 * Abstract. A concrete subclass supplies the resolved views through the protected constructor.
 */
public abstract class DialogPaymentGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPayImmediately;

  @NonNull
  public final ConstraintLayout clPaymentGuide;

  @NonNull
  public final ImageView ivAlipayCheckBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechatCheckBox;

  @NonNull
  public final LinearLayout llPayAlipay;

  @NonNull
  public final LinearLayout llPayWechat;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPaymentName;

  /**
   * Takes views in alphabetical field order. Swapping two arguments of the same type, such as the
   * two LinearLayouts, would compile yet bind the wrong view.
   */
  protected DialogPaymentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPayImmediately,
      ConstraintLayout clPaymentGuide,
      ImageView ivAlipayCheckBox,
      ImageView ivClose,
      ImageView ivWechatCheckBox,
      LinearLayout llPayAlipay,
      LinearLayout llPayWechat,
      TextView tvPayMoney,
      TextView tvPaymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayImmediately = btnPayImmediately;
    this.clPaymentGuide = clPaymentGuide;
    this.ivAlipayCheckBox = ivAlipayCheckBox;
    this.ivClose = ivClose;
    this.ivWechatCheckBox = ivWechatCheckBox;
    this.llPayAlipay = llPayAlipay;
    this.llPayWechat = llPayWechat;
    this.tvPayMoney = tvPayMoney;
    this.tvPaymentName = tvPaymentName;
  }

  @NonNull
  public static DialogPaymentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the layout id, which inflates through
    // DataBindingUtil and returns the matching binding.
    return ViewDataBinding.<DialogPaymentGuideBinding>inflateInternal(inflater, R.layout.dialog_payment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentGuideBinding>inflateInternal(inflater, R.layout.dialog_payment_guide, null, false, component);
  }

  public static DialogPaymentGuideBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, this recovers the typed binding instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPaymentGuideBinding)bind(component, view, R.layout.dialog_payment_guide);
  }
}
