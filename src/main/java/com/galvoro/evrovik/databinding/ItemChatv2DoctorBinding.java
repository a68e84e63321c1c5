/*
 * Binds the item_chatv2_doctor layout: a ConstraintLayout root with an avatar image view and two
 * text views. inflate builds the tree and passes it to bind. bind checks the three children in
 * order and throws, naming the first one that is absent. Once constructed, the final fields cannot
 * change, and getRoot returns the root.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemChatv2DoctorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views as given; bind confirms each one is present before calling this.
   */
  public ItemChatv2DoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvDoctorTitle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatv2DoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller receives a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatv2DoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflation from attaching the root, so the parent contributes only layout params.
    // The addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.item_chatv2_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatv2DoctorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is iv_avatar, tv_doctor_title, then tv_name. For example, a layout lacking
    // tv_doctor_title fails at the second lookup, with id set to R.id.tv_doctor_title.
    missingId: {
      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      TextView tvDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This runs only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemChatv2DoctorBinding((ConstraintLayout) rootView, ivAvatar, tvDoctorTitle,
          tvName);
    }
    // The id is expanded to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
