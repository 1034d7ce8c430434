/*
 * Gives typed, direct references to 29 views of the R.layout.activity_recharge_order_detail
 * layout, so callers read fields instead of searching the view tree. Both inflate methods build
 * the layout and pass its root to bind. bind finds the 29 child views in a fixed order and hands
 * them to the private constructor. If any lookup returns null, no binding is created and a
 * NullPointerException names the first missing id. All references are final, so they never change
 * after construction.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sydafen.yz.R;
import com.sydafen.yz.weight.CountDownTextView;
import com.sydafen.yz.weight.CustomTopBar;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * concrete layout class.
 */
public final class ActivityRechargeOrderDetailBinding implements ViewBinding {
  /**
   * Reached by callers only through getRoot. Its type is ConstraintLayout because bind casts the
   * root to that class, so a root of another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivDividerLine;

  @NonNull
  public final ShapeableImageView ivOrderCover;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CustomTopBar topBar;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvContinuePayBtn;

  @NonNull
  public final CountDownTextView tvCountdown;

  @NonNull
  public final TextView tvDeleteOrderBtn;

  @NonNull
  public final TextView tvOrderInfoTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderShopName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPaidAmountTitle;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPaymentTimeTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvRefundBtn;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainOrderTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores the references, in the same order as the field declarations.
   */
  private ActivityRechargeOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChat, @NonNull ImageView ivDividerLine,
      @NonNull ShapeableImageView ivOrderCover, @NonNull ImageView ivPhone,
      @NonNull LinearLayout llBottom, @NonNull CustomTopBar topBar,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvCancelBtn,
      @NonNull TextView tvContinuePayBtn, @NonNull CountDownTextView tvCountdown,
      @NonNull TextView tvDeleteOrderBtn, @NonNull TextView tvOrderInfoTitle,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoTitle,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderShopName,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeTitle,
      @NonNull TextView tvPaidAmount, @NonNull TextView tvPaidAmountTitle,
      @NonNull TextView tvPaymentTime, @NonNull TextView tvPaymentTimeTitle,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberTitle,
      @NonNull TextView tvRefundBtn, @NonNull TextView tvShopName, @NonNull TextView tvSubjectName,
      @NonNull TextView tvTitle, @NonNull TextView tvTrainOrderTime) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivDividerLine = ivDividerLine;
    this.ivOrderCover = ivOrderCover;
    this.ivPhone = ivPhone;
    this.llBottom = llBottom;
    this.topBar = topBar;
    this.tvAddressDetail = tvAddressDetail;
    this.tvCancelBtn = tvCancelBtn;
    this.tvContinuePayBtn = tvContinuePayBtn;
    this.tvCountdown = tvCountdown;
    this.tvDeleteOrderBtn = tvDeleteOrderBtn;
    this.tvOrderInfoTitle = tvOrderInfoTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderShopName = tvOrderShopName;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPaidAmountTitle = tvPaidAmountTitle;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPaymentTimeTitle = tvPaymentTimeTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvRefundBtn = tvRefundBtn;
    this.tvShopName = tvShopName;
    this.tvSubjectName = tvSubjectName;
    this.tvTitle = tvTitle;
    this.tvTrainOrderTime = tvTrainOrderTime;
  }

  /**
   * Returns the same root object that bind received, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params derived from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false lets LayoutInflater derive the root's layout
   * params from parent, while the attaching stays here. When attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_order_detail, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent, keeping the layout params built
      // during inflation.
      parent.addView(root);
    }
    // Every inflated root goes through bind, so inflate throws the same NullPointerException as
    // bind when a required id is absent.
    return bind(root);
  }

  /**
   * Looks up the 29 views below rootView in declaration order. The first null breaks out of the
   * labeled block with id still holding the missing view's id. Only when every lookup succeeds
   * does the block reach its return, so the code after the block runs only on failure.
   */
  @NonNull
  public static ActivityRechargeOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block replaces deeply nested ifs: break jumps to the error path, while every
    // view already found stays in scope for the final constructor call.
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that was missing,
      // not the last one found.
      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivDividerLine;
      ImageView ivDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerLine == null) {
        break missingId;
      }

      id = R.id.ivOrderCover;
      // The generic result is cast to the declared local type, so a view of a different class
      // under this id throws ClassCastException here rather than producing null.
      ShapeableImageView ivOrderCover = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCover == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.topBar;
      CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvCancelBtn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tvContinuePayBtn;
      TextView tvContinuePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePayBtn == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      CountDownTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvDeleteOrderBtn;
      TextView tvDeleteOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrderBtn == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoTitle;
      TextView tvOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderNoTitle;
      TextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderShopName;
      TextView tvOrderShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShopName == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderTimeTitle;
      TextView tvOrderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvPaidAmount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tvPaidAmountTitle;
      TextView tvPaidAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentTime;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentTimeTitle;
      TextView tvPaymentTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      // Example: if the layout holds the first 24 views but lacks tvRefundBtn, the block breaks
      // here with id equal to R.id.tvRefundBtn. The exception names that id, and the views after
      // it are never searched.
      id = R.id.tvRefundBtn;
      TextView tvRefundBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundBtn == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is non-null, which matches the @NonNull
      // parameters of the constructor.
      id = R.id.tvTrainOrderTime;
      TextView tvTrainOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainOrderTime == null) {
        break missingId;
      }

      // None of the lookups check the root's class. A root that is not a ConstraintLayout fails at
      // this cast, after all children have been found.
      return new ActivityRechargeOrderDetailBinding((ConstraintLayout) rootView, ivChat,
          ivDividerLine, ivOrderCover, ivPhone, llBottom, topBar, tvAddressDetail, tvCancelBtn,
          tvContinuePayBtn, tvCountdown, tvDeleteOrderBtn, tvOrderInfoTitle, tvOrderNo,
          tvOrderNoTitle, tvOrderPrice, tvOrderShopName, tvOrderTime, tvOrderTimeTitle,
          tvPaidAmount, tvPaidAmountTitle, tvPaymentTime, tvPaymentTimeTitle, tvPhoneNumber,
          tvPhoneNumberTitle, tvRefundBtn, tvShopName, tvSubjectName, tvTitle, tvTrainOrderTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and itself throws Resources.NotFoundException for
    // an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
