/*
 * Binds the find-book tab layout to typed fields. Its FrameLayout root holds an included
 * empty-state layout, a RecyclerView and an AppSwipeRefreshLayout. bind looks the children up in
 * order. The empty-state view is wrapped in its own binding class, so callers reach its widgets
 * through a nested object. The first missing id ends the lookup with a NullPointerException that
 * names it.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

@SuppressWarnings("NullableProblems")
public final class FragmentFindBookTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the nested binding of the included layout, not a View. Reach its widgets through this
   * object's fields.
   */
  @NonNull
  public final LayoutNoResultsFoundBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  public FragmentFindBookTabBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNoResultsFoundBinding layoutEmpty, @NonNull RecyclerView rvMain,
      @NonNull AppSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvMain = rvMain;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBookTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBookTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added below only when the caller asks, so it is
    // never added twice.
    View root = inflater.inflate(R.layout.fragment_find_book_tab, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBookTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The found view is handed to the nested class's bind, which resolves the included layout's
      // own children. This happens before the rv_main lookup runs.
      LayoutNoResultsFoundBinding binding_layoutEmpty = LayoutNoResultsFoundBinding.bind(layoutEmpty);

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

      // The root must be a FrameLayout, or the cast throws.
      return new FragmentFindBookTabBinding((FrameLayout) rootView, binding_layoutEmpty, rvMain,
          swipeRefresh);
    }
    // The name is derived from the id left by the last step that ran, so it always points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
