/*
 * Binds view_animation_gift, a ConstraintLayout holding a GiftAnimLayout, a nested
 * ConstraintLayout giftTop, the gift icon, a round head image and the gift name, count and
 * sender-name texts. inflate builds the tree and passes it to bind. bind resolves the seven
 * children in declaration order and throws with the first missing id. Unlike the seat row, no
 * field aliases the root here: giftTop is a real child found by id.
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
import com.sydafen.yz.weight.giftAnimation.GiftAnimLayout;

public final class ViewAnimationGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container found by the giftLayout id; its type comes from the layout and is cast on
   * lookup.
   */
  @NonNull
  public final GiftAnimLayout giftLayout;

  @NonNull
  public final ConstraintLayout giftTop;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvName;

  private ViewAnimationGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull GiftAnimLayout giftLayout, @NonNull ConstraintLayout giftTop,
      @NonNull ImageView ivGiftIcon, @NonNull CircleImageView ivHead,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
    this.giftTop = giftTop;
    this.ivGiftIcon = ivGiftIcon;
    this.ivHead = ivHead;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimationGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnimationGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root for bind. Attaching happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_animation_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnimationGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each id is assigned before its lookup, so on break id still names the failing child. For
    // example, with giftLayout, gift_top and iv_gift_icon present but iv_head absent, the message
    // names iv_head.
    missingId: {
      id = R.id.giftLayout;
      GiftAnimLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      // gift_top must be a ConstraintLayout inside the root; unlike clContent in the seat binding,
      // it is searched for, not taken from the root.
      id = R.id.gift_top;
      ConstraintLayout giftTop = ViewBindings.findChildViewById(rootView, id);
      if (giftTop == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout, even
      // after all children were found.
      return new ViewAnimationGiftBinding((ConstraintLayout) rootView, giftLayout, giftTop,
          ivGiftIcon, ivHead, tvGiftName, tvGiftNum, tvName);
    }
    // Turns the stored int id into its package:id/name form so the exception text names the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
