/*
 * Binds the search-result row layout, whose root is a ConstraintLayout holding an avatar image and
 * two text views. The inflate overloads feed the inflated root to bind. bind looks the three
 * children up by id in a fixed order and either returns a complete binding or throws for the first
 * id it could not find.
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

public final class ItemDoctorSearchInFindBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  public ItemDoctorSearchInFindBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorSearchInFindBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorSearchInFindBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and added afterwards only on request. This keeps bind's
    // argument the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_doctor_search_in_find_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorSearchInFindBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_avatar, tv_doctor_name, tv_doctor_title. If both name and title
    // are absent, id still holds R.id.tv_doctor_name when the block is left, so only that one is
    // reported.
    missingId: {
      id = R.id.iv_avatar;
      // Only the root's descendants are searched; a root that is not a ViewGroup makes every
      // lookup return null.
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      TextView tvDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      // All three children were found, so the binding is complete. The root must be a
      // ConstraintLayout for this cast.
      return new ItemDoctorSearchInFindBookBinding((ConstraintLayout) rootView, ivAvatar,
          tvDoctorName, tvDoctorTitle);
    }
    // The message combines the fixed prefix with the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
