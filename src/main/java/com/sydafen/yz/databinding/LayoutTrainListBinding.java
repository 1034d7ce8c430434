/*
 * Binds layout_train_list: a ConstraintLayout root holding a RecyclerView named recyclerTrain and
 * two TextViews, tvBack and tvMonthTitle. inflate creates the tree and then bind resolves the
 * three children in the order list, back, month title. bind throws, naming the first child it
 * cannot find. Callers fill the list and texts through the public fields.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;

public final class LayoutTrainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTrain;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMonthTitle;

  private LayoutTrainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTrain, @NonNull TextView tvBack,
      @NonNull TextView tvMonthTitle) {
    this.rootView = rootView;
    this.recyclerTrain = recyclerTrain;
    this.tvBack = tvBack;
    this.tvMonthTitle = tvMonthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. When attachToParent is true, the root is
    // added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_train_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The id set just before each lookup is what gets reported. For example, if recyclerTrain and
    // tv_back exist but tv_month_title does not, the exception names tv_month_title.
    missingId: {
      id = R.id.recyclerTrain;
      RecyclerView recyclerTrain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrain == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws ClassCastException for
      // a non-ConstraintLayout root.
      return new LayoutTrainListBinding((ConstraintLayout) rootView, recyclerTrain, tvBack,
          tvMonthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
