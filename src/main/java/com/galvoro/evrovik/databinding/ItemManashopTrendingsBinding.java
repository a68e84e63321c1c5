/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView and two text views, a label and
 * a see-all text. bind looks up rv_trending, then the label, then the see-all text, and throws,
 * naming the first id that is absent. Otherwise it wraps all three with the root, and both inflate
 * overloads route the inflated root through bind. The RecyclerView gets no adapter or layout
 * manager here, so callers set those after binding.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemManashopTrendingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the view reference is held here. The items in the list come from whatever adapter a
   * caller attaches.
   */
  @NonNull
  public final RecyclerView rvTrending;

  @NonNull
  public final TextView tvTrendingLabel;

  @NonNull
  public final TextView tvTrendingSeeAll;

  public ItemManashopTrendingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTrending, @NonNull TextView tvTrendingLabel,
      @NonNull TextView tvTrendingSeeAll) {
    this.rootView = rootView;
    this.rvTrending = rvTrending;
    this.tvTrendingLabel = tvTrendingLabel;
    this.tvTrendingSeeAll = tvTrendingSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManashopTrendingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManashopTrendingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manashop_trendings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so callers get the same kind of binding in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ItemManashopTrendingsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_trending;
      RecyclerView rvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }

      id = R.id.tv_trending_label;
      TextView tvTrendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendingLabel == null) {
        break missingId;
      }

      id = R.id.tv_trending_see_all;
      TextView tvTrendingSeeAll = ViewBindings.findChildViewById(rootView, id);
      // If both the label and the see-all text are missing, the error names only
      // tv_trending_label, because the lookups stop at the first null.
      if (tvTrendingSeeAll == null) {
        break missingId;
      }

      return new ItemManashopTrendingsBinding((ConstraintLayout) rootView, rvTrending,
          tvTrendingLabel, tvTrendingSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
