/*
 * Binds one row of the patient_condition_item layout, whose RelativeLayout root holds a divider, a
 * selection ImageView and a name TextView. Both inflate forms end in bind, which looks up the
 * three children in order. bind stops at the first missing one and throws with its resource name.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class PatientConditionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * divider is typed as a plain View, so any view type with that id satisfies the lookup in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgSelectCondition;

  @NonNull
  public final TextView txtAppointmentTypeName;

  public PatientConditionItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView imgSelectCondition, @NonNull TextView txtAppointmentTypeName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgSelectCondition = imgSelectCondition;
    this.txtAppointmentTypeName = txtAppointmentTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the parent only supplies layout parameters; attachToParent
    // true adds it with addView, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.patient_condition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientConditionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_select_condition;
      ImageView imgSelectCondition = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectCondition == null) {
        break missingId;
      }

      id = R.id.txt_appointment_type_name;
      TextView txtAppointmentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentTypeName == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the row's root element is another
      // view type.
      return new PatientConditionItemBinding((RelativeLayout) rootView, divider,
          imgSelectCondition, txtAppointmentTypeName);
    }
    // getResourceName on the last id tried gives the full resource name; for example, a row
    // lacking img_select_condition is reported with that id after divider was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
