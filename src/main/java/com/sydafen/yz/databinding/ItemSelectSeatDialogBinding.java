/*
 * Binds the item_select_seat_dialog layout to typed fields: a ConstraintLayout root with a
 * CircleImageView, an ImageView and two TextViews. inflate feeds the new root to bind. bind looks
 * up four children in a fixed order and throws a NullPointerException naming the first missing id,
 * so no instance exists without all of them.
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

public final class ItemSelectSeatDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root into it instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSelectConfirm;

  @NonNull
  public final TextView tvHeroName;

  @NonNull
  public final TextView tvUserName;

  private ItemSelectSeatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivSelectConfirm, @NonNull TextView tvHeroName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivHead = ivHead;
    this.ivSelectConfirm = ivSelectConfirm;
    this.tvHeroName = tvHeroName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root instead of parent. Attaching, when
    // asked for, is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_seat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSeatDialogBinding bind(@NonNull View rootView) {
    // The cast precedes the lookups, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing child is reported. findChildViewById only searches
    // under the root.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_select_confirm;
      ImageView ivSelectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hero_name;
      TextView tvHeroName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemSelectSeatDialogBinding((ConstraintLayout) rootView, clContent, ivHead,
          ivSelectConfirm, tvHeroName, tvUserName);
    }
    // Example: with iv_head and iv_select_confirm present but tv_hero_name absent, id here is
    // R.id.tv_hero_name and tv_user_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
