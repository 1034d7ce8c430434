/*
 * Binds the item_train_detail layout to typed fields. The layout is a ConstraintLayout root with
 * an ImageView, a StackedAvatarView and six TextViews. inflate builds the tree and passes its root
 * to bind. bind casts the root, then looks up each child by id in field order and throws a
 * NullPointerException naming the first id it cannot find. Only a fully resolved set reaches the
 * private constructor, so every field of a returned binding refers to a view.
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
import com.sydafen.yz.weight.StackedAvatarView;

public final class ItemTrainDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root into it rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Looked up by R.id.stackedAvatarView, the one id here not written in underscore form. If the
   * view at that id is another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StackedAvatarView stackedAvatarView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTrainHeroRemained;

  @NonNull
  public final TextView tvTrainStatus;

  @NonNull
  public final TextView tvTrainTime;

  @NonNull
  public final TextView tvTrainTitle1;

  @NonNull
  public final TextView tvTrainTitle2;

  private ItemTrainDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivIcon,
      @NonNull StackedAvatarView stackedAvatarView, @NonNull TextView tvBuy,
      @NonNull TextView tvTrainHeroRemained, @NonNull TextView tvTrainStatus,
      @NonNull TextView tvTrainTime, @NonNull TextView tvTrainTitle1,
      @NonNull TextView tvTrainTitle2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.stackedAvatarView = stackedAvatarView;
    this.tvBuy = tvBuy;
    this.tvTrainHeroRemained = tvTrainHeroRemained;
    this.tvTrainStatus = tvTrainStatus;
    this.tvTrainTime = tvTrainTime;
    this.tvTrainTitle1 = tvTrainTitle1;
    this.tvTrainTitle2 = tvTrainTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root instead of parent. Attaching, when
    // asked for, is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_train_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainDetailBinding bind(@NonNull View rootView) {
    // The cast precedes the lookups, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing child is reported.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches only under rootView and returns null on no match. Setting id
      // before each call keeps it equal to the id of whichever lookup breaks.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.stackedAvatarView;
      StackedAvatarView stackedAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (stackedAvatarView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_train_hero_remained;
      TextView tvTrainHeroRemained = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainHeroRemained == null) {
        break missingId;
      }

      id = R.id.tv_train_status;
      TextView tvTrainStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainStatus == null) {
        break missingId;
      }

      id = R.id.tv_train_time;
      TextView tvTrainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTime == null) {
        break missingId;
      }

      id = R.id.tv_train_title_1;
      TextView tvTrainTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_train_title_2;
      TextView tvTrainTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTitle2 == null) {
        break missingId;
      }

      return new ItemTrainDetailBinding((ConstraintLayout) rootView, clContent, ivIcon,
          stackedAvatarView, tvBuy, tvTrainHeroRemained, tvTrainStatus, tvTrainTime, tvTrainTitle1,
          tvTrainTitle2);
    }
    // Example: if the first five lookups succeed but tv_train_time is absent, id is
    // R.id.tv_train_time, so the message names it and the two title views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
