/*
 * Binds the notification layout. inflate inflates it, optionally adds it to a parent and calls
 * bind, which looks up five children in a fixed order: iv_settings, layout_empty, rv_alert,
 * swipe_refresh and tool_bar. It then stores them with the root LinearLayout. The first id with no
 * matching child stops the lookups and becomes the name in the NullPointerException that bind
 * throws.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvAlert;

  /**
   * Typed as the app's AppSwipeRefreshLayout; the generic result of findChildViewById is cast to
   * it on assignment, so a view of another class with that id fails with ClassCastException.
   */
  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolBar;

  public FragmentNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSettings, @NonNull RelativeLayout layoutEmpty, @NonNull RecyclerView rvAlert, @NonNull AppSwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.ivSettings = ivSettings;
    this.layoutEmpty = layoutEmpty;
    this.rvAlert = rvAlert;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several ids are missing only the first is
    // reported, iv_settings before layout_empty and so on.
    missingId: {
      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv_alert;
      RecyclerView rvAlert = ViewBindings.findChildViewById(rootView, id);
      if (rvAlert == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      AppSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FragmentNotificationBinding((LinearLayout) rootView, ivSettings, layoutEmpty, rvAlert, swipeRefresh, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
