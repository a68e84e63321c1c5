/*
 * Binds the patient_item_add_new layout, whose top view is a LinearLayout, to typed fields.
 * inflate inflates the layout detached, optionally adds it to the parent, and hands the root to
 * bind. bind looks up an image and a text view beneath the root and fails with a
 * NullPointerException naming the first missing id.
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

import com.galvoro.evrovik.R;

public final class PatientItemAddNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Refers to the same view as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout lnAddPatient;

  @NonNull
  public final TextView txtClinicLocation;

  public PatientItemAddNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocation,
      @NonNull LinearLayout lnAddPatient, @NonNull TextView txtClinicLocation) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.lnAddPatient = lnAddPatient;
    this.txtClinicLocation = txtClinicLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientItemAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientItemAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patient_item_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientItemAddNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      // The root itself serves as this view, so it needs no lookup and no null check.
      LinearLayout lnAddPatient = (LinearLayout) rootView;

      id = R.id.txt_clinic_location;
      TextView txtClinicLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtClinicLocation == null) {
        break missingId;
      }

      return new PatientItemAddNewBinding((LinearLayout) rootView, imgLocation, lnAddPatient,
          txtClinicLocation);
    }
    // Reached only by a break; id then holds img_location or txt_clinic_location, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
