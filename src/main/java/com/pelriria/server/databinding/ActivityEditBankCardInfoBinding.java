/*
 * Abstract binding for the bank card edit layout: it holds seven typed view references filled once
 * by the constructor, and a bindable click listener that subclasses store through setListener.
 * Every inflate overload ends in inflateInternal with the same layout id, bind attaches to a view
 * already inflated from that layout, and overloads without a component use the default one from
 * DataBindingUtil.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.server.R;

public abstract class ActivityEditBankCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputBankCardNo;

  @NonNull
  public final EditText etInputUserName;

  @NonNull
  public final EditText etInputUserNumber;

  @NonNull
  public final EditText etReservedPhone;

  @NonNull
  public final LinearLayout llAmend;

  @NonNull
  public final ShapeTextView stAmend;

  @NonNull
  public final CommonTitleView tvEditBankInfoTitle;

  /**
   * Null until setListener runs; getListener returns it as stored.
   */
  @Bindable
  protected OnClickListener mListener;

  /**
   * Arguments arrive in the fixed order in which the implementation passes its slots;
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityEditBankCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputBankCardNo, EditText etInputUserName, EditText etInputUserNumber, EditText etReservedPhone, LinearLayout llAmend, ShapeTextView stAmend, CommonTitleView tvEditBankInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputBankCardNo = etInputBankCardNo;
    this.etInputUserName = etInputUserName;
    this.etInputUserNumber = etInputUserNumber;
    this.etReservedPhone = etReservedPhone;
    this.llAmend = llAmend;
    this.stAmend = stAmend;
    this.tvEditBankInfoTitle = tvEditBankInfoTitle;
  }

  /**
   * Implementations store the listener and schedule a rebind.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityEditBankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBankCardInfoBinding>inflateInternal(inflater, R.layout.activity_edit_bank_card_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBankCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBankCardInfoBinding>inflateInternal(inflater, R.layout.activity_edit_bank_card_info, null, false, component);
  }

  public static ActivityEditBankCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBankCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by the library bind is cast to this type.
    return (ActivityEditBankCardInfoBinding)bind(component, view, R.layout.activity_edit_bank_card_info);
  }
}
