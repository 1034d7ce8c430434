/*
 * Wraps a layout whose root is a single TextView and exposes that same view both as the root and
 * as tvCount. Each inflate overload builds the view and hands it to bind.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydafen.yz.R;

public final class ItemPopGiftCountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCount;

  private ItemPopGiftCountBinding(@NonNull TextView rootView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; attaching
    // happens separately so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_pop_gift_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopGiftCountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the count view, so no child lookup is needed; a root that is not a TextView
    // fails this cast with ClassCastException.
    TextView tvCount = (TextView) rootView;

    return new ItemPopGiftCountBinding((TextView) rootView, tvCount);
  }
}
