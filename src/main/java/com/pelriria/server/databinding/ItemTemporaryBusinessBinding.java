/*
 * Holds typed references to the fourteen id'd views of the item_temporary_business layout and
 * provides static factories to inflate or wrap that layout. The views fall into two groups. The
 * first holds a customer's avatar, name, user type, time and request text. The second is a reply
 * area with a quick feedback button, plus a reply result that has its own avatar, time and
 * content. Some text views are ShapeTextView from the com.hjq.shape library rather than plain
 * TextView, so their fields keep that narrower type. Every factory returns this type with each
 * final field set once.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pelriria.server.R;

public abstract class ItemTemporaryBusinessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final ConstraintLayout clReplyResult;

  @NonNull
  public final ImageView ivCustomerAvatar;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivServerAvatar;

  @NonNull
  public final Space requireContentBottomSpace;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final ShapeTextView tvCustomerRequire;

  @NonNull
  public final ShapeTextView tvQuickFeedbackBtn;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final ShapeTextView tvReplyContent;

  @NonNull
  public final TextView tvReplyCreatedTime;

  @NonNull
  public final TextView tvRequireCreatedTime;

  @NonNull
  public final TextView tvUserType;

  /**
   * Only subclasses call this. Argument order must match the field order exactly, because several
   * arguments share a type. Swapping two TextView or ConstraintLayout arguments would still
   * compile but would wire the wrong views.
   */
  protected ItemTemporaryBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReply, ConstraintLayout clReplyResult, ImageView ivCustomerAvatar,
      ImageView ivReply, ImageView ivServerAvatar, Space requireContentBottomSpace,
      TextView tvCustomerName, ShapeTextView tvCustomerRequire, ShapeTextView tvQuickFeedbackBtn,
      TextView tvReply, ShapeTextView tvReplyContent, TextView tvReplyCreatedTime,
      TextView tvRequireCreatedTime, TextView tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReply = clReply;
    this.clReplyResult = clReplyResult;
    this.ivCustomerAvatar = ivCustomerAvatar;
    this.ivReply = ivReply;
    this.ivServerAvatar = ivServerAvatar;
    this.requireContentBottomSpace = requireContentBottomSpace;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerRequire = tvCustomerRequire;
    this.tvQuickFeedbackBtn = tvQuickFeedbackBtn;
    this.tvReply = tvReply;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyCreatedTime = tvReplyCreatedTime;
    this.tvRequireCreatedTime = tvRequireCreatedTime;
    this.tvUserType = tvUserType;
  }

  @NonNull
  public static ItemTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies the layout params for the inflated tree. The tree is
    // added to root immediately only when attachToRoot is true.
    return ViewDataBinding.<ItemTemporaryBusinessBinding>inflateInternal(inflater, R.layout.item_temporary_business, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the root element of the layout apply only
    // once the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemporaryBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which gives the same no-parent behaviour as the one-argument
    // overload, but with an explicit component.
    return ViewDataBinding.<ItemTemporaryBusinessBinding>inflateInternal(inflater, R.layout.item_temporary_business, null, false, component);
  }

  public static ItemTemporaryBusinessBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_temporary_business instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemporaryBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for this
    // layout id.
    return (ItemTemporaryBusinessBinding)bind(component, view, R.layout.item_temporary_business);
  }
}
