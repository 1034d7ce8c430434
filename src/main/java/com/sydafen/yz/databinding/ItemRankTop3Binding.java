/*
 * Binds the item_rank_top3 layout, which has three numbered groups of views plus a rule text, all
 * under a ConstraintLayout root. inflate creates the tree from the layout resource, optionally
 * adds it to a parent, and always hands the root to bind. bind resolves 22 children by id,
 * strictly in order, and constructs the binding only when every one is present. The first absent
 * id ends the search and is reported by resource name in a NullPointerException, so callers never
 * see a binding with a null field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sydafen.yz.R;
import com.sydafen.yz.weight.AvatarGroupView;

public final class ItemRankTop3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One AvatarGroupView per numbered slot; the suffixes 1, 2 and 3 line up across the avatar,
   * background, image and text fields.
   */
  @NonNull
  public final AvatarGroupView avatarRank1;

  @NonNull
  public final AvatarGroupView avatarRank2;

  @NonNull
  public final AvatarGroupView avatarRank3;

  /**
   * Background ImageViews for slots 1 to 3, looked up under the ids bg_rank_1 to bg_rank_3.
   */
  @NonNull
  public final ImageView bgRank1;

  @NonNull
  public final ImageView bgRank2;

  @NonNull
  public final ImageView bgRank3;

  /**
   * Rounded image views for slots 1 to 3, matched to iv_rank_1 to iv_rank_3.
   */
  @NonNull
  public final RoundedImageView ivRank1;

  @NonNull
  public final RoundedImageView ivRank2;

  @NonNull
  public final RoundedImageView ivRank3;

  /**
   * Each slot has four TextViews (city, hot, name, roles), bound to ids of the form tv_rank_N_city
   * and so on.
   */
  @NonNull
  public final TextView tvRank1City;

  @NonNull
  public final TextView tvRank1Hot;

  @NonNull
  public final TextView tvRank1Name;

  @NonNull
  public final TextView tvRank1Roles;

  @NonNull
  public final TextView tvRank2City;

  @NonNull
  public final TextView tvRank2Hot;

  @NonNull
  public final TextView tvRank2Name;

  @NonNull
  public final TextView tvRank2Roles;

  @NonNull
  public final TextView tvRank3City;

  @NonNull
  public final TextView tvRank3Hot;

  @NonNull
  public final TextView tvRank3Name;

  @NonNull
  public final TextView tvRank3Roles;

  /**
   * Single TextView outside the numbered slots; it is the last view bind looks up.
   */
  @NonNull
  public final TextView tvRule;

  private ItemRankTop3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarGroupView avatarRank1, @NonNull AvatarGroupView avatarRank2,
      @NonNull AvatarGroupView avatarRank3, @NonNull ImageView bgRank1, @NonNull ImageView bgRank2,
      @NonNull ImageView bgRank3, @NonNull RoundedImageView ivRank1,
      @NonNull RoundedImageView ivRank2, @NonNull RoundedImageView ivRank3,
      @NonNull TextView tvRank1City, @NonNull TextView tvRank1Hot,
      @NonNull TextView tvRank1Name, @NonNull TextView tvRank1Roles,
      @NonNull TextView tvRank2City, @NonNull TextView tvRank2Hot,
      @NonNull TextView tvRank2Name, @NonNull TextView tvRank2Roles,
      @NonNull TextView tvRank3City, @NonNull TextView tvRank3Hot,
      @NonNull TextView tvRank3Name, @NonNull TextView tvRank3Roles, @NonNull TextView tvRule) {
    // Only bind calls this constructor, after every lookup has succeeded, so each field is
    // non-null for the binding's whole life.
    this.rootView = rootView;
    this.avatarRank1 = avatarRank1;
    this.avatarRank2 = avatarRank2;
    this.avatarRank3 = avatarRank3;
    this.bgRank1 = bgRank1;
    this.bgRank2 = bgRank2;
    this.bgRank3 = bgRank3;
    this.ivRank1 = ivRank1;
    this.ivRank2 = ivRank2;
    this.ivRank3 = ivRank3;
    this.tvRank1City = tvRank1City;
    this.tvRank1Hot = tvRank1Hot;
    this.tvRank1Name = tvRank1Name;
    this.tvRank1Roles = tvRank1Roles;
    this.tvRank2City = tvRank2City;
    this.tvRank2Hot = tvRank2Hot;
    this.tvRank2Name = tvRank2Name;
    this.tvRank2Roles = tvRank2Roles;
    this.tvRank3City = tvRank3City;
    this.tvRank3Hot = tvRank3Hot;
    this.tvRank3Name = tvRank3Name;
    this.tvRank3Roles = tvRank3Roles;
    this.tvRule = tvRule;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_top3, parent, false);
    // With attachToParent true a null parent throws NullPointerException; with false the parent,
    // if given, only shapes the inflated layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTop3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups form one chain inside a labeled block. Any null result breaks out with id set to
    // the failing view's id, skipping every lookup after it, so at most one missing id is reported
    // per call.
    missingId: {
      id = R.id.avatar_rank1;
      AvatarGroupView avatarRank1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarRank1 == null) {
        break missingId;
      }

      id = R.id.avatar_rank2;
      AvatarGroupView avatarRank2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarRank2 == null) {
        break missingId;
      }

      id = R.id.avatar_rank3;
      AvatarGroupView avatarRank3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarRank3 == null) {
        break missingId;
      }

      // Ids for background and image views carry an underscore before the digit, unlike
      // avatar_rank1 to avatar_rank3, so renaming in the layout must keep these exact spellings.
      id = R.id.bg_rank_1;
      ImageView bgRank1 = ViewBindings.findChildViewById(rootView, id);
      if (bgRank1 == null) {
        break missingId;
      }

      id = R.id.bg_rank_2;
      ImageView bgRank2 = ViewBindings.findChildViewById(rootView, id);
      if (bgRank2 == null) {
        break missingId;
      }

      id = R.id.bg_rank_3;
      ImageView bgRank3 = ViewBindings.findChildViewById(rootView, id);
      if (bgRank3 == null) {
        break missingId;
      }

      id = R.id.iv_rank_1;
      RoundedImageView ivRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_2;
      RoundedImageView ivRank2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_3;
      RoundedImageView ivRank3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank3 == null) {
        break missingId;
      }

      // The twelve slot text lookups go slot by slot, each in the order city, hot, name, roles.
      id = R.id.tv_rank_1_city;
      TextView tvRank1City = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1City == null) {
        break missingId;
      }

      id = R.id.tv_rank_1_hot;
      TextView tvRank1Hot = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1Hot == null) {
        break missingId;
      }

      id = R.id.tv_rank_1_name;
      TextView tvRank1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1Name == null) {
        break missingId;
      }

      id = R.id.tv_rank_1_roles;
      TextView tvRank1Roles = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1Roles == null) {
        break missingId;
      }

      id = R.id.tv_rank_2_city;
      TextView tvRank2City = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2City == null) {
        break missingId;
      }

      id = R.id.tv_rank_2_hot;
      TextView tvRank2Hot = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2Hot == null) {
        break missingId;
      }

      id = R.id.tv_rank_2_name;
      TextView tvRank2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2Name == null) {
        break missingId;
      }

      id = R.id.tv_rank_2_roles;
      TextView tvRank2Roles = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2Roles == null) {
        break missingId;
      }

      id = R.id.tv_rank_3_city;
      TextView tvRank3City = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3City == null) {
        break missingId;
      }

      id = R.id.tv_rank_3_hot;
      TextView tvRank3Hot = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3Hot == null) {
        break missingId;
      }

      id = R.id.tv_rank_3_name;
      TextView tvRank3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3Name == null) {
        break missingId;
      }

      id = R.id.tv_rank_3_roles;
      TextView tvRank3Roles = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3Roles == null) {
        break missingId;
      }

      // tv_rule is checked last, so if it is the only missing view, all 21 earlier lookups still
      // run before the error.
      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ItemRankTop3Binding((ConstraintLayout) rootView, avatarRank1, avatarRank2,
          avatarRank3, bgRank1, bgRank2, bgRank3, ivRank1, ivRank2, ivRank3, tvRank1City, tvRank1Hot,
          tvRank1Name, tvRank1Roles, tvRank2City, tvRank2Hot, tvRank2Name, tvRank2Roles, tvRank3City,
          tvRank3Hot, tvRank3Name, tvRank3Roles, tvRule);
    }
    // Example: if tv_rank_2_hot is missing, the first 14 lookups succeed and id holds
    // R.id.tv_rank_2_hot. The exception message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
