/*
 * Binds the fragment_banner_intro layout: a LinearLayout root with two TextViews, an ImageView and
 * a WebView. inflate inflates the layout detached, optionally adds it to the parent, then calls
 * bind. bind searches beneath the root for btn_continue, iv_back, tv_continue and web_view in that
 * order and throws on the first one absent.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentBannerIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a TextView, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final WebView webView;

  public FragmentBannerIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue, @NonNull ImageView ivBack, @NonNull TextView tvContinue, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.tvContinue = tvContinue;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_banner_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the missing view and breaks to the error path. For example,
    // a layout lacking web_view passes the first three checks and reports web_view.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBannerIntroBinding((LinearLayout) rootView, btnContinue, ivBack, tvContinue, webView);
    }
    // Resolves the id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
