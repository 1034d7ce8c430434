/*
 * Exposes seven views of the fragment_home layout as final fields beside the ConstraintLayout
 * root. These include a TabLayout, a ViewPager2 and the app's CircleCountdownView and
 * AnimationView. Inflation hands the root to bind, which fetches each view by id in declaration
 * order. bind throws a NullPointerException naming the first absent id, and otherwise builds the
 * binding through the private constructor.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sydafen.yz.R;
import com.sydafen.yz.weight.giftAnimation.AnimationView;
import com.sydafen.yz.weight.giftAnimation.CircleCountdownView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  /**
   * Declared as CircleCountdownView although its id is iv_click, so bind's typed assignment throws
   * ClassCastException if the view at that id is of another class.
   */
  @NonNull
  public final CircleCountdownView ivClick;

  @NonNull
  public final ImageView ivTip;

  /**
   * Typed as the app's AnimationView, so the view with id svga_gift must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AnimationView svgaGift;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ViewPager2 vpHome;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddress,
      @NonNull CircleCountdownView ivClick, @NonNull ImageView ivTip,
      @NonNull AnimationView svgaGift, @NonNull TabLayout tabLayout, @NonNull TextView tvAddress,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivClick = ivClick;
    this.ivTip = ivTip;
    this.svgaGift = svgaGift;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes layout params; with attachToParent true the root
    // is added to parent before bind runs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_click;
      CircleCountdownView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.svga_gift;
      AnimationView svgaGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaGift == null) {
        break missingId;
      }

      // R.id.tabLayout must match the layout's id exactly. Unlike the other ids here, it is not
      // written in snake case.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Last lookup: the pager is reached only after all six earlier views exist. With vp_home and
      // iv_tip both missing, the error names iv_tip.
      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException unless the top view of fragment_home
      // is a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivAddress, ivClick, ivTip,
          svgaGift, tabLayout, tvAddress, vpHome);
    }
    // getResourceName yields the full package:type/name form of the id, and itself throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
