/*
 * Wraps the item_trusted_model_connected_doctor layout, whose entire tree is one drawee image
 * view. inflate creates it detached, adds it to the parent if asked, and passes it to bind. bind
 * wraps the view with no child lookups, so there is no missing-view error path.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemTrustedModelConnectedDoctorBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  /**
   * Refers to the same view as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final SimpleDraweeView imgAvatar;

  public ItemTrustedModelConnectedDoctorBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView imgAvatar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrustedModelConnectedDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrustedModelConnectedDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trusted_model_connected_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrustedModelConnectedDoctorBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is rootView, since the casts below
    // would accept null without failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    SimpleDraweeView imgAvatar = (SimpleDraweeView) rootView;

    return new ItemTrustedModelConnectedDoctorBinding((SimpleDraweeView) rootView, imgAvatar);
  }
}
