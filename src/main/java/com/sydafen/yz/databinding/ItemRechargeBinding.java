/*
 * Binds the item_recharge layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the tree and hands its root to bind. bind looks up five child views by id in order and
 * throws a NullPointerException naming the first id it cannot find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root into this field instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group helper. bind finds it by id under the root like the other children.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvZuan;

  private ItemRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull Group groupContent, @NonNull ImageView iv1, @NonNull TextView tvMoney,
      @NonNull TextView tvSelf, @NonNull TextView tvZuan) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.groupContent = groupContent;
    this.iv1 = iv1;
    this.tvMoney = tvMoney;
    this.tvSelf = tvSelf;
    this.tvZuan = tvZuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not parent, is returned and passed to bind. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any lookup. findChildViewById only searches under the root, which
    // is why the root is taken directly.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_zuan;
      TextView tvZuan = ViewBindings.findChildViewById(rootView, id);
      if (tvZuan == null) {
        break missingId;
      }

      return new ItemRechargeBinding((ConstraintLayout) rootView, clContent, groupContent, iv1,
          tvMoney, tvSelf, tvZuan);
    }
    // id still holds the last id tried. For example, if group_content and iv1 were found but
    // tv_money was not, it is R.id.tv_money, and getResourceName turns it into the readable name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
