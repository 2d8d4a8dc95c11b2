/*
 * Declares typed references to 22 views of R.layout.activity_comparison_photo, a bindable
 * click-listener slot and static factories to inflate or bind that layout. Every factory passes
 * this layout id to ViewDataBinding.inflateInternal or bind, and the result is a concrete
 * subclass. That subclass fills the final view fields through the protected constructor and
 * implements setListener. Callers obtain the binding from a factory, then supply a listener.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.server.R;

public abstract class ActivityComparisonPhotoBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor from the views the subclass has
   * mapped.
   */
  @NonNull
  public final ConstraintLayout clCamera;

  /**
   * Typed as a plain View, so callers get the root view of that part of the layout rather than a
   * nested binding.
   */
  @NonNull
  public final View includeEmpty;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExpandAllService;

  @NonNull
  public final ImageView ivMsgRecord;

  @NonNull
  public final ImageView ivServiceImg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RelativeLayout llComparisonPhotoTitle;

  @NonNull
  public final LinearLayout llPhotoTip;

  @NonNull
  public final LinearLayout llServiceImgRoot;

  @NonNull
  public final RecyclerView rvComparisonPhoto;

  @NonNull
  public final TextView tvAlreadyUploadCount;

  @NonNull
  public final TextView tvAlreadyUploadTip;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewShadow;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * All 22 views are passed positionally, so a subclass must keep this parameter order.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ActivityComparisonPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCamera, View includeEmpty, ImageView ivCamera,
      ImageView ivClose, ImageView ivExpandAllService, ImageView ivMsgRecord, ImageView ivServiceImg,
      ImageView ivTopBg, RelativeLayout llComparisonPhotoTitle, LinearLayout llPhotoTip,
      LinearLayout llServiceImgRoot, RecyclerView rvComparisonPhoto, TextView tvAlreadyUploadCount,
      TextView tvAlreadyUploadTip, TextView tvClose, TextView tvContent, TextView tvNext,
      TextView tvPrevious, TextView tvServiceCount, TextView tvServiceName, TextView tvTitle,
      View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCamera = clCamera;
    this.includeEmpty = includeEmpty;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivExpandAllService = ivExpandAllService;
    this.ivMsgRecord = ivMsgRecord;
    this.ivServiceImg = ivServiceImg;
    this.ivTopBg = ivTopBg;
    this.llComparisonPhotoTitle = llComparisonPhotoTitle;
    this.llPhotoTip = llPhotoTip;
    this.llServiceImgRoot = llServiceImgRoot;
    this.rvComparisonPhoto = rvComparisonPhoto;
    this.tvAlreadyUploadCount = tvAlreadyUploadCount;
    this.tvAlreadyUploadTip = tvAlreadyUploadTip;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvServiceCount = tvServiceCount;
    this.tvServiceName = tvServiceName;
    this.tvTitle = tvTitle;
    this.viewShadow = viewShadow;
  }

  /**
   * Left to the concrete binding, which decides how the listener reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns the last stored listener, or null if none has been stored.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the new view is added to
   * root.
   */
  @NonNull
  public static ActivityComparisonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the three-argument factory.
   */
  @NonNull
  @Deprecated
  public static ActivityComparisonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComparisonPhotoBinding>inflateInternal(inflater, R.layout.activity_comparison_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's params are not resolved against a container.
   */
  @NonNull
  public static ActivityComparisonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, so the inflated view is never attached.
   */
  @NonNull
  @Deprecated
  public static ActivityComparisonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComparisonPhotoBinding>inflateInternal(inflater, R.layout.activity_comparison_photo, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityComparisonPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the binding that bind yields for R.layout.activity_comparison_photo. A view
   * from another layout does not fit this type.
   */
  @Deprecated
  public static ActivityComparisonPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComparisonPhotoBinding)bind(component, view, R.layout.activity_comparison_photo);
  }
}
