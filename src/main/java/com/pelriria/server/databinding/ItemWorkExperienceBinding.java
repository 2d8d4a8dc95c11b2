/*
 * Exposes the nine views of the item_work_experience layout as final fields, together with static
 * inflate and bind entry points that reach the ViewDataBinding helpers with that layout's id. The
 * constructor only stores the views it is given, in its parameter order, and any subclass must
 * follow that order. With no variables declared, callers set text and listeners through the
 * fields.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class ItemWorkExperienceBinding extends ViewDataBinding {
  @NonNull
  public final View dateMiddleHorizontalDivider;

  /**
   * The only EditText field; this class does not link it to tvWorkExperienceInputCounter, so any
   * count shown there must be kept up to date by the caller.
   */
  @NonNull
  public final EditText etWorkExperience;

  @NonNull
  public final ImageView ivDeleteWorkExperience;

  @NonNull
  public final TextView tvDeleteWorkExperince;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvWorkExperienceInputCounter;

  @NonNull
  public final View workExperienceDivider;

  /**
   * Parameters follow field names alphabetically; a caller that swaps two arguments of the same
   * type still compiles but puts views in the wrong fields.
   */
  protected ItemWorkExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dateMiddleHorizontalDivider, EditText etWorkExperience, ImageView ivDeleteWorkExperience,
      TextView tvDeleteWorkExperince, TextView tvEndDate, TextView tvStartDate, TextView tvTimeTip,
      TextView tvWorkExperienceInputCounter, View workExperienceDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateMiddleHorizontalDivider = dateMiddleHorizontalDivider;
    this.etWorkExperience = etWorkExperience;
    this.ivDeleteWorkExperience = ivDeleteWorkExperience;
    this.tvDeleteWorkExperince = tvDeleteWorkExperince;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTimeTip = tvTimeTip;
    this.tvWorkExperienceInputCounter = tvWorkExperienceInputCounter;
    this.workExperienceDivider = workExperienceDivider;
  }

  @NonNull
  public static ItemWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkExperienceBinding>inflateInternal(inflater, R.layout.item_work_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkExperienceBinding>inflateInternal(inflater, R.layout.item_work_experience, null, false, component);
  }

  public static ItemWorkExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.item_work_experience, so the view is expected to come from
    // that layout.
    return (ItemWorkExperienceBinding)bind(component, view, R.layout.item_work_experience);
  }
}
