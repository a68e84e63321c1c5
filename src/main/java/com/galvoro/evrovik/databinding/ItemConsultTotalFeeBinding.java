/*
 * Holds typed references to the twelve text views of the item_consult_total_fee layout and to its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind on a view they have already inflated. bind looks
 * up every child by id and builds the instance only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first missing id. Every field is final and set once in
 * the constructor, so an instance stays tied to the one view tree it was built from.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemConsultTotalFeeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdminFee;

  @NonNull
  public final TextView tvAdminFeeTitle;

  @NonNull
  public final TextView tvMedicineDeliveryFee;

  @NonNull
  public final TextView tvMedicineDeliveryTitle;

  @NonNull
  public final TextView tvSubTotalCoupon;

  @NonNull
  public final TextView tvSubTotalCouponValue;

  @NonNull
  public final TextView tvSubTotalSum;

  @NonNull
  public final TextView tvSubTotalSumTitle;

  @NonNull
  public final TextView tvSubTotalTaxFee;

  @NonNull
  public final TextView tvSubTotalTaxTitle;

  @NonNull
  public final TextView tvTotalFee;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Stores the views exactly as given, with no lookup or null check of its own; bind is the path
   * that verifies each of them exists first.
   */
  public ItemConsultTotalFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAdminFee, @NonNull TextView tvAdminFeeTitle,
      @NonNull TextView tvMedicineDeliveryFee, @NonNull TextView tvMedicineDeliveryTitle,
      @NonNull TextView tvSubTotalCoupon, @NonNull TextView tvSubTotalCouponValue,
      @NonNull TextView tvSubTotalSum, @NonNull TextView tvSubTotalSumTitle,
      @NonNull TextView tvSubTotalTaxFee, @NonNull TextView tvSubTotalTaxTitle,
      @NonNull TextView tvTotalFee, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.tvAdminFee = tvAdminFee;
    this.tvAdminFeeTitle = tvAdminFeeTitle;
    this.tvMedicineDeliveryFee = tvMedicineDeliveryFee;
    this.tvMedicineDeliveryTitle = tvMedicineDeliveryTitle;
    this.tvSubTotalCoupon = tvSubTotalCoupon;
    this.tvSubTotalCouponValue = tvSubTotalCouponValue;
    this.tvSubTotalSum = tvSubTotalSum;
    this.tvSubTotalSumTitle = tvSubTotalSumTitle;
    this.tvSubTotalTaxFee = tvSubTotalTaxFee;
    this.tvSubTotalTaxTitle = tvSubTotalTaxTitle;
    this.tvTotalFee = tvTotalFee;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultTotalFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultTotalFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for the
    // root from parent, while attaching is left to addView below. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_consult_total_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemConsultTotalFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The block can only be left early through a break, since it ends in a return, so reaching the
    // code after it means id holds the lookup that failed.
    missingId: {
      id = R.id.tv_admin_fee;
      TextView tvAdminFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFee == null) {
        break missingId;
      }

      id = R.id.tv_admin_fee_title;
      TextView tvAdminFeeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_medicine_delivery_fee;
      TextView tvMedicineDeliveryFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_medicine_delivery_title;
      TextView tvMedicineDeliveryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_total_coupon;
      TextView tvSubTotalCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalCoupon == null) {
        break missingId;
      }

      id = R.id.tv_sub_total_coupon_value;
      TextView tvSubTotalCouponValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_sub_total_sum;
      TextView tvSubTotalSum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalSum == null) {
        break missingId;
      }

      id = R.id.tv_sub_total_sum_title;
      TextView tvSubTotalSumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalSumTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_total_tax_fee;
      TextView tvSubTotalTaxFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalTaxFee == null) {
        break missingId;
      }

      id = R.id.tv_sub_total_tax_title;
      TextView tvSubTotalTaxTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalTaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      TextView tvTotalFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      return new ItemConsultTotalFeeBinding((ConstraintLayout) rootView, tvAdminFee,
          tvAdminFeeTitle, tvMedicineDeliveryFee, tvMedicineDeliveryTitle, tvSubTotalCoupon,
          tvSubTotalCouponValue, tvSubTotalSum, tvSubTotalSumTitle, tvSubTotalTaxFee,
          tvSubTotalTaxTitle, tvTotalFee, tvTotalTitle);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/tv_total_fee, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
