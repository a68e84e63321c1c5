/*
 * Binds the art-guidelines screen and exposes its continue button, toolbar and WebView with the
 * ConstraintLayout root. inflate loads R.layout.fragment_art_guidelines and passes it to bind,
 * which checks btn_continue, group_bottom, tool_bar and web_view in order. group_bottom is
 * required but not stored. Any absent child ends binding with a NullPointerException that names
 * the first one missing.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentArtGuidelinesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final WebView webView;

  public FragmentArtGuidelinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull Toolbar toolBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is built unattached with parent's layout params; the branch below attaches it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_art_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtGuidelinesBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error below.
    int id;
    // A break leaves id on the first missing child; for example, with tool_bar absent, the message
    // ends in id/tool_bar and web_view is never looked up.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Here group_bottom is cast to LinearLayout, while the add-email and add-phone bindings cast
      // the same id to FrameLayout; a FrameLayout here would throw ClassCastException.
      id = R.id.group_bottom;
      LinearLayout groupBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast happens only once all four children are found, so missing views are reported
      // before a wrong root type.
      return new FragmentArtGuidelinesBinding((ConstraintLayout) rootView, btnContinue, toolBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
