/*
 * Wraps the rate-star item layout, whose root is a single TextView, so the root is the only view
 * held. inflate builds the layout and hands it to bind, which wraps it after a null check.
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

public final class ItemRateStarAppBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemRateStarAppBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateStarAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateStarAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the TextView itself. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_rate_star_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateStarAppBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so null is the only case checked. A root that is not a TextView
    // fails instead at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRateStarAppBinding((TextView) rootView);
  }
}
