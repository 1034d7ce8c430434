/*
 * Holds typed references to the views of the dialog_vote layout, so callers can reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up fifteen views by id under that root, throws a NullPointerException naming the first one
 * absent, and otherwise passes them with the root to the private constructor. All fields are final
 * and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;
import com.sydafen.yz.weight.CircleImageView;

public final class DialogVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllNum;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the app's CircleImageView, so bind throws ClassCastException if the view with id
   * iv_icon is of another class.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvHont;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumAll;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private DialogVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllNum, @NonNull ConstraintLayout clNum,
      @NonNull EditText etNum, @NonNull ImageView ivClose, @NonNull CircleImageView ivIcon,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAllNum, @NonNull TextView tvHont, @NonNull TextView tvName,
      @NonNull TextView tvNumAll, @NonNull TextView tvNumTip, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.clAllNum = clAllNum;
    this.clNum = clNum;
    this.etNum = etNum;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAllNum = tvAllNum;
    this.tvHont = tvHont;
    this.tvName = tvName;
    this.tvNumAll = tvNumAll;
    this.tvNumTip = tvNumTip;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches, while parent is still used to build the
    // root's layout params. Attaching happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogVoteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Views are checked in this fixed order. If both cl_num and tv_ok are absent, only cl_num is
      // reported, because the block exits there.
      id = R.id.cl_all_num;
      ConstraintLayout clAllNum = ViewBindings.findChildViewById(rootView, id);
      if (clAllNum == null) {
        break missingId;
      }

      id = R.id.cl_num;
      ConstraintLayout clNum = ViewBindings.findChildViewById(rootView, id);
      if (clNum == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_hont;
      TextView tvHont = ViewBindings.findChildViewById(rootView, id);
      if (tvHont == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_all;
      TextView tvNumAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAll == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casts the root, so a layout whose top view is not a ConstraintLayout fails here with
      // ClassCastException, even after all fifteen lookups succeed.
      return new DialogVoteBinding((ConstraintLayout) rootView, clAllNum, clNum, etNum, ivClose,
          ivIcon, tv1, tv2, tv3, tv4, tvAllNum, tvHont, tvName, tvNumAll, tvNumTip, tvOk);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/name
    // string, for example one ending in id/tv_ok. It throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
