/*
 * Binds the layout_attach_media_item layout: a RelativeLayout root with a SimpleDraweeView for the
 * photo and a ProgressBar. inflate creates the view tree and passes its root to bind. bind looks
 * up both children in order and stops at the first missing one by throwing a NullPointerException
 * with its resource name.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class LayoutAttachMediaItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAppointmentPhoto;

  @NonNull
  public final ProgressBar pbLoading;

  public LayoutAttachMediaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivAppointmentPhoto, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.ivAppointmentPhoto = ivAppointmentPhoto;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttachMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_attach_media_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachMediaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_appointment_photo;
      // The lookup result is cast to SimpleDraweeView on assignment. A view with this ID but of
      // another type therefore throws ClassCastException instead of breaking to the missing-ID
      // path.
      SimpleDraweeView ivAppointmentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointmentPhoto == null) {
        break missingId;
      }

      // This check runs only after the photo is found, so when both views are absent the message
      // names iv_appointment_photo.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new LayoutAttachMediaItemBinding((RelativeLayout) rootView, ivAppointmentPhoto,
          pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
