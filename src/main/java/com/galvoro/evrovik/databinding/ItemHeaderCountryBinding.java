/*
 * Holds direct references to the item_header_country layout: the root LinearLayout, an inner
 * LinearLayout, a WidgetLoadingSuccess, a ProgressBar and a title TextView. inflate builds the
 * view tree and passes it to bind. bind finds the four children one by one, stopping at the first
 * that is absent. A missing child ends in a NullPointerException whose message carries that
 * child's resource name.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.ui.custom.WidgetLoadingSuccess;

public final class ItemHeaderCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * itemView is a separate LinearLayout below the root, not the root itself, which stays in
   * rootView.
   */
  @NonNull
  public final LinearLayout itemView;

  /**
   * loading is the project's custom WidgetLoadingSuccess view, found by id like the platform
   * widgets.
   */
  @NonNull
  public final WidgetLoadingSuccess loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  public ItemHeaderCountryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView, @NonNull WidgetLoadingSuccess loading, @NonNull ProgressBar progressBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.loading = loading;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView when asked, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_header_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCountryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: item_view, loading, progress_bar, tv_title. A break leaves id
    // set to the first one missing.
    missingId: {
      id = R.id.item_view;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.loading;
      // findChildViewById returns the found view typed to match the local variable. If the view
      // under that id has a different class, the mismatch surfaces as a ClassCastException.
      WidgetLoadingSuccess loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // For example, if item_view and loading exist but progress_bar does not, the break happens
      // here and the exception names progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check.
      return new ItemHeaderCountryBinding((LinearLayout) rootView, itemView, loading, progressBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a view that was not found under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
