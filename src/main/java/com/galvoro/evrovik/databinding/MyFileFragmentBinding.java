/*
 * Binds the file list screen: a LinearLayout root holding a toolbar, a SwipeRefreshLayout and a
 * RecyclerView named rvFiles. Both inflate and bind yield a binding whose three child fields are
 * non-null, or bind throws with the resource name of the first child it cannot find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class MyFileFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  public MyFileFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFiles,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvFiles = rvFiles;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFileFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is rvFiles, swipe_refresh, toolbar; the searches are independent and reach
      // nested views, so the RecyclerView is found even if it sits inside the refresh layout.
      id = R.id.rvFiles;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Returning here skips the throw below, which runs only after a break.
      return new MyFileFragmentBinding((LinearLayout) rootView, rvFiles, swipeRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking swipe_refresh gives a message ending in that view's full
    // resource name, in the form package:id/swipe_refresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
