/*
 * Inflates the doctor working-hours layout and confirms that an office-hour LinearLayout, a clinic
 * RecyclerView and an office-hours TextView exist under its root. Both inflate overloads go
 * through bind, which returns a binding holding only the root or throws naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentDoctorProfileWorkingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public FragmentDoctorProfileWorkingBinding(@NonNull final LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDoctorProfileWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorProfileWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent lets the root take the
    // parent's layout parameters. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doctor_profile_working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorProfileWorkingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order office hour, clinic list, office-hours text. The first null lookup
    // breaks out with id still set to that view's id.
    missingId: {
      id = R.id.ln_office_hour;
      LinearLayout lnOfficeHour = ViewBindings.findChildViewById(rootView, id);
      if (lnOfficeHour == null) {
        break missingId;
      }

      id = R.id.recycler_view_clinic;
      RecyclerView recyclerViewClinic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClinic == null) {
        break missingId;
      }

      id = R.id.txt_office_hours;
      TextView txtOfficeHours = ViewBindings.findChildViewById(rootView, id);
      if (txtOfficeHours == null) {
        break missingId;
      }

      return new FragmentDoctorProfileWorkingBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
