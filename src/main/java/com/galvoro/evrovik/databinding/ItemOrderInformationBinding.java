/*
 * Binds the order-information layout, five text views holding billing and booking values and their
 * labels under a ConstraintLayout root. Both inflate overloads funnel into bind, which finds each
 * child by id in turn. The result is either a binding with every reference filled or an exception
 * naming the first id that could not be found.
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

public final class ItemOrderInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBillingDate;

  @NonNull
  public final TextView tvBillingLabel;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvBookingLabel;

  @NonNull
  public final TextView tvLabel;

  public ItemOrderInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBillingDate, @NonNull TextView tvBillingLabel,
      @NonNull TextView tvBookingId, @NonNull TextView tvBookingLabel, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvBillingDate = tvBillingDate;
    this.tvBillingLabel = tvBillingLabel;
    this.tvBookingId = tvBookingId;
    this.tvBookingLabel = tvBookingLabel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is expected to add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is set, the root is added afterward, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInformationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id holding that view's id. The order matters for the error
    // only: if both tv_booking_id and tv_label were missing, tv_booking_id would be reported
    // because it is checked first.
    missingId: {
      id = R.id.tv_billing_date;
      TextView tvBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingDate == null) {
        break missingId;
      }

      id = R.id.tv_billing_label;
      TextView tvBillingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingLabel == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_booking_label;
      TextView tvBookingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fixes the root type; a layout with a different root would
      // throw ClassCastException here.
      return new ItemOrderInformationBinding((ConstraintLayout) rootView, tvBillingDate,
          tvBillingLabel, tvBookingId, tvBookingLabel, tvLabel);
    }
    // Only reached after a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
