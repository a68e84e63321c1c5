/*
 * Wraps the item_trusted_model_connected_doctor_extra layout, which is used only for its root
 * view. No children are looked up, and the root is kept as a plain View of whatever type the
 * layout declares. inflate creates the view detached, attaches it on request, and passes it to
 * bind.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class ItemTrustedModelConnectedDoctorExtraBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemTrustedModelConnectedDoctorExtraBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrustedModelConnectedDoctorExtraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrustedModelConnectedDoctorExtraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only shapes the root's layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_trusted_model_connected_doctor_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrustedModelConnectedDoctorExtraBinding bind(@NonNull View rootView) {
    // Null is the only input bind rejects; it accepts a view of any type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTrustedModelConnectedDoctorExtraBinding(rootView);
  }
}
