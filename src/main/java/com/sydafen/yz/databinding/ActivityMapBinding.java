/*
 * Binds activity_map, whose named views are a back icon, a navigation button and text views for a
 * shop name and an address. inflate builds the tree, and bind gathers these four views or fails
 * naming the first one it can't find.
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

/**
 * Holds the views of activity_map that carry an ID.
 */
public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNavigation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNavigation,
      @NonNull ImageView ivBack, @NonNull TextView tvAddress, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.ivBack = ivBack;
    this.tvAddress = tvAddress;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root inflated against parent gets that parent's layout params but stays detached unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnNavigation, iv_back, tvAddress, tvShopName in that order. Each sets id first,
    // so a missing iv_back breaks out with id holding R.id.iv_back, and tvAddress is never
    // searched.
    missingId: {
      id = R.id.btnNavigation;
      TextView btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ActivityMapBinding((ConstraintLayout) rootView, btnNavigation, ivBack, tvAddress,
          tvShopName);
    }
    // Reached only by break; the cast and the constructor above never run in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
