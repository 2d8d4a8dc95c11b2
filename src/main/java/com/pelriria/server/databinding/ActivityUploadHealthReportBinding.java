/*
 * Declares the typed view fields and the bindable click listener for the upload-health-report
 * layout, and leaves setListener abstract for the subclass to implement. The constructor receives
 * nine already-resolved views from that subclass and stores them in final fields, so they stay
 * fixed for the binding's lifetime. The static inflate and bind overloads all resolve to
 * ViewDataBinding with R.layout.activity_upload_health_report. The short forms supply the default
 * binding component.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.server.R;

public abstract class ActivityUploadHealthReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUploadHealthReport;

  @NonNull
  public final ImageView ivAddFlag;

  @NonNull
  public final ImageView ivBgUploadHealthReport;

  @NonNull
  public final ImageView ivDeleteUploadResult;

  @NonNull
  public final ImageView ivImageUploadResult;

  @NonNull
  public final ImageView ivPdfUploadResult;

  @NonNull
  public final LinearLayout llUploadResultRoot;

  @NonNull
  public final ShapeTextView stUpdataCertificate;

  @NonNull
  public final CommonTitleView tvUploadHealthReportTitle;

  @Bindable
  protected OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the
   * implementation passes 0. The views must already be resolved because they are stored directly.
   */
  protected ActivityUploadHealthReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUploadHealthReport, ImageView ivAddFlag, ImageView ivBgUploadHealthReport, ImageView ivDeleteUploadResult, ImageView ivImageUploadResult, ImageView ivPdfUploadResult, LinearLayout llUploadResultRoot, ShapeTextView stUpdataCertificate, CommonTitleView tvUploadHealthReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadHealthReport = btnUploadHealthReport;
    this.ivAddFlag = ivAddFlag;
    this.ivBgUploadHealthReport = ivBgUploadHealthReport;
    this.ivDeleteUploadResult = ivDeleteUploadResult;
    this.ivImageUploadResult = ivImageUploadResult;
    this.ivPdfUploadResult = ivPdfUploadResult;
    this.llUploadResultRoot = llUploadResultRoot;
    this.stUpdataCertificate = stUpdataCertificate;
    this.tvUploadHealthReportTitle = tvUploadHealthReportTitle;
  }

  /**
   * The implementation stores the listener, sets its dirty bit and schedules a rebind that
   * attaches it to the clickable views.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    // Returns the last listener set, or null before any call to setListener.
    return mListener;
  }

  @NonNull
  public static ActivityUploadHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityUploadHealthReportBinding>inflateInternal(inflater, R.layout.activity_upload_health_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the caller
    // attaches the view itself.
    return ViewDataBinding.<ActivityUploadHealthReportBinding>inflateInternal(inflater, R.layout.activity_upload_health_report, null, false, component);
  }

  public static ActivityUploadHealthReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadHealthReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view hierarchy that is already inflated, instead of creating a new one.
    return (ActivityUploadHealthReportBinding)bind(component, view, R.layout.activity_upload_health_report);
  }
}
