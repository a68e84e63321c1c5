/*
 * Wraps the custom_info_contents_bubble layout and binds only its RelativeLayout root, with no
 * child views. inflate builds the tree and bind casts the root, so the only failures are a null
 * view and a root of another type.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class CustomInfoContentsBubbleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CustomInfoContentsBubbleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoContentsBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoContentsBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_info_contents_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoContentsBubbleBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so this explicit check is the only guard against null. Without
    // it the cast would accept null and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomInfoContentsBubbleBinding((RelativeLayout) rootView);
  }
}
