/*
 * Gives typed access to the top-up detail layout, whose root is a ScrollView, and to eleven of its
 * child views. Both inflate overloads end in bind. bind looks up every required child by ID and
 * builds an instance only when all of them are found. Otherwise it throws an exception that names
 * the first ID it could not find. An instance holds only final references, so it stays tied to the
 * one view tree it was built from.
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

public final class LayoutManapayDetailTopUpBinding implements ViewBinding {
  /**
   * Holds the view that was handed to bind, kept as its ScrollView type. getRoot returns this same
   * object, so callers add or show it rather than any of its children.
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
   * Stores each reference as given and does not check it. bind is the path that makes sure every
   * argument was actually found in the layout.
   */
  public LayoutManapayDetailTopUpBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout groupFiles, @NonNull LinearLayout layoutAmount,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvDate, @NonNull TextView tvDateLabel,
      @NonNull TextView tvPaymentType, @NonNull TextView tvPaymentTypeLabel,
      @NonNull TextView tvPdf, @NonNull TextView tvReceiptLabel, @NonNull TextView tvReceiptNo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupFiles = groupFiles;
    this.layoutAmount = layoutAmount;
    this.tvAmountTotal = tvAmountTotal;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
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
  public static LayoutManapayDetailTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the layout is inflated on its own and the caller
    // must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManapayDetailTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind needs. The parent is still passed so that its layout params can be generated, and
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_manapay_detail_top_up, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManapayDetailTopUpBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a failed lookup breaks out of the
    // labelled block, it still names the missing view.
    int id;
    missingId: {
      id = R.id.groupFiles;
      // Lookups run in field order and stop at the first null. If both tv_date and tv_pdf were
      // absent, only tv_date would be reported.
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

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // view passed in is not a ScrollView.
      return new LayoutManapayDetailTopUpBinding((ScrollView) rootView, groupFiles, layoutAmount,
          tvAmountTotal, tvDate, tvDateLabel, tvPaymentType, tvPaymentTypeLabel, tvPdf,
          tvReceiptLabel, tvReceiptNo, tvTitle);
    }
    // Turns the numeric ID into its resource name so the message is readable. A missing view
    // always ends in this exception and never in a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
