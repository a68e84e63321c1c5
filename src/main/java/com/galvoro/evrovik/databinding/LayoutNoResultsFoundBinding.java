/*
 * Binds a "no results" layout made of a LinearLayout root and one TextView. inflate produces the
 * view tree, and bind checks that the single child exists before wrapping both views.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class LayoutNoResultsFoundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTryOtherKeyword;

  public LayoutNoResultsFoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTryOtherKeyword) {
    this.rootView = rootView;
    this.tvTryOtherKeyword = tvTryOtherKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoResultsFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoResultsFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the layout root. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_no_results_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoResultsFoundBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain null check replaces the labelled block the larger
    // bindings use.
    int id = R.id.tvTryOtherKeyword;
    TextView tvTryOtherKeyword = ViewBindings.findChildViewById(rootView, id);
    if (tvTryOtherKeyword == null) {
      // Reports the ID by its resource name in the exception instead of returning null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutNoResultsFoundBinding((LinearLayout) rootView, tvTryOtherKeyword);
  }
}
