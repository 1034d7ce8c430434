/*
 * Binds the item_select_hero_dialog layout to typed fields: the ConstraintLayout root, a
 * CircleImageView, an ImageView and a TextView. inflate builds the tree and passes its root to
 * bind. bind finds the three children by id and throws a NullPointerException naming the first
 * missing one.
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

public final class ItemSelectHeroDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root into it rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as the CircleImageView from the weight package. The view at iv_head must be that class,
   * or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSelectConfirm;

  @NonNull
  public final TextView tvName;

  private ItemSelectHeroDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivSelectConfirm, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivHead = ivHead;
    this.ivSelectConfirm = ivSelectConfirm;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHeroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHeroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself reaches bind. parent may be null only
    // while attachToParent is false.
    View root = inflater.inflate(R.layout.item_select_hero_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHeroDialogBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
    // ClassCastException.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only once all three lookups returned non-null, so every field of the result refers
      // to a view.
      return new ItemSelectHeroDialogBinding((ConstraintLayout) rootView, clContent, ivHead,
          ivSelectConfirm, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
