/*
 * Binds activity_main, whose ids name a tab container and three tabs, home, ticket and mine, each
 * with a container, an icon and a label. inflate creates the tree, and bind looks up all ten views
 * under the root in a fixed order. It returns the binding only if every one is found. The fields
 * are final, so callers can keep the binding and use its views without null checks for as long as
 * the tree lives.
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
 * Holds the views of activity_main that carry an ID.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clTabHome;

  @NonNull
  public final ConstraintLayout clTabMine;

  @NonNull
  public final ConstraintLayout clTabTicket;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private, so instances come only from bind, which checks every field for null before
   * construction.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTab,
      @NonNull ConstraintLayout clTabHome, @NonNull ConstraintLayout clTabMine,
      @NonNull ConstraintLayout clTabTicket, @NonNull ImageView ivHome, @NonNull ImageView ivMine,
      @NonNull ImageView ivTicket, @NonNull TextView tvHome, @NonNull TextView tvMine,
      @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.clTabHome = clTabHome;
    this.clTabMine = clTabMine;
    this.clTabTicket = clTabTicket;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivTicket = ivTicket;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the tree becomes a whole screen: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws at addView, so callers passing true
    // must supply a parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups, checked in the order of the fields. If the first seven are found but tv_home is
    // not, id is R.id.tv_home when the break happens. The exception then names tv_home even if
    // tv_mine and tv_ticket are also missing, since the later lookups never run.
    missingId: {
      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.cl_tab_home;
      ConstraintLayout clTabHome = ViewBindings.findChildViewById(rootView, id);
      if (clTabHome == null) {
        break missingId;
      }

      id = R.id.cl_tab_mine;
      ConstraintLayout clTabMine = ViewBindings.findChildViewById(rootView, id);
      if (clTabMine == null) {
        break missingId;
      }

      id = R.id.cl_tab_ticket;
      ConstraintLayout clTabTicket = ViewBindings.findChildViewById(rootView, id);
      if (clTabTicket == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_ticket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, clTab, clTabHome, clTabMine,
          clTabTicket, ivHome, ivMine, ivTicket, tvHome, tvMine, tvTicket);
    }
    // Resolved from the root's resources, giving a name of the form package:id/tv_home for the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
