/*
 * Wraps the preference_item layout, whose whole content is one TextView, so the same view is both
 * the root and txtDistance. inflate inflates detached, optionally attaches the view to the parent,
 * and calls bind, which only checks for null and casts.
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

public final class PreferenceItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView; there are no child views to look up.
   */
  @NonNull
  public final TextView txtDistance;

  public PreferenceItemBinding(@NonNull TextView rootView, @NonNull TextView txtDistance) {
    this.rootView = rootView;
    this.txtDistance = txtDistance;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceItemBinding bind(@NonNull View rootView) {
    // An explicit check takes the place of id lookups, so a null root fails with the message
    // rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView txtDistance = (TextView) rootView;

    return new PreferenceItemBinding((TextView) rootView, txtDistance);
  }
}
