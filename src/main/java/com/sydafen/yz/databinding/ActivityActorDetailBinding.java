/*
 * Binds the activity_actor_detail layout, whose root is a CoordinatorLayout, to twenty-one typed
 * child references. These include an app bar, banner, tab layout, pager, two countdown and
 * animation views, and several text views. inflate creates the view tree and passes the root to
 * bind. bind resolves each child by ID in alphabetical field order and fails fast on the first one
 * it cannot find. The error path reports that view's resource name, so a maintainer renaming an ID
 * in the layout sees exactly which reference broke. A constructed binding therefore always has
 * every field set.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.sydafen.yz.R;
import com.sydafen.yz.weight.VerticalTextView;
import com.sydafen.yz.weight.giftAnimation.AnimationView;
import com.sydafen.yz.weight.giftAnimation.CircleCountdownView;

public final class ActivityActorDetailBinding implements ViewBinding {
  /**
   * The root differs from the sibling bindings, which use ConstraintLayout; callers receive it
   * typed as CoordinatorLayout from getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBot;

  @NonNull
  public final ConstraintLayout clMyself;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleCountdownView ivClick;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivTip;

  /**
   * lin1, lin2 and viewTop are held as plain View because only their presence and generic View
   * behaviour are needed.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final View lin2;

  @NonNull
  public final AnimationView svgaGift;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final VerticalTextView tvAliasName;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final VerticalTextView tvName;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 vpActor;

  /**
   * Private constructor taking every child in the same order bind looks them up; adding a view to
   * the layout means extending both lists consistently.
   */
  private ActivityActorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Banner banner, @NonNull ConstraintLayout clBot,
      @NonNull ConstraintLayout clMyself, @NonNull ImageView ivBack,
      @NonNull CircleCountdownView ivClick, @NonNull RoundedImageView ivIcon,
      @NonNull ImageView ivTip, @NonNull View lin1, @NonNull View lin2,
      @NonNull AnimationView svgaGift, @NonNull TabLayout tabLayout, @NonNull TextView tvAddress,
      @NonNull VerticalTextView tvAliasName, @NonNull TextView tvHot,
      @NonNull VerticalTextView tvName, @NonNull TextView tvPageNum, @NonNull TextView tvRank,
      @NonNull TextView tvRankName, @NonNull View viewTop, @NonNull ViewPager2 vpActor) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.clBot = clBot;
    this.clMyself = clMyself;
    this.ivBack = ivBack;
    this.ivClick = ivClick;
    this.ivIcon = ivIcon;
    this.ivTip = ivTip;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.svgaGift = svgaGift;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvAliasName = tvAliasName;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvPageNum = tvPageNum;
    this.tvRank = tvRank;
    this.tvRankName = tvRankName;
    this.viewTop = viewTop;
    this.vpActor = vpActor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment, which suits a call to setContentView on
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the root is attached at most once, but
    // only when a non-null parent is supplied alongside attachToParent true.
    View root = inflater.inflate(R.layout.activity_actor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActorDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id pointing at the missing view
    // for the error message below.
    missingId: {
      id = R.id.appbar;
      // findChildViewById walks the root's descendants and returns null instead of throwing when a
      // view is absent.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_bot;
      ConstraintLayout clBot = ViewBindings.findChildViewById(rootView, id);
      if (clBot == null) {
        break missingId;
      }

      id = R.id.cl_myself;
      ConstraintLayout clMyself = ViewBindings.findChildViewById(rootView, id);
      if (clMyself == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_click;
      CircleCountdownView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.lin1;
      View lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      View lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      // The AnimationView and CircleCountdownView lookups are generic, so a layout entry of a
      // different class under these IDs would surface as a ClassCastException rather than the
      // missing-view error.
      id = R.id.svga_gift;
      AnimationView svgaGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaGift == null) {
        break missingId;
      }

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

      id = R.id.tv_alias_name;
      VerticalTextView tvAliasName = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasName == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      VerticalTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Last lookup; if all twenty-one succeed control falls through to construct the binding.
      id = R.id.vp_actor;
      ViewPager2 vpActor = ViewBindings.findChildViewById(rootView, id);
      if (vpActor == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws if the layout root is changed to another container
      // type.
      return new ActivityActorDetailBinding((CoordinatorLayout) rootView, appbar, banner, clBot,
          clMyself, ivBack, ivClick, ivIcon, ivTip, lin1, lin2, svgaGift, tabLayout, tvAddress,
          tvAliasName, tvHot, tvName, tvPageNum, tvRank, tvRankName, viewTop, vpActor);
    }
    // Only reached via break; getResourceName maps the numeric ID to a readable name before the
    // exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
