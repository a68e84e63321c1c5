/*
 * Wraps the search_global_fragment layout's views in typed fields, including a SearchGlobalView
 * and a nested binding for the no-results section. Inflating goes through bind, which looks up
 * eight required views under the root in a fixed order. The layoutNotFound view is passed straight
 * to LayoutNoResultsFoundBinding.bind and kept as that binding rather than as a plain view. A
 * missing view ends bind with a NullPointerException naming its id, so a returned instance never
 * holds a null field.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.searchglobal.SearchGlobalView;

/**
 * This class provides binding for all views in xml layout resource file
 */
public final class SearchGlobalFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the binding made for the view found under layoutNotFound, not that view itself; the
   * included section's views are reached through it.
   */
  @NonNull
  public final LayoutNoResultsFoundBinding layoutNotFound;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final LinearLayout layoutSuggest;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvSuggest;

  @NonNull
  public final SearchGlobalView searchProduct;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSuggest;

  public SearchGlobalFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoResultsFoundBinding layoutNotFound, @NonNull LinearLayout layoutSort,
      @NonNull LinearLayout layoutSuggest, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvSuggest, @NonNull SearchGlobalView searchProduct,
      @NonNull TextView tvSort, @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.layoutNotFound = layoutNotFound;
    this.layoutSort = layoutSort;
    this.layoutSuggest = layoutSuggest;
    this.rvProduct = rvProduct;
    this.rvSuggest = rvSuggest;
    this.searchProduct = searchProduct;
    this.tvSort = tvSort;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGlobalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGlobalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. With attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.search_global_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGlobalFragmentBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the message after the block names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.layoutNotFound;
      View layoutNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFound == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so if it throws, the lookups of
      // layoutSort and the later views never happen.
      LayoutNoResultsFoundBinding binding_layoutNotFound = LayoutNoResultsFoundBinding.bind(layoutNotFound);

      id = R.id.layoutSort;
      LinearLayout layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.layoutSuggest;
      LinearLayout layoutSuggest = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggest == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rvSuggest;
      RecyclerView rvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggest == null) {
        break missingId;
      }

      id = R.id.searchProduct;
      SearchGlobalView searchProduct = ViewBindings.findChildViewById(rootView, id);
      if (searchProduct == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // Reached only when every view is present; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new SearchGlobalFragmentBinding((LinearLayout) rootView, binding_layoutNotFound,
          layoutSort, layoutSuggest, rvProduct, rvSuggest, searchProduct, tvSort, tvSuggest);
    }
    // Example: if rvSuggest is absent, id is left at R.id.rvSuggest and the message is "Missing
    // required view with ID: " plus a resource name ending in id/rvSuggest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
