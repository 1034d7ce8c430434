/*
 * Binds view_collector_level_card: a FrameLayout root with a ProgressBar and four TextViews for
 * level, next number, score and title. inflate creates the tree and calls bind. bind exposes the
 * root as flCardRoot and then looks up the five children in order. bind throws naming the first
 * absent child, and getRoot and flCardRoot return the same FrameLayout.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

public final class ViewCollectorLevelCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Comes from casting the root in bind, not from a lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout flCardRoot;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNextNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  private ViewCollectorLevelCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCardRoot, @NonNull ProgressBar pbProgress, @NonNull TextView tvLevel,
      @NonNull TextView tvNextNum, @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCardRoot = flCardRoot;
    this.pbProgress = pbProgress;
    this.tvLevel = tvLevel;
    this.tvNextNum = tvNextNum;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectorLevelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectorLevelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned is the layout's own, because attachToRoot is false. Adding it to parent is
    // a separate step below that requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_collector_level_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectorLevelCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The root is cast before the first id is set. Because of that, a wrong root type throws
    // ClassCastException, not the missing-view NullPointerException.
    missingId: {
      // If the root is not a FrameLayout this cast throws before any child is looked up.
      FrameLayout flCardRoot = (FrameLayout) rootView;

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_next_num;
      TextView tvNextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNextNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as flCardRoot, because both name the same
      // FrameLayout.
      return new ViewCollectorLevelCardBinding((FrameLayout) rootView, flCardRoot, pbProgress,
          tvLevel, tvNextNum, tvScore, tvTitle);
    }
    // id holds the last id assigned, which is the failing one. For example, if pb_progress and
    // tv_level exist but tv_next_num does not, the name reported is that of tv_next_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
