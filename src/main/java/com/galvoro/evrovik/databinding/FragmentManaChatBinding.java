/*
 * Holds typed references to the views of the fragment_mana_chat layout: a LinearLayout root
 * containing a RecyclerView, an AppSwipeRefreshLayout and a Toolbar. Both inflate overloads funnel
 * into bind, which looks up each child by id and either builds the holder or throws naming the
 * first id it could not find.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

public final class FragmentManaChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolBar;

  public FragmentManaChatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMain, @NonNull AppSwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManaChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, so bind receives the LinearLayout; attaching is then done by hand, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mana_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManaChatBinding bind(@NonNull View rootView) {
    // id keeps the most recent id looked up, so after a break it names exactly the view that was
    // missing; with rv_main present but swipe_refresh absent, the message names swipe_refresh.
    int id;
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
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

      // The cast requires the bound root to be a LinearLayout; any other view type fails here with
      // ClassCastException.
      return new FragmentManaChatBinding((LinearLayout) rootView, rvMain, swipeRefresh, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
