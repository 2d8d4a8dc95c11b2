/*
 * Gives the schedule plan screen typed access to its layout. There is one final field for each
 * view an activity uses: the busy-mode block and its texts, a switch, three month labels, the
 * month and week-bar calendar views, an order list and a spacer. It also holds one bindable click
 * listener. Instances come only from the inflate and bind factories, which go through the data
 * binding library with the activity_my_schedule_plan layout id. The subclass's setListener stores
 * the listener in mListener and attaches it to the switch and the three month views.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.iielse.switchbutton.SwitchView;
import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.base.widget.MonthShowView;
import com.pelriria.base.widget.MonthView;
import com.pelriria.base.widget.WeekBarView;
import com.pelriria.server.R;

/**
 * Views are passed in through the constructor and kept in final fields, so a binding never changes
 * which views it holds.
 */
public abstract class ActivityMySchedulePlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBusyMode;

  @NonNull
  public final ConstraintLayout clMyScheduleBody;

  @NonNull
  public final LinearLayout monthContainer;

  /**
   * The three MonthShowView fields are the views that get the bound click listener, together with
   * schedulePlanSwitch.
   */
  @NonNull
  public final MonthShowView monthShowViewLeft;

  @NonNull
  public final MonthShowView monthShowViewMiddle;

  @NonNull
  public final MonthShowView monthShowViewRight;

  @NonNull
  public final MonthView monthView;

  @NonNull
  public final RecyclerView rvMyScheduleOrderList;

  @NonNull
  public final SwitchView schedulePlanSwitch;

  @NonNull
  public final TextView tvBusyModeBtnTip;

  @NonNull
  public final TextView tvBusyModeDesc;

  @NonNull
  public final TextView tvBusyModeTip;

  @NonNull
  public final CommonTitleView tvMySchedulePlanTitle;

  @NonNull
  public final View viewInterval;

  @NonNull
  public final WeekBarView weekBarView;

  /**
   * Only bindable variable; it stays null until setListener stores a value, and getListener
   * returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Hands the component, root and observed local field count to ViewDataBinding; the view
   * arguments are positional and must follow this exact order.
   */
  protected ActivityMySchedulePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBusyMode, ConstraintLayout clMyScheduleBody,
      LinearLayout monthContainer, MonthShowView monthShowViewLeft, MonthShowView monthShowViewMiddle,
      MonthShowView monthShowViewRight, MonthView monthView, RecyclerView rvMyScheduleOrderList,
      SwitchView schedulePlanSwitch, TextView tvBusyModeBtnTip, TextView tvBusyModeDesc,
      TextView tvBusyModeTip, CommonTitleView tvMySchedulePlanTitle, View viewInterval,
      WeekBarView weekBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBusyMode = clBusyMode;
    this.clMyScheduleBody = clMyScheduleBody;
    this.monthContainer = monthContainer;
    this.monthShowViewLeft = monthShowViewLeft;
    this.monthShowViewMiddle = monthShowViewMiddle;
    this.monthShowViewRight = monthShowViewRight;
    this.monthView = monthView;
    this.rvMyScheduleOrderList = rvMyScheduleOrderList;
    this.schedulePlanSwitch = schedulePlanSwitch;
    this.tvBusyModeBtnTip = tvBusyModeBtnTip;
    this.tvBusyModeDesc = tvBusyModeDesc;
    this.tvBusyModeTip = tvBusyModeTip;
    this.tvMySchedulePlanTitle = tvMySchedulePlanTitle;
    this.viewInterval = viewInterval;
    this.weekBarView = weekBarView;
  }

  /**
   * In the shown subclass this marks the listener dirty and schedules a rebind, and null removes
   * the listeners from the four views at the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityMySchedulePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySchedulePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_my_schedule_plan and returns the binding the library maps
    // to that id.
    return ViewDataBinding.<ActivityMySchedulePlanBinding>inflateInternal(inflater, R.layout.activity_my_schedule_plan, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMySchedulePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with parent null and attachToParent false, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySchedulePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySchedulePlanBinding>inflateInternal(inflater, R.layout.activity_my_schedule_plan, null, false, component);
  }

  public static ActivityMySchedulePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySchedulePlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_schedule_plan.
    return (ActivityMySchedulePlanBinding)bind(component, view, R.layout.activity_my_schedule_plan);
  }
}
