/*
 * Binds view_animation, a ConstraintLayout holding two players for gift animations. svgGift is an
 * AnimView and svgaGift is an SVGAPlayer. inflate builds the tree and delegates to bind, which
 * finds both players by id. bind throws naming the first one absent, so a usable binding always
 * has both players.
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

import com.opensource.svgaplayer.SVGAPlayer;
import com.tencent.qgame.animplayer.AnimView;
import com.sydafen.yz.R;

public final class ViewAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView svgGift;

  @NonNull
  public final SVGAPlayer svgaGift;

  private ViewAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView svgGift,
      @NonNull SVGAPlayer svgaGift) {
    this.rootView = rootView;
    this.svgGift = svgGift;
    this.svgaGift = svgaGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root comes back unattached; the explicit addView below is the
    // only attaching step and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnimationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Checked in order svg_gift then svga_gift: if both are missing, only svg_gift appears in the
    // message.
    missingId: {
      id = R.id.svg_gift;
      // Despite the svg prefix, the field is typed AnimView; findChildViewById casts the found
      // view to that type, so a mismatched view type in the layout throws ClassCastException.
      AnimView svgGift = ViewBindings.findChildViewById(rootView, id);
      if (svgGift == null) {
        break missingId;
      }

      id = R.id.svga_gift;
      SVGAPlayer svgaGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaGift == null) {
        break missingId;
      }

      return new ViewAnimationBinding((ConstraintLayout) rootView, svgGift, svgaGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
