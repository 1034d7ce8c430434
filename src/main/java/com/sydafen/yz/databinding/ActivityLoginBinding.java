/*
 * Collects the views of the activity_login layout behind typed final fields: a check box, a
 * constraint Group, two image views and three text views, all under a ConstraintLayout root.
 * inflate creates the tree from the layout, and bind looks up the seven IDs in a fixed order. The
 * holder is therefore either complete or not created at all.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckXieyi;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references rather
   * than drawing anything itself.
   */
  @NonNull
  public final Group groupLogin;

  @NonNull
  public final ImageView ivPhoneBg;

  @NonNull
  public final ImageView ivWxBg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so the only way to build an instance is through bind after every lookup has
   * succeeded, which is what makes the non-null annotations hold.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ckXieyi,
      @NonNull Group groupLogin, @NonNull ImageView ivPhoneBg, @NonNull ImageView ivWxBg,
      @NonNull TextView tvPhone, @NonNull TextView tvTips, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ckXieyi = ckXieyi;
    this.groupLogin = groupLogin;
    this.ivPhoneBg = ivPhoneBg;
    this.ivWxBg = ivWxBg;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters. Attaching is done by the flag below, and with a
    // null parent the flag must be false.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id still set to that view's ID,
    // which the code after it turns into a resource name. For example, without tv_tips the
    // exception names tv_tips, and tv_wx is not searched.
    missingId: {
      id = R.id.ck_xieyi;
      CheckBox ckXieyi = ViewBindings.findChildViewById(rootView, id);
      if (ckXieyi == null) {
        break missingId;
      }

      id = R.id.group_login;
      Group groupLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupLogin == null) {
        break missingId;
      }

      id = R.id.iv_phone_bg;
      ImageView ivPhoneBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneBg == null) {
        break missingId;
      }

      id = R.id.iv_wx_bg;
      ImageView ivWxBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWxBg == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, ckXieyi, groupLogin, ivPhoneBg,
          ivWxBg, tvPhone, tvTips, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
