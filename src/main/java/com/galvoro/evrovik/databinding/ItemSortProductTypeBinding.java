/*
 * Wraps the item_sort_product_type layout, whose root is itself a TextView, so the binding holds
 * just that one view and has no children to look up. bind only checks the root for null and casts
 * it, and both inflate overloads feed it the freshly inflated root.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class ItemSortProductTypeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  private ItemSortProductTypeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortProductTypeBinding bind(@NonNull View rootView) {
    // Kept as an explicit check because @NonNull is only an annotation; without it a null root
    // would pass the cast without error and be stored in rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSortProductTypeBinding((TextView) rootView);
  }
}
