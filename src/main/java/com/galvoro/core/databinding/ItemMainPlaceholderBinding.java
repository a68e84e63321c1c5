/*
 * Wraps the item_main_placeholder layout, whose root is a CardView with no child views bound, so
 * the binding holds only that root.
 */
package com.galvoro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galvoro.core.R;

public final class ItemMainPlaceholderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemMainPlaceholderBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_main_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPlaceholderBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the annotation. A root that is not a CardView fails at the cast
    // instead, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMainPlaceholderBinding((CardView) rootView);
  }
}
