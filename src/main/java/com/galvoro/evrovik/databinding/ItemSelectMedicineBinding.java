/*
 * Wraps the item_select_medicine layout: a ConstraintLayout root with a radio button and text
 * views for the description, price and quantity. inflate builds the layout and passes its root to
 * bind. bind looks up the four children in the order rb_select_medicine, tv_medicine_description,
 * tv_price, tv_quantity. The first one not found ends the search, and its resource name goes into
 * a NullPointerException; a binding is built only when all four exist.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemSelectMedicineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbSelectMedicine;

  @NonNull
  public final TextView tvMedicineDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  public ItemSelectMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbSelectMedicine, @NonNull TextView tvMedicineDescription,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.rbSelectMedicine = rbSelectMedicine;
    this.tvMedicineDescription = tvMedicineDescription;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps root as the inflated view. attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_select_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMedicineBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Example: if tv_price is absent, id equals R.id.tv_price at the break, and the message names
    // tv_price even if tv_quantity is absent too.
    missingId: {
      id = R.id.rb_select_medicine;
      RadioButton rbSelectMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectMedicine == null) {
        break missingId;
      }

      id = R.id.tv_medicine_description;
      TextView tvMedicineDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for any other layout type.
      return new ItemSelectMedicineBinding((ConstraintLayout) rootView, rbSelectMedicine,
          tvMedicineDescription, tvPrice, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
