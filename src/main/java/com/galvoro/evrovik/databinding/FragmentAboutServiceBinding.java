/*
 * Wraps the about-service screen, whose RelativeLayout root holds a FrameLayout content area and a
 * Toolbar. inflate builds the layout and calls bind. bind resolves frame_content and then tool_bar
 * by id and returns a holder of final references, or throws naming the first id it cannot find.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentAboutServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final Toolbar toolBar;

  public FragmentAboutServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; addView performs the attach, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_about_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      // Checked only after frame_content is found, so if both are missing, frame_content is the
      // one reported.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentAboutServiceBinding((RelativeLayout) rootView, frameContent, toolBar);
    }
    // Converts the missing int id to a resource name so the message shows tool_bar or
    // frame_content, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
