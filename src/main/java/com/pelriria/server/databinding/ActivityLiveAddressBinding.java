/*
 * Base binding for activity_live_address: typed, final references to nine views plus one bindable
 * click listener. Callers set the listener through the abstract setListener, which
 * ActivityLiveAddressBindingImpl implements by storing it in mListener and scheduling a rebind.
 * They read it back with getListener. The inflate and bind factories all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class ActivityLiveAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLiveAddress;

  @NonNull
  public final ConstraintLayout clDefaultAddressSelectRoot;

  @NonNull
  public final EditText etDoorplateInput;

  @NonNull
  public final ImageView ivDefaultAddressSelectFlag;

  @NonNull
  public final ImageView ivSelectVisitingAddressArrow;

  @NonNull
  public final TextView tvAddressStreet;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final CommonTitleView tvLiveAddressTitle;

  @NonNull
  public final TextView tvSelectAddressHint;

  @Bindable
  protected OnClickListener mListener;

  /**
   * Parameters are in the fields' name order, and the subclass reorders its bindings slots to fit,
   * e.g. btnLiveAddress from slot 1 and etDoorplateInput from slot 7.
   */
  protected ActivityLiveAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLiveAddress, ConstraintLayout clDefaultAddressSelectRoot, EditText etDoorplateInput, ImageView ivDefaultAddressSelectFlag, ImageView ivSelectVisitingAddressArrow, TextView tvAddressStreet, TextView tvDetailAddress, CommonTitleView tvLiveAddressTitle, TextView tvSelectAddressHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLiveAddress = btnLiveAddress;
    this.clDefaultAddressSelectRoot = clDefaultAddressSelectRoot;
    this.etDoorplateInput = etDoorplateInput;
    this.ivDefaultAddressSelectFlag = ivDefaultAddressSelectFlag;
    this.ivSelectVisitingAddressArrow = ivSelectVisitingAddressArrow;
    this.tvAddressStreet = tvAddressStreet;
    this.tvDetailAddress = tvDetailAddress;
    this.tvLiveAddressTitle = tvLiveAddressTitle;
    this.tvSelectAddressHint = tvSelectAddressHint;
  }

  /**
   * Implementations have to store the listener in mListener, since getListener reads that field
   * directly.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityLiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return ViewDataBinding.<ActivityLiveAddressBinding>inflateInternal(inflater, R.layout.activity_live_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the view starts
    // detached.
    return ViewDataBinding.<ActivityLiveAddressBinding>inflateInternal(inflater, R.layout.activity_live_address, null, false, component);
  }

  public static ActivityLiveAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new tree.
    return (ActivityLiveAddressBinding)bind(component, view, R.layout.activity_live_address);
  }
}
