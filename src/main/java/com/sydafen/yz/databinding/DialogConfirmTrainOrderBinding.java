/*
 * Gives typed access to the dialog_confirm_train_order views: the confirm-pay button, a
 * TrainPayTypeView, a close image, a RecyclerView, and the price, shop, subject-name and time
 * texts. inflate creates the tree without attaching, attaches it if asked, and then binds. bind
 * resolves the eight children in a fixed order and constructs the instance only when every one is
 * present. No view is configured here, so the list contents and the TrainPayTypeView state are set
 * by the caller.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;
import com.sydafen.yz.weight.TrainPayTypeView;

/**
 * Holds the views of dialog_confirm_train_order that carry an ID.
 */
public final class DialogConfirmTrainOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirmPay;

  /**
   * Held as the custom TrainPayTypeView, so its own methods can be called directly without a cast.
   */
  @NonNull
  public final TrainPayTypeView clPayType;

  @NonNull
  public final ImageView ivClose;

  /**
   * The list is handed over bare. Nothing here assigns its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvHero;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTime;

  private DialogConfirmTrainOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirmPay, @NonNull TrainPayTypeView clPayType,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvHero, @NonNull TextView tvPrice,
      @NonNull TextView tvShop, @NonNull TextView tvSubjectName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.clPayType = clPayType;
    this.ivClose = ivClose;
    this.rvHero = rvHero;
    this.tvPrice = tvPrice;
    this.tvShop = tvShop;
    this.tvSubjectName = tvSubjectName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTrainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTrainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the adding happens by hand in the next step.
    View root = inflater.inflate(R.layout.dialog_confirm_train_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTrainOrderBinding bind(@NonNull View rootView) {
    // Eight lookups follow in this order. For example, if tvShop and tvTime are both missing, the
    // break happens at tvShop and only tvShop is reported.
    int id;
    missingId: {
      id = R.id.btnConfirmPay;
      TextView btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.clPayType;
      // The view under clPayType must be a TrainPayTypeView. A plain ConstraintLayout with this ID
      // throws ClassCastException here instead of being treated as missing.
      TrainPayTypeView clPayType = ViewBindings.findChildViewById(rootView, id);
      if (clPayType == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvHero;
      RecyclerView rvHero = ViewBindings.findChildViewById(rootView, id);
      if (rvHero == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field.
      // Reordering one side alone would pair views with the wrong fields where their types match.
      return new DialogConfirmTrainOrderBinding((ConstraintLayout) rootView, btnConfirmPay,
          clPayType, ivClose, rvHero, tvPrice, tvShop, tvSubjectName, tvTime);
    }
    // Only the first missing ID in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
