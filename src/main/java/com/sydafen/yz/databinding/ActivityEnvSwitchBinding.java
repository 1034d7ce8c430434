/*
 * Holds the views of the activity_env_switch layout: its LinearLayout root, the buttons btnDev and
 * btnRelease, and the text view tvCurrent. inflate builds the layout, and bind resolves the three
 * IDs in order, returning the holder only when all of them are found.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

public final class ActivityEnvSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDev;

  @NonNull
  public final Button btnRelease;

  @NonNull
  public final TextView tvCurrent;

  private ActivityEnvSwitchBinding(@NonNull LinearLayout rootView, @NonNull Button btnDev,
      @NonNull Button btnRelease, @NonNull TextView tvCurrent) {
    this.rootView = rootView;
    this.btnDev = btnDev;
    this.btnRelease = btnRelease;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps parent's layout parameters while
    // leaving attachment to the flag. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_env_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so after a break id is the first one missing.
    // With btn_dev present but btn_release absent, the message names btn_release and tv_current is
    // never searched.
    missingId: {
      id = R.id.btn_dev;
      Button btnDev = ViewBindings.findChildViewById(rootView, id);
      if (btnDev == null) {
        break missingId;
      }

      id = R.id.btn_release;
      Button btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityEnvSwitchBinding((LinearLayout) rootView, btnDev, btnRelease, tvCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
