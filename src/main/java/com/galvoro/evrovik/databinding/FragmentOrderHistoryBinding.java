/*
 * Inflates or binds the order-history layout and holds typed references to its views. Both inflate
 * overloads create the view tree without attaching it, add it to the parent only on request, then
 * pass it to bind. bind looks each required child up by id in a fixed order and either builds the
 * binding or throws, naming the first absent view. The root is stored twice, in rootView_ and in
 * rootView, and both point at the same RelativeLayout.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

public final class FragmentOrderHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same instance as rootView, since bind passes the cast root for
   * both.
   */
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout layoutNoOrders;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShopping;

  @NonNull
  public final TextView tvToolbar;

  public FragmentOrderHistoryBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout layoutNoOrders, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvOrders, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull AppSwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvShopping, @NonNull TextView tvToolbar) {
    this.rootView_ = rootView_;
    this.layoutNoOrders = layoutNoOrders;
    this.rootView = rootView;
    this.rvOrders = rvOrders;
    this.shimmerView = shimmerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvShopping = tvShopping;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while attaching is done separately
    // below; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_no_orders;
      RelativeLayout layoutNoOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoOrders == null) {
        break missingId;
      }

      // The cast runs only after layout_no_orders is found, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-view error.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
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

      id = R.id.tv_shopping;
      TextView tvShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvShopping == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      return new FragmentOrderHistoryBinding((RelativeLayout) rootView, layoutNoOrders, rootView1,
          rvOrders, shimmerView, swipeRefresh, toolbar, tvShopping, tvToolbar);
    }
    // getResourceName turns the numeric id into its readable resource name for the message;
    // because the checks run in order, only the first missing view is reported even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
