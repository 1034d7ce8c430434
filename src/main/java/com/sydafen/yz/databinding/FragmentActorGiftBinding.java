/*
 * Holds typed references to six views of the fragment_actor_gift layout under a NestedScrollView
 * root. The inflate overloads build the layout and pass its root to bind. bind fetches a
 * CollectorLevelCardView, two RecyclerViews and three TextViews by id in a fixed order. It throws
 * a NullPointerException naming the first missing id, and otherwise constructs the binding.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;
import com.sydafen.yz.weight.CollectorLevelCardView;

public final class FragmentActorGiftBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as the app's CollectorLevelCardView, so a view of another class at actor_gift_card makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final CollectorLevelCardView actorGiftCard;

  @NonNull
  public final RecyclerView rvDark;

  @NonNull
  public final RecyclerView rvLight;

  @NonNull
  public final TextView tvDark;

  @NonNull
  public final TextView tvLightNum;

  @NonNull
  public final TextView tvMonth;

  private FragmentActorGiftBinding(@NonNull NestedScrollView rootView,
      @NonNull CollectorLevelCardView actorGiftCard, @NonNull RecyclerView rvDark,
      @NonNull RecyclerView rvLight, @NonNull TextView tvDark, @NonNull TextView tvLightNum,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.actorGiftCard = actorGiftCard;
    this.rvDark = rvDark;
    this.rvLight = rvLight;
    this.tvDark = tvDark;
    this.tvLightNum = tvLightNum;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActorGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActorGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent, if given, only supplies layout params until the
    // optional addView below.
    View root = inflater.inflate(R.layout.fragment_actor_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActorGiftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.actor_gift_card;
      CollectorLevelCardView actorGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (actorGiftCard == null) {
        break missingId;
      }

      // rv_dark and rv_light are separate ids with separate checks. A layout holding only rv_light
      // fails here, naming rv_dark.
      id = R.id.rv_dark;
      RecyclerView rvDark = ViewBindings.findChildViewById(rootView, id);
      if (rvDark == null) {
        break missingId;
      }

      id = R.id.rv_light;
      RecyclerView rvLight = ViewBindings.findChildViewById(rootView, id);
      if (rvLight == null) {
        break missingId;
      }

      id = R.id.tv_dark;
      TextView tvDark = ViewBindings.findChildViewById(rootView, id);
      if (tvDark == null) {
        break missingId;
      }

      id = R.id.tv_light_num;
      TextView tvLightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLightNum == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast requires the top view to be a NestedScrollView, which is what lets getRoot return
      // that type without a cast by the caller.
      return new FragmentActorGiftBinding((NestedScrollView) rootView, actorGiftCard, rvDark,
          rvLight, tvDark, tvLightNum, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
