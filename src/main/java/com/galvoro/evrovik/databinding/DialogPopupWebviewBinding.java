/*
 * Binds the popup web-view dialog layout and exposes its close icon, title text, divider view and
 * WebView with the ConstraintLayout root. inflate loads R.layout.dialog_popup_webview, optionally
 * attaches it, and defers to bind. bind resolves the four children in the order iv_close,
 * tv_title, vLine, web_view. The first one that is absent stops binding with a
 * NullPointerException that names its resource id.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogPopupWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class may carry the vLine id in the layout.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final WebView webView;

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

  @NonNull
  public static DialogPopupWebviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the layout params; the addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_popup_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupWebviewBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error below.
    int id;
    // A break leaves id on the first child not found; for example, with tv_title absent the
    // message ends in id/tv_title and vLine and web_view are never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the other lookups this one has no cast, so vLine's class in the layout can never
      // cause a ClassCastException.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a missing
      // child is reported before a wrong root type.
      return new DialogPopupWebviewBinding((ConstraintLayout) rootView, ivClose, tvTitle, vLine,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
