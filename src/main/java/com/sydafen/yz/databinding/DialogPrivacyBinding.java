/*
 * Binds the dialog_privacy layout, exposing its root and six descendant views as typed fields. The
 * inflate overloads inflate the layout without attaching it through LayoutInflater, optionally add
 * it to a parent themselves, and then call bind. bind searches the descendants by id in a fixed
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first missing id.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancelBg;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivOkBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reachable from bind, which guarantees all six views are non-null.
   */
  private DialogPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancelBg,
      @NonNull ImageView ivLine, @NonNull ImageView ivOkBg, @NonNull TextView tvContent,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancelBg = ivCancelBg;
    this.ivLine = ivLine;
    this.ivOkBg = ivOkBg;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_cancel_bg, iv_line, iv_ok_bg, tv_content, tv_ok, tv_title. For
   * example, a layout lacking only tv_ok passes the first four and breaks with id equal to
   * R.id.tv_ok, so later ids are never searched.
   */
  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_cancel_bg;
      ImageView ivCancelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelBg == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_ok_bg;
      ImageView ivOkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOkBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a non-ConstraintLayout root fails with
      // ClassCastException at this point.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, ivCancelBg, ivLine, ivOkBg,
          tvContent, tvOk, tvTitle);
    }
    // Names the missing view by resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
