/*
 * Holds typed references to the views of the help_center_fragment layout: a LinearLayout root, a
 * Toolbar, the TextViews tvCallSupport and tvHelpAccount, and a top padding view. inflate builds
 * the tree and passes it to bind. bind resolves the four children by id and fails on the first one
 * that is absent.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class HelpCenterFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCallSupport;

  @NonNull
  public final TextView tvHelpAccount;

  @NonNull
  public final View vTopPadding;

  public HelpCenterFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar,
      @NonNull TextView tvCallSupport, @NonNull TextView tvHelpAccount,
      @NonNull View vTopPadding) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvCallSupport = tvCallSupport;
    this.tvHelpAccount = tvHelpAccount;
    this.vTopPadding = vTopPadding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, plus the addView below, keeps the binding rooted at the new view rather than at
    // parent. parent serves only for layout parameters and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.help_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCenterFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: toolBar, tvCallSupport, tvHelpAccount, v_top_padding. The
    // first null breaks out with id still set to that view's id, so only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCallSupport;
      TextView tvCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSupport == null) {
        break missingId;
      }

      id = R.id.tvHelpAccount;
      TextView tvHelpAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpAccount == null) {
        break missingId;
      }

      id = R.id.v_top_padding;
      View vTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (vTopPadding == null) {
        break missingId;
      }

      // The cast requires the root of the supplied tree to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new HelpCenterFragmentBinding((LinearLayout) rootView, toolBar, tvCallSupport,
          tvHelpAccount, vTopPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
