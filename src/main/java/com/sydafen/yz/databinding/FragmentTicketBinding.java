/*
 * Wraps the view tree of layout fragment_ticket, rooted in a ConstraintLayout: four LinearLayout
 * items, two images, four text views, a ViewSwitcher and two included sections. bind looks up
 * every view by ID in a fixed order. For the two sections, it hands the found container to
 * LayoutCalendarBinding.bind or LayoutTrainListBinding.bind, so callers get nested holders instead
 * of raw views. The constructor is private and reached only after all lookups pass, and both
 * inflate overloads go through bind.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

/**
 * Holds the views of fragment_ticket that carry an ID.
 */
public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemCar;

  @NonNull
  public final LinearLayout itemNotice;

  @NonNull
  public final LinearLayout itemPhone;

  @NonNull
  public final LinearLayout itemService;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRemainedTip;

  /**
   * Holder built by LayoutCalendarBinding.bind from the container found under
   * R.id.layout_calendar, not the container view itself.
   */
  @NonNull
  public final LayoutCalendarBinding layoutCalendar;

  /**
   * Likewise built from the container found under R.id.layout_train_list.
   */
  @NonNull
  public final LayoutTrainListBinding layoutTrainList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final ViewSwitcher vsTicket;

  private FragmentTicketBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout itemCar,
      @NonNull LinearLayout itemNotice, @NonNull LinearLayout itemPhone,
      @NonNull LinearLayout itemService, @NonNull ImageView ivHead,
      @NonNull ImageView ivRemainedTip, @NonNull LayoutCalendarBinding layoutCalendar,
      @NonNull LayoutTrainListBinding layoutTrainList, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvRules,
      @NonNull ViewSwitcher vsTicket) {
    this.rootView = rootView;
    this.itemCar = itemCar;
    this.itemNotice = itemNotice;
    this.itemPhone = itemPhone;
    this.itemService = itemService;
    this.ivHead = ivHead;
    this.ivRemainedTip = ivRemainedTip;
    this.layoutCalendar = layoutCalendar;
    this.layoutTrainList = layoutTrainList;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvRules = tvRules;
    this.vsTicket = vsTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root manually keeps layout params from the
    // parent while letting the caller decide whether to attach. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // Updated before every lookup. After a break it holds the ID that was not found, which becomes
    // the exception message.
    int id;
    missingId: {
      id = R.id.item_car;
      LinearLayout itemCar = ViewBindings.findChildViewById(rootView, id);
      if (itemCar == null) {
        break missingId;
      }

      id = R.id.item_notice;
      LinearLayout itemNotice = ViewBindings.findChildViewById(rootView, id);
      if (itemNotice == null) {
        break missingId;
      }

      id = R.id.item_phone;
      LinearLayout itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_service;
      LinearLayout itemService = ViewBindings.findChildViewById(rootView, id);
      if (itemService == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_remained_tip;
      ImageView ivRemainedTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRemainedTip == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      // Typed as plain View because only the nested binding needs it. The null check runs before
      // LayoutCalendarBinding.bind, so that call never receives null.
      View layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }
      // Runs while id still equals R.id.layout_calendar and before the later lookups. The nested
      // holder is therefore built even if a view checked afterwards is missing and the whole bind
      // then throws.
      LayoutCalendarBinding binding_layoutCalendar = LayoutCalendarBinding.bind(layoutCalendar);

      id = R.id.layout_train_list;
      View layoutTrainList = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainList == null) {
        break missingId;
      }
      // Same pattern as the calendar section: the container is checked for null, then wrapped,
      // before tv_address is looked up.
      LayoutTrainListBinding binding_layoutTrainList = LayoutTrainListBinding.bind(layoutTrainList);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.vs_ticket;
      ViewSwitcher vsTicket = ViewBindings.findChildViewById(rootView, id);
      if (vsTicket == null) {
        break missingId;
      }

      // Thirteen children plus the cast root feed the constructor. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTicketBinding((ConstraintLayout) rootView, itemCar, itemNotice, itemPhone,
          itemService, ivHead, ivRemainedTip, binding_layoutCalendar, binding_layoutTrainList,
          tvAddress, tvName, tvPosition, tvRules, vsTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
