/*
 * Declares typed references to the views of the activity_add_service_address layout plus one
 * bindable click listener, and offers static factories that inflate that layout or bind an
 * existing view. Callers get an instance from inflate or bind, which go through ViewDataBinding to
 * reach the concrete binding for that layout id. That subclass fills every final field through the
 * protected constructor and implements setListener to push the listener onto the clickable views.
 * The fields are final and non-null, so each instance stays tied to the views of one inflated
 * hierarchy.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.server.R;

public abstract class ActivityAddServiceAddressBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is never null afterwards.
   */
  @NonNull
  public final ConstraintLayout clDefaultAddressSelectRoot;

  @NonNull
  public final ConstraintLayout clSelectAddressRoot;

  @NonNull
  public final View doorplateBottomLine;

  @NonNull
  public final View etContactUsernameBottomLine;

  @NonNull
  public final EditText etContactUsernameInput;

  @NonNull
  public final EditText etDoorplateInput;

  @NonNull
  public final EditText etPhoneNumberInput;

  @NonNull
  public final ImageView ivDefaultAddressSelectFlag;

  @NonNull
  public final View phoneNumberBottomLine;

  @NonNull
  public final View selectAddressBottomLine;

  @NonNull
  public final View sirBottomLine;

  @NonNull
  public final CommonTitleView tvAddServiceAddressTitle;

  @NonNull
  public final TextView tvAddressStreet;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContactTip;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDoorplateTip;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLady;

  @NonNull
  public final TextView tvPhoneNumberTip;

  @NonNull
  public final TextView tvSaveAndUseBtn;

  @NonNull
  public final TextView tvSelectAddressHint;

  @NonNull
  public final TextView tvSir;

  @NonNull
  public final TextView tvTagTip;

  @Bindable
  protected OnClickListener mListener;

  /**
   * Views arrive in alphabetical field order; many share a type such as TextView or View, so a
   * subclass that swaps two arguments still compiles but wires the wrong view to a field.
   */
  protected ActivityAddServiceAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDefaultAddressSelectRoot,
      ConstraintLayout clSelectAddressRoot, View doorplateBottomLine,
      View etContactUsernameBottomLine, EditText etContactUsernameInput, EditText etDoorplateInput,
      EditText etPhoneNumberInput, ImageView ivDefaultAddressSelectFlag, View phoneNumberBottomLine,
      View selectAddressBottomLine, View sirBottomLine, CommonTitleView tvAddServiceAddressTitle,
      TextView tvAddressStreet, TextView tvAddressTip, TextView tvCompany, TextView tvContactTip,
      TextView tvDetailAddress, TextView tvDoorplateTip, TextView tvHome, TextView tvLady,
      TextView tvPhoneNumberTip, TextView tvSaveAndUseBtn, TextView tvSelectAddressHint,
      TextView tvSir, TextView tvTagTip) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDefaultAddressSelectRoot = clDefaultAddressSelectRoot;
    this.clSelectAddressRoot = clSelectAddressRoot;
    this.doorplateBottomLine = doorplateBottomLine;
    this.etContactUsernameBottomLine = etContactUsernameBottomLine;
    this.etContactUsernameInput = etContactUsernameInput;
    this.etDoorplateInput = etDoorplateInput;
    this.etPhoneNumberInput = etPhoneNumberInput;
    this.ivDefaultAddressSelectFlag = ivDefaultAddressSelectFlag;
    this.phoneNumberBottomLine = phoneNumberBottomLine;
    this.selectAddressBottomLine = selectAddressBottomLine;
    this.sirBottomLine = sirBottomLine;
    this.tvAddServiceAddressTitle = tvAddServiceAddressTitle;
    this.tvAddressStreet = tvAddressStreet;
    this.tvAddressTip = tvAddressTip;
    this.tvCompany = tvCompany;
    this.tvContactTip = tvContactTip;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDoorplateTip = tvDoorplateTip;
    this.tvHome = tvHome;
    this.tvLady = tvLady;
    this.tvPhoneNumberTip = tvPhoneNumberTip;
    this.tvSaveAndUseBtn = tvSaveAndUseBtn;
    this.tvSelectAddressHint = tvSelectAddressHint;
    this.tvSir = tvSir;
    this.tvTagTip = tvTagTip;
  }

  /**
   * A null listener clears the click handlers on the next binding pass, since the concrete binding
   * then hands null to every clickable view.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    // Returns the last listener set, or null before any; it says nothing about whether a binding
    // pass has applied it yet.
    return mListener;
  }

  @NonNull
  public static ActivityAddServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @NonNull
  @Deprecated
  public static ActivityAddServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which maps the layout id to its
    // concrete binding class; root and attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<ActivityAddServiceAddressBinding>inflateInternal(inflater, R.layout.activity_add_service_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddServiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @NonNull
  @Deprecated
  public static ActivityAddServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any parent, and the caller must add the root view itself.
    return ViewDataBinding.<ActivityAddServiceAddressBinding>inflateInternal(inflater, R.layout.activity_add_service_address, null, false, component);
  }

  public static ActivityAddServiceAddressBinding bind(@NonNull View view) {
    // The view is expected to be the root of a hierarchy inflated from
    // activity_add_service_address, because the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static ActivityAddServiceAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on DataBindingUtil returning the binding class registered for this layout
    // id.
    return (ActivityAddServiceAddressBinding)bind(component, view, R.layout.activity_add_service_address);
  }
}
