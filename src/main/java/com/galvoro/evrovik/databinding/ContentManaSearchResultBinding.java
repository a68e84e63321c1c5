/*
 * Binds the content_mana_search_result layout: a FrameLayout root holding the lnNoMatch
 * LinearLayout and the recyclerSearchResult RecyclerView. inflate builds the layout, optionally
 * adds it to a parent, and hands the root to bind. bind resolves the two children by ID in order,
 * ln_no_match first. If either is absent, it throws a NullPointerException that names the first
 * missing ID.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ContentManaSearchResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout lnNoMatch;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  public ContentManaSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lnNoMatch, @NonNull RecyclerView recyclerSearchResult) {
    this.rootView = rootView;
    this.lnNoMatch = lnNoMatch;
    this.recyclerSearchResult = recyclerSearchResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentManaSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentManaSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the layout root; attachment happens through
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.content_mana_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentManaSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // After a failed lookup the break leaves id holding that view's ID. If ln_no_match is missing,
    // recycler_search_result is never searched and only ln_no_match is reported.
    missingId: {
      id = R.id.ln_no_match;
      LinearLayout lnNoMatch = ViewBindings.findChildViewById(rootView, id);
      if (lnNoMatch == null) {
        break missingId;
      }

      id = R.id.recycler_search_result;
      RecyclerView recyclerSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchResult == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise, after both
      // lookups have succeeded.
      return new ContentManaSearchResultBinding((FrameLayout) rootView, lnNoMatch,
          recyclerSearchResult);
    }
    // The numeric ID is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
