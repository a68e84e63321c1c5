/*
 * Binds the item_clinic_in_doctor_profile layout: a ConstraintLayout root, an ImageView and a
 * TextView, both found by id. inflate creates the views and passes them to bind, which can also be
 * called directly on an inflated root. bind checks the two ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemClinicInDoctorProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvClinicName;

  /**
   * Stores the three references without checks; bind ensures that none is null.
   */
  public ItemClinicInDoctorProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvClinicName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvClinicName = tvClinicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicInDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicInDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately lets the parent
    // provide layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_clinic_in_doctor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicInDoctorProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If both ids are missing, only iv_arrow is reported, because it is checked first.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      // Runs only when both lookups succeed. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ItemClinicInDoctorProfileBinding((ConstraintLayout) rootView, ivArrow,
          tvClinicName);
    }
    // id still holds the failing lookup, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
