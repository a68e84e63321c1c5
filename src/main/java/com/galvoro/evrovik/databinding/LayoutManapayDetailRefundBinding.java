/*
 * Keeps typed references to the views of R.layout.layout_manapay_detail_refund: the same views as
 * the payment detail binding, plus a second receipt label and number pair. Both inflate overloads
 * build the tree and call bind, which finds fifteen children by id in a fixed order. bind
 * constructs the instance only when every one is present, and otherwise throws with the name of
 * the first id not found. All fields are final and set once, so a binding never changes which
 * views it points to; a re-inflated tree needs a new bind.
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

public final class LayoutManapayDetailRefundBinding implements ViewBinding {
  /**
   * Root view, cast from the view passed to bind and returned by getRoot.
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

  /**
   * Along with tvRefReceiptNo below, one of the two fields this refund binding adds to the payment
   * detail set.
   */
  @NonNull
  public final TextView tvRefReceiptLabel;

  @NonNull
  public final TextView tvRefReceiptNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already found and runs no checks, so views passed from outside bind must belong to
   * this layout.
   */
  public LayoutManapayDetailRefundBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout groupFiles, @NonNull LinearLayout layoutAmount,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvDate, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionLabel,
      @NonNull TextView tvPaymentType, @NonNull TextView tvPaymentTypeLabel,
      @NonNull TextView tvPdf, @NonNull TextView tvReceiptLabel, @NonNull TextView tvReceiptNo,
      @NonNull TextView tvRefReceiptLabel, @NonNull TextView tvRefReceiptNo,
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
    this.tvRefReceiptLabel = tvRefReceiptLabel;
    this.tvRefReceiptNo = tvRefReceiptNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManapayDetailRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManapayDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only shapes layout params, and the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_manapay_detail_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the fresh tree at once, so a layout missing a required id fails here, not on
    // first use of a field.
    return bind(root);
  }

  @NonNull
  public static LayoutManapayDetailRefundBinding bind(@NonNull View rootView) {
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

      // The two reference receipt lookups come after tv_receipt_no and before tv_title, which
      // fixes which id is reported when several are missing.
      id = R.id.tv_ref_receipt_label;
      TextView tvRefReceiptLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefReceiptLabel == null) {
        break missingId;
      }

      id = R.id.tv_ref_receipt_no;
      TextView tvRefReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefReceiptNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; a root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new LayoutManapayDetailRefundBinding((ScrollView) rootView, groupFiles, layoutAmount,
          tvAmountTotal, tvDate, tvDateLabel, tvDescription, tvDescriptionLabel, tvPaymentType,
          tvPaymentTypeLabel, tvPdf, tvReceiptLabel, tvReceiptNo, tvRefReceiptLabel,
          tvRefReceiptNo, tvTitle);
    }
    // getResourceName turns the stored int into the full resource name, so the thrown
    // NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
