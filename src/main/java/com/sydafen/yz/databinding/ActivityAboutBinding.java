/*
 * Holds typed references to the views of the activity_about layout so callers can reach them
 * without repeated lookups. An instance comes from inflate, which builds the layout and hands its
 * root to bind, or from bind called directly on an existing view. bind looks up each required
 * child by resource ID in a fixed order. It either returns a fully populated binding or throws,
 * naming the first view it could not find. The layout root must be a ConstraintLayout.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.sydafen.yz.R;
import com.sydafen.yz.weight.CustomTopBar;
import com.sydafen.yz.weight.MenuItemView;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final MenuItemView mContact;

  @NonNull
  public final MenuItemView mPrivacy;

  @NonNull
  public final MenuItemView mService;

  @NonNull
  public final CustomTopBar topBar;

  @NonNull
  public final TextView tvICP;

  @NonNull
  public final TextView tvWithdrawn;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull MenuItemView mContact,
      @NonNull MenuItemView mPrivacy, @NonNull MenuItemView mService,
      @NonNull CustomTopBar topBar, @NonNull TextView tvICP, @NonNull TextView tvWithdrawn) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.mContact = mContact;
    this.mPrivacy = mPrivacy;
    this.mService = mService;
    this.topBar = topBar;
    this.tvICP = tvICP;
    this.tvWithdrawn = tvWithdrawn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and adds the root by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the resource that was not found.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null when no match exists.
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.m_contact;
      MenuItemView mContact = ViewBindings.findChildViewById(rootView, id);
      if (mContact == null) {
        break missingId;
      }

      id = R.id.m_privacy;
      MenuItemView mPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (mPrivacy == null) {
        break missingId;
      }

      id = R.id.m_service;
      MenuItemView mService = ViewBindings.findChildViewById(rootView, id);
      if (mService == null) {
        break missingId;
      }

      id = R.id.topBar;
      CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_ICP;
      TextView tvICP = ViewBindings.findChildViewById(rootView, id);
      if (tvICP == null) {
        break missingId;
      }

      id = R.id.tv_withdrawn;
      TextView tvWithdrawn = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityAboutBinding((ConstraintLayout) rootView, ivHead, mContact, mPrivacy,
          mService, topBar, tvICP, tvWithdrawn);
    }
    // Reached only on a failed lookup; getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
