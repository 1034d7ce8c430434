/*
 * Gives typed access to the ID-carrying views of the activity_personal_profile layout: the name
 * field, head image, and the city, next and sex texts. Both inflate overloads inflate the layout
 * and hand the root to bind. bind finds each child by ID in a fixed order and builds the instance
 * only when all five are found. The instance holds only these final references and the root, so it
 * can be kept for as long as its views live.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

/**
 * Holds the views of activity_personal_profile that carry an ID.
 */
public final class ActivityPersonalProfileBinding implements ViewBinding {
  /**
   * The view the binding was built from, returned by getRoot. bind casts it to ConstraintLayout,
   * so a root of any other type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSex;

  private ActivityPersonalProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etName, @NonNull ImageView ivHead, @NonNull TextView tvCity,
      @NonNull TextView tvNext, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivHead = ivHead;
    this.tvCity = tvCity;
    this.tvNext = tvNext;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no parent LayoutParams and the
    // view stays detached until the caller adds it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that the root's LayoutParams match that parent.
    // Attaching is always done by hand below, so when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_personal_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalProfileBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      return new ActivityPersonalProfileBinding((ConstraintLayout) rootView, etName, ivHead, tvCity,
          tvNext, tvSex);
    }
    // Turns the numeric ID into its full resource name so the message names the missing view. For
    // example, a layout without tv_city yields a name ending in id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
