/*
 * Binds a layout holding a top bar and a WebView under a ConstraintLayout root. inflate builds
 * R.layout.activiyu_webview and passes the root to bind. bind finds both views by id and throws a
 * NullPointerException naming the first missing one, or else returns a binding whose final fields
 * are both non-null.
 */
package com.sydafen.yz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydafen.yz.R;
import com.sydafen.yz.weight.CustomTopBar;

/**
 * Only inflate and bind create instances, and getRoot returns the ConstraintLayout root.
 */
public final class ActiviyuWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTopBar topBar;

  @NonNull
  public final WebView webView;

  private ActiviyuWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTopBar topBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviyuWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviyuWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the inflater returns the layout's root for bind.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activiyu_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviyuWebviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.topBar;
      CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Nothing in this class loads a page or sets a client on the WebView. The caller does that
      // through this field.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast here, only after both lookups have succeeded.
      return new ActiviyuWebviewBinding((ConstraintLayout) rootView, topBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
