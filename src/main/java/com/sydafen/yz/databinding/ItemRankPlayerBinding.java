/*
 * Binds the item_rank_player layout: a ConstraintLayout root with nine required children,
 * including two ImageViews and a user-level TextView. inflate builds the view tree from the layout
 * resource and adds it to a parent only on request. It then passes the root to bind, which
 * resolves the children one by one and stores them in final fields. If any child is absent, bind
 * throws instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sydafen.yz.R;

public final class ItemRankPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipBgHead;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvUserLevel;

  private ItemRankPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull ImageView ivVipBg, @NonNull ImageView ivVipBgHead,
      @NonNull Guideline line1, @NonNull TextView tvAddress, @NonNull TextView tvHot,
      @NonNull TextView tvName, @NonNull TextView tvRankNum, @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivVipBg = ivVipBg;
    this.ivVipBgHead = ivVipBgHead;
    this.line1 = line1;
    this.tvAddress = tvAddress;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvUserLevel = tvUserLevel;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_player, parent, false);
    // attachToParent true requires a non-null parent; otherwise this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the freshly inflated tree means a layout missing any of the nine ids fails
    // right away, not on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ItemRankPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order of the constructor's parameters. A null result jumps past the
    // return with id naming the view just searched for, so the error always reports the earliest
    // missing child.
    missingId: {
      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      // findChildViewById searches below rootView, so these ids must belong to descendants of the
      // root, not to the root itself.
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg_head;
      ImageView ivVipBgHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBgHead == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ItemRankPlayerBinding((ConstraintLayout) rootView, ivIcon, ivVipBg, ivVipBgHead,
          line1, tvAddress, tvHot, tvName, tvRankNum, tvUserLevel);
    }
    // Example: if iv_vip_bg_head is missing, iv_icon and iv_vip_bg were found and id holds
    // R.id.iv_vip_bg_head. getResourceName turns that id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
