/*
 * Binds the transfer detail layout, a ScrollView root with eleven children covering amount, date,
 * message, payment type, recipient and title. The inflate overloads create the view tree and pass
 * its root to bind. bind then resolves each child in a fixed order and either returns a fully
 * populated instance or throws for the first child it could not find. No state is kept beyond the
 * final view references.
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

public final class LayoutManapayDetailTransferBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to ScrollView. getRoot returns it, and this is the view to
   * place on screen.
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
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvRecipientLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the arguments without validation. Callers other than bind must supply real, non-null
   * views themselves.
   */
  public LayoutManapayDetailTransferBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutAmount, @NonNull TextView tvAmountTotal,
      @NonNull TextView tvDate, @NonNull TextView tvDateLabel, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageLabel, @NonNull TextView tvPaymentType,
      @NonNull TextView tvPaymentTypeLabel, @NonNull TextView tvRecipient,
      @NonNull TextView tvRecipientLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutAmount = layoutAmount;
    this.tvAmountTotal = tvAmountTotal;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvMessage = tvMessage;
    this.tvMessageLabel = tvMessageLabel;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentTypeLabel = tvPaymentTypeLabel;
    this.tvRecipient = tvRecipient;
    this.tvRecipientLabel = tvRecipientLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManapayDetailTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached, so getRoot has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManapayDetailTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned view is
    // the layout root and not the parent. The parent is still used to build layout params before
    // the manual addView below.
    View root = inflater.inflate(R.layout.layout_manapay_detail_transfer, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManapayDetailTransferBinding bind(@NonNull View rootView) {
    // The labelled block lets every lookup share one exit. id keeps the ID of whichever lookup
    // broke out, and the code after the block uses it for the message.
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

      // The order of the checks sets which ID is reported. With tv_message and tv_recipient both
      // absent, the message names tv_message, because it is checked first.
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

      id = R.id.tv_recipient;
      TextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tv_recipient_label;
      TextView tvRecipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ScrollView is the last check. A view tree with every child present but a
      // different root type still fails here with ClassCastException.
      return new LayoutManapayDetailTransferBinding((ScrollView) rootView, layoutAmount,
          tvAmountTotal, tvDate, tvDateLabel, tvMessage, tvMessageLabel, tvPaymentType,
          tvPaymentTypeLabel, tvRecipient, tvRecipientLabel, tvTitle);
    }
    // Builds a readable resource name from id for the exception text. This point is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
