/*
 * Abstract binding for the personal data edit layout: eight typed view references, among them a
 * save button, two image buttons, two text inputs and a work experience list, are fixed by the
 * constructor, and a bindable click listener is stored by the subclass's setListener. Inflation
 * always uses the activity_edit_personal_data layout, with or without a parent, and bind wraps a
 * view already inflated from it; overloads without a component fall back to DataBindingUtil's
 * default.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.server.R;

public abstract class ActivityEditPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSavePersonalData;

  @NonNull
  public final EditText etCensusRegister;

  @NonNull
  public final EditText etProfessional;

  @NonNull
  public final ImageView ivAddNewWorkExperience;

  @NonNull
  public final ImageView ivExpandEducationList;

  @NonNull
  public final RecyclerView rvWorkExperience;

  @NonNull
  public final CommonTitleView tvEditPersonalDataTitle;

  @NonNull
  public final TextView tvSelectedEducationStatus;

  /**
   * Read back by getListener; null until a listener is set.
   */
  @Bindable
  protected OnClickListener mListener;

  /**
   * _localFieldCount is passed through unchanged; the view arguments must arrive in this parameter
   * order.
   */
  protected ActivityEditPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSavePersonalData, EditText etCensusRegister, EditText etProfessional, ImageView ivAddNewWorkExperience, ImageView ivExpandEducationList, RecyclerView rvWorkExperience, CommonTitleView tvEditPersonalDataTitle, TextView tvSelectedEducationStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePersonalData = btnSavePersonalData;
    this.etCensusRegister = etCensusRegister;
    this.etProfessional = etProfessional;
    this.ivAddNewWorkExperience = ivAddNewWorkExperience;
    this.ivExpandEducationList = ivExpandEducationList;
    this.rvWorkExperience = rvWorkExperience;
    this.tvEditPersonalDataTitle = tvEditPersonalDataTitle;
    this.tvSelectedEducationStatus = tvSelectedEducationStatus;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityEditPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this one; component may be null.
    return ViewDataBinding.<ActivityEditPersonalDataBinding>inflateInternal(inflater, R.layout.activity_edit_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<ActivityEditPersonalDataBinding>inflateInternal(inflater, R.layout.activity_edit_personal_data, null, false, component);
  }

  public static ActivityEditPersonalDataBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere from the same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditPersonalDataBinding)bind(component, view, R.layout.activity_edit_personal_data);
  }
}
