/*
 * Holds typed references to the views of the fragment_year_bp_data layout: a RelativeLayout root,
 * a RecyclerView, a Toolbar, two TextViews and a top padding view. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up every child by id and builds an instance only
 * when all five are found. Callers can also call bind on a tree they inflated themselves.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentYearBpDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vTopPadding;

  public FragmentYearBpDataBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvMain,
      @NonNull Toolbar toolBar, @NonNull TextView tvHint, @NonNull TextView tvToolbarTitle,
      @NonNull View vTopPadding) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.toolBar = toolBar;
    this.tvHint = tvHint;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vTopPadding = vTopPadding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearBpDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearBpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters. Passing false keeps inflate returning
    // the new root rather than the parent, so the root is added by hand below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_year_bp_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearBpDataBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup in this block breaks out on null and skips the constructor. If rv_main is found
    // but tool_bar is not, id still holds R.id.tool_bar when control reaches the throw, so the
    // message names that view.
    missingId: {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_top_padding;
      View vTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (vTopPadding == null) {
        break missingId;
      }

      // Reached only when all five views exist, and the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentYearBpDataBinding((RelativeLayout) rootView, rvMain, toolBar, tvHint,
          tvToolbarTitle, vTopPadding);
    }
    // getResourceName turns the int id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
