/*
 * Binds the verification layout: two text inputs, an image, a top bar and three text views under a
 * ConstraintLayout root. inflate builds R.layout.activity_verified and hands the root to bind.
 * bind looks up seven ids in order, throws a NullPointerException naming the first missing one,
 * and otherwise passes all seven references to the private constructor, so the final fields are
 * never null.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sydafen.yz.R;
import com.sydafen.yz.weight.CustomTopBar;

/**
 * Only the static inflate and bind methods create instances. getRoot returns the ConstraintLayout
 * that bind received.
 */
public final class ActivityVerifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both inputs are typed as EditText, so the layout must use EditText or a subclass under these
   * ids, or bind throws a ClassCastException.
   */
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  /**
   * Typed as RoundedImageView from the roundedimageview library, not a platform image view.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final CustomTopBar topBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPhotoRetry;

  private ActivityVerifiedBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etIdCard,
      @NonNull EditText etName, @NonNull RoundedImageView ivHead, @NonNull CustomTopBar topBar,
      @NonNull TextView tvNext, @NonNull TextView tvPhoto, @NonNull TextView tvPhotoRetry) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivHead = ivHead;
    this.topBar = topBar;
    this.tvNext = tvNext;
    this.tvPhoto = tvPhoto;
    this.tvPhotoRetry = tvPhotoRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind gets the layout's own root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order the constructor takes them. The first null breaks to the throw, and
    // id then still holds that view's id.
    missingId: {
      id = R.id.etIdCard;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The layout ids here use underscores, such as iv_head, while the field is ivHead. Renaming
      // the id in the layout means changing the R.id reference on this line, not the field.
      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.topBar;
      CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Same split as above: R.id.tv_next in the layout, tvNext in code. The two remaining lookups
      // follow the same pattern.
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_retry;
      TextView tvPhotoRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoRetry == null) {
        break missingId;
      }

      // All seven references are non-null here. The root cast to ConstraintLayout happens only at
      // this point.
      return new ActivityVerifiedBinding((ConstraintLayout) rootView, etIdCard, etName, ivHead,
          topBar, tvNext, tvPhoto, tvPhotoRetry);
    }
    // The numeric id is turned into its resource name, so the message names the missing view, for
    // example one ending in id/tv_photo_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
