/*
 * Turns the activity_consumption_record layout into a holder for its ConstraintLayout root plus
 * the list and top bar found by ID. Both inflate overloads build the tree and pass it to bind,
 * which either returns a fully populated holder or throws, so callers never see an unset field.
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

import com.sydafen.yz.R;
import com.sydafen.yz.weight.CustomTopBar;

public final class ActivityConsumptionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CustomTopBar topBar;

  private ActivityConsumptionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull CustomTopBar topBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so it can still use parent for layout parameters.
    // Attaching to parent happens below instead, and a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_consumption_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionRecordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the first lookup that failed. So a missing top
    // bar is reported with a resource name of the form package:id/top_bar.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityConsumptionRecordBinding((ConstraintLayout) rootView, rvList, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
