/*
 * Binds the item_rank_top3_player layout to typed fields. The layout has a ConstraintLayout root
 * holding three parallel sets of views numbered 1 to 3, plus one tvRule text view. inflate builds
 * the view tree and passes its root to bind; callers that already have a root can call bind
 * directly. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Only a complete set reaches the private constructor, so an
 * instance never exists with a missing view.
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

public final class ItemRankTop3PlayerBinding implements ViewBinding {
  /**
   * The view bind was given. getRoot returns this object unchanged, and every public field was
   * found by searching beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in triples. The suffix 1, 2 or 3 matches the _1, _2 or _3 ending of the id bind
   * reads them from, so one slot's views are the ones sharing a suffix across bgRank, ivRank,
   * ivVipBg, ivVipBgHead, tvRankN and tvUserLevel.
   */
  @NonNull
  public final ImageView bgRank1;

  @NonNull
  public final ImageView bgRank2;

  @NonNull
  public final ImageView bgRank3;

  /**
   * Typed as the makeramen RoundedImageView, not a plain ImageView. The views at iv_rank_1 to
   * iv_rank_3 must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivRank1;

  @NonNull
  public final RoundedImageView ivRank2;

  @NonNull
  public final RoundedImageView ivRank3;

  @NonNull
  public final ImageView ivVipBg1;

  @NonNull
  public final ImageView ivVipBg2;

  @NonNull
  public final ImageView ivVipBg3;

  @NonNull
  public final ImageView ivVipBgHead1;

  @NonNull
  public final ImageView ivVipBgHead2;

  @NonNull
  public final ImageView ivVipBgHead3;

  @NonNull
  public final TextView tvRank1Address;

  @NonNull
  public final TextView tvRank1Hot;

  @NonNull
  public final TextView tvRank1Name;

  @NonNull
  public final TextView tvRank2Address;

  @NonNull
  public final TextView tvRank2Hot;

  @NonNull
  public final TextView tvRank2Name;

  @NonNull
  public final TextView tvRank3Address;

  @NonNull
  public final TextView tvRank3Hot;

  @NonNull
  public final TextView tvRank3Name;

  /**
   * The only child with no numbered counterpart. bind looks it up after the three rank text
   * triples and before the user-level views.
   */
  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvUserLevel1;

  @NonNull
  public final TextView tvUserLevel2;

  @NonNull
  public final TextView tvUserLevel3;

  private ItemRankTop3PlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgRank1,
      @NonNull ImageView bgRank2, @NonNull ImageView bgRank3, @NonNull RoundedImageView ivRank1,
      @NonNull RoundedImageView ivRank2, @NonNull RoundedImageView ivRank3,
      @NonNull ImageView ivVipBg1, @NonNull ImageView ivVipBg2, @NonNull ImageView ivVipBg3,
      @NonNull ImageView ivVipBgHead1, @NonNull ImageView ivVipBgHead2,
      @NonNull ImageView ivVipBgHead3, @NonNull TextView tvRank1Address,
      @NonNull TextView tvRank1Hot, @NonNull TextView tvRank1Name,
      @NonNull TextView tvRank2Address, @NonNull TextView tvRank2Hot, @NonNull TextView tvRank2Name,
      @NonNull TextView tvRank3Address, @NonNull TextView tvRank3Hot, @NonNull TextView tvRank3Name,
      @NonNull TextView tvRule, @NonNull TextView tvUserLevel1, @NonNull TextView tvUserLevel2,
      @NonNull TextView tvUserLevel3) {
    this.rootView = rootView;
    this.bgRank1 = bgRank1;
    this.bgRank2 = bgRank2;
    this.bgRank3 = bgRank3;
    this.ivRank1 = ivRank1;
    this.ivRank2 = ivRank2;
    this.ivRank3 = ivRank3;
    this.ivVipBg1 = ivVipBg1;
    this.ivVipBg2 = ivVipBg2;
    this.ivVipBg3 = ivVipBg3;
    this.ivVipBgHead1 = ivVipBgHead1;
    this.ivVipBgHead2 = ivVipBgHead2;
    this.ivVipBgHead3 = ivVipBgHead3;
    this.tvRank1Address = tvRank1Address;
    this.tvRank1Hot = tvRank1Hot;
    this.tvRank1Name = tvRank1Name;
    this.tvRank2Address = tvRank2Address;
    this.tvRank2Hot = tvRank2Hot;
    this.tvRank2Name = tvRank2Name;
    this.tvRank3Address = tvRank3Address;
    this.tvRank3Hot = tvRank3Hot;
    this.tvRank3Name = tvRank3Name;
    this.tvRule = tvRule;
    this.tvUserLevel1 = tvUserLevel1;
    this.tvUserLevel2 = tvUserLevel2;
    this.tvUserLevel3 = tvUserLevel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no layout params for the root from its XML; a
   * container the root is later added to supplies its own defaults.
   */
  @NonNull
  public static ItemRankTop3PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTop3PlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only lets the inflater build the root's layout
    // params, and inflate therefore returns the new root rather than parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.item_rank_top3_player, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView. The root is
    // added before bind checks its children, so if bind then throws, the root stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTop3PlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // nothing matches. id is set before each call, so at any break it holds the id just tried.
      // Example: with bg_rank_1 and bg_rank_2 present but bg_rank_3 absent, id ends as
      // R.id.bg_rank_3 and no later id is checked.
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

      id = R.id.iv_vip_bg_1;
      ImageView ivVipBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg_2;
      ImageView ivVipBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg2 == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg_3;
      ImageView ivVipBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg3 == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg_head_1;
      ImageView ivVipBgHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBgHead1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg_head_2;
      ImageView ivVipBgHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBgHead2 == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg_head_3;
      ImageView ivVipBgHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBgHead3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_1_address;
      TextView tvRank1Address = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1Address == null) {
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

      id = R.id.tv_rank_2_address;
      TextView tvRank2Address = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2Address == null) {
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

      id = R.id.tv_rank_3_address;
      TextView tvRank3Address = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3Address == null) {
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

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_user_level_1;
      TextView tvUserLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_user_level_2;
      TextView tvUserLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel2 == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all 25 locals are non-null.
      id = R.id.tv_user_level_3;
      TextView tvUserLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel3 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise. It runs
      // only after every lookup succeeded, so a root that is both the wrong type and missing a
      // child reports the missing id.
      return new ItemRankTop3PlayerBinding((ConstraintLayout) rootView, bgRank1, bgRank2, bgRank3,
          ivRank1, ivRank2, ivRank3, ivVipBg1, ivVipBg2, ivVipBg3, ivVipBgHead1, ivVipBgHead2,
          ivVipBgHead3, tvRank1Address, tvRank1Hot, tvRank1Name, tvRank2Address, tvRank2Hot,
          tvRank2Name, tvRank3Address, tvRank3Hot, tvRank3Name, tvRule, tvUserLevel1, tvUserLevel2,
          tvUserLevel3);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
