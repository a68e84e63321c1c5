/*
 * Wraps the fragment_preview_digi_mc layout: a root ConstraintLayout with a refresh container,
 * toolbar, text view and WebView exposed as final fields. Inflation always goes through bind. bind
 * resolves the four children in order and builds the binding only if all are present, otherwise
 * throwing with the first missing id. getRoot gives back the root that bind received.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

public final class FragmentPreviewDigiMcBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final WebView webView;

  public FragmentPreviewDigiMcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppSwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolBar,
      @NonNull TextView tvForward, @NonNull WebView webView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    this.tvForward = tvForward;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the root passed to bind, typed as ConstraintLayout after bind's cast.
    return rootView;
  }

  @NonNull
  public static FragmentPreviewDigiMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewDigiMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as letting the
    // inflater attach, with the parent's layout params applied. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview_digi_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewDigiMcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is named in the error.
    int id;
    missingId: {
      id = R.id.swipe_refresh;
      AppSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Construction is reached only when none of the four lookups returned null. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new FragmentPreviewDigiMcBinding((ConstraintLayout) rootView, swipeRefresh, toolBar,
          tvForward, webView);
    }
    // For example, if web_view is missing, the first three lookups succeed, id ends as web_view,
    // and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
