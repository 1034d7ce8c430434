/*
 * Gives typed access to the activity_recharge views: the list, the buy, city, history and count
 * texts. inflate always builds the view tree detached, optionally adds it to the parent, and then
 * calls bind. bind checks every required child before calling the private constructor, so an
 * instance never holds a null field. Nothing here configures the views, so the list's adapter and
 * the text contents are left to the caller.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

/**
 * Holds the views of activity_recharge that carry an ID.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list is passed on untouched. No adapter or layout manager is set here, so the caller must
   * attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNum;

  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvBuy, @NonNull TextView tvCity, @NonNull TextView tvHistory,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvBuy = tvBuy;
    this.tvCity = tvCity;
    this.tvHistory = tvHistory;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always defers attaching; the root is added to the parent in the next step only
    // when asked.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run strictly in this order. A null exits the labeled block, skips the constructor
    // call and falls through to the throw. When several views are absent, only the first in this
    // order is reported.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here, even after every child was found.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, rvList, tvBuy, tvCity,
          tvHistory, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, not as a null return, so callers never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
