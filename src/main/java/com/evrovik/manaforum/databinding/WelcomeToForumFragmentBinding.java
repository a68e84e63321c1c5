/*
 * Binds the welcome-to-forum screen layout and keeps only its LinearLayout root. bind requires
 * btn_next, title and tool_bar beneath the root, checks them in that order, and throws a
 * NullPointerException naming the first one missing. inflate loads
 * R.layout.welcome_to_forum_fragment and runs that same check before it returns.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public final class WelcomeToForumFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WelcomeToForumFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeToForumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeToForumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means bind always runs on the same
    // detached-or-attached view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_to_forum_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeToForumFragmentBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error below.
    int id;
    // These lookups only confirm that the views are present and of the right type; none of the
    // three is stored, so callers must find them again from getRoot().
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The view is cast to the AppCompat Toolbar, so a platform android.widget.Toolbar under this
      // id would fail with ClassCastException.
      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new WelcomeToForumFragmentBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
