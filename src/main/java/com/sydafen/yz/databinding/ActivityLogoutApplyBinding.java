/*
 * Binds the activity_logout_apply layout. inflate creates its view tree, and bind finds the check
 * box and the two text views under the root, failing with one exception if any is absent. The
 * fields are final and set once, so a binding always refers to the views it was built with.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

/**
 * Holds the views of activity_logout_apply that carry an ID.
 */
public final class ActivityLogoutApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckXieyi;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  private ActivityLogoutApplyBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ckXieyi,
      @NonNull TextView tvNext, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ckXieyi = ckXieyi;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params apply, but attached only when asked; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_logout_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutApplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search below rootView, not rootView itself. If ck_xieyi is found but tv_next is not,
    // id is left at tv_next and the break skips straight to the error.
    missingId: {
      id = R.id.ck_xieyi;
      CheckBox ckXieyi = ViewBindings.findChildViewById(rootView, id);
      if (ckXieyi == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new ActivityLogoutApplyBinding((ConstraintLayout) rootView, ckXieyi, tvNext, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
