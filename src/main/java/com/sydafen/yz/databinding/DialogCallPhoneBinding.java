/*
 * Binds the dialog_call_phone layout to its call and cancel buttons, both TextView instances. The
 * inflate overloads build the tree and hand it to bind, which finds the two buttons in order and
 * fails on the first one that is missing.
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

/**
 * Holds the views of dialog_call_phone that carry an ID.
 */
public final class DialogCallPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnCancel;

  private DialogCallPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCall,
      @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes are not applied against any container. The
    // detached root is then ready to become a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if btn_call is found but btn_cancel is not, id has already been set to
      // R.id.btn_cancel at the second step, so the exception names btn_cancel.
      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast.
      return new DialogCallPhoneBinding((ConstraintLayout) rootView, btnCall, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName itself throws if the ID does not belong to the resources of rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
