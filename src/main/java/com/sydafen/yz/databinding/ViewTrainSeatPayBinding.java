/*
 * Gives typed access to the view_train_seat_pay layout's three ConstraintLayout rows, three check
 * images and four text views including a title. inflate places the layout's views directly into
 * the caller's parent and binds that parent as root, so the parent must already exist and is the
 * container the views end up in. bind looks up ten ids in a fixed order and builds the binding
 * only if all are found; otherwise it reports the first missing id.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

public final class ViewTrainSeatPayBinding implements ViewBinding {
  /**
   * Set to the parent given to inflate, or to whatever view is passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAlipayCheck;

  @NonNull
  public final ImageView ivBalanceCheck;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final ConstraintLayout llAlipay;

  @NonNull
  public final ConstraintLayout llBalancePay;

  @NonNull
  public final ConstraintLayout llWechatPay;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBalancePay;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Private so instances come only from bind, which has found every argument under rootView before
   * calling it.
   */
  private ViewTrainSeatPayBinding(@NonNull View rootView, @NonNull ImageView ivAlipayCheck,
      @NonNull ImageView ivBalanceCheck, @NonNull ImageView ivWechatCheck,
      @NonNull ConstraintLayout llAlipay, @NonNull ConstraintLayout llBalancePay,
      @NonNull ConstraintLayout llWechatPay, @NonNull TextView tvAlipay,
      @NonNull TextView tvBalancePay, @NonNull TextView tvPayTitle,
      @NonNull TextView tvWechatPay) {
    this.rootView = rootView;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivBalanceCheck = ivBalanceCheck;
    this.ivWechatCheck = ivWechatCheck;
    this.llAlipay = llAlipay;
    this.llBalancePay = llBalancePay;
    this.llWechatPay = llWechatPay;
    this.tvAlipay = tvAlipay;
    this.tvBalancePay = tvBalancePay;
    this.tvPayTitle = tvPayTitle;
    this.tvWechatPay = tvWechatPay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainSeatPayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without this check a null parent would reach bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent; parent, not the inflater's return value, is what
    // bind searches.
    inflater.inflate(R.layout.view_train_seat_pay, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTrainSeatPayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single exit for failures: every failed lookup breaks out with
    // id still set to the id just tried.
    missingId: {
      id = R.id.ivAlipayCheck;
      ImageView ivAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayCheck == null) {
        break missingId;
      }

      id = R.id.ivBalanceCheck;
      ImageView ivBalanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceCheck == null) {
        break missingId;
      }

      id = R.id.ivWechatCheck;
      ImageView ivWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCheck == null) {
        break missingId;
      }

      // Row lookups come after all three check images, so a layout missing both ivWechatCheck and
      // llAlipay reports ivWechatCheck.
      id = R.id.llAlipay;
      ConstraintLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.llBalancePay;
      ConstraintLayout llBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (llBalancePay == null) {
        break missingId;
      }

      id = R.id.llWechatPay;
      ConstraintLayout llWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatPay == null) {
        break missingId;
      }

      id = R.id.tvAlipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tvBalancePay;
      TextView tvBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePay == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tvWechatPay;
      TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      return new ViewTrainSeatPayBinding(rootView, ivAlipayCheck, ivBalanceCheck, ivWechatCheck,
          llAlipay, llBalancePay, llWechatPay, tvAlipay, tvBalancePay, tvPayTitle, tvWechatPay);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and itself throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
