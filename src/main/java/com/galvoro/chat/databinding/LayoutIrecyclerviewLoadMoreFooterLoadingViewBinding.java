/*
 * Wraps the layout_irecyclerview_load_more_footer_loading_view layout, whose root is a single
 * ProgressBar, so rootView and progressBar are the same object. Both inflate overloads end in
 * bind, which only null-checks and casts the root.
 */
package com.galvoro.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.chat.R;

public final class LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding implements ViewBinding {
  @NonNull
  public final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  public LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the result the ProgressBar, not parent, so bind can cast it;
    // parent still provides layout params and is added to only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_irecyclerview_load_more_footer_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar throws ClassCastException here.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding((ProgressBar) rootView,
        progressBar);
  }
}
