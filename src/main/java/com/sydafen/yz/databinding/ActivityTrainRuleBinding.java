/*
 * Binds the train rule layout, whose root is a ConstraintLayout, to an image view and a top bar.
 * inflate builds R.layout.activity_train_rule and passes the root to bind. bind finds both views
 * by id, throws a NullPointerException naming the first one that is missing, and otherwise builds
 * the binding.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;
import com.sydafen.yz.weight.CustomTopBar;

/**
 * It can only be created through inflate or bind, and both fields are always non-null.
 */
public final class ActivityTrainRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ruleImage;

  @NonNull
  public final CustomTopBar topBar;

  private ActivityTrainRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ruleImage, @NonNull CustomTopBar topBar) {
    this.rootView = rootView;
    this.ruleImage = ruleImage;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout's own root. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_train_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainRuleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out to the throw below. If ruleImage is missing, topBar is never
    // searched.
    missingId: {
      id = R.id.ruleImage;
      ImageView ruleImage = ViewBindings.findChildViewById(rootView, id);
      if (ruleImage == null) {
        break missingId;
      }

      id = R.id.topBar;
      CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails after both ids
      // are found.
      return new ActivityTrainRuleBinding((ConstraintLayout) rootView, ruleImage, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
