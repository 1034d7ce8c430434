/*
 * Binds the dialog_pay_success_train_seat layout: the inflate overloads create the view tree and
 * pass its root to bind, which resolves thirteen descendant views by id and stores them as public
 * final fields next to the root. Every field is fixed at construction, and getRoot returns the
 * ConstraintLayout that bind was given. A child absent from the tree stops binding with a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

public final class DialogPaySuccessTrainSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * Typed ImageView; the lookup for R.id.line fails with a ClassCastException if the layout puts
   * that id on another kind of view.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHeroName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after confirming every view is present.
   */
  private DialogPaySuccessTrainSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivConfirm,
      @NonNull ImageView line, @NonNull TextView tvAddress, @NonNull TextView tvHeroName,
      @NonNull TextView tvNext, @NonNull TextView tvOrderInfo, @NonNull TextView tvStatus,
      @NonNull TextView tvStore, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvHeroName = tvHeroName;
    this.tvNext = tvNext;
    this.tvOrderInfo = tvOrderInfo;
    this.tvStatus = tvStatus;
    this.tvStore = tvStore;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the returned root is attached to nothing and
   * its XML layout params are not applied.
   */
  @NonNull
  public static DialogPaySuccessTrainSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySuccessTrainSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root itself; attaching, if wanted,
    // happens below.
    View root = inflater.inflate(R.layout.dialog_pay_success_train_seat, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field here is the root itself: all thirteen are searched among descendants. If, say, only
   * tv_store and tv_tip are absent, tv_store is checked first and the message names it.
   */
  @NonNull
  public static DialogPaySuccessTrainSeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id outlives the block so the code after it knows which lookup failed.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_hero_name;
      TextView tvHeroName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails only after
      // every child has been found.
      return new DialogPaySuccessTrainSeatBinding((ConstraintLayout) rootView, ivBg, ivClose,
          ivConfirm, line, tvAddress, tvHeroName, tvNext, tvOrderInfo, tvStatus, tvStore, tvTime,
          tvTip, tvTitle);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
