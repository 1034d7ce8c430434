/*
 * Binds R.layout.activity_setting: the inflate methods build the layout and pass its root to bind.
 * bind finds six child views (a Switch, two MenuItemView rows, the top bar and two text views) in
 * declaration order and stores them with the root in final fields. The first lookup that returns
 * null stops binding, and a NullPointerException names that id, so a returned binding always holds
 * all six views.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;
import com.sydafen.yz.weight.CustomTopBar;
import com.sydafen.yz.weight.MenuItemView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as android.widget.Switch, so the view under R.id.badge must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch badge;

  @NonNull
  public final MenuItemView mAbout;

  @NonNull
  public final MenuItemView mLogoff;

  @NonNull
  public final CustomTopBar topBar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRule;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Switch badge,
      @NonNull MenuItemView mAbout, @NonNull MenuItemView mLogoff, @NonNull CustomTopBar topBar,
      @NonNull TextView tvLogout, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.badge = badge;
    this.mAbout = mAbout;
    this.mLogoff = mLogoff;
    this.topBar = topBar;
    this.tvLogout = tvLogout;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.badge;
      Switch badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both m_about and m_logoff were absent, only m_about
      // would be reported, because the first break ends the search.
      id = R.id.m_about;
      MenuItemView mAbout = ViewBindings.findChildViewById(rootView, id);
      if (mAbout == null) {
        break missingId;
      }

      id = R.id.m_logoff;
      MenuItemView mLogoff = ViewBindings.findChildViewById(rootView, id);
      if (mLogoff == null) {
        break missingId;
      }

      id = R.id.topBar;
      CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. All six children have already been
      // found when it runs.
      return new ActivitySettingBinding((ConstraintLayout) rootView, badge, mAbout, mLogoff, topBar,
          tvLogout, tvRule);
    }
    // Reached only after a break. getResourceName gives the full package:type/entry name for the
    // message instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
