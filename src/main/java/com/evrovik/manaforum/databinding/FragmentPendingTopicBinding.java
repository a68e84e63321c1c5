/*
 * Wraps the pending-topic layout, a FrameLayout that holds the real post RecyclerView, a
 * ShimmerRecyclerView and a SwipeRefreshLayout. The layout is created through inflate, or an
 * inflated root is passed to bind. bind looks up the three children in order and either builds the
 * holder or throws with the resource name of the first one missing. Fields are final and set once,
 * so a holder always refers to the views of a single inflation.
 */
package com.evrovik.manaforum.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrovik.manaforum.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class FragmentPendingTopicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView pendingPostList;

  @NonNull
  public final ShimmerRecyclerView shimmerList;

  @NonNull
  public final SwipeRefreshLayout pendingRefresh;

  public FragmentPendingTopicBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView pendingPostList, @NonNull ShimmerRecyclerView shimmerList,
      @NonNull SwipeRefreshLayout pendingRefresh) {
    this.rootView = rootView;
    this.pendingPostList = pendingPostList;
    this.shimmerList = shimmerList;
    this.pendingRefresh = pendingRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingTopicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and adding to parent happens only when attachToParent is true.
    // That path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pending_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPostPending;
      RecyclerView pendingPostList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pendingPostList == null) {
        break missingId;
      }

      // The cast expects the shimmer list to be the third-party ShimmerRecyclerView type. Any
      // other class under this id throws ClassCastException instead of the missing-view error.
      id = R.id.shimmer_recycler_view;
      ShimmerRecyclerView shimmerList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerList == null) {
        break missingId;
      }

      id = R.id.swPostPending;
      SwipeRefreshLayout pendingRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pendingRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root cast requires the layout's
      // top view to be a FrameLayout.
      return new FragmentPendingTopicBinding((FrameLayout) rootView, pendingPostList, shimmerList,
          pendingRefresh);
    }
    // id is the last one assigned before the break. For example, if only swPostPending is missing,
    // the message names swPostPending.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
