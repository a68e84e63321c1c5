/*
 * Binds one clinic item layout and keeps only its LinearLayout root. bind requires img_location,
 * txt_clinic_location and txt_clinic_name beneath the root and throws a NullPointerException
 * naming the first one missing. inflate loads R.layout.doctor_profile_clinic_item and passes it
 * through the same check.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class DoctorProfileClinicItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DoctorProfileClinicItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorProfileClinicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorProfileClinicItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; attaching happens in the branch below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.doctor_profile_clinic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorProfileClinicItemBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error below.
    int id;
    // Each lookup stores its id first, so a break reports the view that was not found; with
    // txt_clinic_name absent, the message ends in id/txt_clinic_name.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      // The root cast sits between lookups. If img_location exists but the root is not a
      // LinearLayout, ClassCastException is thrown before the two text views are ever checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.txt_clinic_location;
      TextView txtClinicLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClinicLocation == null) {
        break missingId;
      }

      id = R.id.txt_clinic_name;
      TextView txtClinicName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClinicName == null) {
        break missingId;
      }

      // container is the same object as rootView, already cast above, and it is the only view the
      // binding keeps.
      return new DoctorProfileClinicItemBinding(container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
