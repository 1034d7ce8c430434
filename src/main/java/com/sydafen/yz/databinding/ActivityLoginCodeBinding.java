/*
 * Maps the activity_login_code layout to a holder for a retry container with its icon and text,
 * the top bar, five more text views and a VerifyCodeView, all under a ConstraintLayout root.
 * inflate creates the tree and hands the root to bind. bind resolves ten IDs in order and either
 * returns the populated holder or throws, naming the first missing one.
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
import com.sydafen.yz.weight.CustomTopBar;
import com.sydafen.yz.weight.VerifyCodeView;

public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRetry;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final CustomTopBar topBar;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Parameter order here must match the call at the end of bind, where six TextView arguments sit
   * side by side and a swap would still compile.
   */
  private ActivityLoginCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRetry, @NonNull ImageView ivRetry, @NonNull CustomTopBar topBar,
      @NonNull TextView tvLoginPhone, @NonNull TextView tvNext, @NonNull TextView tvPhoneTips,
      @NonNull TextView tvRetry, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull VerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.clRetry = clRetry;
    this.ivRetry = ivRetry;
    this.topBar = topBar;
    this.tvLoginPhone = tvLoginPhone;
    this.tvNext = tvNext;
    this.tvPhoneTips = tvPhoneTips;
    this.tvRetry = tvRetry;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout parameters and
    // addView below does the attaching. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_retry;
      ConstraintLayout clRetry = ViewBindings.findChildViewById(rootView, id);
      if (clRetry == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      // This layout uses camelCase IDs for topBar, tvLoginPhone and verifyCodeView but snake_case
      // for the rest. Renaming any of them in the layout means changing the matching R.id
      // reference here.
      id = R.id.topBar;
      CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvLoginPhone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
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

      id = R.id.verifyCodeView;
      // findChildViewById returns an unchecked generic type, so a view under verifyCodeView that
      // is not a VerifyCodeView fails with ClassCastException at this assignment rather than
      // returning null.
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      return new ActivityLoginCodeBinding((ConstraintLayout) rootView, clRetry, ivRetry, topBar,
          tvLoginPhone, tvNext, tvPhoneTips, tvRetry, tvTips1, tvTips2, verifyCodeView);
    }
    // Reached only via break, with id naming the failed lookup. If cl_retry is absent, the message
    // names it even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
