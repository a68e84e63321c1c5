/*
 * Holds the root of the fragment_trans layout, a LinearLayout whose children are not referenced by
 * id. The inflate overloads inflate the layout and pass its root to bind. bind checks only that
 * the root is not null and casts it, since there are no child views to look up.
 */
package com.galvoro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.core.R;

public final class FragmentTransBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentTransBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching with attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransBinding bind(@NonNull View rootView) {
    // Rejecting null is bind's only check, since no children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout for this cast.
    return new FragmentTransBinding((LinearLayout) rootView);
  }
}
