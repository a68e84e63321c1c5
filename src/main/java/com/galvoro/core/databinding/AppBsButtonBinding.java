/*
 * View binding for the app_bs_button layout, whose root is a single TextView and which keeps no
 * child references. inflate creates the view unattached, adds it to the parent only when
 * attachToParent is true, and returns bind's wrapper. bind throws NullPointerException on a null
 * view, and a root that is not a TextView fails the cast with ClassCastException.
 */
package com.galvoro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.core.R;

public final class AppBsButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public AppBsButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bs_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBsButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppBsButtonBinding((TextView) rootView);
  }
}
