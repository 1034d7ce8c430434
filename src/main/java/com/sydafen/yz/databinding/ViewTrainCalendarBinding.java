/*
 * Binds the view_train_calendar layout: a CalendarView, three images, two LinearLayout rows and a
 * month title. inflate merges the layout's views into an existing parent and binds that parent, so
 * the parent becomes the root and holds the children. bind checks seven ids in fixed order and
 * stops at the first absent one, throwing a NullPointerException whose message carries that id's
 * resource name.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.sydafen.yz.R;

public final class ViewTrainCalendarBinding implements ViewBinding {
  /**
   * The parent that received the inflated views, or whatever view was handed to bind, not a view
   * created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvMonthTitle;

  private ViewTrainCalendarBinding(@NonNull View rootView, @NonNull CalendarView calendarView,
      @NonNull ImageView ivLast, @NonNull ImageView ivNext, @NonNull ImageView ivStar,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llWeek,
      @NonNull TextView tvMonthTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivStar = ivStar;
    this.llMonth = llMonth;
    this.llWeek = llWeek;
    this.tvMonthTitle = tvMonthTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is added into it and it becomes the root passed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no attachToRoot argument and a non-null parent, LayoutInflater attaches the views to
    // parent and returns parent, so the return value is not needed.
    inflater.inflate(R.layout.view_train_calendar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTrainCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Order only matters for the error: with calendarView and iv_last present but iv_next absent,
    // id equals R.id.iv_next on exit and the later four lookups never run.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      return new ViewTrainCalendarBinding(rootView, calendarView, ivLast, ivNext, ivStar, llMonth,
          llWeek, tvMonthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
