/*
 * Maps the activity_bind_wx layout's six required children (a bind container, top bar and four
 * text views) to typed fields. inflate builds the layout and hands the root to bind. bind resolves
 * each child by ID and returns a complete binding, or throws naming the first ID it could not
 * find. The root is treated as a ConstraintLayout.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;
import com.sydafen.yz.weight.CustomTopBar;

public final class ActivityBindWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBind;

  @NonNull
  public final CustomTopBar topBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Called only from bind after every lookup has produced a non-null view.
   */
  private ActivityBindWxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBind, @NonNull CustomTopBar topBar, @NonNull TextView tvCode,
      @NonNull TextView tvLoginPhone, @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.clBind = clBind;
    this.topBar = topBar;
    this.tvCode = tvCode;
    this.tvLoginPhone = tvLoginPhone;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to install.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating, so attachToParent true with a null parent
    // cannot succeed.
    View root = inflater.inflate(R.layout.activity_bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWxBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on the first null lookup keeps that view's ID in id for the error
    // message.
    missingId: {
      id = R.id.cl_bind;
      ConstraintLayout clBind = ViewBindings.findChildViewById(rootView, id);
      if (clBind == null) {
        break missingId;
      }

      id = R.id.topBar;
      CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Uses the same camel-case ID tvLoginPhone as the bind-phone layout; each layout resolves it
      // against its own view tree.
      id = R.id.tvLoginPhone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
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

      // Reaching here means all six lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityBindWxBinding((ConstraintLayout) rootView, clBind, topBar, tvCode,
          tvLoginPhone, tvTips1, tvTips2);
    }
    // Executed only after a failed lookup; getResourceName turns the id into a readable resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
