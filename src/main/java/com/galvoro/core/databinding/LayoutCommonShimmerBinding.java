/*
 * Wraps the layout_common_shimmer layout, whose root is a ShimmerFrameLayout from the Facebook
 * Shimmer library. Inflate and bind both produce an instance holding that root.
 */
package com.galvoro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galvoro.core.R;

public final class LayoutCommonShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes one view for both, so any change
   * made through either field acts on the same layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public LayoutCommonShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout fails here with ClassCastException.
    ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

    return new LayoutCommonShimmerBinding((ShimmerFrameLayout) rootView, shimmerView);
  }
}
