/*
 * Exposes an avatar SimpleDraweeView, a check ImageView and two TextViews from
 * item_clinic_visit_detail_doctor, whose root is a LinearLayout. Inflation always goes through
 * bind. bind looks up the four children by ID, stops at the first missing one and throws an
 * exception naming its resource. When all four are present it returns a fully populated instance.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvoro.evrovik.R;

public final class ItemClinicVisitDetailDoctorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as Fresco's SimpleDraweeView, so the layout must declare that class at iv_avatar, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  public ItemClinicVisitDetailDoctorBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivCheck, @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicVisitDetailDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicVisitDetailDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item itself; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_clinic_visit_detail_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicVisitDetailDoctorBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched so that a failure can report exactly which child was
    // missing.
    int id;
    // Lookups run in the order iv_avatar, iv_check, tv_doctor_name, tv_doctor_title, and the first
    // null breaks out. If both checks and titles were missing, only iv_check would be reported.
    missingId: {
      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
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

      // All four children were found, so the returned object has no null fields. The cast still
      // needs a LinearLayout root.
      return new ItemClinicVisitDetailDoctorBinding((LinearLayout) rootView, ivAvatar, ivCheck, tvDoctorName, tvDoctorTitle);
    }
    // Reached only via break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
