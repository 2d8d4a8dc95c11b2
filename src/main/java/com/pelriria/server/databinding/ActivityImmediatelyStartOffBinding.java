/*
 * Gives typed, final references to six views of the activity_immediately_start_off layout and
 * static ways to create the binding. The three-argument and one-argument inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal through the
 * deprecated overloads. bind works the same way through ViewDataBinding.bind and casts the result.
 * ActivityImmediatelyStartOffBindingImpl supplies the views to the constructor.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pelriria.base.widget.CommonTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

/**
 * Base type for the activity_immediately_start_off layout: the hygiene list, the temperature, the note and the save button.
 */
public abstract class ActivityImmediatelyStartOffBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoreReplenishInput;

  @NonNull
  public final EditText etTodayTemperatureInput;

  @NonNull
  public final RecyclerView rvPersonalHealth;

  @NonNull
  public final CommonTitleView tvImmediatelyStartOffTitle;

  @NonNull
  public final TextView tvMoreReplenishInputCounter;

  @NonNull
  public final TextView tvSaveBtn;

  /**
   * Parameters follow the fields' name order, not the layout's. The title view comes fourth here
   * although ActivityImmediatelyStartOffBindingImpl finds it in slot 1 and reorders its casts to
   * match.
   */
  protected ActivityImmediatelyStartOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoreReplenishInput, EditText etTodayTemperatureInput, RecyclerView rvPersonalHealth, CommonTitleView tvImmediatelyStartOffTitle, TextView tvMoreReplenishInputCounter, TextView tvSaveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoreReplenishInput = etMoreReplenishInput;
    this.etTodayTemperatureInput = etTodayTemperatureInput;
    this.rvPersonalHealth = rvPersonalHealth;
    this.tvImmediatelyStartOffTitle = tvImmediatelyStartOffTitle;
    this.tvMoreReplenishInputCounter = tvMoreReplenishInputCounter;
    this.tvSaveBtn = tvSaveBtn;
  }

  @NonNull
  public static ActivityImmediatelyStartOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImmediatelyStartOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; true adds the inflated tree to
    // root before returning.
    return ViewDataBinding.<ActivityImmediatelyStartOffBinding>inflateInternal(inflater, R.layout.activity_immediately_start_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImmediatelyStartOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImmediatelyStartOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means the root view gets no parent layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<ActivityImmediatelyStartOffBinding>inflateInternal(inflater, R.layout.activity_immediately_start_off, null, false, component);
  }

  public static ActivityImmediatelyStartOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImmediatelyStartOffBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return (ActivityImmediatelyStartOffBinding)bind(component, view, R.layout.activity_immediately_start_off);
  }
}
