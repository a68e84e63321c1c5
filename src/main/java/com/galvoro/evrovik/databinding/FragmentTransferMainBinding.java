/*
 * Gives typed access to the transfer landing layout: an account row, a main list, a toolbar and a
 * recent-items label. inflate builds fragment_transfer_main and forwards the root to bind. bind
 * checks the four children in order and either returns a binding with every field set or throws
 * naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentTransferMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout container, so a caller can set a click listener on the whole row or change its
   * visibility; the binding itself does neither.
   */
  @NonNull
  public final LinearLayout layoutEvrovikAccount;

  /**
   * The binding attaches no adapter or layout manager to rvMain; the caller must supply both
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvRecentLabel;

  public FragmentTransferMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutEvrovikAccount, @NonNull RecyclerView rvMain, @NonNull Toolbar toolBar, @NonNull TextView tvRecentLabel) {
    this.rootView = rootView;
    this.layoutEvrovikAccount = layoutEvrovikAccount;
    this.rvMain = rvMain;
    this.toolBar = toolBar;
    this.tvRecentLabel = tvRecentLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToRoot false returns this layout's root, so bind always receives the
    // LinearLayout it casts below, never the parent.
    View root = inflater.inflate(R.layout.fragment_transfer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run account row, list, toolbar, label; e.g. if rv_main is absent, id holds
    // R.id.rv_main at the break and the toolbar and label are never searched.
    missingId: {
      id = R.id.layout_evrovik_account;
      LinearLayout layoutEvrovikAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvrovikAccount == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_recent_label;
      TextView tvRecentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentLabel == null) {
        break missingId;
      }

      // The four children go to the constructor in lookup order, with the cast root first.
      return new FragmentTransferMainBinding((LinearLayout) rootView, layoutEvrovikAccount, rvMain, toolBar, tvRecentLabel);
    }
    // Reached only by a break; the id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
