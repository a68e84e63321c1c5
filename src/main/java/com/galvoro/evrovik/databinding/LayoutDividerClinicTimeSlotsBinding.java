/*
 * Wraps the layout_divider_clinic_time_slots layout, which has no bound children, so the binding
 * holds only its root View. Callers either inflate it, optionally adding it to a parent, or bind
 * an already inflated root.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class LayoutDividerClinicTimeSlotsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutDividerClinicTimeSlotsBinding(@NonNull final View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutDividerClinicTimeSlotsBinding bind(@NonNull final View rootView) {
    // Fails fast with the parameter name, since nothing else here touches rootView before it is
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutDividerClinicTimeSlotsBinding(rootView);
  }

  @NonNull
  public static LayoutDividerClinicTimeSlotsBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDividerClinicTimeSlotsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params, and addView does the
    // attaching, so attachToParent true needs a non-null parent.
    final View view = inflater.inflate(R.layout.layout_divider_clinic_time_slots, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
