/*
 * Binds the dialog_gift layout to typed references for its fourteen child views under a
 * LinearLayout root. Callers either go through an inflate overload, which ends in bind, or pass an
 * already inflated root straight to bind. bind looks up every view by id in a fixed order and
 * builds the object only when all are found, so each public field is set once and holds a non-null
 * view. The first view that is not found stops the lookup and raises a NullPointerException naming
 * that view's resource id.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sydafen.yz.R;
import com.sydafen.yz.weight.CircleImageView;

public final class DialogGiftBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private so callers reach it only
   * through that typed accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final CircleImageView ivTargetAvatar;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llQuantityBtn;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * Declared as CheckBox, so the view under switch_effect must be a CheckBox or subclass; any
   * other widget fails with ClassCastException at its assignment in bind, since the generic lookup
   * casts there.
   */
  @NonNull
  public final CheckBox switchEffect;

  @NonNull
  public final TabLayout tabLayoutIndicator;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvEffectStatus;

  @NonNull
  public final TextView tvGiftTo;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTargetName;

  /**
   * Typed as plain View, so bind accepts any widget class under v_point.
   */
  @NonNull
  public final View vPoint;

  @NonNull
  public final ViewPager2 vpGifts;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing.
   */
  private DialogGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull CircleImageView ivTargetAvatar, @NonNull LinearLayout llQuantity,
      @NonNull LinearLayout llQuantityBtn, @NonNull RecyclerView rvUsers,
      @NonNull CheckBox switchEffect, @NonNull TabLayout tabLayoutIndicator,
      @NonNull TextView tvDiamondCount, @NonNull TextView tvEffectStatus,
      @NonNull TextView tvGiftTo, @NonNull TextView tvQuantity, @NonNull TextView tvTargetName,
      @NonNull View vPoint, @NonNull ViewPager2 vpGifts) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivTargetAvatar = ivTargetAvatar;
    this.llQuantity = llQuantity;
    this.llQuantityBtn = llQuantityBtn;
    this.rvUsers = rvUsers;
    this.switchEffect = switchEffect;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.tvDiamondCount = tvDiamondCount;
    this.tvEffectStatus = tvEffectStatus;
    this.tvGiftTo = tvGiftTo;
    this.tvQuantity = tvQuantity;
    this.tvTargetName = tvTargetName;
    this.vPoint = vPoint;
    this.vpGifts = vpGifts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params, so the returned root carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: a non-null parent still supplies
    // layout params, and the manual attach below keeps the returned view as the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the layout root after any attach, so lookups stay inside this layout and do
    // not reach the parent's other children.
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookup order decides which id is reported when several views are missing: for a layout
    // lacking both tv_quantity and vp_gifts, the block breaks at tv_quantity and only that name
    // appears in the error.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.iv_target_avatar;
      CircleImageView ivTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetAvatar == null) {
        break missingId;
      }

      id = R.id.ll_quantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.ll_quantity_btn;
      LinearLayout llQuantityBtn = ViewBindings.findChildViewById(rootView, id);
      if (llQuantityBtn == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.switch_effect;
      CheckBox switchEffect = ViewBindings.findChildViewById(rootView, id);
      if (switchEffect == null) {
        break missingId;
      }

      id = R.id.tabLayoutIndicator;
      TabLayout tabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_effect_status;
      TextView tvEffectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectStatus == null) {
        break missingId;
      }

      id = R.id.tv_gift_to;
      TextView tvGiftTo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTo == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      id = R.id.vp_gifts;
      ViewPager2 vpGifts = ViewBindings.findChildViewById(rootView, id);
      if (vpGifts == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the root to be a
      // LinearLayout; a root of another class throws ClassCastException here.
      return new DialogGiftBinding((LinearLayout) rootView, btnSend, ivTargetAvatar, llQuantity,
          llQuantityBtn, rvUsers, switchEffect, tabLayoutIndicator, tvDiamondCount, tvEffectStatus,
          tvGiftTo, tvQuantity, tvTargetName, vPoint, vpGifts);
    }
    // id still holds the last value assigned before the break, which is the missing view's;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
