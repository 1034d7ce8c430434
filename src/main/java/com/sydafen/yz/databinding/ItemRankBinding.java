/*
 * Gives typed access to the eight child views of the item_rank layout, which sits under a
 * ConstraintLayout root. inflate creates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each child by id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. Every field is assigned once in the
 * constructor and never changes afterwards.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sydafen.yz.R;
import com.sydafen.yz.weight.AvatarGroupView;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarGroupView avatarRank;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarGroupView avatarRank,
      @NonNull RoundedImageView ivIcon, @NonNull Guideline line1, @NonNull TextView tvAddress,
      @NonNull TextView tvAvatarName, @NonNull TextView tvHot, @NonNull TextView tvName,
      @NonNull TextView tvRankNum) {
    this.rootView = rootView;
    this.avatarRank = avatarRank;
    this.ivIcon = ivIcon;
    this.line1 = line1;
    this.tvAddress = tvAddress;
    this.tvAvatarName = tvAvatarName;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup runs only if the previous one succeeded. The first null breaks out of the
    // labeled block with id still set to that view's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.avatar_rank;
      AvatarGroupView avatarRank = ViewBindings.findChildViewById(rootView, id);
      if (avatarRank == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tv_avatar_name;
      TextView tvAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarName == null) {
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

      // Reached only when all eight lookups returned views; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ItemRankBinding((ConstraintLayout) rootView, avatarRank, ivIcon, line1, tvAddress,
          tvAvatarName, tvHot, tvName, tvRankNum);
    }
    // Example: if tv_hot is absent, the five lookups before it succeed and id equals R.id.tv_hot.
    // The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
