package com.galvoro.evrovik.databinding;

import ai.dordevik.anurasdk.output.bl.r1;
import ai.dordevik.anurasdk.output.c9.a;
import ai.dordevik.anurasdk.output.i30.k;
import ai.dordevik.anurasdk.output.i30.m;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for one clinic row. Only the root is kept, yet the icon and both text views are
 * required.
 */
public final class DoctorProfileClinicItemBinding implements a {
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
    // Layout params come from parent when one is given; attaching is left to the branch below.
    View root = inflater.inflate(m.doctor_profile_clinic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorProfileClinicItemBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error below.
    int id;
    missingId: {
      id = k.img_location;
      ImageView imgLocation = (ImageView) r1.a(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      // The root is cast after the first check. A missing icon is reported first, but a root that
      // is not a LinearLayout fails here, before the two text views are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = k.txt_clinic_location;
      TextView txtClinicLocation = (TextView) r1.a(rootView, id);
      if (txtClinicLocation == null) {
        break missingId;
      }

      id = k.txt_clinic_name;
      TextView txtClinicName = (TextView) r1.a(rootView, id);
      if (txtClinicName == null) {
        break missingId;
      }

      return new DoctorProfileClinicItemBinding(container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
