/*
 * Wraps the list_item_divider_margin_lr layout, keeping its root as a plain View with no children
 * bound, so bind wraps any view it is given without a cast.
 */
package com.galvoro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.core.R;

public final class ListItemDividerMarginLrBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ListItemDividerMarginLrBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDividerMarginLrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDividerMarginLrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only supplies layout params; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_divider_margin_lr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDividerMarginLrBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This explicit null check is the only validation here, because the root is stored without a
      // cast.
      throw new NullPointerException("rootView");
    }

    return new ListItemDividerMarginLrBinding(rootView);
  }
}
