/*
 * Gives typed access to the thirteen ID-carrying views of the fragment_mine layout. These are a
 * nested container, two images, three MenuItemView rows, six texts and a plain View. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks the children up in a fixed
 * order and stops at the first one missing. It builds the instance only when all thirteen are
 * present, and the instance keeps nothing but these final references and the root.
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
import com.sydafen.yz.weight.MenuItemView;

/**
 * Holds the views of fragment_mine that carry an ID.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * For a fragment, this root is what onCreateView returns via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the root, separate from the root itself; bind looks it up as a
   * child and does not use the cast.
   */
  @NonNull
  public final ConstraintLayout clBot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  /**
   * mOrder, mService and mSetting are held as MenuItemView, so the layout must use that class for
   * all three.
   */
  @NonNull
  public final MenuItemView mOrder;

  @NonNull
  public final MenuItemView mService;

  @NonNull
  public final MenuItemView mSetting;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalanceNum;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVerifiedGo;

  /**
   * Typed only as View, so any widget kind under v_head is accepted; only its absence makes bind
   * throw.
   */
  @NonNull
  public final View vHead;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBot,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull MenuItemView mOrder,
      @NonNull MenuItemView mService, @NonNull MenuItemView mSetting, @NonNull TextView tvAddress,
      @NonNull TextView tvBalanceNum, @NonNull TextView tvBuy, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvVerifiedGo, @NonNull View vHead) {
    this.rootView = rootView;
    this.clBot = clBot;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.mOrder = mOrder;
    this.mService = mService;
    this.mSetting = mSetting;
    this.tvAddress = tvAddress;
    this.tvBalanceNum = tvBalanceNum;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvVerifiedGo = tvVerifiedGo;
    this.vHead = vHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Fragments usually call the three-argument overload with their container and false instead.
    // This overload leaves the root without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView below is the only place
    // the root gets attached.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Thirteen lookups run in field order. Each null jumps straight to the throw, so later views
      // are not searched at all.
      id = R.id.cl_bot;
      ConstraintLayout clBot = ViewBindings.findChildViewById(rootView, id);
      if (clBot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.m_order;
      MenuItemView mOrder = ViewBindings.findChildViewById(rootView, id);
      if (mOrder == null) {
        break missingId;
      }

      id = R.id.m_service;
      MenuItemView mService = ViewBindings.findChildViewById(rootView, id);
      if (mService == null) {
        break missingId;
      }

      id = R.id.m_setting;
      MenuItemView mSetting = ViewBindings.findChildViewById(rootView, id);
      if (mSetting == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_balance_num;
      TextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_verified_go;
      TextView tvVerifiedGo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedGo == null) {
        break missingId;
      }

      id = R.id.v_head;
      // Assigning to View makes no type demand, so this step can fail only on absence, never with
      // ClassCastException.
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }

      // Only the root is cast. The thirteen children already have their types from the typed
      // assignments above.
      return new FragmentMineBinding((ConstraintLayout) rootView, clBot, ivClose, ivHead, mOrder,
          mService, mSetting, tvAddress, tvBalanceNum, tvBuy, tvName, tvPhone, tvVerifiedGo, vHead);
    }
    // For example, a layout lacking tv_phone but holding every earlier view yields a name ending
    // in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
