/*
 * Gives typed access to the views of the fragment_trending_list layout. The inflate overloads
 * inflate the layout and hand the root to bind, which finds the six required children by id in a
 * fixed order. The included shimmer layout is wrapped in its own binding instead of being stored
 * as a raw view. If any child is missing, bind throws and names the first absent id, and no
 * partial object is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.core.databinding.LayoutCommonShimmerBinding;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

public final class FragmentTrendingListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  /**
   * This is a nested binding for an included layout, not a View. Its own children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutCommonShimmerBinding shimmerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  public FragmentTrendingListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout rootView_, @NonNull RecyclerView rvList, @NonNull AppSwipeRefreshLayout swipeRefresh, @NonNull LayoutCommonShimmerBinding shimmerView, @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootView_ = rootView_;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.shimmerView = shimmerView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually when asked, so parent's layout
    // params still apply. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null. The id left in id therefore
    // names the earliest missing view, even if later ones are missing too.
    missingId: {
      id = R.id.root_view_;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      AppSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      // The included root is looked up as a plain View first, then wrapped by
      // LayoutCommonShimmerBinding.bind, which resolves the included layout's own children. That
      // call runs before the toolbar and title are checked, so an error from the included layout
      // can surface first.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      LayoutCommonShimmerBinding binding_shimmerView = LayoutCommonShimmerBinding.bind(shimmerView);

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; the included binding is passed in,
      // not the raw view.
      return new FragmentTrendingListBinding((LinearLayout) rootView, rootView_, rvList, swipeRefresh, binding_shimmerView, toolBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
