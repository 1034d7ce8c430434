/*
 * Binds layout_calendar, which pairs a SelectHeroView with a TrainCalendarView under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind checks
 * selectHeroView first and then trainCalendar, and throws naming whichever is missing first.
 * Callers reach both custom views through the public fields and the root through getRoot.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;
import com.sydafen.yz.weight.SelectHeroView;
import com.sydafen.yz.weight.TrainCalendarView;

public final class LayoutCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectHeroView selectHeroView;

  @NonNull
  public final TrainCalendarView trainCalendar;

  private LayoutCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectHeroView selectHeroView, @NonNull TrainCalendarView trainCalendar) {
    this.rootView = rootView;
    this.selectHeroView = selectHeroView;
    this.trainCalendar = trainCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, when requested,
    // happens only through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookup order fixes which id is reported: if both views are absent, only selectHeroView is
    // named, because the block is left at the first null.
    missingId: {
      id = R.id.selectHeroView;
      SelectHeroView selectHeroView = ViewBindings.findChildViewById(rootView, id);
      if (selectHeroView == null) {
        break missingId;
      }

      id = R.id.trainCalendar;
      TrainCalendarView trainCalendar = ViewBindings.findChildViewById(rootView, id);
      if (trainCalendar == null) {
        break missingId;
      }

      // The root is cast here rather than earlier, so a wrong root type surfaces as
      // ClassCastException only after both children were found.
      return new LayoutCalendarBinding((ConstraintLayout) rootView, selectHeroView, trainCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
