/*
 * Inflates the doctor qualification layout and checks that six named child views exist under its
 * root (three LinearLayouts and three TextViews) before wrapping it. Both inflate overloads end in
 * bind, which runs the lookups in a fixed order. It either returns a binding that holds only the
 * root or throws for the first id it cannot find.
 */
package com.galvoro.evrovik.databinding;

import com.galvoro.evrovik.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDoctorProfileQualificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public FragmentDoctorProfileQualificationBinding(@NonNull final LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDoctorProfileQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorProfileQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters that fit it. Attaching is
    // done by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_doctor_profile_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorProfileQualificationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it holding the id
    // that failed. For example, if ll_qualifications is missing, the four later lookups are
    // skipped and the message names ll_qualifications.
    missingId: {
      id = R.id.ll_medical_schooles;
      LinearLayout llMedicalSchooles = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalSchooles == null) {
        break missingId;
      }

      id = R.id.ll_qualifications;
      LinearLayout llQualifications = ViewBindings.findChildViewById(rootView, id);
      if (llQualifications == null) {
        break missingId;
      }

      id = R.id.ll_specialities;
      LinearLayout llSpecialities = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialities == null) {
        break missingId;
      }

      id = R.id.tv_medical_schools;
      TextView tvMedicalSchools = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalSchools == null) {
        break missingId;
      }

      id = R.id.tv_qualifications;
      TextView tvQualifications = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifications == null) {
        break missingId;
      }

      id = R.id.tv_specialities;
      TextView tvSpecialities = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialities == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the root view to be a LinearLayout.
      return new FragmentDoctorProfileQualificationBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
