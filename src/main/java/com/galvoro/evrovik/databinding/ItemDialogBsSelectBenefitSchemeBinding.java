/*
 * Holds typed references to the views of the item_dialog_bs_select_benefit_scheme layout: a
 * LinearLayout root, three nested LinearLayout groups and seven text views. inflate creates the
 * tree from the layout, optionally attaches it to a parent, and calls bind. bind finds each of the
 * ten children by ID, in field order, and builds the object only if all are present. The first
 * missing one stops the search and causes a NullPointerException that names its resource. Each
 * field refers to the live view, so callers set text or visibility on it directly.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class ItemDialogBsSelectBenefitSchemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A container found below the root by ID, and so a different view from rootView, even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout groupBalance;

  @NonNull
  public final LinearLayout groupCapLimit;

  @NonNull
  public final LinearLayout groupEligibleClinic;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvBenefitName;

  @NonNull
  public final TextView tvClinic;

  @NonNull
  public final TextView tvClinicType;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitValue;

  /**
   * Takes the root first and then the ten children in field order; bind passes its lookup results
   * in this same order.
   */
  public ItemDialogBsSelectBenefitSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupBalance, @NonNull LinearLayout groupCapLimit,
      @NonNull LinearLayout groupEligibleClinic, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvBenefitName, @NonNull TextView tvClinic,
      @NonNull TextView tvClinicType, @NonNull TextView tvLimit, @NonNull TextView tvLimitValue) {
    this.rootView = rootView;
    this.groupBalance = groupBalance;
    this.groupCapLimit = groupCapLimit;
    this.groupEligibleClinic = groupEligibleClinic;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvBenefitName = tvBenefitName;
    this.tvClinic = tvClinic;
    this.tvClinicType = tvClinicType;
    this.tvLimit = tvLimit;
    this.tvLimitValue = tvLimitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static ItemDialogBsSelectBenefitSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBsSelectBenefitSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that attaching happens below, only when requested; the parent is
    // still used to create layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_dialog_bs_select_benefit_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBsSelectBenefitSchemeBinding bind(@NonNull View rootView) {
    // Ten lookups run in a fixed order, and each one first stores its ID in id. For example, if
    // group_eligible_clinic is absent, group_balance and group_cap_limit have been found, the
    // break leaves id equal to R.id.group_eligible_clinic, and the seven text views after it are
    // never searched.
    int id;
    missingId: {
      id = R.id.group_balance;
      // findChildViewById returns its result with the assigned type, so a view with this ID that
      // is not a LinearLayout fails with ClassCastException rather than returning null.
      LinearLayout groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.group_cap_limit;
      LinearLayout groupCapLimit = ViewBindings.findChildViewById(rootView, id);
      if (groupCapLimit == null) {
        break missingId;
      }

      id = R.id.group_eligible_clinic;
      LinearLayout groupEligibleClinic = ViewBindings.findChildViewById(rootView, id);
      if (groupEligibleClinic == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_benefit_name;
      TextView tvBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitName == null) {
        break missingId;
      }

      id = R.id.tv_clinic;
      TextView tvClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvClinic == null) {
        break missingId;
      }

      id = R.id.tv_clinic_type;
      TextView tvClinicType = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicType == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_limit_value;
      TextView tvLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root class throws
      // ClassCastException here.
      return new ItemDialogBsSelectBenefitSchemeBinding((LinearLayout) rootView, groupBalance,
          groupCapLimit, groupEligibleClinic, tvBalance, tvBalanceValue, tvBenefitName, tvClinic,
          tvClinicType, tvLimit, tvLimitValue);
    }
    // getResourceName gives the qualified name of the first missing ID, and that name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
