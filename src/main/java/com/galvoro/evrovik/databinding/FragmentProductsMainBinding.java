/*
 * Builds the holder for the main products screen by inflating the layout and then walking thirteen
 * ids under the ConstraintLayout root in bind. Each lookup is checked for null, and two included
 * layouts are wrapped in their own binding types before the holder is constructed. The root is
 * stored twice, in rootView_ and in rootView, and getRoot returns rootView_. Any null lookup stops
 * the walk and throws a NullPointerException carrying that id's resource name, so callers get
 * either every field filled or no binding at all.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jetradarmobile.snowfall.SnowfallView;
import com.galvoro.core.databinding.LayoutSmallListLoadingBinding;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.widget.AppSwipeRefreshLayout;

public final class FragmentProductsMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final TextView btnCancelSearch;

  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ConstraintLayout groupSearch;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final SnowfallView layoutSnowFall;

  /**
   * Holds a nested binding, not a view, built from the view found under list_bottom_loading.
   */
  @NonNull
  public final LayoutSmallListLoadingBinding listBottomLoading;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LayoutShoppingCartBinding viewCart;

  public FragmentProductsMainBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView btnCancelSearch, @NonNull TextView edtSearch,
      @NonNull ConstraintLayout groupSearch, @NonNull ImageView ivCategory,
      @NonNull ImageView ivClearSearch, @NonNull SnowfallView layoutSnowFall,
      @NonNull LayoutSmallListLoadingBinding listBottomLoading, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull AppSwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolBar,
      @NonNull TextView tvTitle, @NonNull LayoutShoppingCartBinding viewCart) {
    this.rootView_ = rootView_;
    this.btnCancelSearch = btnCancelSearch;
    this.edtSearch = edtSearch;
    this.groupSearch = groupSearch;
    this.ivCategory = ivCategory;
    this.ivClearSearch = ivClearSearch;
    this.layoutSnowFall = layoutSnowFall;
    this.listBottomLoading = listBottomLoading;
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.shimmerView = shimmerView;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.viewCart = viewCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentProductsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout params. Attaching is left
    // to the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_products_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel_search;
      TextView btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.group_search;
      ConstraintLayout groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.layout_snow_fall;
      SnowfallView layoutSnowFall = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnowFall == null) {
        break missingId;
      }

      id = R.id.list_bottom_loading;
      // Looked up as a plain View because it is only handed to the nested binding's bind, and that
      // call happens only after the null check passes.
      View listBottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (listBottomLoading == null) {
        break missingId;
      }
      // Called partway through the walk, so the nested binding is built before rv_main and the ids
      // after it are searched.
      LayoutSmallListLoadingBinding binding_listBottomLoading = LayoutSmallListLoadingBinding.bind(listBottomLoading);

      // This cast and the one in the constructor call apply to the same view, so the holder's two
      // root fields refer to one object; a root that is not a ConstraintLayout fails with
      // ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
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

      id = R.id.view_cart;
      View viewCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCart == null) {
        break missingId;
      }
      // Follows the same pattern as list_bottom_loading: the found view is wrapped in its nested
      // binding type, and the holder keeps that binding in viewCart instead of the raw view.
      LayoutShoppingCartBinding binding_viewCart = LayoutShoppingCartBinding.bind(viewCart);

      // Argument order must match the constructor: the first cast fills rootView_, and the local
      // rootView_ fills the rootView field.
      return new FragmentProductsMainBinding((ConstraintLayout) rootView, btnCancelSearch, edtSearch,
          groupSearch, ivCategory, ivClearSearch, layoutSnowFall, binding_listBottomLoading,
          rootView_, rvMain, shimmerView, swipeRefresh, toolBar, tvTitle, binding_viewCart);
    }
    // Reached only by a break. For example, if shimmer_view is absent while every id before it is
    // found, id still holds shimmer_view and the message ends with its resource name. Because the
    // walk stops at the first miss, later missing ids are not reported until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
