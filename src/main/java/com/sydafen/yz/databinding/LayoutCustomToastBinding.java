/*
 * Binds layout_custom_toast, whose LinearLayout root holds a single required TextView, textToast.
 * inflate builds the tree and calls bind, which takes the root as llRoot and looks up textToast.
 * If textToast is absent, bind throws with its resource name. getRoot and llRoot return the same
 * LinearLayout.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the cast root in bind, not from a lookup, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView textToast;

  private LayoutCustomToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView textToast) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.textToast = textToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Cast before any lookup; a root that is not a LinearLayout throws ClassCastException before
      // textToast is searched for.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.textToast;
      TextView textToast = ViewBindings.findChildViewById(rootView, id);
      if (textToast == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once as llRoot, because both
      // refer to the same view.
      return new LayoutCustomToastBinding((LinearLayout) rootView, llRoot, textToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
