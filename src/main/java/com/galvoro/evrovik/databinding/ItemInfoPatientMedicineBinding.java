package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemInfoPatientMedicineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final FragmentSelectPaymentMethodBinding layoutSelectPayment;

  @NonNull
  public final RecyclerView rvListMedicine;

  @NonNull
  public final ComposeView sectionPoints;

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

  public ItemInfoPatientMedicineBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext, @NonNull ConstraintLayout layoutPayment, @NonNull FragmentSelectPaymentMethodBinding layoutSelectPayment, @NonNull RecyclerView rvListMedicine, @NonNull ComposeView sectionPoints, @NonNull TextView tvAddress, @NonNull TextView tvContactEdit, @NonNull TextView tvMedicineEdit, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutPayment = layoutPayment;
    this.layoutSelectPayment = layoutSelectPayment;
    this.rvListMedicine = rvListMedicine;
    this.sectionPoints = sectionPoints;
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
    View root = inflater.inflate(R.layout.item_info_patient_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoPatientMedicineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      ConstraintLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layout_select_payment;
      View layoutSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPayment == null) {
        break missingId;
      }
      FragmentSelectPaymentMethodBinding binding_layoutSelectPayment = FragmentSelectPaymentMethodBinding.bind(layoutSelectPayment);

      id = R.id.rv_list_medicine;
      RecyclerView rvListMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvListMedicine == null) {
        break missingId;
      }

      id = R.id.section_points;
      ComposeView sectionPoints = ViewBindings.findChildViewById(rootView, id);
      if (sectionPoints == null) {
        break missingId;
      }

      id = R.id.tv_address;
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemInfoPatientMedicineBinding((LinearLayout) rootView, btnNext, layoutPayment, binding_layoutSelectPayment, rvListMedicine, sectionPoints, tvAddress, tvContactEdit, tvMedicineEdit, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
