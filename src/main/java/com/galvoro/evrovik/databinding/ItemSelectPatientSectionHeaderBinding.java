/*
 * Wraps the item_select_patient_section_header layout, whose root is itself a TextView, so the
 * binding holds only that view. bind does no child lookups.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvoro.evrovik.R;

public final class ItemSelectPatientSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemSelectPatientSectionHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPatientSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPatientSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView itself is returned; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_select_patient_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPatientSectionHeaderBinding bind(@NonNull View rootView) {
    // This is the only check; a root of any other type fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSelectPatientSectionHeaderBinding((TextView) rootView);
  }
}
