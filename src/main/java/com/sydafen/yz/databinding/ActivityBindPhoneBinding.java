/*
 * Gives typed access to the views of the activity_bind_phone layout, including a retry row,
 * several tip texts, a next button and a verification-code input. inflate creates the tree and
 * passes the root to bind. bind looks up ten children in a fixed order and either builds the
 * binding or throws, naming the first missing ID. Because construction happens only after every
 * lookup succeeds, callers never see a partly filled binding.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the remaining fields are public and final so they
   * cannot be reassigned after binding.
   */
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
   * Private so that callers must go through bind and its null checks.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRetry, @NonNull ImageView ivRetry,
      @NonNull CustomTopBar topBar, @NonNull TextView tvLoginPhone, @NonNull TextView tvNext,
      @NonNull TextView tvPhoneTips, @NonNull TextView tvRetry, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull VerifyCodeView verifyCodeView) {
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
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens through addView only when attachToParent is
    // true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks to the error path below, with id still holding the ID
    // that failed.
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

      id = R.id.topBar;
      CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // This ID is camel-case while most others use underscores; the lookup uses R.id.tvLoginPhone
      // exactly as declared in the layout.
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

      // Final lookup; verifyCodeView's ID matches its field name, so renaming either requires
      // changing the layout too.
      id = R.id.verifyCodeView;
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other type raises
      // ClassCastException.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, clRetry, ivRetry, topBar,
          tvLoginPhone, tvNext, tvPhoneTips, tvRetry, tvTips1, tvTips2, verifyCodeView);
    }
    // Reached only after a break; the numeric id becomes a full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
