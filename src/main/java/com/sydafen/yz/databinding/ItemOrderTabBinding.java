/*
 * Binds the order row layout's four text views (info, price, status, time) to typed fields.
 * inflate inflates the layout and passes its root to bind. bind checks the children in that fixed
 * order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException with the resource name of the first absent ID. The fields never hold null
 * once a binding exists.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

/**
 * Holds the views of item_order_tab that carry an ID.
 */
public final class ItemOrderTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  private ItemOrderTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the inflater returns the row's root and not the parent.
    // The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_order_tab, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit: any lookup that returns null jumps past the return
    // with id naming that view.
    missingId: {
      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails with a
      // ClassCastException instead of the missing-view message.
      return new ItemOrderTabBinding((ConstraintLayout) rootView, tvOrderInfo, tvOrderPrice,
          tvOrderStatus, tvOrderTime);
    }
    // For example, if tv_order_price and tv_order_time are both missing, the lookup stops at price
    // and only tv_order_price appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
