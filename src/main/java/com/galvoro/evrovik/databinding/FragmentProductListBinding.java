/*
 * Wraps the product-list layout and hands out typed references to its toolbar, title, search and
 * share icons, two lists, sort row, empty-state row and pull-to-refresh container. Either inflate
 * overload builds the view tree from fragment_product_list and passes its root to bind. bind looks
 * up the ten required children in a fixed order and stops at the first absent one, throwing an
 * exception that names its resource. Once bind returns, every field is set and final, so callers
 * can read them without null checks for as long as they hold the binding.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgShare;

  /**
   * rvSubCategory and rvList are separate RecyclerViews, and the binding gives neither an adapter
   * nor a layout manager, so the caller must set both on each.
   */
  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvList;

  public FragmentProductListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar, @NonNull TextView tvTitle, @NonNull ImageView imgSearch, @NonNull ImageView imgShare, @NonNull RecyclerView rvSubCategory, @NonNull LinearLayout layoutSort, @NonNull TextView tvSort, @NonNull LinearLayout layoutEmpty, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.imgSearch = imgSearch;
    this.imgShare = imgShare;
    this.rvSubCategory = rvSubCategory;
    this.layoutSort = layoutSort;
    this.tvSort = tvSort;
    this.layoutEmpty = layoutEmpty;
    this.swipeRefresh = swipeRefresh;
    this.rvList = rvList;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, which is the view a host should place
   * on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attachToRoot stays
    // false so the inflater returns the layout's own root rather than the parent; attaching, if
    // asked for, happens separately below.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this labeled block, id still
    // holds the view that was not found and the code after the block can report it; e.g. if
    // tv_title is absent, the toolbar check passes, id becomes R.id.tv_title, the null test
    // breaks, and the message names tv_title.
    missingId: {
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

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.rv_sub_category;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      LinearLayout layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }

      // This resource id is spelled tvSort in camelCase, unlike the snake_case ids around it, so
      // the layout's id must keep exactly that spelling.
      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new FragmentProductListBinding((LinearLayout) rootView, toolBar, tvTitle, imgSearch, imgShare, rvSubCategory, layoutSort, tvSort, layoutEmpty, swipeRefresh, rvList);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
