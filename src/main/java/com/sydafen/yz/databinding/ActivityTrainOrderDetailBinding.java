/*
 * Wraps an inflated train order detail layout and exposes its views through final fields. A caller
 * gets an instance from inflate, which builds R.layout.activity_train_order_detail and passes its
 * root to bind, or calls bind directly on a root that is already inflated. bind looks up
 * thirty-eight views by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Only when every lookup succeeds does it call the
 * private constructor, so every field of a finished instance is non-null and never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sydafen.yz.R;
import com.sydafen.yz.weight.CircleImageView;
import com.sydafen.yz.weight.CountDownTextView;
import com.sydafen.yz.weight.CustomTopBar;

/**
 * The constructor is private, so the static inflate and bind methods are the only way to get an
 * instance. As a ViewBinding it hands out its root through getRoot.
 */
public final class ActivityTrainOrderDetailBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout. It is private and can be
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivDividerLine;

  /**
   * Declared as the Material ShapeableImageView. If the layout puts a different view class under
   * this id, bind fails with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ShapeableImageView ivOrderCover;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed as the app's own CircleImageView, so the layout must use that class under this id.
   */
  @NonNull
  public final CircleImageView ivReservedHeroAvatar;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Nothing in this class sets an adapter or a layout manager on it. The code that uses the
   * binding has to attach them before the list shows any rows.
   */
  @NonNull
  public final RecyclerView rvHeroList;

  /**
   * Several bindings look up R.id.topBar. Each one searches only its own root, so the shared id
   * does not make them clash.
   */
  @NonNull
  public final CustomTopBar topBar;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvContinuePayBtn;

  /**
   * Typed as the app's CountDownTextView. Nothing in this class starts or stops it.
   */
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
  public final TextView tvReservedHeroName;

  @NonNull
  public final TextView tvReservedHeroTitle;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainHeroListTitle;

  @NonNull
  public final TextView tvTrainOrderTime;

  @NonNull
  public final TextView tvWriteOffCodeAction;

  @NonNull
  public final TextView tvWriteOffCodeTitle;

  @NonNull
  public final TextView tvWriteOffMethod;

  @NonNull
  public final TextView tvWriteOffMethodTitle;

  /**
   * Takes no checks because bind passes only references it has already tested for null. The
   * parameter order must match the argument order of the new call in bind. Most parameters are
   * TextView, so swapping two in either place still compiles but wires a field to the wrong view.
   */
  private ActivityTrainOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChat,
      @NonNull ImageView ivDividerLine, @NonNull ShapeableImageView ivOrderCover,
      @NonNull ImageView ivPhone, @NonNull CircleImageView ivReservedHeroAvatar,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvHeroList,
      @NonNull CustomTopBar topBar, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvCancelBtn, @NonNull TextView tvContinuePayBtn,
      @NonNull CountDownTextView tvCountdown, @NonNull TextView tvDeleteOrderBtn,
      @NonNull TextView tvOrderInfoTitle, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoTitle, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderShopName, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeTitle, @NonNull TextView tvPaidAmount,
      @NonNull TextView tvPaidAmountTitle, @NonNull TextView tvPaymentTime,
      @NonNull TextView tvPaymentTimeTitle, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberTitle, @NonNull TextView tvRefundBtn,
      @NonNull TextView tvReservedHeroName, @NonNull TextView tvReservedHeroTitle,
      @NonNull TextView tvShopName, @NonNull TextView tvSubjectName, @NonNull TextView tvTitle,
      @NonNull TextView tvTrainHeroListTitle, @NonNull TextView tvTrainOrderTime,
      @NonNull TextView tvWriteOffCodeAction, @NonNull TextView tvWriteOffCodeTitle,
      @NonNull TextView tvWriteOffMethod, @NonNull TextView tvWriteOffMethodTitle) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivDividerLine = ivDividerLine;
    this.ivOrderCover = ivOrderCover;
    this.ivPhone = ivPhone;
    this.ivReservedHeroAvatar = ivReservedHeroAvatar;
    this.llBottom = llBottom;
    this.rvHeroList = rvHeroList;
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
    this.tvReservedHeroName = tvReservedHeroName;
    this.tvReservedHeroTitle = tvReservedHeroTitle;
    this.tvShopName = tvShopName;
    this.tvSubjectName = tvSubjectName;
    this.tvTitle = tvTitle;
    this.tvTrainHeroListTitle = tvTrainHeroListTitle;
    this.tvTrainOrderTime = tvTrainOrderTime;
    this.tvWriteOffCodeAction = tvWriteOffCodeAction;
    this.tvWriteOffCodeTitle = tvWriteOffCodeTitle;
    this.tvWriteOffMethod = tvWriteOffMethod;
    this.tvWriteOffMethodTitle = tvWriteOffMethodTitle;
  }

  /**
   * The return type is narrowed from the View that ViewBinding declares, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater has nothing to derive layout
   * params for the root from.
   */
  @NonNull
  public static ActivityTrainOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityTrainOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the inflater returns the layout's
    // own root rather than the parent, and bind needs that root. A non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_train_order_detail, parent, false);
    if (attachToParent) {
      // The root is attached here, before bind runs. If bind then throws because an id is missing,
      // the view stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these ids, not only one made by inflate. The root itself
   * must be a ConstraintLayout. That cast happens only after all lookups succeed, so a wrong root
   * type shows up as a ClassCastException at the very end.
   */
  @NonNull
  public static ActivityTrainOrderDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block, past the return, to the throw below.
    // That code can only be reached through a break. For example, if the layout lacks tvOrderNo
    // but has every view before it, the lookups stop at tvOrderNo, id still holds R.id.tvOrderNo,
    // and the later views are never searched.
    missingId: {
      id = R.id.ivChat;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id. Its result is cast to the declared type at this assignment.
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
      // If the layout uses a plain ImageView here, the cast to ShapeableImageView fails at this
      // line, before the null check.
      ShapeableImageView ivOrderCover = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCover == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivReservedHeroAvatar;
      // The declared type must be the app's CircleImageView class or a subclass of it.
      CircleImageView ivReservedHeroAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReservedHeroAvatar == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvHeroList;
      RecyclerView rvHeroList = ViewBindings.findChildViewById(rootView, id);
      if (rvHeroList == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The lookup is scoped to rootView, so a topBar in another binding's layout is never matched
      // here.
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
      // The cast to CountDownTextView means a plain TextView in the layout under this id fails
      // here rather than later.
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

      id = R.id.tvRefundBtn;
      TextView tvRefundBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundBtn == null) {
        break missingId;
      }

      id = R.id.tvReservedHeroName;
      TextView tvReservedHeroName = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedHeroName == null) {
        break missingId;
      }

      id = R.id.tvReservedHeroTitle;
      TextView tvReservedHeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedHeroTitle == null) {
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

      id = R.id.tvTrainHeroListTitle;
      TextView tvTrainHeroListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainHeroListTitle == null) {
        break missingId;
      }

      id = R.id.tvTrainOrderTime;
      TextView tvTrainOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainOrderTime == null) {
        break missingId;
      }

      id = R.id.tvWriteOffCodeAction;
      TextView tvWriteOffCodeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffCodeAction == null) {
        break missingId;
      }

      id = R.id.tvWriteOffCodeTitle;
      TextView tvWriteOffCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvWriteOffMethod;
      TextView tvWriteOffMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffMethod == null) {
        break missingId;
      }

      id = R.id.tvWriteOffMethodTitle;
      // This is the last lookup. Adding a view to the layout with an id means adding a field, a
      // constructor parameter, a block like this one and an argument in the call below, all in the
      // same order.
      TextView tvWriteOffMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffMethodTitle == null) {
        break missingId;
      }

      // Every reference is non-null at this point. The arguments must line up one for one with the
      // constructor parameters.
      return new ActivityTrainOrderDetailBinding((ConstraintLayout) rootView, ivChat,
          ivDividerLine, ivOrderCover, ivPhone, ivReservedHeroAvatar, llBottom, rvHeroList, topBar,
          tvAddressDetail, tvCancelBtn, tvContinuePayBtn, tvCountdown, tvDeleteOrderBtn,
          tvOrderInfoTitle, tvOrderNo, tvOrderNoTitle, tvOrderPrice, tvOrderShopName, tvOrderTime,
          tvOrderTimeTitle, tvPaidAmount, tvPaidAmountTitle, tvPaymentTime, tvPaymentTimeTitle,
          tvPhoneNumber, tvPhoneNumberTitle, tvRefundBtn, tvReservedHeroName, tvReservedHeroTitle,
          tvShopName, tvSubjectName, tvTitle, tvTrainHeroListTitle, tvTrainOrderTime,
          tvWriteOffCodeAction, tvWriteOffCodeTitle, tvWriteOffMethod, tvWriteOffMethodTitle);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/tvOrderNo, so the message shows which view was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. The exception type is
    // NullPointerException, so callers that catch other exception types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
