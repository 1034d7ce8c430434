/*
 * Binds the seat-row layout item_train_order_detail_seat to typed fields. Either inflate method
 * builds the view tree and passes its root to bind, which looks up every required child by id and
 * stops at the first one that is absent. Callers use getRoot for the row and the public fields to
 * show the head image, sex icon, VIP backgrounds and the name, level and hero texts. clContent is
 * not a separate child: it is the same ConstraintLayout object as the root.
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
import com.sydafen.yz.weight.CircleImageView;

public final class ItemTrainOrderDetailSeatBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so a layout whose root
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the cast root in bind, not from a child lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipBgHead;

  @NonNull
  public final TextView tvHeroName;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  private ItemTrainOrderDetailSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivSex, @NonNull ImageView ivVipBg, @NonNull ImageView ivVipBgHead,
      @NonNull TextView tvHeroName, @NonNull TextView tvUserLevel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.ivVipBg = ivVipBg;
    this.ivVipBgHead = ivVipBgHead;
    this.tvHeroName = tvHeroName;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainOrderDetailSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainOrderDetailSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than parent.
    // parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_train_order_detail_seat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainOrderDetailSeatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that was not found.
    // For example, if iv_head is found but iv_sex is not, the message names iv_sex and the later
    // ids are never checked.
    missingId: {
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_head;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing matches.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg_head;
      ImageView ivVipBgHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBgHead == null) {
        break missingId;
      }

      id = R.id.tv_hero_name;
      TextView tvHeroName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroName == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemTrainOrderDetailSeatBinding((ConstraintLayout) rootView, clContent, ivHead,
          ivSex, ivVipBg, ivVipBgHead, tvHeroName, tvUserLevel, tvUserName);
    }
    // getResourceName turns the int id into a name of the form package:id/iv_sex, which identifies
    // the missing view in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
