/*
 * Keeps typed references to the views of R.layout.layout_manapay_detail_payment, so callers can
 * fill them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, which looks up thirteen children by id, checks that each one is there, and hands them with
 * the ScrollView root to the constructor. A caller that inflated the tree some other way can call
 * bind on it directly. Every field is final and set once, so an instance always refers to one
 * tree, and a new tree needs a new bind.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class LayoutManapayDetailPaymentBinding implements ViewBinding {
  /**
   * Top of the tree; getRoot returns it, and bind fills it by casting the view it was given.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout groupFiles;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPaymentTypeLabel;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvReceiptLabel;

  @NonNull
  public final TextView tvReceiptNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given and checks nothing at runtime, so any caller other than bind must
   * pass matching views from one tree.
   */
  public LayoutManapayDetailPaymentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout groupFiles, @NonNull LinearLayout layoutAmount,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvDate, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionLabel,
      @NonNull TextView tvPaymentType, @NonNull TextView tvPaymentTypeLabel,
      @NonNull TextView tvPdf, @NonNull TextView tvReceiptLabel, @NonNull TextView tvReceiptNo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupFiles = groupFiles;
    this.layoutAmount = layoutAmount;
    this.tvAmountTotal = tvAmountTotal;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDescription = tvDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentTypeLabel = tvPaymentTypeLabel;
    this.tvPdf = tvPdf;
    this.tvReceiptLabel = tvReceiptLabel;
    this.tvReceiptNo = tvReceiptNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManapayDetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManapayDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so parent only supplies layout params and
    // the add below is done by hand; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_manapay_detail_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here, right after inflation, not later when a
    // field is used.
    return bind(root);
  }

  @NonNull
  public static LayoutManapayDetailPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.groupFiles;
      ConstraintLayout groupFiles = ViewBindings.findChildViewById(rootView, id);
      if (groupFiles == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_total;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_label;
      TextView tvDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_label;
      TextView tvPaymentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      TextView tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_receipt_label;
      TextView tvReceiptLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptLabel == null) {
        break missingId;
      }

      id = R.id.tv_receipt_no;
      TextView tvReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a ScrollView throws
      // ClassCastException here instead.
      return new LayoutManapayDetailPaymentBinding((ScrollView) rootView, groupFiles, layoutAmount,
          tvAmountTotal, tvDate, tvDateLabel, tvDescription, tvDescriptionLabel, tvPaymentType,
          tvPaymentTypeLabel, tvPdf, tvReceiptLabel, tvReceiptNo, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
