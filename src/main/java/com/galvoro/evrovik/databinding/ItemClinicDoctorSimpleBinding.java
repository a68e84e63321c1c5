/*
 * Binds the item_clinic_doctor_simple layout, a ConstraintLayout root with an avatar image and
 * three TextViews. The root also serves as cardItem, so only four views are looked up by id.
 * inflate creates the views and calls bind, and bind accepts a view inflated elsewhere. The first
 * id that is not found stops bind with a NullPointerException naming it, so a returned binding has
 * every field set.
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

public final class ItemClinicDoctorSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind to the same object as rootView rather than looked up by id, so changes made
   * through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout cardItem;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvAvailableTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views unchecked; bind is the path that makes sure each one is non-null.
   */
  public ItemClinicDoctorSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardItem, @NonNull SimpleDraweeView ivAvatar,
      @NonNull TextView tvAvailableTime, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.ivAvatar = ivAvatar;
    this.tvAvailableTime = tvAvailableTime;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicDoctorSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicDoctorSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params, and attachment happens below. If attachToParent
    // is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_clinic_doctor_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicDoctorSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout gives a
      // ClassCastException rather than the missing-id exception.
      ConstraintLayout cardItem = (ConstraintLayout) rootView;

      // id is updated before each lookup so that it names the failing view when control breaks
      // out. For example, a missing tv_name leaves id equal to R.id.tv_name.
      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_available_time;
      TextView tvAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardItem.
      return new ItemClinicDoctorSimpleBinding((ConstraintLayout) rootView, cardItem, ivAvatar,
          tvAvailableTime, tvName, tvTitle);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
