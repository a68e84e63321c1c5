package com.galvoro.evrovik.databinding;

import ai.dordevik.anurasdk.output.bl.r1;
import ai.dordevik.anurasdk.output.c9.a;
import ai.dordevik.anurasdk.output.i30.k;
import ai.dordevik.anurasdk.output.i30.m;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for the popup web view dialog; all four child views are stored and are non-null once
 * bind returns.
 */
public final class DialogPopupWebviewBinding implements a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are positional; keep this order in step with the call at the end of bind.
   */
  public DialogPopupWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static DialogPopupWebviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a ConstraintLayout or the cast in bind fails.
    View root = inflater.inflate(m.dialog_popup_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupWebviewBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error below.
    int id;
    missingId: {
      id = k.iv_close;
      ImageView ivClose = (ImageView) r1.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = k.tv_title;
      TextView tvTitle = (TextView) r1.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = k.vLine;
      // No cast here, so any view type under this id is accepted.
      View vLine = r1.a(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = k.web_view;
      WebView webView = (WebView) r1.a(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogPopupWebviewBinding((ConstraintLayout) rootView, ivClose, tvTitle, vLine,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
