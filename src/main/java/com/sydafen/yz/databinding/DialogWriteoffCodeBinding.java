/*
 * Gives typed access to the three image views of the dialog_writeoff_code layout. The inflate
 * overloads create that layout and delegate to bind. bind looks up iv_bg, iv_close and iv_url
 * under the root in that order, then either builds the binding or throws a NullPointerException
 * naming the first absent id.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

public final class DialogWriteoffCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUrl;

  private DialogWriteoffCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivUrl) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivUrl = ivUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteoffCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteoffCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while parent still shapes the root's layout params.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_writeoff_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteoffCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // If both iv_close and iv_url are missing, the error names iv_close, the first one reached.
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

      id = R.id.iv_url;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout, and it is only reached after all three image views were found.
      return new DialogWriteoffCodeBinding((ConstraintLayout) rootView, ivBg, ivClose, ivUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
