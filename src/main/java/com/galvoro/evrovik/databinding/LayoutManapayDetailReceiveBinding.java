/*
 * Keeps typed references to the views of R.layout.layout_manapay_detail_receive, without the
 * groupFiles, pdf and receipt views and with sender and message views in their place. Either
 * inflate overload builds the tree and calls bind, which finds eleven children by id and builds
 * the instance only when all of them are there. Fields are final, so each instance is tied to the
 * single tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class LayoutManapayDetailReceiveBinding implements ViewBinding {
  /**
   * Root of the tree, filled by casting the view given to bind.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageLabel;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPaymentTypeLabel;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSenderLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Does no lookups or checks itself; bind is the path that makes sure each view comes from this
   * layout.
   */
  public LayoutManapayDetailReceiveBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutAmount, @NonNull TextView tvAmountTotal, @NonNull TextView tvDate,
      @NonNull TextView tvDateLabel, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageLabel, @NonNull TextView tvPaymentType,
      @NonNull TextView tvPaymentTypeLabel, @NonNull TextView tvSender,
      @NonNull TextView tvSenderLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutAmount = layoutAmount;
    this.tvAmountTotal = tvAmountTotal;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvMessage = tvMessage;
    this.tvMessageLabel = tvMessageLabel;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentTypeLabel = tvPaymentTypeLabel;
    this.tvSender = tvSender;
    this.tvSenderLabel = tvSenderLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManapayDetailReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManapayDetailReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only shapes layout params, and a non-null
    // parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_manapay_detail_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManapayDetailReceiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_label;
      TextView tvMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLabel == null) {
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

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_sender_label;
      TextView tvSenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast fails with ClassCastException if
      // the root is not a ScrollView.
      return new LayoutManapayDetailReceiveBinding((ScrollView) rootView, layoutAmount,
          tvAmountTotal, tvDate, tvDateLabel, tvMessage, tvMessageLabel, tvPaymentType,
          tvPaymentTypeLabel, tvSender, tvSenderLabel, tvTitle);
    }
    // The resource name makes the NullPointerException name the missing view instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
