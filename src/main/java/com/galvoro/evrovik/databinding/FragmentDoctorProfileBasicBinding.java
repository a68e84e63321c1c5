/*
 * Binds the basic doctor-profile layout and keeps only its LinearLayout root. bind walks seven
 * TextViews, from txt_doctor_gender to txt_title, and throws a NullPointerException naming the
 * first one absent. None of them is stored, so callers must fetch them from getRoot(). inflate
 * loads R.layout.fragment_doctor_profile_basic and routes it through the same check.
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

public final class FragmentDoctorProfileBasicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentDoctorProfileBasicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorProfileBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorProfileBasicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_doctor_profile_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorProfileBasicBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error below.
    int id;
    // Lookups run in alphabetical id order. For example, with txt_languages missing, the first
    // four succeed, id stays on txt_languages at the break, and txt_professions and txt_title are
    // never checked.
    missingId: {
      id = R.id.txt_doctor_gender;
      TextView txtDoctorGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorGender == null) {
        break missingId;
      }

      id = R.id.txt_doctor_phone_number;
      TextView txtDoctorPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_doctor_website;
      TextView txtDoctorWebsite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorWebsite == null) {
        break missingId;
      }

      id = R.id.txt_full_name;
      TextView txtFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txt_languages;
      TextView txtLanguages = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLanguages == null) {
        break missingId;
      }

      id = R.id.txt_professions;
      TextView txtProfessions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProfessions == null) {
        break missingId;
      }

      // Every lookup here is cast to TextView, so a non-TextView carrying one of these ids fails
      // with ClassCastException instead of the missing-view error.
      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all seven text views are found; the root must be a LinearLayout or this
      // cast throws.
      return new FragmentDoctorProfileBasicBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
