/*
 * Binds the fragment_manapay_history layout, whose root is a DrawerLayout, to typed final fields.
 * inflate builds the tree and hands its root to bind. bind casts the root first, then looks up
 * eight children by id in order and throws with the resource name of the first missing one. The
 * cast root fills both rootView_ and drawerLayout, while rootView holds a separate RelativeLayout
 * child; getRoot returns rootView_.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentManapayHistoryBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; the plain name rootView already belongs to the child with
   * id root_view.
   */
  @NonNull
  public final DrawerLayout rootView_;

  /**
   * The same object as rootView_, since bind passes the cast root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final FlowLayout layoutTag;

  @NonNull
  public final FrameLayout menuFrame;

  /**
   * A child RelativeLayout with id root_view, not the layout root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  public FragmentManapayHistoryBinding(@NonNull DrawerLayout rootView_,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgFilter,
      @NonNull LinearLayout layoutFilter, @NonNull FlowLayout layoutTag,
      @NonNull FrameLayout menuFrame, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTransactions, @NonNull AppSwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.drawerLayout = drawerLayout;
    this.imgFilter = imgFilter;
    this.layoutFilter = layoutFilter;
    this.layoutTag = layoutTag;
    this.menuFrame = menuFrame;
    this.rootView = rootView;
    this.rvTransactions = rvTransactions;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentManapayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManapayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the DrawerLayout itself, which bind
    // must receive; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_manapay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManapayHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type throws ClassCastException even when
      // every child exists, and the missing-id path is never reached.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      FlowLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.menu_frame;
      FrameLayout menuFrame = ViewBindings.findChildViewById(rootView, id);
      if (menuFrame == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView1 because the parameter already takes the name rootView.
      RelativeLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      AppSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The first two arguments are the same cast root, so rootView_ and drawerLayout refer to one
      // object in every instance bind creates.
      return new FragmentManapayHistoryBinding((DrawerLayout) rootView, drawerLayout, imgFilter,
          layoutFilter, layoutTag, menuFrame, rootView1, rvTransactions, swipeRefresh, toolbar);
    }
    // Only the eight child lookups can lead here; the message carries the resource name, for
    // example one ending in id/menu_frame when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
