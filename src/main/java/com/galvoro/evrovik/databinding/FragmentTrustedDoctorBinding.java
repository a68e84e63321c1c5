/*
 * Gives typed access to the views of the fragment_trusted_doctor layout: a list inside a
 * swipe-refresh container, a toolbar and a title. Both inflate overloads route through bind, which
 * looks up the four children by id in declaration order. bind returns a fully filled object or
 * throws NullPointerException naming the first id it could not find. Fields are final, so a new
 * binding is needed for each new view tree.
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
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

public final class FragmentTrustedDoctorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The RecyclerView and the AppSwipeRefreshLayout below are separate fields, so callers reach
   * each directly without walking the hierarchy.
   */
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  public FragmentTrustedDoctorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMain, @NonNull AppSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrustedDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrustedDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_trusted_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrustedDoctorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches below rootView and assigns id first, so a break leaves the failing id
      // available to the message code.
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      AppSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // tv_title is checked last. If it alone is missing, the three earlier views are found and
      // discarded before the exception is thrown.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, because the cast fails for any other view type.
      return new FragmentTrustedDoctorBinding((LinearLayout) rootView, rvMain, swipeRefreshLayout, toolBar, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
