/*
 * Holds direct references to the item_info_patient_medicine layout. That layout has a
 * RecyclerView, two edit-labelled TextViews and three TextViews for name, phone and address under
 * a root LinearLayout. inflate builds the view tree and passes it to bind. bind looks up the six
 * children in a fixed order and returns the wrapper, or throws a NullPointerException naming the
 * first child it could not find.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemInfoPatientMedicineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The RecyclerView is only referenced here; its adapter and layout manager must be set by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvListMedicine;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContactEdit;

  @NonNull
  public final TextView tvMedicineEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  public ItemInfoPatientMedicineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvListMedicine, @NonNull TextView tvAddress, @NonNull TextView tvContactEdit, @NonNull TextView tvMedicineEdit, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.rvListMedicine = rvListMedicine;
    this.tvAddress = tvAddress;
    this.tvContactEdit = tvContactEdit;
    this.tvMedicineEdit = tvMedicineEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoPatientMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoPatientMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params, then adds the view when attachToParent is true;
    // that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_info_patient_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoPatientMedicineBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is rv_list_medicine, tv_address, tv_contact_edit, tv_medicine_edit, tv_name,
    // tv_phone. The first absent one triggers the break, and id still names it.
    missingId: {
      id = R.id.rv_list_medicine;
      RecyclerView rvListMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvListMedicine == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // findChildViewById walks the descendants of rootView. A view whose id matches but whose
      // class is not TextView causes a ClassCastException rather than the missing-view error.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact_edit;
      TextView tvContactEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEdit == null) {
        break missingId;
      }

      id = R.id.tv_medicine_edit;
      TextView tvMedicineEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // For example, if the first five are found but tv_phone is absent, id is R.id.tv_phone when
      // the break fires, and the message ends with its resource name.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout.
      return new ItemInfoPatientMedicineBinding((LinearLayout) rootView, rvListMedicine, tvAddress, tvContactEdit, tvMedicineEdit, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the package:type/entry name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
