/*
 * Binds the dialog_give_gift layout to typed references for its thirteen child views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which callers may also call directly
 * on an inflated root. bind checks each id in turn and constructs the object only once every view
 * is present, so the public fields are final and non-null. A missing view makes bind throw a
 * NullPointerException that names the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

public final class DialogGiveGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumSy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSy;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueSy;

  /**
   * Private, so instances come only from bind after every argument has been found; the constructor
   * just stores them.
   */
  private DialogGiveGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ImageView ivLine,
      @NonNull RecyclerView rvGift, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvNumSy, @NonNull TextView tvPrice, @NonNull TextView tvPriceSy,
      @NonNull TextView tvSend, @NonNull TextView tvValue, @NonNull TextView tvValueSy) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivLine = ivLine;
    this.rvGift = rvGift;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumSy = tvNumSy;
    this.tvPrice = tvPrice;
    this.tvPriceSy = tvPriceSy;
    this.tvSend = tvSend;
    this.tvValue = tvValue;
    this.tvValueSy = tvValueSy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always this layout's root; a non-null
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.dialog_give_gift, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null ends the block: if iv_bg and tv_send
      // are both absent, only iv_bg is named in the error.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_sy;
      TextView tvNumSy = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_sy;
      TextView tvPriceSy = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSy == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_sy;
      TextView tvValueSy = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSy == null) {
        break missingId;
      }

      // Built only after all thirteen lookups succeed. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new DialogGiveGiftBinding((ConstraintLayout) rootView, ivBg, ivClose, ivIcon, ivLine,
          rvGift, tvName, tvNum, tvNumSy, tvPrice, tvPriceSy, tvSend, tvValue, tvValueSy);
    }
    // The error reports the id set just before the break, converted by getResourceName into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
