/*
 * Gives typed access to the dialog_quick_payment layout. The root LinearLayout holds a close icon,
 * a price container with currency, amount and old-amount texts, several label and action
 * TextViews, and a ComposeView section. inflate builds the tree and bind resolves all eleven
 * children by id before constructing the holder, so a holder exists only when every view was
 * found. The ComposeView lets a Jetpack Compose section sit inside this otherwise view-based
 * dialog.
 */
package com.galvoro.evrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvoro.evrovik.R;

public final class DialogQuickPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTypePaid;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOldAmount;

  @NonNull
  public final TextView tvAddPayment;

  @NonNull
  public final TextView tvPaymentRequired;

  @NonNull
  public final ComposeView sectionPoints;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvAccept;

  /**
   * The parameter order must match the constructor call in bind. All twelve views are stored as
   * they are passed in.
   */
  public DialogQuickPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull TextView tvTypePaid,
      @NonNull LinearLayout layoutPrice,
      @NonNull TextView tvCurrency,
      @NonNull TextView tvPrice,
      @NonNull TextView tvOldAmount,
      @NonNull TextView tvAddPayment,
      @NonNull TextView tvPaymentRequired,
      @NonNull ComposeView sectionPoints,
      @NonNull TextView tvCancel,
      @NonNull TextView tvAccept) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvTypePaid = tvTypePaid;
    this.layoutPrice = layoutPrice;
    this.tvCurrency = tvCurrency;
    this.tvPrice = tvPrice;
    this.tvOldAmount = tvOldAmount;
    this.tvAddPayment = tvAddPayment;
    this.tvPaymentRequired = tvPaymentRequired;
    this.sectionPoints = sectionPoints;
    this.tvCancel = tvCancel;
    this.tvAccept = tvAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent contributes only layout params. Adding to the
    // parent is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_quick_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in layout order, and id is reassigned before each one. If tv_currency is
    // absent, the three lookups before it succeed, the break leaves id on tv_currency, and the
    // message names that view.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_type_paid;
      TextView tvTypePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePaid == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_amount;
      TextView tvOldAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOldAmount == null) {
        break missingId;
      }

      id = R.id.tv_add_payment;
      TextView tvAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_required;
      TextView tvPaymentRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRequired == null) {
        break missingId;
      }

      // Found like any other child view. This binding sets no Compose content on it.
      id = R.id.section_points;
      ComposeView sectionPoints = ViewBindings.findChildViewById(rootView, id);
      if (sectionPoints == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type raises ClassCastException instead
      // of the missing-view error.
      return new DialogQuickPaymentBinding((LinearLayout) rootView, imgClose, tvTypePaid, layoutPrice, tvCurrency, tvPrice, tvOldAmount, tvAddPayment, tvPaymentRequired, sectionPoints, tvCancel, tvAccept);
    }
    // The resource name of the first missing id becomes the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
