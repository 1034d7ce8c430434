/*
 * Wraps layout_pop_gift_count, whose root is itself a RecyclerView. bind does no child lookup, so
 * it can fail only on a null or non-RecyclerView root. rvCount and getRoot return the same object.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydafen.yz.R;

public final class LayoutPopGiftCountBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView: the list is the whole layout rather than a child found by id.
   */
  @NonNull
  public final RecyclerView rvCount;

  private LayoutPopGiftCountBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvCount) {
    this.rootView = rootView;
    this.rvCount = rvCount;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_gift_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopGiftCountBinding bind(@NonNull View rootView) {
    // No id lookup exists to report, so a null root gets its own message, rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly throws ClassCastException if the inflated root is not a
    // RecyclerView.
    RecyclerView rvCount = (RecyclerView) rootView;

    return new LayoutPopGiftCountBinding((RecyclerView) rootView, rvCount);
  }
}
