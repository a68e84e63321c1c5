/*
 * Wraps the fragment_open2 layout, whose only bound view is its FrameLayout root. bind performs no
 * ID lookups, so it never reports a missing view.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class FragmentOpen2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, so content added to it goes directly into the
   * root.
   */
  @NonNull
  public final FrameLayout frameContent;

  public FragmentOpen2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameContent) {
    this.rootView = rootView;
    this.frameContent = frameContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpen2Binding bind(@NonNull View rootView) {
    // Explicit check, because casting null succeeds in Java and would otherwise build a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout frameContent = (FrameLayout) rootView;

    return new FragmentOpen2Binding((FrameLayout) rootView, frameContent);
  }
}
