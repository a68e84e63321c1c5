/*
 * Holds the views of a fee summary card, with a CardView root, one separator View and nine
 * TextViews for titles and amounts. inflate creates the layout and passes it to bind. bind checks
 * for the ten children one at a time in a fixed order and stops at the first one that is absent.
 * When all are found, it casts the root and hands every reference to the constructor. The fields
 * are final, so a binding always refers to the views of the single layout instance it was built
 * from.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class FeeLayoutItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtAppointmentFeeTitle;

  @NonNull
  public final TextView txtBookingFee;

  @NonNull
  public final TextView txtBookingFeeTitle;

  @NonNull
  public final TextView txtConsultationFee;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTaxTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalTitle;

  /**
   * The arguments are positional, and nine of them are TextViews, so swapping two of them still
   * compiles but binds the wrong views; the order here must match the call in bind.
   */
  public FeeLayoutItemBinding(@NonNull CardView rootView, @NonNull View separator,
      @NonNull TextView txtAppointmentFeeTitle, @NonNull TextView txtBookingFee,
      @NonNull TextView txtBookingFeeTitle, @NonNull TextView txtConsultationFee,
      @NonNull TextView txtTax, @NonNull TextView txtTaxTitle, @NonNull TextView txtTitle,
      @NonNull TextView txtTotal, @NonNull TextView txtTotalTitle) {
    this.rootView = rootView;
    this.separator = separator;
    this.txtAppointmentFeeTitle = txtAppointmentFeeTitle;
    this.txtBookingFee = txtBookingFee;
    this.txtBookingFeeTitle = txtBookingFeeTitle;
    this.txtConsultationFee = txtConsultationFee;
    this.txtTax = txtTax;
    this.txtTaxTitle = txtTaxTitle;
    this.txtTitle = txtTitle;
    this.txtTotal = txtTotal;
    this.txtTotalTitle = txtTotalTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card layout params suited to parent;
    // the addView below then attaches it, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fee_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeLayoutItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order decides which id gets reported: if both txt_tax and txt_total are absent,
      // txt_tax fails first and is the one named.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txt_appointment_fee_title;
      TextView txtAppointmentFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentFeeTitle == null) {
        break missingId;
      }

      id = R.id.txt_booking_fee;
      TextView txtBookingFee = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingFee == null) {
        break missingId;
      }

      id = R.id.txt_booking_fee_title;
      TextView txtBookingFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingFeeTitle == null) {
        break missingId;
      }

      id = R.id.txt_consultation_fee;
      TextView txtConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultationFee == null) {
        break missingId;
      }

      id = R.id.txt_tax;
      TextView txtTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txt_tax_title;
      TextView txtTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_title;
      TextView txtTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new FeeLayoutItemBinding((CardView) rootView, separator, txtAppointmentFeeTitle,
          txtBookingFee, txtBookingFeeTitle, txtConsultationFee, txtTax, txtTaxTitle, txtTitle,
          txtTotal, txtTotalTitle);
    }
    // When the id is not found, the int id is turned into its resource name for the message;
    // getResourceName throws NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
