/*
 * Binds the activity_edit_personal layout and exposes thirty-one views under a ConstraintLayout
 * root as public final fields: seven nested ConstraintLayouts, an ImageView, a CircleImageView,
 * two plain Views, the top bar and nineteen text views. inflate creates the tree and bind resolves
 * each ID in declaration order. bind hands the views to the private constructor only after every
 * lookup has succeeded. Callers use getRoot as the content view and read the fields directly, with
 * no further lookups.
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
import com.sydafen.yz.weight.CustomTopBar;

public final class ActivityEditPersonalBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so a binding always refers to
   * the views found when it was created. Binding again means calling bind again.
   */
  @NonNull
  public final ConstraintLayout clBindPhone;

  @NonNull
  public final ConstraintLayout clBindWx;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final ConstraintLayout clVerified;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Declared as the custom CircleImageView, so the view under iv_head must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivHead;

  /**
   * Typed as plain View, so bind accepts any widget under phone_point, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View phonePoint;

  @NonNull
  public final CustomTopBar topBar;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvName;

  /**
   * Bound to tv_name_1. IDs with a trailing _1 map to field names ending in 1, as with tvPhone1,
   * tvSex1, tvVerified1 and tvWx1.
   */
  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSex1;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTips6;

  @NonNull
  public final TextView tvVerified;

  @NonNull
  public final TextView tvVerified1;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWx1;

  @NonNull
  public final View wxPoint;

  /**
   * Private, so instances come only from bind once all thirty-one lookups have returned non-null
   * views, which is what the NonNull annotations rely on.
   */
  private ActivityEditPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBindPhone, @NonNull ConstraintLayout clBindWx,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clSex, @NonNull ConstraintLayout clVerified,
      @NonNull ConstraintLayout clWx, @NonNull ImageView ivAvatar, @NonNull CircleImageView ivHead,
      @NonNull View phonePoint, @NonNull CustomTopBar topBar, @NonNull TextView tvBindPhone,
      @NonNull TextView tvBindWx, @NonNull TextView tvExit, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvPhone, @NonNull TextView tvPhone1,
      @NonNull TextView tvSave, @NonNull TextView tvSex, @NonNull TextView tvSex1,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTips3,
      @NonNull TextView tvTips5, @NonNull TextView tvTips6, @NonNull TextView tvVerified,
      @NonNull TextView tvVerified1, @NonNull TextView tvWx, @NonNull TextView tvWx1,
      @NonNull View wxPoint) {
    this.rootView = rootView;
    this.clBindPhone = clBindPhone;
    this.clBindWx = clBindWx;
    this.clName = clName;
    this.clPhone = clPhone;
    this.clSex = clSex;
    this.clVerified = clVerified;
    this.clWx = clWx;
    this.ivAvatar = ivAvatar;
    this.ivHead = ivHead;
    this.phonePoint = phonePoint;
    this.topBar = topBar;
    this.tvBindPhone = tvBindPhone;
    this.tvBindWx = tvBindWx;
    this.tvExit = tvExit;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPhone = tvPhone;
    this.tvPhone1 = tvPhone1;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSex1 = tvSex1;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips5 = tvTips5;
    this.tvTips6 = tvTips6;
    this.tvVerified = tvVerified;
    this.tvVerified1 = tvVerified1;
    this.tvWx = tvWx;
    this.tvWx1 = tvWx1;
    this.wxPoint = wxPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, with attach false. The flag is honored by the
    // addView call below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_edit_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure, so only one missing ID is ever
    // reported. If both cl_name and tv_save are absent, the exception names cl_name, and tv_save
    // shows up only after cl_name is restored.
    missingId: {
      id = R.id.cl_bind_phone;
      ConstraintLayout clBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (clBindPhone == null) {
        break missingId;
      }

      id = R.id.cl_bind_wx;
      ConstraintLayout clBindWx = ViewBindings.findChildViewById(rootView, id);
      if (clBindWx == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_sex;
      ConstraintLayout clSex = ViewBindings.findChildViewById(rootView, id);
      if (clSex == null) {
        break missingId;
      }

      id = R.id.cl_verified;
      ConstraintLayout clVerified = ViewBindings.findChildViewById(rootView, id);
      if (clVerified == null) {
        break missingId;
      }

      id = R.id.cl_wx;
      ConstraintLayout clWx = ViewBindings.findChildViewById(rootView, id);
      if (clWx == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The result type of findChildViewById is inferred from this declaration through an
      // unchecked cast. A different widget class under iv_head therefore throws ClassCastException
      // here instead of reaching the null check.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.phone_point;
      View phonePoint = ViewBindings.findChildViewById(rootView, id);
      if (phonePoint == null) {
        break missingId;
      }

      id = R.id.top_bar;
      CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      TextView tvBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_1;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_1;
      TextView tvSex1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSex1 == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_tips5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
        break missingId;
      }

      id = R.id.tv_tips6;
      TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6 == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      id = R.id.tv_verified_1;
      TextView tvVerified1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified1 == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_1;
      TextView tvWx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWx1 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-one views were found.
      id = R.id.wx_point;
      View wxPoint = ViewBindings.findChildViewById(rootView, id);
      if (wxPoint == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most are TextView or
      // ConstraintLayout in long runs, so swapping two of the same type still compiles but binds
      // the wrong views.
      return new ActivityEditPersonalBinding((ConstraintLayout) rootView, clBindPhone, clBindWx,
          clName, clPhone, clSex, clVerified, clWx, ivAvatar, ivHead, phonePoint, topBar,
          tvBindPhone, tvBindWx, tvExit, tvName, tvName1, tvPhone, tvPhone1, tvSave, tvSex, tvSex1,
          tvTips1, tvTips2, tvTips3, tvTips5, tvTips6, tvVerified, tvVerified1, tvWx, tvWx1,
          wxPoint);
    }
    // Runs only after a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as one ending in id/wx_point when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so the failure points at the view absent from the
    // layout rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
