/*
 * Wraps the activity_actor layout and exposes its refresh container, list and top bar as typed
 * fields. inflate builds the layout, optionally attaches it, then delegates to bind. bind resolves
 * the three children in order and throws a NullPointerException naming the first absent ID. The
 * layout root is returned as a ConstraintLayout.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydafen.yz.R;
import com.sydafen.yz.weight.CustomTopBar;

public final class ActivityActorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CustomTopBar topBar;

  /**
   * Reachable only from bind, so every field is guaranteed non-null once constructed.
   */
  private ActivityActorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull CustomTopBar topBar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvList = rvList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater; the root is added manually instead, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_actor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActorBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup control breaks out of this block, and id still identifies the view that
    // was missing.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topBar;
      CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityActorBinding((ConstraintLayout) rootView, refresh, rvList, topBar);
    }
    // Converts the failing id to its resource name, such as a package-qualified id entry, for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
