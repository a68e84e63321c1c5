/*
 * Wraps the layout_clinic_icon_offer layout, whose root is itself an ImageView. There are no
 * children to look up, so the binding holds only the root.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class LayoutClinicIconOfferBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public LayoutClinicIconOfferBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClinicIconOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClinicIconOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the inflater returns the ImageView itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_clinic_icon_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClinicIconOfferBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException named rootView. A non-null root that is not
    // an ImageView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutClinicIconOfferBinding((ImageView) rootView);
  }
}
