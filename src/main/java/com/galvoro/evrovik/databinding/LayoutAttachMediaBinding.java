/*
 * Binds the layout_attach_media layout, a RelativeLayout root holding one image view. inflate
 * inflates the layout and then calls bind, which finds that single child or throws a
 * NullPointerException carrying its resource name.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class LayoutAttachMediaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppointmentPhoto;

  public LayoutAttachMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppointmentPhoto) {
    this.rootView = rootView;
    this.ivAppointmentPhoto = ivAppointmentPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttachMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. The optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.layout_attach_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_appointment_photo;
      // If iv_appointment_photo is absent, the break carries id to the error path, which reports
      // that name.
      ImageView ivAppointmentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointmentPhoto == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Any other root type throws a ClassCastException
      // rather than the missing-view error.
      return new LayoutAttachMediaBinding((RelativeLayout) rootView, ivAppointmentPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
