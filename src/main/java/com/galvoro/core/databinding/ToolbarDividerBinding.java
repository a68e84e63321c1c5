/*
 * Wraps the toolbar_divider layout as a plain View root with no bound children. Each inflate
 * overload ends in bind, which only checks for null.
 */
package com.galvoro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.core.R;

public final class ToolbarDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ToolbarDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. When attachToParent is true, addView attaches
    // the root, and a null parent throws.
    View root = inflater.inflate(R.layout.toolbar_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDividerBinding bind(@NonNull View rootView) {
    // With no cast to fail, this check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarDividerBinding(rootView);
  }
}
